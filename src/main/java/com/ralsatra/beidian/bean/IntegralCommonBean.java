package com.ralsatra.beidian.bean;

/**
 * Result of the manual review submission: code 0 means accepted.
 */
public class IntegralCommonBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
