/*
 * Hosts a two-page pager for one order. The order id and the type codes 1 and 2 go into a
 * PickUpPagerAdapter, and a SlidingTabLayout labels the two pages and follows the pager. The
 * presenter only keeps a reference to this view, and the page-change callbacks are registered but
 * empty.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.adapter.PickUpPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

public class PickUpDetailFragment extends BaseBackFragment<PickUpDetailView, PickUpDetailPresenter>
        implements PickUpDetailView, ViewPager.OnPageChangeListener {

    /**
     * Set at construction and handed unchanged to the adapter in initView.
     */
    private String orderId;
    PickUpPagerAdapter adapter;
    /**
     * Holds 1 and 2, one entry per tab title given to setViewPager below.
     */
    List<Integer> types;

    public PickUpDetailFragment(String orderId) {
        this.orderId = orderId;
    }

    @BindView(R.id.stl_pickUp)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_pickUp)
    ViewPager vp;

    @Override
    protected PickUpDetailPresenter initPresenter() {
        return new PickUpDetailPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pick_up_detail;
    }

    @Override
    public void initView(Bundle saveInstanceState, View view) {
        types = new ArrayList<>();
        types.add(1);
        types.add(2);
        // Uses the child fragment manager because the adapter's pages live inside this fragment.
        adapter = new PickUpPagerAdapter(orderId, types, getChildFragmentManager());

        vp.setAdapter(adapter);
        tabLayout.setViewPager(vp, new String[]{"接宠到店", "送宠回家"});
        // Selecting tab 1 and then tab 0 leaves the first tab selected when the view opens.
        tabLayout.setCurrentTab(1);
        tabLayout.setCurrentTab(0);
        vp.addOnPageChangeListener(this);
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public String setTitle() {
        return "送宠详情";
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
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
