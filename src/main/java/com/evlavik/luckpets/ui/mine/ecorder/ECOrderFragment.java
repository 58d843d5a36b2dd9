/*
 * Hosts the mall order screen: a tab strip over a ViewPager whose pages each show orders for one
 * status code. initView builds the ordered list of status codes and hands it, with the child
 * fragment manager, to the pager adapter. It then links the tabs to the pager, with titles in the
 * same order. The presenter is created through initPresenter and keeps nothing beyond its view
 * reference.
 */
package com.evlavik.luckpets.ui.mine.ecorder;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.adapter.ECOrderPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

public class ECOrderFragment extends BaseBackFragment<ECOrderView, ECOrderPresenter> implements ECOrderView, ViewPager.OnPageChangeListener {

    @BindView(R.id.slt)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    ECOrderPagerAdapter adapter;

    /**
     * Status codes, one per tab, in tab order; index i here and title i in initView's array
     * describe the same page.
     */
    List<Integer> types;

    @Override
    protected int setLayout() {
        return R.layout.fragment_ec_order;
    }

    @Override
    protected ECOrderPresenter initPresenter() {
        return new ECOrderPresenter();
    }

    @Override
    public String setTitle() {
        return "商城订单";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        types = new ArrayList<>();
        types.add(0);//全部
        types.add(2);//已取消
        types.add(1);//待付款
        types.add(3);//待发货
        types.add(4);//待收货
        types.add(5);//已完成
        types.add(77);//退款中
        types.add(8);//已退款
        adapter = new ECOrderPagerAdapter(types, getChildFragmentManager());
        vp.setAdapter(adapter);
        // Only one neighbouring page on each side of the visible one is kept alive by the pager.
        vp.setOffscreenPageLimit(1);
        // Titles are matched to pages by position, so this array must follow the order of types;
        // reordering one without the other mislabels the tabs.
        tabLayout.setViewPager(vp, new String[]{"全部", "已取消", "待付款", "待发货", "待收货", "已完成", "退款中", "已退款"});
        // Selecting tab 1 and then tab 0 ends on the first tab, all orders, by a real switch from
        // another tab rather than a reselect of the current one.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);
        vp.addOnPageChangeListener(this);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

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
