/*
 * Holds the SDK's settings as a mutable bean, filled either through its setters or through the
 * nested Builder. The Builder collects values with chained with* calls, and build() copies each
 * one into a new SdkConfig through the setters. Configs already built keep their values when the
 * Builder is changed later. Defaults differ by route: a Builder starts with
 * webViewDataDirectorySuffix true, while a SdkConfig created with new starts with it false. Unset
 * strings stay null.
 */
package app.ads;

public class SdkConfig {

    public String appId;

    // 用户id
    public String userId;

    public boolean multiProcess;

    // 是否为debug模式
    public boolean debug;

    public boolean test;

    /**
     * Defaults to false when the object is created directly, unlike the Builder, which defaults it
     * to true.
     */
    public boolean webViewDataDirectorySuffix;


    public String getAppId() {
        return appId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isMultiProcess() {
        return multiProcess;
    }

    public boolean isTest() {
        return test;
    }

    public boolean isWebViewDataDirectorySuffix() {
        return webViewDataDirectorySuffix;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setMultiProcess(boolean multiProcess) {
        this.multiProcess = multiProcess;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWebViewDataDirectorySuffix(boolean webViewDataDirectorySuffix) {
        this.webViewDataDirectorySuffix = webViewDataDirectorySuffix;
    }

    /**
     * A Builder can be reused, because each build() call returns a separate SdkConfig holding the
     * values set so far.
     */
    public static class Builder {

        public String appId;

        public String userId;

        public boolean multiProcess;

        public boolean debug;

        public boolean test;

        /**
         * Starts as true, so built configs have the suffix enabled unless
         * withWebViewDataDirectorySuffix(false) is called.
         */
        public boolean webViewDataDirectorySuffix = true;

        public Builder withAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * Values are passed through without checks, so an appId or userId that was never set
         * reaches the config as null.
         */
        public SdkConfig build() {
            SdkConfig config = new SdkConfig();
            config.setAppId(appId);
            config.setUserId(userId);
            config.setMultiProcess(multiProcess);
            config.setDebug(debug);
            config.setTest(test);
            config.setWebViewDataDirectorySuffix(webViewDataDirectorySuffix);
            return config;
        }

        public Builder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder withMultiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
            return this;
        }

        public Builder withTest(boolean test) {
            this.test = test;
            return this;
        }

        public Builder withUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder withWebViewDataDirectorySuffix(boolean suffix) {
            this.webViewDataDirectorySuffix = suffix;
            return this;
        }

    }
}
