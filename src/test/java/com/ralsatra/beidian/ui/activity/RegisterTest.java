/*
 * Drives registration with an invite code, the SMS password reset and the profile screen end to
 * end, checking the intents each step starts, the backend's user records and what UserPrefs keeps.
 * Each test starts from Host.setUp and uses its own phone number, so the server-side user it
 * inspects was made by that test alone. The typing, tapping, SMS-code and screen-opening helpers
 * are imported from LoginTest, so both classes drive screens the same way.
 * inviteScreenAfterSmsLogin is the shared first leg: an unknown phone logs in by SMS and lands on
 * the invite-code screen.
 */
package com.ralsatra.beidian.ui.activity;

import static com.ralsatra.beidian.ui.activity.LoginTest.APP;
import static com.ralsatra.beidian.ui.activity.LoginTest.open;
import static com.ralsatra.beidian.ui.activity.LoginTest.smsCode;
import static com.ralsatra.beidian.ui.activity.LoginTest.startsDimmed;
import static com.ralsatra.beidian.ui.activity.LoginTest.tap;
import static com.ralsatra.beidian.ui.activity.LoginTest.tapAndSee;
import static com.ralsatra.beidian.ui.activity.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;

import app.util.UserPrefs;

import backend.State;
import backend.User;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Registration with an invite code, the password reset and the profile screen, against the backend replacement. */
@RunWith(HostRunner.class)
public class RegisterTest {

