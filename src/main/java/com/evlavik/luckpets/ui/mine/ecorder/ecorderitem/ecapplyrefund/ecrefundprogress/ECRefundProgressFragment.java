/*
 * Screen that shows the refund progress and the price for one order. initView sets up a list with
 * an empty adapter. It then asks ECRefundProgressPresenter to load the progress for the order id
 * given to the constructor. The presenter later calls showProgress, which fills in the price text
 * and puts the bean's process entries into the adapter.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.ecapplyrefund.ecrefundprogress;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ECRefundProgressBean;
import com.evlavik.luckpets.ui.adapter.ECRefundProgressAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.TypeSafer;

import java.util.ArrayList;

public class ECRefundProgressFragment extends BaseBackFragment<ECRefundProgressView, ECRefundProgressPresenter> implements ECRefundProgressView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    String orderId;
    ECRefundProgressAdapter adapter;

    public ECRefundProgressFragment(String orderId) {
        this.orderId = orderId;
    }

    @Override
    protected ECRefundProgressPresenter initPresenter() {
        return new ECRefundProgressPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_ec_refund_progress;
    }

    @Override
    public String setTitle() {
        return "退款进度";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        adapter = new ECRefundProgressAdapter(new ArrayList<>());

        rv.setLayoutManager(new ExpandedLinearLayoutManager(_mActivity));
        rv.setAdapter(adapter);
        // With nested scrolling turned off, the list does not pass its scroll gestures to
        // nested-scrolling parents.
        rv.setNestedScrollingEnabled(false);

        // Loading starts only after the adapter is attached, because showProgress writes into it.
        presenter.loadProgress(orderId);
    }

    @Override
    public void initLazyView(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showProgress(ECRefundProgressBean progressBean) {
        // The price gets a yuan sign and a space in front, so an order price of 12.5 shows as "¥
        // 12.5".
        TypeSafer.text(tvPrice, "¥ " + progressBean.getOrderPrice());
        adapter.replaceData(progressBean.getOrderProcessList());
    }
}
