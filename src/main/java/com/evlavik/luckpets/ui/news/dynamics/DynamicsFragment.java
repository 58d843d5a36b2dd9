/*
 * Shows the dynamics feed as a vertical list with pull-to-refresh, load-more paging and an empty
 * view that retries the load. Tapping a row opens its detail screen. The favorite, comment and
 * report icons lead to a like or unlike request, the comment screen, or an action sheet for
 * shielding or reporting a post. Loading, liking and shielding are asked of DynamicsPresenter, and
 * the DynamicsView methods here are the screen's side of that exchange. Actions that need a
 * signed-in user check LuckPetsUserManager.isLogin at click time and open the login screen
 * otherwise. Navigation starts sibling screens through the MainFragment two levels up.
 */
package com.evlavik.luckpets.ui.news.dynamics;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.DynamicsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.news.dynamics.commentdynamic.CommentDynamicFragment;
import com.evlavik.luckpets.ui.news.dynamics.dynamicdetail.DynamicDetailFragment;
import com.evlavik.luckpets.ui.news.dynamics.ediitdynamic.EditDynamicFragment;
import com.evlavik.luckpets.ui.news.report.ReportFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicsFragment extends BaseBackFragment<DynamicsView, DynamicsPresenter> implements DynamicsView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    DynamicsAdapter adapter;
    /**
     * Last action sheet opened by showDialog; kept so a back press can close it.
     */
    private PromptDialog dialog;
    /**
     * Rows with a like or unlike request in flight, keyed by the position sent to the presenter.
     */
    private final SparseArray<DynamicsBean.RecordsBean> pendingLikes = new SparseArray<>();

    @Override
    protected DynamicsPresenter initPresenter() {
        return new DynamicsPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Event types 9 and 1 both call loadDynamics(true), the same call that pull-to-refresh
        // makes; other types only get the base handling.
        switch (event.getType()){
            case 9:
                presenter.loadDynamics(true);
                break;
            case 1:
                presenter.loadDynamics(true);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initServices();
    }

    @Override
    public boolean onBackPressedSupport() {
        // An open action sheet is dismissed first and consumes the press. Returning false leaves the
        // back press to normal handling.
        if(dialog != null && !dialog.onBackPressed()){
            return true;
        }
        return false;
    }

    private void initServices() {
        adapter = new DynamicsAdapter(new ArrayList<>(),this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 16f)));
        adapter.setEnableLoadMore(true);
        // Scrolling to the end of rv asks for the next page with loadDynamics(false);
        // pull-to-refresh and the empty view both use loadDynamics(true).
        adapter.setOnLoadMoreListener(() -> presenter.loadDynamics(false), rv);
        swipe.setOnRefreshListener(() -> presenter.loadDynamics(true));
        adapter.setOnItemClickListener(this);
        // The adapter shows this view while the list has no rows; tapping it retries the load.
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        emptyView.setOnClickListener(v -> presenter.loadDynamics(true));
        adapter.setEmptyView(emptyView);
        // swallow touches while a refresh is running
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
        presenter.loadDynamics(true);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void showData(List<DynamicsBean.RecordsBean> records) {
        // Appends to the rows already present; any clearing happens through clearData.
        adapter.addData(records);
    }

    @Override
    public void refreshComplete() {
        // swipe is set to null by unbind, so a late callback must check it before use.
        if(swipe != null)
            swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // Stops further load-more requests for this feed.
        adapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Empties the adapter's list in place and redraws all rows.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeDynamicLike(boolean isLike, int position) {
        // position was captured at click time, so the row clicked then is looked up again by
        // identity.
        DynamicsBean.RecordsBean bean = pendingLikes.get(position);
        pendingLikes.remove(position);
        if(bean == null)
            return;
        bean.setLike(isLike);
        // If the row is no longer listed, only the bean's flag changes and nothing is redrawn.
        int index = adapter.getData().indexOf(bean);
        if(index >= 0)
            adapter.notifyItemChanged(index);
    }

    @Override
    public void jumpToCommentDynamic(String dynamicId) {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new CommentDynamicFragment(dynamicId));
    }

    @Override
    public void jumpToDynamicDetail(DynamicsBean.RecordsBean bean) {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new DynamicDetailFragment(bean));
    }

    @Override
    public void removeDynamic(int position) {
        // Drops the row at position; the adapter notifies rv of the removal.
        adapter.remove(position);
    }

    @Override
    public void jumpToReport(String dynamicId) {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new ReportFragment(dynamicId));
    }

    @Override
    public void jumpToLogin() {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new LoginFragment());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dynamics;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping a row opens its detail screen with the row's bean, with no sign-in check.
        jumpToDynamicDetail(this.adapter.getData().get(position));
    }

    @OnClick(R.id.iv_toEditDynamic)
    public void onClickEditDynamic() {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new EditDynamicFragment());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the id of the child view clicked; ids other than the three handled here
        // are ignored.
        switch (view.getId()){
            case R.id.iv_favorite:
                // Liking needs a signed-in user. The row is stored before the request so the reply
                // can find it, and its current flag decides between unLike and like.
                if(LuckPetsUserManager.isLogin){
                    pendingLikes.put(position, this.adapter.getData().get(position));
                    if(this.adapter.getData().get(position).isLike()){
                        presenter.unLike(this.adapter.getData().get(position).getDynamicId(),position);
                    }else{
                        presenter.like(this.adapter.getData().get(position).getDynamicId(),position);
                    }
                }else{
                    jumpToLogin();
                }
                break;
            // Commenting also needs sign-in and passes only the dynamic's id to the comment
            // screen.
            case R.id.iv_comment:
                if(LuckPetsUserManager.isLogin){
                    jumpToCommentDynamic(this.adapter.getData().get(position).getDynamicId());
                }else{
                    jumpToLogin();
                }
                break;
            case R.id.iv_report:
                // The report icon opens the sheet for any user; its buttons check sign-in when
                // pressed.
                showDialog(this.adapter.getData().get(position).getDynamicId(),position);
                break;
        }
    }

    /**
     * Builds a fresh PromptDialog on every call and keeps it in dialog, replacing any earlier one.
     */
    private void showDialog(String dynamicId, int position) {
        dialog = new PromptDialog(_mActivity);
        // The shield button passes both dynamicId and position to presenter.shieldDynamic, or
        // opens login for a guest.
        PromptButton shield_dynamic = new PromptButton("屏蔽动态", v -> {
            if(LuckPetsUserManager.isLogin){
                presenter.shieldDynamic(dynamicId,position);
            }else{
                jumpToLogin();
            }
        });
        shield_dynamic.setTextSize(14f);
        // The report button opens ReportFragment for the dynamic, again only after sign-in.
        PromptButton report_dynamic = new PromptButton("举报动态", v -> {
            if(LuckPetsUserManager.isLogin){
                jumpToReport(dynamicId);
            }else{
                jumpToLogin();
            }
        });
        report_dynamic.setTextSize(14f);
        // Cancel has a null listener, so it triggers no action of its own; it is drawn in red.
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextSize(14f);
        cancel.setTextColor(Color.RED);
        dialog.showAlertSheet("",false, cancel, shield_dynamic,report_dynamic);
    }
}
