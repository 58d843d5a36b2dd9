/*
 * Shows a paged, pull-to-refresh list of news records of one type and opens a tapped record's URL
 * in a WebFragment. The fragment owns the list widgets and sends every load request to
 * NewsPresenter with its type. The presenter answers through NewsView to append rows, clear the
 * list and end the refresh or load-more states. The first page is requested as soon as the views
 * are built, and an event of type 1 or a tap on the empty view restarts from page one.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.NewsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.NewsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFragment extends BaseBackFragment<NewsView, NewsPresenter> implements NewsView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    NewsAdapter adapter;
    /**
     * Passed unchanged to every loadMessage call, so one fragment only shows news of the type it
     * was built with.
     */
    private int type;
    private String title;

    public NewsFragment(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Runs on the main thread after the base handling; only an event of type 1 reloads the list
     * from its first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        switch (event.getType()) {
            case 1:
                presenter.loadMessage(true, type);
                break;
            default:
                break;
        }
    }

    @Override
    protected NewsPresenter initPresenter() {
        return new NewsPresenter();
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_news;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        changeTitle(title);
        initMessage();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    /**
     * The adapter and listeners must exist before the request at the end, because a refresh calls
     * clearData on this adapter at once.
     */
    private void initMessage() {
        adapter = new NewsAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 16)));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> presenter.loadMessage(false, type), rv);
        swipe.setOnRefreshListener(() -> presenter.loadMessage(true, type));
        adapter.setOnItemClickListener(this);
        // The adapter shows this view whenever its data is empty, even right after a refresh
        // clears it; tapping it requests page one again.
        View noNetView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        noNetView.setOnClickListener(view -> presenter.loadMessage(true, type));
        adapter.setEmptyView(noNetView);
        // While a refresh runs, touches reaching the swipe layout are consumed, so a second pull
        // cannot start before refreshComplete stops the spinner.
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());

        presenter.loadMessage(true, type);
    }

    @Override
    public void showData(List<NewsBean.RecordsBean> data) {
        adapter.addData(data);
    }

    /**
     * swipe is set to null when the bindings are released, and presenter callbacks arrive later,
     * so this check stops a late response from failing.
     */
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
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the read mark and, without waiting for it, opens the record's URL; position indexes
     * the adapter's current data.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.newsRead(this.adapter.getData().get(position).getNewsId());
        start(new WebFragment(this.adapter.getData().get(position).getNewsUrl(), false, null));
    }
}
