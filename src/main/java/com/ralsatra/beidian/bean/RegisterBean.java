package com.ralsatra.beidian.bean;

/**
 * The registration result: the new user's token and code, as after a login.
 */
public class RegisterBean {

    private String token;
    private String userCode;

    public String getToken() {
        return token;
    }

    public String getUserCode() {
        return userCode;
    }
}
