/*
 * Collects a feedback type, text and up to four pictures, and submits them through
 * FeedbackPresenter. Each picture picked from the gallery is shown at once and starts uploading.
 * The presenter's urls map links each local path to its uploaded URL, and its pics list holds the
 * finished URLs that addFeedback sends. The local Uri list and urls must stay in step: a delete
 * removes an index here and the matching path key there. type stays 0 until a type button is
 * pressed, and the presenter refuses to send 0.
 */
package com.evlavik.luckpets.ui.mine.setting.connect.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velnozo.multi_picture.MultiPictureView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.engine.GlideEngine;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.ListUtil;
import com.evlavik.luckpets.utils.TypeSafer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseBackFragment<FeedbackView, FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.mpv)
    com.velnozo.multi_picture.MultiPictureView mpv;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Local picture Uris in display order; their count limits further picks and drives the
     * counter.
     */
    List<Uri> pics;

    /**
     * Codes sent as the feedback type; the initial type of 0 means that none has been chosen.
     */
    public static int TYPE_FUCTION=1;//功能问题
    public static int TYPE_PRODUCT=2;//产品建议
    public static int TYPE_SAFE=3;//安全问题
    public static int TYPE_OTHER=4;//其他问题
    private int type=0;

    @Override
    protected int setLayout() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected FeedbackPresenter initPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        pics = new ArrayList<>();
        // The image loader is set statically on MultiPictureView, so it holds the fragment only
        // weakly and skips loading once the fragment is detached.
        final WeakReference<FeedbackFragment> fragmentRef = new WeakReference<>(FeedbackFragment.this);
        MultiPictureView.setImageLoader((imageView, uri) -> {
            FeedbackFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.isAdded()) {
                LuckPetsImageLoader.getInstance().loadImg(fragment, uri.toString(), imageView);
            }
        });
        mpv.setAddClickCallback(addView -> {
            // Allows only the slots left, for example 4 - 1 = 3 when one picture is held; the
            // result returns through onActivityResult with CHOOSE_REQUEST.
            PictureSelector.create(FeedbackFragment.this).openGallery(PictureMimeType.ofImage()).enableCrop(true).selectionMode(2).theme(R.style.picture_album_style).hideBottomControls(false).maxSelectNum(4 - pics.size()).isDragFrame(true).loadImageEngine(GlideEngine.createGlideEngine()).
                    forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // p is an int position, so remove(p) on the local list removes by index. The uploaded URL
        // is found by the picture's path, as uploads end in any order and some fail.
        mpv.setDeleteClickCallback((deleteView, p) -> {
            if (ListUtil.isEmpty(presenter.pics)) {
                // With no finished uploads there is no URL to drop from presenter.pics, only the
                // path entry.
                presenter.urls.remove(pics.get(p).toString());
                pics.remove(p);
                mpv.setList(pics);
                showCount(pics.size());
            } else {
                // urls.remove returns this picture's URL. That URL is "" while the upload runs or
                // after it failed, and "" matches no entry, so presenter.pics loses only a
                // finished URL.
                presenter.pics.remove(presenter.urls.remove(pics.get(p).toString()));
                pics.remove(p);
                mpv.setList(pics);
                showCount(pics.size());
            }

        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful pick made with the request code used by the add callback.
        if (resultCode==Activity.RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (ListUtil.isEmpty(list)){
                return;
            }
            for (int i=0;i<list.size();i++){
                String path;
                // A cropped picture uses its cropped file. The chosen string keys the presenter's
                // map and becomes the Uri, so a delete can find it again.
                if (list.get(i).isCut()){
                    path= list.get(i).getCutPath();
                }else {
                    path= list.get(i).getPath();
                }
                // The presenter records the path as pending before the upload finishes, so a
                // delete made during the upload is honoured.
                presenter.uploadAvatarToOss(path);
                pics.add(Uri.parse(path));
            }
            mpv.setList(pics);
           showCount(pics.size());
        }
    }

    @Override
    public void showCount(int p) {
       // Shows the count against the limit; for example, 3 gives "3/4".
       TypeSafer.text(tvCount,p+"/4");
    }

    @Override
    public String setTitle() {
        return "意见反馈";
    }

    @OnClick(R.id.tv_next)
    public void onClickNext() {
        hideSoftInput();
        // type may still be 0 here; the presenter then shows a prompt and sends nothing.
        presenter.addFeedback(type, etContent.getText().toString());
    }
    

    @OnCheckedChanged({R.id.rbtn_product, R.id.rbtn_safe, R.id.rbtn_other,R.id.rbtn_function})
    public void onRadioCheck(CompoundButton compoundButton, boolean checked) {
        // Ignores check changes made while the button is not pressed, so only a user's touch sets
        // type.
        if(!compoundButton.isPressed())return;
        switch (compoundButton.getId()){
            case R.id.rbtn_function:
                // An uncheck leaves type as it is; the newly checked button sets its own code.
                if (checked){
                    type=TYPE_FUCTION;
                }
                break;
            case R.id.rbtn_product:
                if (checked){
                    type=TYPE_PRODUCT;
                }
                break;
            case R.id.rbtn_safe:
                if (checked){
                    type=TYPE_SAFE;
                }
                break;
            case R.id.rbtn_other:
                if (checked){
                    type= TYPE_OTHER;
                }
                break;

        }
    }
}
