package com.soldador.zhongxin;

import android.app.Application;
import android.content.Context;

import cn.bmob.v3.Bmob;

/**
 * Keeps the application context for the utils and starts the Bmob client.
 */
public class App extends Application {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Bmob.initialize(this, "YOUR_BMOB_APP_KEY");
    }
}
