package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import adsdk.config.AdConfig;
import adsdk.constant.AdTypes;
import adsdk.core.AdService;
import adsdk.listener.AdListeners;
import adsdk.log.AdLog;
import adsdk.util.ActivityChecks;
import app.ads.config.AdSdkConfig;
import app.sdk.InitListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's entry to the ad SDK. Render loads (native ad, native list, feed, banner, fragment) go
 * through AdLoadListener, the ads the SDK shows itself (interstitial, splash, reward video) through
 * AdInteractionListener: both log, report and hand each event to the activity's UI thread while
 * it is alive. An ad's id in the callbacks is the placement id the caller asked for.
 */
public class AdManager {

    private static final String TAG = "AdManager";

    private static final AdManager INSTANCE = new AdManager();

    private final AdService service = AdService.getInstance();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static String getSdkVersion() {
        return AdSdkConfig.sdkVersionName;
    }

    /**
     * The message the log and the callbacks get: the SDK's own, or a general one when it gives
     * none.
     */
    public static String replaceMessage(AdManager manager, String msg) {
        return msg == null || msg.trim().isEmpty() ? "广告加载失败" : msg;
    }

    /**
     * Logs where an interaction ad failed (slot and channel), before the listener reports it.
     */
    public static void handleAdError(AdManager manager, AdTypes type, String adName, AdConfig.Slot slot,
                                     String placementId, int code, String msg) {
        AdLog.log(TAG, type + " " + adName + " failed: placement=" + placementId + " slot=" + slot.getSlotId()
                + " channel=" + slot.getChannel() + " code=" + code + " msg=" + msg);
    }

    /**
     * The listener is an empty interface (null at the call sites), so nothing is called on it.
     */
    public void init(Context context, SdkConfig config, InitListener listener) {
        service.init(config.getAppId(), config.getUserId(), config.isDebug());
    }

    public void setUserId(String userId) {
        service.setUserId(userId);
    }

    public boolean isReady() {
        return service.isReady();
    }

    public void loadNativeAd(Activity activity, String unitId, AdLoadCallback callback) {
        loadRender(activity, unitId, "native", 0, 0, 1, callback);
    }

    /**
     * All {@code count} ads arrive together in one onAdLoad. Each item reports onAdShow when it is
     * rendered and onAdClick when its view is clicked.
     */
    public void loadNativeAdList(Activity activity, String unitId, float width, int count,
                                 NativeListCallback callback) {
        loadRender(activity, unitId, "native_list", width, 0, count,
                callback == null ? null : new ItemList(count, callback));
    }

    /**
     * A list load whose items are handed over as FeedItems. The placeholder ads carry no video,
     * so the onVideo* callbacks are not called.
     */
    public void loadNativeFeed(Activity activity, String unitId, int count, final FeedCallback callback) {
        NativeListCallback feed = callback == null ? null : new NativeListCallback() {
            @Override
            public void onAdLoad(List<NativeListItem> ads) {
                List<FeedItem> feeds = new ArrayList<>(ads.size());
                for (NativeListItem ad : ads) {
                    feeds.add((FeedItem) ad);
                }
                callback.onAdLoad(feeds);
            }

            @Override
            public void onAdShow(String adId) {
                callback.onAdShow(adId);
            }

            @Override
            public void onAdClick(String adId) {
                callback.onAdClick(adId);
            }

            @Override
            public void onAdClose(String adId) {
            }

            @Override
            public void onError(String adId, int code, String message) {
                callback.onError(adId, code, message);
            }
        };
        loadRender(activity, unitId, "feed", 0, 0, count, feed == null ? null : new ItemList(count, feed));
    }

    /**
     * The banner is rendered into the container as soon as it loads, also without a callback.
     */
    public void loadBanner(Activity activity, String unitId, ViewGroup container, float width, float height,
                           BannerCallback callback) {
        new BannerSlot(activity, unitId, container, width, height, callback).run();
    }

    /**
     * The fragment shows the ad once both are there; see {@link VideoFragment}.
     */
    public Fragment getFragmentAd(Activity activity, String unitId, FragmentVideoCallback callback) {
        VideoFragment fragment = new VideoFragment();
        fragment.callback = callback;
        loadRender(activity, unitId, "fragment_video", 0, 0, 1, fragment);
        return fragment;
    }

    /**
     * Shown in a dialog over the activity; closing the dialog reports onAdClose.
     */
    public void loadInterstitial(Activity activity, String unitId, float width, InteractionCallback callback) {
        loadInteraction(activity, unitId, "interstitial", width, null, callback);
    }

