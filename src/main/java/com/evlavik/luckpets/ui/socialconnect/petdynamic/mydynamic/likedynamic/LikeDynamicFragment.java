/*
 * Shows a pageable, pull-to-refresh list of dynamics records loaded through
 * LikeDynamicPresenter.loadDynamics and routes each row's actions. A row can open its post or its
 * author, follow the author, like or unlike, or open a menu to shield the author or report the
 * post. The fragment builds views and forwards taps to the presenter, while the LikeDynamicView
 * callbacks here append, clear, edit or remove rows. Every action that changes server state first
 * checks LuckPetsUserManager.isLogin and otherwise shows a login prompt. Rows are addressed by
 * adapter position, except in removeData, which looks its record up again.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.DynamicsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail.DynamicDetailFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;
import com.evlavik.luckpets.ui.view.ReportWindow;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * 我的喜欢的动态列表
 */
public class LikeDynamicFragment extends BaseBackFragment<LikeDynamicView, LikeDynamicPresenter> implements LikeDynamicView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    DynamicsAdapter adapter;

    /**
     * Created once in initReportWindow and reused for every report.
     */
    ReportWindow reportWindow;

    /**
     * Kept so a back press can dismiss the menu; replaced each time showDialog runs.
     */
    private PromptDialog dialog;

    @Override
    protected LikeDynamicPresenter initPresenter() {
        return new LikeDynamicPresenter();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_like_dynamic;
    }

    @Override
    public String setTitle() {
        return "喜欢";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initDynamics();
        initReportWindow();
    }

    /**
     * The dismiss listener undoes what showReportWindow did, passing 1f back to darkenBackgroud
     * and hiding the keyboard, however the window closes.
     */
    private void initReportWindow() {
        reportWindow = new ReportWindow(_mActivity);
        reportWindow.setOnDismissListener(() -> {
            darkenBackgroud(1f);
            hideSoftInput();
        });
        reportWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        reportWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initDynamics() {
        adapter = new DynamicsAdapter(new ArrayList<>(),this,false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // A 16 dp gap between posts, converted to pixels for this activity.
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity,16)));
        adapter.setEnableLoadMore(true);
        // false keeps the presenter's paging and asks for the next page; the refresh listener
        // below passes true to start over.
        adapter.setOnLoadMoreListener(()-> presenter.loadDynamics(false),rv);
        swipe.setOnRefreshListener(()-> presenter.loadDynamics(true));
        adapter.setOnItemClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_like, null);
        adapter.setEmptyView(emptyView);
        // Block touches on the list while a refresh is in progress
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
        presenter.loadDynamics(true);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * 显示喜欢的动态
     * @param list
     */
    @Override
    public void showData(List<DynamicsBean.RecordsBean> list) {
        // Appends; a refresh depends on clearData having emptied the list first.
        adapter.addData(list);
    }

    /**
     * 刷新完成
     */
    @Override
    public void refreshComplete() {
        // swipe is null once the bindings are cleared, so a late reply must not touch it.
        if (null!=swipe)
            swipe.setRefreshing(false);
    }

    /**
     * 加载更多完成
     */
    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    /**
     * 加载更多完毕
     */
    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    /**
     * 清空数据
     */
    @Override
    public void clearData() {
        // Empties the backing list directly, then redraws all rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 更新喜欢动态的状态
     * @param isLike
     * @param position
     */
    @Override
    public void changeDynamicLike(boolean isLike, int position) {
        // Edits the record's like flag in place and redraws every row; position must still point
        // at the same record.
        adapter.getData().get(position).setIsLike(isLike);
        adapter.notifyDataSetChanged();
    }

    /**
     * 跳转到动态详情
     * @param dynamicContent
     */
    @Override
    public void jumpToDynamicDetail(DynamicsBean.RecordsBean dynamicContent) {
        start(new DynamicDetailFragment(dynamicContent));
    }

    /**
     * 更新关注信息
     * @param isFollow
     * @param position
     */
    @Override
    public void showFollow(boolean isFollow, int position) {
        adapter.getData().get(position).setIsFollow(isFollow);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail page with the whole record, not just its id.
        jumpToDynamicDetail(this.adapter.getData().get(position));
    }

    @Override
    public void removeDynamic(int position) {
        // Removes by position, unlike removeData, so the position must still match the current
        // list.
        adapter.remove(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                // Avatar taps open the post author's page, keyed by the record's dynamic user id.
                jumpToPersonDetail(this.adapter.getData().get(position).getDynamicUserId());
                break;
            case R.id.iv_report:
                // The menu gets both ids, the post id for reporting and the author id for
                // shielding, plus the row position.
                showDialog(this.adapter.getData().get(position).getDynamicId(), this.adapter.getData().get(position).getDynamicUserId(), position);
                break;
            case R.id.tv_follow:
                // The author's current isFollow flag goes to the presenter with the author id and
                // row position.
                if (LuckPetsUserManager.isLogin)
                    presenter.follow(this.adapter.getData().get(position).getDynamicUserId(), this.adapter.getData().get(position).isIsFollow(), position);
                else
                    showMsg("请先登录");
                break;
            case R.id.tv_favoriteCount:
                if (LuckPetsUserManager.isLogin) {
                    // The current isLike value chooses unlike or like. The whole record is passed,
                    // along with its position for a like.
                    if(this.adapter.getData().get(position).isIsLike())
                        presenter.unLike(this.adapter.getData().get(position));
                    else
                        presenter.like(this.adapter.getData().get(position),position);
                } else {
                    showMsg("请先登录");
                }
                break;
        }
    }

    /**
     * Builds a fresh alert sheet each time with three buttons: a red cancel with no action,
     * shield, and report. Shield needs a login and a confirmation from DialogUtil before
     * shieldDynamic gets the author id and position. Report needs a login and opens the report
     * window for this post.
     */
    private void showDialog(String dynamicId, String id, int position) {
        dialog = new PromptDialog(_mActivity);

        PromptButton cancel = new PromptButton("屏蔽此人", v -> {
            if (LuckPetsUserManager.isLogin)
                DialogUtil.showShieldDialog(_mActivity, () -> presenter.shieldDynamic(id, position));
            else
                showMsg("请先登录");
        });
        cancel.setTextSize(14);
        PromptButton report = new PromptButton("举报动态", v -> {
            if (LuckPetsUserManager.isLogin)
                showReportWindow(dynamicId);
            else
                showMsg("请先登录");
        });
        report.setTextSize(14);
        PromptButton cancelBtn = new PromptButton("取消", null);
        cancelBtn.setTextSize(14);
        cancelBtn.setTextColor(Color.RED);
        dialog.showAlertSheet("", false, cancelBtn, cancel, report);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Dismisses the last menu if one was ever built, then returns whatever the base class
        // decides.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    /**
     * 跳转到用户详情
     *
     * @param id
     */
    @Override
    public void jumpToPersonDetail(String id) {
        start(new UserDetailFragment(id));
    }

    /**
     * 显示举报窗口
     *
     * @param dynamicId
     */
    @Override
    public void showReportWindow(String dynamicId) {
        // The window's callback adds this post's id to the chosen reason and description before
        // calling reportDynamic; 0.4f goes to darkenBackgroud while it shows, and the dismiss
        // listener restores 1f.
        reportWindow.show(rootView,((reason, description) -> presenter.reportDynamic(dynamicId,reason,description)));
        darkenBackgroud(0.4f);
    }

    @Override
    public void removeData(DynamicsBean.RecordsBean recordsBean) {
        // Found again when the reply arrives, since rows may have left or been reloaded meanwhile.
        int position = adapter.getData().indexOf(recordsBean);
        // indexOf relies on the record's equals; -1 means the record is no longer listed, and
        // nothing is removed.
        if (position >= 0) adapter.remove(position);
    }
}
