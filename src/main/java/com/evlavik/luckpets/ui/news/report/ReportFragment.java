/*
 * Shows a screen where the user picks one report reason for a post, identified by dynamicId, and
 * submits it. initView fills the LabelsView with nine reason labels in single-select mode and
 * registers this fragment as the listener. Each selection change stores the label's text in
 * selectReason. The report button then passes dynamicId and that text to ReportPresenter, which
 * calls back() to pop this fragment on success.
 */
package com.evlavik.luckpets.ui.news.report;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.LabelBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseBackFragment<ReportView, ReportPresenter> implements ReportView
        , LabelsView.OnLabelSelectChangeListener {
    @BindView(R.id.labels)
    LabelsView lv;
    /**
     * Stays null until the first label selection; the presenter answers a null or empty reason
     * with a prompt instead of sending a request.
     */
    private String selectReason;
    private String dynamicId;

    /**
     * dynamicId is only stored here and forwarded unchanged on each report click.
     */
    public ReportFragment(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_report;
    }

    @Override
    public String setTitle() {
        return "举报";
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @Override
    protected ReportPresenter initPresenter() {
        return new ReportPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        // All nine labels share the same text-color and background selectors, so the selected and
        // unselected looks come from drawable states; only the text differs.
        List<LabelBean> labelBeans = new ArrayList<>();
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "垃圾营销"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "涉黄信息"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "不实信息"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "人身攻击"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "有害信息"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "内容抄袭"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "违法信息"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "诈骗信息"));
        labelBeans.add(new LabelBean(R.drawable.slt_report_txtcolor, R.drawable.slt_report_bg, "宣扬仇恨"));

        // Single selection keeps at most one reason chosen, which matches the single String sent
        // with the report.
        lv.setSelectType(LabelsView.SelectType.SINGLE);
        // The provider applies each bean's color selector, background and text to its TextView,
        // and returns the text as the label's value.
        lv.setLabels(labelBeans, (label, position, data) -> {
            label.setTextColor(ContextCompat.getColorStateList(_mActivity, data.getTextColor()));
            label.setBackgroundResource(data.getBackground());
            label.setText(data.getText());
            return data.getText();
        });
        lv.setOnLabelSelectChangeListener(this);
    }

    @OnClick(R.id.tv_report)
    public void onClickReport() {
        presenter.report(dynamicId, selectReason);
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // Takes the reason from the label's displayed text, which initView set from the bean's
        // text.
        selectReason = label.getText().toString();
    }


    @Override
    public void back() {
        this.pop();
    }
}
