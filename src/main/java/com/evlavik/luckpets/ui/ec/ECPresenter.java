/*
 * Holds the shop home screen's dog and cat first-level category lists and the current pet type,
 * hands the matching list to ECView, and loads banner pictures from LuckPetsApi. attachView must
 * run first so ecView is set, and initCategoryData must run before judgePetType or
 * loadCategoryData, because both read the lists it builds. judgePetType flips petType between 2
 * and 1 and then pushes both the category list and the dog or cat layout to the view. loadBanner
 * fetches on the IO scheduler, delivers on the main thread, keeps the raw banner beans and passes
 * only their picture URLs to the view.
 */
package com.evlavik.luckpets.ui.ec;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.BannerBean;
import com.evlavik.luckpets.bean.CategoryOneBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ECPresenter extends BasePresenter {
    /**
     * Set only by attachView; every view call in this class goes through it.
     */
    ECView ecView;
    List<CategoryOneBean> dogOneBeans;
    List<CategoryOneBean> catOneBeans;
    List<BannerBean> bannerBeans;

    /**
     * 2 selects the dog list and layout, 1 selects the cat ones; starting at 2 means the first
     * judgePetType call switches to cat.
     */
    int petType =2;
    /**
     * The cast means any BaseView that is not an ECView fails here with ClassCastException.
     */
    @Override
    protected void attachView(BaseView view) {
        ecView =(ECView)view;

    }

    /**
     * Builds eight entries per pet, each with a pet code (2 for dog, 1 for cat, matching petType),
     * a code counting up from 20000 or 10000, and a selector drawable. Calling it again replaces
     * both list objects, so lists already handed out keep their old contents.
     */
    public void initCategoryData(){
        //初始化狗
        dogOneBeans =new ArrayList<>();
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20000,"干粮", R.drawable.slt_ic_solid_food));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20001,"零食",R.drawable.slt_ic_snacks));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20002,"营养",R.drawable.slt_ic_nutrition));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20003,"医疗",R.drawable.slt_ic_medicalcare));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20004,"美容",R.drawable.slt_ic_cosmetology));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20005,"玩具",R.drawable.slt_ic_toys));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20006,"生活",R.drawable.slt_ic_life));
        dogOneBeans.add(new CategoryOneBean(false,"狗",2,20007,"出行",R.drawable.slt_ic_travel));

        //初始化猫
        catOneBeans =new ArrayList<>();
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10000,"干粮",R.drawable.slt_ic_solid_food_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10001,"零食",R.drawable.slt_ic_snacks_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10002,"营养",R.drawable.slt_ic_nutrition_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10003,"医疗",R.drawable.slt_ic_medicalcare_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10004,"美容",R.drawable.slt_ic_cosmetology_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10005,"玩具",R.drawable.slt_ic_toys_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10006,"生活",R.drawable.slt_ic_life_cat));
        catOneBeans.add(new CategoryOneBean(false,"猫",1,10007,"臭臭",R.drawable.slt_ic_travel_cat));

    }
    /**
     * Toggles first and then calls loadCategoryData, which reads the new value. Example: petType 2
     * becomes 1, the cat list is shown and then the cat layout.
     */
    public void judgePetType(){
        if(petType==2){
            petType =1;
        }else{
            petType =2;
        }
        loadCategoryData();
        switch (petType){
            case 1:
                ecView.showCatLayout();
                break;
            case 2:
                ecView.showDogLayout();
                break;
            default:
                ecView.showDogLayout();
                break;
        }
    }

    /**
     * Passes the list object itself, not a copy; both lists are null until initCategoryData has
     * run.
     */
    public void loadCategoryData() {
        if(petType==2){
            ecView.showCategoryData(dogOneBeans);
        }else{
            ecView.showCategoryData(catOneBeans);
        }
    }

    /**
     * The request always passes 2 to getBanner, whatever petType holds, and runs through the
     * BasePresenter's lifeCycleCarrier transformer before scheduling.
     */
    public void loadBanner() {
        LuckPetsApi.getBanner(2)
                .compose(lifeCycleCarrier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<BannerBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<BannerBean>> listHttpResult) {
                        // A result that is not successful is dropped without telling the view.
                        if(listHttpResult.isSuccess()){
                            // bannerBeans keeps the full beans; the URL list below is built in the
                            // same order, so URL i belongs to bannerBeans entry i.
                            bannerBeans =listHttpResult.getData();
                            List<String> list =new ArrayList<>();
                            for(int i =0;i<listHttpResult.getData().size();i++){
                                list.add(listHttpResult.getData().get(i).getPictureUrl());

                            }
                            ecView.showBanner(list);
                        }

                    }

                    // Errors are swallowed, so a failed request leaves whatever banner is already
                    // shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
