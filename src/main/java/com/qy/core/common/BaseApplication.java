package com.qy.core.common;

import android.app.Application;

/**
 * Base Application of the app: onCreate runs the two setup hooks, which subclasses extend.
 */
public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // initApplication first: the subclass's initThirdParty reads and writes preferences through
        // utilcode, which initApplication initializes (Utils.init).
        initApplication();
        initThirdParty();
    }

    /**
     * The application's own setup (crash reporter, utilities, router, SDKs in the subclass).
     */
    public void initApplication() {
    }

    /**
     * Third-party setup. Subclasses run theirs first and then call this.
     */
    public void initThirdParty() {
    }
}
