/*
 * Five read-only strings with no setters or checks; the colours stay text, so a value that isn't
 * #RRGGBB fails only where a reader parses it, and border_colour alone keeps an underscore in
 * field and getter.
 */
package com.ralsatra.beidian.bean;

/**
 * The invite page: link, code, background picture and the two colours (#RRGGBB).
 */
public class InviteInfoBean {

    private String inviteLink;
    private String inviteCode;
    private String backgroundPicture;
    private String backgroundColour;
    private String border_colour;

    public String getInviteLink() {
        return inviteLink;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getBackgroundPicture() {
        return backgroundPicture;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public String getBorder_colour() {
        return border_colour;
    }
}
