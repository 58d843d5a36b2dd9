/*
 * Shows the platform rules screen as a back-navigable fragment with a fixed title and the
 * fragment_rule layout. Its initView and initLazyView add nothing, so the visible content is
 * whatever that layout holds. It pairs with RulePresenter, which only keeps a reference to the
 * attached view.
 */
package com.evlavik.luckpets.ui.news.rule;

import android.os.Bundle;
import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.base.BaseMainFragment;

public class RuleFragment extends BaseBackFragment<RuleView, RulePresenter> implements RuleView {

    private static RuleFragment instance;

    /**
     * Returns a new fragment on every call, so no fragment outlives its activity.
     */
    public static BaseMainFragment getInstance() {
        return new RuleFragment();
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
