/*
 * About screen showing the app version and a QR code image, with a share button, an official-site
 * link and an update check. On creation it asks AboutPresenter for the QR code URL, and the
 * presenter stores it and calls back showQrCode. Tapping update runs the presenter's version
 * check, which calls back showUpdateDialog or showMsg. Confirming that dialog opens the download
 * link through jumpToUpdate.
 */
package com.evlavik.luckpets.ui.mine.setting.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.TypeSafer;
import com.evlavik.luckpets.utils.VersionUtil;
import com.mob.MobSDK;

public class AboutFragment extends BaseBackFragment<AboutView, AboutPresenter> implements AboutView {


    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;

    @Override
    protected AboutPresenter initPresenter() {
        return new AboutPresenter();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

        // The label shows the installed app's version name, read once when the view is created.
        TypeSafer.text(tvVersion, "版本号（" + VersionUtil.getAppVersionName(_mActivity) + "）");

        setRightImgVisible(true, R.drawable.ic_share);

        // Started here so the QR URL is normally cached in the presenter before the share icon is
        // tapped.
        presenter.loadQrCode();
    }

    @Override
    public void onClickRightImg() {
        OnekeyShare oks = new OnekeyShare();

        oks.setTitle("千尾");

        oks.setText("千尾");

        // presenter.qrCodeUrl stays null until a successful aboutUS response, so sharing before
        // that passes null as the image URL.
        oks.setImageUrl(presenter.qrCodeUrl);

        oks.show(MobSDK.getContext());

    }

    @OnClick(R.id.tv_officialWebsite)
    @Override
    public void jumpToOfficialWebsite() {
        start(new WebFragment("https://www.petshop.example/", false,null));
    }

    @OnClick(R.id.tv_update)
    public void onClickUpdate() {
        presenter.loadVersion();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_about;
    }

    @Override
    public void jumpToUpdate(String updateUrl) {
        showMsg("请按提示进行下载后安装新版本");
        Intent intent = new Intent();
        // The generic VIEW action lets the system resolve an app that handles the update URL.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(updateUrl);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void showQrCode(String qrCodeUrl) {
        LuckPetsImageLoader.getInstance().loadImg(this, qrCodeUrl, ivQrCode);
    }

    @Override
    public void showUpdateDialog(String appVersionName, String updateContent, boolean forceUpdate, String updateUrl) {
         // The title appends the server's version name, and the confirm callback captures
         // updateUrl and hands it to jumpToUpdate.
         DialogUtil.showConfirmlDialog(_mActivity, "发现新版本 ： " + appVersionName, updateContent, () -> jumpToUpdate(updateUrl));
    }

    @Override
    public String setTitle() {
        return "关于我们";
    }
}
