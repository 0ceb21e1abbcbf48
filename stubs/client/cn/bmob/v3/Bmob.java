/*
 * Stand-in for the Bmob cloud SDK (not served by any registry here): a small client that keeps the
 * app key and talks HTTP to the stand-in server's tables. The server's base URL is the system
 * property "zhongxin.server"; unset, Bmob's own host is used.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.exception.BmobException;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Bmob {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static String appKey = "";

    public static void initialize(Context context, String key) {
        appKey = key;
    }

    static String tableUrl(String table) {
        String server = System.getProperty("zhongxin.server");
        return (server == null || server.isEmpty() ? "https://api2.bmob.cn" : server) + "/1/classes/" + table;
    }

    /** Sends the request; the body or the error is handed to one of the two callbacks on the main thread. */
    static void send(Request.Builder request, Consumer<String> onBody, Consumer<BmobException> onError) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request.header("X-Bmob-Application-Id", appKey).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> onError.accept(new BmobException(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) onBody.accept(body);
                    else onError.accept(new BmobException(body));
                });
            }
        });
    }
}
