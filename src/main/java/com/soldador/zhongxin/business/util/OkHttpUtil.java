/*
 * Sends HTTP requests through one shared OkHttpClient and delivers each outcome to a CallBack.
 * Both entry points build a Request, pass the URL through route, and hand the request to enqueue.
 * enqueue turns network errors and non-2xx answers into onFailed, and turns 2xx answers into
 * onSuccess with the body text.
 */
package com.soldador.zhongxin.business.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET and form POST; the answer is handed back on the main thread. When the system
 * property "zhongxin.server" holds a base URL, every request goes there, keeping path and query.
 */
public class OkHttpUtil {
    public static final String SERVER_PROPERTY = "zhongxin.server";
    private static final OkHttpUtil INSTANCE = new OkHttpUtil();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp calls back on its own worker threads; posting through this handler is what moves each
     * result onto the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static OkHttpUtil getInstance() {
        return INSTANCE;
    }

    public interface CallBack {
        void onSuccess(String result);

        void onFailed(Exception e);
    }

    public void getDataAsyn(String url, CallBack callBack) {
        enqueue(new Request.Builder().url(route(url)).build(), callBack);
    }

    /**
     * The form body is built from the map before this returns.
     */
    public void postDataAsyn(String url, Map<String, String> params, CallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        enqueue(new Request.Builder().url(route(url)).post(body.build()).build(), callBack);
    }

    private static HttpUrl route(String url) {
        // HttpUrl.get throws IllegalArgumentException on a malformed URL, so a bad URL fails in
        // the caller directly instead of reaching onFailed.
        HttpUrl target = HttpUrl.get(url.trim());
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl base = HttpUrl.get(server);
        // Only scheme, host and port come from the base URL; any path on the base is dropped, so a
        // base ending in /api does not prefix the target path.
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private void enqueue(Request request, CallBack callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callBack.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the worker thread, because string() does I/O and a
                // response body can be consumed only once.
                String body = response.body().string();
                if (response.isSuccessful()) {
                    mainHandler.post(() -> callBack.onSuccess(body));
                } else {
                    mainHandler.post(() -> callBack.onFailed(new IOException(response.code() + " " + body)));
                }
            }
        });
    }
}
