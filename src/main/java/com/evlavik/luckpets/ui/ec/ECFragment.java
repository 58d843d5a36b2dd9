/*
 * Builds a pet-shop home page: a category grid, an auto-playing image banner, recommendation
 * tiles, a three-tab pager, a search entry and a dog/cat toggle. The presenter holds the shared
 * state (petType, bannerBeans, catOneBeans, dogOneBeans) and calls back showCategoryData,
 * showBanner and the layout methods. In initView, loadCategoryData runs last, after
 * categoryAdapter exists. Every navigation starts a sibling fragment through the parent
 * MainFragment. getInstance hands back one cached fragment until that fragment is destroyed.
 */
package com.evlavik.luckpets.ui.ec;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CategoryOneBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.CategoryAdapter;
import com.evlavik.luckpets.ui.adapter.EcPagerAdapter;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.ec.category.CategoryFragment;
import com.evlavik.luckpets.ui.ec.goodslist.GoodsListFragment;
import com.evlavik.luckpets.ui.ec.shoppingcart.ShoppingCartFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.view.ExpandedGridLayoutManager;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ECFragment extends BaseMainFragment<ECView,ECPresenter> implements ECView, OnBannerListener, ViewPager.OnPageChangeListener {

    /**
     * getInstance returns the same fragment once created, until that fragment is destroyed.
     */
    private static ECFragment instance;
    public static BaseMainFragment getInstance(){
        if (instance==null){
            instance=new ECFragment();
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cache is cleared only when the fragment being destroyed is the cached one, so
        // destroying any other ECFragment leaves the shared instance in place.
        if (instance == this) {
            instance = null;
        }
    }

    @BindView(R.id.rv_category) RecyclerView rvCategory;
    CategoryAdapter categoryAdapter;
    @BindView(R.id.banner) Banner banner;
    @BindView(R.id.iv_popular_0) ImageView ivPopular0;
    @BindView(R.id.ll_popularRight) LinearLayout llPopularRight;
    @BindView(R.id.stl_ec) SlidingTabLayout slt;
    @BindView(R.id.vp) ViewPager vp;
    EcPagerAdapter pagerAdapter;
    /**
     * Page types passed to the pager adapter, in tab order: 1, 2, 3.
     */
    List<Integer> types;
    @BindView(R.id.tv_petType) TextView tvPetType;
    @BindView(R.id.iv_popular_1) ImageView ivPopular1;
    @BindView(R.id.ll_search) LinearLayout llSearch;
    @BindView(R.id.tv_search) TextView tvSearch;

    @Override
    protected ECPresenter initPresenter() {
        return new ECPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_ec;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // initCategoryData comes before the views are set up, and loadCategoryData comes after
        // initCategory has created the adapter that showCategoryData fills.
        presenter.initCategoryData();
        initCategory();
        initBanner();
        initRecommend();
        initPage();
        initSearch();
        presenter.loadCategoryData();
    }

    private void initSearch() {
        tvSearch.setOnClickListener(view -> {
            // All filters are null and isSearch is true, which opens the goods list in search
            // mode.
            jumpToGoodsList(null,null,null,null,null,true);
        });
    }

    private void initCategory() {
        // The adapter starts empty; showCategoryData later replaces its contents.
        categoryAdapter = new CategoryAdapter(new ArrayList<>(),this);
        rvCategory.setAdapter(categoryAdapter);
        // Four columns. With nested scrolling off, the grid moves with the enclosing page instead
        // of scrolling on its own.
        rvCategory.setLayoutManager(new ExpandedGridLayoutManager(_mActivity,4));
        rvCategory.setNestedScrollingEnabled(false);
        rvCategory.setFocusable(false);
        rvCategory.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity,20)));
        // An item click and a child-view click both open the same category, using the list
        // position as the id.
        categoryAdapter.setOnItemClickListener((adapter,view,position)->{
                jumpToCategory(presenter.petType,position);
        });
        categoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            jumpToCategory(presenter.petType,position);
        });
    }

    private void initBanner(){
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        // The banner advances every 3000 ms while auto-play is on.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnBannerListener(this);
        // Loading is requested only after the loader and click listener are set, so the images
        // passed to showBanner use this configuration.
        presenter.loadBanner();
    }

    private void initRecommend(){
        // Each tile is a square of side (screen width − 30dp) / 2. For example, 1080 px wide at
        // density 3 gives (1080 − 90) / 2 = 495 px.
        int size=(ScreenUtils.getScreenWidth(_mActivity)-ScreenUtils.dip2px(_mActivity,30))/2;
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) ivPopular0.getLayoutParams();
        layoutParams.height=size;
        layoutParams.width=size;
        ivPopular0.setLayoutParams(layoutParams);
        LinearLayout.LayoutParams loParams= (LinearLayout.LayoutParams) llPopularRight.getLayoutParams();
        loParams.height=size;
        loParams.width=size;
        llPopularRight.setLayoutParams(loParams);
    }

    private void initPage() {
        types=new ArrayList<>();
        types.add(1);
        types.add(2);
        types.add(3);
        pagerAdapter=new EcPagerAdapter(types,getChildFragmentManager());
        vp.setAdapter(pagerAdapter);
        // The three titles map, in order, to page types 1, 2 and 3.
        slt.setViewPager(vp,new String[]{"推荐爆款","优选好物","特价抢先"});
        // Selecting tab 1 and then tab 0 leaves the first tab selected, reached through an actual
        // change of selection.
        slt.setCurrentTab(1);
        slt.setCurrentTab(0);
        vp.addOnPageChangeListener(this);
    }

    @Override
    public void showCategoryData(List<CategoryOneBean> data) {
        // The whole list is replaced each time, not appended to.
        categoryAdapter.replaceData(data);
    }

    @Override
    public void showBanner(List<String> urls) {
        // start is called after setImages so the banner shows the new URLs.
        banner.setImages(urls);
        banner.start();
    }

    @OnClick(R.id.iv_popular_0)
    @Override
    public void onClickPopular0() {
        // Empty keyword, parent taken from the current pet type, type 1, not a search. Both
        // popular tiles open this same list.
        jumpToGoodsList("",null,null,presenter.petType,1,false);
    }

    @OnClick(R.id.iv_popular_1)
    @Override
    public void onClickPopular1() {
        jumpToGoodsList("",null,null,presenter.petType,1,false);
    }

    @OnClick(R.id.iv_popular_2)
    @Override
    public void onClickPopular2() {
        // Unlike the first two tiles, this one passes fixed values: category 20007 and parent 2,
        // whatever the current pet type is.
        jumpToGoodsList("",20007,null,2,1,false);
    }

    @Override
    public void showDogLayout() {
        llSearch.setBackgroundColor(Color.parseColor("#ABD1FF"));
        Drawable top=getResources().getDrawable(R.drawable.ic_dog_shop);
        top.setBounds(0,0,top.getMinimumWidth(),top.getMinimumHeight());
        Drawable right=getResources().getDrawable(R.drawable.ic_jump);
        right.setBounds(0,0,right.getMinimumWidth(),right.getMinimumHeight());
        tvPetType.setCompoundDrawables(top,null,right,null);
        TypeSafer.text(tvPetType,"狗狗");
        ivPopular0.setImageResource(R.drawable.slt_ic_popular_recommendation);
        ivPopular1.setImageResource(R.drawable.slt_ic_popular_recommendation_1);
    }

    @Override
    public void showCatLayout() {
        llSearch.setBackgroundColor(Color.parseColor("#F9B4B9"));
        Drawable top=getResources().getDrawable(R.drawable.ic_cat_shop);
        top.setBounds(0,0,top.getMinimumWidth(),top.getMinimumHeight());
        Drawable right=getResources().getDrawable(R.drawable.ic_jump);
        right.setBounds(0,0,right.getMinimumWidth(),right.getMinimumHeight());
        tvPetType.setCompoundDrawables(top,null,right,null);
        TypeSafer.text(tvPetType,"猫咪");
        ivPopular0.setImageResource(R.drawable.slt_ic_popular_recommendation_cat);
        ivPopular1.setImageResource(R.drawable.slt_ic_popular_recommendation_1_cat);
    }

    @Override
    public void jumpToCategory(int petType, int id) {
        ((MainFragment)getParentFragment()).startBrotherFragment(new CategoryFragment(presenter.petType,id,presenter.catOneBeans,presenter.dogOneBeans));
    }

    @Override
    public void jumpToGoodsList(String keyword, Integer categoryId, Integer second, Integer parent, Integer typeId, boolean isSearch) {
        ((MainFragment)getParentFragment()).startBrotherFragment(new GoodsListFragment(keyword,categoryId,second,parent,typeId,isSearch));
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes presenter.bannerBeans. An entry with a null or empty URL does nothing.
        if (TextUtils.isEmpty(presenter.bannerBeans.get(position).getHtmlUrl())) return;
        jumpToWeb(presenter.bannerBeans.get(position).getHtmlUrl());
    }

    @Override
    public void jumpToWeb(String url) {
        ((MainFragment)getParentFragment()).startBrotherFragment(new WebFragment(url,false,null));
    }

    @OnClick(R.id.tv_petType)
    public void onClickChangePetType() {
        // The presenter handles the switch between pet types.
        presenter.judgePetType();
    }

    @OnClick(R.id.iv_toShoppingCart)
    @Override
    public void jumpToShoppingCart() {
        // Login state comes from a static flag. When it is false, a message is shown and no
        // fragment is started.
        if (LuckPetsUserManager.isLogin){
            ((MainFragment)getParentFragment()).startBrotherFragment(new ShoppingCartFragment());
        }else {
            showMsg("请先登录");
        }
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    /**
     * The three page-change callbacks are registered in initPage but do nothing.
     */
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
