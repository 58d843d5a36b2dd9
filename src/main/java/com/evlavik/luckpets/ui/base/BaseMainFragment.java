/*
 * Base for the app's swipe-back fragments. It inflates the subclass layout, binds views, creates
 * the presenter and gives it a lifecycle-bound transformer before calling initView; initLazyView
 * runs later, after the enter animation. It implements RxLifecycle's LifecycleProvider by pushing
 * each fragment callback into a BehaviorSubject: after super on the way up, before super on the
 * way down. The fragment is registered with EventBus from onCreate to onDestroy, so
 * onEventMainThread only gets events in that window. It also supplies the BaseView loading dialog
 * and toast, plus a touch listener that absorbs touches on the root view.
 */
package com.evlavik.luckpets.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.main.MainFragment;
import com.evlavik.luckpets.utils.ToastUtil;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseMainFragment<V extends BaseView, T extends BasePresenter> extends SwipeBackFragment implements View.OnTouchListener, BaseView, LifecycleProvider<FragmentEvent> {
    public T presenter;
    private ZLoadingDialog dialog;
    /**
     * Keeps the latest lifecycle event and replays it to each new subscriber, so the RxLifecycle
     * bindings know which stage the fragment is in.
     */
    protected final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected Unbinder unbinder;
    protected abstract int setLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hideSoftInput();
        View view = inflater.inflate(setLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        presenter = initPresenter();
        // The transformer is set before initView, so requests a subclass starts there can already
        // use it.
        presenter.setLifecycleTransformer(bindToLifecycle());
        presenter.attachView((V) this);
        initView(savedInstanceState, view);
        return view;
    }

    public abstract void initView(Bundle savedInstanceState, View view);

    protected abstract T initPresenter();

    //懒加载
    public abstract void initLazyView(Bundle savedInstanceState);

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Work put off until later goes here: it runs after initView, once the enter transition
        // has finished.
        initLazyView(savedInstanceState);
    }


    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Throws ClassCastException if the hosting activity is not a ProxyActivity.
     */
    public final ProxyActivity getProxyActivity() {
        return ((ProxyActivity) _mActivity);
    }

    @Override
    public boolean onBackPressedSupport() {
        hideSoftInput();
        return super.onBackPressedSupport();
    }


    /**
     * 收到消息后处理 ---子类可以重写
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LuckPetsEvent event) {
        Log.i("event", event.getType() + "");
    }

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() gives out a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Streams composed with this complete at the event opposite the one current when they
        // subscribe. For example, a stream subscribed after RESUME ends at PAUSE, and one
        // subscribed after CREATE_VIEW ends at DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // Puts onTouch below on the root view; it returns true for every touch that the children
        // don't handle.
        view.setOnTouchListener(this);
    }


    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        // Attaches the view again on every resume; the matching dettach happens only in onDetach.
        if (presenter != null)
            presenter.attach((V) this);
    }

    @Override
    public void onPause() {
        // Teardown events are sent before super, so streams bound to them stop before the fragment
        // actually pauses, stops or is destroyed.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Dismisses any loading dialog before the view goes away. Unbinding after super clears the
        // bound view fields, and is skipped if no binding was made.
        hideLoading();
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Pairs with the register call in onCreate and ends event delivery to this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
        if (presenter != null)
            presenter.dettach();
    }


    public void startBrotherFragment(SupportFragment targetFragment) {
        start(targetFragment);
    }

    public void startBrotherFragmentForResult(SupportFragment targetFragment, int requestCode) {
        startForResult(targetFragment, requestCode);
    }

    public void showMsg(String msg) {
        ToastUtil.showToast(msg);
    }

    public boolean isMainTab() {
        // True only when the direct parent fragment is a MainFragment.
        return getParentFragment() != null && getParentFragment() instanceof MainFragment;
    }

    public void showLoading() {
        // Pair every call with hideLoading: each call first dismisses any dialog still showing,
        // then replaces the field.
        hideLoading();
        // A new dialog is built on each call; hideLoading dismisses whichever one the field holds
        // at that time.
        dialog = new ZLoadingDialog(_mActivity)
                .setLoadingBuilder(Z_TYPE.SNAKE_CIRCLE)
                .setLoadingColor(Color.parseColor("#FF716A"))
                .setHintText("Loading...")
                .setDurationTime(0.5)
                .setDialogBackgroundColor(Color.WHITE);
        dialog.show();
    }

    public void hideLoading() {
        if (dialog != null)
            dialog.dismiss();
    }

    protected void darkenBackgroud(Float bgcolor) {
        WindowManager.LayoutParams lp = _mActivity.getWindow().getAttributes();
        // bgcolor is the window alpha, from 0 (fully transparent) to 1 (opaque); e.g. 0.5f dims to
        // half and 1f restores. Because it is a boxed Float, null fails on unboxing.
        lp.alpha = bgcolor;
        _mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        _mActivity.getWindow().setAttributes(lp);
    }

    //获得焦点 防止穿透
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
