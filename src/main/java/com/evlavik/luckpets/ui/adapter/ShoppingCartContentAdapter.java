/*
 * Binds the goods of one shopping cart group into item_shopping_cart_content rows and sends their
 * edits to the server. A checkbox change updates the item's checked flag, and after a user tap the
 * OnCheckedChangeListener receives the selection that titleAdapter reports. Quantity taps and the
 * count dialog go through updateCartModelNum, and the new number is written to the local list only
 * after the server reports success; the row is then refreshed and the listener is told again.
 * Tapping the spec area fetches the goods detail, shows GoodModelPopupwindow and, once a model is
 * picked, asks the server to swap models.
 */
package com.evlavik.luckpets.ui.adapter;

import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.GoodsDetailBean;
import com.evlavik.luckpets.bean.ShoppingCartBean;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.ec.shoppingcart.ShoppingCartFragment;
import com.evlavik.luckpets.ui.view.GoodModelPopupwindow;
import com.evlavik.luckpets.utils.DialogUtil;
import com.evlavik.luckpets.utils.ErrorHandler;
import com.evlavik.luckpets.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.List;

public class ShoppingCartContentAdapter extends BaseQuickAdapter<ShoppingCartBean.CartContentBean.GoodsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Supplies getSelectDatas, the selection passed to the listener after checkbox and quantity
     * changes.
     */
    ShoppingCartTitleAdapter titleAdapter;
    /**
     * Called after checkbox taps and after quantity changes the server has accepted; it is used
     * without a null check, so a listener must be given.
     */
    OnCheckedChangeListener listener;
    /**
     * Provides the activity, the root view and the lifecycle binding used by requests, the popup
     * and window dimming.
     */
    ShoppingCartFragment fragment;
    /**
     * A single popup, built in the constructor, is reused for every spec change.
     */
    GoodModelPopupwindow specPopupWindow;

    public ShoppingCartContentAdapter(ShoppingCartTitleAdapter titleAdapter, List<ShoppingCartBean.CartContentBean.GoodsBean> list, ShoppingCartFragment fragment, OnCheckedChangeListener listener) {
        super(R.layout.item_shopping_cart_content, list);
        this.titleAdapter=titleAdapter;
        this.listener = listener;
        this.fragment = fragment;
        // Dismissing the popup resets the window alpha to 1.0, undoing the 0.4 that is set when it
        // is shown.
        specPopupWindow = new GoodModelPopupwindow(fragment.getActivity(),false);
        specPopupWindow.setOnDismissListener(() -> darkenBackgroud(1.0f));
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCartBean.CartContentBean.GoodsBean bean) {

        // The price goes through BigDecimal and floatValue, so 12.50 shows as ¥12.5; the four
        // listed views are routed to onItemChildClick.
        holder.setText(R.id.tv_title, bean.getGoodsName())
                .setText(R.id.tv_spec, bean.getModelName())
                .setText(R.id.tv_price, "\u00A5" + new BigDecimal(bean.getPrice()).floatValue())
                .setText(R.id.tv_count, String.valueOf(bean.getNum()))
                .addOnClickListener(R.id.iv_add, R.id.iv_reduce, R.id.tv_count, R.id.ll_spec)
                .setChecked(R.id.cb, bean.isChecked())
                .setOnCheckedChangeListener(R.id.cb, (buttonView, isChecked) -> {
                    // Writes the state into the item at the holder's current layout position, so
                    // rebinding restores it through setChecked.
                    getData().get(holder.getLayoutPosition()).setChecked(isChecked);
                    // setChecked calls made during binding can also fire this listener; isPressed
                    // is true only for a user touch, so only touches reach the outer listener.
                    if (buttonView.isPressed()) {
                        listener.onCheckedChange(titleAdapter.getSelectDatas());
                    }
                });
        // Registers this adapter as the handler for the child views listed above, so their taps
        // arrive in onItemChildClick.
        setOnItemChildClickListener(this);
        LuckPetsImageLoader.getInstance().loadImg(fragment, bean.getCover(), (ImageView) holder.getView(R.id.iv_cover));
    }

    /**
     * 全选或反选购物车商品
     */
    public void changeCheckAll(boolean isCheck) {
        // Sets each flag directly and lets notifyDataSetChanged rebind the checkboxes; those
        // setChecked calls are not pressed, so the outer listener is not called here.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(isCheck);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Reads the row's current count before branching on the tapped view.
        int num = getData().get(i).getNum();
        switch (view.getId()) {
            case R.id.iv_add://增加购物数量
                // Requests one more, so 2 becomes 3; the local count, the listener and the row
                // change only in the success callback, so a failed request leaves 2 on screen.
                final int currentNum1 = num + 1;
                updateCartModelNum(getData().get(i).getGoodsId(), getData().get(i).getModelId(), currentNum1, count -> {
                    getData().get(i).setNum(currentNum1);
                    listener.onCheckedChange(titleAdapter.getSelectDatas());
                    notifyItemChanged(i);
                });
                break;
            case R.id.iv_reduce://减少商品数量
                // A count of 1 is the floor, so reducing stops here without sending a request.
                if (num == 1) {
                    return;
                }
                num--;
                // Clamps the result to at least 1: 3 becomes 2, and a count of 0 would drop to -1
                // and be raised back to 1.
                final int currentNum2 = num <= 1 ? 1 : num;
                updateCartModelNum(getData().get(i).getGoodsId(), getData().get(i).getModelId(), currentNum2, count -> {
                    getData().get(i).setNum(currentNum2);
                    listener.onCheckedChange(titleAdapter.getSelectDatas());
                    notifyItemChanged(i);
                });
                break;
            case R.id.ll_spec://修改购物车中商品型号
                // Passes the current model id so the later swap request names the entry being
                // replaced.
                updateCartModel(getData().get(i).getGoodsId(), getData().get(i).getModelId());
                break;
            case R.id.tv_count://修改商品数量
                DialogUtil.showEditCountDialog((AppCompatActivity) fragment.getActivity(), getData().get(i), count -> {
                    // A zero or negative entry only shows a toast asking for an integer of at
                    // least 1 and sends nothing.
                    if (count <= 0) {
                        ToastUtil.showToast("请输入大于等于1的整数");
                    } else {
                        updateCartModelNum(getData().get(i).getGoodsId(), getData().get(i).getModelId(), count, result -> {
                            getData().get(i).setNum(count);
                            adapter.notifyItemChanged(i);
                            listener.onCheckedChange(titleAdapter.getSelectDatas());
                        });
                    }
                });
                break;

        }
    }

    /**
     * Chains two requests: the goods detail that fills the model popup, then, once the user picks
     * a model, updateCardModel with the old and new ids; both run on an io thread, deliver on the
     * main thread and are bound to the fragment's lifecycle.
     */
    private void updateCartModel(String goodsId, String oldModelId) {
        LuckPetsApi.getGoodsDetail(goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new Observer<HttpResult<GoodsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(HttpResult<GoodsDetailBean> result) {
                        if (result.isSuccess()) {
                            specPopupWindow.setData(result.getData().getCover(), null, result.getData().getGoodsModelList(), oldModelId);
                            // The popup is anchored to the fragment's root view, and its callback
                            // receives the chosen model id.
                            specPopupWindow.show(fragment.getView(), (modelId, position) -> {
                                LuckPetsApi.updateCardModel(goodsId, oldModelId, modelId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(fragment.bindToLifecycle())
                                        .subscribe(new Observer<HttpResult>() {

                                            @Override
                                            public void onSubscribe(Disposable disposable) {

                                            }

                                            @Override
                                            public void onNext(HttpResult result) {
                                                if (result.isSuccess()) {
                                                    // On success this list is left as it is; a
                                                    // LuckPetsEvent with code 13 is posted on the
                                                    // default EventBus for its subscribers.
                                                    EventBus.getDefault().post(new LuckPetsEvent(13));
                                                }
                                                // The server message is shown whether or not the
                                                // swap succeeded.
                                                ToastUtil.showToast(result.getMessage());
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                ToastUtil.showToast(ErrorHandler.getMessage(throwable.getMessage()));
                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });

                            });
                            // Dims the window while the popup is open; the dismiss listener set in
                            // the constructor restores it.
                            darkenBackgroud(0.4f);
                        } else {
                            // A failed detail fetch shows the server message and opens no popup.
                            ToastUtil.showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network errors are turned into a display message by ErrorHandler.
                        ToastUtil.showToast(ErrorHandler.getMessage(throwable.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 修改购物车中商品数量
     */
    public void updateCartModelNum(String goodsId, String modelId, int num, OnSelectCountChangeListener listener) {
        // The listener parameter shadows the field, so on success the caller's
        // OnSelectCountChangeListener receives num, not the checkbox listener; on failure only a
        // toast appears and the caller's list stays as it was.
        LuckPetsApi.updateCartModelNum(goodsId, modelId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindToLifecycle())
                .subscribe(new Observer<HttpResult>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(HttpResult result) {
                        if (result.isSuccess()) {
                            listener.onSelectCountChange(num);
                        } else {
                            ToastUtil.showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.showToast(ErrorHandler.getMessage(throwable.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Description:使背景变暗
     */
    protected void darkenBackgroud(Float bgAlpha) {
        // Writes the alpha into the activity window's attributes and sets FLAG_DIM_BEHIND; 0.4f is
        // used while the spec popup is showing and 1.0f when it is dismissed.
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        fragment.getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Receives the group's selected goods as reported by titleAdapter after selection or count
     * changes.
     */
    public interface OnCheckedChangeListener {
        void onCheckedChange(List<ShoppingCartBean.CartContentBean.GoodsBean> beans);
    }

    public interface OnSelectCountChangeListener {
        /**
         * Called with the count the server accepted.
         */
        void onSelectCountChange(int count);
    }
}
