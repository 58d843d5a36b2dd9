/*
 * Binds post comments to compact item_comment_for_dynamic_list rows that show the author's
 * nickname, a full-width colon and then the comment text.
 */
package com.evlavik.luckpets.ui.adapter;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CommentDynamicListBean;

import java.util.List;

public class CommentForDynamicListAdapter extends BaseQuickAdapter<CommentDynamicListBean.RecordsBean, BaseViewHolder> {

    private Fragment fragment;

    public CommentForDynamicListAdapter(List<CommentDynamicListBean.RecordsBean> data, Fragment fragment) {
        super(R.layout.item_comment_for_dynamic_list, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentDynamicListBean.RecordsBean item) {
        // The colon is appended to the name inside the name view, so nickname B renders as "B：";
        // fromUser must not be null.
        helper.setText(R.id.tv_name, item.getFromUser().getNickname() + "：")
                .setText(R.id.tv_content, item.getCommentContent());
    }
}
