package com.evlavik.luckpets.ui.mine.setting.connect.feedback;

import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.net.oss.UploadPic;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.LogPrint;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the URLs of uploaded pictures and submits the feedback along with them.
 */
public class FeedbackPresenter extends BasePresenter {
    FeedbackView v;
    /**
     * Remote picture URLs, added as each upload succeeds (on the upload's own thread, so the list
     * is synchronized).
     */
    List<String> pics;
    /**
     * Each picked path with the URL its upload got ("" while it runs or after it failed), so that
     * deleting a picture drops its own URL.
     */
    Map<String, String> urls;

    public FeedbackPresenter() {
        pics=Collections.synchronizedList(new ArrayList<>());
        urls=Collections.synchronizedMap(new HashMap<>());
    }

    @Override
    protected void attachView(BaseView view) {
        v= (FeedbackView) view;
    }

    public void addFeedback( int type, String content){
        // 0 is the fragment's starting type, meaning no radio button was picked, so no request is
        // sent.
        if (type==0){
            v.showMsg("请选择反馈类型");
            return;
        }
        // pics is sent as it stands, so uploads still running are not included. The reply is
        // handled on the main thread.
        LuckPetsApi.addFeedback(type,content,pics).compose(lifeCycleCarrier).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult httpResult) {
                // The server message is shown whether or not the request succeeded.
                v.showMsg(httpResult.getMessage());

            }
            @Override
            public void onError(Throwable e) {
                LogPrint.e("addFeedback failed : " + e);
                v.showMsg("提交失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {

            }
        });


    }

    public void uploadAvatarToOss(String unSerializePath) {
        // Called once per picked picture. On success the URL joins pics for the next submit,
        // unless the picture was deleted while it uploaded.
        urls.put(unSerializePath, "");
        UploadPic.uploadImage(unSerializePath, new UploadPic.OssUploadListener() {
            @Override
            public void onSuccess(String url) {
                LogPrint.i("uploadAvar success : " + url);
                if (urls.containsKey(unSerializePath)) {
                    urls.put(unSerializePath, url);
                    pics.add(url);
                }
                v.hideLoading();
            }

            @Override
            public void onFailure(String path, String message) {
                // The user sees the failure message, while the path only goes to the log.
                v.showMsg(message);
                v.hideLoading();
                LogPrint.e("uploadAvar failed : " + path + "/" + message);
            }
        });
    }
}
