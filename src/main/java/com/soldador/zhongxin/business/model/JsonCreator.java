/*
 * Serves as the shared Parcelable.Creator for model classes, moving an object through a Parcel as
 * one JSON string produced and parsed by the GsonUtils singleton.
 */
package com.soldador.zhongxin.business.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.soldador.zhongxin.business.util.GsonUtils;

import java.lang.reflect.Array;

/**
 * Carries a model through a Parcel as its JSON text.
 */
public class JsonCreator<T> implements Parcelable.Creator<T> {
    /**
     * The class Gson builds on read, and also the component type of the arrays returned by
     * newArray.
     */
    private final Class<T> type;

    public JsonCreator(Class<T> type) {
        this.type = type;
    }

    public static void write(Parcel dest, Object model) {
        dest.writeString(GsonUtils.getInstance().toJson(model));
    }

    @Override
    public T createFromParcel(Parcel source) {
        return GsonUtils.getInstance().fromJson(source.readString(), type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
