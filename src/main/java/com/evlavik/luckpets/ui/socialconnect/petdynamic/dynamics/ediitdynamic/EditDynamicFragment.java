/*
 * Screen for writing a new dynamic: a text field plus a grid of pictures, with up to nine chosen
 * per pick and each one uploaded as soon as it is chosen. Gallery results reach onActivityResult,
 * which starts the presenter's upload and adds the URI to the local pics list that the grid shows.
 * Deleting a picture removes it from the grid and from the presenter's URL map and list.
 * Submitting hands the text to the presenter, which sends only uploads that have already finished.
 * After a successful send the presenter calls back(), which posts an event and closes the screen.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnozo.multi_picture.MultiPictureView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.config.event.LuckPetsEvent;
import com.evlavik.luckpets.engine.GlideEngine;
import com.evlavik.luckpets.manager.LuckPetsImageLoader;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.ListUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:发布动态页面
 */

public class EditDynamicFragment extends BaseBackFragment<EditDynamicView, EditDynamicPresenter>
        implements  EditDynamicView {

    @BindView(R.id.et_dynamic)
    EditText etDynamic;
    @BindView(R.id.mpv)
    MultiPictureView mpv;
    /**
     * Local URIs shown in the grid, in picking order; the delete callback's position indexes this
     * list, and each URI's string is the key into presenter.urls.
     */
    List<Uri> pics;

    @Override
    protected EditDynamicPresenter initPresenter() {
        return new EditDynamicPresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        hideTitle();
        pics = new ArrayList<>();
        // setImageLoader is called on the MultiPictureView class rather than on mpv, so the loader
        // is not tied to this instance; the weak reference keeps it from holding this fragment,
        // and once the fragment is collected images are simply not loaded.
        final WeakReference<EditDynamicFragment> self = new WeakReference<>(this);
        MultiPictureView.setImageLoader((iv, uri) -> {
            EditDynamicFragment fragment = self.get();
            if (fragment != null) {
                LuckPetsImageLoader.getInstance().loadImg(fragment, uri.toString(), iv);
            }
        });
        // Opens the gallery for images only, with cropping on; the result comes back through
        // onActivityResult with CHOOSE_REQUEST.
        mpv.setAddClickCallback(view1 -> {
            PictureSelector.create(EditDynamicFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .theme(R.style.picture_album_style)
                    .hideBottomControls(false)
                    .maxSelectNum(9)
                    .isDragFrame(true)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });
        // The uploaded URL is found by the picture's path, as uploads end in any order and some
        // fail.
        mpv.setDeleteClickCallback((view12, position) -> {
            // When no upload has finished, only the map entry is removed; otherwise the URL taken
            // out of the map is also removed from presenter.pics, and for a picture still
            // uploading or failed that URL is the empty string.
            if (ListUtil.isEmpty(presenter.pics)){
                presenter.urls.remove(pics.get(position).toString());
                pics.remove(position);
                mpv.setList(pics);
            }else {
                presenter.pics.remove(presenter.urls.remove(pics.get(position).toString()));
                pics.remove(position);
                mpv.setList(pics);
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onClickSubmit() {
        presenter.createDynamic(etDynamic.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (ListUtil.isEmpty(selectList))
                    return;
                for (int i = 0; i < selectList.size(); i++) {
                    String filePath = "";
                    // A cropped picture has its own file, so its cut path is uploaded and shown
                    // instead of the original path.
                    if (selectList.get(i).isCut()) {
                        filePath = selectList.get(i).getCutPath();
                    } else {
                        filePath = selectList.get(i).getPath();
                    }
                    // The upload and the grid use the same path string, so the delete callback's
                    // lookup by toString() matches the map key.
                    presenter.uploadAvatarToOss(filePath);
                    pics.add(Uri.parse(filePath));
                }
                mpv.setList(pics);
            }
        }
    }

    @OnClick(R.id.tv_backDynamic)
    public void onClickBackDynamic() {
        pop();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_edit_dynamic;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void back() {
        // Unlike the back button, which only pops, this path runs after a successful publish and
        // posts a type-9 event first.
        EventBus.getDefault().post(new LuckPetsEvent(9));
        pop();
    }
}
