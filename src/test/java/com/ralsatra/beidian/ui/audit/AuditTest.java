/*
 * Tests the audit-mode screens a logged-in user reaches from the launcher while the backend's
 * audit flag is 1. openAudit launches, follows the start into AuditActivity and waits for the home
 * tab's recipes. Each test then taps tabs and rows and checks the started intents, the visible
 * fragment and the texts on screen. shown finds the one visible tab fragment, and titled finds a
 * TextView by its exact text. tearDown sets the flag back to 0 after every test.
 */
package com.ralsatra.beidian.ui.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qy.core.ui.activity.ComWebActivity;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.AuditLocalBean;
import com.ralsatra.beidian.ui.activity.ForgetLoginPwdActivity;
import com.ralsatra.beidian.ui.activity.SplashVideoActivity;
import com.ralsatra.beidian.ui.audit.activity.AboutActivity;
import com.ralsatra.beidian.ui.audit.activity.AccountSecurityActivity;
import com.ralsatra.beidian.ui.audit.activity.AuditActivity;
import com.ralsatra.beidian.ui.audit.activity.AuditMsgActivity;
import com.ralsatra.beidian.ui.audit.activity.LocalFoodActivity;
import com.ralsatra.beidian.ui.audit.frament.AuditHomeFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMineFragment;
import com.ralsatra.beidian.ui.audit.frament.AuditMsgFragment;

