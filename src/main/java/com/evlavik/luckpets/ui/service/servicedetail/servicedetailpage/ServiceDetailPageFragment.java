/*
 * Shows a vertical list of picture entries that are handed in through the constructor. initView
 * sets up the RecyclerView with an empty adapter, a linear layout and a 15 dp gap between rows,
 * then puts the stored list into the adapter in one step. Nothing else is loaded, and the
 * presenter only keeps a typed reference to the view.
 */
package com.evlavik.luckpets.ui.service.servicedetail.servicedetailpage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.adapter.ServiceDetailPageListAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ServiceDetailPageFragment extends BaseBackFragment<ServiceDetailPageView, ServiceDetailPagePresenter> implements ServiceDetailPageView {

    @BindView(R.id.rv)
    RecyclerView rv;
    ServiceDetailPageListAdapter adapter;

    private int type;
    /**
     * Read only in initList, when the view is first set up.
     */
    List<String> pics;

    public ServiceDetailPageFragment(int type, List<String> pics) {
        this.type = type;
        this.pics = pics;
    }

    @Override
    protected ServiceDetailPagePresenter initPresenter() {
        return new ServiceDetailPagePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_service_detail_page;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();

        initList();

    }

    private void initList() {
        adapter = new ServiceDetailPageListAdapter(new ArrayList<>(), this);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The 15 dp gap is converted to pixels for the current screen before it is used between
        // rows.
        rv.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 15)));

        // The rows are put in only after the adapter, layout manager and spacing are all in place.
        adapter.replaceData(pics);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }


    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
