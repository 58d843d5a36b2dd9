/*
 * Shows one pet-trade listing. The constructor keeps the listing id, initLazyView asks the
 * presenter to load it, and the presenter calls back showBanner and showData to fill the picture
 * carousel, pet fields and shop card. The chat, phone and shop actions read the presenter's data
 * and connectPhone, which only that load fills, so they depend on it having succeeded. A back
 * press closes any open phone sheet before the usual back handling.
 */
package com.evlavik.luckpets.ui.pettrade.pettradedetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetTradeDetailBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.loader.BannerLoader;
import com.evlavik.luckpets.ui.pettrade.pettradeshop.PetTradeShopFragment;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.TypeSafer;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import io.rong.imkit.RongIM;

import java.math.BigDecimal;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class PetTradeDetailFragment extends BaseBackFragment<PetTradeDetailView, PetTradeDetailPresenter>
        implements PetTradeDetailView, ViewPager.OnPageChangeListener {


    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_breed)
    TextView tvBreed;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_petBirthday)
    TextView tvPetBirthday;
    @BindView(R.id.tv_petGender)
    TextView tvPetGender;
    @BindView(R.id.tv_petSterilized)
    TextView tvPetSterilized;
    @BindView(R.id.tv_petGrade)
    TextView tvPetGrade;
    @BindView(R.id.tv_petVaccine)
    TextView tvPetVaccine;
    @BindView(R.id.tv_petDeworming)
    TextView tvPetDeworming;
    @BindView(R.id.tv_petDescription)
    TextView tvPetDescription;
    @BindView(R.id.iv_shopCover)
    ImageView ivShopCover;
    @BindView(R.id.tv_shopName)
    TextView tvShopName;
    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @BindView(R.id.tv_picCounts)
    TextView tvPicCounts;
    /**
     * Id of the listing to load, taken from the constructor rather than from fragment arguments.
     */
    private String petTradeId;
    /**
     * Number of pictures given to the banner, used as the total in the page counter.
     */
    private int bannerCount;
    /**
     * Last phone sheet shown, kept so a back press can close it.
     */
    PromptDialog dialog;

    public PetTradeDetailFragment(String id){
        this.petTradeId = id;
    }

    @Override
    protected PetTradeDetailPresenter initPresenter() {
        return new PetTradeDetailPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pet_trade_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        initBanner();
    }

    /**
     * Paging is manual only, and this fragment is the page listener so that swiping updates the
     * "n/total" counter.
     */
    private void initBanner() {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new BannerLoader());
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(false);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.setOnPageChangeListener(this);
    }

    /**
     * Starts the only detail request; its result arrives through showBanner and showData.
     */
    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.getPetTradeDetail(petTradeId);
    }

    @Override
    public String setTitle() {
        return "";
    }

    @OnClick(R.id.iv_backPetTradeDetail)
    @Override
    public void onClickBack() {
        pop();
    }

    @OnClick(R.id.rl_shopInfo)
    @Override
    public void jumpToShopDetail() {
        // Does nothing until a detail has loaded, because presenter.data is set only after a
        // successful response.
        if (presenter.data == null) return;
        start(new PetTradeShopFragment(presenter.data.getShopInfo()));
    }

    /**
     * Chat needs a logged-in user; otherwise a prompt asks the user to log in and no conversation
     * opens.
     */
    @OnClick(R.id.tv_chat)
    @Override
    public void onClickChat() {
        if(LuckPetsUserManager.isLogin)
            presenter.judgeDataFromIM();
        else
            showMsg("请先登录");
    }

    /**
     * Builds a bottom sheet with a cancel button and two buttons that both dial
     * presenter.connectPhone. A new dialog is created on every tap and stored so a back press can
     * dismiss it.
     */
    @OnClick(R.id.tv_phone)
    @Override
    public void onClickPhone() {
        dialog = new PromptDialog(_mActivity);
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#4A4A50"));
        cancel.setTextSize(18f);

        PromptButton phoneNumber = new PromptButton("呼叫   "+presenter.connectPhone, v -> {
            jumptoTelPhone();
        });
        phoneNumber.setTextColor(Color.parseColor("#4A4A50"));
        phoneNumber.setTextSize(18f);

        PromptButton atPhone = new PromptButton("拨打电话",v -> {
            jumptoTelPhone();
        });
        atPhone.setTextSize(18f);
        atPhone.setTextColor(Color.parseColor("#4A4A50"));

        dialog.showAlertSheet("", false, cancel, phoneNumber, atPhone);
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    @Override
    public void jumptoTelPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + presenter.connectPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * A gender code of 1 shows 公 and any other value shows 母, and the vaccine and deworming counts
     * get the 针 suffix. Trade type 1 shows a price converted through BigDecimal to float, so a
     * price of 120 prints as ¥120.0; every other type shows 无偿.
     */
    @Override
    public void showData(PetTradeDetailBean data) {
        TypeSafer.text(tvPetBirthday, DateUtil.formatYMD(data.getPetBirthday()));
        TypeSafer.text(tvPetGender, data.getPetGender() == 1 ? "公" : "母");
        TypeSafer.text(tvPetSterilized, data.isPetSterilized() ? "是" : "否");
        TypeSafer.text(tvPetGrade, data.getPetGrade());
        TypeSafer.text(tvPetVaccine, data.getPetVaccine() + "针");
        TypeSafer.text(tvPetDeworming, data.getPetDeworming() + "针");
        TypeSafer.text(tvPetDescription, data.getPetDescription());
        TypeSafer.text(tvBreed, data.getPetTypeName());
        if (data.getPetTradeType() == 1)
            TypeSafer.text(tvPrice, "¥" + new BigDecimal(data.getPetPrice()).floatValue());
        else
            TypeSafer.text(tvPrice, "无偿");
        TypeSafer.text(tvShopName, data.getShopInfo().getShopName());
        TypeSafer.text(tvShopAddress, data.getShopInfo().getShopAddress());
        LuckPetsImageLoader.getInstance().loadImg(this, data.getShopInfo().getShopCover(), ivShopCover);
    }

    /**
     * Records the picture count before starting the banner so that onPageSelected can show it.
     */
    @Override
    public void showBanner(List<String> list) {
        bannerCount = list.size();
        banner.setImages(list);
        banner.start();
    }

    @Override
    public void jumpToConversation(String shopName, String id) {
        RongIM.getInstance().startPrivateChat(_mActivity, id, shopName);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * The position is zero-based, so selecting the third of five pictures shows 3/5.
     */
    @Override
    public void onPageSelected(int position) {
        TypeSafer.text(tvPicCounts, (position + 1) + "/" + bannerCount);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Closes the phone sheet if one was created, then lets the base class handle the back press as
     * usual.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }
}
