/*
 * Shows a paged, pull-to-refresh list of consignment services for one pet type, which the user can
 * re-sort, search or filter by a chosen calendar day. Every user action ends in
 * ConsignmentServicePresenter.loadServices with the fragment's petType, sortType and calendar. The
 * presenter then calls back through the ConsignmentServiceView methods implemented here to append
 * rows, end loading or clear the list. The first load runs in initLazyView, after initView has
 * built the adapter, so the adapter exists before any presenter callback arrives. The search and
 * calendar screens are opened for a result, and onFragmentResult matches their request and result
 * codes before reloading.
 */
package com.evlavik.luckpets.ui.service.consignmentservice;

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
import com.evlavik.luckpets.bean.ConsignmentServiceBean;
import com.evlavik.luckpets.config.GlobalConstants;
import com.evlavik.luckpets.ui.adapter.ConsignmentServiceAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.calendar.CalendarFragment;
import com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail.ConsignmentDetailFragment;
import com.evlavik.luckpets.ui.service.search.SearchFragment;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 代送服务列表页面
 */
public class ConsignmentServiceFragment extends BaseBackFragment<ConsignmentServiceView, ConsignmentServicePresenter> implements ConsignmentServiceView, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv)
    RecyclerView rvServices;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    /**
     * Created in initServices; holds the rows the presenter appends and is the source for
     * item-click lookups by position.
     */
    ConsignmentServiceAdapter consignmentServiceAdapter;

    private final String TAG = "ConsignmentServiceFragment";
    /**
     * Sort key sent with every load; only onRadioCheck changes it, and it is kept across refresh,
     * load more, search and calendar reloads.
     */
    private int sortType = GlobalConstants.SORT_DEFAULT;
    /**
     * 宠物类型
     */
    private int petType;
    /**
     * Day picked on the calendar screen; it stays null until a result arrives, and while null the
     * presenter sends no date. It is also handed to CalendarFragment and to the detail page.
     */
    private Calendar calendar;

    /**
     * The pet type is fixed for the life of the fragment and is sent with every load.
     */
    public ConsignmentServiceFragment(int petType) {
        this.petType = petType;
    }

    @Override
    public String setTitle() {
        // No title text is needed because initView hides the title bar.
        return null;
    }

    @Override
    protected ConsignmentServicePresenter initPresenter() {
        return new ConsignmentServicePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_consignment_service;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initServices();
    }

    private void initServices() {
        // Starts empty; rows arrive only through showConsignmentServiceData.
        consignmentServiceAdapter = new ConsignmentServiceAdapter(new ArrayList<>(), this);
        rvServices.setAdapter(consignmentServiceAdapter);
        rvServices.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvServices.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        consignmentServiceAdapter.setEnableLoadMore(true);
        // Passing false keeps the presenter's page index, so the next page is appended.
        consignmentServiceAdapter.setOnLoadMoreListener(() -> {
            presenter.loadServices(false, petType, "", sortType, calendar);
        }, rvServices);
        // Passing true resets paging to page 1 and clears the list before the request.
        swipe.setOnRefreshListener(() -> {
            presenter.loadServices(true, petType, "", sortType, calendar);
        });
        consignmentServiceAdapter.setOnItemClickListener(this);
        //没网络界面
        View view = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        // This view is shown while the adapter has no rows; tapping it retries as a full refresh.
        view.setOnClickListener(it -> {
            presenter.loadServices(true, petType, "", sortType, calendar);
        });
        consignmentServiceAdapter.setEmptyView(view);
        //解决滚动和下拉刷新冲突
        rvServices.setOnTouchListener((v, event) -> swipe.isRefreshing());
    }


    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // First load, deferred to here rather than initView; refresh mode so paging starts at page
        // 1.
        presenter.loadServices(true, petType, "", sortType, calendar);
    }


    @Override
    @OnClick(R.id.iv_calendar)
    public void jumpToCalendar() {
        // Request code -99 must match the check in onFragmentResult; the current day selection is
        // handed over as well.
        startForResult(new CalendarFragment(1, calendar), -99);
    }

    @Override
    @OnClick(R.id.iv_search)
    public void jumpToSearch() {
        // Request code -89 must match the check in onFragmentResult.
        startForResult(new SearchFragment(90000000), -89);
    }

    @Override
    public void showConsignmentServiceData(List<ConsignmentServiceBean.RecordsBean> data) {
        // Appends rather than replaces; a refresh relies on clearData having emptied the list
        // first.
        consignmentServiceAdapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // The null check covers a callback that arrives after unbind has set swipe to null.
        if (swipe != null)
            swipe.setRefreshing(false);
    }

    @Override
    public void loadMoreComplete() {
        consignmentServiceAdapter.loadMoreComplete();
    }

    @Override
    public void loadMoreEnd() {
        consignmentServiceAdapter.loadMoreEnd();
    }

    @Override
    public void clearData() {
        // Empties the adapter's own list in place, then notifies it so the empty view can show.
        consignmentServiceAdapter.getData().clear();
        consignmentServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToConsignmentDetail(String shopName, String shopId, String transportId) {
        // Opens the detail page with the current day selection and the tapped row's identifiers.
        start(new ConsignmentDetailFragment(calendar, shopName, shopId, transportId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the record at the tapped position of the adapter's list; for example, position 0
        // is the first record of page 1.
        jumpToConsignmentDetail(consignmentServiceAdapter.getData().get(position).getShopName(),
                consignmentServiceAdapter.getData().get(position).getShopId(),
                consignmentServiceAdapter.getData().get(position).getTransportId());
    }

    @OnCheckedChanged({R.id.rbtn_default, R.id.rbtn_score, R.id.rbtn_price, R.id.rbtn_nearby, R.id.rbtn_sale})
    public void onRadioCheck(CompoundButton btn, boolean checked) {
        // Skips check changes that did not come from a press, such as changes made in code, so
        // each tap triggers at most one reload.
        if (!btn.isPressed()) return;
        switch (btn.getId()) {
            case R.id.rbtn_default:
                // Only the newly checked button sets the sort key.
                if (checked)
                    sortType = GlobalConstants.SORT_DEFAULT;
                break;
            case R.id.rbtn_score:
                if (checked)
                    sortType = GlobalConstants.SORT_SCORE;
                break;
            case R.id.rbtn_price:
                if (checked)
                    sortType = GlobalConstants.SORT_PRICE;
                break;
            case R.id.rbtn_nearby:
                if (checked)
                    sortType = GlobalConstants.SORT_NEARBY;
                break;
            case R.id.rbtn_sale:
                if (checked)
                    sortType = GlobalConstants.SORT_SALE;
                break;
            default:
                break;
        }
        // Reloads from page 1 in the new order, passing an empty search string.
        presenter.loadServices(true, petType, "", sortType, calendar);
    }

    @OnClick(R.id.iv_backConsignment)
    public void onClick() {
        // The back arrow closes this fragment.
        pop();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //搜索结果
        if (requestCode == -89 && resultCode == -88) {
            String searchStr = data.getString("key_search");
            LogPrint.i(TAG, "searchStr : " + searchStr);
            // The search text goes only into this refresh; the other loads in this class pass an
            // empty string.
            presenter.loadServices(true, petType, searchStr, sortType, calendar);
        }
        //日历选择结果
        else if (requestCode == -99 && resultCode == -97) {
            // Replaces the stored day, so every later load, load more included, uses it.
            calendar =(Calendar) data.getSerializable("key_calendar_select");
            LogPrint.i(TAG, "selectCalendar : " + calendar);
            presenter.loadServices(true, petType, "", sortType, calendar);
        }
    }
}
