/*
 * Serializable model that wraps a nested ListDTO holding a popTips flag and two name strings,
 * prestigeName and expCardName.
 */
package com.ralsatra.beidian.bean;

import java.io.Serializable;

public class Pop26Bean implements Serializable {

    private ListDTO list;

    public ListDTO getList() {
        return list;
    }

    public void setList(ListDTO list) {
        this.list = list;
    }

    /**
     * Must itself be Serializable, because serializing a Pop26Bean also writes its list field.
     * Until set, popTips is false and both strings are null.
     */
    public static class ListDTO implements Serializable{

        private boolean popTips;
        private String prestigeName;
        private String expCardName;

        public boolean getPopTips() {
            return popTips;
        }

        public void setPopTips(boolean popTips) {
            this.popTips = popTips;
        }

        public String getPrestigeName() {
            return prestigeName;
        }

        public void setPrestigeName(String prestigeName) {
            this.prestigeName = prestigeName;
        }

        public String getExpCardName() {
            return expCardName;
        }

        public void setExpCardName(String expCardName) {
            this.expCardName = expCardName;
        }
    }
}
