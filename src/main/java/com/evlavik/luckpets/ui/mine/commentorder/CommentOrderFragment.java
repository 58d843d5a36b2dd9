/*
 * Screen for rating and commenting on an order. The user sets a star mark and writes text, and the
 * submit click hands the order id, text, mark and shop flag to the presenter, which reports back
 * through CommentOrderView.
 */
package com.evlavik.luckpets.ui.mine.commentorder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.view.StarView;
import com.evlavik.luckpets.utils.TypeSafer;

/**
 * <p>描述：评论订单</p>
 */
public class CommentOrderFragment extends BaseBackFragment<CommentOrderView, CommentOrderPresenter> implements CommentOrderView, StarView.OnStarChangeListener {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.starBar)
    StarView starView;
    @BindView(R.id.tv_score)
    TextView tvScore;

    private String orderId;
    /**
     * Set at construction. The presenter sends the comment to the pet-shop endpoint when this is
     * true and to the transport-order endpoint when it is false.
     */
    private boolean isPetShop = false;

    public CommentOrderFragment(String orderId, boolean isPetShop) {
        this.orderId = orderId;
        this.isPetShop = isPetShop;
    }

    @Override
    protected CommentOrderPresenter initPresenter() {
        return new CommentOrderPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        // Editing must be enabled for the stars to respond, and registering this fragment as the
        // listener means each change updates the score label.
        starView.setEnableEdit(true);
        starView.setOnStarChangeListener(this);
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_comment_order;
    }

    @Override
    public String setTitle() {
        return "订单评论";
    }

    @Override
    public void back() {
        pop();
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        presenter.commentOrder(orderId, etContent.getText().toString(), starView.getStarMark(), isPetShop);
    }

    @OnClick(R.id.tv_backOrder)
    public void onClickBackDynamic() {
        pop();
    }

    @Override
    public void onStarChange(float mark) {
        // String.valueOf keeps the float form, so a mark of 4 shows as "4.0" and a mark of 3.5
        // shows as "3.5".
        TypeSafer.text(tvScore,String.valueOf(mark));
    }
}
