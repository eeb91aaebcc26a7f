package com.ralsatra.beidian.bean;

/**
 * Result of setting the exchange password: msg is always shown, code 0 closes the screen.
 */
public class SetExchangePwdBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