    /**
     * Shown in the container; it closes itself (onAdDismiss) after the SDK's splash time. The
     * placeholder is there at once, so loadTimeout never runs out.
     */
    public void loadSplash(Activity activity, String unitId, ViewGroup container, int loadTimeout,
                           final SplashCallback callback) {
        InteractionCallback events = callback == null ? null : new InteractionCallback() {
            @Override
            public void onAdLoad(String adId) {
                callback.onAdLoad(adId);
            }

            @Override
            public void onAdShow(String adId) {
                callback.onAdShow(adId);
            }

            @Override
            public void onAdClick(String adId) {
                callback.onAdClick(adId);
            }

            @Override
            public void onAdClose(String adId) {
                callback.onAdDismiss(adId);
            }

            @Override
            public void onError(String adId, int code, String message) {
                callback.onError(adId, code, message);
            }
        };
        loadInteraction(activity, unitId, "splash", 0, container, events);
    }

    /**
     * Reports load, video cached, show, video complete, reward and close, in that order.
     */
    public void loadRewardVideo(Activity activity, String unitId, boolean showWhenCached, RewardCallback callback) {
        AdConfig.Slot slot = service.slotFor(unitId);
        service.loadRewardVideo(activity, slot, showWhenCached, new RewardForwarder(this, unitId, slot, callback, activity));
    }

    private void loadRender(Activity activity, String unitId, String adName, float width, float height, int count,
                            AdLoadCallback callback) {
        AdConfig.Slot slot = service.slotFor(unitId);
        service.loadRender(activity, slot, width, height, count,
                new AdLoadListener(this, unitId, adName, slot, activity, callback));
    }

    private void loadInteraction(Activity activity, String unitId, String adName, float width, ViewGroup container,
                                 InteractionCallback callback) {
        AdConfig.Slot slot = service.slotFor(unitId);
        service.loadInteraction(activity, slot, width, container,
                new AdInteractionListener(this, unitId, adName, slot, callback, activity));
    }

    /**
     * Collects the ads of one render load and hands them over together.
     */
    private static final class ItemList implements AdLoadCallback {

        private final int count;
        private final NativeListCallback callback;
        private final List<NativeListItem> items = new ArrayList<>();

        ItemList(int count, NativeListCallback callback) {
            this.count = count;
            this.callback = callback;
        }

        @Override
        public void onLoad(String adId, AdView view) {
            items.add(new Item(view, callback));
            if (items.size() == count) {
                callback.onAdLoad(new ArrayList<>(items));
            }
        }

        @Override
        public void onClick(String adId, int index) {
            callback.onAdClick(adId);
        }

        @Override
        public void onError(String adId, int code, String message) {
            callback.onError(adId, code, message);
        }
    }

    /**
     * One ad of a list or feed load. Rendering fills the container with the ad; destroying it
     * empties the container again.
     */
    private static final class Item implements NativeListItem, FeedItem {

        private final AdView view;
        private final NativeListCallback callback;
        private ViewGroup container;

        Item(AdView view, NativeListCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void render(ViewGroup container) {
            this.container = container;
            view.render(container);
            callback.onAdShow(view.getId());
        }

        @Override
        public String getId() {
            return view.getId();
        }

        @Override
        public void destroy() {
            if (container != null) {
                container.removeAllViews();
                container = null;
            }
        }

        // The placeholder ads carry no video, so the video controls have nothing to act on.
        @Override
        public void startVideo() {
        }

        @Override
        public void pauseVideo() {
        }

        @Override
        public void resumeVideo() {
        }

        @Override
        public void stopVideo() {
        }
    }

    /**
     * One banner: loads into its container, and loads again every refresh interval (seconds, 0 =
     * never) until destroyed. onAdLoad comes once, onAdShow with every ad shown.
     */
    private final class BannerSlot implements Banner, AdLoadCallback, Runnable {

        private final Activity activity;
        private final String unitId;
        private final ViewGroup container;
        private final float width;
        private final float height;
        private final BannerCallback callback;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private int refreshSeconds;
        private boolean loaded;
        private boolean destroyed;

        BannerSlot(Activity activity, String unitId, ViewGroup container, float width, float height,
                   BannerCallback callback) {
            this.activity = activity;
            this.unitId = unitId;
            this.container = container;
            this.width = width;
            this.height = height;
            this.callback = callback;
        }

        @Override
        public void run() {
            loadRender(activity, unitId, "banner", width, height, 1, this);
        }

        @Override
        public void onLoad(String adId, AdView view) {
            if (destroyed) {
                return;
            }
            view.render(container);
            if (callback != null) {
                if (!loaded) {
                    callback.onAdLoad(adId, this);
                }
                callback.onAdShow(adId);
            }
            loaded = true;
            scheduleRefresh();
        }

        @Override
        public void onClick(String adId, int index) {
            if (callback != null) {
                callback.onAdClick(adId);
            }
        }

        @Override
        public void onError(String adId, int code, String message) {
            if (callback != null) {
                callback.onError(adId, code, message);
            }
            scheduleRefresh();
        }

        @Override
        public void setRefreshInterval(int seconds) {
            refreshSeconds = seconds;
            scheduleRefresh();
        }

        @Override
        public void destroy() {
            destroyed = true;
            handler.removeCallbacks(this);
            container.removeAllViews();
        }

