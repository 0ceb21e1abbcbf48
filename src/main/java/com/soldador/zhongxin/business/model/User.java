/*
 * Describes a user row as a BmobObject. phone and password can be set but not read back here,
 * username has both a getter and a setter, and sign can only be read.
 */
package com.soldador.zhongxin.business.model;

import cn.bmob.v3.BmobObject;

/**
 * A row of the User table.
 */
public class User extends BmobObject {
    private String phone;
    private String password;
    private String username;
    private String sign;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSign() {
        return sign;
    }
}
