package com.ralsatra.beidian.bean;

/**
 * Result of the rewarded video credit: code 0 credited; res says whether to show the points.
 */
public class ReceiveIntegralBean {

    private int code;
    private ResDTO res;

    public int getCode() {
        return code;
    }

    public ResDTO getRes() {
        return res;
    }

    public static class ResDTO {
        private boolean popUp;
        private String integral;

        public boolean getPopUp() {
            return popUp;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
