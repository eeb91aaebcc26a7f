package com.ralsatra.beidian.bean;

/**
 * One poster template picture.
 */
public class PosterBannerBean {

    private String posterUrl;

    public String getPosterUrl() {
        return posterUrl;
    }
}
