/*
 * Shows the account tab: a header that switches between logged-in and logged-out layouts, a
 * horizontal list of the user's pets, and menu entries that open other pages. Every navigation
 * goes through the parent MainFragment's startBrotherFragment, so this fragment must be hosted
 * inside a MainFragment. Most entries check the static LuckPetsUserManager.isLogin flag and send
 * logged-out users to LoginFragment instead. Data comes from MinePresenter, which calls back
 * through the MineView methods here, and LuckPetsEvent messages on the EventBus refresh the header
 * or the pets list. Logout is confirmed in a PromptDialog before it is handed to the presenter.
 */
package com.evlavik.luckpets.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.ui.adapter.MinePetsAdapter;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.agreement.AgreementFragment;
import com.evlavik.luckpets.ui.mine.coin.CoinFragment;
import com.evlavik.luckpets.ui.mine.collection.CollectionFragment;
import com.evlavik.luckpets.ui.mine.consignmentorder.ConsignmentOrderFragment;
import com.evlavik.luckpets.ui.mine.ecorder.ECOrderFragment;
import com.evlavik.luckpets.ui.mine.edituserinfo.EditUserInfoFragment;
import com.evlavik.luckpets.ui.mine.fosterorder.FosterOrderFragment;
import com.evlavik.luckpets.ui.mine.invite.InviteFragment;
import com.evlavik.luckpets.ui.mine.joinactivities.JoinActivitiesFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.ui.mine.pets.PetsFragment;
import com.evlavik.luckpets.ui.mine.pets.editpets.EditPetsFragment;
import com.evlavik.luckpets.ui.mine.setting.SettingFragment;
import com.evlavik.luckpets.ui.mine.setting.about.AboutFragment;
import com.evlavik.luckpets.ui.mine.setting.connect.ConnectFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.TopicsFragment;
import com.evlavik.luckpets.utils.SpacesItemDecoration;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MineView for its presenter and as the row click listener of the pets adapter.
 */
