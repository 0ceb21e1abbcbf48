/*
 * Records collected and liked news entries in the key-value store, one JSON string per entry under
 * a prefix plus the news id. The presence of a key alone marks the state, so the set, remove and
 * check calls must pass the same id.
 */
package com.soldador.zhongxin.business.util;

import com.soldador.zhongxin.business.model.NewModel;

/**
 * Collected and liked news, kept on the device by news id.
 */
public class DataUtils1 {
    /**
     * The two prefixes keep the collected and liked states for one id under separate keys, for
     * example collection_42 and star_42.
     */
    private static final String COLLECTION = "collection_";
    private static final String STAR = "star_";

    public static boolean isCollection(String id) {
        return has(COLLECTION + id);
    }

    public static void setCollectionData(NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean data, String id) {
        MMKVUtil.getInstance().encode(COLLECTION + id, GsonUtils.getInstance().toJson(data));
    }

    public static void removeCollectionData(NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean data, String id) {
        MMKVUtil.getInstance().remove(COLLECTION + id);
    }

    public static boolean isStar(String id) {
        return has(STAR + id);
    }

    public static void setStarData(NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean data, String id) {
        MMKVUtil.getInstance().encode(STAR + id, GsonUtils.getInstance().toJson(data));
    }

    public static void removeStarData(NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean data, String id) {
        MMKVUtil.getInstance().remove(STAR + id);
    }

    private static boolean has(String key) {
        // Any stored string counts as present; only an absent key yields the null default.
        return MMKVUtil.getInstance().getString(key, null) != null;
    }
}
