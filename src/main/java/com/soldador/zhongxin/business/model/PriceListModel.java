/*
 * Mirrors the product list answer so Gson can bind it: showapi_res_body holds list, and each entry
 * pairs a code with a name. A missing level reads as null, so callers must check both the body and
 * the list before use.
 */
package com.soldador.zhongxin.business.model;

import java.util.List;

/**
 * The products of a category (ShowAPI 2261-1).
 */
public class PriceListModel {
    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}