        private void scheduleRefresh() {
            handler.removeCallbacks(this);
            if (!destroyed && refreshSeconds > 0) {
                handler.postDelayed(this, refreshSeconds * 1000L);
            }
        }
    }

    /**
     * The fragment of getFragmentAd. It shows the loaded ad and reports its video (index 0) as
     * shown, started, paused and resumed with the fragment. The placeholder has no real video, so
     * onVideoComplete and onVideoError are not called.
     */
    public static class VideoFragment extends Fragment implements AdLoadCallback {

        private FragmentVideoCallback callback;
        private AdView ad;
        private FrameLayout frame;
        private boolean started;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            frame = new FrameLayout(inflater.getContext());
            if (ad != null) {
                show();
            }
            return frame;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            frame = null;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (ad != null && frame != null) {
                play();
            }
        }

        @Override
        public void onPause() {
            super.onPause();
            if (started && callback != null) {
                callback.onVideoPause(ad.getId(), 0);
            }
        }

        @Override
        public void onLoad(String adId, AdView view) {
            ad = view;
            if (frame != null) {
                show();
                if (isResumed()) {
                    play();
                }
            }
        }

        @Override
        public void onClick(String adId, int index) {
            // FragmentVideoCallback has no click event.
        }

        @Override
        public void onError(String adId, int code, String message) {
            if (callback != null) {
                callback.onError(adId, code, message);
            }
        }

        private void show() {
            ad.render(frame);
            if (callback != null) {
                callback.onVideoShow(ad.getId(), 0);
            }
        }

        private void play() {
            if (callback != null) {
                if (started) {
                    callback.onVideoResume(ad.getId(), 0);
                } else {
                    callback.onVideoStart(ad.getId(), 0);
                }
            }
            started = true;
        }
    }

    /**
     * The reward video's listener: the interaction events through AdInteractionListener, the
     * video's own (cached, complete, reward) logged and posted the same way.
     */
    private static final class RewardForwarder extends AdInteractionListener implements AdListeners.RewardListener {

        private final RewardCallback callback;

        RewardForwarder(AdManager adManager, String placementId, AdConfig.Slot slot, RewardCallback callback,
                       Activity activity) {
            super(adManager, placementId, "reward_video", slot, callback, activity);
            this.callback = callback;
        }

        @Override
        public void onVideoCached() {
            forward("video cached", () -> callback.onVideoCached(placementId));
        }

        @Override
        public void onVideoComplete() {
            forward("video complete", () -> callback.onVideoComplete(placementId));
        }

        @Override
        public void onReward() {
            forward("reward", () -> callback.onReward(placementId));
        }

        private void forward(String event, Runnable call) {
            AdLog.log(TAG, "reward video " + event + ": " + placementId);
            if (callback != null && ActivityChecks.isAlive(activity)) {
                activity.runOnUiThread(call);
            }
        }
    }

    public interface AdView {
        String getId();

        void render(ViewGroup container);
    }

    public interface AdLoadCallback {
        void onLoad(String adId, AdView view);

        void onClick(String adId, int index);

        void onError(String adId, int code, String message);
    }

    /**
     * The events of an ad the SDK shows itself.
     */
    public interface InteractionCallback {
        void onAdLoad(String adId);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onAdClose(String adId);

        void onError(String adId, int code, String message);
    }

    public interface Banner {
        void destroy();

        void setRefreshInterval(int seconds);
    }

    public interface BannerCallback {
        void onAdLoad(String adId, Banner banner);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onAdClose(String adId);

        void onError(String adId, int code, String message);
    }

    public interface FeedItem {
        void render(ViewGroup container);

        void startVideo();

        void pauseVideo();

        void resumeVideo();

        void stopVideo();

        String getId();

        void destroy();
    }

    public interface FeedCallback {
        void onAdLoad(List<FeedItem> feeds);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onVideoStart(String adId);

        void onVideoPause(String adId);

        void onVideoResume(String adId);

        void onVideoComplete(String adId);

        void onError(String adId, int code, String message);
    }

    public interface FragmentVideoCallback {
        void onVideoStart(String adId, int index);

        void onVideoShow(String adId, int index);

        void onVideoPause(String adId, int index);

        void onVideoComplete(String adId, int index);

        void onVideoResume(String adId, int index);

        void onVideoError(String adId, int index, int errorCode);

        void onError(String adId, int code, String message);
    }

    public interface NativeListItem {
        void render(ViewGroup container);

        String getId();

        void destroy();
    }

    public interface NativeListCallback {
        void onAdLoad(List<NativeListItem> ads);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onAdClose(String adId);

        void onError(String adId, int code, String message);
    }

    /**
     * The interaction events plus the video's own.
     */
    public interface RewardCallback extends InteractionCallback {
        void onVideoCached(String adId);

        void onVideoComplete(String adId);

        void onReward(String adId);
    }

    public interface SplashCallback {
        void onAdLoad(String adId);

        void onAdShow(String adId);

        void onAdClick(String adId);

        void onAdDismiss(String adId);

        void onError(String adId, int code, String message);
    }
}