import app.util.UserPrefs;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The audit-mode screens, reached from the start while the backend flags a store review. */
@RunWith(HostRunner.class)
public class AuditTest {
    /**
     * The mine tab's awaited nickname ends in this phone's last four digits, 5678.
     */
    private static final String PHONE = "13912345678";

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // With the flag at 1, plus the login and the agreement below, a launch goes to
        // AuditActivity with no agreement dialog.
        Host.server().setAppAudit(1);
        Host.loggedIn(PHONE);
        UserPrefs.setAgreed();
    }

    @After
    public void tearDown() {
        Host.server().setAppAudit(0);
    }

    /**
     * Unlike LoginTest's open, this takes the next started intent of the expected class and starts
     * that activity from it.
     */
    private static Activity open(Class<? extends Activity> expected) {
        return Host.start(Host.next(expected));
    }

    /** From the launcher to the home tab with its recipes listed. */
    private static FragmentActivity openAudit() {
        Host.launch();
        FragmentActivity audit = (FragmentActivity) open(AuditActivity.class);
        // Returning only once a known recipe title is on screen means each test begins with the
        // home list loaded.
        Host.waitFor("the recipes", () -> Host.texts(audit).contains("可乐焖猪肉"));
        return audit;
    }

    private static void tap(Activity screen, int id) {
        Host.click(screen.findViewById(id));
        // Runs 100 ms of time after the click so its effects, such as a fragment switch or a
        // started intent, are in place before the asserts.
        Host.run(Duration.ofMillis(100));
    }

    /**
     * Returns the single fragment that is visible and has a view, or null if there is none. It
     * fails the test if two are visible at once.
     */
    private static Fragment shown(FragmentActivity audit) {
        Fragment shown = null;
        for (Fragment f : audit.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView() != null) {
                assertNull("one tab at a time", shown);
                shown = f;
            }
        }
        return shown;
    }

    /**
     * Searches depth first in child order and returns the first TextView whose whole text equals
     * `text`, or null if there is none.
     */
    private static TextView titled(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = titled(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchTheScreensAndDoubleBackExits() {
        FragmentActivity audit = openAudit();
        Fragment home = shown(audit);
        assertTrue(home instanceof AuditHomeFragment);
        assertTrue(Host.texts(audit).containsAll(Arrays.asList("猪肉", "牛肉", "羊肉", "鸡肉")));

        tap(audit, R.id.tab_msg);
        assertTrue(shown(audit) instanceof AuditMsgFragment);
        assertTrue(Host.texts(audit).contains("系统消息"));
        tap(audit, R.id.tab_mine);
        assertTrue(shown(audit) instanceof AuditMineFragment);
        Host.waitFor("the nickname", () -> Host.texts(audit).contains("用户5678"));
        tap(audit, R.id.tab_home);
        // Going back to home must show the same fragment instance, not a new one.
        assertSame(home, shown(audit));
        // The home fragment must also be stored under its class name as its tag.
        assertSame(home, audit.getSupportFragmentManager().findFragmentByTag(AuditHomeFragment.class.getName()));

        audit.onBackPressed();
        Host.run(Duration.ofMillis(100));
        // The first Back only shows the exit toast and leaves the screen open.
        assertEquals("再点击一次退出", Host.toast());
        assertFalse(audit.isFinishing());
        // A second Back right after must end the app with status 0 and finish the screen.
        assertEquals(0, Host.exitStatus("a second Back within 2 s should end the app", audit::onBackPressed));
        assertTrue(audit.isFinishing());
    }

    @Test
    public void recipeRowOpensItsPageAndEachMeatTabListsItsOwn() {
        FragmentActivity audit = openAudit();
        // Takes the first row of the recycler inside the home pager, which holds the first recipe
        // listed.
        View firstRow = ((ViewGroup) audit.findViewById(R.id.view_pager).findViewById(R.id.rv_view)).getChildAt(0);
        firstRow.performClick();
        Intent next = Host.next("the recipe page");
        assertEquals(LocalFoodActivity.class.getName(), next.getComponent().getClassName());
        // The tapped recipe travels to LocalFoodActivity as a serializable AuditLocalBean under
        // "food".
        assertEquals("可乐焖猪肉", ((AuditLocalBean) next.getSerializableExtra("food")).getTitle());
        List<String> texts = Host.texts(Host.start(next));
        // Passing texts.toString() as the message shows everything on screen if the check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("可乐焖猪肉", "点击：103", "猪肉1条，可乐0.5罐，糖，酱油，盐适量")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("1.猪肉洗净切块")));

        // The indicator's titles turn the pager; each page loads its own meat on first showing.
        titled(audit.findViewById(R.id.indicator), "羊肉").performClick();
        Host.waitFor("the mutton recipes", () -> Host.texts(audit).contains("羊肉汤"));
        // The beef page has not been shown yet, so its recipe must not be on screen.
        assertFalse(Host.texts(audit).contains("土豆烧牛肉"));
        titled(audit.findViewById(R.id.indicator), "牛肉").performClick();
        Host.waitFor("the beef recipes", () -> Host.texts(audit).contains("孜然牛肉"));
    }

    @Test
    public void messagesOpenTheArticle() {
        FragmentActivity audit = openAudit();
        tap(audit, R.id.tab_msg);
        tap(audit, R.id.ll_msg);
        Activity article = open(AuditMsgActivity.class);
        Host.waitFor("the article", () -> Host.texts(article).contains("2022/4/20 11:15"));
        // The title contains U+3000, the ideographic space, between its two halves.
        assertTrue(Host.texts(article).contains("老人腹胀倦怠\u30003种药膳粥润肠软便"));
    }

    @Test
    public void accountSecurityLeadsToPasswordResetAndLogout() {
        FragmentActivity audit = openAudit();
        tap(audit, R.id.tab_mine);
        Host.waitFor("the nickname", () -> Host.texts(audit).contains("用户5678"));
        tap(audit, R.id.ll_account_security);
        Activity security = open(AccountSecurityActivity.class);
        // Account security shows the logged-in phone.
        assertEquals(PHONE, ((TextView) security.findViewById(R.id.tv_phone)).getText().toString());

        tap(security, R.id.ll_set_pwd);
        Activity reset = open(ForgetLoginPwdActivity.class);
        // The reset screen opens with the phone already filled in.
        assertEquals(PHONE, ((TextView) reset.findViewById(R.id.et_phone)).getText().toString());

        // Logout is tapped on the security screen, which is still running behind the reset screen.
        tap(security, R.id.tv_out);
        Host.next(SplashVideoActivity.class);
        assertFalse(UserPrefs.isLoggedIn());
        // The token may end up either null or empty after logout.
        assertTrue(UserPrefs.getToken() == null || UserPrefs.getToken().isEmpty());
    }

    @Test
    public void expiredLoginOnTheMineTabLogsOutAndKeepsAccountSecurityShut() {
        FragmentActivity audit = openAudit();
        // This token is one the backend rejects, so opening the mine tab loads the user with an
        // expired login.
        UserPrefs.setToken("expired-token");
        tap(audit, R.id.tab_mine);
        Host.next(SplashVideoActivity.class);
        assertEquals("登录过期，请重新登录", Host.toast());
        assertFalse(UserPrefs.isLoggedIn());
        // Without the user's phone, account security does not open.
        tap(audit, R.id.ll_account_security);
        // Waits 500 ms to be sure no screen is started late.
        Host.run(Duration.ofMillis(500));
        assertNull(Host.nextStarted());
    }

    @Test
    public void mineOpensTheAgreementPagesAndAbout() {
        FragmentActivity audit = openAudit();
        tap(audit, R.id.tab_mine);
        tap(audit, R.id.ll_user_agreement);
        Intent web = Host.next("the user agreement");
        assertEquals(ComWebActivity.class.getName(), web.getComponent().getClassName());
        // Each agreement entry opens ComWebActivity with its own URL and page title in the extras.
        assertEquals("https://app.example/user-protocol.html", web.getStringExtra("KEY_WEB_URL"));
        assertEquals("用户协议", web.getStringExtra("KEY_WEB_TITLE_NAME"));
        tap(audit, R.id.ll_privacy_policy);
        web = Host.next("the privacy policy");
        assertEquals("https://app.example/user-privacy.html", web.getStringExtra("KEY_WEB_URL"));
        assertEquals("隐私政策", web.getStringExtra("KEY_WEB_TITLE_NAME"));

        tap(audit, R.id.ll_about);
        Activity about = open(AboutActivity.class);
        // About shows the version as "Version 1.1.2".
        assertEquals("Version 1.1.2", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }
}
