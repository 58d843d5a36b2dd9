/*
 * Connects DeviceFragment's views and taps: the constructor fills its five label fields from the
 * inflated layout and wires four image buttons to its click methods, and unbind undoes all of it.
 * The button views are kept in fields so unbind can detach their listeners.
 */
package com.evlavik.luckpets.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class DeviceFragment_ViewBinding extends BaseBackFragment_ViewBinding
{
    private DeviceFragment target;

    private View ivMapDevice;
    private View ivMapRoute;
    private View ivMapUpdate;
    private View ivMapRefresh;

    /**
     * findRequiredView and findRequiredViewAsType throw at once, naming the field or method from
     * the description string, if the layout lacks the id or the view has the wrong type.
     */
    public DeviceFragment_ViewBinding(final DeviceFragment target, View source)
    {
        super(target, source);
        this.target = target;
        target.tvPetLocation = Utils.findRequiredViewAsType(source, R.id.tv_PetsLocation, "field 'tvPetLocation'", AppCompatTextView.class);
        target.tvLocationTime = Utils.findRequiredViewAsType(source, R.id.tv_LocationTime, "field 'tvLocationTime'", AppCompatTextView.class);
        target.tvMyLocation = Utils.findRequiredViewAsType(source, R.id.tv_myLocation, "field 'tvMyLocation'", AppCompatTextView.class);
        target.tvDeviceQuantity = Utils.findRequiredViewAsType(source, R.id.tv_DeviceQuantity, "field 'tvDeviceQuantity'", AppCompatTextView.class);
        target.tvLocationInteval = Utils.findRequiredViewAsType(source, R.id.tv_LocationInterval, "field 'tvLocationInteval'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_map_device, "method 'jumpToEditDevice'");
        ivMapDevice = view;
        // DebouncingOnClickListener drops further taps until the first one has been handled, so a
        // quick double tap opens one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.jumpToEditDevice();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_route, "method 'jumpToTrack'");
        ivMapRoute = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.jumpToTrack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_update, "method 'onClickDeviceUpdate'");
        ivMapUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                // Only this handler passes the tapped view on, to match onClickDeviceUpdate's
                // parameter.
                target.onClickDeviceUpdate(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_map_refresh, "method 'onClickRefresh'");
        ivMapRefresh = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onClickRefresh();
            }
        });
    }

    @Override
    public void unbind()
    {
        // Copying and clearing target first makes a second unbind throw rather than clear twice.
        DeviceFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPetLocation = null;
        target.tvLocationTime = null;
        target.tvMyLocation = null;
        target.tvDeviceQuantity = null;
        target.tvLocationInteval = null;

        // Listeners are removed before the fields are dropped, so the buttons stop calling into
        // the fragment.
        ivMapDevice.setOnClickListener(null);
        ivMapDevice = null;
        ivMapRoute.setOnClickListener(null);
        ivMapRoute = null;
        ivMapUpdate.setOnClickListener(null);
        ivMapUpdate = null;
        ivMapRefresh.setOnClickListener(null);
        ivMapRefresh = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
