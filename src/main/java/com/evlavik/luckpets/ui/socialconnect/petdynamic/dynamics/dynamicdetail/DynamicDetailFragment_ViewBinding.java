/*
 * Binds the dynamic detail fragment's comment list, comment and reply inputs, their layouts and
 * the reply-target name label to the fragment's fields. It also wires the discuss and send views
 * to the fragment's onClickDiscuss and onClickReply through debouncing listeners. The constructor
 * runs the parent binding first, then looks up each view by id, failing when a required view is
 * absent. unbind undoes the same steps in order: it clears the fields, then the listeners, and
 * only then calls the parent unbind.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.dynamicdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class DynamicDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private DynamicDetailFragment target;

  /**
   * Kept so unbind can detach the discuss click listener; the field is the only reference to it
   * after construction.
   */
  private View viewTvDiscuss;

  private View viewTvReply;

  public DynamicDetailFragment_ViewBinding(final DynamicDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvComments'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.tvReplyToUserName = Utils.findRequiredViewAsType(source, R.id.tv_replayToUserName, "field 'tvReplyToUserName'", TextView.class);
    // The description string names the handler, so a missing tv_discuss view fails with a message
    // that points at onClickDiscuss.
    view = Utils.findRequiredView(source, R.id.tv_discuss, "method 'onClickDiscuss'");
    viewTvDiscuss = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so onClickDiscuss is not run twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDiscuss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClickReply'");
    viewTvReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReply();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicDetailFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComments = null;
    target.llComment = null;
    target.etComment = null;
    target.llReply = null;
    target.etReply = null;
    target.tvReplyToUserName = null;

    // The listeners are removed before the view references are dropped, so the views no longer
    // hold the anonymous listeners that capture the fragment.
    viewTvDiscuss.setOnClickListener(null);
    viewTvDiscuss = null;
    viewTvReply.setOnClickListener(null);
    viewTvReply = null;

    super.unbind();
  }
}
