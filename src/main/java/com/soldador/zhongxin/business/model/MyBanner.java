/*
 * Mirrors the nested JSON of the banner list so Gson can bind it: result holds entries, and each
 * entry wraps a content object with a thumbnail and a title. Any level missing from the JSON reads
 * as null, so callers walking from result to content must check each step.
 */
package com.soldador.zhongxin.business.model;

import java.util.List;

/**
 * The home banner, read from assets/banner.json.
 */
public class MyBanner {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {
            private String thumbnail;
            private String title;

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
