/*
 * Relays WebView navigation events to the hosting activity's clientListnenr and drives the
 * activity's loading indicator. The activity is held weakly, and most callbacks first check that
 * it still exists, is not finishing and has a listener, so late events are dropped. After release
 * clears the reference, callbacks no longer reach the activity.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.just.agentweb.WebViewClient;
import com.qy.core.ui.activity.BaseWebViewActivity;

import java.lang.ref.WeakReference;

public class ActivityWebClient extends WebViewClient {
    private WeakReference<BaseWebViewActivity> activityRef;      //弱引用
    public ActivityWebClient(BaseWebViewActivity activity){
       activityRef = new WeakReference<>(activity);
    }
    /**
     * 拦截处理
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && (activityRef.get().clientListnenr != null)){
            // With no live listener this returns false, and the WebView loads the URL itself.
            return activityRef.get().clientListnenr.shouldOverrideUrl(view,url);
        }else {
            return false;
        }

    }
    /**
     * 页面加载
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && (activityRef.get().clientListnenr != null)){
            activityRef.get().showLoading();
            activityRef.get().clientListnenr.onPageStart(view,url,favicon);
        }
    }
    /**
     * 结束页面加载
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && (activityRef.get().clientListnenr != null)){
            view.requestFocus();
            // A failed load is detected by the WebView's default error-page title in Chinese or
            // English; onPageDone fires either way, and then the indicator is hidden.
            if(isErrorPage(view)){
                activityRef.get().clientListnenr.onErrorPage(view,url);
            }else{
                activityRef.get().clientListnenr.onPageLoaded(view,url);
            }
            activityRef.get().clientListnenr.onPageDone(view, url);
            activityRef.get().stopLoading();
        }
    }

    /**
     * 处理加载错误
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description,
                                String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error is reported 10 ms later through a post, while the indicator is stopped at
        // once; that only needs the activity to exist, even if it is finishing.
        view.postDelayed(() -> notifyError(view,failingUrl),10);
        if(activityRef != null && activityRef.get() != null){
            activityRef.get().stopLoading();
        }
    }


    private void notifyError(WebView view, String failingUrl) {
        if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && (activityRef.get().clientListnenr != null)){
            activityRef.get().clientListnenr.onErrorPage(view, failingUrl);
        }
    }

    /**
     * 判断是否页面没加载出来
     */
    private boolean isErrorPage(WebView view){
        if(activityRef != null && activityRef.get() != null && !activityRef.get().isFinishing() && (activityRef.get().clientListnenr != null)){
            return "找不到网页".equals(view.getTitle()) ||
                    "Webpage not available".equals(view.getTitle());
        }else {
            return false;
        }

    }

    public void release() {
        // Clearing before nulling drops the referent at once; the null checks in each callback
        // then treat the client as detached.
        if(activityRef!=null){
            activityRef.clear();
            activityRef = null;
        }
    }

}
