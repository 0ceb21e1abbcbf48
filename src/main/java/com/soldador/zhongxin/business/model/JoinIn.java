/*
 * Describes one franchise project as a BmobObject of string fields, parcelled as the JSON text
 * that JsonCreator.write produces and CREATOR reads back. money is a String, so any arithmetic on
 * it needs parsing by the caller, and a missing key reads as null.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.bmob.v3.BmobObject;

/**
 * A franchise project (JoinIn table).
 */
public class JoinIn extends BmobObject implements Parcelable {
    private String title;
    private String type;
    private String money;
    private String con;
    private String img;
    private String img1;
    private String detail1;
    private String detail2;
    private String detail3;
    private String company;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getCon() {
        return con;
    }

    public String getImg() {
        return img;
    }

    public String getImg1() {
        return img1;
    }

    public String getDetail1() {
        return detail1;
    }

    public String getDetail2() {
        return detail2;
    }

    public String getDetail3() {
        return detail3;
    }

    public String getCompany() {
        return company;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with CREATOR, which reads exactly one string and parses it into a
        // JoinIn.
        JsonCreator.write(dest, this);
    }

    public static final Creator<JoinIn> CREATOR = new JsonCreator<>(JoinIn.class);
}
