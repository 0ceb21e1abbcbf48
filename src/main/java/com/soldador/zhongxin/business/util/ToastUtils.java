/*
 * Shows short or long toasts through a singleton, and every call uses the context from
 * App.getContext rather than an activity. The resource overload resolves the string id first.
 */
package com.soldador.zhongxin.business.util;

import android.widget.Toast;

import com.soldador.zhongxin.App;

public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showShortMessage(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showShortMessage(int resId) {
        showShortMessage(App.getContext().getString(resId));
    }

    public void showLongMessage(String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_LONG).show();
    }
}
