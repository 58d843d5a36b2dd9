/*
 * A minimal screen titled "Test" that uses the fragment_test layout and a TestPresenter. Tapping
 * tv_pop pops this fragment off the stack.
 */
package com.evlavik.luckpets.ui.test;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.base.BasePresenter;

/**
 * 一个测试fragment
 */
public class TestFragment extends BaseBackFragment implements TestView{

    @Override
    protected BasePresenter initPresenter() {
        return new TestPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_test;
    }

    @Override
    public String setTitle() {
        return "Test";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState, View root) {

    }

    /**
     * The View parameter keeps this click handler apart from the inherited no-argument pop(),
     * which it calls.
     */
    @OnClick(R.id.tv_pop)
    public void pop(View v){
        pop();
    }
}
