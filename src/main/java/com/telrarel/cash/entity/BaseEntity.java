/*
 * Generic response envelope: an int code, a message string and a payload of type T. The getters
 * and setters read and write the public fields directly. The extra methods keep no state: the void
 * ones have empty bodies, and the others return one of their arguments, so none of them looks at
 * code, msg or data.
 */
package com.telrarel.cash.entity;

public class BaseEntity<T> {
    public int code;
    public String msg;
    /**
     * Holds whatever object was assigned, or null when none was set; its type comes from the type
     * argument chosen by the user of the class.
     */
    public T data;


    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void resetState(int code, boolean enabled, String name, String value, boolean force, boolean retry, String key, int limit, boolean cache, int size) {
    }

    /**
     * Returns flag as given and never compares code, so flag=true with code=500 still yields true.
     */
    public boolean isSuccessful(boolean flag, int code) {
        return flag;
    }

    public void syncData(String name, boolean flag, int code, boolean visible, int level, String text, int count, boolean enabled, String key) {
    }

    /**
     * Returns the code argument; the stored code field is not consulted.
     */
    public int pickCode(boolean flag, int code) {
        return code;
    }

    public void updateCache(int code, int level, boolean flag, boolean visible, String name, int count, boolean enabled, boolean force, String key) {
    }

    public void saveSession(String name, int code, String text, int level, String key, boolean flag) {
    }

    public void updatePaging(String name, boolean flag, int code, int level, int count, boolean visible, int size, String key) {
    }

    /**
     * The result is flag; name and code play no part.
     */
    public boolean isCached(String name, int code, boolean flag) {
        return flag;
    }

    public void requestPage(String name, int code, boolean flag, int level, boolean visible, boolean enabled, String key, int count) {
    }

    public void clearFlags(boolean enabled, boolean visible) {
    }
}
