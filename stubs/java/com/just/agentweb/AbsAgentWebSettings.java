/* Stand-in for AgentWeb's AbsAgentWebSettings (com.just.agentweb): keeps the WebView and applies the defaults
   (JavaScript and DOM storage on) that subclasses may override in toSetting. */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public abstract class AbsAgentWebSettings implements IAgentWebSettings {
    private WebView webView;

    /** Called once the AgentWeb is built. */
    protected abstract void bindAgentWebSupport(AgentWeb agentWeb);

    @Override
    public IAgentWebSettings toSetting(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return webView == null ? null : webView.getSettings();
    }
}
