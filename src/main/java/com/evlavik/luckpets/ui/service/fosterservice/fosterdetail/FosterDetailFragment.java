/*
 * Drives a foster-service order form: it shows the date range, a pet picker, the service's specs,
 * owner contact fields and optional pick-up and points sections, and it sends the entered values
 * to FosterDetailPresenter on submit. The fragment acts as the presenter's view. User actions such
 * as date changes, default-pet taps, checkbox toggles and submit are forwarded to the presenter,
 * which calls back the show, hide and check methods to update prices and sections. The calendar
 * and address screens send results back through onFragmentResult, matched by the request codes
 * given to startForResult. The login check in initView decides whether the user-dependent setup
 * and the presenter's entryListBean are set at all.
 */
package com.evlavik.luckpets.ui.service.fosterservice.fosterdetail;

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
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FosterDetailFragment extends BaseBackFragment<FosterDetailView, FosterDetailPresenter> implements FosterDetailView {

    private final String TAG = "FosterDetailFragment";
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.rv_pets)
    RecyclerView rvPets;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fosterServiceTotalPrice)
    TextView tvFosterServiceTotalPrice;
    @BindView(R.id.et_masterName)
    EditText etMasterName;
    @BindView(R.id.et_masterPhone)
    EditText etMasterPhone;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.cb_agree)
    CheckBox cbAgress;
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
    @BindView(R.id.tv_fosterName)
    TextView tvFosterName;
    @BindView(R.id.tv_fosterTime)
    TextView tvFosterTime;
    @BindView(R.id.tv_fosterPrice)
    TextView tvFosterPrice;
    @BindView(R.id.rv_specs)
    RecyclerView rvSpecs;
    private Calendar startCalendar;
    private Calendar endCalendar;
    private String shopId, goodsId, shopName, shopAddress;

    PetShopGoodsDetailBean.EntryListBean entryListBean;
    PetSelectAdapter petSelectAdapter;
    SpecsAdapter specsAdapter;

    /**
     * The booking inputs come in through the constructor and are kept in fields for the fragment's
     * lifetime. Only startCalendar and endCalendar are replaced later, when a date result arrives.
     */
    public FosterDetailFragment(Calendar startCalendar, Calendar endCalendar, String shopName, String shopId, String goodsId, String shopAddress, PetShopGoodsDetailBean.EntryListBean entryListBean) {
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        this.shopName = shopName;
        this.shopId = shopId;
        this.goodsId = goodsId;
        this.shopAddress = shopAddress;
        this.entryListBean = entryListBean;
    }

    @Override
    protected FosterDetailPresenter initPresenter() {
        return new FosterDetailPresenter();
    }

    /**
     * For an event of type 5, reloads the pet list using the pet type the presenter currently
     * holds. Every other type is left to the base class handler, which runs first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        if (event.getType() == 5) {
            presenter.loadPets(presenter.petType);
        }
    }

    /**
     * The title, the shop address and the initial date range are set before the login check, so
     * they appear even when the user is logged out. The early return skips initMaster, which reads
     * the user's data directly, and it also skips the adapter setup and the hand-over of
     * entryListBean.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setRightImgVisible(true, R.drawable.ic_to_shop);
        changeTitle(shopName);
        TypeSafer.text(tvPickUpShopAddress, shopAddress);
        showCalendar(startCalendar, endCalendar);
        if (!LuckPetsUserManager.isLogin) {
            showMsg("登录信息失效，请重新登录");
            return;
        }
        initMaster();
        initPets();
        initSpecs();
        presenter.entryListBean = entryListBean;

    }

    /**
     * Turning off nested scrolling leaves scrolling to the outer container. Turning off change
     * animations stops items from flashing when their data is rebound. requireNonNull throws if
     * the list has no item animator.
     */
    private void initSpecs() {
        specsAdapter = new SpecsAdapter(new ArrayList<>());
        rvSpecs.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rvSpecs.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity, 4)));
        rvSpecs.setAdapter(specsAdapter);
        rvSpecs.setNestedScrollingEnabled(false);
        rvSpecs.setFocusable(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvSpecs.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    /**
     * Prefills the contact fields with the logged-in user's nickname and phone. The user can still
     * edit them before submit, which reads the text at click time.
     */
    private void initMaster() {
        TypeSafer.text(etMasterName, LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        TypeSafer.text(etMasterPhone, LuckPetsUserManager.getInstance().userData.getUser().getPhone());
    }

    /**
     * Sets up a four-column pet grid whose footer view opens EditPetsFragment with no pet, so it
     * acts as an "add pet" tile.
     */
    private void initPets() {
        petSelectAdapter = new PetSelectAdapter(new ArrayList<>(), this);
        rvPets.setLayoutManager(new ExpandedGridLayoutManager(_mActivity, 4));
        rvPets.setAdapter(petSelectAdapter);
        rvPets.setNestedScrollingEnabled(false);
        rvPets.setFocusable(false);
        View addPet = LayoutInflater.from(_mActivity).inflate(R.layout.footer_add_pet, null);
        addPet.setOnClickListener(view -> jumpToEditPets());
        petSelectAdapter.addFooterView(addPet);
        petSelectAdapter.setFooterViewAsFlow(true);
        // A tap on the pet that is already the default does nothing, which avoids a needless
        // request. Otherwise the presenter receives the pet's id together with its adapter
        // position.
        petSelectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (petSelectAdapter.getData().get(position).isDefault()) {
                return;
            }
            presenter.setDefaultPet(petSelectAdapter.getData().get(position).getPetId(), position);
        });
    }

    @Override
    public void showPetsData(List<PetsBean> petsData) {
        petSelectAdapter.replaceData(petsData);

    }

    @Override
    public void jumpToEditPets() {
        start(new EditPetsFragment(null));
    }

    @OnClick({R.id.ll_startDate, R.id.ll_endDate, R.id.iv_date_selection})
    @Override
    public void jumpToDateSelect() {
        // Opens the calendar on the current range. The request code -99 must match the check in
        // onFragmentResult, or the chosen dates are ignored.
        startForResult(new CalendarFragment(2, startCalendar, endCalendar), -99);
    }

    /**
     * Does nothing when either end is null, so no text is updated and no price is recalculated.
     * Dates print as year-month-day with no zero padding. The day count from DateUtil is shown
     * twice and passed to the presenter so that prices follow the range.
     */
    @Override
    public void showCalendar(Calendar start, Calendar end) {
        if (start == null || end == null) {
            return;
        }
        TypeSafer.text(tvStartDate, start.getYear() + "-" + start.getMonth() + "-" + start.getDay());
        TypeSafer.text(tvEndDate, end.getYear() + "-" + end.getMonth() + "-" + end.getDay());
        int differentDays = DateUtil.differentDays(start, end);
        TypeSafer.text(tvTime, String.valueOf(differentDays));
        TypeSafer.text(tvFosterTime, differentDays + "天");
        presenter.calculatePriceTime(differentDays);


    }

    /**
     * The service detail is loaded from shopId and goodsId here, in the lazy-init step, not in
     * initView.
     */
    @Override
    public void initLazyView(Bundle savedInstanceState) {
        presenter.loadService(shopId, goodsId);
    }

    /**
     * A result is used only when both its request code and its result code match one of the two
     * pairs. A date result overwrites the stored range, which the next submit then uses. An
     * address result is shown first, and then the presenter computes delivery from the shop to
     * that address.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == (-99) && resultCode == (-98)) {
            startCalendar = (Calendar) data.getSerializable("key_calendar_start");
            endCalendar = (Calendar) data.getSerializable("key_calendar_end");
            showCalendar(startCalendar, endCalendar);
        } else if (requestCode == -87 && resultCode == (-86)) {
            AddressBean addressBean = (AddressBean) data.getSerializable("key_address");
            showPickUpUserAddress(addressBean);
            presenter.deliveryCompute(shopId, addressBean);
        }
    }

    /**
     * Passes the raw text of the three fields and the states of the three checkboxes as they are
     * at click time. None of them is validated in this fragment.
     */
    @OnClick(R.id.tv_submit)
    @Override
    public void onClickSubmit() {
        presenter.submit(startCalendar, endCalendar, goodsId, shopId, etMasterName.getText().toString(), etMasterPhone.getText().toString(), etRemarks.getText().toString(), cbAgress.isChecked(), cbPickUp.isChecked(), cbIntegral.isChecked());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_foster_detail;
    }

    @Override
    public String setTitle() {
        return "";
    }

    /**
     * The float values are joined to the text directly, so they print in Java's default float
     * form. For example, 120f shows as "¥120.0". The foster price goes to two separate views.
     */
    @Override
    public void showPrice(float fosterPrice, float totalPrice) {
        TypeSafer.text(tvFosterServiceTotalPrice, "¥" + fosterPrice);
        TypeSafer.text(tvFosterPrice, "¥" + fosterPrice);
        TypeSafer.text(tvTotalPrice, "¥" + totalPrice);
    }

    @Override
    public void jumpToShopDetail(String shopId) {
        start(new ShopDetailFragment(shopId));
    }

    /**
     * startWithPop removes this form from the back stack, so pressing back on the order detail
     * screen does not return to the filled-in form.
     */
    @Override
    public void jumpToPetShopDetail(int orderId, String order, String tips) {
        startWithPop(new PetShopOrderDetailFragment(orderId, order, tips));
    }

    @OnClick(R.id.tv_toProtocol)
    @Override
    public void jumpToFosterProtocal() {
        start(new WebFragment("https://www.petcare.example/sys/%E5%AF%84%E5%85%BB%E5%8D%8F%E8%AE%AE.html", false, null));
    }

    @Override
    public void changeSelectedPets(int position) {
        petSelectAdapter.setDefaultPet(position);
    }

    /**
     * The right-hand icon set up in initView opens the detail screen for this fragment's shop.
     */
    @Override
    public void onClickRightImg() {
        jumpToShopDetail(shopId);
    }

    @OnClick(R.id.tv_pickUpUserAddress)
    @Override
    public void jumpToAddress() {
        // The request code -87 pairs with the address branch of onFragmentResult.
        startForResult(new AddressFragment(1), -87);
    }

    /**
     * Joins province, city, district and street address with no separator between them.
     */
    @Override
    public void showPickUpUserAddress(AddressBean addressBean) {
        TypeSafer.text(tvPickUpUserAddress, addressBean.getReceiverProvince() + addressBean.getReceiverCity() + addressBean.getReceiverDistrict() + addressBean.getReceiverAddress());
    }

    @Override
    public void showPickUpLayout() {
        llPickUp.setVisibility(View.VISIBLE);
    }

    /**
     * Besides hiding the section, it clears the address and description and resets the price to
     * "¥0.0", so no old pick-up data stays visible if the section is shown again.
     */
    @Override
    public void hidePickUpLayout() {
        llPickUp.setVisibility(View.GONE);
        TypeSafer.text(tvPickUpUserAddress, "");
        TypeSafer.text(tvPickUpDescription, "");
        TypeSafer.text(tvPickUpPrice, "¥" + 0.0);
    }

    /**
     * Shows the distance and price string exactly as the delivery result supplies them, with no
     * formatting here.
     */
    @Override
    public void showDeliveryCompute(DeliveryComputeBean deliveryComputeBean) {
        TypeSafer.text(tvPickUpDescription, "预计" + deliveryComputeBean.getDeliveryDistance() + "，计算价格约(规则详见说明)");
        TypeSafer.text(tvPickUpPrice, "¥" + deliveryComputeBean.getDeliveryPriceStr());
    }

    /**
     * Setting the box from code still fires onChangePickUp, but the isPressed guard there makes
     * that call do nothing.
     */
    @Override
    public void checkPickUp(boolean check) {
        cbPickUp.setChecked(check);
    }

    /**
     * Fills the points description from the available balance and the amount it can deduct, then
     * reveals the section.
     */
    @Override
    public void showIntegral(int balanceScore, String score) {
        TypeSafer.text(tvIntegralDescription, "可用" + balanceScore + "尾抵扣" + score + "元");
        llIntegral.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideIntegral() {
        llIntegral.setVisibility(View.GONE);
    }

    @Override
    public void checkIntegral(boolean check) {
        cbIntegral.setChecked(check);
    }

    @Override
    public boolean isIntegralCheck() {
        return cbIntegral.isChecked();
    }

    /**
     * Together with isIntegralCheck, this lets the presenter read the live checkbox states when it
     * recalculates.
     */
    @Override
    public boolean isPickUpCheck() {
        return cbPickUp.isChecked();
    }

    @Override
    public void showData(PetShopGoodsDetailBean data) {
        TypeSafer.text(tvFosterName, data.getGoodsName());
    }

    /**
     * Has no isPressed guard, so user taps and checkIntegral calls alike trigger a full price
     * recalculation.
     */
    @OnCheckedChanged(R.id.cb_integral)
    public void onChangeIntegral(CompoundButton view, boolean b) {
        presenter.calculatePrice();
    }

    @OnCheckedChanged(R.id.cb_pickUp)
    public void onChangePickUp(CompoundButton view, boolean b) {
        // Only react to the user's own taps, not to programmatic changes
        if (!view.isPressed()) {
            return;
        }
        // Checking the box asks the presenter whether pick-up is possible, rather than showing the
        // section directly. Unchecking it clears the presenter's customer address first and then
        // resets the section's views.
        if (b) {
            presenter.checkPickUpEnable();
        } else {
            presenter.resetCustomerAddress();
            hidePickUpLayout();
        }
    }

    /**
     * Replaces the whole spec list with the given SKUs.
     */
    @Override
    public void showSpecs(List<PetShopGoodsDetailBean.EntryListBean.SpuSkuListBean> spuSkuList) {
        specsAdapter.replaceData(spuSkuList);
    }
}
