// Stand-in for the ad SDK (not served here): a plain local ad service in place of the remote
// one. It serves placeholder ads (a grey "广告" box) and answers through the SDK's listeners,
// always on the main thread and from the request it got. No network, no real video.
package adsdk.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adsdk.config.AdConfig;
import adsdk.listener.AdListeners;
import adsdk.log.AdLog;
import adsdk.util.ActivityChecks;
import app.ads.AdManager;

public final class AdService {

    /** The only ad network of the stand-in. */
    public static final String CHANNEL = "placeholder";

    public static final int ERROR_NOT_READY = 1001;
    public static final int ERROR_NO_SLOT = 1002;
    public static final int ERROR_BAD_COUNT = 1003;
    public static final int ERROR_NO_ACTIVITY = 1004;

    /** How long a splash ad stays before it closes itself. */
    public static final long SPLASH_SHOW_MILLIS = 3000;

    private static final String TAG = "AdService";
    private static final String LABEL = "广告";

    private static final AdService INSTANCE = new AdService();

    private volatile boolean ready;
    private volatile String appId;
    private volatile String userId;

    private AdService() {
    }

    public static AdService getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String userId, boolean debug) {
        this.appId = appId;
        this.userId = userId;
        this.ready = true;
        AdLog.log(TAG, "init appId=" + appId + " userId=" + userId + " debug=" + debug);
    }

    public boolean isReady() {
        return ready;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The slot that serves a placement: the stand-in's one network, under the placement's id. */
    public AdConfig.Slot slotFor(String unitId) {
        return new AdConfig.Slot(unitId, CHANNEL);
    }

    /**
     * Render ads: {@code count} placeholders, each handed over through onAdLoad; a click on one
     * reports its index.
     */
    public void loadRender(final Activity activity, final AdConfig.Slot slot, final float width,
                           final float height, final int count, final AdListeners.RenderListener listener) {
        post(() -> {
            if (rejects(activity, slot, count, listener)) {
                return;
            }
            for (int i = 0; i < count; i++) {
                final int index = i;
                listener.onAdLoad(new PlaceholderAd(slot.getSlotId() + "#" + i, width, height,
                        v -> listener.onAdClick(index)));
            }
        });
    }

    /**
     * Ads the SDK shows itself. Without a container (interstitial) the placeholder shows in a
     * dialog over the activity, and closing the dialog closes the ad. With one (splash) it fills
     * the container and closes itself after {@link #SPLASH_SHOW_MILLIS}.
     */
    public void loadInteraction(final Activity activity, final AdConfig.Slot slot, final float width,
                                final ViewGroup container, final AdListeners.InteractionListener listener) {
        post(() -> {
            if (rejects(activity, slot, 1, listener)) {
                return;
            }
            listener.onAdLoad();
            PlaceholderAd ad = new PlaceholderAd(slot.getSlotId(), width, 0, v -> listener.onAdClick());
            if (container == null) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(ad.createView(activity), ad.layoutParams());
                dialog.setOnDismissListener(d -> listener.onAdClose());
                dialog.show();
            } else {
                ad.render(container);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    container.removeAllViews();
                    listener.onAdClose();
                }, SPLASH_SHOW_MILLIS);
            }
            listener.onAdShow();
        });
    }

    /**
     * Reward video: load, video cached, show, video complete, reward, close, each step posted to
     * the main looper after the one before. The placeholder "video" is cached at once, so show
     * always follows the cache, whatever showWhenCached says. The reward goes to the current user.
     */
    public void loadRewardVideo(final Activity activity, final AdConfig.Slot slot, final boolean showWhenCached,
                                final AdListeners.RewardListener listener) {
        post(() -> {
            if (rejects(activity, slot, 1, listener)) {
                return;
            }
            AdLog.log(TAG, "reward video slot=" + slot.getSlotId() + " showWhenCached=" + showWhenCached);
            final String user = userId;
            runInOrder(0, listener::onAdLoad, listener::onVideoCached, listener::onAdShow,
                    listener::onVideoComplete, () -> {
                        AdLog.log(TAG, "reward slot=" + slot.getSlotId() + " app=" + appId + " user=" + user);
                        listener.onReward();
                    }, listener::onAdClose);
        });
    }

    /** Answers the request with an error when it can't be served; true if it did. */
    private boolean rejects(Activity activity, AdConfig.Slot slot, int count, AdListeners.ErrorListener listener) {
        int code;
        String msg;
        if (!ready) {
            code = ERROR_NOT_READY;
            msg = "广告SDK未初始化";
        } else if (slot == null || TextUtils.isEmpty(slot.getSlotId())) {
            code = ERROR_NO_SLOT;
            msg = "广告位id为空";
        } else if (count < 1) {
            code = ERROR_BAD_COUNT;
            msg = "广告数量需大于0: " + count;
        } else if (!ActivityChecks.isAlive(activity)) {
            code = ERROR_NO_ACTIVITY;
            msg = "页面已关闭";
        } else {
            return false;
        }
        listener.onError(code, msg);
        return true;
    }

    private static void runInOrder(final int from, final Runnable... steps) {
        if (from < steps.length) {
            post(() -> {
                steps[from].run();
                runInOrder(from + 1, steps);
            });
        }
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The placeholder ad: a grey box saying "广告", as wide as asked (else the container). */
    private static final class PlaceholderAd implements AdManager.AdView {

        private final String id;
        private final float width;
        private final float height;
        private final View.OnClickListener onClick;

        PlaceholderAd(String id, float width, float height, View.OnClickListener onClick) {
            this.id = id;
            this.width = width;
            this.height = height;
            this.onClick = onClick;
        }

        @Override
        public String getId() {
            return id;
        }

        /** Shows the ad in the container, in place of what it held. */
        @Override
        public void render(ViewGroup container) {
            container.removeAllViews();
            container.addView(createView(container.getContext()), layoutParams());
        }

        View createView(Context context) {
            TextView view = new TextView(context);
            int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setText(LABEL);
            view.setTextColor(0xFF666666);
            view.setBackgroundColor(0xFFE0E0E0);
            view.setContentDescription("ad placeholder " + id);
            view.setOnClickListener(onClick);
            return view;
        }

        ViewGroup.LayoutParams layoutParams() {
            return new ViewGroup.LayoutParams(
                    width > 0 ? Math.round(width) : ViewGroup.LayoutParams.MATCH_PARENT,
                    height > 0 ? Math.round(height) : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
