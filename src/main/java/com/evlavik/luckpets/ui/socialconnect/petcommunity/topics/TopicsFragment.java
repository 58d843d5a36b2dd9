/*
 * Shows a paged, pull-to-refresh list of topics and opens a topic's detail screen on tap. The list
 * is the full one for TYPE_ALL and the one read by getMyTopics for any other type. TopicsPresenter
 * does the loading and paging and answers through TopicsView. Unlike the news screen, the first
 * page is requested from initLazyView, not initView. The header buttons pop this screen or open
 * EditTopicFragment, and an event of type 14 reloads from page one.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TopicsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.TopicsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.edittopic.EditTopicFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail.TopicDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicsFragment extends BaseBackFragment<TopicsView, TopicsPresenter> implements TopicsView, BaseQuickAdapter.OnItemClickListener {

    /**
     * TopicsPresenter reads the full topic list only for TYPE_ALL; TYPE_MINE and any other value
     * select the getMyTopics request.
     */
    public static final int TYPE_MINE = 1;
    public static final int TYPE_ALL = 2;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    TopicsAdapter adapter;
    private int type;

    public TopicsFragment(int type) {
        this.type = type;
    }

    /**
     * Runs on the main thread after the base handling; only an event of type 14 reloads the list
     * from its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            case 14:
                presenter.loadTopics(true, type);
                break;
            default:
                break;
        }
    }

    @Override
    protected TopicsPresenter initPresenter() {
        return new TopicsPresenter();
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_topics;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initList();
    }

    /**
     * The list stays empty until the base class calls this hook, and the refresh's clearData needs
     * the adapter built by initList.
     */
    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadTopics(true, type);
    }

    private void initList() {
        adapter = new TopicsAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        adapter.setFooterViewAsFlow(true);
        adapter.setEnableLoadMore(true);
        adapter.setFooterViewAsFlow(true);

        View noNetView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        noNetView.setOnClickListener(view -> presenter.loadTopics(true, type));
        adapter.setEmptyView(noNetView);
        // Load-more asks for the next page without clearing; pulling down and tapping the empty
        // view both restart from page one.
        adapter.setOnLoadMoreListener(() -> presenter.loadTopics(false, type), rv);
        swipe.setOnRefreshListener(() -> presenter.loadTopics(true, type));
        adapter.setOnItemClickListener(this);

        // While a refresh runs, touches reaching the swipe layout are consumed, so another pull
        // cannot start before refreshComplete.
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
    }

    @Override
    public void showData(List<TopicsBean.RecordsBean> data) {
        adapter.addData(data);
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

    /**
     * Passing true hides the adapter's end-of-list footer instead of showing it, unlike the news
     * list.
     */
    @Override
    public void loadMoreEnd() {
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    @OnClick(R.id.iv_backTopics)
    public void back() {
       pop();
    }

    @Override
    @OnClick(R.id.tv_mainTopicsRight)
    public void onClickLaunch() {
        start(new EditTopicFragment());
    }

    /**
     * Opens the detail screen for the tapped topic's id, taken from the adapter's current data at
     * that position.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        start(new TopicDetailFragment(this.adapter.getData().get(position).getTopicId()));
    }
}
