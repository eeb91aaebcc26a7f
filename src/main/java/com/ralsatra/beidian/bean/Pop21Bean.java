package com.ralsatra.beidian.bean;

/**
 * The H5 data of the rewarded video popup.
 */
public class Pop21Bean {

    private String cardId;

    public String getCardId() {
        return cardId;
    }
}
