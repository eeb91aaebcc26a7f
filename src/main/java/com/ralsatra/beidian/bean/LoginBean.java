package com.ralsatra.beidian.bean;

/**
 * The login result: the token for the Authorization header and the user's code.
 */
public class LoginBean {

    private String token;
    private String userCode;

    public String getToken() {
        return token;
    }

    public String getUserCode() {
        return userCode;
    }
}
