/*
 * Hosts an AgentWeb page inside a given container. loadUrl lazily creates one JavaScript bridge
 * object and one web client, builds the web view into the parent and exposes the bridge to page
 * scripts as "_dsbridge". The activity is its own page listener by default, with empty callbacks
 * for subclasses to fill. Pause, resume, back and destroy are passed to the web view before the
 * inherited handling runs.
 */
package com.qy.core.ui.activity;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.just.agentweb.AgentWeb;
import com.qy.core.ui.web.InnerJavascriptInterface;

import app.mvp.BasePresenter;
import app.webview.ActivityWebClient;
import app.webview.WebPageListener;

/**
 * @Description WebViewActivity
 */

public abstract class BaseWebViewActivity<VB extends ViewBinding, T extends BasePresenter> extends BaseMvpActivity<VB, T> implements WebPageListener {

    public WebPageListener clientListnenr;
    public AgentWeb mAgentWeb;

    private InnerJavascriptInterface javascriptInterface;
    private ActivityWebClient webViewClient;

    public void setClientListnenr(WebPageListener clientListnenr) {
        this.clientListnenr = clientListnenr;
    }

    /**
     * Each call builds a new AgentWeb inside parent and replaces mAgentWeb, while the bridge and
     * client objects are reused.
     */
    public void loadUrl(ViewGroup parent, String url) {
        if (clientListnenr == null) {
            // The screen hears its own pages unless another listener was set.
            setClientListnenr(this);
        }
        if (javascriptInterface == null) {
            javascriptInterface = new InnerJavascriptInterface(this);
        }
        if (webViewClient == null) {
            webViewClient = new ActivityWebClient(this);
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(parent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(webViewClient) // 设置自定义的WebViewClient
                .createAgentWeb()
                .ready()
                .go(url);
        // The same bridge instance, including any objects added through addJavaObject, is
        // registered on each call.
        mAgentWeb.getJsInterfaceHolder()
                .addJavaObject("_dsbridge", javascriptInterface);
    }

    @Override
    public void onPageStart(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }

    @Override
    public void onErrorPage(WebView view, String url) {
    }

    @Override
    public void onPageLoaded(WebView view, String url) {
    }

    @Override
    public void onPageDone(WebView view, String url) {
    }

    /**
     * Calls the page's onLoginSuccess script function with data; loadUrl must have run first,
     * since mAgentWeb is null before that.
     */
    public void onLoginSuccess(String data) {
        mAgentWeb.getJsAccessEntrace().quickCallJs("onLoginSuccess", data);
    }

    /**
     * 添加js调用方法
     */
    public void addJavaObject(String namespace, Object javaObject) {
        // The bridge is created here as well, so objects can be added before loadUrl and become
        // part of the bridge it registers.
        if (javascriptInterface == null) {
            javascriptInterface = new InnerJavascriptInterface(this);
        }
        javascriptInterface.addJavascriptObject(namespace, javaObject);
    }

    @Override
    public void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Page history is used first; only when the web view cannot go back does the inherited
        // back handling run, including the optional double-press exit.
        if (mAgentWeb != null && mAgentWeb.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Web view, bridge and client are released before super, whose onDestroy then releases the
        // presenter.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        if (javascriptInterface != null) {
            javascriptInterface.destroy();
        }
        if (webViewClient != null) {
            webViewClient.release();
        }
        super.onDestroy();
    }
}
