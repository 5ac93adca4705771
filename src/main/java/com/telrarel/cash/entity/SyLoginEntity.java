/*
 * Holds one login result as public fields with getters and setters that only return or assign.
 * Five fields are Strings and four are typed Object, so those four come back uncast and the caller
 * must check their runtime type before use.
 */
package com.telrarel.cash.entity;

public class SyLoginEntity {

    /**
     * id is a String here, unlike the int ids of the other entities, so comparing it with them
     * needs a conversion.
     */
    public String id;
    public Object type;
    public String cell_phone;
    public Object level;
    public Object open_id;
    public Object advise_code;
    public String nick_name;
    public String code;
    public String head_img;

    public Object getAdvise_code() {
        return advise_code;
    }

    public String getCell_phone() {
        return cell_phone;
    }

    public String getCode() {
        return code;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getId() {
        return id;
    }

    public Object getLevel() {
        return level;
    }

    public String getNick_name() {
        return nick_name;
    }

    public Object getOpen_id() {
        return open_id;
    }

    public Object getType() {
        return type;
    }

    public void setAdvise_code(Object advise_code) {
        this.advise_code = advise_code;
    }

    public void setCell_phone(String cell_phone) {
        this.cell_phone = cell_phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOpen_id(Object open_id) {
        this.open_id = open_id;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
