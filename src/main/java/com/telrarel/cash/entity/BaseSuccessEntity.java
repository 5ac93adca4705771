/*
 * Generic response envelope with a boolean success marker, an int code, a message and a payload of
 * type T. The accessors read and write the public fields. The extra methods keep no state: the
 * void ones do nothing, and the others return one of their own parameters without reading the
 * fields.
 */
package com.telrarel.cash.entity;

public class BaseSuccessEntity<T> {
    /**
     * Set apart from code: nothing here ties the two together, so success=true with any code value
     * is a state the object can hold.
     */
    public boolean success;
    public int code;
    public String msg;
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

    public boolean isSuccess() {
        return success;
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

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Result is the text parameter; neither code nor the msg field is used.
     */
    public String pickMessage(int code, String name, int level, int count, boolean flag, String key, String text, String extra) {
        return text;
    }

    public void resetRetry(String name, int code, boolean flag, boolean visible) {
    }

    /**
     * Returns the count argument as passed.
     */
    public int pickRetryCount(String name, int code, String key, String text, boolean flag, int level, int count, String extra) {
        return count;
    }

    public void setLoadState(boolean flag, String name, int code, int level) {
    }

    /**
     * Readiness here is just the enabled argument; flag, code and the rest are ignored.
     */
    public boolean isReady(String name, String text, boolean flag, int code, boolean visible, boolean enabled, String key, int count) {
        return enabled;
    }

    public void saveCache(boolean flag, boolean visible, String name, String key, int code) {
    }

    /**
     * Returns flag; it does not read any stored session or token.
     */
    public boolean isLoggedIn(String name, boolean flag, boolean visible, String key) {
        return flag;
    }

    public void setFlag(boolean flag) {
    }

    /**
     * Returns the visible argument, so passing visible=false yields false whatever the other flags
     * are.
     */
    public boolean isOfflineMode(boolean flag, String name, String key, String text, boolean visible, boolean enabled, int code, String extra) {
        return visible;
    }

    public void trackSession(String name, int code, int level, int count, String key) {
    }
}
