/*
 * Declares the nested DataBean and ListBean shapes of a quotation entry; only ListBean holds
 * fields, so the outer levels carry nothing of their own.
 */
package com.soldador.zhongxin.business.model;

/**
 * A market quotation list.
 */
public class QuotationList {

    public static class DataBean {

        public static class ListBean {
            private String icon;
            private String fullName;
            private String project;
            /**
             * A primitive double, so a missing key reads as 0.0, while changePercentage stays a
             * string.
             */
            private double last;
            private String changePercentage;

            public String getIcon() {
                return icon;
            }

            public String getFullName() {
                return fullName;
            }

            public String getProject() {
                return project;
            }

            public double getLast() {
                return last;
            }

            public String getChangePercentage() {
                return changePercentage;
            }
        }
    }
}
