/*
 * Shows or hides the soft keyboard for an EditText through the activity's InputMethodManager.
 * Showing requests focus first, since the keyboard attaches to the focused view; hiding uses the
 * view's window token.
 */
package com.soldador.zhongxin.business.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class SoftInputUtils {
    public static void showInput(Activity activity, EditText editText) {
        editText.requestFocus();
        imm(activity).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hiddenInput(Activity activity, EditText editText) {
        imm(activity).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager imm(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
