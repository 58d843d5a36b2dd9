/*
 * Connects ConsignmentServiceFragment to its inflated layout. The constructor looks up each
 * required view in source, stores the list and refresh views in the fragment's fields, and
 * attaches listeners that forward to the fragment's annotated methods. The five sort radio buttons
 * all forward to onRadioCheck, while the calendar, search and back icons each forward to their own
 * method through debouncing click listeners. The listened views are kept in fields so unbind can
 * detach every listener, null the fragment's view fields and these references, and then let the
 * base binding clear its part. unbind may run only once; a second call throws.
 */
package com.evlavik.luckpets.ui.service.consignmentservice;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class ConsignmentServiceFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private ConsignmentServiceFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the view fields below.
   */
  private View viewRbtnDefault;

  private View viewRbtnScore;

  private View viewRbtnPrice;

  private View viewRbtnNearby;

  private View viewRbtnSale;

  private View viewIvCalendar;

  private View viewIvSearch;

  private View viewIvBackConsignment;

  public ConsignmentServiceFragment_ViewBinding(final ConsignmentServiceFragment target,
      View source) {
    // The parent fragment's bindings are set up before this class's own.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView; the string names the
    // field in that error.
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvServices'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // Each radio button gets a plain check listener, so every check change, unchecking included,
    // reaches onRadioCheck, and the fragment filters them there.
    view = Utils.findRequiredView(source, R.id.rbtn_default, "method 'onRadioCheck'");
    viewRbtnDefault = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onRadioCheck(button, checked);
        }
      });
    view = Utils.findRequiredView(source, R.id.rbtn_score, "method 'onRadioCheck'");
    viewRbtnScore = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onRadioCheck(button, checked);
        }
      });
    view = Utils.findRequiredView(source, R.id.rbtn_price, "method 'onRadioCheck'");
    viewRbtnPrice = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onRadioCheck(button, checked);
        }
      });
    view = Utils.findRequiredView(source, R.id.rbtn_nearby, "method 'onRadioCheck'");
    viewRbtnNearby = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onRadioCheck(button, checked);
        }
      });
    view = Utils.findRequiredView(source, R.id.rbtn_sale, "method 'onRadioCheck'");
    viewRbtnSale = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
          target.onRadioCheck(button, checked);
        }
      });
    view = Utils.findRequiredView(source, R.id.iv_calendar, "method 'jumpToCalendar'");
    viewIvCalendar = view;
    // Debouncing keeps a quick double tap from opening the calendar twice; the search and back
    // icons below get the same guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToCalendar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'jumpToSearch'");
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.jumpToSearch();
      }
    });
    // The back arrow forwards to onClick, which pops the fragment.
    view = Utils.findRequiredView(source, R.id.iv_backConsignment, "method 'onClick'");
    viewIvBackConsignment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ConsignmentServiceFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvServices = null;
    target.swipe = null;
    ((CompoundButton) viewRbtnDefault).setOnCheckedChangeListener(null);
    viewRbtnDefault = null;
    ((CompoundButton) viewRbtnScore).setOnCheckedChangeListener(null);
    viewRbtnScore = null;
    ((CompoundButton) viewRbtnPrice).setOnCheckedChangeListener(null);
    viewRbtnPrice = null;
    ((CompoundButton) viewRbtnNearby).setOnCheckedChangeListener(null);
    viewRbtnNearby = null;
    ((CompoundButton) viewRbtnSale).setOnCheckedChangeListener(null);
    viewRbtnSale = null;
    // Removing the click listeners stops taps from reaching a fragment whose views are gone.
    viewIvCalendar.setOnClickListener(null);
    viewIvCalendar = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvBackConsignment.setOnClickListener(null);
    viewIvBackConsignment = null;

    // The base cleanup runs last, after this class's fields are released.
    super.unbind();
  }
}
