/*
 * Drives the hospital detail screen: it loads a hospital over the network, fills the view with its
 * departments and a seven-day date strip, and then books or counts appointments for the chosen
 * pet, day and department. Network calls run on the io scheduler and deliver their results on the
 * Android main thread, so every view callback happens there. The loaded hospital and the three
 * current selections live in fields that all methods share. loadHospitalDetail must succeed before
 * judgeDataFromIM is called, because that method reads the shop from the stored data.
 */
package com.evlavik.luckpets.ui.medicalcare.myappointment.registeredappointment.hospitaldetail;

import android.net.Uri;

import com.evlavik.luckpets.bean.AppointmentHospitalBean;
import com.evlavik.luckpets.bean.AppointmentPersonNumBean;
import com.evlavik.luckpets.bean.HospitalDetailBean;
import com.evlavik.luckpets.bean.PetsBean;
import com.evlavik.luckpets.bean.WeekBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ListUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HospitalDetailPresenter extends BasePresenter {
    /**
     * Set by attachView through a cast, so any view attached here must implement
     * HospitalDetailView.
     */
    HospitalDetailView detailView;
    /**
     * Payload of the last successful loadHospitalDetail, which may itself be null; it is null
     * before any load.
     */
    HospitalDetailBean data;
    /**
     * Current selections read by appointmentHospital and getAppointmentPersonNum; a booking needs
     * all three to be non-null.
     */
    PetsBean selectPet;
    WeekBean selectWeekBean;
    HospitalDetailBean.SubjectsBean selectDepartment;
    @Override
    protected void attachView(BaseView view) {
        detailView= (HospitalDetailView) view;
    }
    public void loadWeekData() {
        List<WeekBean> weekBeanList=new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // A new Calendar is made for each day because each WeekBean keeps its own; with one
            // shared instance every bean would end on the same date. For i = 3 the bean holds the
            // date three days from now.
            Calendar calendar=Calendar.getInstance();
            calendar.add(Calendar.DATE,i);
            String week=DateUtil.getWeek(calendar.getTime());
            String date=DateUtil.formatMD(calendar.getTime());
            WeekBean weekBean=new WeekBean();
            weekBean.setWeek(week);
            weekBean.setDate(date);
            weekBean.setCalendar(calendar);
            weekBean.setChecked(i==0);
            weekBeanList.add(weekBean);
        }
        // Keeps selectWeekBean in step with the checked item, so a booking made right after
        // loading uses today.
        selectWeekBean=weekBeanList.get(0);
        detailView.showWeekData(weekBeanList);
    }
    public void loadHospitalDetail(String shopId) {
        LuckPetsApi.getHospitalDetail(shopId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<HospitalDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<HospitalDetailBean> beanHttpResult) {
                        if (beanHttpResult.isSuccess()) {
                            data=beanHttpResult.getData();
                            // The date strip and count layout are set up only when the hospital
                            // has departments; with none, the count layout is hidden and no week
                            // data is built.
                            if (data != null && !ListUtil.isEmpty(data.getSubjects())) {
                                detailView.showAppointmentCountLayout();
                                detailView.showDepartmentData(data.getSubjects());
                                loadWeekData();
                            } else {
                                detailView.hideAppointmentCountLayout();
                            }

                            // Runs for any successful response, even when its payload is null.
                            detailView.showHospitalData(beanHttpResult.getData());
                        } else {
                            detailView.showMsg(beanHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends here, and ErrorHandler turns its message into text
                        // for the user.
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void judgeDataFromIM() {
        // Puts the shop's business user id, name and cover into the RongIM user cache before the
        // chat opens; a null cover is swapped for an empty string before parsing.
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(data.getShop().getBusinessUserId(), data.getShop().getShopName(),
                Uri.parse(data.getShop().getShopCover()==null?"":data.getShop().getShopCover())));
        detailView.jumpToConversation(data.getShop().getShopName(),data.getShop().getBusinessUserId());
    }

    public void appointmentHospital(String hospitalId) {
        // Checks run in order: pet, then day, then department. Each stops at the first missing
        // choice with a message, so no request is sent until all three are set.
        if(selectPet==null){
            detailView.showMsg("请选择预约宠物");
            return;
        }
        if(selectWeekBean==null){
            detailView.showMsg("请选择预约时间");
            return;
        }
        if(selectDepartment==null){
            detailView.showMsg("请选择预约科室");
            return;
        }

        // The loading indicator shown here is hidden in both onNext and onError, so either outcome
        // clears it.
        detailView.showLoading();
        LuckPetsApi.appointmentHospital(selectDepartment.getSubjectId(),selectWeekBean.getCalendar().getTime(),selectPet.getPetId(),hospitalId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AppointmentHospitalBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AppointmentHospitalBean> httpResult) {
                        if (httpResult.isSuccess()) {
                            // On success the view moves to the new reservation; the server message
                            // is shown in both cases.
                            detailView.jumpToAppointmentDetail(httpResult.getData().getReservationId());
                        }
                        detailView.showMsg(httpResult.getMessage());
                        detailView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        detailView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getAppointmentPersonNum() {
        if(selectWeekBean==null){
            detailView.showMsg("请选择预约时间");
            return;
        }
        if(selectDepartment==null){
            detailView.showMsg("请选择预约科室");
            return;

        }

        // Requests the counts for the selected department on the selected day; unlike
        // appointmentHospital, this needs no pet.
        LuckPetsApi.getAppointmentPersonNum(selectDepartment.getSubjectId(),selectWeekBean.getCalendar().getTime())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<AppointmentPersonNumBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<AppointmentPersonNumBean> dataHttpResult) {
                        if (dataHttpResult.isSuccess()) {
                            // dayMax is passed as the view's count parameter.
                            detailView.showAppointmentCount(dataHttpResult.getData().getDayNum(),dataHttpResult.getData().getDayMax());
                        }else {
                            detailView.showMsg(dataHttpResult.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        detailView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
