/*
 * Looks up the thirteen views of PickUpFragment by ID and stores them in the fragment's fields. On
 * unbind it sets them back to null; fields of the base fragment are bound and cleared through
 * BaseBackFragment_ViewBinding via super.
 */
package com.evlavik.luckpets.ui.mine.fosterorder.fosterorderitem.pickupdetail.pickup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class PickUpFragment_ViewBinding extends BaseBackFragment_ViewBinding {

    private PickUpFragment target;

    @UiThread
    public PickUpFragment_ViewBinding(PickUpFragment target, View source) {
        // The base binding runs before any of this class's fields are set.
        super(target, source);

        // Kept so that unbind can reach the same fragment and detect a repeated call.
        this.target = target;

        // Each lookup throws when the ID is missing from source or the view is of another class;
        // the quoted string names the field in that error.
        target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shopAddress, "field 'tvShopAddress'"
                , TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_userAddress, "field 'tvUserAddress'"
                , TextView.class);
        target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_sendName, "field 'tvSendName'"
                , TextView.class);
        target.tvSendMobile = Utils.findRequiredViewAsType(source, R.id.tv_sendMobile, "field 'tvSendMobile'"
                , TextView.class);
        target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_sendStatus, "field 'tvSendStatus'"
                , TextView.class);
        target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receiveTime, "field 'tvReceiveTime'"
                , TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_sendTime, "field 'tvSendTime'"
                , TextView.class);
        // The two photo views are ImageView; the other eleven are TextView.
        target.ivReceive = Utils.findRequiredViewAsType(source, R.id.iv_receive, "field 'ivReceive'"
                , ImageView.class);
        target.ivSend = Utils.findRequiredViewAsType(source, R.id.iv_send, "field 'ivSend'"
                , ImageView.class);
        target.tvLayoutTime = Utils.findRequiredViewAsType(source, R.id.tv_layoutTime, "field 'tvLayoutTime'"
                , TextView.class);
        target.tvShopPhone = Utils.findRequiredViewAsType(source, R.id.tv_shopPhone, "field 'tvShopPhone'"
                , TextView.class);
        target.tvReceiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_receiveTitle, "field 'tvReceiveTitle'"
                , TextView.class);
        target.tvSendTitle = Utils.findRequiredViewAsType(source, R.id.tv_sendTitle, "field 'tvSendTitle'"
                , TextView.class);
    }

    @Override
    public void unbind() {
        PickUpFragment target = this.target;
        // Nulling this.target below makes any second unbind call end here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After this point all thirteen fields stay null until a new binding is made.
        target.tvShopAddress = null;
        target.tvUserAddress = null;
        target.tvSendName = null;
        target.tvSendMobile = null;
        target.tvSendStatus = null;
        target.tvReceiveTime = null;
        target.tvSendTime = null;
        target.ivReceive = null;
        target.ivSend = null;
        target.tvLayoutTime = null;
        target.tvShopPhone = null;
        target.tvReceiveTitle = null;
        target.tvSendTitle = null;

        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
