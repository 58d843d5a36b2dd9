/*
 * Adds a shared title bar above each subclass's own layout: a back arrow, title text, an optional
 * right-side text and two optional right-side icons. onCreateView replaces the parent's version.
 * It inflates the subclass layout, puts layout_title in front of it, then binds views and attaches
 * the presenter in the same order the parent uses. Subclasses give the title through setTitle,
 * handle title-bar taps by overriding the empty click hooks, and show or hide the right-side
 * widgets with the setters. One app-wide event type sends the top fragment to the login screen.
 */
package com.evlavik.luckpets.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.ui.mine.login.LoginFragment;
import com.evlavik.luckpets.utils.TypeSafer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBackFragment<V extends BaseView, T extends BasePresenter> extends BaseMainFragment<V, T> {
    protected View rootView;
    @BindView(R.id.rl_title)
    RelativeLayout rltitle;
    @BindView(R.id.iv_mainRight1)
    ImageView ivMainRight1;
    @BindView(R.id.tv_mainRight)
    TextView tvMainRight;
    @BindView(R.id.iv_mainRight)
    public ImageView ivMainRight;
    @BindView(R.id.tvMainTitle)
    TextView tvMainTitle;

    /**
     * Read once in onCreateView to fill the title; later changes go through changeTitle or
     * showTitle.
     */
    public abstract String setTitle();


    public void changeTitle(String text) {
        TypeSafer.text(tvMainTitle, text);
    }

    public void changeRightTitle(String text){
        TypeSafer.text(tvMainRight,text);
    }

    public void changeRightTitleColor(int color){
        tvMainRight.setTextColor(color);
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        super.onEventMainThread(event);
        // Only event type 7 is acted on, and only by the fragment at the top of the stack, so one
        // login screen opens even when several of these fragments are alive. Passing false keeps
        // MainFragment on the stack while everything above it is popped.
        if (event.getType() == 7) {
            if (this == getTopFragment()) {
                startWithPopTo(new LoginFragment(), MainFragment.class, false);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hideSoftInput();
        rootView = null;
        rootView = inflater.inflate(setLayout(), container, false);
        // The subclass layout's root must be a LinearLayout or this cast throws; the title bar
        // goes in at index 0 so it comes before the subclass's own children.
        LinearLayout linearLayout = (LinearLayout) rootView;
        View inflate = LayoutInflater.from(_mActivity).inflate(R.layout.layout_title, null, false);
        linearLayout.addView(inflate, 0);
        // Binding runs after the title bar is added because the title views live in layout_title;
        // binding earlier would not find them.
        unbinder = ButterKnife.bind(this, rootView);
        presenter = initPresenter();
        presenter.setLifecycleTransformer(bindToLifecycle());
        presenter.attachView((V) this);
        TypeSafer.text(tvMainTitle, setTitle());
        // Every right-side widget starts hidden before initView, so a subclass turns on only the
        // ones it uses.
        setRightVisible(false);
        setRightImgVisible(false, 0);
        setRightImg1Visible(false, 0);
        initView(savedInstanceState, rootView);
        return rootView;
    }

    public void setRightVisible(boolean isVisible) {
        if (isVisible) {
            tvMainRight.setVisibility(View.VISIBLE);
        } else {
            tvMainRight.setVisibility(View.GONE);
        }
    }

    public void setRightImgVisible(boolean isVisible, int imgId) {
        if (isVisible) {
            ivMainRight.setVisibility(View.VISIBLE);
            // An imgId of 0 shows the icon with whatever image it already has, e.g.
            // setRightImgVisible(true, 0) after an earlier call that set a real drawable.
            if (imgId != 0) {
                ivMainRight.setImageResource(imgId);
            }
        } else {
            ivMainRight.setVisibility(View.GONE);
        }
    }


    public void setRightImg1Visible(boolean isVisible, int imgId) {
        if (isVisible) {
            ivMainRight1.setVisibility(View.VISIBLE);
            if (imgId != 0) {
                ivMainRight1.setImageResource(imgId);
            }
        } else {
            ivMainRight1.setVisibility(View.GONE);
        }
    }

    // Title bar click hooks; subclasses override the ones they need
    @OnClick(R.id.tvMainTitle)
    public void onClickTile() {

    }

    @OnClick(R.id.tv_mainRight)
    public void onClickRight() {

    }

    @OnClick(R.id.iv_back)
    public void onClickLeft() {
        pop();
    }

    @OnClick(R.id.iv_mainRight)
    public void onClickRightImg() {

    }

    @OnClick(R.id.iv_mainRight1)
    public void onClickRightImg1() {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Handles the back press itself: pops this fragment and returns true, so nothing else acts
        // on it.
        pop();
        return true;
    }

    public void showTitle(String text) {
        TypeSafer.text(tvMainTitle, text);
    }

    public void hideTitle() {
        // GONE takes away the bar's space in the layout rather than leaving a blank gap.
        rltitle.setVisibility(View.GONE);
    }

}
