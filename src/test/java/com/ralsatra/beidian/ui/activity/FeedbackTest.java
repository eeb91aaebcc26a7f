/*
 * Fills in the contact-customer form as a user would and checks what reaches the backend
 * replacement as a work order. Each test logs in with a phone of its own through open(), so
 * ordersOf() can pick that test's orders out of the server's shared list by userPhone. The confirm
 * button is pressed with tap(), a real touch sequence, so its enabled state decides whether
 * anything is sent. The tests then wait on the server, on the toast or on the next started screen.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;

import app.util.UserPrefs;

import backend.State;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(HostRunner.class)
public class FeedbackTest {

    /**
     * Each test begins from a fresh host. The login happens per test in open(), with its own
     * phone.
     */
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    /**
     * Logs in before starting ContactCustomerActivity, so the screen opens already logged in.
     */
    private static Activity open(String phone) throws Exception {
        Host.loggedIn(phone);
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), ContactCustomerActivity.class));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger's tap (down, up), which a disabled button ignores; the click guards have let it through. */
    private static void tap(View view) throws Exception {
        // The click guards are reset first so a throttle left by an earlier tap cannot swallow
        // this one. The 100 ms run afterwards lets the click handler and any request it starts go
        // ahead.
        Host.resetClickGuards();
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Host.run(Duration.ofMillis(100));
    }

    /**
     * Filters by the user's phone because the server returns every work order in one list.
     */
    private static List<State.WorkOrder> ordersOf(String phone) {
        return Host.server().workOrders().stream().filter(o -> o.userPhone.equals(phone)).collect(Collectors.toList());
    }

    @Test
    public void filledFormIsStoredAsAWorkOrder() throws Exception {
        Activity screen = open("13900000301");
        View confirm = screen.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        // ll_report selects the question type stored as "2". Confirm enables once a type is picked
        // and all three fields hold valid text.
        screen.findViewById(R.id.ll_report).performClick();
        type(screen, R.id.et_content, "邀请海报的二维码扫不出来");
        type(screen, R.id.edt_name, "张三");
        type(screen, R.id.edt_phone, "13912345678");
        // The counter shows characters typed over the 200 limit; this content is 12 characters, so
        // the counter reads 12/200.
        assertEquals("12/200", text(screen, R.id.tv_length));
        assertTrue(confirm.isEnabled());

        tap(confirm);
        // The order arrives asynchronously, so the test waits for it and then for the success
        // toast. The screen stays open after submitting.
        Host.waitFor("the work order", () -> !ordersOf("13900000301").isEmpty());
        State.WorkOrder order = ordersOf("13900000301").get(0);
        assertEquals("2", order.questionType);
        assertEquals("邀请海报的二维码扫不出来", order.content);
        assertEquals("张三", order.name);
        assertEquals("13912345678", order.phone);
        Host.waitFor("the answer", () -> Host.toast() != null);
        assertEquals("提交成功", Host.toast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void confirmStaysOffUntilTypeAndFieldsAreValid() throws Exception {
        Activity screen = open("13900000302");
        View confirm = screen.findViewById(R.id.btn_confirm);
        type(screen, R.id.et_content, "无法登录");
        type(screen, R.id.edt_name, "李四");
        type(screen, R.id.edt_phone, "13912345678");
        assertFalse("no question type", confirm.isEnabled());

        // ll_complaint selects type "3". A 10-digit phone then keeps confirm off, and the tap
        // below must send nothing.
        screen.findViewById(R.id.ll_complaint).performClick();
        type(screen, R.id.edt_phone, "1391234567");
        assertFalse("a 10-digit phone", confirm.isEnabled());
        tap(confirm);

        StringBuilder longText = new StringBuilder();
        // 210 characters are typed, but the field keeps 200 and the counter stops at 200/200.
        for (int i = 0; i < 210; i++) {
            longText.append('字');
        }
        type(screen, R.id.et_content, longText.toString());
        assertEquals(200, text(screen, R.id.et_content).length());
        assertEquals("200/200", text(screen, R.id.tv_length));
        ((EditText) screen.findViewById(R.id.et_content)).append("多");
        // Appending past the limit shows the limit toast after a short run and leaves the length
        // at 200.
        Host.run(Duration.ofMillis(10));
        assertEquals("问题描述最多200个字", Host.toast());
        assertEquals(200, text(screen, R.id.et_content).length());

        type(screen, R.id.edt_phone, "13912345678");
        assertTrue(confirm.isEnabled());
        tap(confirm);
        Host.waitFor("the work order", () -> !ordersOf("13900000302").isEmpty());
        Host.waitFor("the answer", () -> Host.toast().equals("提交成功"));
        // The tap on the disabled button sent nothing: one order, and no refusal of the short phone.
        assertEquals(1, ordersOf("13900000302").size());
        assertEquals("3", ordersOf("13900000302").get(0).questionType);
        assertEquals(200, ordersOf("13900000302").get(0).content.length());
        // Toasts without a view are skipped. Any toast with a view must not show the invalid-phone
        // message, which shows the disabled tap never reached the phone check.
        for (Toast shown : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = shown.getView();
            assertTrue(view == null || !((TextView) view.findViewById(android.R.id.message)).getText()
                    .toString().equals("请输入正确的联系电话"));
        }
    }

    @Test
    public void expiredLoginIsSentBackToSignIn() throws Exception {
        Activity screen = open("13900000303");
        // The token is replaced after the screen opens, so the submission goes out with a token
        // the server rejects.
        UserPrefs.setToken("expired-token");
        screen.findViewById(R.id.ll_shop).performClick();
        type(screen, R.id.et_content, "店铺无法开通");
        type(screen, R.id.edt_name, "王五");
        type(screen, R.id.edt_phone, "13912345678");
        tap(screen.findViewById(R.id.btn_confirm));
        Intent[] next = new Intent[1];
        // nextStarted() is polled inside the wait, and the intent it finds is kept in a
        // one-element array because a lambda can only write through an effectively final holder.
        Host.waitFor("the sign-in flow", () -> (next[0] = Host.nextStarted()) != null);
        assertEquals(SplashVideoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("登录过期，请重新登录", Host.toast());
        assertFalse(UserPrefs.isLoggedIn());
        // The rejected submission leaves no order for this phone.
        assertTrue(ordersOf("13900000303").isEmpty());
    }
}
