/*
 * Starts with an empty page list, binds the pager to it, then asks the server for the guide pages;
 * on a successful response they are appended and the pager is told to refresh. The enter button's
 * visibility is set in three places: the page change listener, the response handler and the error
 * handler. Both the enter and skip buttons lead to enter, which stores is_first_open as false,
 * starts MainActivity and finishes this activity.
 */
package com.evlavik.luckpets.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.bean.IntroBean;
import com.evlavik.luckpets.net.LuckPetsApi;
import com.evlavik.luckpets.net.bean.HttpResult;
import com.evlavik.luckpets.ui.main.MainActivity;
import com.evlavik.luckpets.utils.SPUtil;
import com.evlavik.luckpets.utils.TypeSafer;
import com.trello.rxlifecycle2.components.RxActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide shown on the first start: the server's guide pages, swiped through, then the way on
 * to the main screen. Going on records that the app has been opened, so the splash goes straight
 * to the main screen next time.
 */
public class AppIntroActivity extends RxActivity {

    /**
     * Shared by the adapter and the response handler; it is only appended to, and only on the main
     * thread.
     */
    private final List<IntroBean> pages = new ArrayList<>();
    private ViewPager vpIntro;
    private TextView tvEnter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        vpIntro = findViewById(R.id.vp_intro);
        tvEnter = findViewById(R.id.tv_enter);
        // The adapter is set while pages is still empty, so the pager shows nothing until the
        // response arrives.
        vpIntro.setAdapter(new IntroAdapter());
        vpIntro.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The way on is offered on the last page; skip is there all along.
                tvEnter.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
        tvEnter.setOnClickListener(v -> enter());
        findViewById(R.id.tv_skip).setOnClickListener(v -> enter());
        loadPages();
    }

    private void loadPages() {
        // The request runs on the io scheduler, results are delivered on the main thread, and
        // bindToLifecycle ends the subscription at the matching lifecycle end, so a late response
        // does not touch views of a finished activity.
        LuckPetsApi.getNavigationList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HttpResult<List<IntroBean>>>bindToLifecycle())
                .subscribe(new Observer<HttpResult<List<IntroBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<List<IntroBean>> result) {
                        // A failed result or null data adds nothing and leaves pages as it was.
                        if (result.isSuccess() && result.getData() != null) {
                            pages.addAll(result.getData());
                            vpIntro.getAdapter().notifyDataSetChanged();
                        }
                        // The page listener only fires on a page change, so the first page's state
                        // is set here: with zero or one page the way on shows at once (one page
                        // means the first is also the last); with more pages it waits for the
                        // last.
                        tvEnter.setVisibility(pages.size() <= 1 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Without pages the guide has nothing to show: only the way on.
                        tvEnter.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void enter() {
        SPUtil.putBoolean("is_first_open", false);
        startActivity(new Intent(this, MainActivity.class));
        // finish takes the guide off the back stack, so going back from the main screen does not
        // return here.
        finish();
    }

    private class IntroAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count follows pages, so notifyDataSetChanged after addAll makes the new pages
            // appear.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check
            // matches them.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated with attachToRoot false and then added by hand, because instantiateItem
            // must add the view to the container itself.
            View page = LayoutInflater.from(container.getContext()).inflate(R.layout.item_intro, container, false);
            Glide.with(AppIntroActivity.this).load(pages.get(position).getPictureUrl()).into((ImageView) page.findViewById(R.id.iv_picture));
            TypeSafer.text(page.findViewById(R.id.tv_title), pages.get(position).getTitle());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added and returned as its key.
            container.removeView((View) object);
        }
    }
}