    /**
     * Runs before every test so each one starts from the state Host.setUp prepares, not from what
     * an earlier test left behind.
     */
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /** The SMS login of a phone the server does not know, up to the invite-code screen it opens. */
    private static Activity inviteScreenAfterSmsLogin(String phone) {
        Activity sms = Host.start(new Intent(APP, MobileCodeLoginActivity.class));
        type(sms, R.id.edt_mobile, phone);
        // The code is fetched through the code button for this same phone, so the login step
        // accepts it.
        type(sms, R.id.edt_code, smsCode(sms, R.id.tv_login_code, phone));
        tap(sms, R.id.btn_start);
        // An unknown phone is sent on to the invite-code screen. That screen shows the phone and
        // hides its SMS row, because the SMS code was already checked during login.
        Activity invite = open(InviteCodeActivity.class);
        assertEquals(phone, ((TextView) invite.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals(View.GONE, invite.findViewById(R.id.ll_sms).getVisibility());
        return invite;
    }

    @Test
    public void newPhoneRegistersWithAnInviteCodeAndIsLoggedIn() {
        String phone = "13920000001";
        Activity invite = inviteScreenAfterSmsLogin(phone);
        type(invite, R.id.edt_code, State.INVITER_CODE);
        tap(invite, R.id.btn_start);

        Intent main = Host.next(MainActivity.class);
        User user = Host.server().user(phone);
        assertEquals(State.INVITER_PHONE, user.inviter.phone);
        // The user code the server assigned must also be the one stored on the device.
        assertEquals(user.userCode, UserPrefs.getUserCode());
        // The token handed to MainActivity in KEY_DATA must be the same one UserPrefs stored.
        assertEquals(UserPrefs.getToken(), main.getStringExtra("KEY_DATA"));
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void wrongOrEmptyInviteCodeOrSmsCodeIsRefused() {
        String phone = "13920000002";
        Activity invite = inviteScreenAfterSmsLogin(phone);
        type(invite, R.id.edt_code, "NOPE99");
        tapAndSee(invite, R.id.btn_start, "邀请码不存在");
        // Whitespace-only input gets the empty-code message rather than the not-found one, so the
        // code is judged after blanks are removed.
        type(invite, R.id.edt_code, "  ");
        tapAndSee(invite, R.id.btn_start, "请输入邀请码");

        // With the SMS row shown (password login), the typed code is required too.
        Activity withSms = Host.start(new Intent(APP, InviteCodeActivity.class)
                .putExtra("phone", phone).putExtra("showSms", true));
        // The invite code here is valid, so only the blank SMS code at the next line can cause the
        // refusal.
        type(withSms, R.id.edt_code, State.INVITER_CODE);
        type(withSms, R.id.edt_sms_code, " ");
        tapAndSee(withSms, R.id.btn_start, "请输入验证码");
        // None of the refusals may create the user on the server or start another screen.
        assertNull(Host.server().user(phone));
        assertNull(Host.nextStarted());
    }

    @Test
    public void passwordResetThroughSmsLetsThePasswordLoginSucceed() throws Exception {
        String phone = "13920000003";
        Host.loggedIn(phone);
        // Clearing the token after Host.loggedIn means the password login further down must earn a
        // new token itself.
        UserPrefs.clearToken();
        Activity pwd = Host.start(new Intent(APP, MobilePwdLoginActivity.class).putExtra("phone", phone));
        tap(pwd, R.id.tv_forget);
        Activity forget = open(ForgetLoginPwdActivity.class);
        startsDimmed(forget);
        type(forget, R.id.et_code, smsCode(forget, R.id.tv_code, phone));
        tap(forget, R.id.btn_start);

        Activity set = open(SetLoginPwdActivity.class);
        type(set, R.id.et_pwd, "abc12345");
        type(set, R.id.et_pwd_repeat, "abc12345");
        // A successful set closes both the set screen and the reset screen, which leaves the
        // original password screen `pwd` alive for the retries below.
        tapAndSee(set, R.id.btn_start, "密码设置成功");
        assertTrue(set.isFinishing());
        assertTrue(forget.isFinishing());

        // This password differs from the new one in its last digit. It must send the user to
        // ForgetLoginPwdActivity again and store no token.
        type(pwd, R.id.edt_code, "abc12346");
        tap(pwd, R.id.btn_start);
        Host.next(ForgetLoginPwdActivity.class);
        assertTrue(UserPrefs.getToken().isEmpty());
        type(pwd, R.id.edt_code, "abc12345");
        tap(pwd, R.id.btn_start);
        Intent main = Host.next(MainActivity.class);
        assertEquals(UserPrefs.getToken(), main.getStringExtra("KEY_DATA"));
        assertEquals(phone, UserPrefs.getPhone());
    }

    @Test
    public void passwordBreakingTheRuleOrDifferingIsRefused() throws Exception {
        String phone = "13920000004";
        Host.loggedIn(phone);
        Activity set = Host.start(new Intent(APP, SetLoginPwdActivity.class)
                .putExtra("KEY_DATA_PHONE", phone).putExtra("KEY_DATA_CODE", "123456"));
        startsDimmed(set);
        type(set, R.id.et_pwd, "abcdefgh");
        type(set, R.id.et_pwd_repeat, "abcdefgh");
        // This password has letters only, so it breaks the digit-and-letter rule even though both
        // fields match.
        tapAndSee(set, R.id.btn_start, "密码必须包含数字和字母");
        type(set, R.id.et_pwd, "abc12345");
        // These two values each pass the rule but differ by one trailing digit, so only the
        // mismatch message can appear.
        type(set, R.id.et_pwd_repeat, "abc123456");
        tapAndSee(set, R.id.btn_start, "两次输入不一致");
        assertFalse(set.isFinishing());
        // After both refusals the screen stays open and the server still holds no login password
        // for the phone.
        assertFalse(Host.server().user(phone).hasLoginPassword());
    }

    /** Profile registration runs from its starter as far as its code goes: the avatar upload. */
    @Test
    public void profileScreenUploadsTheChosenAvatar() throws Exception {
        // The static starter is given the phone and an SMS code, the same pair the reset flow
        // passes on.
        RegisterActivity.startRegisterActivity("13920000005", "123456");
        Activity register = open(RegisterActivity.class);
        tap(register, R.id.iv_head);
        Intent picker = Host.nextStarted();
        // The avatar tap must start an activity from the picture library's package; only the
        // class-name prefix is checked.
        assertTrue(picker.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File avatar = new File(APP.getCacheDir(), "avatar.png");
        // The nanoTime suffix makes the bytes unique to this run, so the match at the end can only
        // be this upload.
        byte[] content = ("picture " + System.nanoTime()).getBytes("UTF-8");
        Files.write(avatar.toPath(), content);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(avatar.getPath());
        // Feeds the picker's OK result back with one LocalMedia whose compressed path is the file
        // just written.
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // A blank nickname is refused even though the invite code is valid.
        type(register, R.id.et_name, "  ");
        type(register, R.id.et_code, State.INVITER_CODE);
        tapAndSee(register, R.id.btn_start, "请输入昵称");
        type(register, R.id.et_name, "小明");
        // Clearing the toasts here means the assertNull below only sees toasts caused by this tap.
        ShadowToast.reset();
        tap(register, R.id.btn_start);
        // The upload's answer (code 0) comes back through the mapper to its one step: the loader.
        Host.waitFor("the loader after the upload", () -> !ShadowDialog.getShownDialogs().isEmpty());
        assertNull(Host.toast());
        // Some upload key starting with "avatar/" must hold exactly the bytes written above.
        assertTrue(Host.server().state().uploadKeys().stream()
                .anyMatch(key -> key.startsWith("avatar/") && Arrays.equals(content, Host.server().state().upload(key))));
    }
}
