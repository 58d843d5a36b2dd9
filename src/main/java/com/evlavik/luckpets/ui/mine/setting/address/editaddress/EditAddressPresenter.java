/*
 * Validates and sends address changes for EditAddressFragment, reaching it only through
 * EditAddressView. checkType picks which layout the view shows. addAddress and updateAddress check
 * the form fields in a fixed order and stop at the first empty one with a message; only then do
 * they show loading and send the request. Each request, including deleteAddress, runs on an I/O
 * thread and reports on the main thread. On success it posts event type 6 so the address list
 * reloads, then closes the form; in every outcome it shows the server's message or error and hides
 * the loading indicator.
 */
package com.evlavik.luckpets.ui.mine.setting.address.editaddress;

import android.text.TextUtils;

import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class EditAddressPresenter extends BasePresenter {

    EditAddressView editAddressView;

    @Override
    protected void attachView(BaseView baseView) {
        // The view passed in must implement EditAddressView, or the cast throws.
        editAddressView = (EditAddressView) baseView;
    }

    public void checkType(int type) {
        // Any type other than TYPE_ADD and TYPE_EDIT leaves the form as inflated.
        switch (type) {
            case EditAddressFragment.TYPE_ADD:
                editAddressView.showAddLayout();
                break;
            case EditAddressFragment.TYPE_EDIT:
                editAddressView.showEditLayout();
                break;
        }
    }

    public void addAddress(String receiverName, String receiverPhone, String receiverProvince, String receiverCity, String receiverDistrict, String receiverAddress,boolean isDefeultAddress) {
        // Checks run in the order name, phone, province, city, detail, and the first empty one
        // decides the message, so a form missing both phone and detail only reports the phone.
        // TextUtils.isEmpty treats null and "" alike, so a region never picked is caught. District
        // is never checked and may be empty, as when the picker has no regions for the chosen
        // city.
        if (TextUtils.isEmpty(receiverName)) {
            editAddressView.showMsg("请填写主人姓名");
            return;
        }
        if (TextUtils.isEmpty(receiverPhone)) {
            editAddressView.showMsg("请填写主人手机号");
            return;
        }
        if (TextUtils.isEmpty(receiverProvince)) {
            editAddressView.showMsg("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(receiverCity)) {
            editAddressView.showMsg("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(receiverAddress)) {
            editAddressView.showMsg("请填写详细地址");
            return;
        }
        // Loading is shown only after validation passes, so a rejected form never leaves it
        // visible.
        editAddressView.showLoading();
        LuckPetsApi.addAddress(receiverName, receiverPhone, receiverProvince, receiverCity, receiverDistrict, receiverAddress,isDefeultAddress)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult result) {
                if (result.isSuccess()) {
                    // Posted before back() so the list screen, which reloads on type 6, starts
                    // fetching fresh data as the form closes.
                    EventBus.getDefault().post(new LuckPetsEvent(6));
                    editAddressView.back();
                }
                // Shown on success and on failure alike, so the server's text is the only feedback
                // in either case.
                editAddressView.showMsg(result.getMessage());
                editAddressView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // Any thrown error is turned into a display message by ErrorHandler and also ends
                // the loading state.
                editAddressView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                editAddressView.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void updateAddress(int id, String receiverName, String receiverPhone, String receiverProvince, String receiverCity, String receiverDistrict, String receiverAddress,boolean isDefaultAddress) {
        // Same checks, in the same order, as addAddress; the id selects which saved address the
        // server updates.
        if (TextUtils.isEmpty(receiverName)) {
            editAddressView.showMsg("请填写主人姓名");
            return;
        }
        if (TextUtils.isEmpty(receiverPhone)) {
            editAddressView.showMsg("请填写主人手机号");
            return;
        }
        if (TextUtils.isEmpty(receiverProvince)) {
            editAddressView.showMsg("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(receiverCity)) {
            editAddressView.showMsg("请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(receiverAddress)) {
            editAddressView.showMsg("请填写详细地址");
            return;
        }
        editAddressView.showLoading();
        LuckPetsApi.updateAddress(id, receiverName, receiverPhone, receiverProvince, receiverCity, receiverDistrict, receiverAddress,isDefaultAddress)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult result) {
                if (result.isSuccess()) {
                    EventBus.getDefault().post(new LuckPetsEvent(6));
                    editAddressView.back();
                }
                editAddressView.showMsg(result.getMessage());
                editAddressView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                editAddressView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                editAddressView.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void deleteAddress(int id) {
        // Deletion has no field checks; the id comes from the address being edited.
        editAddressView.showLoading();
        LuckPetsApi.deleteAddress(id)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult result) {
                if (result.isSuccess()) {
                    // Same success path as add and update: the list reload event, then the form
                    // closes.
                    EventBus.getDefault().post(new LuckPetsEvent(6));
                    editAddressView.back();
                }
                editAddressView.showMsg(result.getMessage());
                editAddressView.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                editAddressView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                editAddressView.hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
