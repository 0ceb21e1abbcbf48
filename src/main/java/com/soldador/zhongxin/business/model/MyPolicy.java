/*
 * Describes one policy reading as a BmobObject with five string fields and an int number,
 * parcelled as JSON through JsonCreator. Because number is a primitive, a missing key reads as 0
 * rather than null.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.bmob.v3.BmobObject;

/**
 * A policy reading (MyPolicy table).
 */
public class MyPolicy extends BmobObject implements Parcelable {
    private String title;
    /**
     * soure is used as it stands; Gson binds it to the JSON key soure, not source.
     */
    private String soure;
    private String time;
    private String des;
    private String detail;
    private int number;

    public String getTitle() {
        return title;
    }

    public String getSoure() {
        return soure;
    }

    public String getTime() {
        return time;
    }

    public String getDes() {
        return des;
    }

    public String getDetail() {
        return detail;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JsonCreator.write(dest, this);
    }

    public static final Creator<MyPolicy> CREATOR = new JsonCreator<>(MyPolicy.class);
}
