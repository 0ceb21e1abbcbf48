/*
 * Describes one meeting as a BmobObject with four string fields, parcelled as a single JSON string
 * through JsonCreator. state and type are kept as raw strings with no checks, so any set of
 * allowed values is up to the code that reads them.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.bmob.v3.BmobObject;

/**
 * A meeting (Meeting table).
 */
public class Meeting extends BmobObject implements Parcelable {
    private String title;
    private String type;
    private String state;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getState() {
        return state;
    }

    public String getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JsonCreator.write(dest, this);
    }

    public static final Creator<Meeting> CREATOR = new JsonCreator<>(Meeting.class);
}
