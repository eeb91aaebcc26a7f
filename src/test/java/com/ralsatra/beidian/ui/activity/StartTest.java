/*
 * Covers the launch paths from SplashActivity. On first run the agreement dialog leads through the
 * video screen to login. The agreement's link opens its web page, and a stored token goes straight
 * to main. The backend's audit flag leads to AuditActivity. The last test covers the default
 * uncaught-exception handler. tearDown puts the audit flag back to 0 after every test, because one
 * test sets it to 1 on the shared server.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.qy.core.ui.activity.ComWebActivity;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.ui.audit.activity.AuditActivity;

import app.config.keys.AppConstants;
import app.core.CrashReporter;
import app.util.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @After
    public void tearDown() {
        // Without this reset, the audit flag set in auditFlagOpensTheAuditScreens would send later
        // launches to the audit screens.
        Host.server().setAppAudit(0);
    }

    @Test
    public void firstRunAgreesThenWatchesTheVideoAndReachesLogin() {
        Activity splash = Host.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        Dialog agreement = Host.waitForDialog();
        ((TextView) agreement.findViewById(R.id.tv_confirm)).performClick();
        // Confirming the dialog is what stores the agreement.
        assertTrue(UserPrefs.isAgreed());

        Activity video = Host.start(Host.next(SplashVideoActivity.class));
        // The permissions are granted before btn_next is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppConstants.Permissions.PERMISSIONS);
        video.findViewById(R.id.btn_next).performClick();
        Host.next(LoginActivity.class);
    }

    @Test
    public void agreementLinkOpensItsWebPage() {
        Host.launch();
        TextView content = Host.waitForDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The second clickable span (index 1) is the privacy link, as the asserted URL shows.
        links[1].onClick(content);
        Intent web = Host.next(ComWebActivity.class);
        assertEquals("https://app.example/privacy.html", web.getStringExtra("KEY_WEB_URL"));
    }

    @Test
    public void storedTokenGoesStraightToMain() {
        UserPrefs.setAgreed();
        UserPrefs.setToken("stored-token");
        Host.launch();
        Host.next(MainActivity.class);
        assertNull(Host.dialog());
    }

    @Test
    public void auditFlagOpensTheAuditScreens() {
        Host.server().setAppAudit(1);
        Host.launch();
        Host.next(AuditActivity.class);
    }

    @Test
    public void uncaughtErrorReachesTheCrashReporter() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The default handler must be the CrashReporter singleton itself.
        assertSame(CrashReporter.getInstance(), handler);
        // The reporter has to end the process with status 0.
        assertEquals(0, Host.exitStatus("the reporter should end the process",
                () -> handler.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"))));
        // Advances time by 100 ms so the error toast can show before it is read.
        Host.run(java.time.Duration.ofMillis(100));
        assertEquals("发生错误", Host.toast());
    }
}
