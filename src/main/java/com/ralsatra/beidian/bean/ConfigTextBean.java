/*
 * Read-only: content has no setter and stays null until set reflectively.
 */
package com.ralsatra.beidian.bean;

/**
 * One configured text.
 */
public class ConfigTextBean {

    private String content;

    public String getContent() {
        return content;
    }
}
