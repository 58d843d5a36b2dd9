/*
 * Shows a paged, sortable list of other services for one pet type and leads to the detail, search
 * and calendar screens. Every load goes through OtherServicePresenter.loadServices, which calls
 * back into the OtherServiceView methods here to clear the list, append records and stop the
 * refresh or load-more spinners. Pull-to-refresh, retry, sorting and search all restart from the
 * first page, while load more continues from the presenter's current page. The date picked on the
 * calendar screen is kept here and handed to each detail screen that is opened.
 */
package com.evlavik.luckpets.ui.service.otherservice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.OtherServiceBean;
import com.evlavik.luckpets.config.GlobalConstants;
import com.evlavik.luckpets.ui.adapter.OtherServiceAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.calendar.CalendarFragment;
import com.evlavik.luckpets.ui.service.otherservice.otherdetail.OtherDetailFragment;
import com.evlavik.luckpets.ui.service.search.SearchFragment;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 其他服务的home页面
 */
public class OtherServiceFragment extends BaseBackFragment<OtherServiceView, OtherServicePresenter> implements OtherServiceView, BaseQuickAdapter.OnItemClickListener {
    /**
     * Filled by OtherServiceFragment_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(R.id.rv)
    RecyclerView rvServices;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    OtherServiceAdapter otherServiceAdapter;
    private final String TAG = "OtherServiceFragment";
    /**
     * Null until a date comes back from CalendarFragment; it is passed into the next
     * CalendarFragment and every OtherDetailFragment.
     */
    private Calendar calendar;
    /**
     * Set once in the constructor and sent with every load.
     */
    private int petType;
    /**
     * Changed only by a pressed sort radio button; refresh, load more, retry and search all reuse
     * the current value.
     */
    private int sortType = GlobalConstants.SORT_DEFAULT;

    public OtherServiceFragment(int petType) {
        this.petType = petType;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_other_service;
    }

    @Override
    protected OtherServicePresenter initPresenter() {
        return new OtherServicePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        hideTitle();
        initServices();
    }

    /**
     * 初始化服务列表
     * 1.1刷新加载
     * 1.2上拉加载更多
     * 1.3空数据处理
     * 1.4item点击
     */
    private void initServices() {
        // The adapter starts empty and grows only through showOtherServiceData.
        otherServiceAdapter = new OtherServiceAdapter(new ArrayList<>(), OtherServiceFragment.this);
        rvServices.setAdapter(otherServiceAdapter);
        rvServices.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvServices.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));

        //1.2上拉加载更多
        otherServiceAdapter.setEnableLoadMore(true);
        // isFresh false makes the presenter fetch its next page with its stored keyword, so the
        // empty keyword here does not drop an active search.
        otherServiceAdapter.setOnLoadMoreListener(() -> {
            presenter.loadServices(false, petType, "", sortType);
        }, rvServices);
        //1.1刷新
        swipe.setOnRefreshListener(() -> {
            // A pull-to-refresh passes an empty keyword, so it also leaves any search and reloads
            // the plain list from page 1.
            presenter.loadServices(true, petType, "", sortType);
        });
        otherServiceAdapter.setOnItemClickListener(this);

        // The adapter shows this view while its list is empty; tapping it retries the first page.
        View errorView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        errorView.setOnClickListener(v -> presenter.loadServices(true, petType, "", sortType));
        otherServiceAdapter.setEmptyView(errorView);
        //刷新的时候禁止触摸Item
        rvServices.setOnTouchListener((v, event) -> {
            // Touches are consumed while refreshing because clearData has already emptied the
            // list, so a tap could otherwise hit a position that no longer exists.
            if (swipe.isRefreshing()) {
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first page is requested here rather than in initView.
        presenter.loadServices(true, petType, "", sortType);
    }

    @OnClick(R.id.iv_calendar)
    public void jumpToCalendar() {
        // The picked date comes back through onFragmentResult under request code -99 with result
        // code -97.
        startForResult(new CalendarFragment(1, calendar), -99);
    }

    @OnClick(R.id.iv_search)
    public void jumpToSearch() {
        // The search text comes back through onFragmentResult under request code -89 with result
        // code -88.
        startForResult(new SearchFragment(10000000), -89);
    }

    @Override
    public void showOtherServiceData(List<OtherServiceBean.RecordsBean> data) {
        // addData appends, so a refresh only replaces the list because the presenter calls
        // clearData first.
        otherServiceAdapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // swipe is null once the binding is unbound, and a request may still finish after that.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreComplete() {
        otherServiceAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        otherServiceAdapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // The adapter's backing list is emptied in place, so the adapter has to be notified by
        // hand.
        otherServiceAdapter.getData().clear();
        otherServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToOtherDetail(String shopName, String shopId, String goodsId, String shopAddress) {
        // calendar is still null if no date has been picked yet.
        start(new OtherDetailFragment(calendar, shopName, shopId, goodsId, shopAddress));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        jumpToOtherDetail(otherServiceAdapter.getData().get(position).getShopName(),
                otherServiceAdapter.getData().get(position).getShopId(),
                otherServiceAdapter.getData().get(position).getGoodsId(),
                otherServiceAdapter.getData().get(position).getShopAddress());
    }

    @OnCheckedChanged({R.id.rbtn_default, R.id.rbtn_score, R.id.rbtn_price, R.id.rbtn_nearby, R.id.rbtn_sale})

    public void onRadioCheck(CompoundButton compoundButton, boolean check) {
        //1、过滤掉无效响应(button本身的选中和不选中的行为)
        if(!compoundButton.isPressed()){
            return;
        }
        switch (compoundButton.getId()) {
            case R.id.rbtn_default:
                if (check) {
                    sortType = GlobalConstants.SORT_DEFAULT;
                }
                break;
            case R.id.rbtn_score:
                if (check) {
                    sortType = GlobalConstants.SORT_SCORE;
                }
                break;
            case R.id.rbtn_price:
                if (check) {
                    sortType = GlobalConstants.SORT_PRICE;
                }
                break;
            case R.id.rbtn_nearby:
                if (check) {
                    sortType = GlobalConstants.SORT_NEARBY;
                }
                break;
            case R.id.rbtn_sale:
                if (check) {
                    sortType = GlobalConstants.SORT_SALE;
                }
                break;
        }
        // Every sort change reloads from page 1 with an empty keyword, so it also ends an active
        // search.
        presenter.loadServices(true, petType, "", sortType);
    }

    @Override
    public String setTitle() {
        // A null title together with hideTitle in initView leaves the screen with no base title
        // bar.
        return null;
    }

    @OnClick(R.id.iv_backOther)
    public void onClick() {
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // On a search result the first page is reloaded with the keyword, and the presenter keeps
        // that keyword for later pages.
        if (requestCode == -89 && resultCode == -88) {
            String searchStr = data.getString("key_search");
            LogPrint.i(TAG, "searchStr : " + searchStr);
            //调用presenter去搜索查询
            presenter.loadServices(true, petType, searchStr, sortType);
        } else if (requestCode == -99 && resultCode == -97) {
            // The date is only stored, with no reload; it is used by the next detail or calendar
            // screen.
            calendar = (Calendar) data.getSerializable("key_calendar_select");
            LogPrint.i(TAG, "selectCalendar : " + calendar);
        }
    }
}
