/*
 * Shows one pet-community activity and lets the user call its organiser or sign up for it. On view
 * creation it sets up the sign-up popup and the image banner, then asks the presenter to load the
 * activity by the id given to the constructor. The presenter calls back into showData and then
 * exactly one of showCanceled, showSignUp or showUnSignUp, which decide the bottom bar. The phone
 * number and activity id used by the call and join actions are read from fields the presenter
 * fills on each successful load.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.activities.activitiesdetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ActivitiesDetailBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.view.JoinPopupwindow;
import com.evlavik.luckpets.utils.TypeSafer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class ActivitiesDetailFragment extends BaseBackFragment<ActivitiesDetailView, ActivitiesDetailPresenter> implements ActivitiesDetailView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_canceledTip)
    TextView tvCanceledTip;
    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * Rebuilt on every connect tap and null until the first one; the back handler dismisses
     * whichever sheet was built last.
     */
    PromptDialog dialog;
    JoinPopupwindow joinWindow;
    /**
     * Used only once, as the argument of the initial detail request; later actions use the id
     * returned by the server.
     */
    private String activitiesId;

    public ActivitiesDetailFragment(String activitiesId) {
        this.activitiesId = activitiesId;
    }

    @Override
    protected ActivitiesDetailPresenter initPresenter() {
        return new ActivitiesDetailPresenter();
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_activities_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The popup and banner are configured before the request goes out, so they already exist
        // when showData or a join tap reaches them.
        initJoinWindow();
        initBanner();
        presenter.loadActivitiesDetail(activitiesId);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }


    private void initJoinWindow() {
        // Dismissing the popup, by any path, undoes the 0.4 dimming set in showJoinWindow and
        // closes the keyboard it may have opened. INPUT_METHOD_NEEDED lets the popup's fields take
        // text, and ADJUST_RESIZE shrinks the window so the keyboard does not cover it.
        joinWindow = new JoinPopupwindow(_mActivity);
        joinWindow.setOnDismissListener(() -> {
            darkenBackgroud(1f);
            hideSoftInput();
        });
        joinWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        joinWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initBanner() {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerLoader());
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置是否自动轮播（不设置则默认自动）
        banner.isAutoPlay(false);
        //设置轮播图标的位置
        banner.setIndicatorGravity(BannerConfig.CENTER);
    }

    @Override
    public void showData(ActivitiesDetailBean bean) {
        changeTitle(bean.getActivityTitle());
        banner.setImages(bean.getActivityPictureArr());
        banner.start();
        TypeSafer.textNotEmpty(tvPlan, "筹划方：" + bean.getActivityOrganization());
        TypeSafer.textNotEmpty(tvStartTime, "活动开始时间：" + bean.getActivityStartTime());
        TypeSafer.textNotEmpty(tvPlace, "活动地点：" + bean.getActivityLocation());
        TypeSafer.textNotEmpty(tvContent, bean.getActivityDescription());
        TypeSafer.textNotEmpty(tvRemarks, bean.getActivityRemark());
        TypeSafer.textNotEmpty(tvCount, "想去：" + bean.getJoinPersonNum());
    }

    @Override
    public void showCanceled() {
        vLine.setVisibility(View.GONE);
        tvConnect.setVisibility(View.GONE);
        tvJoin.setVisibility(View.GONE);
        tvCanceledTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUnSignUp() {
        tvCanceledTip.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
        tvConnect.setVisibility(View.VISIBLE);
        tvJoin.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSignUp() {
        tvCanceledTip.setVisibility(View.GONE);
        vLine.setVisibility(View.VISIBLE);
        tvConnect.setVisibility(View.VISIBLE);
        tvJoin.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_connect)
    @Override
    public void onClickConnect() {
        dialog = new PromptDialog(_mActivity);
        PromptButton dianhua = new PromptButton("拨打电话", v -> jumptoTelPhone());
        dianhua.setTextColor(Color.parseColor("#4A4A50"));
        dianhua.setTextSize(18);
        PromptButton huchu = new PromptButton("呼叫   " + presenter.connectPhone, v -> jumptoTelPhone());
        huchu.setTextSize(18);
        huchu.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#4A4A50"));
        cancel.setTextSize(18);
        dialog.showAlertSheet("", false, cancel, dianhua, huchu);
    }

    @OnClick(R.id.tv_join)
    @Override
    public void onClickJoin() {
        // Takes the id from the presenter's last successful load, not activitiesId, so it matches
        // the data on screen.
        showJoinWindow(presenter.activityId);
    }

    @Override
    public void jumptoTelPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still has to
        // place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + presenter.connectPhone));
        startActivity(intent);
    }

    @Override
    public void showJoinWindow(String activityId) {
        // When the popup submits, its name and remark go with this activity id to the presenter,
        // whose success path reloads the details and so switches the bar to the signed-up layout.
        joinWindow.show(rootView, (name, remark) -> presenter.joinActivities(activityId, name, remark));
        darkenBackgroud(0.4f);
    }

    @Override
    public boolean onBackPressedSupport() {
        // The sheet is dismissed before the base handling runs; if no sheet was ever opened, only
        // the base handling runs.
        if (null != dialog) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }
}
