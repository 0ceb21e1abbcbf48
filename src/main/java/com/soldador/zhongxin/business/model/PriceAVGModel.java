package com.soldador.zhongxin.business.model;

/**
 * The average price of a product in a province (ShowAPI 2261-2); ret_code -1 when no sample.
 */
public class PriceAVGModel {
    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {
        private int ret_code;
        private String avg;
        private String unit;

        public int getRet_code() {
            return ret_code;
        }

        public String getAvg() {
            return avg;
        }

        public String getUnit() {
            return unit;
        }
    }
}
