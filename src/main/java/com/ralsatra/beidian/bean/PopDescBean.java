package com.ralsatra.beidian.bean;

/**
 * The H5 data of the points instructions popup; "/n" in content marks a line break.
 */
public class PopDescBean {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
