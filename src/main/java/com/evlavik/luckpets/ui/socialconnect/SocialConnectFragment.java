/*
 * Hosts two child screens, a community page and a dynamic feed, in one container and switches
 * between them with two radio buttons. A single fragment is kept in a static field from the first
 * getInstance call until it is destroyed. onActivityCreated either loads both children, showing
 * the first, or picks up the children that were restored, so mFragments always points at the
 * children actually attached. onRadioCheck restyles each button on every check change, but only a
 * check made by a press switches the visible child.
 */
package com.evlavik.luckpets.ui.socialconnect;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.OnCheckedChanged;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.socialconnect.petcommunity.PetCommunityFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.PetDynamicFragment;

import me.yokeyword.fragmentation.SupportFragment;

public class SocialConnectFragment extends BaseMainFragment<SocialConnectView, SocialConnectPresenter> implements SocialConnectView {
    private static SocialConnectFragment instance;
    /**
     * Indexes into mFragments; FIRST is also the index shown when the children are first loaded.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;

    /**
     * Filled in onActivityCreated and read by onRadioCheck, so a tab switch before that point
     * would pass null.
     */
    private SupportFragment[] mFragments = new SupportFragment[2];

    /**
     * Created on first call and kept in a static field until it is destroyed, so calls until then
     * return the same fragment.
     */
    public static BaseMainFragment getInstance() {
        if (instance == null) {
            instance = new SocialConnectFragment();
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still refers to this fragment, so the next getInstance
        // call builds a new one.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected SocialConnectPresenter initPresenter() {
        return new SocialConnectPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        initFragments();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // After a restore the children already exist; loading them again here would put a second
        // pair in the container.
        SupportFragment firstFragment = findChildFragment(PetCommunityFragment.class);
        if (firstFragment == null) {
            mFragments[FIRST] = PetCommunityFragment.getInstance();
            mFragments[SECOND] = PetDynamicFragment.getInstance();

            // Adds both children to fl_container and shows only the one at index FIRST, leaving
            // the other hidden.
            loadMultipleRootFragment(R.id.fl_container, FIRST, mFragments[FIRST], mFragments[SECOND]);
        } else {
            // 这里我们需要拿到mFragments的引用

            mFragments[FIRST] = firstFragment;
            mFragments[SECOND] = findChildFragment(PetDynamicFragment.class);

        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_social_connect;
    }

    @OnCheckedChanged({R.id.rbtn_community, R.id.rbtn_dynamic})
    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        //点击效果
        RadioButton rb=(RadioButton)button;
        // Runs for unchecking too, because the button losing its check also fires this listener,
        // so the old tab goes back to normal weight and 16sp.
        rb.setTypeface(isChecked?Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
        //关键代码：文字大小
        rb.setTextSize(isChecked?18f:16f);
        Drawable drawable =  getResources().getDrawable(R.drawable.ic_select_social_connect);
        // setCompoundDrawables draws with the drawable's own bounds, so they must be set or
        // nothing shows.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rb.setCompoundDrawables(null, null, null, isChecked?drawable : null);
        //monitor 是否是手动点击
        if(!button.isPressed()&&true)return;
            switch (button.getId()){

                case R.id.rbtn_community:

                    if(isChecked){
                        // showHideFragment shows the given child and hides the one currently
                        // visible.
                        showHideFragment(mFragments[FIRST]);
                    }
                    break;
                case R.id.rbtn_dynamic:
                    if (isChecked){
                        showHideFragment(mFragments[SECOND]);
                    }
                   break;

                    default:
                        break;
            }
    }
    private void initFragments() {
    }
}
