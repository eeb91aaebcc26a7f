package com.ralsatra.beidian.bean;

/**
 * Result of the face comparison: code 0 means passed.
 */
public class FaceAuthBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
