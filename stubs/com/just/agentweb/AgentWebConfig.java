// Stand-in for the AgentWeb library (not served here): clears the WebView's cache files on disk.
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public final class AgentWebConfig {

    private static final String[] CACHE_DIRS = {"WebView", "org.chromium.android_webview", "webviewCache"};

    private AgentWebConfig() {
    }

    /** Deletes the WebView cache folders under the app's cache dir; safe on any thread. */
    public static void clearDiskCache(Context context) {
        if (context == null) {
            return;
        }
        for (String name : CACHE_DIRS) {
            deleteTree(new File(context.getCacheDir(), name));
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
