/*
 * Serializable holder for a single navigation string, which stays null until set.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

public class TabBean implements Serializable {

    private String navigation;

    public String getNavigation() {
        return navigation;
    }

    public void setNavigation(String navigation) {
        this.navigation = navigation;
    }
}
