/*
 * Drives the app's web screens under Robolectric the way an H5 page would. It finds the WebView
 * inside a started screen and invokes the Java object registered as _dsbridge with a JSON
 * envelope. It then reads the asynchronous answer back from the last script the WebView evaluated.
 * The helpers main, webView, call, answer, started and toast are package-visible statics so other
 * tests in the package can drive the page the same way. call names callbacks from the static
 * counter, and started keeps the intent it found in lastStarted for the caller to inspect. Every
 * test starts from Host.setUp with PHONE logged in, so page URLs and bridge answers carry that
 * login.
 */
package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qy.core.ui.activity.ComWebActivity;
import com.qy.core.ui.web.InnerJavascriptInterface;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.event.OnShopEvent;

import app.login.LoginHelper;
import app.util.UserPrefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The main H5 screen and the other web screens; the page calls the JS bridge ({@code _dsbridge}). */
@RunWith(HostRunner.class)
public class MainWebTest {
    /**
     * The phone logged in before each test; assertions compare it with the phone query parameter
     * of the main page and with the login query openWebApp builds.
     */
    static final String PHONE = "13955500021";
    /**
     * Only ever incremented, so every call within a run gets a callback name that no earlier call
     * used.
     */
    private static int calls;
    /**
     * Written by started and read by tests to check the extras of the screen that just opened.
     */
    static Intent lastStarted;

    @Before
    public void setUp() throws Exception {
        // Host.setUp comes before the login, so the login is stored into freshly prepared state.
        Host.setUp();
        Host.loggedIn(PHONE);
    }

    // ---- the page's side, shared with BridgePopupTest ----

    static Activity main() {
        // The intent carries no extras, so the screen takes its token from the stored login.
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static WebView webView(Activity activity) {
        // The search starts at the window's decor view, so the WebView is found however deeply the
        // layout nests it; the result is null if the screen has none.
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        // Depth-first search: a WebView is returned as is; otherwise each child of a ViewGroup is
        // searched in order and the first match wins. For a leaf that is not a WebView, the
        // instanceof test ends the loop at once.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Calls the bridge as the page does, with data as JSON text; returns the callback's name. */
    static String call(Activity activity, String method, String data) {
        // Pre-increment makes the first name cb1. The name goes in _dscbstub so the app answers by
        // calling that function.
        String callback = "cb" + (++calls);
        // The shadow hands back the object the activity registered under _dsbridge, so the Java
        // side is invoked directly and no JavaScript runs.
        InnerJavascriptInterface bridge = (InnerJavascriptInterface) shadowOf(webView(activity)).getJavascriptInterface("_dsbridge");
        // data is spliced in unquoted, so callers pass JSON text such as null, an object or a
        // quoted string. For example, chooseImage with null becomes
        // {"data":null,"_dscbstub":"cb3"}. The synchronous reply must be {"code":0}; the real
        // result comes later through the callback.
        assertEquals("{\"code\":0}", bridge.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}"));
        return callback;
    }

    /** The JSON text the page's callback last received, or null. */
    static String answer(Activity activity, String callback) {
        // Only the last evaluated script is examined, so a later evaluateJavascript call hides an
        // earlier answer.
        String js = shadowOf(webView(activity)).getLastEvaluatedJavascript();
        // Expects the form cb5("..."). It cuts the name plus the two characters (" and the closing
        // ") and then unescapes quotes, so cb5("{\"key\":\"k\"}") yields {"key":"k"}. Any other
        // script, or none at all, yields null.
        return js == null || !js.startsWith(callback + "(\"") ? null
                : js.substring(callback.length() + 2, js.length() - 2).replace("\\\"", "\"");
    }

    /** The simple name of the next screen started (kept in lastStarted). */
    static String started(String what) {
        // Polls until Host reports a started intent and stores each polled value, so lastStarted
        // holds the intent that ended the wait. The what argument labels the wait.
        Host.waitFor(what, () -> (lastStarted = Host.nextStarted()) != null);
        String name = lastStarted.getComponent().getClassName();
        // Keeps only the text after the last dot, so com.ralsatra.beidian.ui.activity.MainActivity
        // becomes MainActivity.
        return name.substring(name.lastIndexOf('.') + 1);
    }

    static String toast() {
        // Lets the main looper run 100 ms of queued work so a toast posted by the preceding bridge
        // call is shown before it is read.
        Host.run(Duration.ofMillis(100));
        return Host.toast();
    }

    private static String loaded(Activity activity) {
        // The shadow records the last URL passed to loadUrl; the shadow WebView never fetches it.
        return shadowOf(webView(activity)).getLastLoadedUrl();
    }

    // ---- tests ----

    @Test
    public void loginOpensTheMainPageWithTheTokenAndShowsItLoading() {
        String token = UserPrefs.getToken();
        // Drives the login success path directly with the stored token; it is expected to start
        // MainActivity.
        LoginHelper.loginSuccess(token, PHONE, Host.server().user(PHONE).userCode);
        assertEquals("MainActivity", started("main"));
        Intent fromLogin = lastStarted;
        // From login the token comes in the extras; from the splash, and with extras that lack it,
        // from the stored login.
        for (Intent intent : new Intent[]{fromLogin, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class),
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("bizType", "2")}) {
            String url = loaded(Host.start(intent));
            assertTrue(url, url.startsWith("https://h5.example/beidian-app/#/?"));
            // Removing #/ turns the fragment's query into an ordinary query that Uri can parse.
            // For example, .../beidian-app/#/?num=1&token=t becomes
            // .../beidian-app/?num=1&token=t.
            Uri page = Uri.parse(url.replace("#/", ""));
            assertEquals("1", page.getQueryParameter("num"));
            assertEquals(token, page.getQueryParameter("token"));
            assertEquals(PHONE, page.getQueryParameter("phone"));
        }
        // The spinner shows while the page loads.
        WebView web = webView(Host.start(fromLogin));
        // The shadow WebView loads nothing, so page events are raised by calling the client's
        // callbacks by hand.
        shadowOf(web).getWebViewClient().onPageStarted(web, web.getUrl(), null);
        Host.run(Duration.ofMillis(100));
        assertNotNull(Host.dialog().findViewById(com.qy.core.R.id.loading));
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        Host.run(Duration.ofMillis(100));
        // After onPageFinished and a further 100 ms of looper time, no dialog may remain.
        assertNull(Host.dialog());
        // A load error the web view reports after its screen is gone is dropped.
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class, fromLogin).setup();
        WebView left = webView(gone.get());
        gone.destroy();
        // There is no assertion afterwards: the test only requires that an error reported after
        // destroy is handled without throwing.
        shadowOf(left).getWebViewClient().onReceivedError(left, -2, "net::ERR_FAILED", left.getUrl());
        Host.run(Duration.ofMillis(100));
    }

