/* Stand-in for the file picker library's toast helper. */
package com.vincent.filepicker;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private final Context context;

    private ToastUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * This stub builds a new instance on each call, while the library hands back one shared
     * instance.
     */
    public static ToastUtil getInstance(Context context) {
        return new ToastUtil(context);
    }

    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
