/*
 * Describes one garden row as a BmobObject with string fields only, readable through getters and
 * parcelled as JSON text through JsonCreator. The field names double as Gson's JSON keys, so
 * renaming one breaks binding with any JSON that uses the old name.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import cn.bmob.v3.BmobObject;

/**
 * An industrial garden (Garden table).
 */
public class Garden extends BmobObject implements Parcelable {
    private String title;
    private String area;
    private String quality;
    private String level;
    private String city;
    private String policy;
    /**
     * policy, policy1, policy2 and policy3 are separate fields with no shared list, so each must
     * be read through its own getter.
     */
    private String policy1;
    private String policy2;
    private String policy3;
    private String des;
    private String contact;
    private String characteristic;
    private String advantage;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getArea() {
        return area;
    }

    public String getQuality() {
        return quality;
    }

    public String getLevel() {
        return level;
    }

    public String getCity() {
        return city;
    }

    public String getPolicy() {
        return policy;
    }

    public String getPolicy1() {
        return policy1;
    }

    public String getPolicy2() {
        return policy2;
    }

    public String getPolicy3() {
        return policy3;
    }

    public String getDes() {
        return des;
    }

    public String getContact() {
        return contact;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getAdvantage() {
        return advantage;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One JSON string is the whole parcel payload, matching CREATOR's single read.
        JsonCreator.write(dest, this);
    }

    public static final Creator<Garden> CREATOR = new JsonCreator<>(Garden.class);
}
