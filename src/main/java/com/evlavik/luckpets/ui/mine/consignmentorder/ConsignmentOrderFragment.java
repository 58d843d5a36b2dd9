/*
 * Tabbed list of consignment orders. Each of nine status codes gets a page from OrderPagerAdapter
 * inside the ViewPager, and SlidingTabLayout shows the matching titles.
 */
package com.evlavik.luckpets.ui.mine.consignmentorder;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.adapter.OrderPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

public class ConsignmentOrderFragment extends BaseBackFragment<ConsignmentOrderView, ConsignmentOrderPresenter> implements ConsignmentOrderView , ViewPager.OnPageChangeListener {
    @BindView(R.id.stl_foster_order)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_foster_order)
    ViewPager vp;


    OrderPagerAdapter adapter;
    List<Integer> types;
    
    @Override
    protected ConsignmentOrderPresenter initPresenter() {
        return new ConsignmentOrderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Order matters here: the code at index i belongs to tab title i below, so a new status
        // must be inserted at the same place in both lists.
        types = new ArrayList<>();

        types.add(10); //全部
        types.add(0); //待付款
        types.add(1);//待接单
        types.add(2);//待使用
        types.add(3);//进行中
        types.add(4);//待评价
        types.add(5);//已完成
        types.add(7);//退款中
        types.add(8);//已退款
        // The 90000000 value matches the one ConsignmentOrderItemFragment passes on every load.
        adapter =new OrderPagerAdapter(2,types,getChildFragmentManager(),90000000);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp,new String[]{"全部", "待付款","待接单", "待使用", "进行中","待评价",  "已完成","退款中","已退款"});

        // Selecting tab 1 and then tab 0 leaves the first tab, status code 10, as the one shown.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);

        vp.addOnPageChangeListener(this);

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_consignment_order;
    }

    @Override
    public String setTitle() {
        return "托运订单";
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
