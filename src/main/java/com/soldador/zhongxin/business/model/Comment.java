/*
 * Bmob data object for the Comment table, holding the comment text, avatar and username, plus two
 * string ids, newId and userId. Those two have setters but no getters, so they can be set before a
 * save but not read back through this class.
 */
package com.soldador.zhongxin.business.model;

import cn.bmob.v3.BmobObject;

/**
 * A comment on a news item (Comment table).
 */
public class Comment extends BmobObject {
    private String comment;
    private String avatar;
    private String username;
    private String newId;
    private String userId;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
