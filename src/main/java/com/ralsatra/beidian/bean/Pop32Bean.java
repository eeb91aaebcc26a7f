/*
 * Serializable model with an int shopId and three strings: shopLevelName, grantExpCardName and
 * url. Its fields are the same as Pop27Bean's, but the two are distinct types and neither can be
 * used in place of the other.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

public class Pop32Bean implements Serializable {

    /**
     * Defaults to 0, and the strings to null, until set.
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
