/*
 * Shows one product's detail page: a swipeable image banner with a position counter, price, title,
 * sales, tags and a list of detail pictures, plus buttons for chat, cart, add-to-cart and buy-now.
 * initView sets up the widgets and then asks GoodsDetailPresenter to load the goods. The presenter
 * answers with showGoodsDetail, which fills the views and the spec popup. Cart, chat and purchase
 * actions first check LuckPetsUserManager.isLogin and otherwise show a login prompt. Add-to-cart
 * and buy-now both open the spec popup and differ only in the presenter call run when the choice
 * is confirmed.
 */
package com.evlavik.luckpets.ui.ec.goodslist.goodsdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsDetailBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.GoodsDetailPicAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.orderconfirm.OrderConfirmFragment;
import com.evlavik.luckpets.ui.ec.shoppingcart.ShoppingCartFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.ui.view.GoodModelPopupwindow;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.TypeSafer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.rong.imkit.RongIM;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsDetailFragment extends BaseBackFragment<GoodsDetailView, GoodsDetailPresenter> implements GoodsDetailView, ViewPager.OnPageChangeListener {
    private String goodsId;
    @BindView(R.id.tv_picCounts)
    TextView tvPicCounts;
    /**
     * Number of banner images, set in showGoodsDetail and used as the total in the counter text.
     */
    private int bannerCount;

    /**
     * The id arrives through the constructor and is used for the detail load and for add-to-cart.
     */
    public GoodsDetailFragment(String goodsId) {
        this.goodsId = goodsId;
    }

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;

    GoodsDetailPicAdapter picsAdapter;

    GoodModelPopupwindow specPopupWindow;


    @Override
    protected GoodsDetailPresenter initPresenter() {
        return new GoodsDetailPresenter();
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();

        initBanner();

        initSpecSelector();

        initGoodsDetailPics();
        // The load is issued last because showGoodsDetail writes into the banner, the picture
        // adapter and the popup, which must already exist.
        presenter.loadGoodsDetail(goodsId);
    }

    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        // The fragment itself listens for page changes so onPageSelected can update tvPicCounts.
        banner.setOnPageChangeListener(this);
    }

    private void initSpecSelector() {
        specPopupWindow = new GoodModelPopupwindow(_mActivity, true);
        // Dismissing the popup restores full brightness after showPopupwindow dimmed the page to
        // 0.4.
        specPopupWindow.setOnDismissListener(() -> darkenBackgroud(1f));
    }

    private void initGoodsDetailPics() {
        picsAdapter = new GoodsDetailPicAdapter(new ArrayList<>(), this);
        rvPics.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvPics.setAdapter(picsAdapter);
        // Nested scrolling is disabled and focus removed so the picture list does not take scroll
        // or focus from the surrounding page.
        rvPics.setNestedScrollingEnabled(false);
        rvPics.setFocusable(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvPics.getItemAnimator())).setSupportsChangeAnimations(false);

    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }


    @Override
    public String setTitle() {
        return null;
    }

    @OnClick(R.id.iv_backGoodsDetail)
    public void onClickBack() {
        pop();
    }

    @Override
    @OnClick(R.id.tv_toShop)
    public void jumpToShopDetail() {
        showMsg("店铺");
    }


    @Override
    @OnClick(R.id.tv_toConnectService)
    public void jumpToCustomerService() {
        if (LuckPetsUserManager.isLogin) {
            presenter.judgeDataFromIM();
        } else {
            showMsg("请先登录");
        }
    }

    @Override
    @OnClick(R.id.tv_toShoppingCart)
    public void jumpToShoppingCart() {
        if (LuckPetsUserManager.isLogin) {
            start(new ShoppingCartFragment());

        } else {
            showMsg("请先登录");
        }
    }

    @Override
    @OnClick(R.id.tv_addShoppingCart)
    public void onClickAddToCart() {
        if (LuckPetsUserManager.isLogin) {
            // The popup hands back the chosen model id and count, which are sent with this page's
            // goodsId.
            showPopupwindow((modelId, count) -> presenter.addShoppingCart(goodsId, modelId, count));
        } else {
            showMsg("请先登录");
        }
    }

    @Override
    @OnClick(R.id.tv_buyNow)
    public void onClickBuyNow() {
        if (LuckPetsUserManager.isLogin) {
            // Buy-now skips the cart and has the presenter build a one-item order from the chosen
            // model.
            showPopupwindow((modelId, count) -> presenter.convertData(modelId, count));
        } else {
            showMsg("请先登录");
        }
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean bean) {
        // The minimum price goes through BigDecimal to float, so trailing zeros drop: 12.50 is
        // shown as 12.5.
        TypeSafer.text(tvPrice, String.valueOf(new BigDecimal(bean.getMinPrice()).floatValue()));
        TypeSafer.text(tvTitle, bean.getGoodsName());
        TypeSafer.text(tvDescription, bean.getDescription());
        TypeSafer.text(tvSales, "已售" + DateUtil.convertNumber(bean.getSales()));
        showDetailPics(bean.getDetailImgList());

        // The count is stored before start so the counter reads, for example, 2/5 on the second of
        // five images.
        bannerCount = bean.getImgList().size();
        banner.setImages(bean.getImgList());
        banner.start();

        StringBuilder temp = new StringBuilder();
        // Each tag is followed by a space, so tags a and b give "a b " with a trailing space.
        for (int i = 0; i < bean.getPhraseTagList().size(); i++) {
            temp.append(bean.getPhraseTagList().get(i) + " ");
        }
        TypeSafer.text(tvLabel, temp.toString());


        // The popup receives the cover, a price range built as ¥min - ¥max, and the model list to
        // choose from.
        specPopupWindow.setData(bean.getCover(), "¥" + bean.getMinPrice() + " - ¥" + bean.getMaxPrice(),
                bean.getGoodsModelList(), null);

    }


    @Override
    public void jumpToConversation(String shopName, String userId) {
        RongIM.getInstance().startPrivateChat(_mActivity, userId, shopName);
    }

    @Override
    public void showDetailPics(List<String> detailPicArray) {
        picsAdapter.replaceData(detailPicArray);

    }

    @Override
    public void jumpToOrderConfirm(List<ShoppingCartBean.CartContentBean.GoodsBean> list, BigDecimal sum) {
        // The shop id comes from presenter.data, which holds the last successfully loaded goods.
        start(new OrderConfirmFragment(presenter.data.getShopId(), list, sum));

    }

    @Override
    public boolean onBackPressedSupport() {
        return super.onBackPressedSupport();
    }

    /**
     * The popup is anchored to rootView and the page dimmed to 0.4; the dismiss listener set in
     * initSpecSelector undoes the dimming.
     */
    private void showPopupwindow(GoodModelPopupwindow.OnConfirmListener listener) {
        specPopupWindow.show(rootView, listener);
        darkenBackgroud(0.4f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Banner positions are 0-based, so the first image shows 1/N.
        TypeSafer.text(tvPicCounts, (position + 1) + "/" + bannerCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @OnClick(R.id.iv_share)
    public void onClickShare() {
        showMsg("分享");
    }

    @OnClick(R.id.iv_collection)
    public void onClickCollect() {
        showMsg("收藏");
    }


}
