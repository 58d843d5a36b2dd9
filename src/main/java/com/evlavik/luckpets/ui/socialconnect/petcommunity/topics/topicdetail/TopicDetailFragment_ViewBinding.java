/*
 * Binds the topic detail layout's views into fields of a TopicDetailFragment and wires two
 * clickable views to its onClickDiscuss and onClickReply methods. The constructor first lets the
 * base binding attach its own views, then looks up this screen's views in the source view. unbind
 * reverses this: it nulls the fields, detaches both click listeners and then delegates to the base
 * class. unbind may run only once per binding.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.topicdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class TopicDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind, so a null value marks a binding that has
     * already been cleared.
     */
    private TopicDetailFragment target;

    /**
     * Kept so unbind can detach the click listeners it set here.
     */
    private View viewTvDiscuss;
    private View viewTvReply;

    public TopicDetailFragment_ViewBinding(final TopicDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the source view or is of another type; the
        // quoted name goes into that error message.
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rvDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_discuss, "field 'rvDiscuss'", RecyclerView.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
        target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
        target.tvReplyToUserName = Utils.findRequiredViewAsType(source, R.id.tv_replayToUserName, "field 'tvReplyToUserName'", TextView.class);
        viewTvDiscuss = Utils.findRequiredView(source, R.id.tv_discuss, "method 'onClickDiscuss'");
        // Butter Knife's debouncing listener drops a click that follows another one too quickly,
        // so a double tap calls onClickDiscuss once.
        viewTvDiscuss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickDiscuss();
            }
        });
        viewTvReply = Utils.findRequiredView(source, R.id.tv_reply, "method 'onClickReply'");
        viewTvReply.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickReply();
            }
        });
    }

    @Override
    public void unbind() {
        TopicDetailFragment target = this.target;
        // A second call to unbind fails here instead of touching views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipe = null;
        target.rvDiscuss = null;
        target.llComment = null;
        target.etComment = null;
        target.llReply = null;
        target.etReply = null;
        target.tvReplyToUserName = null;

        viewTvDiscuss.setOnClickListener(null);
        viewTvDiscuss = null;
        viewTvReply.setOnClickListener(null);
        viewTvReply = null;

        // The base class clears its own bindings only after this screen's fields and listeners are
        // released.
        super.unbind();
    }
}
