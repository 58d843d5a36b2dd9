/*
 * Shows hospital departments as a single-choice list. Each row's text colour and check icon come
 * from the bean's checked flag. check and reset rewrite that flag on every item, then redraw the
 * whole list.
 */
package com.evlavik.luckpets.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.HospitalDetailBean;

import java.util.List;

public class DepartmentAdapter extends BaseQuickAdapter<HospitalDetailBean.SubjectsBean, BaseViewHolder> {
    public DepartmentAdapter(List<HospitalDetailBean.SubjectsBean> data) {
        super(R.layout.item_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalDetailBean.SubjectsBean item) {
        helper.setText(R.id.tv_departmentName, item.getSubjectName())
                .setTextColor(R.id.tv_departmentName, Color.parseColor((item.isChecked()) ? "#F54A63" : "#4A4A50"))
                .setImageResource(R.id.iv_check, (item.isChecked()) ? R.drawable.ic_select_shoppingcart : R.drawable.ic_unchecked_shoppingcart)
        ;
    }

    /**
     * Sets the flag only on the row at position and clears it on all the others. A position
     * outside 0 to size-1 leaves every row unchecked.
     */
    public void check(int position){
        for(int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every selection, for example before a new department is chosen again.
     */
    public void reset(){
        for(int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(false);
        }
        notifyDataSetChanged();
    }
}
