/*
 * Turns the ad SDK's render listener events into log lines, AdReporter reports tagged
 * AdTypes.RENDER with the slot id and channel from adConfig, and calls on the app's
 * AdLoadCallback. A callback is only posted to the activity's UI thread when loadCallback is set
 * and ActivityChecks.isAlive(activity) holds; otherwise the event is dropped after logging and
 * reporting. A successful load is handed on as an AdLoadRunnable holding the SDK view, which the
 * callback receives wrapped in an AdViewProvider.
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

public class AdLoadListener implements AdListeners.RenderListener {

    public final AdManager adManager;
    public final String placementId;
    public final String adName;
    public final AdConfig.Slot adConfig;
    public final AdManager.AdLoadCallback loadCallback;
    public final Activity activity;


    public AdLoadListener(AdManager adManager, String placementId, String adName, AdConfig.Slot adConfig, Activity activity, AdManager.AdLoadCallback loadCallback) {
        this.adManager = adManager;
        this.placementId = placementId;
        this.adName = adName;
        this.adConfig = adConfig;
        this.loadCallback = loadCallback;
        this.activity = activity;
    }

    @Override
    public void onAdLoad(AdManager.AdView adView) {
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("Z,='H5:9/Y0*,%~/0R/=:"));
        AdReporter.getInstance().report(placementId, AdTypes.RENDER, adName, adConfig.getSlotId(), adConfig.getChannel(), 6, 0, null);
        if (ActivityChecks.isAlive(activity) && loadCallback != null) {
            activity.runOnUiThread(new AdLoadRunnable(this, adView));
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Unlike the interaction listener, errors here are not passed to AdManager.handleAdError;
        // the raw msg is reported while the rewritten one is logged and delivered.
        String replaceMsg = AdManager.replaceMessage(adManager, msg);
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("Z,='H5:9/Y0*,%~/0Y,,/,d~;/:9a") + code + StringDecoder.decode("r~19++=79a") + replaceMsg);
        AdReporter.getInstance().report(placementId, AdTypes.RENDER, adName, adConfig.getSlotId(), adConfig.getChannel(), 4, code, msg);
        if (loadCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdFailRunnable(this, code, replaceMsg));
        }
    }

    @Override
    public void onAdClick(int index) {
        // The click index from the SDK is logged and passed unchanged to the callback through
        // AdClickRunnable; the report itself does not include it.
        AdLog.log(AdManager.getLogTag(), StringDecoder.decode("Z,='H5:9/Y0*,%~/0[25;3d~./+a") + index);
        AdReporter.getInstance().report(placementId, AdTypes.RENDER, adName, adConfig.getSlotId(), adConfig.getChannel(), 2, 0, null);
        if (loadCallback != null && ActivityChecks.isAlive(activity)) {
            activity.runOnUiThread(new AdClickRunnable(this, index));
        }
    }


}
