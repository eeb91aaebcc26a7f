/*
 * Reward-video listener used for pop 21: once the ad closes, it asks the server to grant points
 * for the pop's card and this ad id, and ReceiveIntegralObserver handles the reply and tells the
 * page. A load error shows its message on the web activity if that still exists; every other ad
 * event is ignored.
 */
package app.webjs;

import com.ralsatra.beidian.bean.Pop21Bean;
import com.qy.core.ui.activity.BaseWebViewActivity;

import app.ads.AdManager;
import app.api.ApiFactory;
import app.webview.ResultCallback;

public class PopAdCallback implements AdManager.RewardCallback {
    /**
     * Package-private so ReceiveIntegralObserver can reach the bridge and the page callback
     * through its parent.
     */
    WebJsBridge bridge;
    ResultCallback handler;
    Pop21Bean pop21Bean;
    public PopAdCallback(WebJsBridge bridge, Pop21Bean pop21Bean, ResultCallback handler){
        this.bridge = bridge;
        this.pop21Bean = pop21Bean;
        this.handler = handler;
    }

    @Override
    public void onAdLoad(String adId) {

    }

    @Override
    public void onVideoCached(String adId) {

    }

    @Override
    public void onAdShow(String adId) {
    }

    @Override
    public void onAdClick(String adId) {

    }

    @Override
    public void onVideoComplete(String adId) {

    }

    @Override
    public void onAdClose(String adId) {
        //广告关闭后请求接口领取积分
        ApiFactory.createApiService().receiveIntegral(pop21Bean.getCardId(),adId)
                .subscribe(new ReceiveIntegralObserver(this,bridge.getActivityRef().get()));
    }

    @Override
    public void onReward(String adId) {

    }

    /**
     * 加载广告失败
     */
    @Override
    public void onError(String adId, int code, String message) {
        BaseWebViewActivity webViewActivity = bridge.getActivityRef().get();
        // The page may have been left before the ad failed
        if (webViewActivity != null) {
            webViewActivity.showMessage(message);
        }
    }
}
