/*
 * Collects small helpers: reading an asset file as UTF-8 text, reading the stored login fields,
 * opening the dialer and checking a mobile number's format. Login state lives in the key-value
 * store under id, username and sign, and each is read with an empty default.
 */
package com.soldador.zhongxin.business.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Utils {

    /**
     * The text of an asset file.
     */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream; the loop also stops on 0, which only a zero-length
            // buffer would return.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            // A missing or unreadable asset yields null, so callers must check the result before
            // parsing it.
            return null;
        }
    }

    /**
     * Logged in once a user id is stored.
     */
    public static boolean isLogin() {
        return !TextUtils.isEmpty(getUserId());
    }

    public static String getUserId() {
        return MMKVUtil.getInstance().getString("id", "");
    }

    public static String getUsername() {
        return MMKVUtil.getInstance().getString("username", "");
    }

    public static String getSign() {
        return MMKVUtil.getInstance().getString("sign", "");
    }

    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
