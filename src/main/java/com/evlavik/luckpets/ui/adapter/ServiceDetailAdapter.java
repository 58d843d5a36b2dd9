/*
 * Lists the items of a shop goods detail in item_service_detail rows, each showing the item's name
 * text and its count text followed by the character 次.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.net.bean.PetShopGoodsDetailBean;

import java.util.List;

public class ServiceDetailAdapter extends BaseQuickAdapter<PetShopGoodsDetailBean.GoodsDetailsBean, BaseViewHolder> {
     Fragment context;

    public ServiceDetailAdapter(List<PetShopGoodsDetailBean.GoodsDetailsBean> beans, Fragment context) {
        super(R.layout.item_service_detail, beans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PetShopGoodsDetailBean.GoodsDetailsBean bean) {

        // The count is joined to the suffix by plain string concatenation, so a count description
        // of 3 shows as 3次.
        holder.setText(R.id.tv_serviceName, bean.getNameDes())
                .setText(R.id.tv_serviceCount, bean.getCountDes() + "次");

    }



}
