/*
 * Mutable record with an id, a phone string, member and product ids and an int type code. Each
 * value is reachable both as a public field and through a getter and setter, so both routes read
 * and write the same slot. The other methods keep no state: the void ones have empty bodies, and
 * each value-returning one hands back one of its own arguments unchanged.
 */
package com.telrarel.cash.entity;

public class AddBrowseEntity {

    public int id;
    public String phone;
    public int member_id;
    public int product_id;
    public int type;

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public int getMember_id() {
        return member_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void saveRecord(String phone, boolean isNew, boolean isActive, boolean isVip, String source, String remark) {
    }

    /**
     * Result is the text argument as passed; code, name and level are not read, so a null text
     * comes back null.
     */
    public String pickText(int code, String name, int level, String text) {
        return text;
    }

    /**
     * Returns the valid flag exactly as given; the other arguments take no part in the outcome.
     */
    public boolean isRecordValid(String name, boolean valid, String phone, String remark, int count) {
        return valid;
    }

    public void applyFlags(boolean enabled, boolean visible) {
    }

    public void updateLabel(String name, int level, String text, boolean flag, String remark) {
    }

    public void adjustRange(int start, int end, int step) {
    }

    /**
     * Yields count unchanged whether flag is true or false.
     */
    public int pickCount(int count, boolean flag) {
        return count;
    }

    public void markViewed(int id) {
    }

    /**
     * No formatting is applied: the same string reference is returned, null included.
     */
    public String formatPhone(String phone) {
        return phone;
    }

    public void logBrowseEvent(int id, String name, int type, String phone, String remark) {
    }
}
