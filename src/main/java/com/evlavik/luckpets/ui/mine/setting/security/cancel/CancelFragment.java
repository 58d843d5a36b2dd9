/*
 * First step of cancelling an account. The user picks a reason from six buttons or types one, and
 * Next passes that reason to NoticeFragment. The reason field holds the chosen text.
 * onCheckedChanged writes it for the fixed options, and the text watcher on etOther writes it for
 * the free-text option.
 */
package com.evlavik.luckpets.ui.mine.setting.security.cancel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.mine.setting.security.cancel.notice.NoticeFragment;

public class CancelFragment extends BaseBackFragment<CancelView, CancelPresenter> implements CancelView {


    @BindView(R.id.et_other)
    EditText etOther;
    /**
     * Null until a button is checked or text is typed. TextUtils.isEmpty in onClickNext treats
     * null and empty alike.
     */
    private String reason;

    @Override
    protected CancelPresenter initPresenter() {
        return new CancelPresenter();
    }

    @Override
    public String setTitle() {
        return "注销账户";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_cancel;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        etOther.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit replaces reason with the whole content of the field, so the typed text
                // becomes the reason.
                reason = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnCheckedChanged({R.id.rbtn_mobile, R.id.rbtn_wechat, R.id.rbtn_safe, R.id.rbtn_account, R.id.rbtn_difficulty, R.id.rbtn_other})
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // Calls with isChecked false change nothing, so only checking a button sets the reason.
        switch (checkBox.getId()) {
            case R.id.rbtn_mobile:
                if (isChecked) {
                    reason = "需要解绑手机";
                    etOther.setVisibility(View.GONE);
                }
                break;
            case R.id.rbtn_wechat:
                if (isChecked) {
                    reason = "需要解绑微信";
                    etOther.setVisibility(View.GONE);
                }
                break;
            case R.id.rbtn_safe:
                if (isChecked) {
                    reason = "安全/隐私顾虑";
                    etOther.setVisibility(View.GONE);
                }
                break;
            case R.id.rbtn_account:
                if (isChecked) {
                    reason = "这是多余账户";
                    etOther.setVisibility(View.GONE);
                }
                break;
            case R.id.rbtn_difficulty:
                if (isChecked) {
                    reason = "使用时遇到困难";
                    etOther.setVisibility(View.GONE);
                }
                break;
            case R.id.rbtn_other:
                if (isChecked) {
                    // Choosing the free-text option clears both reason and the field, so the user
                    // must type a reason before Next will proceed. setText("") also fires the
                    // watcher, which sets reason to empty again.
                    reason = "";
                    etOther.setText("");
                    etOther.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        // Next proceeds only if reason or the field holds text. With nothing checked and nothing
        // typed, a message is shown instead.
        if (TextUtils.isEmpty(reason) && TextUtils.isEmpty(etOther.getText().toString())) {
            showMsg("请输入原因");
            return;
        }
        jumpToNotice();
    }


    @Override
    public void jumpToNotice() {
        start(new NoticeFragment(reason));
    }
}
