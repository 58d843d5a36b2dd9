/*
 * Loads the community home feed and passes each part to the attached PetCommunityView. attachView
 * must run before loadCommunityPush, since every callback writes to communityView. The request is
 * subscribed on an RxJava io thread and its result is delivered on the Android main thread, where
 * the view is updated. The ids of the featured topic and the hot activity are saved in fields as
 * they arrive.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity;

import com.evlavik.luckpets.bean.CommunityBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PetCommunityPresenter extends BasePresenter {

    PetCommunityView communityView;
    String commentsTopTopicId, hotActivitiesId;
    Disposable pushDisposable;

    @Override
    protected void attachView(BaseView baseView) {
            // The cast throws ClassCastException if the view passed in does not implement
            // PetCommunityView.
            communityView = (PetCommunityView) baseView;
    }

    public void loadCommunityPush(){
        LuckPetsApi.getCommunityPush().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CommunityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription handle is stored in pushDisposable, where it can be
                        // reached to cancel the request.
                        pushDisposable = d;

                    }

                    @Override
                    public void onNext(HttpResult<CommunityBean> communityBeanHttpResult) {
                        // A response the server marks as unsuccessful only shows its message and
                        // updates nothing else.
                        if (!communityBeanHttpResult.isSuccess()){
                            communityView.showMsg(communityBeanHttpResult.getMessage());
                        }else {
                            // Each featured section is optional: a null entry hides its card,
                            // otherwise its id is stored and the card is shown. A later response
                            // without the section hides the card but keeps the id stored earlier.
                            if (communityBeanHttpResult.getData().getSoarTopic() == null){
                                communityView.hideCommentsTopTopic();
                            }else {
                                commentsTopTopicId = communityBeanHttpResult.getData().getSoarTopic().getTopicId();
                                communityView.showCommentsTopTopic(communityBeanHttpResult.getData().getSoarTopic());
                            }
                            if (communityBeanHttpResult.getData().getHotActivity() == null){
                                communityView.hideHotActivity();
                            }else {
                                hotActivitiesId = communityBeanHttpResult.getData().getHotActivity().getActivityId();
                                communityView.showHotActivity(communityBeanHttpResult.getData().getHotActivity());
                            }
                            // Both lists are handed to the view as received, with no null or empty
                            // check here.
                            communityView.showHotTopc(communityBeanHttpResult.getData().getHotTopics());
                            communityView.showRecentActivities(communityBeanHttpResult.getData().getRecentlyActivities());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors become a display message by passing the exception's
                        // text through ErrorHandler.
                        communityView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
