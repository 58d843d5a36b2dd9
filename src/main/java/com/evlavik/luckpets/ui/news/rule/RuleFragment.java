package com.evlavik.luckpets.ui.news.rule;

import android.os.Bundle;
import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.base.BaseMainFragment;

/**
 * Platform rules page. Its view has no behaviour of its own.
 */
public class RuleFragment extends BaseBackFragment<RuleView, RulePresenter> implements RuleView {

    private static RuleFragment instance;

    /**
     * Created lazily once and then reused. The static field is never cleared, so every call
     * returns the same fragment.
     */
    public static BaseMainFragment getInstance() {
        if (null == instance) {
            instance = new RuleFragment();
        }
        return instance;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_rule;
    }

    @Override
    public String setTitle() {
        return "平台规则";
    }

    @Override
    protected RulePresenter initPresenter() {
        return new RulePresenter();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {

    }
}
