package com.soldador.zhongxin.business.model;

/**
 * The image upload answer: the stored image's URL.
 */
public class ImageModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
