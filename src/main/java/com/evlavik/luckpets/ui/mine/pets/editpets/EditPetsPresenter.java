/*
 * Presenter for the add/edit pet form. It uploads the avatar, adds, updates or deletes the pet,
 * and loads the pet type list, reporting every outcome through EditPetsView. attachView must run
 * before any other method, because every callback writes through editView. avatarUrl is shared
 * state: initPetInfo and a successful upload set it, and petUpdate sends it. Network calls run on
 * the io scheduler with results observed on the Android main thread, so view calls happen on the
 * UI thread.
 */
package com.evlavik.luckpets.ui.mine.pets.editpets;

import android.text.TextUtils;

import com.evlavik.luckpets.bean.PetAssortmentBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.oss.UploadPic;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.LogPrint;
import com.evlavik.luckpets.utils.TypeSafer;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditPetsPresenter extends BasePresenter{

    /**
     * Remote avatar URL sent with the next add or update. It starts empty, so adding a pet without
     * uploading an image sends an empty avatar.
     */
    private String avatarUrl = "";
    /**
     * Filled only by petTypesGet in this class. No view method is told when it changes.
     */
    List<PetAssortmentBean> petAssortments = new ArrayList<>();

    @Override
    protected void attachView(BaseView baseView) {
        // The cast throws ClassCastException unless the attached view implements EditPetsView.
        editView  = (EditPetsView) baseView;
    }


    EditPetsView editView;

    /**
     * 上传头像
     */
    public void uploadAvatarToOss(final String filePath) {
        // This method does not call showLoading; it hides loading on both success and failure.
        UploadPic.uploadImage(filePath, new UploadPic.OssUploadListener() {
            @Override
            public void onSuccess(String url) {
                LogPrint.i("uploadAvar success : "+url);
                // The uploaded URL is what petUpdate will send, while the view is shown the local
                // filePath so the image appears without downloading it.
                avatarUrl = url;
                editView.showAvatar(filePath);
                editView.hideLoading();
            }

            @Override
            public void onFailure(String clientMessage, String serviceMessage) {
                // On failure avatarUrl keeps its previous value, either the pet's existing avatar
                // or empty.
                editView.showMsg(clientMessage);
                editView.hideLoading();
                LogPrint.e("uploadAvar failed : "+clientMessage + "/" +serviceMessage);
            }
        });
    }

    /**
     * 添加或更新宠物数据
     */
    public void petUpdate(int type, final int updateType, PetsBean itemData,
                          String petName, int gender,
                          int assortment, String weight, String birthday,
                          boolean certificate, boolean sterilized){

        editView.showLoading();
        // The birthday text arrives with its prompt string when no date was picked. Here that
        // prompt becomes "", so the prompt is never sent as a date.
        if("点击选择出生年月".equals(birthday)){
            birthday = "";
        }
        // TYPE_ADD creates a new pet. Any other type updates the existing pet and needs a non-null
        // itemData for its id.
        if(type == EditPetsFragment.TYPE_ADD) {
            LuckPetsApi.petAdd(petName, updateType, gender,
                    avatarUrl, birthday, assortment,
                    TypeSafer.parseFloat(weight), certificate, sterilized)
                    .compose(lifeCycleCarrier)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult result) {
                            // On success, event code 5 is posted (the same code deletePet posts)
                            // and the screen closes. The server message is shown whether or not
                            // the call succeeded.
                            if(result.isSuccess()) {
                                EventBus.getDefault().post(new LuckPetsEvent(5));
                                editView.back();
                            }
                            editView.showMsg(result.getMessage());
                            editView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport or parse error is turned into a display message by
                            // ErrorHandler from the exception text, and loading is hidden so the
                            // form is usable again.
                            editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            editView.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {

            // itemData.getPetId() throws NullPointerException if itemData is null, so update mode
            // requires the pet being edited.
            LuckPetsApi.petUpdate(itemData.getPetId(),
                    petName, updateType, gender,
                    avatarUrl,birthday, assortment,
                    TypeSafer.parseFloat(weight), certificate, sterilized)
                    .compose(lifeCycleCarrier)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult result) {
                            if(result.isSuccess()) {
                                EventBus.getDefault().post(new LuckPetsEvent(5));
                                editView.back();
                            }
                            editView.showMsg(result.getMessage());
                            editView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                            editView.hideLoading();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    public void initPetInfo(PetsBean itemData) {
        // A null pet means there is nothing to prefill, and the form keeps its defaults.
        if(itemData == null){
            return;
        }
        if(!TextUtils.isEmpty(itemData.getPetName())) {
            editView.showPetName(itemData.getPetName());
        }
        if(!TextUtils.isEmpty(itemData.getAvatar())) {
            // Seeding avatarUrl here means an update without a new upload resends the pet's
            // current avatar instead of clearing it.
            avatarUrl = itemData.getAvatar();
            editView.showAvatar(itemData.getAvatar());
        }
        // Certificate, sterilized, weight and gender are always pushed to the view, while the text
        // fields are skipped when empty so the view's defaults stay.
        editView.showCertificate(itemData.isCertificate());
        editView.showSterilized(itemData.isSterilized());
        if(!TextUtils.isEmpty(itemData.getTypeName())) {
            editView.showAssortment(itemData.getTypeName(), itemData.getTypeCode());
        }
        // The weight is turned into text by concatenation, so a zero weight is still shown, not
        // left blank.
        editView.showWeight(itemData.getWeight()+"");
        if(!TextUtils.isEmpty(itemData.getBirthday())) {
            editView.showBirthDay(itemData.getBirthday());
        }
        editView.showGender(itemData.getGender());
    }

    public void deletePet(String petId) {
        editView.showLoading();
        LuckPetsApi.petDelete(petId)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult itemData) {
                        if(itemData.isSuccess()) {
                            // On success the screen closes, the selected pet is reset to "", and
                            // event 5 is posted. The server message is shown in either case.
                            editView.back();
                            LuckPetsUserManager.getInstance().updateSelectedPet("");
                            EventBus.getDefault().post(new LuckPetsEvent(5));
                        }

                        editView.showMsg(itemData.getMessage());
                        editView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        editView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void petTypesGet(int petType) {
        // Clearing first means the list holds only the latest response. A failed request leaves it
        // empty and shows a message.
        petAssortments.clear();
        LuckPetsApi.getPetTypes(petType)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<PetAssortmentBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<PetAssortmentBean>> petTypes) {
                        // Each response's data is appended to the list cleared when the call
                        // started.
                        petAssortments.addAll(petTypes.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is neither shown nor hidden here. Only a message is displayed,
                        // and the list stays empty.
                        editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
