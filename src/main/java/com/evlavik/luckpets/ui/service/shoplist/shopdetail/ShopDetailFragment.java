/*
 * Shows one shop's detail page: header info, labels, a preview of comments and a list of services
 * or goods, with actions for share, favourite, chat, call and map navigation. initView hides the
 * title, sets up the comment list and asks the presenter for the shop detail. initLazyView then
 * asks for comments and goods. The presenter answers through the ShopDetailView callbacks here,
 * which fill the views and keep isCollected and connectPhone for later clicks. Back presses first
 * dismiss any open action sheet.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopdetail;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentBean;
import com.evlavik.luckpets.bean.LabelBean;
import com.evlavik.luckpets.bean.PetShopGoodsListBean;
import com.evlavik.luckpets.bean.ShopDetailBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.CommentAdapter;
import com.evlavik.luckpets.ui.adapter.ShopConsignmentServiceAdapter;
import com.evlavik.luckpets.ui.adapter.ShopFosterServiceAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail.ConsignmentDetailFragment;
import com.evlavik.luckpets.ui.service.servicedetail.ServiceDetailFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopcomment.ShopCommentFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.ui.view.StarView;
import com.evlavik.luckpets.utils.CommonUtils;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.mob.MobSDK;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

public class ShopDetailFragment extends BaseBackFragment<ShopDetailView, ShopDetailPresenter> implements ShopDetailView {

    @BindView(R.id.starBar)
    StarView starView;

    @BindView(R.id.tv_shopName)
    TextView tvShopName;

    @BindView(R.id.iv_authentication)
    ImageView ivAuthentication;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_addressDescription)
    TextView tvAddressDescription;

    @BindView(R.id.tv_businessTime)
    TextView tvBusinessTime;

    @BindView(R.id.tv_businessStatus)
    TextView tvBusinessStatus;

    @BindView(R.id.iv_collection)
    ImageView ivCollection;

    @BindView(R.id.labels)
    LabelsView lvService;

    @BindView(R.id.tv_shopDescription)
    TextView tvShopDescription;

    @BindView(R.id.rv_comments)
    RecyclerView rvComment;

    @BindView(R.id.rv_services)
    RecyclerView rvServices;

    @BindView(R.id.tv_commentTitle)
    TextView tvCommentTitle;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_toAllComments)
    TextView tvToAllComments;

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    /**
     * Holds the most recently shown action sheet, either the call sheet or the map sheet, so a
     * back press can dismiss it.
     */
    PromptDialog dialog;

    /**
     * Set from the loaded detail and flipped by showCollectionStatus; onClickCollection reads it
     * to choose between adding and deleting the favourite.
     */
    boolean isCollected = false;
    CommentAdapter commentAdapter;
    ShopConsignmentServiceAdapter shopConsignmentServiceAdapter;
    ShopFosterServiceAdapter shopFosterServiceAdapter;
    private String shopId;
    /**
     * Null until showShopDetail runs; both the call sheet labels and the dial intent read it.
     */
    private String connectPhone;

    public ShopDetailFragment(String shopId) {
        this.shopId = shopId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_shop_detail;
    }

    @Override
    protected ShopDetailPresenter initPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // setTitle returns null, so the shared title bar is hidden.
        hideTitle();

        initComment();
    }

    private void initComment() {
        commentAdapter = new CommentAdapter(new ArrayList<>(), this);
        // ExpandedLinearLayoutManager is paired with nested scrolling turned off, so the list does
        // not scroll by itself. It is also made unfocusable so it does not take focus.
        rvComment.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvComment.setAdapter(commentAdapter);
        rvComment.setNestedScrollingEnabled(false);
        rvComment.setFocusable(false);
        rvComment.addItemDecoration(new SpacesVerticalDecoration(AutoSizeUtils.dp2px(_mActivity, 2)));
        ((SimpleItemAnimator) Objects.requireNonNull(rvComment.getItemAnimator())).setSupportsChangeAnimations(false);
        // Only the shop detail is requested here; comments and goods are requested in
        // initLazyView.
        presenter.loadShopDetail(shopId);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadComments(shopId);
        presenter.loadPetShopGoodsList(shopId);
    }

    @OnClick(R.id.iv_share)
    public void onClickShare() {
        presenter.share();
    }

    @OnClick(R.id.iv_collection)
    public void onClickCollection() {
        // Relies on isCollected matching the icon; showCollectionStatus flips it after the
        // presenter's reply.
        if (isCollected) presenter.deleteCollect(shopId);
        else presenter.addCollect(shopId);
    }

    @OnClick(R.id.iv_back_collection)
    public void onClickBackShopDetail() {
        pop();
    }

    @OnClick(R.id.tv_chat)
    public void onClickChat() {
        // Chat needs a logged-in user; otherwise only a prompt is shown.
        if (LuckPetsUserManager.isLogin) presenter.judgeDataFromIM();
        else showMsg("请先登录");
    }

    @OnClick(R.id.tv_call)
    public void onClickPhone() {
        dialog = new PromptDialog(_mActivity);
        // Both the first and second buttons open the dialer with connectPhone; the first also
        // shows the number in its label.
        PromptButton promptButton1 = new PromptButton("呼叫   " + connectPhone, button -> jumptoTelPhone());
        promptButton1.setTextColor(Color.parseColor("#4A4A50"));
        promptButton1.setTextSize(18);
        PromptButton promptButton2 = new PromptButton("拨打电话", button -> jumptoTelPhone());
        promptButton2.setTextSize(18);
        promptButton2.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton promptButton3 = new PromptButton("取消", null);
        promptButton3.setTextColor(Color.parseColor("#4A4A50"));
        promptButton3.setTextSize(18);
        // The cancel button is passed separately, ahead of the two dial buttons.
        dialog.showAlertSheet("", false, promptButton3,
                promptButton1, promptButton2);
    }

    @Override
    public void showShopDetail(ShopDetailBean data) {
        // Stores the favourite state for later clicks; the icon update is skipped if the view is
        // already unbound.
        isCollected = data.isCollected();
        if (ivCollection != null)
            ivCollection.setImageResource(data.isCollected() ? R.drawable.ic_collection_shop_red : R.drawable.ic_collection_shop);
        // Falls back to a fixed text when the shop has no description.
        TypeSafer.text(tvShopDescription, TextUtils.isEmpty(data.getDescription()) ? "商家还没有描述哦" : data.getDescription());
        connectPhone = data.getContactPhone();
        LuckPetsImageLoader.getInstance().loadImg(this, data.getShopCover(), ivCover);
        TypeSafer.text(tvShopName, data.getShopName());
        ivAuthentication.setVisibility(data.isPlatformAuth() ? View.VISIBLE : View.GONE);
        starView.setStarMark(data.getShopScore());
        TypeSafer.text(tvScore, String.valueOf(data.getShopScore()));
        TypeSafer.text(tvAddress, data.getShopAddress());
        // Distance is formatted with one decimal, so 1.26 is shown as "1.3" between the fixed
        // prefix and "km".
        TypeSafer.text(tvAddressDescription, "距您" + String.format("%.1f", data.getDistance()) + "km");

        List<LabelBean> labelData = new ArrayList<>();
        // The label row is hidden when ListUtil reports no labels; otherwise every label name gets
        // the same text color and background.
        if (ListUtil.isEmpty(data.getShopLabels())) {
            lvService.setVisibility(View.GONE);
        } else {
            lvService.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getShopLabels().size(); i++) {
                labelData.add(new LabelBean(R.color.label_txtColor_device, R.drawable.sp_label_device, data.getShopLabels().get(i).getLabelName()));
            }
            // For each label, the provider applies the stored color and background and returns the
            // text as that label's value.
            lvService.setLabels(labelData, (label, position, labelBean) -> {
                label.setTextColor(getResources().getColor(labelBean.getTextColor()));
                label.setBackgroundResource(labelBean.getBackground());
                label.setText(labelBean.getText());
                return labelBean.getText();
            });
        }
    }

    @Override
    public void jumptoTelPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to start the
        // call.
        Uri data = Uri.parse("tel:" + connectPhone);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Each item click re-checks login. It opens the consignment detail page with the shop name
     * taken from the header view and the ids from the clicked item.
     */
    @Override
    public void showConsignmentServices(List<ShopDetailBean.TransportListBean> data) {
        // Rebuilds the adapter, layout manager and divider on rvServices. showGoods does the same
        // on this view; the presenter doesn't call it once a consignment shop's detail is shown.
        shopConsignmentServiceAdapter = new ShopConsignmentServiceAdapter(new ArrayList<>(), this);
        rvServices.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvServices.setAdapter(shopConsignmentServiceAdapter);
        rvServices.setNestedScrollingEnabled(false);
        rvServices.setFocusable(false);
        rvServices.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        ((SimpleItemAnimator) Objects.requireNonNull(rvServices.getItemAnimator())).setSupportsChangeAnimations(false);
        shopConsignmentServiceAdapter.replaceData(data);
        shopConsignmentServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (LuckPetsUserManager.isLogin) {
                //托运服务详情页
                ConsignmentDetailFragment fragment = new ConsignmentDetailFragment(null, tvShopName.getText().toString(), data.get(position).getShopId(), data.get(position).getTransportId());
                start(fragment);
            } else {
                showMsg("请先登录");
            }
        });
    }

    @Override
    public void showComments(List<CommentBean.RecordsBean> data) {
        // Replaces the preview list instead of appending, so a repeated load does not duplicate
        // comments.
        commentAdapter.replaceData(data);
    }

    @Override
    public void showCommentsTitle(float score) {
        // A score of 4.5 is shown inside the parentheses as 4.5, using float toString.
        TypeSafer.text(tvCommentTitle, "用户评价(" + score + ")分");
    }

    @Override
    public void showCommentsDescription(int count) {
        // The same count feeds both the summary text and the "view all" link text.
        TypeSafer.text(tvCount, count + "条评价");
        TypeSafer.text(tvToAllComments, "查看全部" + count + "条");
    }

    @Override
    public void showCollectionStatus(int resId) {
        // Flips the local state instead of reading it back, and uses the icon resource chosen by
        // the presenter.
        isCollected = !isCollected;
        if (ivCollection != null)
            ivCollection.setImageResource(resId);
    }

    @Override
    public void startShare(String title, String content, String imgUrl) {
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(title);
        oks.setText(content);
        oks.setImageUrl(imgUrl);
        // The shared link is a fixed address; only the title, text and image change from share to
        // share.
        oks.setUrl("https://www.app.example/");
        oks.show(MobSDK.getContext());
    }

    @Override
    public void jumpToShopComment(String shopId) {
        start(new ShopCommentFragment(shopId));
    }

    @Override
    public void jumpToConversation(String title, String conversationId) {
        RongIM.getInstance().startPrivateChat(_mActivity, conversationId, title);
    }

    @OnClick(R.id.iv_shoplocation)
    @Override
    public void jumpToNavigation() {
        // Does nothing until the presenter holds the shop data, because both map buttons need its
        // coordinates and address.
        if (presenter.shopData == null) return;
        dialog = new PromptDialog(_mActivity);
        PromptButton btnBdMap = new PromptButton("百度地图", btn -> {
            // Each map button checks that its app's package is installed before launching, and
            // shows a message otherwise.
            if (!CommonUtils.checkApkExist(_mActivity, "com.baidu.BaiduMap")) showMsg("请先安装百度地图");
            else
                CommonUtils.goToBaidu(this, presenter.shopData.getLatitude(), presenter.shopData.getLongitude(), presenter.shopData.getShopAddress());
        });
        btnBdMap.setTextColor(Color.parseColor("#4A4A50"));
        btnBdMap.setTextSize(18);
        PromptButton btnGaodeMap = new PromptButton("高德地图", btn -> {
            if (!CommonUtils.checkApkExist(_mActivity, "com.autonavi.minimap")) showMsg("请先安装高德地图");
            else
                CommonUtils.goToGaode(this, presenter.shopData.getLatitude(), presenter.shopData.getLongitude(), presenter.shopData.getShopAddress());

        });
        btnGaodeMap.setTextSize(18);
        btnGaodeMap.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton btnCancel = new PromptButton("取消", null);
        btnCancel.setTextColor(Color.parseColor("#4A4A50"));
        btnCancel.setTextSize(18);
        dialog.showAlertSheet("", false, btnCancel,
                btnBdMap, btnGaodeMap);
    }

    @Override
    public void showGoods(List<PetShopGoodsListBean.RecordsBean> data) {
        // Builds a fresh adapter on rvServices each time it is called. An item click, after a
        // login check, opens the service detail page with the goods id and type plus the name,
        // star mark and address already shown in the header.
        shopFosterServiceAdapter = new ShopFosterServiceAdapter(new ArrayList<>(), this);
        rvServices.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvServices.setAdapter(shopFosterServiceAdapter);
        rvServices.setNestedScrollingEnabled(false);
        rvServices.setFocusable(false);
        rvServices.addItemDecoration(new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL));
        ((SimpleItemAnimator) Objects.requireNonNull(rvServices.getItemAnimator())).setSupportsChangeAnimations(false);
        shopFosterServiceAdapter.replaceData(data);
        shopFosterServiceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (LuckPetsUserManager.isLogin) {
                start(new ServiceDetailFragment(shopId, data.get(position).getGoodsId(), tvShopName.getText().toString(),
                        starView.getStarMark(), tvAddress.getText().toString(), shopFosterServiceAdapter.getData().get(position).getGoodsType()));
            } else {
                showMsg("请先登录");
            }
        });
    }

    @OnClick(R.id.tv_toAllComments)
    public void onClickToComments() {
        // Opens the full paged comment list for this shop.
        jumpToShopComment(shopId);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Dismisses any open action sheet before the default back handling runs.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }
}
