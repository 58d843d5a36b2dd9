/*
 * Butter Knife binding for EditTopicFragment: the constructor looks up required views, assigns the
 * fragment's fields and wires debounced clicks on tv_submit and iv_backTopics to onClickSubmit and
 * back. unbind undoes all of this and may run once per binding.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.edittopic;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnozo.multi_picture.MultiPictureView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment_ViewBinding;

public class EditTopicFragment_ViewBinding extends BaseBackFragment_ViewBinding {
    private EditTopicFragment target;

    /**
     * Kept so unbind can detach the click listeners it installed.
     */
    private View view7f0906ac;
    private View view7f0901a2;

    public EditTopicFragment_ViewBinding(final EditTopicFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type.
        target.mpv = Utils.findRequiredViewAsType(source, R.id.mpv, "field 'mpv'", MultiPictureView.class);
        target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClickSubmit'");
        view7f0906ac = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so one tap triggers one submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_backTopics, "method 'back'");
        view7f0901a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        EditTopicFragment target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mpv = null;
        target.etTopic = null;

        view7f0906ac.setOnClickListener(null);
        view7f0906ac = null;
        view7f0901a2.setOnClickListener(null);
        view7f0901a2 = null;

        // The base class releases its own bindings last, after this class's fields and listeners
        // are gone.
        super.unbind();
    }
}
