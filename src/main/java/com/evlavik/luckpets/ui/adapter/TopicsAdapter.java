/*
 * Binds topic list rows: the topic text, the discussion count followed by the fixed "个讨论" suffix
 * (count 12 shows "12个讨论"), and the creation time text. It also loads a rounded cover through the
 * app image loader, tied to the given fragment.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TopicsBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;

import java.util.List;

public class TopicsAdapter extends BaseQuickAdapter<TopicsBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;
    public TopicsAdapter(@Nullable List<TopicsBean.RecordsBean> data,Fragment fragment) {
        super(R.layout.item_topics, data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicsBean.RecordsBean item) {
        helper.setText(R.id.tv_title,item.getTopicContent())
                .setText(R.id.tv_count,item.getDiscussNum()+"个讨论")
                .setText(R.id.tv_date,item.getCreateTimeDesc());
        LuckPetsImageLoader.getInstance().loadRoundImg(fragment,item.getTopicCover(),helper.getView(R.id.iv_cover));
    }
}
