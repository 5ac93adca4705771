/*
 * Holds one product row of the home list as plain strings. The outer class carries no fields and
 * only groups ListBean, whose tags list holds TagsBean entries with one cName label each.
 */
package com.telrarel.cash.entity;

import java.util.List;

/**
 * A home list row as HomeProductListAdapter reads it.
 */
public class HomeListEntity {

    public static class ListBean {

        public String logo;
        public String name;
        public String browse;
        /**
         * Limits, rate and browse count are kept as the text received, so any number formatting is
         * left to whoever reads them.
         */
        public String lowerLimitAmount;
        public String upperLimitAmount;
        public String upperLimitStage;
        public String rate;
        public List<TagsBean> tags;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getBrowse() {
            return browse;
        }

        public String getLowerLimitAmount() {
            return lowerLimitAmount;
        }

        public String getUpperLimitAmount() {
            return upperLimitAmount;
        }

        public String getUpperLimitStage() {
            return upperLimitStage;
        }

        public String getRate() {
            return rate;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean {

            public String cName;

            public String getCName() {
                return cName;
            }
        }
    }
}
