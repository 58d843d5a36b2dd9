/*
 * Shows one user's profile header above a paged list of that user's posts, and forwards taps and
 * pull gestures to UserDetailPresenter. initView builds the header first, then the list, and each
 * step issues its first request, so user info and page one load together. The presenter calls back
 * through UserDetailView methods to append pages, end refresh or load-more states, update like
 * flags and restyle the follow button. Taps on a post open its detail screen, and taps on its like
 * count toggle the like for logged-in users.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.userdetail;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.UserInfoBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.DynamicsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail.DynamicDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class UserDetailFragment extends BaseBackFragment<UserDetailView, UserDetailPresenter> implements UserDetailView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    @BindView(R.id.rv)
    RecyclerView rv;
    DynamicsAdapter adapter;
    View headerView;
    ImageView ivAvatar;
    TextView tvUserName, tvUserDescription, tvArticleCount, tvChat, tvFollow;

    /**
     * Set once by the constructor and passed to every user-info and post request.
     */
    private String userId;

    public UserDetailFragment(String userId) {
        this.userId = userId;
    }

    @Override
    protected UserDetailPresenter initPresenter() {
        return new UserDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Order matters: initUserInfo inflates headerView, which initDynamics then adds to the
        // adapter; reversed, headerView would still be null when added.
        initUserInfo();
        initDynamics();
    }

    private void initDynamics() {
        adapter = new DynamicsAdapter(new ArrayList<>(), this, true);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 16)));
        adapter.setEnableLoadMore(true);
        // Load more passes false, so the presenter keeps its page index and appends the next page.
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadDynamics(false, userId);
        }, rv);
        // Pull-to-refresh restarts the list at page one and also re-fetches the profile, so the
        // follow state and description are current.
        swipe.setOnRefreshListener(() -> {
            presenter.loadDynamics(true, userId);
            presenter.getUserInfo(userId);
        });
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        View empty = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        adapter.addHeaderView(headerView);
        // The empty view doubles as a retry button that reloads from page one.
        empty.setOnClickListener(v -> {
            presenter.loadDynamics(true, userId);
        });
        adapter.setEmptyView(empty);
        // Returning true while a refresh runs consumes the touch, so the swipe layout ignores
        // gestures until refreshComplete stops the spinner.
        swipe.setOnTouchListener((v, event) -> {
            boolean enable = swipe.isRefreshing();
            return enable;
        });
        presenter.loadDynamics(true, userId);
    }

    private void initUserInfo() {
        headerView = View.inflate(_mActivity, R.layout.header_user_detail, null);
        ivAvatar = (ImageView) headerView.findViewById(R.id.iv_avatar);
        tvUserName = (TextView) headerView.findViewById(R.id.tv_userName);
        tvUserDescription = (TextView) headerView.findViewById(R.id.tv_userDescription);
        tvArticleCount = (TextView) headerView.findViewById(R.id.tv_articleCount);
        tvChat = (TextView) headerView.findViewById(R.id.tv_chat);
        tvFollow = (TextView) headerView.findViewById(R.id.tv_follow);
        tvChat.setOnClickListener(v -> {
            presenter.judgeDataFromIM();
        });
        tvFollow.setOnClickListener(v -> {
            presenter.follow();
        });
        presenter.getUserInfo(userId);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_user_detail;
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void showData(List<DynamicsBean.RecordsBean> records) {
        // Appends only; the list is emptied through clearData, which the presenter calls at the
        // start of a refresh.
        adapter.addData(records);
    }

    @Override
    public void refreshComplete() {
        // Guards against a callback arriving after unbind has set swipe to null.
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
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the fragment's adapter field; the parameter of the same name shadows it,
        // hence this.adapter.
        jumpToDynamicDetail(this.adapter.getData().get(position));
    }

    @Override
    public void jumpToDynamicDetail(DynamicsBean.RecordsBean dynamic) {
        start(new DynamicDetailFragment(dynamic));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_favoriteCount:
                // Chooses the opposite of the post's current like flag; signed-out users get a
                // please-log-in message instead.
                if (LuckPetsUserManager.isLogin) {
                    if (this.adapter.getData().get(position).isIsLike()) {
                        presenter.unLike(this.adapter.getData().get(position).getDynamicId(), position);
                    } else {
                        presenter.like(this.adapter.getData().get(position).getDynamicId(), position);
                    }
                } else {
                    showMsg("请先登录");
                }
                break;
        }
    }

    @Override
    public void changeDynamicLike(boolean b, int position) {
        // Flips the cached flag for that post and redraws the whole list so the row shows the new
        // state.
        adapter.getData().get(position).setIsLike(b);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showArticalCount(int total) {
        // Count plus an articles suffix, e.g. a total of 25 shows 25篇文章.
        TypeSafer.text(tvArticleCount, total + "篇文章");
    }

    @Override
    public void jumpToConversation(String nickname, String userId) {
        // Opens a RongIM private chat with userId as the target and nickname as the title.
        RongIM.getInstance().startPrivateChat(_mActivity, userId, nickname);
    }

    @Override
    public void changeFollow(boolean isFollow) {
        // Followed shows the follow background with grey #999999 text and 已关注; not followed shows
        // the unfollow background, white text and 关注.
        tvFollow.setBackgroundResource(isFollow ? R.drawable.slt_follow_user : R.drawable.slt_unfollow_user);
        TypeSafer.text(tvFollow, isFollow ? "已关注" : "关注");
        tvFollow.setTextColor(Color.parseColor(isFollow ? "#999999" : "#ffffff"));
    }

    @Override
    public void showUserInfo(UserInfoBean data) {
        LuckPetsImageLoader.getInstance().loadImg(this, data.getAvatar(), ivAvatar);
        TypeSafer.textNotEmpty(tvUserName, data.getNickname());
        // The description line is written only when it is non-empty, with a personal-description
        // prefix; otherwise the header keeps its layout text.
        if (!TextUtils.isEmpty(data.getDescription()))
            TypeSafer.textNotEmpty(tvUserDescription, "个人描述：" + data.getDescription());
        // Same styling as changeFollow, driven by the server's follow flag for this user.
        tvFollow.setBackgroundResource(data.isIsFollow() ? R.drawable.slt_follow_user : R.drawable.slt_unfollow_user);
        TypeSafer.text(tvFollow, data.isIsFollow() ? "已关注" : "关注");
        tvFollow.setTextColor(Color.parseColor(data.isIsFollow() ? "#999999" : "#ffffff"));

    }
}
