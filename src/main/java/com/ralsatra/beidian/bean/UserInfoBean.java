/*
 * Three read-only strings with no setters; phone is kept as text, so nothing here checks its
 * format.
 */
package com.ralsatra.beidian.bean;

/**
 * The current user's profile.
 */
public class UserInfoBean {

    private String phone;
    private String avatar;
    private String nickname;

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }
}
