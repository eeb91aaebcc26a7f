/*
 * Has no setter or constructor, so img stays null unless set reflectively.
 */
package com.ralsatra.beidian.bean;

/**
 * One carousel picture.
 */
public class BannerBean {

    private String img;

    public String getImg() {
        return img;
    }
}
