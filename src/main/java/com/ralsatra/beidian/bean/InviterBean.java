/*
 * The same three read-only strings as InviteFriendBean in another order; createTime is text, and
 * nothing here sets or checks a field.
 */
package com.ralsatra.beidian.bean;

/**
 * The user who invited the current user.
 */
public class InviterBean {

    private String avatar;
    private String nickname;
    private String createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreateTime() {
        return createTime;
    }
}
