/*
 * Shows a shopping cart grouped by shop: each row holds a shop title with a checkbox and a nested
 * goods list driven by a ShoppingCartContentAdapter, which receives this adapter, the fragment and
 * the listener. Selection lives on the beans themselves, in the shop and goods checked flags. The
 * shop checkbox, checkAll and getSelectDatas therefore all read and write the same data list. When
 * selection changes through a user press or checkAll, listener.onCheckedChange receives the
 * flattened list of checked goods.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.ui.ec.goodslist.goodsdetail.GoodsDetailFragment;
import com.evlavik.luckpets.ui.ec.shoppingcart.ShoppingCartFragment;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShoppingCartTitleAdapter extends BaseQuickAdapter<ShoppingCartBean.CartContentBean, BaseViewHolder> {
    ShoppingCartFragment fragment;
    ShoppingCartContentAdapter.OnCheckedChangeListener listener;

    public ShoppingCartTitleAdapter(@Nullable List<ShoppingCartBean.CartContentBean> data, ShoppingCartFragment fragment, ShoppingCartContentAdapter.OnCheckedChangeListener listener) {
        super(R.layout.item_shopping_cart_title, data);
        this.listener = listener;
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.CartContentBean item) {

        // A new inner adapter is built on every bind, so a recycled holder always shows the goods
        // of the shop now bound to it.
        ShoppingCartContentAdapter adapter = new ShoppingCartContentAdapter(this, item.getGoods(), fragment, listener);
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        recyclerView.setLayoutManager(new ExpandedLinearLayoutManager(fragment.getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        // Recycled rows keep their decorations, so without this guard each rebind would stack
        // another divider.
        if (recyclerView.getItemDecorationCount() == 0)
            recyclerView.addItemDecoration(new DefaultItemDecoration(Color.parseColor("#F1F1F3")));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Looks up the tapped goods in the inner adapter's own data by position and opens its
            // detail page.
            fragment.start(new GoodsDetailFragment(adapter.getData().get(position).getGoodsId()));
        });

        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // The checkbox listener is cleared before setChecked. Otherwise restoring the saved state
        // on a recycled holder would fire the previous row's callback and write that state into
        // the wrong bean.
        helper.setText(R.id.tv_title, item.getShopName())
                .setOnCheckedChangeListener(R.id.cb, null)
                .setChecked(R.id.cb, item.isChecked())
                .setOnCheckedChangeListener(R.id.cb, (buttonView, isChecked) -> {
                    // Writes back to the bean at the holder's current layout position rather than
                    // to the captured item.
                    getData().get(helper.getLayoutPosition()).setChecked(isChecked);
                    adapter.changeCheckAll(isChecked);
                    // changeCheckAll runs for every change, but only a real user press (isPressed)
                    // reports the new selection, so programmatic setChecked calls stay silent.
                    if (buttonView.isPressed()) listener.onCheckedChange(getSelectDatas());
                });
    }

    /**
     * Walks every shop and every goods in order and collects the checked goods; when nothing is
     * checked the list is empty. Example: shop A with a1 checked and a2 unchecked, then shop B
     * with b1 checked, gives [a1, b1].
     */
    public List<ShoppingCartBean.CartContentBean.GoodsBean> getSelectDatas() {
        List<ShoppingCartBean.CartContentBean.GoodsBean> selectGoods = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < getData().get(i).getGoods().size(); j++) {
                if (getData().get(i).getGoods().get(j).isChecked()) {
                    selectGoods.add(getData().get(i).getGoods().get(j));
                }
            }
        }
        return selectGoods;
    }

    /**
     * Sets the flag on every shop and every goods, redraws all rows, then reports the result: all
     * goods when check is true, an empty list when false.
     */
    public void checkAll(boolean check) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(check);
            for (int j = 0; j < getData().get(i).getGoods().size(); j++) {
                getData().get(i).getGoods().get(j).setChecked(check);
            }
        }
        notifyDataSetChanged();
        listener.onCheckedChange(getSelectDatas());
    }
}
