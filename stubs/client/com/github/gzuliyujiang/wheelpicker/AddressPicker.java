/*
 * Stand-in for the wheel address picker: a dialog lists the provinces of assets/address.json, then
 * a second one the cities of the chosen province; the default value is checked in each. Mode 1 is
 * province+city, so no county is asked for (null is handed on).
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Unlike the library's picker, which shows linked province and city wheels in one dialog, this
 * stub asks in two AlertDialog lists, one after the other. It reads assets/address.json again on
 * each show() and throws IllegalStateException when that asset is missing.
 */
public class AddressPicker {
    private final Activity activity;
    private String defaultProvince = "";
    private String defaultCity = "";
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    /** Only mode 1 (province + city) is offered, whatever is asked. */
    public void setAddressMode(int addressMode) {
    }

    public void setDefaultValue(String province, String city, String county) {
        defaultProvince = province;
        defaultCity = city;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        List<ProvinceEntity> provinces;
        try (Reader reader = new InputStreamReader(activity.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceEntity>>() { }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("address.json is missing", e);
        }
        String[] names = new String[provinces.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
            if (names[i].equals(defaultProvince)) checked = i;
        }
        new AlertDialog.Builder(activity).setTitle("选择省份").setSingleChoiceItems(names, checked, (dialog, which) -> {
            dialog.dismiss();
            showCities(provinces.get(which));
        }).show();
    }

    private void showCities(ProvinceEntity province) {
        List<CityEntity> cities = province.getCities();
        String[] names = new String[cities.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
            if (names[i].equals(defaultCity)) checked = i;
        }
        new AlertDialog.Builder(activity).setTitle("选择城市").setSingleChoiceItems(names, checked, (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) listener.onAddressPicked(province, cities.get(which), null);
        }).show();
    }
}
