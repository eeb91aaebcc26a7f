// Stand-in for the ad SDK (not served here): only what the project calls.
package adsdk.listener;

import app.ads.AdManager;

/**
 * The callbacks the SDK reports through. They are called on the main thread.
 */
public final class AdListeners {

    private AdListeners() {
    }

    /** What every listener has: a failed load or show. */
    public interface ErrorListener {
        void onError(int code, String msg);
    }

    /** Render ads: onAdLoad once per ad of the load, onAdClick with the ad's index in the load. */
    public interface RenderListener extends ErrorListener {
        void onAdLoad(AdManager.AdView adView);

        void onAdClick(int index);
    }

    /** Ads the SDK shows itself (interstitial, splash). */
    public interface InteractionListener extends ErrorListener {
        void onAdLoad();

        void onAdShow();

        void onAdClick();

        void onAdClose();
    }

    /** Reward video: the interaction events plus the video's own. */
    public interface RewardListener extends InteractionListener {
        void onVideoCached();

        void onVideoComplete();

        void onReward();
    }
}
