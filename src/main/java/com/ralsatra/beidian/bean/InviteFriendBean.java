/*
 * Three read-only strings with no setters; createTime is kept as text, so any date parsing falls
 * to whoever reads it.
 */
package com.ralsatra.beidian.bean;

/**
 * One user the current user invited.
 */
public class InviteFriendBean {

    private String nickname;
    private String avatar;
    private String createTime;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateTime() {
        return createTime;
    }
}
