/*
 * Shows the order form for one consignment transport from a shop and hands loading, pricing and
 * submission to ConsignmentDetailPresenter, which reports back through the ConsignmentDetailView
 * methods this class implements. The constructor's shopName, shopId and transportId drive the
 * title, the service lookup in initLazyView and the submit call. The calendar field is handed to
 * CalendarFragment and replaced when that fragment returns a selection. Sender name and phone are
 * prefilled from the logged-in user, pets arrive from the presenter into a four-column grid, and
 * toggling the points checkbox makes the presenter recalculate the price. A LuckPetsEvent of type
 * 5 reloads the pet list.
 */
package com.evlavik.luckpets.ui.service.consignmentservice.consignmentdetail;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ConsignmentDetailBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.PetSelectAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.calendar.CalendarFragment;
import com.evlavik.luckpets.ui.mine.consignmentorder.consignmentorderitem.Consignmentorderdetail.ConsignmentOrderDetailFragment;
import com.evlavik.luckpets.ui.mine.pets.editpets.EditPetsFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.ui.view.ExpandedGridLayoutManager;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsignmentDetailFragment extends BaseBackFragment<ConsignmentDetailView, ConsignmentDetailPresenter> implements ConsignmentDetailView {

    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_originalPrice)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_consignmentServicePrice)
    TextView tvServiceTotalPrice;
    @BindView(R.id.tv_consignmentServiceTotalPrice)
    TextView tvConsignmentServiceTotalPrice;
    @BindView(R.id.rv_pets)
    RecyclerView rvPets;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.et_sendName)
    EditText etSendName;
    @BindView(R.id.et_sendPhone)
    EditText etSendPhone;
    @BindView(R.id.et_sendAddress)
    EditText etSendAddress;

    @BindView(R.id.et_receiveName)
    EditText etReceiveName;
    @BindView(R.id.et_receivePhone)
    EditText etReceivePhone;
    @BindView(R.id.et_receiveAddress)
    EditText etReceiveAddress;

    @BindView(R.id.et_remarks)
    EditText etRemarks;
    /**
     * Its checked state is passed to presenter.submit as a plain boolean; nothing in this class
     * blocks submission when it is unchecked.
     */
    @BindView(R.id.cb_agree)
    CheckBox cbAgress;

    @BindView(R.id.tv_consignmentServiceName)
    TextView tvConsignmentServiceName;
    @BindView(R.id.tv_chargeName)
    TextView tvChargeName;
    @BindView(R.id.tv_chargePhone)
    TextView tvChargePhone;

    /**
     * Created empty in initPets and filled only through showPetsData, so the grid shows just the
     * add-pet footer until the presenter delivers pets.
     */
    PetSelectAdapter petSelectAdapter;

    @BindView(R.id.tv_startPlace)
    TextView tvStartPlace;
    @BindView(R.id.tv_endPlace)
    TextView tvEndPlace;

    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_integralDescription)
    TextView tvIntegralDescription;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;
    /**
     * Stays null until the contact area is first tapped; each tap replaces it, and it is kept only
     * so onBackPressedSupport can dismiss it.
     */
    PromptDialog dialog;

    /**
     * Passed to CalendarFragment as its starting selection and overwritten by onFragmentResult, so
     * reopening the calendar starts from the last choice.
     */
    private Calendar calendar;
    private String shopId;
    private String shopName;
    private String transportId;


    /**
     * shopName becomes the title, shopId feeds the service lookup, the shop-detail jump and
     * submit, and transportId feeds the service lookup and submit.
     */
    public ConsignmentDetailFragment(Calendar calendar, String shopName, String shopId, String transportId) {
        this.calendar = calendar;
        this.shopId = shopId;
        this.transportId = transportId;
        this.shopName = shopName;
    }

    @Override
    protected ConsignmentDetailPresenter initPresenter() {
        return new ConsignmentDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setRightImgVisible(true, R.drawable.ic_to_shop);
        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        changeTitle(shopName);
        initMaster();
        initPets();
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {
        // The contact phone is requested before the service; presenter.connectPhone is what the
        // dial sheet and jumptoTelPhone read later.
        presenter.loadConnectPhone();
        presenter.loadService(shopId, transportId);
    }

    /**
     * description 初始化物主信息
     */
    private void initMaster() {
        // Dereferences userData and its user without a check, so a logged-in user is required
        // here; both prefilled fields stay editable before submit.
        TypeSafer.text(etSendName, LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        TypeSafer.text(etSendPhone, LuckPetsUserManager.getInstance().userData.getUser().getPhone());
    }

    /**
     * description 初始化宠物选择
     */
    private void initPets() {
        petSelectAdapter = new PetSelectAdapter(new ArrayList<>(), this);
        // Four spans per row; nested scrolling and focus are switched off so the grid does not
        // scroll on its own or take focus when the form opens.
        rvPets.setLayoutManager(new ExpandedGridLayoutManager(_mActivity, 4));
        rvPets.setAdapter(petSelectAdapter);
        rvPets.setNestedScrollingEnabled(false);
        rvPets.setFocusable(false);

        // The add-pet footer opens EditPetsFragment with null, the same as jumpToEditPets, and is
        // placed after the pets in the grid.
        View view = LayoutInflater.from(_mActivity).inflate(R.layout.footer_add_pet, null);
        view.setOnClickListener(v -> jumpToEditPets());
        petSelectAdapter.addFooterView(view);
        petSelectAdapter.setFooterViewAsFlow(true);

        petSelectAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Tapping the pet that is already default does nothing, so the presenter is not asked
            // again; otherwise it gets both the pet id and the adapter position.
            if (petSelectAdapter.getData().get(position).isDefault()) return;
            presenter.setDefaultPet(petSelectAdapter.getData().get(position).getPetId(), position);
        });
    }

    @Override
    public void showPetsData(List<PetsBean> petsBeans) {
        // Replaces the whole list instead of appending, so a reload after the type 5 event does
        // not duplicate pets.
        petSelectAdapter.replaceData(petsBeans);
    }

    @Override
    public void jumpToEditPets() {
        start(new EditPetsFragment(null));
    }

    @Override
    public void jumpToCalendar() {
        // Request code -99 is the one onFragmentResult matches, so the two must change together.
        startForResult(new CalendarFragment(1, calendar), -99);
    }

    @Override
    public void showCalendar(String date) {
        // A null date leaves the previous label untouched.
        if (date == null) return;
        TypeSafer.text(tvDate, "出发日期：" + date);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only result code -97 for request -99 is accepted, and the selection is read under
        // key_calendar_select; only the field changes here, while the label changes only through
        // showCalendar.
        if (requestCode == -99 && resultCode == -97) {
            calendar = (Calendar) data.getSerializable("key_calendar_select");
        }
    }

    @Override
    public void showPrice(float price, float totalPrice, float orginalPrice) {
        // The same service price goes into two labels.
        TypeSafer.text(tvConsignmentServiceTotalPrice, "¥" + price);
        TypeSafer.text(tvServiceTotalPrice, "¥" + price);
        TypeSafer.text(tvTotalPrice, "¥" + totalPrice);
        // Uses exact float comparison. With totalPrice 80.0 and orginalPrice 100.0, the
        // struck-through label reads ¥100.0 and is shown; with both at 100.0 it is hidden.
        if (totalPrice != orginalPrice) {
            TypeSafer.text(tvOriginalPrice, "¥" + orginalPrice);
            showOriginalPrice();
        } else {
            hideOriginalPrice();
        }
    }

    @Override
    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        // Every field is read as a raw string at the moment of the tap, empty ones included; no
        // check is made here before the presenter gets them.
        presenter.submit(transportId, shopId, etSendName.getText().toString(), etSendPhone.getText().toString(), etSendAddress.getText().toString(), etReceiveName.getText().toString(), etReceivePhone.getText().toString(), etReceiveAddress.getText().toString(), etRemarks.getText().toString(), cbAgress.isChecked());
    }

    @Override
    public void showConsignmentService(ConsignmentDetailBean consignmentDetailBean) {
        // Fills the route, service name and person in charge from the loaded bean.
        TypeSafer.text(tvStartPlace, consignmentDetailBean.getStartPoint());
        TypeSafer.text(tvEndPlace, consignmentDetailBean.getEndPoint());
        TypeSafer.text(tvConsignmentServiceName, consignmentDetailBean.getTransportName());
        TypeSafer.text(tvChargeName, consignmentDetailBean.getLeaderName());
        TypeSafer.text(tvChargePhone, consignmentDetailBean.getLeaderPhone());
    }

    @Override
    public void jumpToShopDetail(String shopId) {
        start(new ShopDetailFragment(shopId));
    }

    @Override
    public void jumpToConsignmentOrderDetail(int orderType, String orderId, String orderNumber) {
        start(new ConsignmentOrderDetailFragment(orderType, orderId, orderNumber));
    }

    @Override
    @OnClick(R.id.tv_toProtocol)
    public void jumpToConsignmentProtocol() {
        // Opens the consignment agreement page in a WebFragment; its address is fixed in code.
        start(new WebFragment("https://www.petshop.example/sys/%E6%89%98%E8%BF%90%E5%8D%8F%E8%AE%AE.html", false, null));
    }

    @Override
    public void jumptoTelPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // number is presenter.connectPhone, requested in initLazyView.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + presenter.connectPhone);
        intent.setData(data);
        startActivity(intent);
    }


    @Override
    public void onClickRightImg() {
        // The right header image enabled in initView opens this fragment's own shop.
        jumpToShopDetail(shopId);
    }

    /**
     * description 点击联系客服弹窗
     */
    @OnClick(R.id.immunity)
    public void onClickImmunity() {
        // A new dialog is built on each tap and the field keeps only the latest one. Both call
        // buttons lead to jumptoTelPhone, and the cancel button has no listener.
        dialog = new PromptDialog(_mActivity);
        PromptButton promptButton = new PromptButton("呼叫   " + presenter.connectPhone, promptButton13 -> jumptoTelPhone());
        promptButton.setTextColor(Color.parseColor("#4A4A50"));
        promptButton.setTextSize(18);
        PromptButton promptButton2 = new PromptButton("拨打电话", promptButton2_ -> jumptoTelPhone());
        promptButton2.setTextSize(18);
        promptButton2.setTextColor(Color.parseColor("#4A4A50"));
        PromptButton promptButton3 = new PromptButton("取消", null);
        promptButton3.setTextColor(Color.parseColor("#4A4A50"));
        promptButton3.setTextSize(18);
        // The cancel button is passed first, ahead of the two call buttons, with an empty title.
        dialog.showAlertSheet("", false, promptButton3, promptButton, promptButton2);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Dismisses the last dialog if one was ever created, then lets the base class handle back
        // as usual and returns its answer.
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void changeSelectedPets(int position) {
        // Takes an adapter position, the same value initPets passes to presenter.setDefaultPet.
        petSelectAdapter.setDefaultPet(position);
    }

    @Override
    public void showIntegral(int integral, String price) {
        // For example, integral 100 and price "5.00" give 可用100尾抵扣5.00元, and the row becomes
        // visible.
        TypeSafer.text(tvIntegralDescription, "可用" + integral + "尾抵扣" + price + "元");
        llIntegral.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntegral() {
        llIntegral.setVisibility(View.GONE);
    }

    @Override
    public void checkIntegral(boolean isCheck) {
        // setChecked fires onChangeIntegral whenever the state actually changes, so calling this
        // also triggers presenter.calculatePrice.
        cbIntegral.setChecked(isCheck);
    }

    @Override
    public boolean isIntegralCheck() {
        return cbIntegral.isChecked();
    }

    @OnCheckedChanged(R.id.cb_integral)
    public void onChangeIntegral(CompoundButton compoundButton, boolean b) {
        // Recalculates on every change, whether from the user or from checkIntegral; both
        // parameters go unused.
        presenter.calculatePrice();
    }

    @Override
    public void showOriginalPrice() {
        tvOriginalPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideOriginalPrice() {
        tvOriginalPrice.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        // The base handler runs first; only type 5 reloads, using the presenter's current petType.
        super.onEventMainThread(event);
        if (event.getType() == 5) {
            presenter.loadPets(presenter.petType);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_consignment_detail;
    }

    @Override
    public String setTitle() {
        // There is no fixed title, because initView sets the shop name through changeTitle.
        return null;
    }
}
