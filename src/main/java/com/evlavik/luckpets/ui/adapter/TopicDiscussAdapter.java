/*
 * Shows the discussion posts of a topic, each with its author, content, time, comment count and a
 * nested comment list drawn by a TopicDiscussCommentsAdapter. Child clicks from the nested list
 * are forwarded to this adapter's child-click listener, so one handler serves post taps and
 * commenter-name taps. addCommentData appends loaded comments to a post's bean and rebinds, and
 * the rebind builds a fresh nested adapter from the enlarged list.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.TopicDiscussBean;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.view.ExpandedLinearLayoutManager;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.List;
import java.util.Objects;

public class TopicDiscussAdapter extends BaseQuickAdapter<TopicDiscussBean.RecordsBean, BaseViewHolder> {
    Fragment fragment;
    public TopicDiscussAdapter(@Nullable List<TopicDiscussBean.RecordsBean> data,Fragment fragment) {
        super(R.layout.item_topic_discuss, data);
        this.fragment=fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicDiscussBean.RecordsBean item) {

        helper.setText(R.id.tv_nickName,item.getDiscussUserNickname())
                .setText(R.id.tv_content,item.getDiscussContent())
                .setText(R.id.tv_time,item.getCreateTimeDesc())
                .setText(R.id.tv_count,String.valueOf(item.getDiscussCommentNum()))
                .addOnClickListener(R.id.iv_more,R.id.tv_lookAll,R.id.iv_avatar);
        TextView textView=helper.getView(R.id.tv_lookAll);
        // "Look all" appears only when the server count exceeds the comments held locally. With a
        // count of 5 and 3 loaded it shows; once addCommentData brings the list to 5 it hides.
        // getCommentList must be non-null here, since size() is called before the emptiness check.
        if (item.getDiscussCommentNum()>item.getCommentList().size()) textView.setVisibility(View.VISIBLE);
        else textView.setVisibility(View.GONE);
        RelativeLayout rlComments=helper.getView(R.id.rl_comments);
        if (ListUtil.isEmpty(item.getCommentList())) rlComments.setVisibility(View.GONE);
        else {
            rlComments.setVisibility(View.VISIBLE);
            RecyclerView recyclerView=helper.getView(R.id.rv_comments);
            // The adapter is stored on the bean so that addCommentData can tell which posts were
            // bound with a comment list.
            TopicDiscussCommentsAdapter adapter=new TopicDiscussCommentsAdapter(item.getCommentList());
            recyclerView.setLayoutManager(new ExpandedLinearLayoutManager(fragment.getActivity()));
            recyclerView.setAdapter(adapter);
            item.setCommentsAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            if (recyclerView.getItemDecorationCount() == 0)
                recyclerView.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(fragment.getActivity(),7)));

            ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
            // The handler receives the inner adapter and the comment's position, so it can tell
            // comment taps from post taps by the adapter argument.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> getOnItemChildClickListener().onItemChildClick(adapter1,view,position));

        }

        LuckPetsImageLoader.getInstance().loadImg(fragment,item.getDiscussUserAvatar(),helper.getView(R.id.iv_avatar));

    }

    /**
     * Appends only when the post has a stored comments adapter, meaning it was bound with at least
     * one comment; a post without comments is left unchanged. topicCirclePostion must be a valid
     * index into getData, and notifyDataSetChanged rebinds every row.
     */
    public void addCommentData(int topicCirclePostion,List<TopicDiscussBean.RecordsBean.CommentListBean> data){
        if (getData().get(topicCirclePostion).getCommentsAdapter()!=null){
            getData().get(topicCirclePostion).getCommentList().addAll(data);
            notifyDataSetChanged();
        }
    }
}
