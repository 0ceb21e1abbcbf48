/*
 * Maps route strings to activity classes in a static table filled once when the class loads, and
 * starts the activity that matches a path. The lookup is an exact string match, so a path must be
 * written exactly as registered, including whether it starts with a slash. An unknown path throws.
 * A Bundle, when given, becomes the intent's extras.
 */
package com.soldador.zhongxin.baseui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soldador.zhongxin.baseui.WebActivity;
import com.soldador.zhongxin.business.activity.CommodityDetailActivity;
import com.soldador.zhongxin.business.activity.CommodityListActivity;
import com.soldador.zhongxin.business.activity.GardenDetailActivity;
import com.soldador.zhongxin.business.activity.InfoActivity;
import com.soldador.zhongxin.business.activity.JoinInActivity;
import com.soldador.zhongxin.business.activity.JoinInListActivity;
import com.soldador.zhongxin.business.activity.LoginActivity;
import com.soldador.zhongxin.business.activity.MainActivity;
import com.soldador.zhongxin.business.activity.MeetingDetailActivity;
import com.soldador.zhongxin.business.activity.MessageActivity;
import com.soldador.zhongxin.business.activity.NewDetailActivity;
import com.soldador.zhongxin.business.activity.PolicyActivity;
import com.soldador.zhongxin.business.activity.PolicyDetailActivity;
import com.soldador.zhongxin.business.activity.PolicyDetailActivity1;
import com.soldador.zhongxin.business.activity.PriceDetailActivity;
import com.soldador.zhongxin.business.activity.PriceListActivity;
import com.soldador.zhongxin.business.activity.RegisterActivity;
import com.soldador.zhongxin.business.activity.ReleaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the screen of a route path, with the Bundle as its extras.
 */
public class IntentCenter {
    /**
     * Keys are route paths and values are the activities they open. The map is written only in the
     * static block below and only read after that.
     */
    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    static {
        ROUTES.put("/main", MainActivity.class);
        ROUTES.put("/login", LoginActivity.class);
        ROUTES.put("/register", RegisterActivity.class);
        ROUTES.put("info", InfoActivity.class);
        ROUTES.put("/base/web", WebActivity.class);
        ROUTES.put("/join/in/list", JoinInListActivity.class);
        ROUTES.put("/join/in", JoinInActivity.class);
        ROUTES.put("/meeting/detail", MeetingDetailActivity.class);
        ROUTES.put("/garden/detail", GardenDetailActivity.class);
        ROUTES.put("policy", PolicyActivity.class);
        ROUTES.put("/policy/detail", PolicyDetailActivity.class);
        ROUTES.put("/policy/detail1", PolicyDetailActivity1.class);
        ROUTES.put("commodity/list", CommodityListActivity.class);
        ROUTES.put("/commodity/detail1", CommodityDetailActivity.class);
        ROUTES.put("price/list", PriceListActivity.class);
        ROUTES.put("price/detail", PriceDetailActivity.class);
        ROUTES.put("/new/detail", NewDetailActivity.class);
        ROUTES.put("release/send", ReleaseActivity.class);
        ROUTES.put("/message", MessageActivity.class);
    }

    public static void startActivityByPath(Context context, String path) {
        // Overload that starts the screen with no extras.
        startActivityByPath(context, path, null);
    }

    public static void startActivityByPath(Context context, String path, Bundle bundle) {
        Class<? extends Activity> target = ROUTES.get(path);
        // Example: "/info" is not a key (only "info" is), so that path ends up here and throws
        // IllegalArgumentException.
        if (target == null) {
            throw new IllegalArgumentException("no screen for route " + path);
        }
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
