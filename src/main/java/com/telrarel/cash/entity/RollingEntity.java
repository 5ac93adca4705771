/*
 * Holds one rolling item's content text, product name, url and product id through plain accessors
 * that only assign or return. The other methods neither read nor write these fields: the void ones
 * do nothing, and the boolean and int ones return one of their own arguments.
 */
package com.telrarel.cash.entity;

public class RollingEntity {

    public String content;
    public String productName;
    public String url;
    public int productId;

    public String getContent() {
        return content;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRollingPaused(boolean rollingInfo) {

    }

        public void startRollingAnimation(boolean z, boolean z1, boolean z2, int i, String s, String s1, String s2) {

    }

        /**
         * Returns negaRolling, the last of ten arguments; its url, content and productName
         * parameters shadow the fields and are not read.
         */
        public boolean hasRollingRecord(int i, int instance, boolean entity, int alpha, int width, String url, String content, String productName, boolean day, boolean negaRolling) {


        return negaRolling;
    }

        public void recordRollingEvent(int i, int carUserId, int i2, String s, int i3, String s1, boolean z, boolean z1, String s2) {

    }

        /**
         * Returns z; z1 has no effect.
         */
        public boolean shouldRollNext(boolean z, boolean z1) {


        return z;
    }

        /**
         * Returns i; the other four arguments are not read.
         */
        public int computeRollingOffset(int i, int adapter, int position, String s, int i2) {

        return i;
    }

        public void updateRollingWindow(int i, boolean negaRolling, int i2, boolean z, boolean z1) {

    }

        public void setRollingSpeed(int i, boolean negaRolling, boolean b, int i2, boolean z, int i3, boolean z1, boolean z2) {

    }

        /**
         * Returns z, the second argument, whatever the other four hold.
         */
        public boolean isRollingEnabled(String s, boolean z, boolean rollingInfo, boolean z1, boolean z2) {


        return z;
    }

        public void openRollingLink(String url, int i, String scene) {

    }

}
