package com.ralsatra.beidian.bean;

/**
 * Order state: code 1 paid, 2 failed, 3 closed, 4 no such order.
 */
public class RealPayStateBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
