/*
 * Screen for a geofence that is being either added or edited. The choice depends on whether a
 * FenceBean was passed to the constructor. The fragment gives BaseBackFragment its layout,
 * presenter and default title. In initView it shows a red right-hand done button and retitles
 * itself; the bean is only tested for null.
 */
package com.evlavik.luckpets.ui.device.fence.editfence;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.FenceBean;
import com.evlavik.luckpets.ui.base.BaseBackFragment;

//编辑围栏
public class EditFenceFragment extends BaseBackFragment<EditFenceView, EditFencePresenter> implements EditFenceView {

    public EditFenceFragment(FenceBean fenceBean) {
        this.fenceBean=fenceBean;
    }

    /**
     * Null means a new fence is being added; otherwise this is the fence being edited.
     */
    FenceBean fenceBean;

    @Override
    protected int setLayout() {
        return R.layout.fragment_edit_fence;
    }

    @Override
    protected EditFencePresenter initPresenter() {
        return new EditFencePresenter();
    }

    @Override
    public String setTitle() {
        return "编辑围栏";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setRightVisible(true);
        changeRightTitle("完成");
        changeRightTitleColor(Color.parseColor("#FF4242"));
        if (fenceBean == null) {
            changeTitle("添加围栏");
        } else {
            changeTitle("编辑围栏");
        }
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }
}
