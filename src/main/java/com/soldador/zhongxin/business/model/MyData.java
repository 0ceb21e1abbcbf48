/*
 * Keeps a list of JoinIn records on the device as one JSON array under the key "problem"; the list
 * is read whole and rewritten whole on each add.
 */
package com.soldador.zhongxin.business.model;

import com.google.gson.reflect.TypeToken;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.MMKVUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Consultation records, kept on the device.
 */
public class MyData {
    private static final String PROBLEM = "problem";

    public static List<JoinIn> getProblem() {
        String json = MMKVUtil.getInstance().getString(PROBLEM, "");
        // An absent key gives the empty default, which maps to a fresh mutable list without
        // calling Gson, so addProblem can append to it.
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        return GsonUtils.getInstance().fromJson(json, new TypeToken<List<JoinIn>>() { }.getType());
    }

    public static void addProblem(JoinIn joinIn) {
        List<JoinIn> problems = getProblem();
        problems.add(joinIn);
        MMKVUtil.getInstance().encode(PROBLEM, GsonUtils.getInstance().toJson(problems));
    }
}
