/*
 * Connects the notice layout's next button to NoticeFragment.onClickNext and removes that link on
 * unbind. The constructor must run before unbind, and unbind may run only once.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class NoticeFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private NoticeFragment target;

    private View view2131297819;

    public NoticeFragment_ViewBinding(final NoticeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no tv_next view, so a layout without it fails at bind time.
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickNext'");
        view2131297819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNext();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind fails with an exception instead of clearing the bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297819.setOnClickListener(null);
        view2131297819 = null;

        super.unbind();
    }
}
