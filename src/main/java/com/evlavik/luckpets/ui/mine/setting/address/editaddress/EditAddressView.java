/*
 * Callbacks through which EditAddressPresenter picks the form's add or edit layout and closes the
 * form, plus the region picker the form opens itself.
 */
package com.evlavik.luckpets.ui.mine.setting.address.editaddress;

import com.evlavik.luckpets.ui.base.BaseView;

public interface EditAddressView extends BaseView {

    void back();

    void    showAddLayout();

    void    showEditLayout();
    /**
     * 获取省市区三级地址
     */
    void  showPickerView();


}
