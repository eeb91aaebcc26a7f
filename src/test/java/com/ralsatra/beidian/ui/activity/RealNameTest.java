/*
 * Tests the real-name verification flow. The page's authentication bridge call opens a screen
 * chosen from the user's server-side state, and each test walks on from there through fee payment,
 * identity input, liveness checks and manual review. Results from outside screens, such as the
 * liveness check and the gallery, are fed back with receiveResult. Server state is changed
 * directly between steps, with orders marked paid or failed, attempts set and reviews rejected, to
 * steer the routing. authentication is called again after steps to check which screen the new
 * state leads to.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Order;
import backend.State;
import backend.User;

import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qy.core.ui.web.InnerJavascriptInterface;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.bean.QuerySendNumber;
import com.shumai.liveness.LivenessMainActivity;

import app.util.UserPrefs;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(HostRunner.class)
public class RealNameTest {
    /**
     * The 18-digit ID the server accepts. Tests change its last digit, or drop it, to get
     * refusals.
     */
    private static final String ID = "110101199003073511";

    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    // ---- the page, the screens, the server ----

    private static WebView webView(View view) {
        // Same depth-first search as the main web test: the first WebView in child order wins, and
        // null comes back when there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The page calls the bridge's authentication method; returns the screen the app opens. */
    private static Intent authentication() {
        // Marks the agreement accepted before the main screen starts.
        UserPrefs.setAgreed();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        InnerJavascriptInterface bridge = (InnerJavascriptInterface) shadowOf(webView(main.getWindow().getDecorView()))
                .getJavascriptInterface("_dsbridge");
        // Drains intents started by earlier steps, so Host.next returns the screen this bridge
        // call starts.
        while (Host.nextStarted() != null) {
            // what earlier screens started
        }
        // The envelope carries only the callback name and no data field.
        assertEquals("{\"code\":0}", bridge.call("authentication", "{\"_dscbstub\":\"cb\"}"));
        return Host.next("the real-name screen");
    }

    /** Runs the action with the app's network work done at once, then the looper: no waiting. */
    private static void settled(Runnable action) {
        // Swaps Rx's io scheduler for trampoline so work subscribed on io runs on the calling
        // thread during the action. The finally block resets the handler even if the action
        // throws, so later code uses the normal scheduler again.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            action.run();
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Runs the main looper afterwards so results posted back to it are delivered before the
        // caller checks them.
        Host.run(Duration.ofMillis(100));
    }

    private static void click(Activity activity, int id) {
        Host.click(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A logged-in user whose fee order was paid (ordered from the server, marked paid here). */
    private static User userWithShop(String phone) throws Exception {
        // Login comes first because the pay request is authorized with the stored token.
        Host.loggedIn(phone);
        Request request = new Request.Builder().url(Host.server().baseUrl() + "api/app-shop/pay/do-pay")
                .header("Authorization", UserPrefs.getToken())
                .post(new FormBody.Builder().add("payType", "2").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // data.res holds text with the order number after the first '#'. The substring after
            // it is the key into the server's order map, so text ending in #N selects order N.
            String res = new JSONObject(response.body().string()).getJSONObject("data").getString("res");
            Host.server().orders().get(res.substring(res.indexOf('#') + 1)).state = Order.State.PAID;
        }
        return Host.server().user(phone);
    }

    /**
     * Code 0 is treated as a pass: it gets the pass message and a face image string. Any other
     * code gets the failure message and a null passFace.
     */
    private static Intent livenessResult(String code) {
        Bundle result = new Bundle();
        result.putString("code", code);
        result.putString("msg", "0".equals(code) ? "活体检测通过" : "未检测到人脸");
        result.putString("passFace", "0".equals(code) ? "/9j/4AAQSkZJRgABAgAAAQABAAD/2w" : null);
        return new Intent().putExtra("result", result);
    }

    /** A picture as the gallery gives it: a real image file, compressed path set. */
    private static Intent picked(String name) throws Exception {
        // Fetches the image from the test server's img path into the cache, so the file on disk is
        // a real picture that the app can read and upload.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(Host.server().baseUrl() + "img/" + name + ".png").build()).execute()) {
            Files.write(file.toPath(), response.body().bytes());
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        // Wraps the single compressed media entry in the result intent the selector's own callers
        // expect.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    private static Order order(String phone, int payType) {
        // Returns the first order of this phone with the given payType, or null; the tests use 1
        // for the WeChat order and 2 for the Alipay one.
        for (Order order : Host.server().orders().values()) {
            if (order.user.phone.equals(phone) && order.payType == payType) {
                return order;
            }
        }
        return null;
    }

    /** Opens the pay-way sheet, checks which of the two rows has the check mark, picks a row. */
    private static void pay(Activity shop, int checked, int row) {
        // The button opens the pay-way sheet as a dialog.
        click(shop, R.id.btn_real_name);
        RecyclerView ways = Host.dialog().findViewById(R.id.rv_view);
        // The looper runs so the RecyclerView lays out its rows before holders are looked up by
        // position.
        Host.run(Duration.ofMillis(100));
        assertEquals(2, ways.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View check = ways.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_check);
            // Exactly the row at index checked shows its check mark.
            assertEquals(i == checked, check.getVisibility() == View.VISIBLE);
        }
        ways.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    // ---- tests ----

    @Test
    public void unpaidFeeKeepsTheUserOnTheFeeScreenAndAPaidOneGoesToIdentityInput() throws Exception {
        // Logged in without a paid fee, so authentication routes to the fee screen; the controller
        // lets the test drive pause and resume.
        Host.loggedIn("13900000001");
        ActivityController<ShopRealNameActivity> controller =
                Robolectric.buildActivity(ShopRealNameActivity.class, authentication()).setup();
        ShopRealNameActivity shop = controller.get();
        Host.waitFor("the fee prompt", () -> text(shop, R.id.desc).contains("实名认证服务费9.90元"));

        // WeChat: the order is made and the mini program opens outside the app.
        pay(shop, 0, 0);
        Host.waitFor("the WeChat order", () -> order("13900000001", 1) != null);
        // Pausing and resuming, as when returning from the mini program, makes the screen check
        // the order. An unpaid order keeps the screen open and starts nothing.
        settled(() -> controller.pause().resume());
        assertFalse(shop.isFinishing());
        assertNull(Host.nextStarted());
        assertEquals(Order.State.UNPAID, order("13900000001", 1).state);

        // Alipay: the web cashier of the new order; the sheet shows the last choice checked.
        pay(shop, 0, 1);
        String cashier = Host.next(WebAlipayActivity.class).getStringExtra("KEY_DATA_URL");
        Order order = order("13900000001", 2);
        // The cashier address names the new Alipay order's number.
        assertEquals(Host.server().baseUrl() + "cashier?orderNo=" + order.orderNo, cashier);
        settled(() -> controller.pause().resume());
        assertNull(Host.nextStarted());
        order.state = Order.State.FAILED;
        // A failed order shows the pay-failure toast after resume and keeps the fee screen open.
        settled(() -> controller.pause().resume());
        assertEquals("支付失败", Host.toast());
        assertFalse(shop.isFinishing());

        order.state = Order.State.PAID;
        // Once the order is paid, resume leads to identity input with three liveness attempts and
        // finishes the fee screen.
        controller.pause().resume();
        Intent input = Host.next(RealNameInputActivity.class);
        assertEquals("3", input.getStringExtra("liveTimes"));
        assertTrue(shop.isFinishing());
    }

    @Test
    public void identityInputRefusesEmptyNameAndMalformedIdThenGoesToFaceAuthentication() throws Exception {
        User user = userWithShop("13900000002");
        // A user whose fee is already paid is routed straight to identity input.
        Intent intent = authentication();
        assertEquals(RealNameInputActivity.class.getName(), intent.getComponent().getClassName());
        Activity input = Host.start(intent);

        // An empty name keeps the button off; a blank one gets past it and the server refuses it.
        type(input, R.id.edt_idCard, ID);
        assertFalse(input.findViewById(R.id.btn_real_name).isEnabled());
        type(input, R.id.edt_name, "  ");
        click(input, R.id.btn_real_name);
        Host.waitFor("the refusal of the name", () -> "请输入正确的姓名".equals(Host.toast()));

        type(input, R.id.edt_name, "张三");
        // Changing the ID's last digit from 1 to 2 makes the server refuse it, and no ID is
        // stored.
        type(input, R.id.edt_idCard, "110101199003073512");
        click(input, R.id.btn_real_name);
        Host.waitFor("the refusal of the ID", () -> "请输入正确的身份证号".equals(Host.toast()));
        assertNull(user.idCard);

        type(input, R.id.edt_idCard, ID);
        click(input, R.id.btn_real_name);
        // A valid pair reaches face authentication carrying name, ID and attempt count, and the
        // server keeps the identity.
        Intent face = Host.next(FaceAuthActivity.class);
        assertEquals("张三", face.getStringExtra("username"));
        assertEquals(ID, face.getStringExtra("idCard"));
        assertEquals("3", face.getStringExtra("liveTimes"));
        assertEquals("张三", user.realName);
        assertEquals(ID, user.idCard);
    }

    @Test
    public void passedLivenessReachesFaceSuccessAndTheVerifiedState() throws Exception {
        User user = userWithShop("13900000003");
        user.realName = "李四";
        user.idCard = ID;
        // State 3: the identity is kept, input comes back filled and goes on unchanged.
        Activity input = Host.start(authentication());
        assertEquals("李四", text(input, R.id.edt_name));
        click(input, R.id.btn_real_name);
        Activity face = Host.start(Host.next(FaceAuthActivity.class));

        click(face, R.id.btn_real_name);
        Intent liveness = Host.next(LivenessMainActivity.class);
        // Starting the liveness check spends one attempt on the server, 3 becoming 2.
        assertEquals(2, user.livenessTimes);
        // Code 0 passes, so the face screen opens the success screen, finishes, and the user
        // becomes verified.
        shadowOf(face).receiveResult(liveness, Activity.RESULT_OK, livenessResult("0"));
        Host.next(FaceSuccessActivity.class);
        assertTrue(face.isFinishing());
        assertTrue(user.isVerified());

        // A verified user is routed straight to the success screen.
        Activity success = Host.start(authentication());
        assertEquals(RealNameSuccessActivity.class, success.getClass());
        assertEquals("李四", text(success, R.id.tv_name));
        // The ID is masked to its first four and last four digits with ten stars between, 4 + 10 +
        // 4 = 18 characters.
        assertEquals("1101**********3511", text(success, R.id.tv_id));
    }

    @Test
    public void failedLivenessWithNoAttemptsLeftLeadsToManualReview() throws Exception {
        User user = userWithShop("13900000004");
        user.realName = "王五";
        user.idCard = ID;
        // Starting with two attempts: the first check leaves one, the retry leaves none.
        user.livenessTimes = 2;
        Activity input = Host.start(authentication());
        click(input, R.id.btn_real_name);
        Activity face = Host.start(Host.next(FaceAuthActivity.class));

        click(face, R.id.btn_real_name);
        shadowOf(face).receiveResult(Host.next(LivenessMainActivity.class), Activity.RESULT_OK, livenessResult("1001"));
        Dialog retry = Host.dialog();
        // After the first failure the dialog reports one attempt left.
        assertTrue(Host.texts(face).contains("认证失败，您还有1次认证机会，请重新认证"));
        retry.findViewById(com.qy.core.R.id.btn_confirm).performClick();
        // Confirming the retry starts liveness again; this second failure spends the last attempt
        // and leads to the failure screen.
        shadowOf(face).receiveResult(Host.next(LivenessMainActivity.class), Activity.RESULT_OK, livenessResult("1001"));
        Host.next(AuditFailureActivity.class);
        assertEquals(0, user.livenessTimes);
        assertFalse(user.isVerified());

        // No attempts left: the state routes to the failure screen, which leads to manual review.
        Activity failure = Host.start(authentication());
        // With no attempts left, routing opens the failure screen, whose button leads to manual
        // review.
        assertEquals(AuditFailureActivity.class, failure.getClass());
        assertEquals("感谢您的信任和支持", text(failure, R.id.tv_desc));
        click(failure, R.id.btn_confirm);
        Intent reviewScreen = Host.next(HumanReviewActivity.class);
        // The screen loads its upload token on opening; a tap before it has arrived asks for a retry.
        Activity[] opened = new Activity[1];
        // Started inside settled so the token request finishes during the start and the screen can
        // upload at once.
        settled(() -> opened[0] = Host.start(reviewScreen));
        Activity review = opened[0];

        int[] slots = {R.id.iv_up_face, R.id.iv_up_back, R.id.iv_up_cheng_nuo};
        String[] names = {"id_front", "id_back", "commitment"};
        // Each slot opens the gallery, and the returned picture fills that slot.
        for (int i = 0; i < 3; i++) {
            click(review, slots[i]);
            shadowOf(review).receiveResult(Host.next("the gallery"), Activity.RESULT_OK, picked(names[i]));
        }
        type(review, R.id.edt_name, "王五");
        // Seventeen digits still enable the button, but the server refuses the ID and no review is
        // recorded.
        type(review, R.id.edt_card, "11010119900307351");
        assertTrue(review.findViewById(R.id.btn_confirm).isEnabled());
        click(review, R.id.btn_confirm);
        Host.waitFor("the refusal of the ID", () -> "请输入正确的身份证号".equals(Host.toast()));
        assertEquals(User.Review.NONE, user.review);
        type(review, R.id.edt_card, ID);
        // A picture that can no longer be read ends the uploads with a message; nothing is sent.
        File commitment = new File(RuntimeEnvironment.getApplication().getCacheDir(), "commitment.png");
        // The bytes are kept before deleting so the file can be restored for the next attempt.
        byte[] picture = Files.readAllBytes(commitment.toPath());
        assertTrue(commitment.delete());
        click(review, R.id.btn_confirm);
        Host.waitFor("the upload failure", () -> "上传图片失败，请稍后重试".equals(Host.toast()));
        assertEquals(User.Review.NONE, user.review);
        // With the picture restored, the submission goes through: the audit screen opens and the
        // review is pending.
        Files.write(commitment.toPath(), picture);
        click(review, R.id.btn_confirm);
        Host.next(ToAuditActivity.class);
        assertTrue(review.isFinishing());
        assertEquals(User.Review.PENDING, user.review);
        for (int i = 0; i < 3; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), names[i] + ".png");
            // Each uploaded image, looked up by the key the server recorded, must equal its source
            // file.
            assertArrayEquals(Files.readAllBytes(file.toPath()), Host.server().state().upload(user.reviewImages[i]));
        }

        assertEquals(ToAuditActivity.class.getName(), authentication().getComponent().getClassName());
        // A pending review routes to the audit screen; after the server rejects it, routing opens
        // the failure screen showing the rejection reason.
        Host.server().state().rejectReview("13900000004", "证件照片不清晰");
        Activity rejected = Host.start(authentication());
        assertEquals(AuditFailureActivity.class, rejected.getClass());
        assertEquals("证件照片不清晰", text(rejected, R.id.tv_desc));
    }

    @Test
    public void spentAttemptsLeadToTheFailureScreenFromInputFromThePageAndFromThePointsScreen() throws Exception {
        User user = userWithShop("13900000005");
        // No attempts left before any identity is stored.
        user.livenessTimes = 0;
        Activity input = Host.start(authentication());
        type(input, R.id.edt_name, "赵六");
        type(input, R.id.edt_idCard, ID);
        click(input, R.id.btn_real_name);
        // Submitting identity with no attempts skips face authentication, passes the failure
        // cause, and finishes the input screen.
        assertEquals("认证次数已用完，请提交人工审核", Host.next(AuditFailureActivity.class).getStringExtra("failure_cause"));
        assertTrue(input.isFinishing());

        user.realName = "赵六";
        user.idCard = ID;
        // With the identity stored and no attempts, the page's call itself routes to the failure
        // screen.
        Activity failure = Host.start(authentication());
        assertEquals(AuditFailureActivity.class, failure.getClass());
        assertEquals("感谢您的信任和支持", text(failure, R.id.tv_desc));

        // The points screen's presenter routes the state through the same router.
        QuerySendNumber.ResDTO receiver = GsonUtils.fromJson("{\"phone\":\"" + State.INVITER_PHONE
                + "\",\"integral\":\"0.00\",\"serviceChargeRate\":\"0.05\"}", QuerySendNumber.ResDTO.class);
        // Receiver data built from JSON and passed as the userData extra so the confirm screen can
        // open without a lookup.
        IntegralConfirmActivity points = (IntegralConfirmActivity) Host.start(new Intent(RuntimeEnvironment.getApplication(),
                IntegralConfirmActivity.class).putExtra("userData", receiver));
        // Calling the presenter directly shows that it routes this user's state to the same
        // failure screen.
        points.mPresenter.loadRealNameState();
        Host.next(AuditFailureActivity.class);
    }
}
