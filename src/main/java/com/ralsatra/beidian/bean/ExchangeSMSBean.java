package com.ralsatra.beidian.bean;

/**
 * Result of sending the exchange password SMS code: code 0 means sent.
 */
public class ExchangeSMSBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
