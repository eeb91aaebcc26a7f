package com.ralsatra.beidian;

import backend.BackendServer;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The host's part outside the Android sandbox: starts the backend replacement once on a free
 * localhost port, points the app at it (app.api.base, app.upload.host) and shares the server's
 * classes with the sandbox, so tests read the same server the app talks to.
 */
public class HostRunner extends RobolectricTestRunner {
    public static final BackendServer SERVER = BackendServer.start();

    static {
        System.setProperty("app.api.base", SERVER.baseUrl());
        System.setProperty("app.upload.host", SERVER.uploadHost());
    }

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Host.class;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(org.junit.runners.model.FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquireClass(HostRunner.class.getName())
                // Umeng ships bytecode that fails verification once instrumented.
                .doNotInstrumentPackage("com.umeng.")
                .build();
    }
}
