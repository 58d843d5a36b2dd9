/*
 * Connects BaseBackFragment's title-bar fields and click hooks to the views of an inflated layout,
 * and undoes that in unbind. The constructor finds each view by id, casts it to the field type and
 * stores it in the fragment. It also gives each clickable view a listener that calls the matching
 * hook. The same View references are kept here so that unbind can later remove those listeners.
 */
package com.evlavik.luckpets.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;

public class BaseBackFragment_ViewBinding implements Unbinder {
  private BaseBackFragment target;

  private View viewTitle;
  private View viewRightText;
  private View viewRightImg;
  private View viewRightImg1;
  private View viewBack;

  public BaseBackFragment_ViewBinding(final BaseBackFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in source, and the description string names the
    // field and method in that error; castView also fails if the view is of the wrong type.
    target.tvMainTitle = Utils.castView(view = Utils.findRequiredView(source, R.id.tvMainTitle, "field 'tvMainTitle' and method 'onClickTile'"), R.id.tvMainTitle, "field 'tvMainTitle'", TextView.class);
    viewTitle = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap runs
    // the hook once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTile();
      }
    });
    target.tvMainRight = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_mainRight, "field 'tvMainRight' and method 'onClickRight'"), R.id.tv_mainRight, "field 'tvMainRight'", TextView.class);
    viewRightText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRight();
      }
    });
    target.ivMainRight = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_mainRight, "field 'ivMainRight' and method 'onClickRightImg'"), R.id.iv_mainRight, "field 'ivMainRight'", ImageView.class);
    viewRightImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightImg();
      }
    });
    target.ivMainRight1 = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_mainRight1, "field 'ivMainRight1' and method 'onClickRightImg1'"), R.id.iv_mainRight1, "field 'ivMainRight1'", ImageView.class);
    viewRightImg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightImg1();
      }
    });
    // The title container only gets a field; no click handler is attached to it.
    target.rltitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rltitle'", RelativeLayout.class);
    // The back arrow has no field on the fragment, only the click binding, so only its View is
    // kept here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickLeft'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    BaseBackFragment target = this.target;
    // unbind may be called only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both the fragment's fields and the listeners drops the references in both
    // directions between fragment and views.
    target.tvMainTitle = null;
    target.tvMainRight = null;
    target.ivMainRight = null;
    target.ivMainRight1 = null;
    target.rltitle = null;

    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewRightText.setOnClickListener(null);
    viewRightText = null;
    viewRightImg.setOnClickListener(null);
    viewRightImg = null;
    viewRightImg1.setOnClickListener(null);
    viewRightImg1 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
