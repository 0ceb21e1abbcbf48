/*
 * Stand-in for the Bmob SDK's query: equal-field conditions, limit and skip, sent to the stand-in
 * server's table; the rows come back as the listener's type.
 */
package cn.bmob.v3;

import cn.bmob.v3.listener.FindListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class BmobQuery<T> {
    private final String table;
    private final Map<String, Object> where = new LinkedHashMap<>();
    private int limit = 10;
    private int skip = 0;

    public BmobQuery(String table) {
        this.table = table;
    }

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    /**
     * Returns nothing in this stub, unlike the Bmob SDK, whose findObjects returns a handle that
     * can cancel the query.
     */
    public void findObjects(FindListener<T> listener) {
        Gson gson = new Gson();
        HttpUrl url = HttpUrl.get(Bmob.tableUrl(table)).newBuilder()
                .addQueryParameter("where", gson.toJson(where))
                .addQueryParameter("limit", String.valueOf(limit))
                .addQueryParameter("skip", String.valueOf(skip)).build();
        Bmob.send(new Request.Builder().url(url), json -> {
            JsonObject answer = gson.fromJson(json, JsonObject.class);
            List<T> rows = gson.fromJson(answer.get("results"), TypeToken.getParameterized(List.class, listener.getType()).getType());
            listener.done(rows, null);
        }, e -> listener.done(null, e));
    }
}
