package com.ralsatra.beidian.bean;

/**
 * The WeChat mini program pay parameters.
 */
public class WXPayInfoBean {

    private String original_id;

    public String getOriginal_id() {
        return original_id;
    }
}
