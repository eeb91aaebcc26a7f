/*
 * Tests the points transfer flow against the test server: setting an exchange password with an SMS
 * code, looking up a receiver by phone, and confirming an amount through a PIN dialog. Helpers
 * build the needed state in order. verifiedWithShop logs a user in, pays the shop fee by a direct
 * HTTP call, marks the orders paid and the face check done. setPassword goes through the password
 * screen. confirmScreen combines these for receiver and sender and opens the confirm screen. Each
 * test then sends an amount and checks the dialog or toast and the balances the server keeps.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;

import app.util.UserPrefs;

import backend.Order;
import backend.User;

import java.math.BigDecimal;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class PointsTest {

    /**
     * The six-digit exchange password that confirmScreen sets; tests that type any other value
     * expect a refusal.
     */
    private static final String PWD = "246810";

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /** Waits for a toast with this text (utilcode's ToastUtils shows it in a custom view). */
    private static void waitForToast(String text) {
        Host.waitFor("toast " + text, () -> {
            // Every toast shown so far is scanned, not just the last, so a later toast cannot hide
            // the expected one; toasts without a custom view are skipped.
            for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                View view = toast.getView();
                if (view != null && text.equals(((TextView) view.findViewById(android.R.id.message)).getText().toString())) {
                    return true;
                }
            }
            return false;
        });
    }

    private static Activity start(Class<? extends Activity> screen) {
        // The intent carries no extras, so each screen starts from the stored login only.
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Sets the logged-in user's exchange password on its screen. */
    private static void setPassword(String pwd) {
        Activity screen = start(ExchangePwdActivity.class);
        // Requests the SMS code and waits for the success toast, so the server has issued a code
        // before it is read back.
        Host.click(screen.findViewById(R.id.tv_exchange_code));
        waitForToast("验证码发送成功");
        ((TextView) screen.findViewById(R.id.edt_code)).setText(Host.server().lastSmsCode(UserPrefs.getPhone()));
        ((TextView) screen.findViewById(R.id.edt_pwd)).setText(pwd);
        Host.click(screen.findViewById(R.id.btn_confirm));
        // The screen finishing is the sign that the server accepted code and password.
        Host.waitFor("the screen to close", screen::isFinishing);
    }

    /** A registered user with a paid shop fee order, verified (real-name state 4). */
    private static User verifiedWithShop(String phone) throws Exception {
        // Login comes first because the pay request below is authorized with the stored token.
        Host.loggedIn(phone);
        // Posts the fee payment with payType 2 straight to the test server with OkHttp, bypassing
        // the app's screens.
        Request pay = new Request.Builder().url(Host.server().baseUrl() + "api/app-shop/pay/do-pay")
                .header("Authorization", UserPrefs.getToken())
                .post(new FormBody.Builder().add("payType", "2").build()).build();
        try (Response response = new OkHttpClient().newCall(pay).execute()) {
            // Only the HTTP status is checked; the order itself is found afterwards from the
            // server's order map.
            assertTrue(response.isSuccessful());
        }
        // Every order belonging to this phone is set to PAID directly in server state.
        for (Order order : Host.server().orders().values()) {
            if (order.user.phone.equals(phone)) {
                order.state = Order.State.PAID;
            }
        }
        User user = Host.server().user(phone);
        user.faceVerified = true;
        return user;
    }

    /** The logged-in sender with its balance and password, on the confirm screen for the receiver. */
    private static Activity confirmScreen(String sender, String balance, String receiver) throws Exception {
        // The receiver is prepared first because verifiedWithShop logs in. Preparing the sender
        // second leaves the sender logged in for setPassword and the screens.
        verifiedWithShop(receiver);
        verifiedWithShop(sender).integral = new BigDecimal(balance);
        setPassword(PWD);
        Activity send = start(IntegralSendActivity.class);
        ((TextView) send.findViewById(R.id.edt_phone)).setText(receiver);
        // Confirming a known receiver starts the confirm screen and finishes the send screen.
        Host.click(send.findViewById(R.id.btn_confirm));
        Intent next = Host.next(IntegralConfirmActivity.class);
        assertTrue(send.isFinishing());
        return Host.start(next);
    }

    /** Types the amount, confirms and enters the password in the PIN dialog. */
    private static void send(Activity confirm, String amount, String pwd) {
        ((TextView) confirm.findViewById(R.id.edt_integral)).setText(amount);
        Host.click(confirm.findViewById(R.id.btn_confirm));
        ((TextView) Host.waitForDialog().findViewById(R.id.et_pwd)).setText(pwd);
        Host.waitFor("the PIN dialog to close", () -> Host.dialog() == null);
    }

    @Test
    public void setsTheExchangePasswordWithTheSmsCode() throws Exception {
        Host.loggedIn("13666000001");
        Activity screen = start(ExchangePwdActivity.class);
        // The screen shows the logged-in phone.
        assertTrue(Host.texts(screen).contains("13666000001"));
        View confirm = screen.findViewById(R.id.btn_confirm);
        Host.click(screen.findViewById(R.id.tv_exchange_code));
        waitForToast("验证码发送成功");
        TextView code = screen.findViewById(R.id.edt_code);
        TextView pwd = screen.findViewById(R.id.edt_pwd);
        pwd.setText("13579");
        // Picks a code sure to differ from the one the server sent: 111111 when the server sent
        // 000000, otherwise 000000.
        code.setText("000000".equals(Host.server().lastSmsCode("13666000001")) ? "111111" : "000000");
        // With a five-character password the confirm button stays off.
        assertFalse(confirm.isEnabled());
        // The field keeps six characters: the six-digit password both screens can produce.
        pwd.setText("1357902");
        assertEquals("135790", pwd.getText().toString());
        assertTrue(confirm.isEnabled());

        Host.click(confirm);
        // A wrong code shows the server's message, leaves the screen open and stores no password.
        waitForToast("验证码错误或已过期");
        assertFalse(screen.isFinishing());
        assertFalse(Host.server().user("13666000001").hasExchangePassword());

        // The code the server really sent, so this submission succeeds.
        code.setText(Host.server().lastSmsCode("13666000001"));
        Host.click(confirm);
        Host.waitFor("the screen to close", screen::isFinishing);
        waitForToast("设置成功");
        assertTrue(Host.server().user("13666000001").exchangePasswordMatches("135790"));
    }

    @Test
    public void lookupOfAnUnknownPhoneShowsTheServersMessage() throws Exception {
        Host.loggedIn("13666000002");
        Activity send = start(IntegralSendActivity.class);
        TextView phone = send.findViewById(R.id.edt_phone);
        // Ten digits keep the button off; the eleven-digit number typed next enables it.
        phone.setText("1390000999");
        assertFalse(send.findViewById(R.id.btn_confirm).isEnabled());
        phone.setText("13900009999");
        Host.click(send.findViewById(R.id.btn_confirm));
        // The unknown-phone message comes from the server and is shown as a toast; nothing is
        // started.
        waitForToast("用户不存在");
        assertFalse(send.isFinishing());
        assertNull(Host.nextStarted());
    }

    @Test
    public void withoutAnExchangePasswordTheLookupLeadsToSettingIt() throws Exception {
        // The receiver has a paid shop, but the sender, logged in second, never set an exchange
        // password.
        verifiedWithShop("13666000004");
        Host.loggedIn("13666000003");
        Activity send = start(IntegralSendActivity.class);
        ((TextView) send.findViewById(R.id.edt_phone)).setText("13666000004");
        Host.click(send.findViewById(R.id.btn_confirm));
        // Confirming the dialog opens the password screen and closes the dialog.
        Host.click(Host.waitForDialog().findViewById(R.id.btn_confirm));
        Host.next(ExchangePwdActivity.class);
        assertNull(Host.dialog());
    }

    @Test
    public void transferMovesAmountAndFeeAndShowsSuccess() throws Exception {
        Activity confirm = confirmScreen("13666000005", "100.00", "13666000006");
        assertTrue(Host.texts(confirm).contains("当前积分：100.00"));
        send(confirm, "20", PWD);
        // The fee on 20 points is 1.00, which is 5 percent.
        assertTrue(Host.texts(confirm).contains("手续费：1.00"));
        Dialog success = Host.waitForDialog();
        assertTrue(Host.texts(confirm).contains("20积分已经成功赠送给对方"));
        // The sender pays amount plus fee: 100.00 - 20 - 1.00 = 79.00, while the receiver gets
        // only the amount.
        assertEquals(new BigDecimal("79.00"), Host.server().user("13666000005").integral);
        assertEquals(new BigDecimal("20.00"), Host.server().user("13666000006").integral);
        // Confirming the success dialog finishes the confirm screen.
        Host.click(success.findViewById(R.id.ll_confirm));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefusedAndMovesNothing() throws Exception {
        Activity confirm = confirmScreen("13666000007", "100.00", "13666000008");
        send(confirm, "20", "111111");
        // A password other than PWD is refused by the server and the balance stays at 100.00.
        waitForToast("兑换密码错误");
        assertEquals(new BigDecimal("100.00"), Host.server().user("13666000007").integral);
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void balanceShortOfAmountAndFeeShowsNotEnough() throws Exception {
        Activity confirm = confirmScreen("13666000009", "10.00", "13666000010");
        // An amount of 10 plus its fee exceeds the 10.00 balance, so the server answers with the
        // not-enough dialog and moves nothing.
        send(confirm, "10", PWD);
        Host.waitForDialog();
        assertTrue(Host.texts(confirm).contains("您的积分不足"));
        assertEquals(new BigDecimal("10.00"), Host.server().user("13666000009").integral);
    }

    /** own-gaps §E.7: the "points too low" dialog's confirm opens the shop page. */
    @Test
    public void pointsTooLowDialogConfirmOpensTheShop() throws Exception {
        Activity confirm = confirmScreen("13666000011", "5.00", "13666000012");
        // One point plus its fee fits within the 5.00 balance, yet a different dialog appears,
        // offering to go and get points.
        send(confirm, "1", PWD);
        Dialog low = Host.waitForDialog();
        assertTrue(Host.texts(confirm).contains("去获取"));
        Host.click(low.findViewById(R.id.btn_confirm));
        // Confirming that dialog opens the shop page with the stored token appended.
        Intent shop = Host.next(AppWebActivity.class);
        assertEquals("https://h5.mall-web.example/beidian/#/pages/shop/index?token=" + UserPrefs.getToken(),
                shop.getStringExtra("KEY_WEB_URL"));
        assertNull(Host.dialog());
        assertEquals(new BigDecimal("5.00"), Host.server().user("13666000011").integral);
    }

    @Test
    public void unverifiedSenderAndShoplessReceiverGetTheirDialogs() throws Exception {
        Activity confirm = confirmScreen("13666000015", "100.00", "13666000016");
        // Verification is withdrawn on the server after the setup, so the next send is refused
        // with a dialog leading to identity input.
        Host.server().user("13666000015").faceVerified = false;
        send(confirm, "20", PWD);
        Host.click(Host.waitForDialog().findViewById(R.id.btn_confirm));
        Host.next(RealNameInputActivity.class);

        Host.server().user("13666000015").faceVerified = true;
        // Closing the receiver's orders leaves the receiver without a shop, which the server
        // reports in a dialog while the sender keeps the full balance.
        for (Order order : Host.server().orders().values()) {
            if (order.user.phone.equals("13666000016")) {
                order.state = Order.State.CLOSED;
            }
        }
        send(confirm, "20", PWD);
        Host.waitForDialog();
        assertTrue(Host.texts(confirm).contains("对方尚未开通店铺，无法接收积分"));
        assertEquals(new BigDecimal("100.00"), Host.server().user("13666000015").integral);
    }

    @Test
    public void amountAboveTheBalanceKeepsConfirmDisabled() throws Exception {
        Activity confirm = confirmScreen("13666000013", "100.00", "13666000014");
        TextView amount = confirm.findViewById(R.id.edt_integral);
        // 100.5 exceeds the 100.00 balance, so confirm is off and the tip view shows.
        amount.setText("100.5");
        assertFalse(confirm.findViewById(R.id.btn_confirm).isEnabled());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.tv_tips).getVisibility());
        amount.setText("100");
        assertTrue(confirm.findViewById(R.id.btn_confirm).isEnabled());
        // A leading zero goes, except the one before a decimal point.
        amount.setText("05");
        // The input filter drops the zero in 05 but keeps it in 0. so a decimal can still be
        // typed.
        assertEquals("5", amount.getText().toString());
        amount.setText("0.");
        assertEquals("0.", amount.getText().toString());
    }
}
