/*
 * Shows one tab's list of pet posts in a RecyclerView with pull-to-refresh, paging on scroll and
 * an empty view that reloads when tapped. The showType given to the constructor goes to every
 * presenter load and follow call. The presenter pushes results back through DynamicsView
 * callbacks: showData appends rows, clearData empties them, and the like, follow and remove
 * callbacks change single rows by position. Row and child-view taps open detail screens on the
 * enclosing MainFragment, toggle likes, follow, or open a sheet for shielding an author or
 * reporting a post. Liking, following, shielding and reporting first check
 * LuckPetsUserManager.isLogin and otherwise show a message.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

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
import com.evlavik.luckpets.ui.socialconnect.petdynamic.PetDynamicFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail.DynamicDetailFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic.EditDynamicFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail.UserDetailFragment;
import com.evlavik.luckpets.ui.view.ReportWindow;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicsFragment extends BaseBackFragment<DynamicsView, DynamicsPresenter> implements DynamicsView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;


    DynamicsAdapter adapter;

    private PromptDialog dialog;

    /**
     * Passed unchanged to every load and follow call so each page instance asks for its own kind
     * of list.
     */
    private int showType;

    /**
     * Created once in initView and reused for every report; its dismiss listener undoes the
     * dimming applied by showReportWindow.
     */
    ReportWindow reportWindow;

    public DynamicsFragment(int showType) {
        super();
        this.showType = showType;
    }

    @Override
    protected DynamicsPresenter initPresenter() {
        return new DynamicsPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent eventType) {
        super.onEventMainThread(eventType);
        // Event types 1 and 9 both reload with the refresh flag set, as pull-to-refresh does;
        // other types get only the base class handling.
        switch (eventType.getType()) {
            case 1:
                presenter.loadDynamics(true,showType);
                break;
            case 9:
                presenter.loadDynamics(true,showType);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dynamics;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initServices();
        initReportWindow();
    }

    private void initReportWindow() {
        reportWindow = new ReportWindow(_mActivity);
        // Restores full brightness and closes the keyboard whenever the report window closes,
        // whatever closed it.
        reportWindow.setOnDismissListener(() -> {
            darkenBackgroud(1.0f);
            hideSoftInput();
        });
        reportWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        reportWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // dialog is set only once an action sheet has been shown; it is dismissed here, but
        // returning false leaves the back press unconsumed.
        if (dialog != null) {
            dialog.dismiss();
        }
        return false;
    }

    @Override
    public String setTitle() {
        return null;
    }

    private void initServices() {
        adapter = new DynamicsAdapter(new ArrayList<>(), this, false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Puts 16 dp of vertical space between rows, converted to pixels for the current screen.
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 16)));
        adapter.setEnableLoadMore(true);
        // Reaching the end of the list asks for more with the refresh flag false, while the swipe
        // gesture below reloads with it true; loadMoreComplete and loadMoreEnd pass the paging
        // state back to the adapter.
        adapter.setOnLoadMoreListener(() -> presenter.loadDynamics(false,showType), rv);
        swipe.setOnRefreshListener(() -> presenter.loadDynamics(true,showType));
        adapter.setOnItemClickListener(this);
        // Tapping the empty view reloads with the refresh flag set, the same call as a swipe
        // refresh.
        View inflate = View.inflate(_mActivity, R.layout.layout_empty, null);
        inflate.setOnClickListener(v->{
            presenter.loadDynamics(true,showType);//点击刷新
        });
        adapter.setEmptyView(inflate);
        swipe.setOnTouchListener((v, event) -> {
            //刷新中拦截触摸事件
            return swipe.isRefreshing();
        });

        // The first load runs only after the adapter and all listeners are in place, so its
        // results have somewhere to go.
        presenter.loadDynamics(true,showType);

        adapter.setOnItemChildClickListener(this);
    }


    @Override
    public void showData(List<DynamicsBean.RecordsBean> recordsBeans) {
        // Appends to the rows already shown; replacing them needs a clearData call first.
        adapter.addData(recordsBeans);
    }

    @Override
    public void refreshComplete() {
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Empties the adapter's own list in place and then redraws every row.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeDynamicLike(boolean isLike, int pos) {
        // pos indexes the adapter's current list, so it has to still point at the same row when
        // the result arrives.
        adapter.getData().get(pos).setIsLike(isLike);
        adapter.notifyDataSetChanged();
    }

    /**
     * Assumes this page sits three fragment levels below a MainFragment and starts the detail
     * screen as its sibling there; any other nesting fails with a ClassCastException or
     * NullPointerException.
     */
    @Override
    public void jumpToDynamicDetail(DynamicsBean.RecordsBean recordsBean) {
        ((MainFragment) getParentFragment().getParentFragment().getParentFragment()).startBrotherFragment(new DynamicDetailFragment(recordsBean));
    }

    @Override
    public void removeDynamic(int pos) {
        adapter.remove(pos);
    }

    @Override
    public void showFollow(boolean isFollow, int position) {
        adapter.getData().get(position).setIsFollow(isFollow);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToPersonDetail(String userId) {
        ((MainFragment) getParentFragment().getParentFragment().getParentFragment()).startBrotherFragment(new UserDetailFragment(userId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so rows are read through this.adapter.
        jumpToDynamicDetail(this.adapter.getData().get(position));
    }

    /**
     * Called through the debounced listener set in the ViewBinding class; it opens the editor
     * through the same three-level parent chain.
     */
    @OnClick(R.id.iv_toEditDynamic)
    public void onClickEditDynamic() {
        ((MainFragment) getParentFragment().getParentFragment().getParentFragment()).startBrotherFragment(new EditDynamicFragment());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // A logged-in user tapping their own avatar switches the host to its third tab; any
            // other case, logged in or not, opens that author's detail screen.
            case R.id.iv_avatar:
                if (LuckPetsUserManager.isLogin) {
                    if (LuckPetsUserManager.getInstance().userData.getUser().getUserId().equals(this.adapter.getData().get(position).getDynamicUserId())) {
                        jumpToMineDynamic();
                    } else {
                        jumpToPersonDetail(this.adapter.getData().get(position).getDynamicUserId());
                    }
                } else {
                    jumpToPersonDetail(this.adapter.getData().get(position).getDynamicUserId());
                }
                break;
            case R.id.iv_report:
                showDialog(this.adapter.getData().get(position).getDynamicId(), this.adapter.getData().get(position).getDynamicUserId(), position);
                break;
            case R.id.tv_favoriteCount:
                if (LuckPetsUserManager.isLogin) {
                    // Chooses unLike or like from the row's current state, so each tap toggles it.
                    if (this.adapter.getData().get(position).isIsLike()) {
                        presenter.unLike(this.adapter.getData().get(position), position);
                    } else {
                        presenter.like(this.adapter.getData().get(position), position);
                    }
                } else {
                    showMsg("请先登录");
                }
                break;
            case R.id.tv_follow:
                if (LuckPetsUserManager.isLogin) {
                    // Passes the whole data list and showType along with the tapped row and its
                    // position.
                    presenter.follow(this.adapter.getData().get(position), this.adapter.getData(), position,showType);
                } else {
                    showMsg("请先登录");
                }
                break;
        }
    }

    private void showDialog(String dynamicId, String userId, int position) {
        // A new sheet is built on every tap and kept in dialog so a back press can dismiss it.
        dialog = new PromptDialog(_mActivity);
        PromptButton button1 = new PromptButton("屏蔽此人", v -> {
            if (LuckPetsUserManager.isLogin) {
                // Shielding asks for confirmation in a second dialog, then hands the author's id
                // and the full list to the presenter.
                DialogUtil.showShieldDialog(_mActivity, () -> {
                    presenter.shieldDynamic(userId, adapter.getData());
                });
            } else {
                showMsg("请先登录");
            }
        });
        button1.setTextSize(14);
        PromptButton button2 = new PromptButton("举报动态", v -> {
            if (LuckPetsUserManager.isLogin) {
                showReportWindow(dynamicId);
            } else {
                showMsg("请先登录");
            }
        });
        button2.setTextSize(14);
        PromptButton button3 = new PromptButton("取消", null);
        button3.setTextSize(14);
        button3.setTextColor(Color.RED);
        // The cancel button, shown in red, is passed first, ahead of shield and report.
        dialog.showAlertSheet("", false, button3, button1, button2);
    }

    @Override
    public void showReportWindow(String dynamicId) {
        // rootView anchors the window; its callback sends the typed content and the chosen reson
        // together with the post id.
        reportWindow.show(rootView, (content, reson) -> {
            presenter.reportDynamic(dynamicId, content, reson);
        });
        // Passes 0.4 to darken the background while the window is open; the dismiss listener set
        // in initReportWindow passes 1.0 back.
        darkenBackgroud(0.4f);
    }

    /**
     * Assumes the direct parent is the PetDynamicFragment holding the tabs; any other parent
     * throws ClassCastException.
     */
    @Override
    public void jumpToMineDynamic() {
        ((PetDynamicFragment) getParentFragment()).showMine();
    }

    @Override
    public void refreshData() {
        // Redraws every row without touching the data, for changes already made to the adapter's
        // list.
        adapter.notifyDataSetChanged();
    }
}
