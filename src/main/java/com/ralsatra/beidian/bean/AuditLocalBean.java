/*
 * Holds six strings for one list entry behind plain getters and setters that check nothing, so a
 * field stays null until its setter runs, and any value, null or empty included, is kept as given.
 * It declares no serialVersionUID, so Java derives one from the class's members, and adding or
 * renaming a field changes it.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

/**
 * One recipe of the audit-mode list; it travels as a Serializable extra.
 */
public class AuditLocalBean implements Serializable {

    private String title;
    private String iconUrl;
    private String material;
    private String method;
    private String content;
    private String click;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getClick() {
        return click;
    }

    public void setClick(String click) {
        this.click = click;
    }
}
