/*
 * Invitation screen: showing it asks the presenter to fetch a QR code image URL, and tapping the
 * invite button opens a share panel built from that URL. The panel also carries a link that embeds
 * the current user's id.
 */
package com.evlavik.luckpets.ui.mine.invite;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.mob.MobSDK;

public class InviteFragment extends BaseBackFragment<InviteView, InvitePresenter> implements InviteView {

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        presenter.loadQrCode();
    }

    @Override
    protected InvitePresenter initPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_invite;
    }

    @Override
    public String setTitle() {
        return "邀请好友";
    }

    @OnClick(R.id.tv_invite)
    public void onClickInvite() {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle("来自好友的邀请");
        oks.setText("给您想要的宠物服务，快来看看吧～");
        // This reads the presenter field at tap time, so it is unset if the QR request has not yet
        // succeeded.
        oks.setImageUrl(presenter.qrCodeUrl);
        // The user id is appended raw as the userId query parameter.
        oks.setUrl("https://www.petshare.example:84/#/invite?userId="+ LuckPetsUserManager.getInstance().userData.getUser().getUserId());
        oks.show(MobSDK.getContext());
    }
}
