/*
 * Shows the delivery details of one order for one leg of the trip, chosen by type. A type of 1
 * labels the times for fetching the pet from home and bringing it to the shop, and any other value
 * labels the return leg. initView sets these labels, and initLazyView asks the presenter to load
 * the record. The presenter then calls showInfo, which fills the text views, maps the state code
 * to a status word and loads both photos.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail.pickup;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.DeliveryInfoBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.TypeSafer;

public class PickUpFragment extends BaseBackFragment<PickUpView, PickUpPresenter> implements PickUpView {

    /**
     * 1 selects the inbound titles here and the come-info request in the presenter; any other
     * value selects the return ones.
     */
    private int type;
    private String orderId;

    @BindView(R.id.tv_shopAddress)
    TextView tvShopAddress;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_sendName)
    TextView tvSendName;
    @BindView(R.id.tv_sendMobile)
    TextView tvSendMobile;
    @BindView(R.id.tv_sendStatus)
    TextView tvSendStatus;
    @BindView(R.id.tv_receiveTime)
    TextView tvReceiveTime;
    @BindView(R.id.tv_sendTime)
    TextView tvSendTime;
    @BindView(R.id.iv_receive)
    ImageView ivReceive;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    @BindView(R.id.tv_layoutTime)
    TextView tvLayoutTime;
    @BindView(R.id.tv_shopPhone)
    TextView tvShopPhone;
    @BindView(R.id.tv_receiveTitle)
    TextView tvReceiveTitle;
    @BindView(R.id.tv_sendTitle)
    TextView tvSendTitle;

    public PickUpFragment(int type, String orderId) {
        this.type = type;
        this.orderId = orderId;
    }

    @Override
    protected PickUpPresenter initPresenter() {
        return new PickUpPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pick_up;
    }

    @Override
    public void initView(Bundle saveInstanceState, View view) {
        // Hides the title bar supplied by the base fragment.
        hideTitle();
        if (type == 1) {
            TypeSafer.text(tvReceiveTitle, "上门取宠时间");
            TypeSafer.text(tvSendTitle, "送宠到店时间");
        } else {
            TypeSafer.text(tvReceiveTitle, "上店取宠时间");
            TypeSafer.text(tvSendTitle, "送宠上门时间");
        }
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {

        // The request starts only when the base class triggers lazy initialisation, not during
        // initView.
        presenter.getDeliveryInfo(type, orderId);
    }

    @Override
    public String setTitle() {
       return null;
    }

    @Override
    public void showInfo(DeliveryInfoBean infoBean) {
        TypeSafer.text(tvShopAddress, infoBean.getShopAddress());
        TypeSafer.text(tvUserAddress, infoBean.getCustomerAddress());
        TypeSafer.text(tvSendName, infoBean.getDeliveryPersonName());
        TypeSafer.text(tvSendMobile, infoBean.getDeliveryPersonPhone());

        TypeSafer.text(tvReceiveTime, infoBean.getMeetTime());
        TypeSafer.text(tvSendTime, infoBean.getReachTime());

        TypeSafer.text(tvShopPhone, infoBean.getShopPhone());
        TypeSafer.text(tvLayoutTime, infoBean.getLayoutTime());
        // State codes -2, 0, 1, 2 and 3 each get a label. Any other code, such as -1 or 4, leaves
        // the status text as it was.
        switch (infoBean.getDeliveryState()) {
            case -2:
                TypeSafer.text(tvSendStatus, "未确认");
                break;
            case 0:
                TypeSafer.text(tvSendStatus, "未安排");
                break;
            case 1:
                TypeSafer.text(tvSendStatus, "待接宠");
                break;
            case 2:
                TypeSafer.text(tvSendStatus, "运送中");
                break;
            case 3:
                TypeSafer.text(tvSendStatus, "已送达");
                break;
        }
        // The receiving and delivery photo URLs go to the shared loader as given, with this
        // fragment as the first argument.
        LuckPetsImageLoader.getInstance().loadRoundImg(this, infoBean.getMeetPhotoUrl(), ivReceive);
        LuckPetsImageLoader.getInstance().loadRoundImg(this, infoBean.getReachPhotoUrl(), ivSend);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
