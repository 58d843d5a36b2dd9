/*
 * Screen for writing a comment on one dynamic. Tapping submit passes the constructor's id and the
 * text of etDynamic to CommentDynamicPresenter.createComment, which checks the text, sends it and
 * calls back() on success. back() posts a LuckPetsEvent of type 9 before popping. Tapping the back
 * arrow pops without posting.
 */
package com.evlavik.luckpets.ui.news.dynamics.commentdynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

import org.greenrobot.eventbus.EventBus;

public class CommentDynamicFragment extends BaseBackFragment<CommentDynamicView, CommentDynamicPresenter> implements CommentDynamicView {
    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    private String dynamicId;

    /**
     * The dynamic id is kept only in this field, and it is the id sent with every submit from this
     * screen.
     */
    public CommentDynamicFragment(String dynamicId) {
        this.dynamicId=dynamicId;
    }

    @Override
    protected CommentDynamicPresenter initPresenter() {
        return new CommentDynamicPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // The title bar is hidden, which matches setTitle returning null.
        hideTitle();
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        presenter.createComment(dynamicId,etDynamic.getText().toString());
    }

    @OnClick(R.id.tv_backDynamic)
    public void onClickBackDynamic() {
        pop();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_comment_dynamic;
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void back() {
        // DynamicDetailFragment checks for type 9 and reloads its comment list from page 1 when it
        // sees it. Posting before pop lets the event reach that screen as this one closes.
        EventBus.getDefault().post(new LuckPetsEvent(9));
        pop();
    }


}
