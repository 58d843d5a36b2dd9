/*
 * Runs the startup screen. It loads a welcome picture, or a bundled drawable if that request
 * fails, then counts down for five seconds and then asks the server for its latest version. After
 * that it shows an update dialog, or an agreement dialog on first open, or goes to the intro or
 * main screen through jump(). The agreement dialog's links open pages in an embedded web panel,
 * and back closes the panel and reopens the dialog. The update dialog and the agreement dialog
 * share the dialog field, so it holds whichever was shown last.
 */
package com.evlavik.luckpets.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebViewClient;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.VersionBean;
import com.evlavik.luckpets.bean.WelComeBean;
import com.evlavik.luckpets.config.GlobalConfig;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.intro.AppIntroActivity;
import com.evlavik.luckpets.ui.main.MainActivity;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.SPUtil;
import com.evlavik.luckpets.utils.ToastUtil;
import com.evlavik.luckpets.utils.TypeSafer;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends RxActivity {


    /**
     * Number of countdown ticks, so the on-screen count runs 5, 4, 3, 2, 1.
     */
    private final int MAX_COUNT = 5;
    TextView tvCount;
    ImageView ivImage;
    /**
     * Holds the last dialog shown, update or agreement. initWeb dismisses it, and onBackPressed
     * checks it before rebuilding the agreement dialog.
     */
    AlertDialog dialog;
    LinearLayout llWeb;
    /**
     * Null until the first initWeb call; once set, it means llWeb still holds an earlier web view.
     */
    AgentWeb mAgentWeb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //一定要写在setContentView之前
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去除状态栏，显示内容全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 设置状态栏透明,SDK>=19才可以使用
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }


        setContentView(R.layout.activity_splash);
        tvCount = findViewById(R.id.tv_count);
        ivImage = findViewById(R.id.iv_image);
        // All three outcomes (success, server-side failure, network error) start the countdown, so
        // the splash never hangs on this request. bindToLifecycle disposes the request if the
        // activity is destroyed first.
        LuckPetsApi.getWelcomePicture().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResult<WelComeBean>>bindToLifecycle())
                .subscribe(new Observer<HttpResult<WelComeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<WelComeBean> welComeBeanHttpResult) {
                        if (welComeBeanHttpResult.isSuccess()) {
                            // Written only on success; on failure GlobalConfig.splashUrl keeps its
                            // previous value.
                            GlobalConfig.splashUrl = welComeBeanHttpResult.getData().getPictureUrl();
                            Glide.with(SplashActivity.this).load(welComeBeanHttpResult.getData().getPictureUrl()).into(ivImage);
                            startCountDown();
                        } else {
                            Glide.with(SplashActivity.this).load(R.drawable.ic_startup_page).into(ivImage);
                            startCountDown();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Glide.with(SplashActivity.this).load(R.drawable.ic_startup_page).into(ivImage);
                        startCountDown();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Shows url in a full-screen panel over the splash and dismisses the open dialog first so the
     * page is visible. Pressing back hides the panel again.
     */
    private void initWeb(String url) {
        if (dialog != null) {
            dialog.dismiss();
        }
        llWeb = findViewById(R.id.ll_web);
        llWeb.setVisibility(View.VISIBLE);
        // On a repeat call the old web view is removed, so only the new page fills the panel.
        if (mAgentWeb != null) {
            llWeb.removeAllViews();

        }

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(llWeb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                        // Keeps every link inside this WebView instead of passing it to another
                        // app. Returning true tells the WebView that the load has been handled.
                        view.loadUrl(request.getUrl().toString());

                        return true;
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any SSL certificate error cancels the load instead of continuing it.
                        handler.cancel();
                    }
                })
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        // Starts from AgentWeb's default settings and changes only the few values
                        // below.
                        IAgentWebSettings settings = super.toSetting(webView);
                        // Mixed content mode only exists from API 21, hence the version check.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            //允许http和https混合内容
                            settings.getWebSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        }
                        settings.getWebSettings().setJavaScriptEnabled(true);
                        settings.getWebSettings().setLoadsImagesAutomatically(true);
                        settings.getWebSettings().setDefaultTextEncodingName("utf-8");


                        return settings;
                    }
                })
                .setMainFrameErrorView(R.layout.layout_web_error, -1)
                .createAgentWeb()
                .ready()
                .go(url);

    }


    /**
     * interval emits 0, 1, 2, 3, 4, the first one at once and then one per second. take(MAX_COUNT)
     * ends after five values, and onComplete then starts the version check.
     */
    public void startCountDown() {
        //每秒倒数一次，共MAX_COUNT次
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(MAX_COUNT)
                .compose(this.<Long>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Turns the tick index into the remaining count: tick 0 shows 5, tick 4
                        // shows 1.
                        TypeSafer.text(tvCount, String.valueOf(MAX_COUNT - aLong));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the timer fails, the version check and the agreement are skipped and
                        // the app goes straight to main.
                        jumpToMain();

                    }

                    @Override
                    public void onComplete() {
                        loadVersion();
                    }
                });
    }

    /**
     * finish removes the splash from the back stack, so pressing back on main does not come back
     * here.
     */
    public void jumpToMain() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    }

    public void jumpToIntro() {
        startActivity(new Intent(SplashActivity.this, AppIntroActivity.class));
        finish();
    }

    public void jump() {
        // "is_first_open" reads as true when it has never been written, so a fresh install goes to
        // the intro. Nothing in this activity writes the flag.
        if (SPUtil.getBoolean("is_first_open", true)) {
            jumpToIntro();
        } else {
            jumpToMain();

        }
    }

    /**
     * Builds the terms and privacy dialog. Cancel closes the whole activity, and confirm moves on
     * through jump().
     */
    public void showAgreementDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_privacy, null, false);
        builder.setView(inflate);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        TextView tvService = inflate.findViewById(R.id.tv_service);
        TextView tvPrivacy = inflate.findViewById(R.id.tv_privacy);

        // Both links open in the embedded web panel, and initWeb dismisses this dialog before
        // showing the page.
        tvService.setOnClickListener((v) -> {
            initWeb("https://www.petapp.example/sys/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html");
        });
        tvPrivacy.setOnClickListener((v) -> {
            initWeb("https://www.petapp.example/sys/%E7%94%A8%E6%88%B7%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AE.html");
        });

        // The field must be set here before any tap, because the cancel and confirm listeners
        // dismiss the dialog through it.
        dialog = builder.show();
        tvCancel.setOnClickListener((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
        });

        tvConfirm.setOnClickListener((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            jump();
        });
    }

    @Override
    public void onBackPressed() {
        // While the web panel is showing, back hides it and builds a fresh agreement dialog
        // instead of leaving the activity.
        if (llWeb != null && llWeb.getVisibility() == View.VISIBLE) {
            llWeb.setVisibility(View.GONE);
            if (dialog != null) {
                showAgreementDialog();
            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * Compares the installed version code with the server's latest. For example, installed 3 and
     * server 4 shows the update dialog. An equal or lower server code, a failed result or a
     * network error all go the normal way: the agreement dialog on first open, otherwise jump().
     */
    public void loadVersion() {
        LuckPetsApi.lastVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResult<VersionBean>>bindToLifecycle())
                .subscribe(new Observer<HttpResult<VersionBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<VersionBean> result) {
                        if (result.isSuccess()) {
                            // Only a strictly greater server code asks for an update; an equal
                            // code carries on normally.
                            if (CommonUtils.getVersionCode() < result.getData().getAppVersionCode()) {
                                showUpdateDialog(result.getData().getAppVersionName(), result.getData().getUpdateContent(),
                                        result.getData().isForceUpdate(), result.getData().getUpdateUrl());
                            } else {
                                if (SPUtil.getBoolean("is_first_open", true)) {
                                    showAgreementDialog();
                                } else {
                                    jump();
                                }
                            }
                        } else {
                            if (SPUtil.getBoolean("is_first_open", true)) {
                                showAgreementDialog();
                            } else {
                                jump();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (SPUtil.getBoolean("is_first_open", true)) {
                            showAgreementDialog();
                        } else {
                            jump();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * For a forced update the dialog can't be cancelled and the cancel button is hidden, so
     * confirm is the only way out. Confirm finishes the activity and opens downLoadUrl with an
     * ACTION_VIEW intent.
     */
    public void showUpdateDialog(String versin, String descript, boolean isForce, String downLoadUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_dialog_cancel, null, false);
        builder.setView(inflate);

        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        TextView tvContent = inflate.findViewById(R.id.tv_content);

        TypeSafer.text((TextView) inflate.findViewById(R.id.tv_title), "发现新版本 ： " + versin);
        TypeSafer.text(tvContent, descript);

        dialog = builder.show();

        if (isForce) {
            dialog.setCancelable(false);
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        tvCancel.setOnClickListener((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Skipping an optional update continues the same way as an install that is already up
            // to date.
            if (SPUtil.getBoolean("is_first_open", true)) {
                showAgreementDialog();
            } else {
                jump();
            }
        });

        tvConfirm.setOnClickListener((v) -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showToast("请按提示进行下载后安装新版本");
            // finish is called before startActivity. It only schedules the activity's destruction,
            // so the VIEW intent below still launches.
            finish();
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(downLoadUrl);
            intent.setData(content_url);
            startActivity(intent);
        });
    }


}
