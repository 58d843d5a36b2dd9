/*
 * Shows business-show records in a two-column grid with pull-to-refresh and load-more paging, and
 * lets the user like or unlike a record or open it in a web page. The fragment only renders and
 * forwards: every load, like and unlike call goes through BusinessShowPresenter, which answers
 * through the BusinessShowView methods implemented here. A refresh empties the list before page
 * one arrives, so showData can simply append. Like requests keep the clicked row in pendingLikes
 * until changeLike answers.
 */
package com.evlavik.luckpets.ui.news.businessshow;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.BusinessShowBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.adapter.BusinessShowAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.SpacesGridDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessShowFragment extends BaseBackFragment<BusinessShowView, BusinessShowPresenter> implements BusinessShowView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    BusinessShowAdapter adapter;
    // Row clicked for each pending like request, keyed by the position passed to the presenter.
    private final SparseArray<BusinessShowBean.RecordsBean> pendingLikes = new SparseArray<>();

    @Override
    protected BusinessShowPresenter initPresenter() {
        return new BusinessShowPresenter();
    }

    /**
     * Events of type 1 restart loading from page one; other types only get the base handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        switch (event.getType()){
            case 1:
                presenter.loadBusinessShow(true);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initBusinessShow();
    }

    private void initBusinessShow() {
        adapter = new BusinessShowAdapter(new ArrayList<>(),this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new GridLayoutManager(_mActivity,2));
        rv.addItemDecoration(new SpacesGridDecoration(AutoSizeUtils.dp2px(_mActivity, 15f)));
        // Scrolling rv to its end calls loadBusinessShow(false) for the next page, while
        // pull-to-refresh restarts from page one.
        adapter.setEnableLoadMore(true);
        adapter.setFooterViewAsFlow(true);
        adapter.setOnLoadMoreListener(() -> {
            presenter.loadBusinessShow(false);
        }, rv);
        swipe.setOnRefreshListener(() -> presenter.loadBusinessShow(true));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // swallow touches while a refresh is running
        swipe.setOnTouchListener((v, event) -> swipe.isRefreshing());
        // The first load is a refresh, so the presenter starts at page one and clears the
        // still-empty list.
        presenter.loadBusinessShow(true);
    }

    @Override
    public void showData(List<BusinessShowBean.RecordsBean> records) {
        // Appends rather than replaces; a refresh relies on clearData having emptied the list
        // first.
        adapter.addData(records);
    }

    @Override
    public void refreshComplete() {
        // swipe is set to null when the views are unbound, so a late callback from the presenter
        // must not touch it.
        if(swipe != null)
            swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        adapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        // Marks paging as finished so no further load-more requests fire; true is the adapter's
        // flag for hiding the footer.
        adapter.loadMoreEnd(true);
    }

    @Override
    public void clearData() {
        // Clears the adapter's own backing list in place, then redraws every row.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Never handles back itself; the press goes on to normal handling.
        return false;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_businessshow;
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        return null;
    }

    /**
     * Opens the record's showUrl together with its contact phone in a WebFragment, started through
     * the MainFragment two levels up; the cast requires this fragment to sit exactly there.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MainFragment) getParentFragment().getParentFragment()).startBrotherFragment(new WebFragment(this.adapter.getData().get(position).getShowUrl(),true,this.adapter.getData().get(position).getContactPhone()));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is stored before the request so changeLike can find it under the same position;
        // a later click at the same position replaces it.
        pendingLikes.put(position, this.adapter.getData().get(position));
        // The current like flag picks the call: liked rows send unLike, all others send like.
        if(this.adapter.getData().get(position).isLike()){
            presenter.unLike(this.adapter.getData().get(position).getShowId(),position);
        }else{
            presenter.like(this.adapter.getData().get(position).getShowId(),position);
        }
    }

    @Override
    public void changeLike(boolean isLike, int position) {
        // position is the index captured at click time; the row clicked then is looked up again,
        // since the list may have been cleared or reordered since.
        BusinessShowBean.RecordsBean record = pendingLikes.get(position);
        pendingLikes.remove(position);
        if (record == null) {
            return;
        }
        record.setLike(isLike);
        int index = this.adapter.getData().indexOf(record);
        if (index >= 0) {
            adapter.notifyItemChanged(index);
        }
    }
}
