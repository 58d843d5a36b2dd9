/*
 * Lists the user's saved shops with pull-to-refresh, paging, tap-to-open and a swipe-out delete
 * button. CollectionPresenter fills the adapter through the CollectionView callbacks, and the
 * first load runs from initLazyView. A delete is tracked by a token, not by row position. The
 * record is parked in pendingDeletes under that token, and the token travels through
 * deleteCollect. refreshList then looks the record up and removes its row by shop id.
 */
package com.evlavik.luckpets.ui.mine.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CollectionBean;
import com.evlavik.luckpets.ui.adapter.CollectionAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CollectionFragment extends BaseBackFragment<CollectionView, CollectionPresenter> implements CollectionView, OnItemMenuClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    SwipeRecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    CollectionAdapter adapter;

    /**
     * Maps each delete token to the record whose delete request is in flight. refreshList reads
     * the entry and drops it.
     */
    private final SparseArray<CollectionBean.RecordsBean> pendingDeletes = new SparseArray<>();
    /**
     * Incremented on each delete, so tokens in flight are distinct.
     */
    private int nextDeleteToken;


    @Override
    protected int setLayout() {
        return R.layout.fragment_collection;
    }

    @Override
    protected CollectionPresenter initPresenter() {
        return new CollectionPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View parent) {
        adapter = new CollectionAdapter(new ArrayList<>(), this);

        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(8));
        ((SimpleItemAnimator) Objects.requireNonNull(rv.getItemAnimator())).setSupportsChangeAnimations(false);
        rv.setSwipeMenuCreator((leftMenu, rightMenu, position) -> {
            // The row after the last record gets no delete menu. That row is the load-more footer,
            // or the empty view when there are no records.
            if (position == adapter.getData().size()) {
                return;
            }
            SwipeMenuItem deleteItem = new SwipeMenuItem(_mActivity);
            deleteItem.setText("删除");
            deleteItem.setTextColor(ContextCompat.getColor(_mActivity, R.color.white));
            // The width is 52 dp, converted to pixels for the current screen.
            int width = AutoSizeUtils.dp2px(_mActivity, 52);
            deleteItem.setWidth(width);
            deleteItem.setBackgroundColor(Color.parseColor("#ff0000"));
            deleteItem.setTextSize(14);
            // -1 is the match-parent size, so the button spans the full row height.
            deleteItem.setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        });

        adapter.setEnableLoadMore(true);
        adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty_collections, null));
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(() -> presenter.loadCollection(false), rv);
        rv.setOnItemMenuClickListener(this);

        rv.setAdapter(adapter);

        // Consuming touches while refreshing blocks scrolling, swiping and load-more until the
        // refresh ends.
        rv.setOnTouchListener((v, event) -> swipe.isRefreshing());
        swipe.setOnRefreshListener(() -> presenter.loadCollection(true));
    }

    @Override
    public String setTitle() {
        return "我的收藏";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadCollection(true);
    }

    @Override
    public void showCollection(List<CollectionBean.RecordsBean> collection) {
        adapter.addData(collection);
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
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshList(int adapterPosition) {
        CollectionBean.RecordsBean record = pendingDeletes.get(adapterPosition);
        pendingDeletes.remove(adapterPosition);
        // An unknown token means there is nothing to remove.
        if (record == null) {
            return;
        }
        List<CollectionBean.RecordsBean> data = adapter.getData();
        // The row is matched by shop id because earlier rows may have gone meanwhile. Example:
        // tokens 0 and 1 are taken for rows 2 and 5, and once row 2 is removed that record sits at
        // index 4. If a refresh has emptied the list, nothing matches. Only the first match is
        // removed.
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getShopId(), record.getShopId())) {
                adapter.remove(i);
                return;
            }
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // A token for the record is carried through the delete request to refreshList, which finds its current row.
        menuBridge.closeMenu();
        // adapterPosition comes from the swipe menu and indexes the adapter's data directly.
        CollectionBean.RecordsBean record = adapter.getData().get(adapterPosition);
        int token = nextDeleteToken++;
        pendingDeletes.put(token, record);
        presenter.deleteCollect(record.getShopId(), token);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field, so this.adapter supplies the tapped record's
        // shop id.
        start(new ShopDetailFragment(this.adapter.getData().get(position).getShopId()));
    }


}
