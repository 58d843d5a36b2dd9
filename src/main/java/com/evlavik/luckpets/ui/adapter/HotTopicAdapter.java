/*
 * Binds community hot topics to plain text rows and places each topic's content in tv_title. No
 * images are loaded, so this adapter takes no fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommunityBean;

import java.util.List;

public class HotTopicAdapter extends BaseQuickAdapter<CommunityBean.HotTopicsBean, BaseViewHolder> {
    public HotTopicAdapter(@Nullable List<CommunityBean.HotTopicsBean> data) {
        super(R.layout.item_hot_topic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityBean.HotTopicsBean item) {

        helper.setText(R.id.tv_title, item.getTopicContent());
    }
}
