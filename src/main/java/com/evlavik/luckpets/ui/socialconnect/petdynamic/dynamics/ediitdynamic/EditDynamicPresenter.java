/*
 * Holds the state behind the edit screen: it uploads each picked file, records the resulting URL,
 * and sends the text with the list of finished URLs when the user submits. The fragment's delete
 * callback reads and changes pics and urls directly, while the upload callbacks change them as
 * each upload ends.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic;

import android.text.TextUtils;

import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.oss.UploadPic;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.LogPrint;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EditDynamicPresenter extends BasePresenter {
    EditDynamicView view;
    /**
     * URLs of finished uploads still in the grid, in the order the uploads ended rather than the
     * order picked; this is the list createDynamic sends.
     */
    List<String> pics=new ArrayList<>();
    /**
     * Each picked path with the URL its upload got ("" while it runs or after it failed), so that
     * deleting a picture drops its own URL.
     */
    Map<String, String> urls=new ConcurrentHashMap<>();

    @Override
    protected void attachView(BaseView baseView) {
        this.view = (EditDynamicView) baseView;
    }

    public void uploadAvatarToOss(String filepath) {
        // Registering the path before the upload call means even a very fast success finds its key
        // and is kept.
        urls.put(filepath, "");
        UploadPic.uploadImage( filepath, new UploadPic.OssUploadListener() {
            @Override
            public void onSuccess(String url) {
                LogPrint.i( "uploadAvar success : " + url);
                // Only URLs added here reach the list that createDynamic sends; a picture deleted
                // while it uploaded adds none.
                if (urls.containsKey(filepath)) {
                    urls.put(filepath, url);
                    pics.add(url);
                }
                view.hideLoading();
            }

            @Override
            public void onFailure(String filePath, String errorMsg) {
                // A failed path keeps its empty entry, so it stays in the grid with no URL and is
                // left out of what gets sent.
                view.hideLoading();
                view.showMsg(errorMsg);
                LogPrint.e("uploadAvar failed : " + filePath + "/" + errorMsg);
            }

        });
    }
    public void createDynamic(String content){

        // A post needs text or at least one finished upload; pictures still uploading do not
        // count, e.g. two pictures picked, none finished and no text gives the prompt.
        if (TextUtils.isEmpty(content)&&ListUtil.isEmpty(pics)){
            view.showMsg("请输入动态内容");
            return;
        }
        view.showLoading();
        LuckPetsApi.createDynamic(content,pics)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult httpResult) {
                        // back() runs only on success, but the server message is shown either way.
                        if (httpResult.isSuccess()){
                            view.back();
                        }
                        view.showMsg(httpResult.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
