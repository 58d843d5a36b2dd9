/*
 * Shows a contact screen with three options: open the feedback page, dial the contact phone, or
 * start an online customer-service chat. Setup asks ConnectPresenter to fetch the phone number.
 * The presenter stores it in its connectPhone field, and the call button reads that field directly
 * each time the sheet is built. Until a fetch succeeds the field is null, and string concatenation
 * then shows and dials the text "null". The dialog reference is kept so that a back press can
 * close an open sheet.
 */
package com.evlavik.luckpets.ui.mine.setting.connect;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jxccp.im.chat.common.entity.JXCustomerConfig;
import com.jxccp.im.chat.manager.JXImManager;
import com.jxccp.ui.JXUiHelper;
import com.jxccp.ui.view.JXInitActivity;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.connect.feedback.FeedbackFragment;

import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class ConnectFragment extends BaseBackFragment<ConnectView, ConnectPresenter> implements ConnectView {
    /**
     * Assigned on each tap of the call row and read by onBackPressedSupport.
     */
    PromptDialog dialog;

    @Override
    protected int setLayout() {
        return R.layout.fragment_connect;
    }

    @Override
    protected ConnectPresenter initPresenter() {
        return new ConnectPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
       // Starts the asynchronous lookup; its result arrives later in presenter.connectPhone.
       presenter.loadConnectPhone();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.rl_toFeedback)
    @Override
    public void jumpToFeedback() {
       start(new FeedbackFragment());
    }

    @Override
    public void jumptoTelPhone() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+presenter.connectPhone));
        startActivity(intent);
    }

    @Override
    public void jumpToConversation() {
        // Builds the chat profile from the logged-in user; every call here dereferences userData
        // and its user, so both must be non-null.
        JXCustomerConfig cfg = new JXCustomerConfig();
        cfg.setName(LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        cfg.setSex(LuckPetsUserManager.getInstance().userData.getUser().getGender());
        cfg.setAddress(LuckPetsUserManager.getInstance().userData.getUser().getAddress());
        cfg.setMobile(LuckPetsUserManager.getInstance().userData.getUser().getPhone());
        cfg.setCid(LuckPetsUserManager.getInstance().userData.getUser().getUserId());
        Map<String, String> map = new HashMap<String, String>();
        // A missing avatar becomes an empty string, so the extend map never holds a null value.
        map.put("avatar", LuckPetsUserManager.getInstance().userData.getUser().getAvatar()==null?"":LuckPetsUserManager.getInstance().userData.getUser().getAvatar());
        cfg.setExtendFields(map);
        //显示机器人转人工按钮
        JXUiHelper.getInstance().setShowRobotTransferEnable(true);
        //显示人工服务结束会话的按钮
        JXUiHelper.getInstance().setShowEndSessionEnable(true);
        // The profile and the two UI flags above are all set before JXInitActivity is launched
        // below.
        JXImManager.Config.getInstance().setCustomerConfig(cfg);

        Intent intent = new Intent(_mActivity, JXInitActivity.class);
       startActivity(intent);
    }

    @Override
    public String setTitle() {
        return "联系我们";
    }

    @OnClick(R.id.rl_call)
    public void onClickCall() {
        // Each tap makes a new dialog and replaces the one the back handler would dismiss.
        dialog=new PromptDialog(_mActivity);
        PromptButton allThree = new PromptButton("呼叫   " + presenter.connectPhone, view -> jumptoTelPhone());
        allThree.setTextColor(Color.parseColor("#4A4A50"));
        allThree.setTextSize(18);
        PromptButton twoAnother = new PromptButton("在线客服", v -> jumpToConversation());
        twoAnother.setTextSize(18);
        twoAnother.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton simpleAnother = new PromptButton("取消", null);
        simpleAnother.setTextColor(Color.parseColor("#4A4A50"));
        simpleAnother.setTextSize(18);


        // The cancel button has a null listener; the call and chat buttons run jumptoTelPhone and
        // jumpToConversation.
        dialog.showAlertSheet("", false, simpleAnother, allThree, twoAnother);

    }

    @Override
    public boolean onBackPressedSupport() {
        // dialog stays null until the call row has been tapped once.
        if (dialog!=null){
            dialog.dismiss();
        }
        // Dismissing does not consume the back press; the base handler's result is returned either
        // way.
        return super.onBackPressedSupport();
    }
}
