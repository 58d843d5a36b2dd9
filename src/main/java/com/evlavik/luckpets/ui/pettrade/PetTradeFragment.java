/*
 * Trading home screen with an image carousel at the top and three horizontal lists of trade
 * entries. initView sets up the carousel and three empty adapters. initLazyView then asks the
 * presenter to load banners and trades, and the presenter sends the results back through the show
 * methods, which replace each list's contents. Tapping an item opens the detail screen for that
 * entry's id. Each "more" link opens the full list with fixed filter values. Tapping a banner
 * opens a web page if that banner has a link. Banner taps read presenter.bannerBeans, so they
 * depend on the banner load having succeeded.
 */
package com.evlavik.luckpets.ui.pettrade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeBean;
import com.evlavik.luckpets.ui.adapter.PetTradeAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.pettrade.pettradedetail.PetTradeDetailFragment;
import com.evlavik.luckpets.ui.pettrade.pettradelist.PetTradeListFragment;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.SpacesHorizontalDecoration;
import com.yalantis.ucrop.util.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 宠物交易首页
 */
public class PetTradeFragment extends BaseBackFragment<PetTradeView, PetTradePresenter> implements PetTradeView, OnBannerListener {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_newPushlishList)
    RecyclerView rvNewPushlishList;
    @BindView(R.id.rv_freeList)
    RecyclerView rvFreeList;
    @BindView(R.id.rv_onSalesList)
    RecyclerView rvOnSalesList;
    /**
     * Each adapter starts with an empty list and is filled later by replaceData; item clicks index
     * into getData(), so a position always refers to the adapter's current contents.
     */
    PetTradeAdapter newPushlishListAdapter, freeListAdapter, onSalesListAdapter;
    PromptDialog dialog;

    @Override
    protected PetTradePresenter initPresenter() {
        return new PetTradePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pet_trade;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initBanner();
        initNewPushlishList();
        initFreeList();
        initOnSalesList();
    }

    /**
     * Configures the carousel only; the images come later from showBanner, which also starts it.
     * Slides advance every 3000 ms, which is 3 seconds, with a circle indicator centred below
     * them.
     */
    private void initBanner() {
        //设置样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerLoader());
        //设置动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器的位置，小点点，左中右
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //监听事件
        banner.setOnBannerListener(this);
    }


    /**
     * 新发布
     */
    private void initNewPushlishList() {
        newPushlishListAdapter = new PetTradeAdapter(new ArrayList<>(), this);
        // Horizontal layout that is not reversed, so items run left to right.
        rvNewPushlishList.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        rvNewPushlishList.setAdapter(newPushlishListAdapter);
        // Made non-focusable so the list does not take focus when it is shown.
        rvNewPushlishList.setFocusable(false);
        // 15 dp converted to pixels for the current screen density, used as the gap between items.
        rvNewPushlishList.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity, 15)));
        // 去除默认动画，防闪动
        ((SimpleItemAnimator) Objects.requireNonNull(rvNewPushlishList.getItemAnimator())).setSupportsChangeAnimations(false);
        // i is the adapter position, and the id is read from the adapter's data at tap time. After
        // a replaceData, a tap therefore maps to the new item at that position.
        newPushlishListAdapter.setOnItemClickListener((adapter, view, i) -> jumpToPetTradeDetail(newPushlishListAdapter.getData().get(i).getPetTradeId()));
    }

    /**
     * 送养
     */
    private void initFreeList() {
        freeListAdapter = new PetTradeAdapter(new ArrayList<>(), this);
        rvFreeList.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        rvFreeList.setAdapter(freeListAdapter);
        rvFreeList.setFocusable(false);
        rvFreeList.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity, 15)));
        // 去除默认动画，防闪动
        ((SimpleItemAnimator) Objects.requireNonNull(rvFreeList.getItemAnimator())).setSupportsChangeAnimations(false);
        // Same setup as the new-publication list, applied to this list's own adapter.
        freeListAdapter.setOnItemClickListener((adapter, view, i) -> jumpToPetTradeDetail(freeListAdapter.getData().get(i).getPetTradeId()));

    }

    /**
     * 线上销售
     */
    private void initOnSalesList() {
        onSalesListAdapter = new PetTradeAdapter(new ArrayList<>(), this);
        rvOnSalesList.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        rvOnSalesList.setAdapter(onSalesListAdapter);
        rvOnSalesList.setFocusable(false);
        rvOnSalesList.addItemDecoration(new SpacesHorizontalDecoration(ScreenUtils.dip2px(_mActivity, 15)));
        // 去除默认动画，防闪动
        ((SimpleItemAnimator) Objects.requireNonNull(rvOnSalesList.getItemAnimator())).setSupportsChangeAnimations(false);
        onSalesListAdapter.setOnItemClickListener((adapter, view, i) -> jumpToPetTradeDetail(onSalesListAdapter.getData().get(i).getPetTradeId()));

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The two loads start together and do not depend on each other, so the carousel and the
        // lists fill in whichever order the responses arrive.
        presenter.loadBanner();
        presenter.loadPetTrade();
    }

    /**
     * 新发布
     */
    @Override
    public void showNewPushlishList(List<PetTradeBean.TradeListBean> list) {
        // replaceData swaps in the whole list, so the row shows exactly the latest result.
        newPushlishListAdapter.replaceData(list);
    }

    /**
     * 送养
     */
    @Override
    public void showFreeList(List<PetTradeBean.TradeListBean> list) {
        freeListAdapter.replaceData(list);
    }

    /**
     * 线上销售
     */
    @Override
    public void showOnSalesList(List<PetTradeBean.TradeListBean> list) {
        onSalesListAdapter.replaceData(list);
    }

    @Override
    public void showBanner(List<String> bannerImages) {
        banner.setImages(bannerImages);
        // start is called after setImages, so the carousel runs with the newly loaded images.
        banner.start();
    }

    @Override
    public void jumpToPetTradeDetail(String petTradeId) {
        start(new PetTradeDetailFragment(petTradeId));
    }

    @Override
    public void jumpToPetTradeList(int type, int sort, int status) {
        // The three integers are passed unchanged to the list screen's constructor.
        start(new PetTradeListFragment(type, sort, status));
    }

    @Override
    @OnClick(R.id.tv_newPushlishListMore)
    public void onClickNewPushlishListMore() {
        // Filter values 0, 0, 0.
        jumpToPetTradeList(0, 0, 0);
    }

    @Override
    @OnClick(R.id.tv_freeListMore)
    public void onClickFreeListMore() {
        // Same as the new-publication link except that the second value is 2.
        jumpToPetTradeList(0, 2, 0);
    }

    @Override
    @OnClick(R.id.tv_onSalesListMore)
    public void onClickOnSalesListMore() {
        // Same as the new-publication link except that the third value is 1.
        jumpToPetTradeList(0, 0, 1);
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes bannerBeans, which lines up with the carousel because the presenter
        // builds the image list in the same order. A banner with no html link does nothing when
        // tapped.
        if (TextUtils.isEmpty(presenter.bannerBeans.get(position).getHtmlUrl())) return;
        jumpToWeb(presenter.bannerBeans.get(position).getHtmlUrl());
    }

    @Override
    public void jumpToWeb(String url) {
        // Opens the url in a WebFragment; the false and null arguments are passed through as they
        // are.
        start(new WebFragment(url, false, null));
    }

    @Override
    public String setTitle() {
        return "宠物交易";
    }
}
