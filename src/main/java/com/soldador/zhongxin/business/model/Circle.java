/*
 * Bmob data object for the Circle table, holding a post's username, content, sign, avatar, image
 * and image1 as strings. sign has a setter but no getter, and image1 has a getter but no setter,
 * so nothing in this class ever assigns image1. ReleaseFragment queries this table by the name
 * "Circle".
 */
package com.soldador.zhongxin.business.model;

import cn.bmob.v3.BmobObject;

/**
 * A post of the circle (Circle table).
 */
public class Circle extends BmobObject {
    private String username;
    private String content;
    private String sign;
    private String avatar;
    private String image;
    private String image1;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage1() {
        return image1;
    }
}
