/*
 * Binds first-level categories to item_category_one rows as a single-selection list whose colours
 * depend on the pet type. select marks one row and clears the rest. convert then styles each row
 * from its selected flag.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CategoryOneBean;

import java.util.List;

public class CategoryOneAdapter extends BaseQuickAdapter<CategoryOneBean, BaseViewHolder> {

    /**
     * Picks the palette: 2 gives blue tones, and any other value gives pink tones.
     */
    private int petType;

    /**
     * Only stores the value. Rows take the new palette when they are next bound, so the caller
     * should refresh the list afterwards.
     */
    public void setPetType(int petType) {
        this.petType = petType;
    }

    public CategoryOneAdapter(@Nullable List<CategoryOneBean> data, int petType) {
        super(R.layout.item_category_one, data);
        this.petType = petType;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryOneBean item) {
        // A selected row gets a tinted title background and dark text; petType 2 gives #F5FAFF and
        // any other value #FFF6F7. Unselected rows get white with gray text. The indicator's
        // colour is set even while it is hidden.
        helper.setText(R.id.tv_title, item.getRootName())
              .setVisible(R.id.v_selected, item.isSelected())
              .setBackgroundColor(R.id.v_selected, Color.parseColor(petType == 2 ? "#ABD1FF" : "#F9B4B9"))
              .setBackgroundColor(R.id.tv_title, Color.parseColor(item.isSelected() ? petType == 2 ? "#F5FAFF" : "#FFF6F7" : "#ffffff"))
              .setTextColor(R.id.tv_title, Color.parseColor(item.isSelected() ? "#4A4A50" : "#666666"));
        TextView tv_title = helper.getView(R.id.tv_title);
        // Size and weight are set in both branches because a recycled view keeps the previous
        // row's style.
        if (item.isSelected()) {
            tv_title.setTextSize(16);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_title.setTextSize(14);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Clears every flag before setting one, so exactly one row ends up selected. An index outside
     * the list throws. The whole list is then redrawn.
     */
    public void select(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

}
