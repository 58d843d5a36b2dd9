/*
 * Lets the user enter a topic's text and pick one cropped cover image, then hands both to the
 * presenter. Each path the picture selector returns is added to pics, shown in mpv and passed to
 * presenter.uploadAvatarToOss, whose success sets presenter.picUrl. Deleting the image clears
 * presenter.picUrl. presenter.createTopic refuses to post while picUrl is empty, so a cover upload
 * must have succeeded before submit does anything.
 */
package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.edittopic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnozo.multi_picture.MultiPictureView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.engine.GlideEngine;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.ListUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditTopicFragment extends BaseBackFragment<EditTopicView, EditTopicPresenter> implements EditTopicView {
    /**
     * Passed to forResult when opening the gallery and matched again in onActivityResult, so the
     * two values must stay equal.
     */
    private static final int REQUEST_SELECT_PICTURES_CODE = 188;
    @BindView(R.id.mpv)
    MultiPictureView mpv;
    @BindView(R.id.et_topic)
    EditText etTopic;
    /**
     * Local image Uris that mpv displays; every change is followed by mpv.setList(pics) so the
     * widget and the list stay in step.
     */
    List<Uri> pics;

    @Override
    protected int setLayout() {
        return R.layout.fragment_edit_topic;
    }

    @Override
    protected EditTopicPresenter initPresenter() {
        return new EditTopicPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        // Created before any callback is registered, because the add, delete and result paths all
        // write to it.
        pics = new ArrayList<>();
        // The loader is set through a static method, so it applies to every MultiPictureView. The
        // lambda holds this fragment only weakly, so a popped fragment can be freed.
        final WeakReference<EditTopicFragment> self = new WeakReference<>(this);
        MultiPictureView.setImageLoader((iv, uri) -> {
            EditTopicFragment fragment = self.get();
            if (fragment != null) {
                LuckPetsImageLoader.getInstance().loadImg(fragment, uri.toString(), iv);
            }
        });
        // The gallery is limited to images, one selection at a time and at most one item, with
        // cropping on; the result comes back through onActivityResult.
        mpv.setAddClickCallback(v -> {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .selectionMode(1)
                    .theme(R.style.picture_album_style)
                    .hideBottomControls(false)//是否显示uCrop工具栏
                    .maxSelectNum(1)
                    .isDragFrame(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(REQUEST_SELECT_PICTURES_CODE);
        });
        // position indexes pics, the same list mpv was last given. Both branches remove the
        // picture and refresh mpv.
        mpv.setDeleteClickCallback((v, position) -> {
            if (TextUtils.isEmpty(presenter.picUrl)) {
                pics.remove(position);
                mpv.setList(pics);
                return;
            }
            // With picUrl empty, createTopic rejects the post until a new image has been picked
            // and uploaded.
            presenter.picUrl = "";
            pics.remove(position);
            mpv.setList(pics);
        });
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        // Empty-text and missing-cover checks happen in the presenter, not here.
        presenter.createTopic(etTopic.getText().toString());
    }

    @Override
    @OnClick(R.id.iv_backTopics)
    public void back() {
        pop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and other request codes fall through untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_PICTURES_CODE) {
            List<LocalMedia> selectList;
            selectList = PictureSelector.obtainMultipleResult(intent);
            // An empty or absent selection leaves pics and the upload state as they were.
            if (ListUtil.isEmpty(selectList)) return;
            for (int i = 0; i < selectList.size(); i++) {
                String pathVideo;
                // Cropping is enabled, so a cut item's cropped file is what gets uploaded and
                // shown; otherwise the original path is used.
                if (selectList.get(i).isCut()) {
                    pathVideo = selectList.get(i).getCutPath();
                } else {
                    pathVideo = selectList.get(i).getPath();
                }
                // The upload runs asynchronously, so the image appears in mpv before picUrl is
                // set.
                presenter.uploadAvatarToOss(pathVideo);
                pics.add(Uri.parse(pathVideo));
            }
            mpv.setList(pics);
        }
    }

    @Override
    public String setTitle() {
        // Null title; the title bar is hidden in initView anyway.
        return null;
    }
}
