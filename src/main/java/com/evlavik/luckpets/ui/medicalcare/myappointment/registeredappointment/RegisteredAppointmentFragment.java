/*
 * Shows a paged, pull-to-refresh list of hospitals and opens a hospital's detail page when a row
 * is tapped. The fragment only forwards user actions. A swipe, scrolling to the list end, a tap on
 * the empty view and the first lazy display each call presenter.loadHospital: true restarts from
 * the first page and false fetches the next one. The presenter answers through the
 * RegisteredAppointmentView callbacks below. Rows are appended through showData, so a restart
 * relies on clearData emptying the adapter first.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.HospitalBean;
import com.evlavik.luckpets.ui.adapter.HospitalAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail.HospitalDetailFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RegisteredAppointmentFragment extends BaseBackFragment<RegisteredAppointmentView, RegisteredAppointmentPresenter> implements RegisteredAppointmentView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;
    HospitalAdapter adapter;

    @Override
    protected RegisteredAppointmentPresenter initPresenter() {
        return new RegisteredAppointmentPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initList();

    }

    private void initList() {
        adapter = new HospitalAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        adapter.setEnableLoadMore(true);
        // Reaching the list end asks for the next page without clearing anything; the presenter's
        // page counter decides which page is fetched.
        adapter.setOnLoadMoreListener(() -> presenter.loadHospital(false), rv);
        swipe.setOnRefreshListener(() -> presenter.loadHospital(true));
        adapter.setOnItemClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_network, null);
        // Tapping the empty view forces a full reload from the first page, the same as a swipe.
        emptyView.setOnClickListener(v -> presenter.loadHospital(true));
        adapter.setEmptyView(emptyView);
        // Returning the refresh state from the touch listener consumes every touch while a refresh
        // runs, so the list cannot be scrolled or tapped while its rows are being cleared and
        // refilled.
        rv.setOnTouchListener((v, event) -> swipe.isRefreshing());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadHospital(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field rather than the parameter; the position indexes the
        // adapter's current data list.
        jumpToHospitalDetail(this.adapter.getData().get(position).getShopId());
    }

    @Override
    public void showData(List<HospitalBean.RecordsBean> data) {
        adapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // swipe is null when a response arrives after unbind has cleared the view fields, so the
        // guard avoids touching a released view.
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
        // Empties the adapter's own backing list in place, so later addData calls append to an
        // empty list.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void jumpToHospitalDetail(String shopId) {
        start(new HospitalDetailFragment(shopId));
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_registered_appointment;
    }

    @Override
    public String setTitle() {
        return "预约挂号";
    }
}
