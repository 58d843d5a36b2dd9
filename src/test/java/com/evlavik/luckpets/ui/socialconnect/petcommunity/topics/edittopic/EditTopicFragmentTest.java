package com.evlavik.luckpets.ui.socialconnect.petcommunity.topics.edittopic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.util.List;

/**
 * Start a topic with a cover picture. The picker's own gallery is empty under Robolectric
 * (no media store), so the test does what the picker does when a picture is chosen and cropped: it
 * finishes with PictureSelector's result for a real file, which reaches the fragment's
 * onActivityResult; the fragment uploads it through the OSS SDK to the stub server.
 */
public class EditTopicFragmentTest extends AppTest {

    @Test
    public void createTopicWithUploadedCover() throws Exception {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_community");
        app.tap("tv_more_hot_topic");
        app.tap("tv_mainTopicsRight");
        app.takeToasts();

        app.tap("tv_submit");
        assertEquals(List.of("请输入话题内容"), app.takeToasts());
        app.type("et_topic", "狗狗掉毛怎么办？");
        app.tap("tv_submit");
        assertEquals(List.of("请选择话题封面"), app.takeToasts());

        Activity main = app.top();
        app.tap("+");
        Activity picker = app.top();
        assertEquals("PictureSelectorActivity", picker.getClass().getSimpleName());
        File cover = new File(main.getCacheDir(), "cover.jpg");
        byte[] bytes = "a cropped cover picture".getBytes();
        Files.write(cover.toPath(), bytes);
        app.pick(cover);
        EditTopicPresenter presenter = editTopic(main).presenter;
        settleUntil(() -> !presenter.picUrl.isEmpty());
        app.tap("tv_submit");

        JSONObject topic = server.store.list("topics").getJSONObject(3);
        assertEquals("u1", topic.getString("topicUserId"));
        assertEquals("狗狗掉毛怎么办？", topic.getString("topicContent"));
        assertArrayEquals(bytes, server.object(URI.create(topic.getString("topicCover")).getPath()));
        // the screen closes and the square, told by event 14, lists the new topic first
        assertTrue(app.screen().contains("TopicsFragment"));
        assertTrue(app.screen().indexOf("狗狗掉毛怎么办？") < app.screen().indexOf("夏天怎么帮宠物防暑？"));
    }

    private static EditTopicFragment editTopic(Activity main) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof EditTopicFragment) {
                return (EditTopicFragment) f;
            }
        }
        throw new AssertionError("no EditTopicFragment");
    }
}
