package com.ralsatra.beidian.bean;

/**
 * The real-name state: code 1 input, 2 pay the fee, 3 retry the face check, 4 verified, 5 under
 * review, 6 and 7 failed.
 */
public class RealStateBean {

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
     * The identity on record; the strings are empty when unknown.
     */
    public static class ResDTO {
        private String username;
        private String idCard;
        private String livenessDetectionTimes;

        public String getUsername() {
            return username;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getLivenessDetectionTimes() {
            return livenessDetectionTimes;
        }
    }
}
