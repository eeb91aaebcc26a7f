package com.ralsatra.beidian.bean;

/**
 * The pay order: res holds "payParams#orderNo".
 */
public class RealPayBean {

    private String res;

    public String getRes() {
        return res;
    }
}
