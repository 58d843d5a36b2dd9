/*
 * Hosts the order list screen as a tab strip over a ViewPager, with one page per order-status
 * code. The same orderType given to the constructor goes to OrderPagerAdapter, which builds the
 * pages, and decides the title. Its presenter and the page-change callbacks hold no logic.
 */
package com.evlavik.luckpets.ui.mine.fosterorder;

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

public class FosterOrderFragment extends BaseBackFragment<FosterOrderView, FosterOrderPresenter> implements FosterOrderView, ViewPager.OnPageChangeListener {


    @BindView(R.id.stl_foster_order)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_foster_order)
    ViewPager vp;
    OrderPagerAdapter adapter;
    private int orderType;
    List<Integer> types;

    /**
     * orderType is kept for initView and setTitle; the value 10000001 picks one of the two titles.
     */
    public FosterOrderFragment(int type) {
        orderType = type;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_foster_order;
    }

    @Override
    protected FosterOrderPresenter initPresenter() {
        return new FosterOrderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // Nine status codes in a fixed order; the tab labels on the tab layout line must keep the
        // same order and count, because labels are matched to pages by index.
        types = new ArrayList<>();
        types.add(10);
        types.add(0);
        types.add(1);
        types.add(2);
        types.add(3);
        types.add(4);
        types.add(5);
        types.add(7);
        types.add(8);
        adapter = new OrderPagerAdapter(1, types, getChildFragmentManager(), orderType);
        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp, new String[]{"全部","待付款", "待接单", "待使用", "进行中", "待评价", "已完成","退款中","已退款"});
        // The strip ends with tab 0 selected after passing through tab 1.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);
        vp.addOnPageChangeListener(this);



    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        // Any orderType other than 10000001 falls to the second title.
        return orderType == 10000001 ? "寄养订单" : "洗护服务订单";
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
