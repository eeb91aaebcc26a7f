package com.ralsatra.beidian.bean;

/**
 * Result of submitting name and ID card: code 0 goes on to the face check, 2 opens the failure
 * page.
 */
public class AuthenticatedBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
