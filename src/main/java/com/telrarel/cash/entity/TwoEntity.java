/*
 * Data holder for one product entry: logo, name, slogan, rate, link, star count, amount and stage
 * limits, an untyped list of product channels and a list of tags. Every field is public and also
 * has a getter and setter. No method checks or converts values, so a field left unset stays at
 * null or zero. Each tag is a small nested pair of an int id and a name.
 */
package com.telrarel.cash.entity;

import java.util.List;

public class TwoEntity {

    public int id;
    public String logo;
    /**
     * Amount and stage limits are stored as Strings, so any comparison or arithmetic needs parsing
     * first; this class does none.
     */
    public String upperLimitAmount;
    public String lowerLimitAmount;
    public String upperLimitStage;
    public String lowerLimitStage;
    /**
     * Plain int with no range check; any value set is kept.
     */
    public int star;
    public String name;
    public String slogan;
    public String rate;
    public String url;
    /**
     * The element type is left open as List<?>, so elements can only be read back as Object and
     * setProductChannels accepts a list of any type.
     */
    public List<?> productChannels;
    /**
     * Stays null until setTags is called, so callers iterating it must handle null.
     */
    public List<TagsBean> tags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getUpperLimitAmount() {
        return upperLimitAmount;
    }

    public void setUpperLimitAmount(String upperLimitAmount) {
        this.upperLimitAmount = upperLimitAmount;
    }

    public String getLowerLimitAmount() {
        return lowerLimitAmount;
    }

    public void setLowerLimitAmount(String lowerLimitAmount) {
        this.lowerLimitAmount = lowerLimitAmount;
    }

    public String getUpperLimitStage() {
        return upperLimitStage;
    }

    public void setUpperLimitStage(String upperLimitStage) {
        this.upperLimitStage = upperLimitStage;
    }

    public String getLowerLimitStage() {
        return lowerLimitStage;
    }

    public void setLowerLimitStage(String lowerLimitStage) {
        this.lowerLimitStage = lowerLimitStage;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<?> getProductChannels() {
        return productChannels;
    }

    public void setProductChannels(List<?> productChannels) {
        this.productChannels = productChannels;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Static nested class, so tags can be created without an enclosing TwoEntity; it holds only
     * the id and name pair.
     */
    public static class TagsBean {

        public int cId;
        public String cName;

        public int getCId() {
            return cId;
        }

        public void setCId(int cId) {
            this.cId = cId;
        }

        public String getCName() {
            return cName;
        }

        public void setCName(String cName) {
            this.cName = cName;
        }
    }
}