    @Test
    public void bridgeOpensTheScreensThePageAsksFor() {
        Activity main = main();
        // Each row holds the bridge method and the expected simple screen name, optionally
        // followed by an extra key and its expected value; * accepts any screen.
        String[][] screens = {{"exchangePwd", "ExchangePwdActivity"}, {"integralSend", "IntegralSendActivity"},
                {"feedback", "ContactCustomerActivity"}, {"inviteFirend", "InviteFriendsActivity", "bizType", "2"},
                {"privacy", "ComWebActivity", "KEY_WEB_TITLE_NAME", "隐私政策"}, {"authentication", "*"}};
        for (String[] screen : screens) {
            call(main, screen[0], "null");
            String opened = started(screen[0]); // * = any (the real-name job routes checkRealName)
            assertTrue(screen[0], screen[1].equals("*") || screen[1].equals(opened));
            // Only four-element rows check an extra: the key at index 2 must hold the value at
            // index 3.
            if (screen.length > 2) {
                assertEquals(screen[3], lastStarted.getStringExtra(screen[2]));
            }
        }
        // openWebApp adds the login to the query of the app's own pages, or starts one; a foreign
        // page gets its address as given.
        String login = "token=" + UserPrefs.getToken() + "&userCode=" + UserPrefs.getUserCode() + "&phone=" + PHONE + "&applicationId=a7";
        // The rows cover three cases. A page with no query gains ?login, a page with a query gains
        // &login, and a page on another host is passed unchanged.
        String[][] pages = {{"https://h5.example/a", "https://h5.example/a?" + login},
                {"https://h5.mall-web.example/b?x=1", "https://h5.mall-web.example/b?x=1&" + login},
                {"https://a.example/b?x=1", "https://a.example/b?x=1"}};
        for (String[] page : pages) {
            call(main, "openWebApp", "{\"url\":\"" + page[0] + "\",\"applicationId\":\"a7\"}");
            assertEquals("AppWebActivity", started("app web"));
            assertEquals(page[1], lastStarted.getStringExtra("KEY_WEB_URL"));
        }
        // loginOut does nothing; appLogout forgets the login and goes to the welcome.
        call(main, "loginOut", "null");
        Host.run(Duration.ofMillis(200));
        // 200 ms passed with nothing started, which shows loginOut had no visible effect.
        assertNull(Host.nextStarted());
        call(main, "appLogout", "null");
        assertEquals("SplashVideoActivity", started("welcome"));
        // After appLogout the stored token reads as empty and the user counts as logged out.
        assertEquals("", UserPrefs.getToken());
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void otherWebScreensLoadTheirPagesAndTheAppPageHasTheBridge() {
        Activity app = Host.start(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("KEY_WEB_URL", "https://a.example/a?token=t"));
        assertEquals("https://a.example/a?token=t", loaded(app));
        // Back goes back in the page's history first, then closes the screen.
        shadowOf(webView(app)).pushEntryToHistory("https://a.example/a?token=t");
        shadowOf(webView(app)).pushEntryToHistory("https://a.example/next");
        for (int i = 1; i <= 2; i++) {
            call(app, "goBack", "null");
            Host.run(Duration.ofMillis(100));
            assertEquals(1, shadowOf(webView(app)).getGoBackInvocations());
            assertEquals(i == 2, app.isFinishing());
        }

        Activity web = Host.start(new Intent(RuntimeEnvironment.getApplication(), ComWebActivity.class)
                .putExtra("KEY_WEB_TITLE_NAME", "用户协议").putExtra("KEY_WEB_URL", "https://a.example/terms"));
        assertTrue(Host.texts(web).contains("用户协议"));
        assertEquals("https://a.example/terms", loaded(web));
        // The title bar's back button finishes the generic web screen directly.
        web.findViewById(com.qy.core.R.id.btn_back).performClick();
        assertTrue(web.isFinishing());

        // The static starter builds its own intent; Host then starts that intent so the URL the
        // screen loads can be checked.
        WebAlipayActivity.startAty("https://pay.example/?o=1");
        assertEquals("WebAlipayActivity", started("pay page"));
        assertEquals("https://pay.example/?o=1", loaded(Host.start(lastStarted)));
    }

    @Test
    public void mainClosesOnFinishWebAndOnTheShopEventButAsksBeforeBack() {
        Activity main = main();
        call(main, "goBack", "null");
        // Back on the main page asks for a second tap through a toast instead of finishing.
        assertEquals("再点击一次退出", toast());
        assertFalse(main.isFinishing());
        call(main, "finishWeb", "null");
        Host.run(Duration.ofMillis(100));
        assertTrue(main.isFinishing());

        main = main();
        // Posting on the default bus reaches the open main screen, which loads the fixed address
        // asserted below and finishes.
        EventBus.getDefault().post(new OnShopEvent());
        Host.run(Duration.ofMillis(100));
        assertEquals("www.baidu.com", loaded(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareAppImageSharesOrSavesTheDecodedImage() throws Exception {
        // A real 4x3 PNG in a data URI lets the decoded size be checked through the share log.
        String image = "data:image/png;base64," + Base64.encodeToString(png(4, 3), Base64.NO_WRAP);
        Activity main = main();
        // Indexed by type minus one: type 1 shares to the first platform and type 2 to the second;
        // type 3 saves instead.
        String[] platforms = {"WEIXIN", "WEIXIN_CIRCLE"};
        for (int type = 1; type <= 3; type++) {
            // JSONObject.quote wraps the inner JSON as a string, so the bridge receives data as
            // quoted text rather than as an object.
            call(main, "shareAppImage", JSONObject.quote("{\"shareImage\":\"" + image + "\",\"url\":\"u\",\"type\":" + type + "}"));
            if (type < 3) {
                Host.run(Duration.ofMillis(100));
                // Each share adds one ShareAction log entry in order, so entry type-1 belongs to
                // this type; its text must end with the decoded size.
                String log = ShadowLog.getLogsForTag("ShareAction").get(type - 1).msg;
                assertTrue(log, log.startsWith("share to " + platforms[type - 1] + " ") && log.endsWith("image 4x3"));
            }
        }
        // Only type 3 saves, and it shows this toast after the loop.
        assertEquals("保存成功", toast());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // Matches files named web_shop_share_ plus digits in the public DCIM folder; the first
        // match is read back and must be 4 pixels wide.
        File[] saved = dcim.listFiles((dir, name) -> name.matches("web_shop_share_\\d+\\.jpg"));
        assertEquals(4, ImageIO.read(saved[0]).getWidth());

        call(main, "shareAppImage", JSONObject.quote("{\"shareImage\":\"\",\"url\":\"u\",\"type\":3}"));
        // An empty shareImage cannot be decoded, so the save fails with its own toast.
        assertEquals("分享失败", toast());
    }

    static byte[] png(int width, int height) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encodes a blank ARGB bitmap of the given size; PNG is lossless, so the quality argument
        // has no effect.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    @Test
    public void chooseImageUploadsThePickedImageAndAnswersItsKey() throws Exception {
        Activity main = main();
        File photo = new File(main.getCacheDir(), "picked.png");
        Files.write(photo.toPath(), png(8, 8));
        // A photo that uploads answers its key; one that can't be read answers an empty key.
        File[] picked = {photo, new File(main.getCacheDir(), "gone.jpg")};
        for (File file : picked) {
            // Reset before each round so guard state left by the previous chooseImage call does
            // not carry over.
            Host.resetClickGuards();
            String callback = call(main, "chooseImage", "null");
            assertEquals("PictureSelectorWeChatStyleActivity", started("the picture selector"));
            // The host's part: the selector hands back the picked, compressed photo.
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            // The test acts as the selector: it hands one compressed media entry pointing at the
            // file to the static result listener.
            PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
            Host.waitFor("the key", () -> answer(main, callback) != null);
            String key = new JSONObject(answer(main, callback)).getString("key");
            if (file == photo) {
                // The server's stored bytes, looked up by the answered key, must equal the file
                // that was picked.
                assertArrayEquals(Files.readAllBytes(photo.toPath()), Host.server().state().upload(key));
            } else {
                assertEquals("", key);
            }
        }
    }
}
