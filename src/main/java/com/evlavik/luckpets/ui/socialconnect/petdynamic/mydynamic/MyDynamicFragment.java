/*
 * Profile page of the current user: a header with avatar, name, description and follow, fan, like
 * and article counts, above a paged list of that user's dynamics. The presenter fetches the
 * profile and the pages and calls back into the view methods here. Those fill the header, append
 * or clear records, end the refresh or load-more indicators, and flip like flags. Bus events and
 * pull-to-refresh trigger reloads. Header links, list items and the edit button open other screens
 * through the MainFragment three parent levels up.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.MyDynamicInfoBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.DynamicsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail.DynamicDetailFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic.EditDynamicFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.fans.FansFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.follow.FollowFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic.likedynamic.LikeDynamicFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.shield.ShieldFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyDynamicFragment extends BaseBackFragment<MyDynamicView, MyDynamicPresenter>
        implements MyDynamicView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Its data list is what item clicks, like toggles and clearData read and change by position.
     */
    DynamicsAdapter adapter;
    /**
     * Inflated in initUserInfo and added to the adapter as its header; the text and image fields
     * below point into it.
     */
    View headerView;
    ImageView ivAvatar;
    TextView tvUserName;
    TextView tvUserDescription;
    TextView tvFollowCount;
    TextView tvFansCount;
    TextView tvLikeCount;
    TextView tvArticleCount;

    @Override
    protected MyDynamicPresenter initPresenter() {
        return new MyDynamicPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent msg) {
        super.onEventMainThread(msg);
        switch (msg.getType()) {
            case 1:
                presenter.getMyDynamicInfo();
                presenter.loadDynamics(true);
                break;
            case 2:
                presenter.getMyDynamicInfo();
                break;
            case 3:
                presenter.getMyDynamicInfo();
                presenter.loadDynamics(true);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        // initUserInfo must come first: initDynamics adds headerView to the adapter, and
        // headerView is still null before it is inflated.
        initUserInfo();
        initDynamics();
        presenter.getMyDynamicInfo();
    }

    private void initDynamics() {
        // Starts with an empty list; records arrive only through showData.
        adapter = new DynamicsAdapter(new ArrayList<>(), this, false);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 16)));
        adapter.setEnableLoadMore(true);
        // Load-more asks for the next page with false, while the refresh paths pass true.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadDynamics(false);
        }, rv);
        swipe.setOnRefreshListener(() -> {
            presenter.loadDynamics(true);
            presenter.getMyDynamicInfo();
        });
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.addHeaderView(headerView);
        // Reports touches as handled only while a refresh is running and lets them through
        // otherwise.
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());

        presenter.loadDynamics(true);
    }

    private void initUserInfo() {
        headerView = View.inflate(_mActivity, R.layout.header_my_dynamic, null);
        ivAvatar = headerView.findViewById(R.id.iv_avatar);
        tvUserName = headerView.findViewById(R.id.tv_userName);
        tvUserDescription = headerView.findViewById(R.id.tv_userDescription);
        tvFollowCount = headerView.findViewById(R.id.tv_followCount);
        tvFansCount = headerView.findViewById(R.id.tv_fansCount);
        tvLikeCount = headerView.findViewById(R.id.tv_likeCount);
        tvArticleCount = headerView.findViewById(R.id.tv_articleCount);

        // Likes, follows and fans each open their list only for a signed-in user; the more icon
        // opens the shield screen without that check.
        headerView.findViewById(R.id.ll_likeCount).setOnClickListener(v -> {
            jumpToLikeDynamic();
        });
        headerView.findViewById(R.id.ll_followCount).setOnClickListener(v -> {
            jumpToFollowUserList();
        });
        headerView.findViewById(R.id.ll_fansCount).setOnClickListener(v -> {
            jumpToFansUserList();
        });
        headerView.findViewById(R.id.iv_more).setOnClickListener(v -> {
            jumpToShield();
        });
    }

    @Override
    public void showData(List<DynamicsBean.RecordsBean> records) {
        // Appends rather than replaces, so a refresh needs clearData before the new first page
        // arrives, or the old records stay above it.
        adapter.addData(records);
    }

    @Override
    public void refreshComplete() {
        // swipe is nulled by unbind, so a response arriving after that must not touch it.
        if (swipe != null)
            swipe.setRefreshing(false);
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
        // Clears the adapter's own list in place and redraws the whole list.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        jumpToDynamicDetail(this.adapter.getData().get(position));
    }

    @Override
    public void jumpToDynamicDetail(DynamicsBean.RecordsBean recordsBean) {
        // Precondition: this fragment sits exactly three fragment levels below a MainFragment; any
        // other nesting makes the cast or a parent lookup fail. The detail screen opens as a
        // sibling inside MainFragment.
        MainFragment targetFragment = (MainFragment) getParentFragment().getParentFragment().getParentFragment();
        targetFragment.startBrotherFragment(new DynamicDetailFragment(recordsBean));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_favoriteCount:
                if (LuckPetsUserManager.isLogin) {
                    // The current flag picks the request: a liked record is unliked and vice
                    // versa; the flag itself changes only when the presenter calls
                    // changeDynamicLike.
                    if (this.adapter.getData().get(position).isIsLike()) {
                        presenter.unLike(this.adapter.getData().get(position), position);
                    } else {
                        presenter.like(this.adapter.getData().get(position), position);
                    }
                } else {
                    showMsg("请先登录");
                }
                break;
        }
    }

    @Override
    public void changeDynamicLike(boolean isLike, int position) {
        // Redraws every row, not only the changed one.
        adapter.getData().get(position).setIsLike(isLike);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArticalCount(int totalSize) {
        // For example, 12 yields "12" followed by the article suffix.
        TypeSafer.text(tvArticleCount, totalSize + "篇文章");
    }

    @Override
    public void showUserInfo(MyDynamicInfoBean bean) {
        // Counts come from the response, but avatar, name and description come from the user held
        // by LuckPetsUserManager.
        TypeSafer.text(tvFollowCount, String.valueOf(bean.getFollowCount()));
        TypeSafer.text(tvFansCount, String.valueOf(bean.getFansCount()));
        TypeSafer.text(tvLikeCount, String.valueOf(bean.getLikeCount()));
        LuckPetsImageLoader.getInstance().loadImg(this, LuckPetsUserManager.getInstance().userData.getUser().getAvatar(), ivAvatar);
        TypeSafer.textNotEmpty(tvUserName, LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        // An empty description leaves the old text, e.g. the placeholder set by showUnLogin stays.
        if (!TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getDescription()))
            TypeSafer.textNotEmpty(tvUserDescription, "个人描述：" + LuckPetsUserManager.getInstance().userData.getUser().getDescription());
    }

    @Override
    public void showUnLogin() {
        // Resets the header to placeholders and empties the list, so a signed-out user sees no
        // records.
        TypeSafer.text(tvFollowCount, "0");
        TypeSafer.text(tvFansCount, "0");
        TypeSafer.text(tvLikeCount, "0");
        TypeSafer.text(tvArticleCount, "0");
        LuckPetsImageLoader.getInstance().loadImg(this, R.drawable.sp_oval_avatar, ivAvatar);
        TypeSafer.textNotEmpty(tvUserName, "未登录");
        TypeSafer.textNotEmpty(tvUserDescription, "暂无描述");
        clearData();
    }

    @OnClick(R.id.iv_toEditDynamic)
    public void onClickEditDynamic() {
        // Opens the editor without a sign-in check; the editor's back() posts type 9, which the
        // handler above does not act on.
        MainFragment targetFragment = (MainFragment) getParentFragment().getParentFragment().getParentFragment();
        targetFragment.startBrotherFragment(new EditDynamicFragment());
    }

    @Override
    public void jumpToLikeDynamic() {
        if (!LuckPetsUserManager.isLogin) {
            showMsg("请先登录");
            return;
        }
        MainFragment targetFragment = (MainFragment) getParentFragment().getParentFragment().getParentFragment();
        targetFragment.startBrotherFragment(new LikeDynamicFragment());
    }

    @Override
    public void jumpToFollowUserList() {
        if (!LuckPetsUserManager.isLogin) {
            showMsg("请先登录");
            return;
        }
        MainFragment targetFragment = (MainFragment) getParentFragment().getParentFragment().getParentFragment();
        targetFragment.startBrotherFragment(new FollowFragment());
    }

    @Override
    public void jumpToFansUserList() {
        if (!LuckPetsUserManager.isLogin) {
            showMsg("请先登录");
            return;
        }
        MainFragment targetFragment = (MainFragment) getParentFragment().getParentFragment().getParentFragment();
        targetFragment.startBrotherFragment(new FansFragment());
    }

    @Override
    public void jumpToShield() {
        MainFragment targetFragment = (MainFragment) getParentFragment().getParentFragment().getParentFragment();
        targetFragment.startBrotherFragment(new ShieldFragment());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false so this fragment does not consume back, leaving it to the enclosing
        // fragments or the activity.
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_dynamic;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
