/*
 * Flat mutable product row with snake_case public fields: identity, display text, limits, rate, a
 * sale flag, ordering and status values, all with plain getters and setters. Limits, rate and
 * times are held as strings and status markers as ints, with no parsing or validation. The extra
 * methods keep no state: the void ones have empty bodies and the rest return one of their own
 * arguments.
 */
package com.telrarel.cash.entity;

public class BrowseListEntity {

    public int id;
    public String name;
    public String slogan;
    public String logo;
    public String url;
    public String auditing;
    /**
     * The amount, stage and rate values are strings, so parsing them into numbers is the caller's
     * job.
     */
    public String upper_limit_amount;
    public String customer_service;
    public int star;
    public int on_sale;
    public String create_time;
    /**
     * Typed Object, so any assigned value or null is kept as is; callers must check its runtime
     * type before casting.
     */
    public Object description;
    public int order_num;
    public String rate;
    public String upper_limit_stage;
    public String lower_limit_amount;
    public String lower_limit_stage;
    public String fast_lending_time;
    /**
     * is_deleted and settling_accounts are ints rather than booleans, so their meaning depends on
     * the values the code that sets them agrees on.
     */
    public int is_deleted;
    public int settling_accounts;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getAuditing() {
        return auditing;
    }

    public String getUpper_limit_amount() {
        return upper_limit_amount;
    }

    public String getCustomer_service() {
        return customer_service;
    }

    public int getStar() {
        return star;
    }

    public int getOn_sale() {
        return on_sale;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Object getDescription() {
        return description;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getRate() {
        return rate;
    }

    public String getUpper_limit_stage() {
        return upper_limit_stage;
    }

    public String getLower_limit_amount() {
        return lower_limit_amount;
    }

    public String getLower_limit_stage() {
        return lower_limit_stage;
    }

    public String getFast_lending_time() {
        return fast_lending_time;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public int getSettling_accounts() {
        return settling_accounts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAuditing(String auditing) {
        this.auditing = auditing;
    }

    public void setUpper_limit_amount(String upper_limit_amount) {
        this.upper_limit_amount = upper_limit_amount;
    }

    public void setCustomer_service(String customer_service) {
        this.customer_service = customer_service;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setOn_sale(int on_sale) {
        this.on_sale = on_sale;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setUpper_limit_stage(String upper_limit_stage) {
        this.upper_limit_stage = upper_limit_stage;
    }

    public void setLower_limit_amount(String lower_limit_amount) {
        this.lower_limit_amount = lower_limit_amount;
    }

    public void setLower_limit_stage(String lower_limit_stage) {
        this.lower_limit_stage = lower_limit_stage;
    }

    public void setFast_lending_time(String fast_lending_time) {
        this.fast_lending_time = fast_lending_time;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setSettling_accounts(int settling_accounts) {
        this.settling_accounts = settling_accounts;
    }

    /**
     * Returns the visible argument; code and enabled are not read.
     */
    public boolean isPinned(int code, boolean flag, boolean visible, String name, boolean enabled) {
        return visible;
    }

    public void touchRecord(String key) {
    }

    public void mergeRecords(String name, String text, boolean flag, int code, String key, int level, String extra, String tag, boolean visible, int count) {
    }

    public void applySort(String name, int code) {
    }

    /**
     * Returns the text argument, leaving the rate field out of it.
     */
    public String pickRateText(String name, boolean flag, String text) {
        return text;
    }

    /**
     * Result is the name argument alone; code, count and total are not combined into it.
     */
    public String buildLabel(String name, String text, int code, int level, boolean flag, int count, String key, String extra, int total, String tag) {
        return name;
    }

    public void configureFilter(boolean flag, String name, int code, boolean visible, boolean enabled, boolean force, boolean hidden, int level) {
    }

    /**
     * Returns level; for example, level=4 with count=9 gives 4.
     */
    public int countOrders(boolean flag, boolean visible, boolean enabled, String name, int code, int level, boolean force, int count, boolean hidden, boolean paid) {
        return level;
    }

    /**
     * The result is the visible argument, whatever the other nine parameters hold.
     */
    public boolean isSettling(boolean flag, boolean visible, boolean enabled, int code, String name, int level, String text, String key, int count, String extra) {
        return visible;
    }

    public void syncStatus(int code, int level, boolean flag, boolean visible, int count, String name, String text, int total, String key) {
    }
}
