/*
 * Keeps the cover image URL from an OSS upload and creates a topic from text plus that URL,
 * reporting results to EditTopicView. uploadAvatarToOss is asynchronous and writes picUrl on
 * success; createTopic reads it, so an upload must succeed before a topic can be posted. The API
 * call runs on the io scheduler and its results come back on the main thread.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.edittopic;

import android.text.TextUtils;

import com.evlavik.luckpets.config.event.LuckPetsEvent;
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

import org.greenrobot.eventbus.EventBus;

public class EditTopicPresenter extends BasePresenter {
    /**
     * Set by attachView and used by every callback below.
     */
    EditTopicView editView;
    // 对应上传的OSS图片 URL
    String picUrl = "";

    @Override
    protected void attachView(BaseView view) {
        this.editView = (EditTopicView) view;
    }

    // 上传图片到 OSS
    public void uploadAvatarToOss(String imagePath) {
        // Both outcomes call hideLoading; on failure the error code is also shown.
        UploadPic.uploadImage(imagePath, new UploadPic.OssUploadListener() {
            @Override
            public void onSuccess(String url) {
                LogPrint.i("uploadAvar success : " + url);
                // If several uploads succeed, the last one to finish sets the cover.
                picUrl = url;
                editView.hideLoading();
            }

            @Override
            public void onFailure(String errorCode, String requestId) {
                editView.hideLoading();
                editView.showMsg(errorCode);
                LogPrint.e("uploadAvar failed : " + errorCode + "/" + requestId);
            }
        });
    }

    /**
     * 创建话题
     *
     * @param topicContent 话题内容
     */
    public void createTopic(String topicContent) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one stops here with a
        // message.
        if (TextUtils.isEmpty(topicContent)) {
            editView.showMsg("\u8bf7\u8f93\u5165\u8bdd\u9898\u5185\u5bb9");
            return;
        }
        // Empty means no cover has been uploaded, or the fragment cleared it after the image was
        // deleted.
        if (TextUtils.isEmpty(picUrl)) {
            editView.showMsg("\u8bf7\u9009\u62e9\u8bdd\u9898\u5c01\u9762");
            return;
        }
        // Loading is shown only after both checks pass, so an early return never leaves a spinner
        // up.
        editView.showLoading();
        // Observing on the main thread lets onNext and onError touch the view directly.
        LuckPetsApi.createTopic(topicContent, picUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // On success, a LuckPetsEvent is posted on the default EventBus for any
                        // subscriber, then the view is closed.
                        if (result.isSuccess()) {
                            EventBus.getDefault().post(new LuckPetsEvent(14));
                            editView.back();
                        }
                        // The server's message is shown for both success and failure results.
                        editView.showMsg(result.getMessage());
                        editView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandler turns the exception's message into the text the user sees.
                        editView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        editView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
