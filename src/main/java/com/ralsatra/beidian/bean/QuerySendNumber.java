package com.ralsatra.beidian.bean;

import java.io.Serializable;

/**
 * Result of looking up a points receiver by phone: code 0 found.
 */
public class QuerySendNumber {

    private int code;
    private String msg;
    private ResDTO res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResDTO getRes() {
        return res;
    }

    /**
     * The receiver's avatar, phone and nickname, with the caller's own balance, the fee rate
     * and whether the caller has an exchange password. It travels as a Serializable extra.
     */
    public static class ResDTO implements Serializable {
        private String avatar;
        private String phone;
        private String nickname;
        private String integral;
        private String serviceChargeRate;
        private boolean havePassword;

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIntegral() {
            return integral;
        }

        public String getServiceChargeRate() {
            return serviceChargeRate;
        }

        public boolean getHavePassword() {
            return havePassword;
        }
    }
}
