/*
 * Connects MyDynamicFragment to its layout: the constructor fills swipe and rv and makes the edit
 * icon call onClickEditDynamic, and unbind clears them again. The header views are not bound here;
 * the fragment looks them up in its inflated header.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class MyDynamicFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private MyDynamicFragment target;

  private View editDynamicView;

  @UiThread
  public MyDynamicFragment_ViewBinding(final MyDynamicFragment target, View source) {
    super(target, source);

    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_toEditDynamic, "method 'onClickEditDynamic'");
    editDynamicView = view;
    // Debounced, so a quick double tap opens the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditDynamic();
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicFragment target = this.target;
    // A second unbind throws; swipe is nulled below, which refreshComplete allows for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;

    editDynamicView.setOnClickListener(null);
    editDynamicView = null;

    super.unbind();
  }
}
