/*
 * Posts a dynamic as u1 from start to end: the empty-content refusal, the round trip through the
 * picture picker, the upload of the cropped file and the stored post. picture writes small
 * solid-colour PNGs into the cache directory for the LocalMedia result. presenter reaches into the
 * open EditDynamicFragment for its presenter, and the test waits for that presenter's pics list to
 * be non-empty before reading the object store. The expected object key is built from the cropped
 * file's MD5 and the current year and month, then checked against both the stored bytes and the
 * URL saved with the post.
 */
package com.evlavik.luckpets.ui.socialconnect.petdynamic.dynamics.ediitdynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseMainFragment;
import com.evlavik.luckpets.ui.socialconnect.petdynamic.CommunityDriving;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Posting a dynamic with a picture. The picker (PictureSelector) opens for real; its album
 * is empty under Robolectric (no media store), so the test closes it and hands the fragment's
 * activity the result the library returns for one picked and cropped picture: a LocalMedia list
 * (PictureSelector.putIntentResult) naming a real file. The picture then goes through the OSS SDK
 * to the stub server's object store.
 */
public class EditDynamicFragmentTest extends CommunityDriving {

    private static File picture(File dir, String name, int color) throws IOException {
        // A 40 by 40 bitmap keeps the file small, and eraseColor fills every pixel with the one
        // colour.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the bytes written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private EditDynamicPresenter presenter() throws ReflectiveOperationException {
        // findFirst().get() throws NoSuchElementException if the top activity holds no
        // EditDynamicFragment.
        Object fragment = ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof EditDynamicFragment).findFirst().get();
        // The field is declared on BaseMainFragment, so getDeclaredField must be called on that
        // class and not on the subclass.
        Field f = BaseMainFragment.class.getDeclaredField("presenter");
        f.setAccessible(true);
        return (EditDynamicPresenter) f.get(fragment);
    }

    @Test
    public void postADynamicWithAPictureUploadedToTheObjectStore() throws Exception {
        loginAs("u1");
        openDynamics();
        app.tap("iv_toEditDynamic");
        app.tap("tv_submit");
        assertEquals(List.of("请输入动态内容"), app.takeToasts());
        // The store still holds its 5 seeded dynamics, so the refused submit posted nothing.
        assertEquals(5, server.store.list("dynamics").size());

        app.type("et_dynamic", "今天天气真好");
        app.tap("+");
        assertTrue(app.top() instanceof PictureSelectorActivity);
        // Keeps the picker's launch intent so that the result delivered below matches this
        // request.
        Intent request = app.top().getIntent();
        app.back();
        Activity host = app.top();
        File original = picture(app.app.getCacheDir(), "walk.png", Color.GREEN);
        // The two files get different colours, so their bytes differ and the MD5 check can show
        // that the cropped file is the one uploaded.
        File cropped = picture(app.app.getCacheDir(), "walk-crop.png", Color.BLUE);
        LocalMedia media = new LocalMedia();
        media.setPath(original.getPath());
        media.setMimeType("image/png");
        // setCut together with a cut path marks the media as cropped, and the bytes asserted below
        // are those of the cropped file.
        media.setCut(true);
        media.setCutPath(cropped.getPath());
        // receiveResult hands the host activity RESULT_OK for the saved request, carrying the
        // one-item LocalMedia list.
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        app.settle();
        assertEquals("the picked picture shows at once", 2, ((ViewGroup) app.find("mpv")).getChildCount());

        byte[] bytes = Files.readAllBytes(cropped.toPath());
        // %032x pads the unsigned digest to 32 hex digits, which keeps the leading zeros a
        // BigInteger would otherwise drop.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        // The key uses the current yyyyMM, so it only matches if the upload ran in the same month
        // as this line.
        String key = "/evlavik/use4android/image_release/" + new SimpleDateFormat("yyyyMM").format(new Date()) + "/" + md5 + ".jpg";
        EditDynamicPresenter presenter = presenter();
        // Reading the object store before pics fills could find no object yet.
        settleUntil(() -> !presenter.pics.isEmpty());
        assertArrayEquals(bytes, server.object(key));

        app.tap("tv_submit");
        List<Object> list = server.store.list("dynamics");
        JSONObject posted = (JSONObject) list.get(list.size() - 1);
        assertEquals("u1", posted.getString("dynamicUserId"));
        assertEquals("今天天气真好", posted.getString("dynamicContent"));
        // The saved picture URL is server.base joined directly to the key.
        assertEquals(server.base + key, posted.getJSONArray("dynamicPictureList").getString(0));

        assertTrue("back on the feed", app.screen().contains("PetDynamicFragment"));
        // On the feed, the new row's picture view holds exactly one child.
        assertEquals(1, ((ViewGroup) row(page(0), "今天天气真好").findViewById(R.id.mpv)).getChildCount());
    }
}
