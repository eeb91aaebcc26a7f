/*
 * Reward-video listener for the page's plain watch request: closing the ad sends {"isWatch":"1"}
 * through the callback's onFailure, and every other event, load errors included, is ignored.
 */
package app.webjs;

import com.alibaba.fastjson.JSON;

import app.ads.AdManager;
import app.webview.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告回调
 *
 */
public class VideoAdCallback implements AdManager.RewardCallback {
    private WebJsBridge bridge;
    /**
     * May be null; closing then notifies no one.
     */
    private ResultCallback handler;
    public VideoAdCallback(WebJsBridge bridge, ResultCallback handler){
        this.bridge = bridge;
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
        //通知web端
        if (handler != null) {
            // fastjson turns this one-entry map into {"isWatch":"1"}, the same flag
            // ReceiveIntegralObserver sends after a claim.
            Map<String, String> map = new HashMap<>();
            map.put("isWatch", "1");
            handler.onFailure(JSON.toJSONString(map));
        }
    }

    @Override
    public void onReward(String adId) {
    }

    /**
     * 加载广告失败
     */
    @Override
    public void onError(String adId, int code, String message) {
    }
}
