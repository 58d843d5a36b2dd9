/* Stand-in for AgentWeb (com.just.agentweb): the builder chain the app uses, over the platform WebView. The
   WebView (with an optional progress bar and the main-frame error view) is added to the given parent. */
package com.just.agentweb;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    public enum SecurityType {
        STRICT_CHECK
    }

    private final AgentBuilder builder;
    private final FrameLayout frame;
    private final WebView webView;
    private ProgressBar indicator;
    private View errorView;
    private final WebLifeCycle lifeCycle = new WebLifeCycle();

    /**
     * The activity is not kept in this stub, which builds everything from the parent view passed
     * to setAgentWebParent.
     */
    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder();
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder();
    }

    private AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        ViewGroup parent = builder.parent;
        frame = new FrameLayout(parent.getContext());
        webView = new WebView(parent.getContext());
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        if (builder.errorLayout != 0) {
            errorView = LayoutInflater.from(parent.getContext()).inflate(builder.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
            if (retry != null) retry.setOnClickListener(v -> webView.reload());
            frame.addView(errorView);
        }
        if (builder.useIndicator) {
            indicator = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            frame.addView(indicator, new FrameLayout.LayoutParams(-1,
                    (int) (3 * parent.getResources().getDisplayMetrics().density)));
        }
        if (builder.settings != null) builder.settings.toSetting(webView);
        WebViewClient client = builder.client != null ? builder.client : new WebViewClient();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (indicator != null) {
                    indicator.setProgress(newProgress);
                    indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
                }
            }
        });
        if (builder.layoutParams != null) parent.addView(frame, builder.layoutParams);
        else parent.addView(frame);
        if (builder.settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) builder.settings).bindAgentWebSupport(this);
        }
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    void showError(boolean show) {
        if (errorView == null) return;
        errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        webView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    public class WebLifeCycle {
        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            webView.stopLoading();
            if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean useIndicator;
        private SecurityType securityType;
        private WebViewClient client;
        private IAgentWebSettings settings;
        private int errorLayout;
        private int errorClickId = -1;

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            useIndicator = true;
            return this;
        }

        /**
         * The security type is stored but never read in this stub, so it has no effect.
         */
        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        /** clickId -1: a tap anywhere on the error view reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutId, int clickId) {
            this.errorLayout = layoutId;
            this.errorClickId = clickId;
            return this;
        }

        /**
         * Returns the AgentWeb itself, and ready() does nothing; in the library, createAgentWeb
         * and ready give a PreAgentWeb, and go(url) gives the AgentWeb.
         */
        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
