/*
 * Request parameters for a paged query: a member id string and a page number and size, all fixed
 * through the single constructor. The constructor stores its arguments as given, so a null id or a
 * zero or negative page value is kept. The other methods keep no state: the void ones have empty
 * bodies and the rest return one of their arguments.
 */
package com.telrarel.cash.entity;

public class BrowseRawEntity {
    public String memberId;
    public int pageNumber;
    public int pageSize;

    public BrowseRawEntity(String memberId, int pageNumber, int pageSize) {
        this.memberId = memberId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public void applyPaging(int start, int end, String name) {
    }

    /**
     * Returns the text argument, not the stored memberId; with text "x" the result is "x".
     */
    public String pickMemberId(String name, boolean flag, String text, String key, int count) {
        return text;
    }

    public void logQuery(String name, int code, boolean flag, String text, boolean visible, int level, String key, boolean enabled, String extra, int count) {
    }

    /**
     * Returns text unchanged whether flag is set or not.
     */
    public String trimValue(boolean flag, String text) {
        return text;
    }

    public void setToken(String token) {
    }

    /**
     * Result is flag; name and text are not checked.
     */
    public boolean isMemberActive(String name, String text, boolean flag) {
        return flag;
    }

    public void toggleActive(boolean flag, String name) {
    }

    public void fillRequest(int code, int level, boolean flag, int count, String name, boolean visible, String text, boolean enabled, boolean force, int total) {
    }

    public void setWindow(int start, int end, int step, int count) {
    }

    /**
     * Returns the flag argument; no stored value is consulted.
     */
    public boolean isAuthorized(boolean flag, String name, boolean visible, String text) {
        return flag;
    }
}
