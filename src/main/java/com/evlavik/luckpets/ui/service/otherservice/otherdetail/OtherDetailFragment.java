/*
 * Booking screen for a single shop service. It shows the chosen date, the user's pets, contact
 * fields, price lines, an optional pick-up section and an optional points deduction, and it hands
 * every decision to OtherDetailPresenter. initView fills local widgets from the constructor
 * arguments and the user manager. initLazyView then asks the presenter for the goods detail, and
 * the presenter answers through the show, hide and check callbacks. The date and the pick-up
 * address are chosen on child screens started for a result, and onFragmentResult tells them apart
 * by request and result code.
 */
package com.evlavik.luckpets.ui.service.otherservice.otherdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.bean.DeliveryComputeBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;
import com.evlavik.luckpets.ui.adapter.PetSelectAdapter;
import com.evlavik.luckpets.ui.adapter.SpecsAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.calendar.CalendarFragment;
import com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.petshoporderdetail.PetShopOrderDetailFragment;
import com.evlavik.luckpets.ui.mine.pets.editpets.EditPetsFragment;
import com.evlavik.luckpets.ui.mine.setting.address.AddressFragment;
import com.evlavik.luckpets.ui.service.shoplist.shopdetail.ShopDetailFragment;
import com.evlavik.luckpets.ui.view.ExpandedGridLayoutManager;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.ui.web.WebFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of the MVP pair. The presenter calls back into the show, hide and jump methods, and
 * reads checkbox state through isIntegralCheck and isPickUpCheck.
 */
