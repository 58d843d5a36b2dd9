/* Stand-in for AgentWeb's WebViewClient (com.just.agentweb): a platform WebViewClient that tells its AgentWeb
   when the main frame fails (error view shown) or loads (error view hidden). */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;
    private boolean failed;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failed = false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed && agentWeb != null) agentWeb.showError(false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            if (agentWeb != null) agentWeb.showError(true);
        }
    }
}
