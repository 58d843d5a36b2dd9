/*
 * Binds the verification layout to CancelVerifyFragment. It fills the code input, send button and
 * phone label fields, and routes the send and next buttons to onClickSendVerifyCode and
 * onClickNext through debouncing listeners. unbind reverses each of these steps once and then
 * hands over to the base binding.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.cancelverify;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class CancelVerifyFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private CancelVerifyFragment target;

    private View view2131297819;
    private View view2131297926;

    public CancelVerifyFragment_ViewBinding(final CancelVerifyFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, so a
        // broken layout fails at bind time.
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
        // The send view serves as both a field and a click target, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode' and method 'onClickSendVerifyCode'");
        target.tvSendVerifyCode = Utils.castView(view, R.id.tv_sendVerifyCode, "field 'tvSendVerifyCode'", TextView.class);
        view2131297926 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSendVerifyCode();
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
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
        // Copied to a local so the fragment's fields can still be cleared after this.target is
        // nulled.
        CancelVerifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etVerifyCode = null;
        target.tvSendVerifyCode = null;
        target.tvMobile = null;

        view2131297926.setOnClickListener(null);
        view2131297926 = null;
        view2131297819.setOnClickListener(null);
        view2131297819 = null;

        super.unbind();
    }
}