public class OtherDetailFragment extends BaseBackFragment<OtherDetailView, OtherDetailPresenter> implements OtherDetailView {

    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_serviceTotalPrice)
    TextView tvServiceTotalPrice;
    @BindView(R.id.rv_pets)
    RecyclerView rvPets;
    @BindView(R.id.et_masterName)
    EditText etMasterName;
    @BindView(R.id.et_masterPhone)
    EditText etMasterPhone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.cb_agree)
    CheckBox cbAgress;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_pickUpPrice)
    TextView tvPickUpPrice;
    @BindView(R.id.tv_pickUpDescrption)
    TextView tvPickUpDescription;
    @BindView(R.id.tv_pickUpUserAddress)
    TextView tvPickUpUserAddress;
    @BindView(R.id.tv_pickUpShopAddress)
    TextView tvPickUpShopAddress;
    @BindView(R.id.ll_pickUp)
    LinearLayout llPickUp;
    @BindView(R.id.cb_pickUp)
    CheckBox cbPickUp;


    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_integralDescription)
    TextView tvIntegralDescription;
    @BindView(R.id.cb_integral)
    CheckBox cbIntegral;


    @BindView(R.id.tv_serviceName)
    TextView tvServiceName;
    @BindView(R.id.tv_serviceTime)
    TextView tvServiceTime;
    @BindView(R.id.tv_servicePrice)
    TextView tvServicePrice;
    @BindView(R.id.rv_specs)
    RecyclerView rvSpecs;


    /**
     * Set only by the constructor. shopId and goodsId key the detail request and the submission,
     * and shopAddress is shown as the pick-up destination.
     */
    private String shopId;
    private String shopName;
    private String goodsId;
    private String shopAddress;
    /**
     * May be null, in which case showCalendar leaves tvDate unchanged. It is replaced when the
     * calendar screen returns a date, and it is the value that onClickSubmit sends.
     */
    private Calendar calendar;

    PetSelectAdapter petSelectAdapter;
    SpecsAdapter specsAdapter;

    /**
     * Copied into the presenter at the end of initView.
     */
    PetShopGoodsDetailBean.EntryListBean entryListBean;

    public OtherDetailFragment(Calendar calendar, String shopName, String shopId, String goodsId, String shopAddress, PetShopGoodsDetailBean.EntryListBean entryListBean) {
        this.calendar = calendar;
        this.shopId = shopId;
        this.goodsId = goodsId;
        this.shopName = shopName;
        this.shopAddress = shopAddress;
        this.entryListBean = entryListBean;
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        // The base handling runs first. Reloading with the presenter's stored petType keeps the
        // same pet filter as the earlier load.
        super.onEventMainThread(event);
        // type 5: the pet list has changed
        if (event.getType() == 5) {
            presenter.loadPets(presenter.petType);
        }
    }

    @Override
    protected OtherDetailPresenter initPresenter() {
        return new OtherDetailPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setRightImgVisible(true, R.drawable.ic_to_shop);

        // The shop's address is the fixed end of a pick-up, so it is shown before any customer
        // address is chosen.
        TypeSafer.text(tvPickUpShopAddress,shopAddress);

        changeTitle(shopName);
        // Shows the date handed in by the opening screen, if there is one.
        showCalendar(calendar);
        initMaster();
        initPets();
        initSpecs();
        presenter.entryListBean = entryListBean;
    }

    private void initSpecs() {
        specsAdapter = new SpecsAdapter(new ArrayList<>());
        rvSpecs.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvSpecs.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity,4)));
        rvSpecs.setAdapter(specsAdapter);
        rvSpecs.setNestedScrollingEnabled(false);
        rvSpecs.setFocusable(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvSpecs.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    private void initPets() {
        petSelectAdapter = new PetSelectAdapter(new ArrayList<>(),this);
        // Four pets per row; the add-pet footer follows them.
        ExpandedGridLayoutManager gridLayoutManager = new ExpandedGridLayoutManager(_mActivity,4);
        rvPets.setLayoutManager(gridLayoutManager);
        rvPets.setAdapter(petSelectAdapter);
        rvPets.setNestedScrollingEnabled(false);
        rvPets.setFocusable(false);
        View footerView = LayoutInflater.from(_mActivity).inflate(R.layout.footer_add_pet, null);
        footerView.setOnClickListener(v -> jumpToEditPets());
        petSelectAdapter.addFooterView(footerView);
        // The footer is laid out as a grid cell after the last pet rather than on a row of its
        // own.
        petSelectAdapter.setFooterViewAsFlow(true);
        petSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping the pet that is already the default does nothing. Any other pet's id and row
            // position go to the presenter.
            if (petSelectAdapter.getData().get(position).isDefault()) return;
            presenter.setDefaultPet(petSelectAdapter.getData().get(position).getPetId(), position);
        });
    }

    private void initMaster() {
        // Prefills contact fields from the logged-in user; assumes userData and its user are
        // non-null.
        TypeSafer.text(etMasterName,LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        TypeSafer.text(etMasterPhone,LuckPetsUserManager.getInstance().userData.getUser().getPhone());
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // The goods detail is requested at lazy init, not in initView. The price, specs, pick-up
        // and integral views are filled from that reply.
        presenter.getPetShopGoodsDetail(shopId,goodsId);
    }

    @Override
    public void showServiceCount(int count) {

    }

    @Override
    public void showCalendar(Calendar calendar) {
        if (calendar == null) return;
        // Year, month and day are appended as plain ints with no padding, so March 7 shows as -3-7
        // after the year.
        TypeSafer.text(tvDate,"服务日期：" + calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
    }

    @Override
    public void showPetsData(List<PetsBean> data) {
        // Replaces the whole list, so the default mark comes from each bean.
        petSelectAdapter.replaceData(data);
    }


    @Override
    public void jumpToEditPets() {
        start(new EditPetsFragment(null));
    }

    @Override
    public void showService(PetShopGoodsDetailBean data) {
        // Starts the total at the base price; showPrice overwrites it once the presenter has
        // calculated a price.
        TypeSafer.text(tvTotalPrice,"¥" + data.getBasePrice());
        TypeSafer.text(tvServiceName,data.getGoodsName());
        // Always shows a quantity of one, e.g. unit "hour" gives "1hour".
        TypeSafer.text(tvServiceTime,"1" + data.getUnitName());
    }

    @Override
    public void showPrice(float price, float totalPrice) {
        // The same unit price fills both service price lines; only tvTotalPrice gets totalPrice.
        TypeSafer.text(tvServiceTotalPrice,"¥" + price);
        TypeSafer.text(tvServicePrice,"¥" + price);
        TypeSafer.text(tvTotalPrice,"¥" + totalPrice);
    }

    @OnClick(R.id.tv_submit)
    @Override
    public void onClickSubmit() {
        // Every field and checkbox is read at click time, in the order the presenter expects.
        // Agreement is passed as a flag, not checked here.
        presenter.submit(calendar,goodsId,shopId,etMasterName.getText().toString(),etMasterPhone.getText().toString(),etRemarks.getText().toString(),cbAgress.isChecked(), cbPickUp.isChecked(), cbIntegral.isChecked());
    }

    @OnClick(R.id.tv_date)
    @Override
    public void jumpToCalendar() {
        // Request code -99 must match the first branch of onFragmentResult, or the picked date is
        // dropped.
        startForResult(new CalendarFragment(1,calendar), -99);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -99/-97: date picked in the calendar; -87/-86: address picked
        if (requestCode == -99 && resultCode == -97) {
            // Assumes data is non-null and holds a Calendar under this key whenever the codes
            // match.
            calendar = (Calendar) data.getSerializable("key_calendar_select");
            showCalendar(calendar);
        } else if (requestCode == -87 && resultCode == -86) {
            AddressBean addressBean = (AddressBean) data.getSerializable("key_address");
            showPickUpUserAddress(addressBean);
            // The new address is shown first. The delivery price for this shop and address is then
            // recomputed, and its result comes back through showDeliveryCompute.
            presenter.deliveryCompute(shopId,addressBean);
        }
    }

    @Override
    public void jumpToShopDetail(String shopId) {
        start(new ShopDetailFragment(shopId));
    }

    @Override
    public void jumpToOrderDetail(int orderType, String orderId, String orderNo) {
        start(new PetShopOrderDetailFragment(orderType, orderId, orderNo));
    }

    @OnClick(R.id.tv_toProtocol)
    @Override
    public void jumpToFosterProtocol() {
        start(new WebFragment("https://www.petcare.example/sys/%E5%AF%84%E5%85%BB%E5%8D%8F%E8%AE%AE.html",false,null));
    }

    @Override
    public String setTitle() {
        // Left empty because initView sets the shop name as the title through changeTitle.
        return "";
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_other_detail;
    }

    @Override
    public void onClickRightImg() {
        // The right-hand header icon opens the detail of this screen's shop.
        jumpToShopDetail(shopId);
    }

    @Override
    public void changeSelectedPets(int pos) {
        petSelectAdapter.setDefaultPet(pos);
    }

    @OnClick(R.id.tv_pickUpUserAddress)
    @Override
    public void jumpToAddress() {
        // Request code -87 pairs with the address branch of onFragmentResult.
        startForResult(new AddressFragment(1), -87);
    }

    @Override
    public void showPickUpUserAddress(AddressBean bean) {
        // The four parts are joined with no separator, and a null part would print as "null".
        TypeSafer.text(tvPickUpUserAddress,bean.getReceiverProvince() + bean.getReceiverCity() + bean.getReceiverDistrict() + bean.getReceiverAddress());
    }

    @Override
    public void showPickUpLayout() {
        llPickUp.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePickUpLayout() {
        // Clearing the address, description and price keeps stale delivery data from showing if
        // the section is opened again.
        llPickUp.setVisibility(View.GONE);
        TypeSafer.text(tvPickUpUserAddress,"");
        TypeSafer.text(tvPickUpDescription,"");
        TypeSafer.text(tvPickUpPrice,"¥0.0");
    }

    @Override
    public void showDeliveryCompute(DeliveryComputeBean deliveryComputeBean) {
        // Distance and price are printed exactly as the bean formats them.
        TypeSafer.text(tvPickUpDescription, "预计" + deliveryComputeBean.getDeliveryDistance() +"，计算价格约(规则详见说明)");
        TypeSafer.text(tvPickUpPrice,"¥" + deliveryComputeBean.getDeliveryPriceStr());
    }

    @Override
    public void checkPickUp(boolean isCheck) {
        // Setting the box here fires onChangePickUp, but its isPressed check makes that call
        // return at once, so this cannot loop back into the presenter.
        cbPickUp.setChecked(isCheck);
    }

    @OnCheckedChanged(R.id.cb_pickUp)
    public void onChangePickUp(CompoundButton compoundButton, boolean isCheck) {
        // only react to changes made by the user
        if (!compoundButton.isPressed()) {
            return;
        }

        // Checking only asks the presenter whether pick-up is allowed. Unchecking clears the
        // presenter's customer address and resets the section here.
        if (isCheck) {
            presenter.checkPickUpEnable();
        } else {
            presenter.resetCustomerAddress();
            hidePickUpLayout();
        }
    }

    @Override
    public void showIntegral(int integralQuantity, String deCash) {

        // Count and cash amount are shown as given, and the row is made visible only once the text
        // is set.
        TypeSafer.text(tvIntegralDescription, "可用" + integralQuantity + "尾抵扣"+ deCash + "元");
        llIntegral.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntegral() {
        llIntegral.setVisibility(View.GONE);
    }

    @OnCheckedChanged(R.id.cb_integral)
    public void onChangeIntegral(CompoundButton compoundButton, boolean isCheck) {
        // There is no isPressed guard, so a checkIntegral call that changes the state also
        // triggers a price recalculation.
        presenter.calculatePrice();
    }

    @Override
    public void checkIntegral(boolean isCheck) {
        cbIntegral.setChecked(isCheck);
    }

    @Override
    public boolean isIntegralCheck() {
        // Read by the presenter while it prices the order.
        return cbIntegral.isChecked();
    }

    @Override
    public boolean isPickUpCheck() {
        return cbPickUp.isChecked();
    }

    @Override
    public void showSpecs(List<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean> data) {
        // Replaces all spec rows with the ones from the goods detail.
        specsAdapter.replaceData(data);
    }
}
