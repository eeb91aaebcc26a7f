// Stand-in for the AgentWeb library (not served here): its WebViewClient base is a plain
// android.webkit.WebViewClient.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
