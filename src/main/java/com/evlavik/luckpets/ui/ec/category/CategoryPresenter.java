/*
 * Keeps the category page's state and fetches second-level categories for a root code. The state
 * is the pet type, the active first-level list, a parallel list of drawables for the summary grid
 * entry, and the selected position. initShowLayout fills oneBeans and allImgs from the dog or cat
 * list set by the fragment; changePetType does the same for the other pet, then refreshes the view
 * and reloads the grid. loadTwoCategory tags each request with a sequence number so only the
 * newest response reaches the view, and appends a summary entry built from the first-level row
 * that was selected when the request was sent.
 */
package com.evlavik.luckpets.ui.ec.category;

import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.CategoryOneBean;
import com.evlavik.luckpets.bean.CategoryTwoBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;
import com.evlavik.luckpets.utils.ErrorHandler;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter extends BasePresenter {
    CategoryView categoryView;
    /**
     * Holds a copy of catOneBeans or dogOneBeans; it is cleared and refilled in place, never
     * reassigned.
     */
    List<CategoryOneBean> oneBeans =new ArrayList<>();
    /**
     * Entry i is the summary-entry image for oneBeans entry i; eight drawables are added per pet,
     * so a selected position above 7 throws in loadTwoCategory.
     */
    List <Integer> allImgs=new ArrayList<>();
    /**
     * Not reset when the pet type changes, so the selection carries over: the third dog row
     * becomes the third cat row.
     */
    int oneSelectPosition;
    /**
     * Incremented once per loadTwoCategory call; a response whose captured value no longer matches
     * is discarded.
     */
    int twoRequestSeq;
    List<CategoryOneBean>  catOneBeans, dogOneBeans;

    /**
     * 2 means dog, 1 means cat. Any other value is shown as cat by initShowLayout, and
     * changePetType turns it into dog.
     */
    int petType;
    @Override
    protected void attachView(BaseView view) {
        categoryView =(CategoryView) view;

    }

    /**
     * Example: with petType 2 it becomes 1, oneBeans takes the cat list, allImgs takes ic_9 to
     * ic_16, the cat layout is shown, the first-level list is refreshed, and the grid is loaded
     * for the root code at oneSelectPosition in the cat list.
     */
    public void changePetType() {
        if(petType==2){
            petType =1;
            oneBeans.clear();
            oneBeans.addAll(catOneBeans);
            allImgs.clear();
            allImgs.add(R.drawable.ic_9);
            allImgs.add(R.drawable.ic_10);
            allImgs.add(R.drawable.ic_11);
            allImgs.add(R.drawable.ic_12);
            allImgs.add(R.drawable.ic_13);
            allImgs.add(R.drawable.ic_14);
            allImgs.add(R.drawable.ic_15);
            allImgs.add(R.drawable.ic_16);

        }else{
            petType =2;
            oneBeans.clear();
            oneBeans.addAll(dogOneBeans);
            allImgs.clear();
            allImgs.add(R.drawable.ic_1);
            allImgs.add(R.drawable.ic_2);
            allImgs.add(R.drawable.ic_3);
            allImgs.add(R.drawable.ic_4);
            allImgs.add(R.drawable.ic_5);
            allImgs.add(R.drawable.ic_6);
            allImgs.add(R.drawable.ic_7);
            allImgs.add(R.drawable.ic_8);
        }
        switch (petType){
            case 1:
                categoryView.showCatLayout();
                break;
            case 2:
                categoryView.showDogLayout();
                break;
            default:
                categoryView.showDogLayout();
                break;
        }
        //切换后刷新一级分类，并加载当前选中项的二级分类
        categoryView.refreshOneCategory();


        // oneBeans has already been refilled, so the root code comes from the new pet's list.
        loadTwoCategory(oneBeans.get(oneSelectPosition).getRootCode());

    }

    public void loadTwoCategory(int rootCode) {
        // Example: two quick taps send requests 1 and 2; if request 1 answers after request 2 was
        // sent, 1 != 2 and its data is dropped.
        final int seq = ++twoRequestSeq;
        final CategoryOneBean oneBean = oneBeans.get(oneSelectPosition);
        // Captured now, because allImgs may be refilled by a pet switch before the response
        // arrives.
        final int oneImg = allImgs.get(oneSelectPosition);
        LuckPetsApi.getGoodsTreeBranch(rootCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(lifeCycleCarrier)
                .subscribe(new Observer<HttpResult<List<CategoryTwoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<CategoryTwoBean>> listHttpResult) {
                        // Only the sequence check guards against a late response overwriting the
                        // grid for a newer selection.
                        if(seq != twoRequestSeq){
                            return;
                        }
                        if(listHttpResult.isSuccess()){
                            // The summary entry has no branch code and is appended, so it appears
                            // after the server's entries; the server's list itself is modified.
                            CategoryTwoBean bean =new CategoryTwoBean();
                            bean.setBranchCode(null);
                            bean.setRootCode(rootCode);
                            bean.setBranchName("全部");
                            // Uses the slot that was selected when the request was made, so these
                            // fields match the requested rootCode.
                            bean.setPetType(oneBean.getPetType());
                            bean.setRootName(oneBean.getRootName());
                            bean.setPetTypeName(oneBean.getPetTypeName());
                            bean.setBranchImg(oneImg);
                            listHttpResult.getData().add(bean);
                            categoryView.showTwoCategory(listHttpResult.getData());

                        }else{
                            // A failed result shows the server's message; the grid keeps its
                            // previous contents.
                            categoryView.showMsg(listHttpResult.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing errors are turned into a display message by
                        // ErrorHandler.
                        categoryView.showMsg(ErrorHandler.getMessage(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });



    }

    /**
     * Fills oneBeans and allImgs and switches the header, but neither refreshes the adapter nor
     * loads the grid; the fragment's initOneCategory and initTwoCategory do that right after this
     * call.
     */
    public void initShowLayout() {
        //显示宠物种类，和宠物类目
        if(petType==2){
            oneBeans.clear();
            oneBeans.addAll(dogOneBeans);
            allImgs.clear();
            allImgs.add(R.drawable.ic_1);
            allImgs.add(R.drawable.ic_2);
            allImgs.add(R.drawable.ic_3);
            allImgs.add(R.drawable.ic_4);
            allImgs.add(R.drawable.ic_5);
            allImgs.add(R.drawable.ic_6);
            allImgs.add(R.drawable.ic_7);
            allImgs.add(R.drawable.ic_8);

            categoryView.showDogLayout();
        }else{
            oneBeans.clear();
            oneBeans.addAll(catOneBeans);
            allImgs.clear();
            allImgs.add(R.drawable.ic_9);
            allImgs.add(R.drawable.ic_10);
            allImgs.add(R.drawable.ic_11);
            allImgs.add(R.drawable.ic_12);
            allImgs.add(R.drawable.ic_13);
            allImgs.add(R.drawable.ic_14);
            allImgs.add(R.drawable.ic_15);
            allImgs.add(R.drawable.ic_16);

            categoryView.showCatLayout();

        }

    }
}
