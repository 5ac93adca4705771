/*
 * Mutable record for one banner: ids, a display type, image and title strings, product type and
 * id, a link and an info type. Getters and setters read and write the public fields directly, with
 * no checks. The remaining methods keep no state and change nothing: the void ones are empty, and
 * each value-returning one returns one of its parameters, which is not always the one its name
 * suggests.
 */
package com.telrarel.cash.entity;

public class BannerEntity {

    public int id;
    public int show_type;
    public String thumbe;
    public String title;
    public int product_type;
    /**
     * Declared as Object, so it holds whatever value is assigned, of any type or null; a caller
     * must check the runtime type before casting it.
     */
    public Object product_id;
    public String link;
    public int product_info_type;

    public int getId() {
        return id;
    }

    public int getShow_type() {
        return show_type;
    }

    public String getThumbe() {
        return thumbe;
    }

    public String getTitle() {
        return title;
    }

    public int getProduct_type() {
        return product_type;
    }

    public Object getProduct_id() {
        return product_id;
    }

    public String getLink() {
        return link;
    }

    public int getProduct_info_type() {
        return product_info_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public void setThumbe(String thumbe) {
        this.thumbe = thumbe;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public void setProduct_id(Object product_id) {
        this.product_id = product_id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setProduct_info_type(int product_info_type) {
        this.product_info_type = product_info_type;
    }

    /**
     * The result depends only on the expired argument; for example, passing enabled=true,
     * expired=false gives false.
     */
    public boolean checkEligible(boolean enabled, int level, int rank, int score, boolean vip, int limit, boolean hidden, boolean paid, boolean expired, boolean active) {
        return expired;
    }

    /**
     * Always returns altLink, even when useAlt is false or altLink is null; link and fallback are
     * never read.
     */
    public String chooseLink(boolean useAlt, String link, String altLink, boolean external, String fallback) {
        return altLink;
    }

    /**
     * Returns the link argument, not title; with title "A" and link "B" the result is "B".
     */
    public String pickTitle(String title, boolean enabled, boolean visible, String link, String subtitle, String tag, String extra) {
        return link;
    }

    /**
     * The result is the id argument; type and flag do not affect it.
     */
    public int resolveShowType(int id, String name, boolean flag, int type) {
        return id;
    }

    /**
     * Hands back the thumb argument untouched.
     */
    public String pickThumb(String title, String name, String link, String tag, String thumb, String extra) {
        return thumb;
    }

    public void updateBanner(String title, String link, String tag, boolean enabled, boolean visible, String extra, boolean flag) {
    }

    /**
     * Returns the title argument as is; none of the other arguments are folded into the text.
     */
    public String describeBanner(String title, String link, String tag, boolean flag, int id, boolean visible, int type, int showType, int count) {
        return title;
    }

    /**
     * The text is returned unchanged whatever the flag, so no trimming takes place.
     */
    public String trimText(boolean flag, String text) {
        return text;
    }

    public boolean isVisible(String title, String link, boolean enabled) {
        return enabled;
    }

    /**
     * Returns the type argument; for example, type=3 with id=10 gives 3, not a count.
     */
    public int countBanners(String title, int id, int type, int showType, String link, boolean flag) {
        return type;
    }
}
