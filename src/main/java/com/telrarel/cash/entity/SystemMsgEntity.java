/*
 * Plain data holder for one system message: a title, content, a rid, a delete flag, a creation
 * time kept as text, a remark, two type codes and an id, each a public field with a matching
 * getter and setter. The remaining methods keep no state: each either does nothing or returns one
 * of its own arguments unchanged, ignoring the rest.
 */
package com.telrarel.cash.entity;

public class SystemMsgEntity {

    public String system_title;
    public String system_content;
    public int system_rid;
    /**
     * Kept as a raw int; nothing in this class reads or interprets it.
     */
    public int is_delete;
    /**
     * Held as a String, so no date parsing or validation happens when it is set.
     */
    public String create_time;
    public String remark;
    public int app_system_type;
    public int app_type;
    public int id;

    public String getSystem_title() {
        return system_title;
    }

    public void setSystem_title(String system_title) {
        this.system_title = system_title;
    }

    public String getSystem_content() {
        return system_content;
    }

    public void setSystem_content(String system_content) {
        this.system_content = system_content;
    }

    public int getSystem_rid() {
        return system_rid;
    }

    public void setSystem_rid(int system_rid) {
        this.system_rid = system_rid;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getApp_system_type() {
        return app_system_type;
    }

    public void setApp_system_type(int app_system_type) {
        this.app_system_type = app_system_type;
    }

    public int getApp_type() {
        return app_type;
    }

    public void setApp_type(int app_type) {
        this.app_type = app_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns text exactly as given, so a null text yields null; fallback and the other eight
     * parameters do not affect the result.
     */
    public String pickText(int count, String text, String fallback, int level, boolean enabled, String label, boolean visible, String suffix, int limit, boolean strict) {
        return text;
    }

    /**
     * Has no body, so none of the fields, remark included, are changed.
     */
    public void clearFlags(String title, String content, boolean flag, String remark) {
    }

    public void setFlags(boolean enabled, boolean visible, int level) {
    }

    /**
     * Writes nothing even though its parameters match the fields; the setters are the only way to
     * change the record.
     */
    public void configureRecord(int appType, String title, String content, int systemRid, int isDelete, String createTime, String remark, int appSystemType, String extra, boolean flag) {
    }

    public void updateStatus(boolean read, boolean deleted, String title, int type, boolean pinned, boolean hidden, String summary, String detail, boolean urgent, String tag) {
    }

    /**
     * Returns the enabled argument as passed; key and code play no part.
     */
    public boolean isEnabledFor(String key, boolean enabled, int code) {
        return enabled;
    }

    public void saveDetails(String key, int count, String name, String value, boolean flag, int level, boolean visible, boolean hidden, String tag) {
    }

    /**
     * Returns code unchanged; the other parameters are not read.
     */
    public int resolveCode(int count, String name, int code, boolean first, boolean second, String label) {
        return code;
    }

    /**
     * Returns count as passed, ignoring key and level.
     */
    public int pickCount(String key, int count, int level) {
        return count;
    }

    /**
     * Returns index unchanged, whatever the other arguments are.
     */
    public int pickIndex(boolean flag, String key, String name, String value, int count, int index) {
        return index;
    }
}
