/*
 * Holds one page of a paged product listing: counters for total rows, pages, page number and size,
 * first and last page flags, and a list of ListBean items, each with its own TagsBean list. Each
 * value is set on its own through a setter or the public field, and nothing keeps the counters
 * consistent with each other or with the list. The empty-state methods read no field; each returns
 * one of its own arguments or does nothing.
 */
package com.telrarel.cash.entity;

import java.util.List;

public class SellEmptyEntity {

    /**
     * No setter derives one counter from another: with totalRow 25 and pageSize 10, totalPage
     * stays at whatever was last set (0 by default) rather than 3, and lastPage is not updated
     * either.
     */
    public int totalRow;
    public int pageNumber;
    public boolean firstPage;
    public boolean lastPage;
    public int totalPage;
    public int pageSize;
    /**
     * Null until set, so getList may return null rather than an empty list; the list is kept by
     * reference, not copied.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * Returns z1, the second argument; the other eight are not read.
     */
    public boolean checkEmptyResult(boolean z, boolean z1, boolean z2, int i, String s, String s1, String s2, int i1, String s3) {

        return z1;
    }

    /**
     * Empty body; none of its ten arguments, userId included, affects this entity.
     */
    public void clearEmptyState(String s, int i, String s1, int i1, int i2, String s2, int i3, String s3, int i4, int userId) {

    }

        /**
         * Returns instance, the second argument; e.g. computeEmptyPageSize(1, 20, "x", 0, null)
         * gives 20.
         */
        public int computeEmptyPageSize(int i, int instance, String s, int scene, String scheme) {


        return instance;
    }

        /**
         * Empty body: the flag z is not stored anywhere.
         */
        public void setEmptyVisible(boolean z) {

    }

        /**
         * Returns languageCode, the eighth argument, as the message; a null languageCode gives
         * null.
         */
        public String getEmptyMessage(int i, int instance, String s, int action, int content, int msg, boolean arg1, String languageCode, boolean code) {

        return languageCode;
    }

        /**
         * Returns arg1; the app, version, device, channel and url arguments are not read.
         */
        public boolean hasEmptyAction(String s, String s1, boolean arg1, String appName, int appVersion, String versionCode, String deviceId, int channel, String url) {


        return arg1;
    }

        /**
         * Empty body; none of the nine flags or the string is stored.
         */
        public void configureEmptyView(boolean z, int i, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String s) {

    }

        /**
         * Empty body; nothing is shown or stored.
         */
        public void showEmptyState(int i, String s, String s1, String s2, boolean arg1, String appName, boolean isDebug, int versionCode) {

    }

        /**
         * Returns arg1 regardless of s.
         */
        public boolean hasEmptyContent(String s, boolean arg1) {

        return arg1;
    }

        /**
         * Empty body; the arguments change no field.
         */
        public void updateEmptyHint(int i, int i1, int i2, String s, int i3, int instance, boolean entity) {

    }


    /**
     * The limits, rate and soldOut are Strings and is_browse, is_down and isDetailPage are ints;
     * the class attaches no meaning to any value and parses nothing.
     */
    public static class ListBean {

        public String fast_lending_time;
        public int id;
        public int is_browse;
        public String lower_limit_amount;
        public String lower_limit_stage;
        public String name;
        public String soldOut;
        public String upper_limit_amount;
        public String upper_limit_stage;
        public String url;
        public String rate;
        public String slogan;
        public int is_down;
        public int isDetailPage;
        public String logo;
        /**
         * Null until set; this TagsBean is a separate type from SoldOutEntity.TagsBean and has
         * only a tagName.
         */
        public List<TagsBean> tags;

        public String getFast_lending_time() {
            return fast_lending_time;
        }

        public int getId() {
            return id;
        }

        public int getIsDetailPage() {
            return isDetailPage;
        }

        public int getIs_browse() {
            return is_browse;
        }

        public int getIs_down() {
            return is_down;
        }

        public String getLogo() {
            return logo;
        }

        public String getLower_limit_amount() {
            return lower_limit_amount;
        }

        public String getLower_limit_stage() {
            return lower_limit_stage;
        }

        public String getName() {
            return name;
        }

        public String getRate() {
            return rate;
        }

        public String getSlogan() {
            return slogan;
        }

        public String getSoldOut() {
            return soldOut;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getUpper_limit_amount() {
            return upper_limit_amount;
        }

        public String getUpper_limit_stage() {
            return upper_limit_stage;
        }

        public String getUrl() {
            return url;
        }

        public void setFast_lending_time(String fast_lending_time) {
            this.fast_lending_time = fast_lending_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsDetailPage(int isDetailPage) {
            this.isDetailPage = isDetailPage;
        }

        public void setIs_browse(int is_browse) {
            this.is_browse = is_browse;
        }

        public void setIs_down(int is_down) {
            this.is_down = is_down;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setLower_limit_amount(String lower_limit_amount) {
            this.lower_limit_amount = lower_limit_amount;
        }

        public void setLower_limit_stage(String lower_limit_stage) {
            this.lower_limit_stage = lower_limit_stage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setSoldOut(String soldOut) {
            this.soldOut = soldOut;
        }

        public void setTags(List<TagsBean> tags) {
            this.tags = tags;
        }

        public void setUpper_limit_amount(String upper_limit_amount) {
            this.upper_limit_amount = upper_limit_amount;
        }

        public void setUpper_limit_stage(String upper_limit_stage) {
            this.upper_limit_stage = upper_limit_stage;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public static class TagsBean {

            public String tagName;

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }
        }
    }
}
