/*
 * Connects ReportFragment's labels field and report click handler to views in its inflated layout,
 * and detaches them again in unbind. The base binding is set up first in the constructor and
 * cleared last in unbind.
 */
package com.evlavik.luckpets.ui.news.report;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ReportFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  private ReportFragment target;

  private View tvReport;

  public ReportFragment_ViewBinding(final ReportFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout; the quoted string names the member in that
    // error.
    target.lv = Utils.findRequiredViewAsType(source, R.id.labels, "field 'lv'", LabelsView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClickReport'");
    tvReport = view;
    // The debouncing listener filters rapid repeated clicks before they reach onClickReport.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReport();
      }
    });
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;

    tvReport.setOnClickListener(null);
    tvReport = null;

    super.unbind();
  }
}
