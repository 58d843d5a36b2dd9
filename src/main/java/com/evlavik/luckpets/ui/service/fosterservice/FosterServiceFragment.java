/*
 * Shows a paged, pull-to-refresh list of foster services for one pet type and lets the user sort,
 * search, pick a date range and open a service's detail. The fragment owns the adapter, the sort,
 * the pet type and the chosen dates. It hands all loading to FosterServicePresenter, which calls
 * back through the FosterServiceView methods to add rows, clear the list and end the refresh or
 * load-more states. A refresh, a sort tap, a tap on the empty view and a search result each ask
 * for the first page again, and scrolling to the end asks for the next page. Dates picked in the
 * calendar do not change the list; they are only passed on to the detail screen.
 */
package com.evlavik.luckpets.ui.service.fosterservice;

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
import com.evlavik.luckpets.bean.FosterServiceBean;
import com.evlavik.luckpets.config.GlobalConstants;
import com.evlavik.luckpets.ui.adapter.FosterServiceAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.calendar.CalendarFragment;
import com.evlavik.luckpets.ui.service.fosterservice.fosterdetail.FosterDetailFragment;
import com.evlavik.luckpets.ui.service.search.SearchFragment;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FosterServiceFragment extends BaseBackFragment<FosterServiceView, FosterServicePresenter>
        implements FosterServiceView, BaseQuickAdapter.OnItemClickListener {

    private final String TAG = "FosterServiceFragment";

    @BindView(R.id.rv)
    RecyclerView rvServices;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;

    FosterServiceAdapter fosterServiceAdapter;

    /**
     * Sent with every load; changed only by a user tap on one of the sort buttons.
     */
    private int sortType = GlobalConstants.SORT_DEFAULT;
    /**
     * Fixed by the constructor and sent unchanged with every load.
     */
    private int petType;
    /**
     * Both stay null until the calendar returns a result, and are passed as they are to the
     * calendar and to the detail screen.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    public FosterServiceFragment(int petType) {
        this.petType = petType;
    }

    @Override
    protected FosterServicePresenter initPresenter() {
        return new FosterServicePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initServices();
    }

    private void initServices() {
        // The adapter starts empty; rows arrive only through showFosterServiceData.
        fosterServiceAdapter = new FosterServiceAdapter(new ArrayList<>(), this);
        rvServices.setAdapter(fosterServiceAdapter);
        rvServices.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvServices.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        fosterServiceAdapter.setEnableLoadMore(true);
        // Load-more passes an empty filter, but the presenter keeps the filter of the last refresh
        // for later pages, so paging through a search result stays within that search.
        fosterServiceAdapter.setOnLoadMoreListener(() ->
                presenter.loadServices(false, petType, "", sortType), rvServices);
        swipe.setOnRefreshListener(() ->
                presenter.loadServices(true, petType, "", sortType));
        fosterServiceAdapter.setOnItemClickListener(this);
        /*
         * 空数据时点击Empty布局重新刷新；
         * 刷新过程中RecyclerView的触摸事件被拦截
         */
        View noData = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        noData.setOnClickListener(view -> presenter.loadServices(true, petType, "", sortType));
        fosterServiceAdapter.setEmptyView(noData);
        rvServices.setOnTouchListener((view, motionEvent) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first page is requested here, when the lazy view setup runs, not in initView.
        presenter.loadServices(true, petType, "", sortType);
    }

    @Override
    @OnClick(R.id.iv_calendar)
    public void jumpToCalendar() {
        // Passes the current range, which may still be null, so the calendar can show it; the
        // reply arrives in onFragmentResult under request code -99.
        startForResult(new CalendarFragment(2,startCalendar,endCalendar), -99);
    }

    @Override
    @OnClick(R.id.iv_search)
    public void jumpToSearch() {
        // The search reply comes back through onFragmentResult under request code -89.
        startForResult(new SearchFragment(10000001), -89);
    }

    @Override
    public void showFosterServiceData(List<FosterServiceBean.RecordsBean> data) {
        // Appends rather than replaces; on a refresh the presenter first empties the list through
        // clearData, before the request goes out.
        fosterServiceAdapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // unbind sets swipe to null, so this check keeps a result that arrives after the view is
        // gone from throwing.
        if (swipe != null) {
            swipe.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreComplete() {
        fosterServiceAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        fosterServiceAdapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Clears the adapter's own list in place and then redraws, so the adapter keeps working on
        // the same list object.
        fosterServiceAdapter.getData().clear();
        fosterServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToFosterDetail(String shopName, String shopId, String goodsId,String shopAddress) {
        start(new FosterDetailFragment(startCalendar,endCalendar,shopName,shopId,goodsId,shopAddress,null));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row at the tapped position from the adapter's list, so position must index the
        // current data.
        jumpToFosterDetail(
                fosterServiceAdapter.getData().get(position).getShopName(),
                fosterServiceAdapter.getData().get(position).getShopId(),
                fosterServiceAdapter.getData().get(position).getGoodsId(),
                fosterServiceAdapter.getData().get(position).getShopAddress()
        );
    }


    @OnCheckedChanged({R.id.rbtn_default, R.id.rbtn_score, R.id.rbtn_price, R.id.rbtn_nearby, R.id.rbtn_sale})
    public void onRadioCheck(CompoundButton view, boolean isChecked) {
        // Only taps count. When the user taps the score button, it fires checked and pressed. The
        // button that loses its check fires unchecked but not pressed and returns here, so one tap
        // causes one reload.
        if (!view.isPressed()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rbtn_default:
                if (isChecked) {
                    sortType = GlobalConstants.SORT_DEFAULT;
                }
                break;
            case R.id.rbtn_score:
                if (isChecked) {
                    sortType = GlobalConstants.SORT_SCORE;
                }
                break;
            case R.id.rbtn_price:
                if (isChecked) {
                    sortType = GlobalConstants.SORT_PRICE;
                }
                break;
            case R.id.rbtn_nearby:
                if (isChecked) {
                    sortType = GlobalConstants.SORT_NEARBY;
                }
                break;
            case R.id.rbtn_sale:
                if (isChecked) {
                    sortType = GlobalConstants.SORT_SALE;
                }
                break;
            default:
                break;
        }
        // Reloads from the first page with the new sort and an empty filter.
        presenter.loadServices(true, petType, "", sortType);
    }

    @OnClick(R.id.iv_backFoster)
    public void onClick() {
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A calendar reply only stores the range; the list is not reloaded.
        if (requestCode == -99 && resultCode == -98) {
            startCalendar = (Calendar) data.getSerializable("key_calendar_start");
            endCalendar = (Calendar) data.getSerializable("key_calendar_end");
            LogPrint.i(TAG, "startDate : " + startCalendar.toString());
            LogPrint.i(TAG, "startEnd : " + endCalendar.toString());
        } else if (requestCode == -89 && resultCode == -88) {
            // The search term is used for this list and its later pages. Later refreshes send an
            // empty filter.
            String searchStr = data.getString("key_search");
            LogPrint.i(TAG, "searchStr : " + searchStr);
            presenter.loadServices(true, petType, searchStr, sortType);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_foster_service;
    }

    @Override
    public String setTitle() {
        // Returns no title; initView hides the title bar in any case.
        return null;
    }
}
