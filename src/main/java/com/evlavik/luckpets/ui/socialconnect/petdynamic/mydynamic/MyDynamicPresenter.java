/*
 * Loads a list of dynamics page by page, toggles likes on single records, and fetches the profile
 * summary, pushing each result to a MyDynamicView. The view field is set in attachView and every
 * callback uses it, so attachView must run before any request method. loadDynamics shares the page
 * cursor index and its current subscription across calls: a refresh resets both, while a load-more
 * continues from the last successful page. Requests run on the io scheduler and report back on the
 * Android main thread.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.mydynamic;

import com.evlavik.luckpets.bean.DynamicsBean;
import com.evlavik.luckpets.bean.MyDynamicInfoBean;
import com.evlavik.luckpets.manager.LuckPetsUserManager;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyDynamicPresenter extends BasePresenter {
    MyDynamicView view;
    /**
     * Next page to request, counted from 1; reset to 1 on refresh and advanced only after a
     * successful page.
     */
    int index=1;
    int pageSize=10;
    /**
     * Subscription of the latest loadDynamics request, kept so that a refresh can cancel a request
     * still in flight.
     */
    Disposable loadDisposable;
    @Override
    protected void attachView(BaseView view) {
        // The cast throws if the attached view does not implement MyDynamicView.
        this.view= (MyDynamicView) view;
    }

    /**
     * When isFresh is true, loading starts again from page 1 with an emptied list; when false, the
     * next page is appended to what the view already shows.
     */
    public void loadDynamics( boolean isFresh){
        if(isFresh){
            if (loadDisposable != null) {
                // Disposing the old request stops its reply from appending to the cleared list and
                // from advancing index after the reset.
                loadDisposable.dispose();
            }
            index=1;
            view.clearData();
        }
        LuckPetsApi.getMyDynamic(index,pageSize)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<DynamicsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<DynamicsBean> listHttpResult) {
                        if(listHttpResult.isSuccess()){
                            view.showData(listHttpResult.getData().getRecords());
                            view.showArticalCount(listHttpResult.getData().getTotal());
                            // Checks whether the pages fetched so far cover total. With pageSize
                            // 10 and total 25, page 1 gives 10 < 25 and page 2 gives 20 < 25, so
                            // load-more stays open; page 3 gives 30 >= 25 and ends it. A total of
                            // 0 ends it on the first page.
                            if(index*pageSize>=listHttpResult.getData().getTotal()){
                                view.loadMoreEnd();
                            }else{
                                view.loadMoreComplete();
                            }
                            // Advanced only here, so a failed or erroring request leaves index
                            // unchanged and the next load-more asks for the same page again.
                            index++;
                        }else{
                            view.showMsg(listHttpResult.getMessage());
                            view.loadMoreComplete();
                        }
                        // Runs on success and on failure so the refresh indicator stops either
                        // way; onError does the same.
                        view.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        view.loadMoreComplete();
                        view.refreshComplete();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * On success the like count is lowered in the passed bean itself before the view is told to
     * redraw the item at position; on failure only a message is shown.
     */
    public void unLike(DynamicsBean.RecordsBean recordsBean,int position ){
        LuckPetsApi.unLikeDynamic(recordsBean.getDynamicId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()){
                            int likeUm=recordsBean.getDynamicLikeNum()-1;
                            // Clamps at zero: a count of 0 would become -1 and is stored as 0.
                            likeUm=likeUm<=0?0:likeUm;
                            recordsBean.setDynamicLikeNum(likeUm);
                            view.changeDynamicLike(false,position);
                        }else{
                            view.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirror of unLike: on success it adds one to the record's like count and tells the view the
     * item at position is now liked; on failure the count is left untouched.
     */
    public void like( DynamicsBean.RecordsBean recordsBean,int position ){
        LuckPetsApi.likeDynamic(recordsBean.getDynamicId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if(result.isSuccess()){
                            recordsBean.setDynamicLikeNum(recordsBean.getDynamicLikeNum()+1);
                            view.changeDynamicLike(true,position);
                        }else{
                            view.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void getMyDynamicInfo(){
        // Without a logged-in user no request is made, and the view shows its logged-out state
        // instead.
        if(!LuckPetsUserManager.isLogin){
            view.showUnLogin();
        }else{
            LuckPetsApi.getMyDynamicInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(lifeCycleCarrier)
                    .subscribe(new Observer<HttpResult<MyDynamicInfoBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult<MyDynamicInfoBean> result) {
                            if(result.isSuccess()){
                                view.showUserInfo(result.getData());
                            }else{
                                view.showMsg(result.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
