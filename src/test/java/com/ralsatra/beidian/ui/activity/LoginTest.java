/*
 * Walks the sign-in screens as a user would against the backend replacement. It covers SMS-code
 * login, the checks on phone, code and password input, the password screen's routes to
 * registration or the forgotten-password screen, logout and a 401 reply. The helpers share one
 * pattern: tap() waits, resets the click guards and requires an enabled view; tapAndSee() clears
 * earlier toasts and waits for a given message; open() waits for the next started screen of a
 * given class and starts it. Each test ends by checking UserPrefs and the intents the app started.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.ui.audit.activity.AccountSecurityActivity;

import app.util.UserPrefs;

import backend.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Login by SMS code and by password, and logout, through the screens against the backend replacement. */
@RunWith(HostRunner.class)
public class LoginTest {
    /**
     * Every screen intent in this class is built on this application context.
     */
    static final Application APP = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /** Waits for the next screen the app starts and checks which one it is. */
    static Activity open(Class<? extends Activity> type) {
        // Host.next waits for the next started intent and checks its class; Host.start then runs
        // that intent as a screen.
        return Host.start(Host.next(type));
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps a view as a user would, a while after the last tap (the app's click throttle reads the wall clock). */
    static void tap(Activity screen, int id) {
        // performClick would run the listener even on a disabled view, so the enabled check makes
        // a tap on a disabled button fail the test. Without it, such a tap would silently act.
        Host.run(Duration.ofMillis(600));
        Host.resetClickGuards();
        View view = screen.findViewById(id);
        assertTrue(view.isEnabled());
        view.performClick();
    }

    /** A start button opens disabled and drawn at the alpha its watcher uses for disabled. */
    static void startsDimmed(Activity screen) {
        View start = screen.findViewById(R.id.btn_start);
        assertFalse(start.isEnabled());
        assertEquals(0.5f, start.getAlpha(), 0f);
    }

    static void tapAndSee(Activity screen, int id, String message) {
        // Earlier toasts are cleared so the wait can only match a toast from this tap.
        ShadowToast.reset();
        tap(screen, id);
        Host.waitFor(message, () -> message.equals(Host.toast()));
    }

    /** "获取验证码": the captcha passes, the server sends a code, the button counts down; returns the code. */
    static String smsCode(Activity screen, int button, String phone) {
        tapAndSee(screen, button, "验证码发送成功");
        TextView countdown = screen.findViewById(button);
        assertFalse(countdown.isEnabled());
        // While counting down, the button is disabled and shows the seconds left, for example 59s.
        assertTrue(countdown.getText().toString().matches("\\d+s"));
        // The code comes from the server's own record for this phone, not from the screen.
        return Host.server().lastSmsCode(phone);
    }

    @Test
    public void smsLoginOfKnownUserReachesMainWithTokenStored() {
        Activity login = Host.start(new Intent(APP, LoginActivity.class));
        ((CheckBox) login.findViewById(R.id.cb_agree_agreement)).setChecked(true);
        // The agreement box is ticked first; then the phone-login icon opens the SMS screen.
        tap(login, R.id.ic_phone_login);
        Activity sms = open(MobileCodeLoginActivity.class);
        type(sms, R.id.edt_mobile, State.INVITER_PHONE);
        type(sms, R.id.edt_code, smsCode(sms, R.id.tv_login_code, State.INVITER_PHONE));
        tap(sms, R.id.btn_start);

        // The main screen receives the stored token as KEY_DATA. The 32-character token, the phone
        // and the userCode in UserPrefs must match the server's user.
        Intent main = Host.next(MainActivity.class);
        assertEquals(UserPrefs.getToken(), main.getStringExtra("KEY_DATA"));
        assertEquals(32, UserPrefs.getToken().length());
        assertEquals(State.INVITER_PHONE, UserPrefs.getPhone());
        assertEquals(Host.server().user(State.INVITER_PHONE).userCode, UserPrefs.getUserCode());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void smsLoginRefusesShortPhoneEmptyCodeAndWrongCode() {
        Activity sms = Host.start(new Intent(APP, MobileCodeLoginActivity.class));
        startsDimmed(sms);
        // A 10-digit phone is refused both when asking for a code and when logging in, and no
        // dialog opens for it.
        type(sms, R.id.edt_mobile, "1391000000");
        tapAndSee(sms, R.id.tv_login_code, "请输入正确的手机号");
        assertNull(Host.dialog());
        type(sms, R.id.edt_code, "123456");
        tapAndSee(sms, R.id.btn_start, "请输入正确的手机号");

        type(sms, R.id.edt_mobile, "13910000002");
        // A code of only spaces counts as empty. The short phone never got a code from the server.
        type(sms, R.id.edt_code, "   ");
        tapAndSee(sms, R.id.btn_start, "请输入验证码");
        assertNull(Host.server().lastSmsCode("1391000000"));

        // A code the server never sent: its error message, and nobody is logged in.
        type(sms, R.id.edt_code, "000000");
        tapAndSee(sms, R.id.btn_start, "验证码错误或已过期");
        assertNull(Host.nextStarted());
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void passwordScreenRefusesBadInputAndSendsAForgottenPasswordOn() throws Exception {
        String phone = "13910000003";
        // The user exists on the server but its token is cleared, so the screens see no login.
        Host.loggedIn(phone);
        UserPrefs.clearToken();
        Activity sms = Host.start(new Intent(APP, MobileCodeLoginActivity.class));
        type(sms, R.id.edt_mobile, phone);
        // The password button carries the typed phone to the password screen and finishes the SMS
        // screen.
        tap(sms, R.id.btn_pwd);
        Activity pwd = open(MobilePwdLoginActivity.class);
        assertTrue(sms.isFinishing());
        assertEquals(phone, ((TextView) pwd.findViewById(R.id.edt_mobile)).getText().toString());

        type(pwd, R.id.edt_code, "  ");
        // With the carried-over phone and a blank password, the password message shows. A 6-digit
        // phone then gets the phone message.
        tapAndSee(pwd, R.id.btn_start, "请输入密码");
        type(pwd, R.id.edt_mobile, "139100");
        type(pwd, R.id.edt_code, "abc12345");
        tapAndSee(pwd, R.id.btn_start, "请输入正确的手机号");

        // No password set yet: the server refuses, the forgotten-password screen opens. The log
        // shows the request but not the password in its body.
        List<String> log = new ArrayList<>();
        // A root java.util.logging handler collects every message while the login request runs. It
        // is removed once the forgotten-password screen has been started.
        StreamHandler capture = new StreamHandler() {
            @Override
            public synchronized void publish(LogRecord record) {
                log.add(record.getMessage());
            }
        };
        Logger.getLogger("").addHandler(capture);
        type(pwd, R.id.edt_mobile, phone);
        tap(pwd, R.id.btn_start);
        Host.next(ForgetLoginPwdActivity.class);
        Logger.getLogger("").removeHandler(capture);
        // The request line must be logged while the password appears nowhere in the messages. The
        // token stays empty after the refusal.
        assertTrue(log.toString(), log.toString().contains("--> POST") && !log.toString().contains("abc12345"));
        assertTrue(UserPrefs.getToken().isEmpty());

        // tv_forget opens the forgotten-password screen again, this time taken by open(), with the
        // phone filled in.
        tap(pwd, R.id.tv_forget);
        Activity forget = open(ForgetLoginPwdActivity.class);
        assertEquals(phone, ((TextView) forget.findViewById(R.id.et_phone)).getText().toString());
    }

    @Test
    public void passwordLoginOfUnknownPhoneGoesOnToRegistrationWithItsOwnSmsCode() {
        String phone = "13910000004";
        // A phone the server does not know goes from the password screen into registration.
        Activity pwd = Host.start(new Intent(APP, MobilePwdLoginActivity.class).putExtra("phone", phone));
        startsDimmed(pwd);
        type(pwd, R.id.edt_code, "abc12345");
        tap(pwd, R.id.btn_start);

        Activity invite = open(InviteCodeActivity.class);
        startsDimmed(invite);
        // The registration screen shows its SMS section. The inviter's code and a code sent to the
        // new phone complete the sign-up.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.ll_sms).getVisibility());
        type(invite, R.id.edt_code, State.INVITER_CODE);
        type(invite, R.id.edt_sms_code, smsCode(invite, R.id.tv_login_code, phone));
        tap(invite, R.id.btn_start);

        Host.next(MainActivity.class);
        // The server links the new user to the inviter.
        assertEquals(State.INVITER_PHONE, Host.server().user(phone).inviter.phone);
        assertEquals(phone, UserPrefs.getPhone());
    }

    @Test
    public void logoutClearsTheLoginAndReturnsToTheWelcomeVideo() throws Exception {
        Host.loggedIn("13910000005");
        Activity account = Host.start(new Intent(APP, AccountSecurityActivity.class));
        tap(account, R.id.tv_out);

        Activity video = open(SplashVideoActivity.class);
        assertTrue(account.isFinishing());
        // Token, phone and user code are all cleared, and the welcome video screen stays open.
        assertTrue(UserPrefs.getToken().isEmpty() && UserPrefs.getPhone().isEmpty() && UserPrefs.getUserCode().isEmpty());
        assertFalse(UserPrefs.isLoggedIn());
        assertFalse(video.isFinishing());
    }

    /** A protected call with a token the server does not know: HTTP 401, its message, logged out. */
    @Test
    public void http401LogsOut() throws Exception {
        Host.loggedIn("13910000006");
        // A well-formed 32-character token the server never issued.
        UserPrefs.setToken("0123456789abcdef0123456789abcdef");
        Activity send = Host.start(new Intent(APP, IntegralSendActivity.class));
        type(send, R.id.edt_phone, State.INVITER_PHONE);
        // The server's 401 on the points transfer shows up as the expiry message. Then the welcome
        // video screen opens and the transfer screen finishes.
        tapAndSee(send, R.id.btn_confirm, "登录过期，请重新登录");

        open(SplashVideoActivity.class);
        assertTrue(send.isFinishing());
        assertTrue(UserPrefs.getToken().isEmpty());
        assertFalse(UserPrefs.isLoggedIn());
    }
}
