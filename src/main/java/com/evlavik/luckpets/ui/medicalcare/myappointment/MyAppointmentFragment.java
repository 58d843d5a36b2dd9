/*
 * Paged list of the user's appointments with pull-to-refresh and load-more, driven by
 * MyAppointmentPresenter. initView wires the adapter and listeners, and the first refresh is
 * triggered lazily. After that the fragment only reacts to presenter callbacks: showData appends a
 * page, clearData empties the list before a refresh, and the load-more and refresh calls reset the
 * adapter's and the swipe layout's indicators. Tapping a row opens its detail by reservation id,
 * and the appointment button opens the registration screen.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.MyAppointmentBean;
import com.evlavik.luckpets.ui.adapter.MyAppointmentAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.appointmentdetail.AppointmentDetailFragment;
import com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.RegisteredAppointmentFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyAppointmentFragment extends BaseBackFragment<MyAppointmentView, MyAppointmentPresenter>
        implements MyAppointmentView, BaseQuickAdapter.OnItemClickListener {

    /**
     * Created in initList; its backing list holds the loaded rows that onItemClick indexes into.
     */
    MyAppointmentAdapter adapter;

    @Override
    protected MyAppointmentPresenter initPresenter() {
        return new MyAppointmentPresenter();
    }

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.rv)
    RecyclerView rv;


    @Override
    protected int setLayout() {
        return R.layout.fragment_my_appointment;
    }

    @Override
    public void initView(Bundle savedInstanceState, View v) {
        initList();
    }

    private void initList() {
        // Starts with an empty list; rows only arrive through addData.
        adapter = new MyAppointmentAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Adds a 10 dp gap between rows, converted to pixels for the current screen.
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 10)));
        adapter.setEnableLoadMore(true);
        // Load-more asks for the next page without resetting; the presenter's page counter decides
        // which page that is.
        adapter.setOnLoadMoreListener(() -> presenter.loadMyAppointment(false), rv);
        // Pull-to-refresh requests page 1 again, which clears the list first.
        swipe.setOnRefreshListener(() -> presenter.loadMyAppointment(true));
        adapter.setOnItemClickListener(this);
        View emptyView = View.inflate(_mActivity, R.layout.layout_empty_appointment, null);
        adapter.setEmptyView(emptyView);
        // swallow touches on the list while a refresh is running
        rv.setOnTouchListener((v, event) -> {
            return swipe.isRefreshing();
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The first load is deferred to the lazy hook and issued as a refresh, so it clears the
        // list and starts at page 1.
        presenter.loadMyAppointment(true);
    }

    @Override
    public void showData(List<MyAppointmentBean.RecordsBean> data) {
        // Appends rather than replaces; clearing on refresh is done separately by clearData.
        adapter.addData(data);
    }

    @Override
    public void refreshComplete() {
        // swipe is set to null by the binding's unbind, so the check guards calls made after that.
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
        // Clears the adapter's own list in place, then notifies the adapter so the whole list
        // redraws.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public String setTitle() {
        return "我的预约";
    }

    @OnClick(R.id.tv_appointment)
    @Override
    public void onClickAppointment() {
        jumpToRegisteredAppoint();
    }

    @Override

    public void jumpToRegisteredAppoint() {
        start(new RegisteredAppointmentFragment());
    }

    @Override
    public void jumpToAppointmentDetail(String reservationId) {
        start(new AppointmentDetailFragment(reservationId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is looked up at the clicked position in the data of the adapter field and cast
        // to RecordsBean to read its reservation id.
        jumpToAppointmentDetail(((MyAppointmentBean.RecordsBean) (this.adapter.getData().get(position))).getReservationId());
    }
}
