/*
 * Looks up the search screen's input field and its two label views in the inflated layout and
 * stores them on the fragment. It also attaches debouncing click listeners that route the back,
 * search and delete-history taps to the fragment's methods. Each clickable view is kept in a field
 * so that unbind can detach its listener. unbind clears all of this and can run only once.
 */
package com.evlavik.luckpets.ui.service.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class SearchFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private SearchFragment target;

  private View viewBackSearch;

  private View viewDeleteHistory;

  private View viewSearch;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lvHistory = Utils.findRequiredViewAsType(source, R.id.labels_history, "field 'lvHistory'", LabelsView.class);
    target.lvHot = Utils.findRequiredViewAsType(source, R.id.labels_hot, "field 'lvHot'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.iv_backSearch, "method 'back'");
    viewBackSearch = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has already handled,
    // so a double tap does not pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClickSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deleteHistory, "method 'clearHistory'");
    viewDeleteHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearHistory();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.lvHistory = null;
    target.lvHot = null;

    viewBackSearch.setOnClickListener(null);
    viewBackSearch = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewDeleteHistory.setOnClickListener(null);
    viewDeleteHistory = null;

    // The parent releases its own bindings last, after this class has cleared its fields and
    // listeners.
    super.unbind();
  }
}
