// Stand-in for the Shumai liveness SDK (an outside service, not served here): the screen's colours
// and texts as the app sets them.
package com.shumai.liveness.utils;

import java.io.Serializable;

/**
 * Keeps the liveness screen's colours, text sizes and title, all as text; the setters only store
 * them and nothing here reads them back.
 */
public class UIConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bottomAreaBgColor;
    private String noticeTextColor;
    private String noticeTextSize;
    private String navTitleColor;
    private String navBgColor;
    private String navTitle;
    private String navTitleSize;
    private String roundBgColor;
    private String roundProgressColor;

    public UIConfig() {
    }

    public void setBottomAreaBgColor(String bottomAreaBgColor) {
        this.bottomAreaBgColor = bottomAreaBgColor;
    }

    public void setNoticeTextColor(String noticeTextColor) {
        this.noticeTextColor = noticeTextColor;
    }

    public void setNoticeTextSize(String noticeTextSize) {
        this.noticeTextSize = noticeTextSize;
    }

    public void setNavTitleColor(String navTitleColor) {
        this.navTitleColor = navTitleColor;
    }

    public void setNavBgColor(String navBgColor) {
        this.navBgColor = navBgColor;
    }

    public void setNavTitle(String navTitle) {
        this.navTitle = navTitle;
    }

    public void setNavTitleSize(String navTitleSize) {
        this.navTitleSize = navTitleSize;
    }

    public void setRoundBgColor(String roundBgColor) {
        this.roundBgColor = roundBgColor;
    }

    public void setRoundProgressColor(String roundProgressColor) {
        this.roundProgressColor = roundProgressColor;
    }
}
