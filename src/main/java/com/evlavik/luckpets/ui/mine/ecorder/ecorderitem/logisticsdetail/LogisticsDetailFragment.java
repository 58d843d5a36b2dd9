/*
 * Shows shipment tracking for one e-commerce order. The order record passed to the constructor
 * supplies the order id, and initView sets up an empty tracking list and asks the presenter for
 * the order detail. The presenter later calls back showAddress with the delivery contact and
 * showProgress with the tracking entries. The header line joins the shop name cached on the
 * presenter with the first entry's waybill number; the presenter sets that name before it requests
 * tracking.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.logisticsdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ECOrderListBean;
import com.evlavik.luckpets.bean.LogisticsBean;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.ui.adapter.LogisticsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailFragment extends BaseBackFragment<LogisticsDetailView, LogisticsDetailPresenter> implements LogisticsDetailView {

    @BindView(R.id.tv_orderId)
    TextView tvWayId;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_name)
    TextView tvAddressName;
    @BindView(R.id.tv_mobile)
    TextView tvAddressMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    LogisticsAdapter adapter;

    private ECOrderListBean.RecordsBean recordsBean;

    /**
     * recordsBean must not be null, because initView reads its order id to start the first
     * request.
     */
    public LogisticsDetailFragment(ECOrderListBean.RecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    @Override
    protected LogisticsDetailPresenter initPresenter() {
        return new LogisticsDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        adapter = new LogisticsAdapter(new ArrayList<>());
        // The list starts with an empty data list and is filled later by replaceData in
        // showProgress.
        rv.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rv.setAdapter(adapter);
        // The adapter shows this empty layout whenever the list has no entries, for example before
        // tracking arrives or when the server returns none.
        adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty, null));
        // With nested scrolling disabled, the list does not dispatch its own nested-scroll events
        // to a scrolling parent.
        rv.setNestedScrollingEnabled(false);
        presenter.getOrderDetail(recordsBean.getOrderId());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_logistics_detail;
    }

    @Override
    public String setTitle() {
        return "物流详情";
    }


    @Override
    public void showProgress(List<LogisticsBean> progress) {
        // With entries, the header is the shop name, four spaces, then the first entry's waybill
        // number, so shop "A" and waybill "123" give "A    123". A null or empty list puts the
        // no-logistics placeholder text in place of the waybill.
        if (!ListUtil.isEmpty(progress))
            TypeSafer.text(tvWayId, presenter.shopName + "    " + progress.get(0).getWaybill_No());
        else
            TypeSafer.text(tvWayId, presenter.shopName + "    " + "暂无物流信息");
        // replaceData swaps in the whole new list, so entries from an earlier call do not remain.
        adapter.replaceData(progress);
    }

    @Override
    public void showAddress(OrderDetailBean.PersonsBean bean) {
        TypeSafer.text(tvAddressName, bean.getNickname());
        TypeSafer.text(tvAddressMobile, bean.getPhone());
        TypeSafer.text(tvAddress, bean.getAddress());
    }


}
