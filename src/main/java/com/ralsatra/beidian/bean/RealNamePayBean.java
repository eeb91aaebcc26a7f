package com.ralsatra.beidian.bean;

import java.util.List;

/**
 * The pay ways for the real-name fee.
 */
public class RealNamePayBean {

    private ResDTO res;

    public ResDTO getRes() {
        return res;
    }

    public static class ResDTO {
        private List<BaseWaysDTO> baseWays;

        public List<BaseWaysDTO> getBaseWays() {
            return baseWays;
        }

        /**
         * One pay way: type 1 WeChat, 2 Alipay; url is the logo.
         */
        public static class BaseWaysDTO {
            private int type;
            private String name;
            private String url;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
