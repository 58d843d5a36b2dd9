/*
 * Loads the logistics screen's data in two chained network calls. getOrderDetail fetches the
 * order, stores its shop name, starts loadLogistics with the same id, and passes the delivery
 * person to the view. loadLogistics fetches the tracking list and hands it to showProgress. Each
 * request runs on the io scheduler, delivers results on the Android main thread, passes through
 * lifeCycleCarrier from BasePresenter, and reports a server failure or thrown error through
 * showMsg.
 */
package com.evlavik.luckpets.ui.mine.ecorder.ecorderitem.logisticsdetail;

import com.evlavik.luckpets.bean.LogisticsBean;
import com.evlavik.luckpets.bean.OrderDetailBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LogisticsDetailPresenter extends BasePresenter {


    /**
     * Set by attachView, which must run before either load method, because the callbacks use it
     * directly.
     */
    LogisticsDetailView v;
    /**
     * The fragment reads this when building the tracking header; it stays null until an
     * order-detail response succeeds.
     */
    String shopName;

    @Override
    protected void attachView(BaseView view) {
        v = (LogisticsDetailView) view;
    }


    public void getOrderDetail(String orderId) {
        LuckPetsApi.getOrderDetail(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier).subscribe(new Observer<HttpResult<OrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<OrderDetailBean> result) {
                        if (result.isSuccess()) {
                            shopName = result.getData().getShopName();
                            // Tracking is requested only after the order detail succeeds, so
                            // shopName is already set when showProgress builds the header. A
                            // failed order detail means no tracking request at all.
                            loadLogistics(orderId);
                            // Only the first person with type 4 is shown and later ones are
                            // skipped. If no person has type 4, showAddress is never called and
                            // the address views are left unchanged.
                            if (!ListUtil.isEmpty(result.getData().getPersons())) {
                                // person type 4 carries the delivery address
                                for (int i = 0; i < result.getData().getPersons().size(); i++) {
                                    if (result.getData().getPersons().get(i).getPersonType() == 4) {
                                        v.showAddress(result.getData().getPersons().get(i));
                                        break;
                                    }
                                }
                            }
                        } else {
                            v.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorHandler turns the exception's message into the text the view
                        // displays.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void loadLogistics(String orderId) {
        LuckPetsApi.getLogistics(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier).subscribe(new Observer<HttpResult<List<LogisticsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<LogisticsBean>> result) {
                        if (result.isSuccess()) {
                            // A successful result can still carry a null or empty list; the
                            // fragment shows its placeholder in that case.
                            v.showProgress(result.getData());
                        } else {
                            v.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures here leave any address already shown in place and only report
                        // the message.
                        v.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
