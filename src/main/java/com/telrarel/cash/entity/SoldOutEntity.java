/*
 * Holds one product's listing data as public camelCase fields, with the limits and rate as Strings
 * and two lists: productChannels with an unknown element type, and tags of TagsBean. The accessors
 * only assign or return, so a direct field write has the same effect as a setter. The sold-out
 * methods read and change no field; each returns one of its own arguments or does nothing.
 */
package com.telrarel.cash.entity;

import java.util.List;

public class SoldOutEntity {


    public int id;
    public String name;
    public String slogan;
    public String url;
    public int isDown;
    public String logo;
    public String lowerLimitStage;
    public String lowerLimitAmount;
    public String upperLimitStage;
    public String upperLimitAmount;
    public int star;
    public String rate;
    /**
     * List<?> lets readers get elements only as Object and add nothing but null, so callers must
     * cast what they read; setProductChannels accepts a list of any element type.
     */
    public List<?> productChannels;
    public List<TagsBean> tags;

    public int getId() {
        return id;
    }

    public int getIsDown() {
        return isDown;
    }

    public String getLogo() {
        return logo;
    }

    public String getLowerLimitAmount() {
        return lowerLimitAmount;
    }

    public String getLowerLimitStage() {
        return lowerLimitStage;
    }

    public String getName() {
        return name;
    }

    public List<?> getProductChannels() {
        return productChannels;
    }

    public String getRate() {
        return rate;
    }

    public String getSlogan() {
        return slogan;
    }

    public int getStar() {
        return star;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public String getUpperLimitAmount() {
        return upperLimitAmount;
    }

    public String getUpperLimitStage() {
        return upperLimitStage;
    }

    public String getUrl() {
        return url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDown(int isDown) {
        this.isDown = isDown;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLowerLimitAmount(String lowerLimitAmount) {
        this.lowerLimitAmount = lowerLimitAmount;
    }

    public void setLowerLimitStage(String lowerLimitStage) {
        this.lowerLimitStage = lowerLimitStage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductChannels(List<?> productChannels) {
        this.productChannels = productChannels;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public void setUpperLimitAmount(String upperLimitAmount) {
        this.upperLimitAmount = upperLimitAmount;
    }

    public void setUpperLimitStage(String upperLimitStage) {
        this.upperLimitStage = upperLimitStage;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns position, a String parameter, unchanged; the other four are not read.
     */
    public String formatSoldOutLabel(int i, String languageCode, int wrapAdapter, String position, boolean z) {


        return position;
    }

    /**
     * Returns entity, the third argument; e.g. (1, 2, true, 0) gives true.
     */
    public boolean isSoldOutItem(int i, int instance, boolean entity, int alpha) {


        return entity;
    }

    /**
     * Empty body; province is not read.
     */
    public void clearSoldOutCache(String province) {

    }

        public void notifySoldOutChange(int i, String province, String nationCode) {

    }

    /**
     * Empty body; neither flag nor wrapAdapter is stored.
     */
    public void setSoldOutFlags(boolean z, boolean z1, int wrapAdapter) {

    }

    public void updateSoldOutCount(int i, String province, int number, String countryName, boolean z, int u1, String countryCode) {

    }


    public void restoreSoldOutState(boolean z, int i, boolean z1, int i1, boolean z2, int i2, String s, boolean item) {

    }

    /**
     * Returns s, the first argument, and ignores the title flag.
     */
    public String pickSoldOutTitle(String s, String s1, int wrapAdapter, String position, boolean title) {


        return s;
    }

        /**
         * Returns text as given; wrapAdapter has no effect.
         */
        public String resolveSoldOutText(String text, int wrapAdapter) {


        return text;
    }

        public void syncSoldOut(String province, int wrapAdapter) {

    }


    /**
     * Unlike ProductDetailEntity.TagBean, this uses cId and cName, so its accessors are getCId and
     * getCName rather than getC_id and getC_name.
     */
    public static class TagsBean {
        public int cId;
        public String cName;

        public int getCId() {
            return cId;
        }

        public String getCName() {
            return cName;
        }

        public void setCId(int cId) {
            this.cId = cId;
        }

        public void setCName(String cName) {
            this.cName = cName;
        }
    }
}
