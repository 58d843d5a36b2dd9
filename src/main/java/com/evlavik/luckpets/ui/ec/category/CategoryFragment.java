/*
 * Shows the two-level category page: a vertical list of first-level categories, a three-column
 * grid of second-level ones, a search entry and a dog/cat toggle. The constructor's pet type,
 * selected position and both first-level lists are copied into CategoryPresenter in initView,
 * which then fills presenter.oneBeans; the first-level adapter is built from that list, and its
 * selected row's root code drives the first second-level request. Tapping a first-level row
 * updates presenter.oneSelectPosition and reloads the grid; grid and search taps open
 * GoodsListFragment. The presenter calls back into this class to switch the header and refresh
 * both lists.
 */
package com.evlavik.luckpets.ui.ec.category;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CategoryOneBean;
import com.evlavik.luckpets.bean.CategoryTwoBean;
import com.evlavik.luckpets.ui.adapter.CategoryOneAdapter;
import com.evlavik.luckpets.ui.adapter.CategoryTwoAdapter;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.ui.ec.goodslist.GoodsListFragment;
import com.evlavik.luckpets.utils.SpacesVerticalDecoration;
import com.evlavik.luckpets.utils.TypeSafer;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseBackFragment<CategoryView, CategoryPresenter> implements CategoryView {
 @BindView(R.id.tv_petType)

    TextView tvPetType;
    @BindView(R.id.rv_one)
      RecyclerView rvOne;
    @BindView(R.id.rv_two)
   RecyclerView rvTwo;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    CategoryOneAdapter oneAdapter;
    CategoryTwoAdapter twoAdapter;

    List<CategoryOneBean> catOneBeans;
    List<CategoryOneBean> dogOneBeans;

    private int oneSelectPosition;

    private int petType;

    /**
     * The arguments are only stored here; they reach the presenter in initView. Nothing is
     * checked, so a null list or an out-of-range position fails later, when initView runs.
     */
    public CategoryFragment(int petType,int oneSelectPosition,List<CategoryOneBean> catOneBeans,List<CategoryOneBean> dogOneBeans){
        this.catOneBeans  =catOneBeans;
        this.dogOneBeans =dogOneBeans;
        this.oneSelectPosition =oneSelectPosition;
        this.petType =petType;
    }
    @Override
    protected CategoryPresenter initPresenter() {
        return new CategoryPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_category;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        //参数传递
        presenter.petType =petType;
        presenter.dogOneBeans =dogOneBeans;
        presenter.catOneBeans =catOneBeans;
        // These assignments must come before initShowLayout, which reads petType and both lists.
        // That call fills presenter.oneBeans, which initOneCategory loads into the adapter, and
        // initTwoCategory reads the adapter data initOneCategory just set, so the three init calls
        // below cannot be reordered.
        presenter.oneSelectPosition =oneSelectPosition;
        //初始化宠物页面
        presenter.initShowLayout();
        //初始化一级分类
        initOneCategory();
        //初始化二级分类
        initTwoCategory();
        //初始化搜索功能
        initSearch();


    }



    private void initSearch() {
        // Opens the keyword variant of jumpToGoodsList, which starts GoodsListFragment in search
        // mode with no root, branch or pet code.
        tvSearch.setOnClickListener(view -> jumpToGoodsList(""));
    }

    private void initOneCategory() {
        // Starts empty; it is filled by replaceData below, after the click listener is attached.
        oneAdapter =new CategoryOneAdapter(new ArrayList<>(),petType);
        rvOne.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvOne.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Updated before loadTwoCategory because it reads oneSelectPosition to fill
            // the "全部" entry.
            presenter.oneSelectPosition =position;
            // The row is marked before the request, and the request reads the root code back from
            // the adapter at the new position.
            oneAdapter.select(presenter.oneSelectPosition);
            //刷新二级分类
            presenter.loadTwoCategory(oneAdapter.getData().get(presenter.oneSelectPosition).getRootCode());

        });
        // presenter.oneBeans was filled by initShowLayout in initView; the position passed to the
        // constructor is marked as selected.
        oneAdapter.replaceData(presenter.oneBeans);
        oneAdapter.select(presenter.oneSelectPosition);
    }



    private void initTwoCategory() {
        twoAdapter =new CategoryTwoAdapter(new ArrayList<>(),this);
        // Three columns, with a 40dp spacing converted to pixels for the vertical decoration.
        rvTwo.setLayoutManager(new GridLayoutManager(_mActivity,3));
        rvTwo.addItemDecoration(new SpacesVerticalDecoration(ScreenUtils.dip2px(_mActivity,40)));
        rvTwo.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // For the appended "全部" entry the branch code is null, so only the root code narrows
            // the goods list.
            jumpToGoodsList(twoAdapter.getData().get(position).getRootCode(),twoAdapter.getData().get(position).getBranchCode());
        });
        // The first grid load uses the root code of the preselected first-level row; an invalid
        // oneSelectPosition throws IndexOutOfBoundsException here.
        presenter.loadTwoCategory(oneAdapter.getData().get(presenter.oneSelectPosition).getRootCode());

    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }


    @Override
    public void showDogLayout() {

        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size first.
        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable= getResources().getDrawable(R.drawable.ic_dog);
        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPetType.setCompoundDrawables(drawable,null,null,null);
        TypeSafer.text(tvPetType, "狗狗");
    }

    @Override
    public void showCatLayout() {

        @SuppressLint("UseCompatLoadingForDrawables") Drawable drawable= getResources().getDrawable(R.drawable.ic_cat);
        drawable.setBounds( 0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvPetType.setCompoundDrawables(drawable,null,null,null);
        TypeSafer.text(tvPetType, "猫咪");
    }

    @Override
    public void showTwoCategory(List<CategoryTwoBean> categoryTwoBeans) {
        twoAdapter.replaceData(categoryTwoBeans);
    }

    @Override
    public void jumpToGoodsList(Integer rootCode, Integer branchCode) {
        // Passes the presenter's current petType, which changes after a toggle, rather than the
        // constructor value; keyword is null and search mode is off.
        start(new GoodsListFragment(null,rootCode,branchCode,presenter.petType,null,false));

    }

    @Override
    public void refreshOneCategory() {
        // Called by changePetType after oneBeans has been refilled; the adapter gets the new pet
        // type, the new list, and the unchanged selected position.
        oneAdapter.setPetType(presenter.petType);
        oneAdapter.replaceData(presenter.oneBeans);
        oneAdapter.select(presenter.oneSelectPosition);
    }

    @Override
    public void jumpToGoodsList(String keyword) {
        // Search mode: root, branch, pet type and sort key are all null and only the keyword is
        // passed.
        start(new GoodsListFragment(keyword,null,null,null,null,true));
    }

    @OnClick({R.id.tv_petType})
    public void onClickChangePetType(){
        // The presenter toggles the pet type, then calls back showDogLayout or showCatLayout and
        // refreshOneCategory before reloading the grid.
        presenter.changePetType();
    }
    @OnClick({R.id.iv_backCategory})
    public void onClickBack(){
        pop();
    }
}
