/*
 * Describes one policy as a BmobObject of four strings, parcelled as a single JSON string through
 * JsonCreator. score and time stay raw strings, so comparing them by number or by date needs
 * parsing first.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.bmob.v3.BmobObject;

/**
 * A policy (Policy table).
 */
public class Policy extends BmobObject implements Parcelable {
    private String title;
    private String score;
    private String time;
    private String detail;

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JsonCreator.write(dest, this);
    }

    public static final Creator<Policy> CREATOR = new JsonCreator<>(Policy.class);
}
