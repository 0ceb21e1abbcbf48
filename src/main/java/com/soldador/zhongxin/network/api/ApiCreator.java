/*
 * Creates Retrofit service proxies that share one OkHttpClient and parse JSON with Gson. When no
 * base URL is given, the address is read from a system property on each call, so a changed
 * property affects only services created afterwards.
 */
package com.soldador.zhongxin.network.api;

import com.soldador.zhongxin.business.util.OkHttpUtil;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services over OkHttp and Gson. An empty base URL takes the server setting.
 */
public class ApiCreator {
    private static final ApiCreator INSTANCE = new ApiCreator();
    private final OkHttpClient client = new OkHttpClient();

    public static ApiCreator getInstance() {
        return INSTANCE;
    }

    public <T> T createService(Class<T> service, String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            // Retrofit needs a base URL ending in a slash, so one is appended to the property
            // value.
            baseUrl = System.getProperty(OkHttpUtil.SERVER_PROPERTY) + "/";
        }
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(service);
    }
}
