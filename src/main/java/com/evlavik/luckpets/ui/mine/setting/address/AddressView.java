/*
 * Contract the address list screen implements so AddressPresenter can hand it the loaded
 * addresses.
 */
package com.evlavik.luckpets.ui.mine.setting.address;

import com.evlavik.luckpets.bean.AddressBean;
import com.evlavik.luckpets.ui.base.BaseView;

import java.util.List;

public interface AddressView extends BaseView {

    void   showAddress(List<AddressBean>  list);

}