public class MineFragment extends BaseMainFragment<MineView, MinePresenter> implements MineView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.ll_unLogin)
    LinearLayout llUnLogin;
    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_describe)
    TextView tvUserDescribe;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.ll_pets)
    LinearLayout llPets;
    @BindView(R.id.ll_out_all)
    LinearLayout llLogout;
    /**
     * Kept after onClickLogout so that a back press can dismiss the sheet.
     */
    private PromptDialog dialog;
    @BindView(R.id.rv_pets)
    RecyclerView rvPets;
    /**
     * Backing list handed to the adapter in initLazyView; it is null until that method runs.
     */
    List<PetsBean> petsData;
    MinePetsAdapter petsAdapter;

    /**
     * Returns the same fragment on every call and creates it on first use. The static reference
     * is cleared when that fragment is destroyed.
     */
    public static BaseMainFragment getInstance() {
        if (instance == null) {
            instance = new MineFragment();
        }
        return instance;
    }

    private static MineFragment instance;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer cached fragment when an older instance is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        // The base fragment handles the event first; types not listed below get only that
        // handling.
        super.onEventMainThread(event);
        // 1 and 3 show the logged-in state, 2 the logged-out state, 5 and 8 reload the pets
        switch (event.getType()) {
            case 1:
                showLogin();
                break;
            case 2:
                showUnLogin();
                break;
            case 3:
                showLogin();
                break;
            case 5:
                presenter.loadPets();
                break;
            case 8:
                presenter.loadPets();
                break;
        }
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_mine;
    }

    /**
     * Picks the header layout from the login flag; both branches also reload the pets.
     */
    @Override
    public void initView(Bundle savedInstanceState, View view) {
        if (LuckPetsUserManager.isLogin) {
            showLogin();
        } else {
            showUnLogin();
        }
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // showPetsData, clearData and changeSelectedPets use the list and adapter created here, so
        // they depend on this method having run.
        petsData = new ArrayList<>();
        petsAdapter = new MinePetsAdapter(petsData, this);
        petsAdapter.setOnItemClickListener(this);
        rvPets.setAdapter(petsAdapter);
        // When the list is empty, this inflated footer is shown in its place, and tapping it opens
        // EditPetsFragment with a null argument.
        View emptyView = LayoutInflater.from(_mActivity).inflate(R.layout.footer_add_pet_mine, null);
        emptyView.setOnClickListener(v -> {
            ((MainFragment) getParentFragment()).startBrotherFragment(new EditPetsFragment(null));
        });
        petsAdapter.setEmptyView(emptyView);
        rvPets.addItemDecoration(new SpacesItemDecoration(32));
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPets.setLayoutManager(manager);

        // Tapping a child view of a pet that is already the default does nothing. Otherwise the
        // presenter gets that pet's id and list position so it can make it the default.
        petsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (petsAdapter.getData().get(position).isDefault()) {
                return;
            }
            presenter.setDefaultPet(petsAdapter.getData().get(position).getPetId(), position);

        });
        // Pets are loaded only after the adapter exists, so the results have somewhere to go.
        presenter.loadPets();
    }

    /**
     * Row taps have no effect; only the child click handler above acts on pets.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * An avatar tap opens profile editing when logged in, and the login page otherwise.
     */
    @OnClick(R.id.iv_user_avatar)
    public void onClickUserInfo() {
        if (LuckPetsUserManager.isLogin) {
            jumpToEditUser();
        } else {
            jumpToLogin();
        }
    }

    @Override
    public void jumpToLogin() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
    }

    @Override
    public void jumpToEditUser() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new EditUserInfoFragment());
    }

    /**
     * Like most entries below, opens its page when logged in and LoginFragment otherwise; the cast
     * assumes the parent is a MainFragment.
     */
    @Override
    @OnClick(R.id.tv_setting)
    public void jumpToSetting() {

        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new SettingFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_mine_pets)
    public void jumpToPets() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new PetsFragment(0));
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_collection)
    public void jumpToCollection() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new CollectionFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_foster_order)
    public void jumpToFosterOrder() {
        // Shares FosterOrderFragment with jumpToOtherOrder; the two differ only in the number
        // passed to its constructor.
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new FosterOrderFragment(10000001));
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_consignment_order)
    public void jumpToConsignmentOrder() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new ConsignmentOrderFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_other_order)
    public void jumpToOtherOrder() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new FosterOrderFragment(10000000));
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_EC_order)
    public void jumpToECOrder() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new ECOrderFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    /**
     * Opens without a login check, as jumpToPrivacy also does.
     */
    @Override
    @OnClick(R.id.tv_about)
    public void jumpToAbout() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new AboutFragment());
    }

    @Override
    @OnClick(R.id.ll_connect)
    public void jumpToConnect() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new ConnectFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.ll_my_topic)
    public void jumpToMyTopic() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new TopicsFragment(1));
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_join_activities)
    public void jumpToJoinActivities() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new JoinActivitiesFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_coin)
    public void jumpToCoin() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new CoinFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    @Override
    @OnClick(R.id.tv_invite)
    public void jumpToInvite() {
        if (LuckPetsUserManager.isLogin) {
            ((MainFragment) getParentFragment()).startBrotherFragment(new InviteFragment());
        } else {
            ((MainFragment) getParentFragment()).startBrotherFragment(new LoginFragment());
        }
    }

    /**
     * Called from the confirm button of the logout sheet, and hands the logout to the presenter.
     */
    @Override
    public void logout() {
        presenter.logout();
    }

    @OnClick(R.id.btn_logout)
    public void onClickLogout() {
        // Each tap builds a new dialog and stores it in the field, replacing any earlier one.
        dialog = new PromptDialog(_mActivity);
        PromptButton ok = new PromptButton("确认", customButton -> logout());
        ok.setTextColor(Color.RED);
        ok.setTextSize(14);
        // The grey note is built as a button with no listener, so it only shows text; the cancel
        // button has no listener either.
        PromptButton doc = new PromptButton("退出后不会删除任何历史数据", null);
        doc.setTextSize(12);
        doc.setTextColor(Color.GRAY);
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextSize(14);
        dialog.showAlertSheet("", false, cancel, ok, doc);
    }

    /**
     * Dismisses the sheet if one was ever built, then leaves the back press to the base class,
     * whose result decides whether it is consumed.
     */
    @Override
    public boolean onBackPressedSupport() {
        if (dialog != null) {
            dialog.dismiss();
        }
        return super.onBackPressedSupport();
    }

    @Override
    public void showLogin() {
        // Reloads pets, then shows the logged-in header and the logout row; the pets section
        // itself is left to showPets or hidePets.
        presenter.loadPets();
        rlLogin.setVisibility(View.VISIBLE);
        llUnLogin.setVisibility(View.GONE);
        llLogout.setVisibility(View.VISIBLE);

        // Expects userData and its user to be set whenever this runs. An empty nickname falls back
        // to a placeholder label; the description always gets the same prefix, with fixed text
        // when none is set.
        if (!TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getNickName())) {
            TypeSafer.textNotEmpty(tvUserName, LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        } else {
            TypeSafer.textNotEmpty(tvUserName, "设置昵称");
        }
        if (!TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getDescription())) {
            TypeSafer.textNotEmpty(tvUserDescribe, "个人描述：" + LuckPetsUserManager.getInstance().userData.getUser().getDescription());
        } else {
            TypeSafer.text(tvUserDescribe, "个人描述：" + "暂时还没有描述哦");
        }

        LuckPetsImageLoader.getInstance().loadImg(this, LuckPetsUserManager.getInstance().userData.getUser().getAvatar(), ivUserAvatar);
    }

    @Override
    public void showUnLogin() {
        // Also reloads pets, but hides the pets section and resets the avatar to the error
        // drawable.
        presenter.loadPets();
        llPets.setVisibility(View.GONE);
        rlLogin.setVisibility(View.GONE);
        llUnLogin.setVisibility(View.VISIBLE);
        llLogout.setVisibility(View.GONE);
        ivUserAvatar.setImageResource(R.drawable.ic_error);
    }

    @Override
    public void showPetsData(List<PetsBean> l) {
        // Replaces the adapter contents with the presenter's list; an empty list brings up the
        // add-pet footer set in initLazyView.
        petsAdapter.replaceData(l);

    }

    @Override
    public void clearData() {
        // Clears the list the adapter was built with.
        petsData.clear();
    }

    @Override
    public void hidePets() {
        llPets.setVisibility(View.GONE);
    }

    @Override
    public void showPets() {
        llPets.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeSelectedPets(int selectPosition) {
        // The adapter marks the pet at this position as the default.
        petsAdapter.setDefaultPet(selectPosition);
    }

    @OnClick(R.id.tv_privacy)
    @Override
    public void jumpToPrivacy() {
        ((MainFragment) getParentFragment()).startBrotherFragment(new AgreementFragment());
    }
}
