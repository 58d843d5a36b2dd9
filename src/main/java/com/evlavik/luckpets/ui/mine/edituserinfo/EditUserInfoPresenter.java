/*
 * Backs the profile-editing screen: it fills the form from the cached user record held by
 * LuckPetsUserManager, uploads a newly picked avatar, and sends the edited profile to the server.
 * A successful upload stores its remote URL in avatarUrl, and userUpdate later submits that URL,
 * or the cached avatar if no upload has succeeded. On a successful update the cached user is
 * replaced with an edited clone and the view is asked to return to the main page. Every outcome
 * reports a message through the view and hides the loading indicator.
 */
package com.evlavik.luckpets.ui.mine.edituserinfo;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.UserData;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.oss.UploadPic;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.LogPrint;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditUserInfoPresenter extends BasePresenter {
    EditUserInfoView editUserInfoView;
    /**
     * Empty until an upload succeeds; userUpdate may also fill it from the cached avatar, after
     * which the value is kept for later calls.
     */
    private String avatarUrl = "";


    @Override
    protected void attachView(BaseView view) {
        editUserInfoView = (EditUserInfoView) view;
    }

    /**
     * Never calls showLoading itself, yet both callbacks call hideLoading, so the caller is
     * expected to have shown the indicator before starting the upload.
     */
    public void uploadAvatarToOss(String path) {
        UploadPic.uploadImage(path, new UploadPic.OssUploadListener() {
            @Override
            public void onSuccess(String url) {
                LogPrint.i("uploadAvar success : " + url);
                avatarUrl = url;
                // Previews the local file path rather than the returned URL; the URL is only kept
                // for the later profile update.
                editUserInfoView.showAvatar(path);
                editUserInfoView.hideLoading();
            }

            @Override
            public void onFailure(String errorMsg, String detailMsg) {
                editUserInfoView.showMsg(errorMsg);
                editUserInfoView.hideLoading();
                LogPrint.e("uploadAvar failed : " + errorMsg + "/" + detailMsg);
            }
        });
    }

    /**
     * Reads every field from the cached user, so userData and its user must already be loaded
     * before this is called.
     */
    public void initUserInfo() {
        // The placeholder nickname "default_user" is left out of the form, as are an empty
        // description and an empty avatar; gender is always pushed.
        if (!"default_user".equals(LuckPetsUserManager.getInstance().userData.getUser().getNickName())) {
            editUserInfoView.showUserName(LuckPetsUserManager.getInstance().userData.getUser().getNickName());
        }
        if (!TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getDescription())) {
            editUserInfoView.showUserDescription(LuckPetsUserManager.getInstance().userData.getUser().getDescription());
        }
        if (!TextUtils.isEmpty(LuckPetsUserManager.getInstance().userData.getUser().getAvatar())) {
            editUserInfoView.showAvatar(LuckPetsUserManager.getInstance().userData.getUser().getAvatar());
        }
        editUserInfoView.showGender(LuckPetsUserManager.getInstance().userData.getUser().getGender());
    }

    /**
     * Shows loading first, and every branch of the observer (success, server failure and error)
     * hides it again.
     */
    public void userUpdate(String nickName, int gender, String description) {
        editUserInfoView.showLoading();
        // With no uploaded avatar, the request resends the current cached avatar instead of an
        // empty value.
        if (TextUtils.isEmpty(avatarUrl)) {
            avatarUrl = LuckPetsUserManager.getInstance().userData.getUser().getAvatar();
        }
        LuckPetsApi.userUpdate(avatarUrl, nickName, gender, description)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (httpResult.isSuccess()) {
                            // The edits go onto a clone rather than the cached instance, and only
                            // updateUserInfo swaps in the new record.
                            UserData.User user = (UserData.User) LuckPetsUserManager.getInstance().userData.getUser().clone();
                            user.setNickName(nickName);
                            user.setGender(gender);
                            user.setDescription(description);
                            // The cached avatar may itself be empty; in that case the clone keeps
                            // whatever avatar it already had.
                            if (!TextUtils.isEmpty(avatarUrl)) {
                                user.setAvatar(avatarUrl);
                            }
                            LuckPetsUserManager.getInstance().updateUserInfo(user);
                            editUserInfoView.jumpToMain();
                        }
                        // Runs for both outcomes, so the server's message is shown on success as
                        // well as on a rejected update.
                        editUserInfoView.showMsg(httpResult.getMessage());
                        editUserInfoView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        editUserInfoView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        editUserInfoView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
