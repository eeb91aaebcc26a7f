/*
 * Serializable holder for one integer audit flag, which is 0 until it is set.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

public class AuditBean implements Serializable {

    private int appAudit;

    public int getAppAudit() {
        return appAudit;
    }

    public void setAppAudit(int appAudit) {
        this.appAudit = appAudit;
    }
}
