package com.ralsatra.beidian.bean;

/**
 * Result of giving points: code 0 sent, 2 not enough points, 3 not verified, 4 points too low,
 * 5 receiver without a shop.
 */
public class IntegralSendBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
