/*
 * Stand-in for the Bmob SDK's row base class: objectId and timestamps set by the stand-in server,
 * and save(), which creates the row in the table named after the class.
 */
package cn.bmob.v3;

import cn.bmob.v3.listener.SaveListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BmobObject {
    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void save(SaveListener<String> listener) {
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(gson.toJson(this), MediaType.get("application/json; charset=utf-8"));
        Bmob.send(new Request.Builder().url(Bmob.tableUrl(getClass().getSimpleName())).post(body), json -> {
            JsonObject row = gson.fromJson(json, JsonObject.class);
            objectId = row.get("objectId").getAsString();
            createdAt = row.get("createdAt").getAsString();
            updatedAt = createdAt;
            listener.done(objectId, null);
        }, e -> listener.done(null, e));
    }
}
