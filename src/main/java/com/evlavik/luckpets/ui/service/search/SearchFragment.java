/*
 * Shows a search screen for one search kind. On lazy init it asks the presenter for past searches
 * and for recommended searches. The presenter answers through showHistory and showSearchRecommend,
 * which turn each SearchBean's content into a styled label; tapping a label copies its text into
 * the input box. The search button hands the entered text back to the previous screen as a
 * fragment result and pops. The delete icon asks the presenter to clear history, and a successful
 * reply empties the history labels through deleteSearchHistory.
 */
package com.evlavik.luckpets.ui.service.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.LabelBean;
import com.evlavik.luckpets.bean.SearchBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseBackFragment<SearchView, SearchPresenter> implements SearchView{
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.labels_history)
    LabelsView lvHistory;
    @BindView(R.id.labels_hot)
    LabelsView lvHot;

    /**
     * Passed unchanged to every presenter request, so history, recommendations and deletion all
     * target the same category.
     */
    private int searchKind; // 搜索类别

    public SearchFragment(int searchKind) {
        this.searchKind = searchKind;
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        // A tapped label only fills the input; the search itself still needs the search button.
        // The hot labels below behave the same way.
        lvHistory.setOnLabelClickListener((label, data, position) -> {
            etSearch.setText(((TextView)label).getText().toString());
        });

        lvHot.setOnLabelClickListener((label, data, position) -> {
            etSearch.setText(((TextView)label).getText().toString());
        });
    }

    /**
     * The two requests run independently, and each callback updates its own label view, so their
     * replies may arrive in either order.
     */
    @Override
    public void initLazyView(Bundle savedInstanceState) {
        // 获取搜索历史
        presenter.loadSearchHistory(searchKind);
        // 获取搜索推荐
        presenter.loadSearchRecommend(searchKind);
    }

    @OnClick(R.id.iv_backSearch)
    public void back() {
        pop();
    }

    @Override
    @OnClick(R.id.tv_search)
    public void onClickSearch() {
        // Empty input only shows a message and keeps the screen open. Whitespace-only input is not
        // empty here, so it is passed on.
        if (TextUtils.isEmpty(etSearch.getText().toString())) {
            showMsg("请输入搜索内容");
        }else {
            Bundle bundle = new Bundle();
            bundle.putString("key_search", etSearch.getText().toString());
            // The text travels under the key "key_search" with result code -88, and the screen
            // below receives it once this one is popped.
            setFragmentResult(-88, bundle);
            pop();
        }
    }

    @Override
    @OnClick(R.id.iv_deleteHistory)
    public void clearHistory() {
        presenter.deleteSearchHistory(searchKind);
    }

    @Override
    public void showHistory(List<SearchBean> data) {
        List<LabelBean> labelList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Every label gets the same text colour resource and background drawable; only the
            // text differs.
            labelList.add(new LabelBean(R.color.label_txtColor_search, R.drawable.sp_label_search, data.get(i).getSearchContent()));
        }
        // The provider styles each label view and also returns the text the LabelsView keeps for
        // it. The colour id is resolved through getActivity(), so this must run while the fragment
        // is attached.
        lvHistory.setLabels(labelList, (label, position, data1) -> {
            label.setTextColor(getActivity().getResources().getColor(data1.getTextColor()));
            label.setBackgroundResource(data1.getBackground());
            label.setText(data1.getText());
            return data1.getText();
        });
    }

    @Override
    public void showSearchRecommend(List<SearchBean> data) {
        List<LabelBean> labelList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            labelList.add(new LabelBean(R.color.label_txtColor_search, R.drawable.sp_label_search, data.get(i).getSearchContent()));
        }
        lvHot.setLabels(labelList, (label, position, data1) -> {
            label.setTextColor(getActivity().getResources().getColor(data1.getTextColor()));
            label.setBackgroundResource(data1.getBackground());
            label.setText(data1.getText());

            return data1.getText();
        });
    }

    @Override
    public void deleteSearchHistory() {
        // A null list removes all history labels and leaves the recommendations untouched.
        lvHistory.setLabels(null);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_search;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
