/*
 * Binds the shop detail fragment's views and click handlers with ButterKnife helpers. The
 * constructor looks up each view by resource id in the given root, stores typed references in the
 * fragment's fields, and attaches debounced click listeners that call the fragment's handler
 * methods. Views that only carry a listener are kept in this object's own fields so that unbind
 * can detach them. unbind may run once only: it clears the fragment fields, then the listeners,
 * then the base class bindings.
 */
package com.evlavik.luckpets.ui.service.shoplist.shopdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;
import com.evlavik.luckpets.ui.view.StarView;

/**
 * Extends the base back-fragment binding, so the base class binds its own views first through
 * super in the constructor and releases them last in unbind.
 */
public class ShopDetailFragment_ViewBinding extends BaseBackFragment_ViewBinding {
  /**
   * Set from construction until unbind; null afterwards means the bindings are already cleared.
   */
  private ShopDetailFragment target;

  /**
   * Kept only so unbind can remove their listeners; each anonymous listener holds the fragment, so
   * a listener left attached keeps the fragment reachable from its view.
   */
  private View tvToAllCommentsView;
  private View ivCollectionView;
  private View ivShareView;
  private View ivBackCollectionView;
  private View tvChatView;
  private View tvCallView;
  private View ivShoplocationView;

  /**
   * Each required lookup throws IllegalStateException naming the quoted field or method when the
   * id is absent from source or the view has the wrong type, so a layout missing any of these
   * fails here and not at first use.
   */
  public ShopDetailFragment_ViewBinding(final ShopDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tvShopName'", TextView.class);
    target.ivAuthentication = Utils.findRequiredViewAsType(source, R.id.iv_authentication, "field 'ivAuthentication'", ImageView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starView'", StarView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.lvService = Utils.findRequiredViewAsType(source, R.id.labels, "field 'lvService'", LabelsView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressDescription = Utils.findRequiredViewAsType(source, R.id.tv_addressDescription, "field 'tvAddressDescription'", TextView.class);
    target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComment'", RecyclerView.class);
    target.tvCommentTitle = Utils.findRequiredViewAsType(source, R.id.tv_commentTitle, "field 'tvCommentTitle'", TextView.class);
    // Looked up as a plain View so the same object can be cast into the field, remembered for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_toAllComments, "field 'tvToAllComments' and method 'onClickToComments'");
    target.tvToAllComments = Utils.castView(view, R.id.tv_toAllComments, "field 'tvToAllComments'", TextView.class);
    tvToAllCommentsView = view;
    // The debouncing listener ignores clicks that come in quick succession, including clicks on
    // the other debounced views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToComments();
      }
    });
    target.tvShopDescription = Utils.findRequiredViewAsType(source, R.id.tv_shopDescription, "field 'tvShopDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onClickCollection'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCollection();
      }
    });
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_businessStatus, "field 'tvBusinessStatus'", TextView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_businessTime, "field 'tvBusinessTime'", TextView.class);
    // No fragment field is set for this view or the four after it; each is looked up only to
    // attach its handler.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onClickShare'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_collection, "method 'onClickBackShopDetail'");
    ivBackCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackShopDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onClickChat'");
    tvChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClickPhone'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shoplocation, "method 'jumpToNavigation'");
    ivShoplocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToNavigation();
      }
    });
  }

  /**
   * Nulling this.target first makes a second call throw, and the local copy lets the method keep
   * working on the fragment.
   */
  @Override
  public void unbind() {
    ShopDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment stops holding these views once its view hierarchy is gone.
    target.ivCover = null;
    target.tvShopName = null;
    target.ivAuthentication = null;
    target.starView = null;
    target.tvScore = null;
    target.tvCount = null;
    target.lvService = null;
    target.tvAddress = null;
    target.tvAddressDescription = null;
    target.rvServices = null;
    target.rvComment = null;
    target.tvCommentTitle = null;
    target.tvToAllComments = null;
    target.tvShopDescription = null;
    target.ivCollection = null;
    target.tvBusinessStatus = null;
    target.tvBusinessTime = null;

    // Removing each listener drops the reference from the view back to the fragment.
    tvToAllCommentsView.setOnClickListener(null);
    tvToAllCommentsView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivBackCollectionView.setOnClickListener(null);
    ivBackCollectionView = null;
    tvChatView.setOnClickListener(null);
    tvChatView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    ivShoplocationView.setOnClickListener(null);
    ivShoplocationView = null;

    super.unbind();
  }
}
