/*
 * Paged result: page size and number, first and last page flags, total row and page counts, and a
 * list of entries. Each entry holds a product summary, which in turn holds lists of channel
 * records and tag records, giving four nested levels that all use public fields with plain
 * accessors. Nothing derives one paging value from another; each value holds what was assigned.
 * The extra top-level methods keep no state and either do nothing or return one of their
 * arguments.
 */
package com.telrarel.cash.entity;

import java.util.List;

public class BrowseEntity {

    /**
     * The paging values are kept independent: totalPage is not computed from totalRow and
     * pageSize, so totalRow=45 with pageSize=10 leaves totalPage as whatever was set, not 5.
     */
    public int pageSize;
    public int pageNumber;
    /**
     * firstPage and lastPage are stored values, not checks of pageNumber against totalPage, so
     * both can be true at once or disagree with the number.
     */
    public boolean firstPage;
    public boolean lastPage;
    public int totalRow;
    public int totalPage;
    /**
     * Null until assigned; the getter returns this same list reference, so changing the returned
     * list changes this object's contents.
     */
    public List<ListBean> list;

    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Empty body: pageSize is left as it was after the call.
     */
    public void adjustPageSize(int pageSize, int step) {
    }

    /**
     * Returns the name argument; code, flag and text do not affect the result.
     */
    public String extractCategory(String name, int code, boolean flag, String text) {
        return name;
    }

    public void updateFilter(String name, boolean flag, int code, boolean visible, String text, boolean enabled) {
    }

    /**
     * Returns level, not totalRow or totalPage; for example, level=2 gives 2.
     */
    public int pickTotal(boolean flag, String name, String text, int code, int level) {
        return level;
    }

    /**
     * The code argument comes straight back as the index.
     */
    public int pickIndex(int code) {
        return code;
    }

    /**
     * Result is the extra argument, whatever the other eight parameters hold.
     */
    public String pickLabel(boolean flag, String name, String text, String key, String extra, int code, String tag, boolean visible, int level) {
        return extra;
    }

    public void loadState(boolean flag, boolean visible, boolean enabled, String name, String text, boolean force) {
    }

    public void refreshList(boolean flag, int code, int level, String name, String text, boolean visible) {
    }

    public void bindItem(int code, String name, String text, String key, boolean flag, String extra, String tag, boolean visible, String label, int level) {
    }

    /**
     * Returns name unchanged; flag and visible are not read.
     */
    public String pickSearchKey(boolean flag, String name, boolean visible) {
        return name;
    }

    /**
     * One entry of the page: its id, the id of the product it points to, a creation time and the
     * nested product summary.
     */
    public static class ListBean {

        public int id;
        public int productId;
        /**
         * A long, so values beyond the int range fit; no time unit or conversion is applied here.
         */
        public long createTime;
        public ProductInfoBean productInfo;
        /**
         * Starts as the string "0" on every new entry and changes only through the setter or
         * direct assignment; it is a string, so compare it with equals rather than ==.
         */
        public String selecttag = "0";

        public int getId() {
            return id;
        }

        public int getProductId() {
            return productId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public ProductInfoBean getProductInfo() {
            return productInfo;
        }

        public String getSelecttag() {
            return selecttag;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setProductInfo(ProductInfoBean productInfo) {
            this.productInfo = productInfo;
        }

        public void setSelecttag(String selecttag) {
            this.selecttag = selecttag;
        }

        /**
         * Product summary: name, slogan, logo, a star rating and a sale flag as ints, plus amount,
         * stage, lending time and auditing values kept as raw strings.
         */
        public static class ProductInfoBean {

            public int id;
            public String name;
            public String slogan;
            public String logo;
            public int star;
            public int onSale;
            /**
             * The limit amounts and stages are strings, so a caller that needs numbers must parse
             * them and handle text that does not parse.
             */
            public String lowerLimitAmount;
            public String upperLimitAmount;
            public String lowerLimitStage;
            public String upperLimitStage;
            public String fastLendingTime;
            public String auditing;
            /**
             * Both lists stay null until assigned, and the getters hand out the same references
             * without copying.
             */
            public List<ProductChannelsBean> productChannels;
            public List<TagsBean> tags;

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

            public int getStar() {
                return star;
            }

            public int getOnSale() {
                return onSale;
            }

            public String getLowerLimitAmount() {
                return lowerLimitAmount;
            }

            public String getUpperLimitAmount() {
                return upperLimitAmount;
            }

            public String getLowerLimitStage() {
                return lowerLimitStage;
            }

            public String getUpperLimitStage() {
                return upperLimitStage;
            }

            public String getFastLendingTime() {
                return fastLendingTime;
            }

            public String getAuditing() {
                return auditing;
            }

            public List<ProductChannelsBean> getProductChannels() {
                return productChannels;
            }

            public List<TagsBean> getTags() {
                return tags;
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

            public void setStar(int star) {
                this.star = star;
            }

            public void setOnSale(int onSale) {
                this.onSale = onSale;
            }

            public void setLowerLimitAmount(String lowerLimitAmount) {
                this.lowerLimitAmount = lowerLimitAmount;
            }

            public void setUpperLimitAmount(String upperLimitAmount) {
                this.upperLimitAmount = upperLimitAmount;
            }

            public void setLowerLimitStage(String lowerLimitStage) {
                this.lowerLimitStage = lowerLimitStage;
            }

            public void setUpperLimitStage(String upperLimitStage) {
                this.upperLimitStage = upperLimitStage;
            }

            public void setFastLendingTime(String fastLendingTime) {
                this.fastLendingTime = fastLendingTime;
            }

            public void setAuditing(String auditing) {
                this.auditing = auditing;
            }

            public void setProductChannels(List<ProductChannelsBean> productChannels) {
                this.productChannels = productChannels;
            }

            public void setTags(List<TagsBean> tags) {
                this.tags = tags;
            }

            /**
             * Channel record linking a product id to an int channel code and a URL string.
             */
            public static class ProductChannelsBean {

                public int id;
                public int productId;
                public int channelCode;
                /**
                 * Stored exactly as set under the name channelUrll; this is the name the getter
                 * and setter use.
                 */
                public String channelUrll;

                public int getId() {
                    return id;
                }

                public int getProductId() {
                    return productId;
                }

                public int getChannelCode() {
                    return channelCode;
                }

                public String getChannelUrll() {
                    return channelUrll;
                }


                public void setId(int id) {
                    this.id = id;
                }

                public void setProductId(int productId) {
                    this.productId = productId;
                }

                public void setChannelCode(int channelCode) {
                    this.channelCode = channelCode;
                }

                public void setChannelUrll(String channelUrll) {
                    this.channelUrll = channelUrll;
                }

            }

            /**
             * Tag record pairing an int id with a display name.
             */
            public static class TagsBean {

                public int cId;
                public String cName;

                /**
                 * The accessors are named getCId and getCName, with a capital C, while the fields
                 * are cId and cName.
                 */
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
    }
}
