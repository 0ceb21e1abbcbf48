/*
 * Mirrors the latest-price answer so Gson can bind it: showapi_res_body carries ret_code and a
 * list of entries whose money, unit, date and address are all strings.
 */
package com.soldador.zhongxin.business.model;

import java.util.List;

/**
 * The latest prices of a product in a city (ShowAPI 2261-3).
 */
public class PriceNewModel {
    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {
        /**
         * An int, so a missing key reads as 0 and cannot be told apart from an explicit 0.
         */
        private int ret_code;
        private List<ListBean> list;

        public int getRet_code() {
            return ret_code;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String money;
            private String unit;
            private String date;
            private String address;

            public String getMoney() {
                return money;
            }

            public String getUnit() {
                return unit;
            }

            public String getDate() {
                return date;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
