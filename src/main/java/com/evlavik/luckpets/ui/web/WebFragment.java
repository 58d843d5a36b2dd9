/*
 * Shows a web page in an AgentWeb view inside a back-navigable fragment, with an optional bottom
 * bar that offers to dial a phone number. The constructor stores the start address, the bar flag
 * and the number, and initView uses them to set the bar's visibility, then builds the web view and
 * loads the address. The pause, resume and destroy overrides forward to the web view's lifecycle,
 * so they need mAgentWeb, which is set in initView. Back steps through web history before it
 * leaves the fragment, and pop closes any open call sheet.
 */
package com.evlavik.luckpets.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.LogPrint;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * The only constructor takes arguments, which Lint's ValidFragment check flags. The values live in
 * fields, not in an arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class WebFragment extends BaseBackFragment<WebView, WebPresenter>
        implements WebView {
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.rl_submit)
    RelativeLayout rlSubmit;
    private String url;
    private final String TAG = "WebFragment";
    /**
     * Read once in initView to show or hide the call bar.
     */
    private boolean isBusinessShow = false;
    AgentWeb mAgentWeb;
    /**
     * Shown in the call sheet's label and appended to "tel:" when dialing.
     */
    private String phone;
    public WebFragment(String url,boolean isBusinessShow, String phone){
        this.url = url;
        this.isBusinessShow = isBusinessShow;
        this.phone = phone;
    }

    @Override
    protected WebPresenter initPresenter() {
        return new WebPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_web;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        // The bar's visibility is set once here and stays that way while the page is shown.
        if(isBusinessShow){
            showBusinessShowBtn();
        }else{
            hideBusinessShowBtn();
        }
        LogPrint.i(TAG,"url : " + url);
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // llWeb. go(url) starts the first load only after the client, settings and error view are
        // in place.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(new WebViewClient(){
                    // 任何跳转都重新加载初始地址，服务器的重定向除外
                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                        // A server redirect is followed, or reloading the start address would
                        // redirect again without end. Otherwise, returning true after loading the
                        // start address keeps the page on that address; link targets are never
                        // opened.
                        if (request.isRedirect()) return false;
                        view.loadUrl(url);
                        return true;
                    }

                    //证书不正确时拒绝加载
                    @Override
                    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                            // Every kind of SslError takes this path, so the load stops for any
                            // certificate problem.
                            handler.cancel();
                    }
                })
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                    @Override
                    public IAgentWebSettings toSetting(android.webkit.WebView webView) {
                        // The defaults come from super first; the calls below override them.
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        // setMixedContentMode exists only from API 21, so the call is guarded on
                        // older devices.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
//兼容Android5.0因为不安全的http加载 ， 被webview默认拦截了
                            iAgentWebSettings.getWebSettings()
                                    .setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        }
                        //一定要开启，否则网页中的js无法运行
                        iAgentWebSettings.getWebSettings().setJavaScriptEnabled(true);
                        //强制支持存储对象
                        iAgentWebSettings.getWebSettings().setDomStorageEnabled(true);
                        iAgentWebSettings.getWebSettings().setLoadsImagesAutomatically(true);
                        // This encoding applies only when the page does not declare one.
                        iAgentWebSettings.getWebSettings().setDefaultTextEncodingName("utf-8");
                        return iAgentWebSettings;
                    }
                })
                .setMainFrameErrorView(R.layout.layout_web_error,-1)
                .createAgentWeb()
                .ready()
                .go(url);
    }
    @Override
    public void onPause() {
        // The web view is paused before the fragment's own pause runs.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }
    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
    @Override
    public void onDestroyView() {
        // The web view is torn down along with the fragment's view, not the fragment itself.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressedSupport() {
        // back() returns false when there is no web history left, and only then does the fragment
        // pop. Returning true always consumes the back press.
        if(!mAgentWeb.back()){
            pop();
        }
        return true;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }
    @Override
    public void showBusinessShowBtn() {
        rlSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBusinessShowBtn() {
        rlSubmit.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit(){
        // Each click creates a new dialog and overwrites the field, so pop can dismiss only the
        // latest one.
        dialog = new PromptDialog(_mActivity);
        // Two buttons do the same thing and open the dialer: this one is labelled "call" plus the
        // number, the next one "make a phone call". The third button, "cancel", has no handler.
        PromptButton btn1 = new PromptButton("呼叫   "+phone,view -> {
            jumptoTelPhone();
        });
        btn1.setTextColor(Color.parseColor("#4A4A50"));
        btn1.setTextSize(18);
        PromptButton btn = new PromptButton("拨打电话" , view -> {
            jumptoTelPhone();
        });
        btn.setTextSize(18);
        btn.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton btn2 = new PromptButton("取消" , null);
        btn2.setTextColor(Color.parseColor("#4A4A50"));
        btn2.setTextSize(18);
        // Cancel is passed first, ahead of the two dial buttons.
        dialog.showAlertSheet("", false, btn2,btn1,btn);
    }
    private void jumptoTelPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. A
        // null phone gives "tel:null".
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
    /**
     * Stays null until the submit button is first clicked.
     */
    PromptDialog dialog;

    @Override
    public void pop() {
        // pop can run before any click, while dialog is still null.
        if (dialog!=null){
            dialog.dismiss();
        }
        super.pop();
    }
}
