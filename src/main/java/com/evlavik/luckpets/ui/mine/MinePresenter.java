/*
 * Runs the "mine" tab's three server calls and turns each answer into view calls: the pets list, a
 * default-pet change and logout. Each request runs on the io scheduler, is observed on the main
 * thread and is bound to the presenter's lifecycle through lifeCycleCarrier. attachView must have
 * run first, because every method writes to mineView. A server failure comes back either as an
 * unsuccessful HttpResult, shown through its message, or as onError, passed through ErrorHandler.
 * setDefaultPet and logout bracket their request with showLoading and hideLoading.
 */
package com.evlavik.luckpets.ui.mine;

import com.evlavik.luckpets.bean.PetsBean;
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

import java.util.List;

/**
 * Loads the user's pets for the "mine" tab, sets the default pet and logs out.
 */
public class MinePresenter extends BasePresenter {
    /**
     * Set only by attachView, by casting, so the attached view must implement MineView or the cast
     * throws.
     */
    MineView mineView;

    @Override
    protected void attachView(BaseView view) {
        mineView = (MineView) view;
    }

    /**
     * 加载宠物列表请求
     */
    public void loadPets() {
        // Logged out there is no list to ask for; the pets row just stays hidden.
        if (!LuckPetsUserManager.isLogin) {
            mineView.hidePets();
            return;
        }
        // The login flag is read only once, before the request; the result is shown even if the
        // user logs out while it is in flight.
        LuckPetsApi.getPetsList(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<List<PetsBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<PetsBean>> result) {
                        // The row is shown even for an empty list, whose empty view offers to add
                        // a pet.
                        if (result.isSuccess()) {
                            // The row is emptied before the new list is handed over, so each
                            // successful load starts from an empty row.
                            mineView.clearData();
                            mineView.showPetsData(result.getData());
                            mineView.showPets();
                        } else {
                            // On a refused request the row keeps whatever it showed before, and
                            // only the server's message appears.
                            mineView.showMsg(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The row's visibility and contents are left as they were; only a readable
                        // error text is shown.
                        mineView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * petId goes to the server and to the user manager; position is the row index handed back to
     * changeSelectedPets, so it must match the pet's place in the shown list.
     */
    public void setDefaultPet(String petId, int position) {
        mineView.showLoading();
        LuckPetsApi.setDefaultPet(petId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // The row changes only after the server accepts the new default pet.
                        if (result.isSuccess()) {
                            // The cached selection is updated before the view, so code reading the
                            // current pet sees the new id when the row is redrawn.
                            LuckPetsUserManager.getInstance().updateSelectedPet(petId);
                            mineView.changeSelectedPets(position);
                        } else {
                            mineView.showMsg(result.getMessage());
                        }
                        // Called on both branches, and onError also hides it, so the loading state
                        // is closed on every outcome that reaches onNext or onError.
                        mineView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mineView.showMsg(ErrorHandler.getMessage(e.getMessage()));
                        mineView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The session ends locally whatever the server answers. LuckPetsUserManager.logout posts
     * event 2, which switches the tab to the logged-out layout. MineView.logout is not called back:
     * MineFragment.logout calls this method.
     */
    public void logout() {
        mineView.showLoading();
        LuckPetsApi.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult result) {
                        // An unsuccessful HttpResult is not inspected here; any answer at all ends
                        // the session.
                        LuckPetsUserManager.getInstance().logout();
                        mineView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LuckPetsUserManager.getInstance().logout();
                        mineView.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
