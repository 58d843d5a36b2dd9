/*
 * Wires the comment screen's views and clicks. The constructor looks up the text field, star bar
 * and score label by id and attaches click listeners for submit and back, and unbind undoes all of
 * it once.
 */
package com.evlavik.luckpets.ui.mine.commentorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.evlavik.luckpets.ui.view.StarView;

public class CommentOrderFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private CommentOrderFragment target;

  /**
   * Kept so unbind can detach the submit listener; view7f09056a plays the same role for the
   * back-to-order view.
   */
  private View view7f0906ac;

  private View view7f09056a;

  public CommentOrderFragment_ViewBinding(final CommentOrderFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or has another type, so the layout must
    // hold all three views.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starView'", StarView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
    view7f0906ac = view;
    // The debouncing listener filters rapid repeated taps, so a double tap does not send two
    // comment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backOrder, "method 'onClickBackDynamic'");
    view7f09056a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackDynamic();
      }
    });
  }

  @Override
  public void unbind() {
    CommentOrderFragment target = this.target;
    // A second unbind fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.starView = null;
    target.tvScore = null;

    view7f0906ac.setOnClickListener(null);
    view7f0906ac = null;
    view7f09056a.setOnClickListener(null);
    view7f09056a = null;

    super.unbind();
  }
}
