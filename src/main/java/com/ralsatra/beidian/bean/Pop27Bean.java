/*
 * Serializable model with an int shopId and three strings: shopLevelName, grantExpCardName and
 * url. Its fields match Pop32Bean one for one, but the two are separate types and cannot be used
 * in place of each other.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

public class Pop27Bean implements Serializable {

    /**
     * Stays 0, and the strings stay null, until set.
     */
    private int shopId;
    private String shopLevelName;
    private String grantExpCardName;
    private String url;

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopLevelName() {
        return shopLevelName;
    }

    public void setShopLevelName(String shopLevelName) {
        this.shopLevelName = shopLevelName;
    }

    public String getGrantExpCardName() {
        return grantExpCardName;
    }

    public void setGrantExpCardName(String grantExpCardName) {
        this.grantExpCardName = grantExpCardName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
