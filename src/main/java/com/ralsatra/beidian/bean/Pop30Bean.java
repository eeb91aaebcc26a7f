/*
 * Serializable model holding a popTips flag together with a levelName and a logoUrl string.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

public class Pop30Bean implements Serializable {

    /**
     * False until it is set, and each string stays null until it is assigned.
     */
    private boolean popTips;
    private String levelName;
    private String logoUrl;

    public boolean getPopTips() {
        return popTips;
    }

    public void setPopTips(boolean popTips) {
        this.popTips = popTips;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
