package com.ralsatra.beidian.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qy.core.ui.activity.ComWebActivity;
import com.qy.core.ui.web.InnerJavascriptInterface;
import com.ralsatra.beidian.Host;
import com.ralsatra.beidian.HostRunner;
import com.ralsatra.beidian.R;
import com.ralsatra.beidian.event.OnShopEvent;

import app.login.LoginHelper;
import app.util.UserPrefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main H5 screen and the other web screens, driven by the page through the JS bridge
 * ({@code _dsbridge}) as the page's bridge script calls it.
 */
@RunWith(HostRunner.class)
public class MainWebTest {
    static final String PHONE = "13900000021";
    private static int calls;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Host.loggedIn(PHONE);
    }

    // ---- the page's side, shared with BridgePopupTest ----

    static Activity main() {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Calls the bridge method with the data (JSON text) as the page does; returns the callback's name. */
    static String call(Activity activity, String method, String data) {
        String callback = "cb" + (++calls);
        InnerJavascriptInterface bridge = (InnerJavascriptInterface) shadowOf(webView(activity)).getJavascriptInterface("_dsbridge");
        assertEquals("{\"code\":0}", bridge.call(method, "{\"data\":" + data + ",\"_dscbstub\":\"" + callback + "\"}"));
        return callback;
    }

    /** The value the page's callback last received, or null when it received nothing. */
    static String answer(Activity activity, String callback) {
        String js = shadowOf(webView(activity)).getLastEvaluatedJavascript();
        if (js == null || !js.startsWith(callback + "(")) {
            return null;
        }
        try {
            return (String) new JSONTokener(js.substring(callback.length() + 1, js.length() - 1)).nextValue();
        } catch (Exception e) {
            throw new AssertionError(js, e);
        }
    }

    static Intent started(String what) {
        Intent[] next = new Intent[1];
        Host.waitFor(what, () -> (next[0] = Host.nextStarted()) != null);
        return next[0];
    }

    static String toast() {
        Host.run(Duration.ofMillis(100));
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Map<String, String> hashQuery(String url) {
        Map<String, String> query = new HashMap<>();
        for (String pair : url.substring(url.indexOf("#/?") + 3).split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv[1]);
        }
        return query;
    }

    // ---- tests ----

    @Test
    public void loginOpensTheMainPageWithTheTokenAndWatchesItLoad() {
        String token = UserPrefs.getToken();
        LoginHelper.loginSuccess(token, PHONE, Host.server().user(PHONE).userCode);
        Intent fromLogin = started("main");
        // From login the token comes in the extras; from the splash, from the stored login.
        for (Intent intent : new Intent[]{fromLogin, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)}) {
            Activity main = Host.start(intent);
            assertEquals(MainActivity.class, main.getClass());
            String url = shadowOf(webView(main)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://h5.example/beidian-app/#/?"));
            Map<String, String> query = hashQuery(url);
            assertEquals("1", query.get("num"));
            assertEquals(token, query.get("token"));
            assertEquals(Host.server().user(PHONE).userCode, query.get("userCode"));
            assertEquals(PHONE, query.get("phone"));
        }

        // The page's loading shows the spinner until it is done.
        WebView web = webView(Host.start(fromLogin));
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://h5.example/beidian-app/", null);
        Host.run(Duration.ofMillis(100));
        assertNotNull(Host.dialog().findViewById(com.qy.core.R.id.loading));
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://h5.example/beidian-app/");
        Host.run(Duration.ofMillis(100));
        assertNull(Host.dialog());
    }

    @Test
    public void bridgeOpensTheScreensThePageAsksFor() {
        Activity main = main();
        String[][] screens = {
                {"exchangePwd", ExchangePwdActivity.class.getName()},
                {"integralSend", IntegralSendActivity.class.getName()},
                {"feedback", ContactCustomerActivity.class.getName()},
                {"inviteFirend", InviteFriendsActivity.class.getName()},
                {"privacy", ComWebActivity.class.getName()},
                {"authentication", ShopRealNameActivity.class.getName()}};
        Map<String, Intent> opened = new HashMap<>();
        for (String[] screen : screens) {
            call(main, screen[0], "null");
            Intent intent = started(screen[0]);
            assertEquals(screen[0], screen[1], intent.getComponent().getClassName());
            opened.put(screen[0], intent);
        }
        assertEquals("2", opened.get("inviteFirend").getStringExtra("bizType"));
        assertEquals("隐私政策", opened.get("privacy").getStringExtra("KEY_WEB_TITLE_NAME"));

        // openWebApp adds the login to the page's own query, or starts one.
        String login = "token=" + UserPrefs.getToken() + "&userCode=" + UserPrefs.getUserCode() + "&phone=" + PHONE
                + "&applicationId=app7";
        String[][] pages = {{"https://apps.example/a", "https://apps.example/a?" + login},
                {"https://apps.example/b?x=1", "https://apps.example/b?x=1&" + login}};
        for (String[] page : pages) {
            call(main, "openWebApp", "{\"url\":\"" + page[0] + "\",\"applicationId\":\"app7\"}");
            Intent intent = started("app web");
            assertEquals(AppWebActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(page[1], intent.getStringExtra("KEY_WEB_URL"));
        }
        // Nothing happens for loginOut.
        call(main, "loginOut", "null");
        Host.run(Duration.ofMillis(200));
        assertNull(Host.nextStarted());
        assertFalse(main.isFinishing());
    }

    @Test
    public void otherWebScreensLoadTheirPagesAndTheAppPageHasTheBridge() {
        Activity app = Host.start(new Intent(RuntimeEnvironment.getApplication(), AppWebActivity.class)
                .putExtra("KEY_WEB_URL", "https://apps.example/a?token=t"));
        assertEquals("https://apps.example/a?token=t", shadowOf(webView(app)).getLastLoadedUrl());
        call(app, "feedback", "null");
        assertEquals(ContactCustomerActivity.class.getName(), started("feedback").getComponent().getClassName());
        // Back in the page's history first, then the screen closes.
        shadowOf(webView(app)).pushEntryToHistory("https://apps.example/a?token=t");
        shadowOf(webView(app)).pushEntryToHistory("https://apps.example/next");
        call(app, "goBack", "null");
        Host.run(Duration.ofMillis(100));
        assertEquals(1, shadowOf(webView(app)).getGoBackInvocations());
        assertFalse(app.isFinishing());
        call(app, "goBack", "null");
        Host.run(Duration.ofMillis(100));
        assertTrue(app.isFinishing());

        Activity web = Host.start(new Intent(RuntimeEnvironment.getApplication(), ComWebActivity.class)
                .putExtra("KEY_WEB_TITLE_NAME", "用户协议").putExtra("KEY_WEB_URL", "https://app.example/agreement.html"));
        assertTrue(Host.texts(web).contains("用户协议"));
        assertEquals("https://app.example/agreement.html", shadowOf(webView(web)).getLastLoadedUrl());
        web.findViewById(com.qy.core.R.id.btn_back).performClick();
        assertTrue(web.isFinishing());

        WebAlipayActivity.startAty("https://cashier.example/pay?order=1");
        Activity pay = Host.start(started("pay page"));
        assertEquals(WebAlipayActivity.class, pay.getClass());
        assertEquals("https://cashier.example/pay?order=1", shadowOf(webView(pay)).getLastLoadedUrl());
    }

    @Test
    public void mainClosesOnFinishWebOnASecondBackAndOnTheShopEvent() {
        Activity main = main();
        call(main, "goBack", "null");
        assertEquals("再点击一次退出", toast());
        assertFalse(main.isFinishing());
        call(main, "finishWeb", "null");
        Host.run(Duration.ofMillis(100));
        assertTrue(main.isFinishing());

        main = main();
        EventBus.getDefault().post(new OnShopEvent());
        Host.run(Duration.ofMillis(100));
        assertEquals("www.baidu.com", shadowOf(webView(main)).getLastLoadedUrl());
        assertTrue(main.isFinishing());
    }

    @Test
    public void appLogoutForgetsTheLoginAndGoesToTheWelcome() {
        Activity main = main();
        call(main, "appLogout", "null");
        assertEquals(SplashVideoActivity.class.getName(), started("welcome").getComponent().getClassName());
        assertEquals("", UserPrefs.getToken());
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void shareAppImageSharesOrSavesTheDecodedImage() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        String image = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        Activity main = main();
        String[] platforms = {null, "WEIXIN", "WEIXIN_CIRCLE"};
        for (int type = 1; type <= 2; type++) {
            call(main, "shareAppImage", JSONObject.quote("{\"shareImage\":\"" + image + "\",\"url\":\"u\",\"type\":" + type + "}"));
            Host.run(Duration.ofMillis(100));
            String log = ShadowLog.getLogsForTag("ShareAction").get(type - 1).msg;
            assertTrue(log, log.startsWith("share to " + platforms[type] + " ") && log.endsWith("image 4x3"));
        }

        // The device's media store takes the saved picture (Robolectric's own refuses "image/*").
        MediaStoreFiles album = new MediaStoreFiles();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        album.attachInfo(main, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, album);
        call(main, "shareAppImage", JSONObject.quote("{\"shareImage\":\"" + image + "\",\"url\":\"u\",\"type\":3}"));
        assertEquals("保存成功", toast());
        assertEquals(1, album.files.size());
        File saved = album.files.get(0);
        assertTrue(saved.getParent(), saved.getParentFile().getName().startsWith("web_shop_share_"));
        assertEquals(4, javax.imageio.ImageIO.read(saved).getWidth());

        call(main, "shareAppImage", JSONObject.quote("{\"shareImage\":\"\",\"url\":\"u\",\"type\":3}"));
        assertEquals("分享失败", toast());
    }

    /** The device's media store: each insert is a file at its relative path on external storage. */
    private static final class MediaStoreFiles extends ContentProvider {
        final List<File> files = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            files.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            return ContentUris.withAppendedId(uri, files.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = files.get((int) ContentUris.parseId(uri));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode) | ParcelFileDescriptor.MODE_CREATE);
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void chooseImageUploadsThePickedImageAndAnswersItsKey() throws Exception {
        Activity main = main();
        Host.run(Duration.ofSeconds(1));
        String callback = call(main, "chooseImage", "null");
        Intent picker = started("the picture selector");
        assertEquals(PictureSelectorWeChatStyleActivity.class.getName(), picker.getComponent().getClassName());

        // The host's part: the user picks a photo, which the selector compresses and hands back.
        File photo = new File(main.getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressed(true);
        media.setCompressPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        Host.waitFor("the key", () -> answer(main, callback) != null);
        String key = new JSONObject(answer(main, callback)).getString("key");
        assertFalse(key.isEmpty());
        assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()), Host.server().state().upload(key));
    }
}
