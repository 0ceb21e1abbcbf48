/*
 * Mirrors the nested news answer, showapi_res_body then pagebean then contentlist, so Gson can
 * bind it by field name. Callers reach the entries through three getters in a row, and any missing
 * level reads as null. Each news entry can cross a Parcel as one JSON string through JsonCreator,
 * and its list of image URLs travels inside that string.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The news search answer (ShowAPI 109-35).
 */
public class NewModel {
    private ShowapiResBodyBean showapi_res_body;

    public ShowapiResBodyBean getShowapi_res_body() {
        return showapi_res_body;
    }

    public static class ShowapiResBodyBean {
        private PagebeanBean pagebean;

        public PagebeanBean getPagebean() {
            return pagebean;
        }

        public static class PagebeanBean {
            private List<ContentlistBean> contentlist;

            public List<ContentlistBean> getContentlist() {
                return contentlist;
            }

            /**
             * The only parcelable level; the outer wrappers stay plain data, so only single
             * entries, not whole pages, can be put into a Parcel.
             */
            public static class ContentlistBean implements Parcelable {
                private String id;
                private String title;
                private String source;
                private String pubDate;
                private String content;
                /**
                 * ImageurlsBean needs no Parcelable of its own, since the list travels inside the
                 * entry's JSON text.
                 */
                private List<ImageurlsBean> imageurls;

                public String getId() {
                    return id;
                }

                public String getTitle() {
                    return title;
                }

                public String getSource() {
                    return source;
                }

                public String getPubDate() {
                    return pubDate;
                }

                public String getContent() {
                    return content;
                }

                public List<ImageurlsBean> getImageurls() {
                    return imageurls;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    JsonCreator.write(dest, this);
                }

                /**
                 * Parses the parcelled string back with Gson, which restores imageurls as a list
                 * of ImageurlsBean.
                 */
                public static final Creator<ContentlistBean> CREATOR = new JsonCreator<>(ContentlistBean.class);

                public static class ImageurlsBean {
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }
}
