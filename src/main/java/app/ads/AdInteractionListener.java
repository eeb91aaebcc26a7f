/*
 * Turns the ad SDK's interaction events into log lines, AdReporter reports and calls on the app's
 * InteractionCallback. Each handler logs first, then reports (close excepted), then posts a small
 * runnable holding this listener, which reads placementId and interactionCallback from it when it
 * runs. Errors also go through AdManager.replaceMessage and AdManager.handleAdError before
 * anything is reported or posted.
 */
package app.ads;

import android.app.Activity;

import adsdk.config.AdConfig;
import adsdk.constant.AdTypes;
import adsdk.listener.AdListeners;
import adsdk.log.AdLog;
import adsdk.report.AdReporter;
import adsdk.util.ActivityChecks;
import adsdk.util.StringDecoder;

/**
 * Forwards interaction ad events to the log, the reporter and the optional InteractionCallback.
 * Callbacks are posted to the activity's UI thread, and only while the activity is alive.
 */
public class AdInteractionListener implements AdListeners.InteractionListener {


    /**
     * Used only by onError, to rewrite the message and to hand the error to
     * AdManager.handleAdError.
     */
    public final AdManager adManager;
    public final String placementId;
    public final String adName;
    /**
     * Supplies the slot id and channel passed with every AdReporter call in this class.
     */
    public final AdConfig.Slot adConfig;
    public final AdManager.InteractionCallback interactionCallback;
    public final Activity activity;


    public AdInteractionListener(AdManager adManager, String placementId, String adName, AdConfig.Slot adConfig, AdManager.InteractionCallback interactionCallback, Activity activity) {
        this.adManager = adManager;
        this.placementId = placementId;
        this.adName = adName;
        this.adConfig = adConfig;
        this.interactionCallback = interactionCallback;
        this.activity = activity;
    }


    @Override
    public void onAdShow() {
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("U0*9,+*5*5=2]:~/0]:K6/'"));
        // After the channel, each event passes its own fixed numeric value with a code of 0 and no
        // message; onError is the one handler that reports the SDK's code and msg instead.
        AdReporter.getInstance().report(placementId, AdTypes.INTERACTION, adName, adConfig.getSlotId(), adConfig.getChannel(), 1, 0, null);
        // Nothing is posted when interactionCallback is null or the activity is gone, so events arriving
        // after that are dropped.
        if (interactionCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdInteractionShowRunnable(this));
        }
    }

    @Override
    public void onAdLoad() {
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("U0*9,+*5*5=2]:~/0]:R/=:"));
        AdReporter.getInstance().report(placementId, AdTypes.INTERACTION, adName, adConfig.getSlotId(), adConfig.getChannel(), 6, 0, null);
        if (interactionCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdInteractionLoadRunnable(this));
        }
    }

    @Override
    public void onAdClose() {
        // Close is only logged and forwarded; unlike the other events, nothing about it is sent to
        // AdReporter.
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("U0*9,+*5*5=2]:~/0]:[2/+9"));
        if (interactionCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdInteractionCloseRunnable(this));
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The rewritten message goes to the log and to the callback, while handleAdError and the
        // reporter still receive the original msg.
        String replaceMsg = AdManager.replaceMessage(adManager, msg);
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("U0*9,+*5*5=2]:~/0Y,,/,d~;/:9a") + code + StringDecoder.decode("r~19++=79a") + replaceMsg);
        // Runs synchronously on whatever thread the SDK calls onError from, before the report and
        // before any UI post.
        AdManager.handleAdError(adManager, AdTypes.INTERACTION, adName, adConfig, placementId, code, msg);
        AdReporter.getInstance().report(placementId, AdTypes.INTERACTION, adName, adConfig.getSlotId(), adConfig.getChannel(), 4, code, msg);
        if (interactionCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdErrorRunnable(this, code, replaceMsg));
        }
    }

    @Override
    public void onAdClick() {
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("U0*9,+*5*5=2]:~/0]:[25;3"));
        AdReporter.getInstance().report(placementId, AdTypes.INTERACTION, adName, adConfig.getSlotId(), adConfig.getChannel(), 2, 0, null);
        if (interactionCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdInteractionClickRunnable(this));
        }
    }


}
