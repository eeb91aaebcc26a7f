package com.ralsatra.beidian;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.util.ClickThrottle;
import app.util.UserPrefs;

import backend.BackendServer;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.luck.picture.lib.tools.DoubleUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part inside the sandbox, in place of what Android does for the app: hand ARouter the
 * route tables arouter-compiler generated (ARouter finds them by scanning the APK's dex, which a
 * Robolectric host has none of), start the activities the app asks for, run the main looper, and
 * read what the screen shows. Library singletons that outlive one application are reset after each
 * test (Robolectric runs this class as the test life cycle), before the next application starts.
 */
public final class Host extends DefaultTestLifecycle {
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    @Override
    public void afterTest(Method method) {
        try {
            // SPUtils and EventBus keep instances tied to this test's application.
            ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
            field(EventBus.class, "defaultInstance").set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The click guards count real time, which the next test's clicks would fall inside.
        resetClickGuards();
    }

    public static BackendServer server() {
        return HostRunner.SERVER;
    }

    /** Call first in every test (the application from the manifest already ran its onCreate). */
    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String table : ROUTE_TABLES) {
            register.invoke(null, table);
        }
        field(ARouter.class, "hasInit").set(null, false);
        field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit").set(null, false);
        ARouter.init(app);
        // The host plays any media the app opens (the welcome video): 10 s long, ready at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // Its external storage is mounted, as a phone's is.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Registers the phone on the backend replacement through its API (SMS code, invite code). */
    public static void register(String phone, String inviteCode) throws Exception {
        post("api/message/sms/loginOrRegisterV2", "{\"token\":\"test\",\"phone\":\"" + phone + "\",\"smsType\":\"4\"}");
        post("api/lchat-user/register", "{\"inviteCode\":\"" + inviteCode + "\",\"phone\":\"" + phone
                + "\",\"smsCode\":\"" + server().lastSmsCode(phone) + "\"}");
    }

    /**
     * Registers the phone with the seeded invite code unless it exists, and stores a fresh login in
     * the app as a past login would have.
     */
    public static void loggedIn(String phone) throws Exception {
        if (server().user(phone) == null) {
            register(phone, backend.State.INVITER_CODE);
        }
        UserPrefs.setToken(server().state().issueToken(phone));
        UserPrefs.setPhone(phone);
        UserPrefs.setUserCode(server().user(phone).userCode);
        UserPrefs.setLoggedIn(true);
    }

    private static void post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(server().baseUrl() + path)
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.body().string().contains("\"code\":200")) {
                throw new IllegalStateException(path + " refused");
            }
        }
    }

    /** Starts the activity that the manifest's MAIN/LAUNCHER filter names, as the launcher does. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app asks to start. */
    public static Intent next(String what) {
        Intent[] next = new Intent[1];
        waitFor(what, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Waits for the next activity the app asks to start, and checks it is this screen. */
    public static Intent next(Class<? extends Activity> screen) {
        Intent intent = next(screen.getSimpleName());
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static Dialog waitForDialog() {
        waitFor("a dialog", () -> dialog() != null);
        return dialog();
    }

    /** The text of the latest toast, or null: utilcode's ToastUtils shows it in a view of its own. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null
                : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * As after a user's pause: the app's and the gallery's click guards, which count real time,
     * let the next tap through.
     */
    public static void resetClickGuards() {
        try {
            field(ClickThrottle.class, "lastClickTime").set(null, 0L);
            field(DoubleUtils.class, "lastClickTime").set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void click(View view) {
        resetClickGuards();
        view.performClick();
    }

    /** Runs the action, which is to end the process (failing with the message if it doesn't); returns the exit status. */
    public static int exitStatus(String message, Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException(String.valueOf(status));
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            action.run();
            throw new AssertionError(message);
        } catch (SecurityException expected) {
            return Integer.parseInt(expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 20 s of app time. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Runs the main looper for this much app time. */
    public static void run(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The dialog on top, if one shows. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts the screen shows: the activity's views, then those of a dialog on top. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = dialog();
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
