/*
 * Static facade over the app.ads.AdManager singleton that converts between that SDK's callback and
 * ad types and this class's own listener and handle interfaces. Callers never handle SDK types.
 * Each load method wraps the caller's listener in an anonymous SDK callback that forwards each
 * event to a renamed listener method. Loaded SDK objects (banner, feed item, native view, list
 * item) are wrapped in small handles that delegate every call back to the captured object. Most
 * load methods pass a null callback when the listener is null. loadNativeAdList and
 * loadRewardVideo instead skip the SDK call entirely.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.SdkConfig;
import app.ads.AdManager.InteractionCallback;
import app.ads.AdManager.AdLoadCallback;
import app.ads.AdManager.Banner;
import app.ads.AdManager.BannerCallback;
import app.ads.AdManager.FeedCallback;
import app.ads.AdManager.FeedItem;
import app.ads.AdManager.FragmentVideoCallback;
import app.ads.AdManager.NativeListCallback;
import app.ads.AdManager.NativeListItem;
import app.ads.AdManager.RewardCallback;
import app.ads.AdManager.SplashCallback;
import app.ads.AdManager.AdView;

import java.util.ArrayList;
import java.util.List;

public class AdManager {
    /**
     * Builds one SdkConfig from the six arguments and hands it to the singleton's init. Because
     * this method returns void and takes no listener, callers learn nothing about completion here;
     * isReady is the only state query this class offers afterwards.
     */
    public static void initSdk(Context context, String appId, String userId,
                               boolean multiProcess, boolean debug, boolean test) {
    app.ads.AdManager manager = app.ads.AdManager.getInstance();
    SdkConfig config = new SdkConfig.Builder()
        .withAppId(appId)
        .withUserId(userId)
        .withMultiProcess(multiProcess)
        .withDebug(debug)
        .withTest(test)
        .build();
    manager.init(context, config, null);
}

    /**
     * A null listener still sends the request, with a null BannerCallback, so the banner loads
     * into the container with no events delivered. Width and height are forwarded unchanged.
     */
    public static void loadBanner(Activity activity, String unitId, ViewGroup container, float width,
                                  final float height, final BannerListener listener) {
        BannerCallback callback = listener != null ? new BannerCallback() {
            @Override
            public void onAdLoad(String adId, Banner banner) {
                // A fresh BannerAd wrapper is made on each load event around the captured SDK
                // Banner. It exposes only destroy and setRefreshInterval, so any other Banner
                // capability stays unreachable to callers.
                listener.onBannerLoad(adId, new BannerAd() {
                    @Override
                    public void destroy() {
                        banner.destroy();
                    }

                    @Override
                    public void setRefreshInterval(int interval) {
                        banner.setRefreshInterval(interval);
                    }
                });
            }

            @Override
            public void onAdShow(String adId) {
                listener.onShow(adId);
            }

            // The SDK's generic onAdClick becomes the type-specific onBannerClick. In a class that
            // implements several listeners, it can then tell banner clicks apart from other ad
            // types' clicks.
            @Override
            public void onAdClick(String adId) {
                listener.onBannerClick(adId);
            }

            @Override
            public void onAdClose(String adId) {
                listener.onClose(adId);
            }

            @Override
            public void onError(String adId, int code, String message) {
                listener.onError(adId, code, message);
            }
        } : null;
        app.ads.AdManager.getInstance().loadBanner(activity, unitId, container, width, height, callback);
    }

    /**
     * count is forwarded as requested. The number of FeedAd objects actually delivered is whatever
     * list size the SDK returns.
     */
    public static void loadNativeFeed(Activity activity, String unitId,
                                      int count, final FeedListener listener) {
        FeedCallback callback = listener != null ? new FeedCallback() {
            @Override
            public void onAdLoad(List<FeedItem> feeds) {
                // The result keeps the SDK list's order and size, one wrapper per item. An empty
                // SDK list reaches onFeedLoad as an empty list.
                List<FeedAd> result = new ArrayList<>(feeds.size());
                // The loop variable is final and captured per iteration, so each FeedAd delegates
                // render, video control, getId and destroy to its own FeedItem rather than a
                // shared one.
                for (final FeedItem feed : feeds) {
                    result.add(new FeedAd() {
                        @Override
                        public void render(ViewGroup container) {
                            feed.render(container);
                        }

                        @Override
                        public void startVideo() {
                            feed.startVideo();
                        }

                        @Override
                        public void pauseVideo() {
                            feed.pauseVideo();
                        }

                        @Override
                        public void resumeVideo() {
                            feed.resumeVideo();
                        }

                        @Override
                        public void stopVideo() {
                            feed.stopVideo();
                        }

                        @Override
                        public String getId() {
                            return feed.getId();
                        }

                        @Override
                        public void destroy() {
                            feed.destroy();
                        }
                    });
                }
                // The listener gets one call with the whole wrapped list, made only after every
                // item has been wrapped.
                listener.onFeedLoad(result);
            }

            @Override
            public void onAdShow(String adId) {
                listener.onShow(adId);
            }

            @Override
            public void onAdClick(String adId) {
                listener.onFeedClick(adId);
            }

            // Feed video events are keyed only by adId. With several feed ads playing, the id is
            // the only way to tell which one fired.
            @Override
            public void onVideoStart(String adId) {
                listener.onVideoStart(adId);
            }

            @Override
            public void onVideoPause(String adId) {
                listener.onVideoPause(adId);
            }

            @Override
            public void onVideoResume(String adId) {
                listener.onVideoResume(adId);
            }

            @Override
            public void onVideoComplete(String adId) {
                listener.onVideoComplete(adId);
            }

            @Override
            public void onError(String adId, int code, String message) {
                listener.onError(adId, code, message);
            }
        } : null;
        app.ads.AdManager.getInstance().loadNativeFeed(activity, unitId, count, callback);
    }

    /**
     * The SDK AdView is wrapped in a NativeAdHandle offering just render and getId. No destroy is
     * exposed, unlike the list and feed handles.
     */
    public static void loadNativeAd(Activity activity, String unitId, final NativeLoadListener listener) {
        AdLoadCallback callback = listener != null ? new AdLoadCallback() {
            @Override
            public void onLoad(String adId, AdView view) {
                listener.onNativeLoad(adId, new NativeAdHandle() {
                    @Override
                    public void render(ViewGroup container) {
                        view.render(container);
                    }

                    @Override
                    public String getId() {
                        return view.getId();
                    }
                });
            }

            // clickType passes through untouched; its values are defined by the SDK, not by this
            // class.
            @Override
            public void onClick(String adId, int clickType) {
                listener.onNativeClick(adId, clickType);
            }

            @Override
            public void onError(String adId, int code, String message) {
                listener.onError(adId, code, message);
            }
        } : null;
        app.ads.AdManager.getInstance().loadNativeAd(activity, unitId, callback);
    }

    /**
     * Unlike the load methods, this returns the SDK's Fragment directly and unwrapped. Later
     * playback events arrive through the callback, each tagged with an index.
     */
    public static Fragment getFragmentAd(Activity activity, String unitId,
                                         final FragmentVideoListener listener) {
        FragmentVideoCallback callback = listener != null ? new FragmentVideoCallback() {
            @Override
            public void onVideoStart(String adId, int index) {
                listener.onVideoStart(adId, index);
            }

            @Override
            public void onVideoShow(String adId, int index) {
                listener.onVideoShow(adId, index);
            }

            @Override
            public void onVideoPause(String adId, int index) {
                listener.onVideoPause(adId, index);
            }

            @Override
            public void onVideoComplete(String adId, int index) {
                listener.onVideoComplete(adId, index);
            }

            // onError reports ad-level failures with a message. onVideoError reports a failure of
            // one indexed video with only an integer code.
            @Override
            public void onError(String adId, int code, String message) {
                listener.onError(adId, code, message);
            }

            @Override
            public void onVideoError(String adId, int index, int errorCode) {
                listener.onVideoError(adId, index, errorCode);
            }

            @Override
            public void onVideoResume(String adId, int index) {
                listener.onVideoResume(adId, index);
            }
        } : null;
        return app.ads.AdManager.getInstance().getFragmentAd(activity, unitId, callback);
    }

    /**
     * Only a width is forwarded, with no height or container. On load the listener receives just
     * the ad id, never a handle object.
     */
    public static void loadInterstitial(Activity activity, String unitId, float width,
                                        final InterstitialListener listener) {
        InteractionCallback callback = listener != null ? new InteractionCallback() {
            @Override
            public void onAdLoad(String adId) {
                listener.onInterstitialLoad(adId);
            }

            @Override
            public void onAdShow(String adId) {
                listener.onShow(adId);
            }

            @Override
            public void onAdClick(String adId) {
                listener.onInterstitialClick(adId);
            }

            @Override
            public void onAdClose(String adId) {
                listener.onClose(adId);
            }

            @Override
            public void onError(String adId, int code, String message) {
                listener.onError(adId, code, message);
            }
        } : null;
        app.ads.AdManager.getInstance().loadInterstitial(activity, unitId, width, callback);
    }

    /**
     * As with the feed, the SDK decides how many items arrive, whatever count was requested.
     */
    public static void loadNativeAdList(Activity activity, String unitId, float width,
                                        int count, final NativeListListener listener) {
        // Nothing is requested without a listener.
        if (listener != null) {
            NativeListCallback callback = new NativeListCallback() {
                @Override
                public void onAdLoad(List<NativeListItem> ads) {
                    // Each NativeListItem gets its own NativeAd wrapper with render, getId and
                    // destroy. An empty SDK list yields an empty list for the listener.
                    List<NativeAd> result = new ArrayList<>(ads.size());
                    for (final NativeListItem ad : ads) {
                        result.add(new NativeAd() {
                            @Override
                            public void render(ViewGroup container) {
                                ad.render(container);
                            }

                            @Override
                            public String getId() {
                                return ad.getId();
                            }

                            @Override
                            public void destroy() {
                                ad.destroy();
                            }
                        });
                    }
                    // Delivered once per load event with the full list, in SDK order.
                    listener.onNativeListLoad(result);
                }

                @Override
                public void onAdShow(String adId) {
                    listener.onShow(adId);
                }

                @Override
                public void onAdClick(String adId) {
                    listener.onNativeListClick(adId);
                }

                @Override
                public void onAdClose(String adId) {
                    listener.onClose(adId);
                }

                @Override
                public void onError(String adId, int code, String message) {
                    listener.onError(adId, code, message);
                }
            };
            app.ads.AdManager.getInstance().loadNativeAdList(activity, unitId, width, count, callback);
        }
    }

    /**
     * showWhenCached is forwarded to the SDK as is. This class does not act on it itself.
     */
    public static void loadRewardVideo(Activity activity, String unitId,
                                       boolean showWhenCached, final RewardVideoListener listener) {
        // Nothing is requested without a listener.
        if (listener != null) {
            RewardCallback callback = new RewardCallback() {
                @Override
                public void onAdLoad(String adId) {
                    listener.onRewardVideoLoad(adId);
                }

                @Override
                public void onVideoCached(String adId) {
                    listener.onVideoCached(adId);
                }

                // The reward event is separate from completion. onReward and onRewardVideoComplete
                // arrive as distinct calls, so a listener can grant a reward without relying on
                // playback completion.
                @Override
                public void onReward(String adId) {
                    listener.onReward(adId);
                }

                @Override
                public void onAdShow(String adId) {
                    listener.onShow(adId);
                }

                @Override
                public void onAdClick(String adId) {
                    listener.onRewardVideoClick(adId);
                }

                @Override
                public void onVideoComplete(String adId) {
                    listener.onRewardVideoComplete(adId);
                }

                @Override
                public void onAdClose(String adId) {
                    listener.onClose(adId);
                }

                @Override
                public void onError(String adId, int code, String message) {
                    listener.onError(adId, code, message);
                }
            };
            app.ads.AdManager.getInstance().loadRewardVideo(activity, unitId, showWhenCached, callback);
        }
    }

    /**
     * loadTimeout is forwarded unchanged; its unit is whatever the SDK expects.
     */
    public static void loadSplash(Activity activity, String unitId, ViewGroup container,
                                  int loadTimeout, final SplashListener listener) {
        SplashCallback callback = listener != null ? new SplashCallback() {
            @Override
            public void onAdLoad(String adId) {
                listener.onSplashLoad(adId);
            }

            @Override
            public void onAdShow(String adId) {
                listener.onShow(adId);
            }

            @Override
            public void onAdClick(String adId) {
                listener.onSplashClick(adId);
            }

            // The SDK's dismiss event maps to onDismiss, not onClose, so SplashListener has no
            // onClose. In a multi-listener class, splash dismissal therefore stays distinct from
            // the shared onClose.
            @Override
            public void onAdDismiss(String adId) {
                listener.onDismiss(adId);
            }

            @Override
            public void onError(String adId, int code, String message) {
                listener.onError(adId, code, message);
            }
        } : null;
        app.ads.AdManager.getInstance().loadSplash(activity, unitId, container, loadTimeout, callback);
    }

    /**
     * Changes the user id after init. The id given to initSdk only seeds the initial SdkConfig.
     */
    public static void setUserId(String userId) {
    app.ads.AdManager.getInstance().setUserId(userId);
}

    /**
     * Static call on the SDK class, so it does not go through getInstance and needs no prior
     * initSdk here.
     */
    public static String getSdkVersion() {
        return app.ads.AdManager.getSdkVersion();
    }

    /**
     * Delegates straight to the singleton's own readiness flag.
     */
    public static boolean isReady() {
        return app.ads.AdManager.getInstance().isReady();
    }

    /**
     * Every listener below extends this, so all ad types report failures through the single
     * onError signature.
     */
    public interface AdListener {
        void onError(String adId, int code, String message);
    }

    /**
     * Load and click methods carry the ad type in their names, so one class can
     * implement several listeners and still tell them apart. onShow, onClose and onError have the
     * same signature across listeners, so they merge into one method in such a class, and it
     * cannot tell which ad type called it.
     */
    public interface SplashListener extends AdListener {
        void onSplashLoad(String adId);

        void onShow(String adId);

        void onSplashClick(String adId);

        void onDismiss(String adId);
    }

    /**
     * Only this listener receives onVideoCached and onReward. Both are forwarded one to one from
     * RewardCallback.
     */
    public interface RewardVideoListener extends AdListener {
        void onRewardVideoLoad(String adId);

        void onVideoCached(String adId);

        void onReward(String adId);

        void onRewardVideoComplete(String adId);

        void onShow(String adId);

        void onRewardVideoClick(String adId);

        void onClose(String adId);
    }

    /**
     * Receives the whole batch of NativeAd wrappers in a single onNativeListLoad call rather than
     * one call per ad.
     */
    public interface NativeListListener extends AdListener {
        void onNativeListLoad(List<NativeAd> ads);

        void onShow(String adId);

        void onNativeListClick(String adId);

        void onClose(String adId);
    }

    /**
     * Filled by loadInterstitial; its load event carries only the ad id, since no interstitial
     * handle type exists here.
     */
    public interface InterstitialListener extends AdListener {
        void onInterstitialLoad(String adId);

        void onShow(String adId);

        void onInterstitialClick(String adId);

        void onClose(String adId);
    }

    /**
     * This listener has no load, show or click methods. Events arrive only as video lifecycle
     * calls keyed by index, plus onError for ad-level failures.
     */
    public interface FragmentVideoListener extends AdListener {
        void onVideoStart(String adId, int index);

        void onVideoShow(String adId, int index);

        void onVideoPause(String adId, int index);

        void onVideoComplete(String adId, int index);

        void onVideoResume(String adId, int index);

        void onVideoError(String adId, int index, int errorCode);
    }

    /**
     * Offers only load, click and error events. No show or close is forwarded for single native
     * ads.
     */
    public interface NativeLoadListener extends AdListener {
        void onNativeLoad(String adId, NativeAdHandle ad);

        void onNativeClick(String adId, int clickType);
    }

    /**
     * Its video methods take only adId, while FragmentVideoListener's also take an index. The
     * signatures differ, so a class implementing both keeps them as separate overloads instead of
     * merging them.
     */
    public interface FeedListener extends AdListener {
        void onShow(String adId);

        void onFeedLoad(List<FeedAd> ads);

        void onFeedClick(String adId);

        void onVideoStart(String adId);

        void onVideoResume(String adId);

        void onVideoPause(String adId);

        void onVideoComplete(String adId);
    }

    /**
     * Filled by loadBanner. onBannerLoad carries the BannerAd handle that the caller must keep in
     * order to destroy or retune the banner later.
     */
    public interface BannerListener extends AdListener {
        void onBannerLoad(String adId, BannerAd ad);

        void onShow(String adId);

        void onBannerClick(String adId);

        void onClose(String adId);
    }

    /**
     * Handle for a single native ad from loadNativeAd. It has no destroy, so releasing the
     * underlying AdView is not possible through it.
     */
    public interface NativeAdHandle {
        void render(ViewGroup container);

        String getId();
    }

    /**
     * Handle for one item of loadNativeAdList. Each method forwards to the NativeListItem captured
     * when the list was wrapped.
     */
    public interface NativeAd {
        void destroy();

        String getId();

        void render(ViewGroup container);
    }

    /**
     * Handle for one feed item. Besides rendering, callers drive its video directly with start,
     * pause, resume and stop, each forwarded to the captured FeedItem.
     */
    public interface FeedAd {
        void render(ViewGroup container);

        void startVideo();

        void pauseVideo();

        void resumeVideo();

        void stopVideo();

        String getId();

        void destroy();
    }

    /**
     * The banner handle passed to onBannerLoad. It offers refresh-interval changes and destroy only.
     */
    public interface BannerAd {
        void setRefreshInterval(int interval);

        void destroy();
    }
}
