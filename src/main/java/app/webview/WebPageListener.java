package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * 页面活动监听
 */
public interface WebPageListener {

    /**
     * Page starts loading.
     */
    void onPageStart(WebView view, String url, Bitmap favicon);

    /**
     *是否拦截url跳转
     */
    boolean shouldOverrideUrl(WebView view, String url);

    /**
     * Page load error.
     */
    void onErrorPage(WebView view, String url);

    /**
     * Page completes loading.
     */
    void onPageLoaded(WebView view, String url);

    /**
     * Page load over, anyway.
     */
    void onPageDone(WebView view, String url);


}
