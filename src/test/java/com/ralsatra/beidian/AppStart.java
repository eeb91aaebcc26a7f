package com.ralsatra.beidian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start command (README): starts the app as Android does, from the manifest's launcher, and
 * prints each screen it reaches with its visible texts, until the app waits for the user.
 */
@RunWith(HostRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend replacement: " + Host.server().baseUrl());
        Host.setUp();
        Activity screen = Host.launch();
        print(screen.getClass().getSimpleName(), screen);
        Dialog shown = null;
        for (int quiet = 0; quiet < 150; quiet++) {
            Thread.sleep(20);
            Intent next = Host.nextStarted();
            Dialog dialog = Host.dialog();
            if (next != null) {
                screen = Host.start(next);
                print(screen.getClass().getSimpleName(), screen);
                quiet = 0;
            } else if (dialog != null && dialog != shown) {
                shown = dialog;
                print("dialog on " + screen.getClass().getSimpleName(), screen);
                quiet = 0;
            }
            Host.run(Duration.ofMillis(50));
        }
        System.out.println("== the app waits for the user ==");
    }

    private static void print(String title, Activity screen) {
        System.out.println("== " + title + " ==");
        for (String text : Host.texts(screen)) {
            System.out.println("  " + text);
        }
    }
}
