/*
 * Holds one page of commodity search results as plain data that Gson fills by field name, and lets
 * each item cross a Parcel. Gson binds every field by its exact name, so the snake_case names must
 * match the keys of the answer. An item goes into a Parcel as one JSON string through
 * JsonCreator.write and is rebuilt by the JsonCreator in CREATOR. Writing and reading stay in step
 * only as long as both sides go through JsonCreator.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The commodity search answer: one page of items. The flags (user_type, free_shipment, juhuasuan,
 * jingxuan, golden_seller) are "1" when set; small_images are URLs joined by "|".
 */
public class Commodities {
    /**
     * Stays null when the answer has no content key, so callers must check it before iterating.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * Every field is a String, including prices, counts and scores, so callers parse numbers
     * themselves and a missing key reads as null.
     */
    public static class ContentBean implements Parcelable {
        private String tao_id;
        private String title;
        private String jianjie;
        private String pict_url;
        private String small_images;
        private String quanhou_jiage;
        private String size;
        private String volume;
        private String shop_title;
        private String shop_icon;
        private String user_type;
        private String coupon_info;
        private String free_shipment;
        private String juhuasuan;
        private String jingxuan;
        private String golden_seller;
        private String score1;
        private String score2;
        private String score3;
        private String item_url;

        public String getTao_id() {
            return tao_id;
        }

        public String getTitle() {
            return title;
        }

        public String getJianjie() {
            return jianjie;
        }

        public String getPict_url() {
            return pict_url;
        }

        public String getSmall_images() {
            return small_images;
        }

        public String getQuanhou_jiage() {
            return quanhou_jiage;
        }

        public String getSize() {
            return size;
        }

        public String getVolume() {
            return volume;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_icon() {
            return shop_icon;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getCoupon_info() {
            return coupon_info;
        }

        public String getFree_shipment() {
            return free_shipment;
        }

        public String getJuhuasuan() {
            return juhuasuan;
        }

        public String getJingxuan() {
            return jingxuan;
        }

        public String getGolden_seller() {
            return golden_seller;
        }

        public String getScore1() {
            return score1;
        }

        public String getScore2() {
            return score2;
        }

        public String getScore3() {
            return score3;
        }

        public String getItem_url() {
            return item_url;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the whole bean as a single JSON string; CREATOR reads back exactly one
            // string, so nothing else may be written here.
            JsonCreator.write(dest, this);
        }

        /**
         * Rebuilds a ContentBean by parsing that string with Gson; fields absent from the JSON
         * come back null.
         */
        public static final Creator<ContentBean> CREATOR = new JsonCreator<>(ContentBean.class);
    }
}
