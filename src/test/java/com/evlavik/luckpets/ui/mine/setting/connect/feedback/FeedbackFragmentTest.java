/*
 * Drives the feedback form as u1. It checks that a type must be chosen, that picked pictures count
 * up to four and upload to the test server's object store, and that submitting stores the type,
 * text and uploaded paths. The second test hands the picker a result in which one file is missing,
 * so one upload fails. It then checks that removing that picture leaves only the uploaded one in
 * the stored feedback.
 */
package com.evlavik.luckpets.ui.mine.setting.connect.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.mine.MineTest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Feedback with a type, text and up to four pictures uploaded through OSS. */
public class FeedbackFragmentTest extends MineTest {

    @Test
    public void feedbackWithFourPictures() throws Exception {
        loginAs("u1");
        openMineTab();
        app.tap("ll_connect");
        app.tap("rl_toFeedback");
        assertEquals("0/4", app.text("tv_count"));
        app.type("et_content", "希望增加夜间寄养");
        app.tap("tv_next");
        assertTrue(app.takeToasts().contains("请选择反馈类型"));
        // rbtn_product is stored as type 2, as asserted after submitting.
        app.tap("rbtn_product");

        app.tap("+");
        File[] first = {picture("a.jpg", Color.RED), picture("b.jpg", Color.GREEN), picture("c.jpg", Color.BLUE)};
        app.pick(first);
        assertEquals("3/4", app.text("tv_count"));
        Thread.sleep(800); // the picker ignores an open within 0.8 s (clock time) of the last one
        app.tap("+");
        app.pick(picture("d.jpg", Color.YELLOW));
        assertEquals("4/4", app.text("tv_count"));
        assertFalse("four is the most", app.shows("+"));
        // Uploads finish apart from the taps, so the test waits until the server holds four object
        // paths before submitting.
        settleUntil(() -> server.objectPaths().size() == 4);

        app.tap("tv_next");
        assertTrue(app.takeToasts().contains("成功"));
        JSONObject feedback = server.store.find("feedbacks", "userId", "u1");
        assertEquals(2, feedback.getIntValue("type"));
        assertEquals("希望增加夜间寄养", feedback.getString("content"));
        JSONArray pictures = feedback.getJSONArray("pictures");
        assertEquals(4, pictures.size());
        // Every uploaded path must appear in the stored picture list, which ties the submitted
        // pictures to completed uploads.
        for (String path : server.objectPaths()) {
            assertTrue(pictures + " holds " + path, pictures.toString().contains(path));
        }
    }

    @Test
    public void deletingThePictureWhoseUploadFailedKeepsTheOthersUploaded() throws Exception {
        loginAs("u1");
        openMineTab();
        app.tap("ll_connect");
        app.tap("rl_toFeedback");
        app.tap("rbtn_product");
        app.tap("+");
        // The picker's request intent is saved and the picker closed, so its result can later be
        // delivered by hand with a chosen file list.
        Intent request = app.top().getIntent();
        app.back();
        List<LocalMedia> picked = new ArrayList<>();
        // No file is made for gone.jpg here, so only the other picture reaches the server, as the
        // wait for a single object path expects.
        for (File file : new File[]{new File(app.app.getCacheDir(), "gone.jpg"), picture("kept.jpg", Color.GREEN)}) {
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        // receiveResult replays the saved request on the activity now on top, with the list packed
        // the way the picker packs its result.
        shadowOf(app.top()).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settleUntil(() -> server.objectPaths().size() == 1);
        // Both picked pictures are counted even though only one uploaded.
        assertEquals("2/4", app.text("tv_count"));

        // The first remove mark belongs to the failed picture, as the count of 1 and the single
        // stored path that matches the upload show.
        app.tap("×");
        assertEquals("1/4", app.text("tv_count"));
        app.type("et_content", "图片上传失败了一张");
        app.tap("tv_next");
        JSONArray pictures = server.store.find("feedbacks", "userId", "u1").getJSONArray("pictures");
        assertEquals(1, pictures.size());
        // endsWith allows the stored entry to carry a prefix before the object path.
        assertTrue(pictures.getString(0).endsWith(server.objectPaths().get(0)));
    }
}
