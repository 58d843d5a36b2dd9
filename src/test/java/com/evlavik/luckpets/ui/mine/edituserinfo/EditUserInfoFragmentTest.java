/*
 * Edits u1's profile from the "mine" tab and checks that each change reaches the stored user. The
 * changes are the name, the gender, the description and an avatar picked from the album. The
 * picked file is uploaded, and the test waits until the server holds an object, then compares its
 * key and bytes with the file. Saving writes the user and refreshes the name and description on
 * the "mine" tab. A second test only checks that choosing the camera opens the camera step.
 */
package com.evlavik.luckpets.ui.mine.edituserinfo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.ui.mine.MineTest;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Editing the profile from the "mine" tab's avatar; the avatar goes through the OSS SDK to the server's store. */
public class EditUserInfoFragmentTest extends MineTest {

    @Test
    public void avatarNicknameGenderAndDescriptionReachTheServer() throws Exception {
        loginAs("u1");
        openMineTab();
        app.tap("iv_user_avatar");
        assertOn(EditUserInfoFragment.class);
        assertEquals("小明", app.text("et_name"));

        // Clearing the name disables tv_next, so a profile with an empty name can't be submitted.
        app.type("et_name", "");
        assertFalse("an empty name can't be saved", app.find("tv_next").isEnabled());
        app.type("et_name", "大明");
        app.tap("rbtn_female");
        app.type("et_description", "只喜欢猫");

        app.tap("iv_avatar");
        app.tap("相册");
        File photo = picture("avatar.jpg", 0);
        app.pick(photo);
        // The upload is asynchronous, so the test waits until the server reports a stored object
        // before reading its key.
        settleUntil(() -> uploaded() != null);
        String key = uploaded();
        // The key must be a fixed folder path followed by a six-digit folder and a 32-hex-digit
        // name ending in .jpg. The key is passed as the message, so a mismatch shows it.
        assertTrue(key, key.matches("/evlavik/use4android/image_release/\\d{6}/[0-9a-f]{32}\\.jpg"));
        // The stored bytes must equal the file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.object(key));

        app.tap("tv_next");
        JSONObject user = server.store.find("users", "userId", "u1");
        assertEquals("大明", user.getString("nickName"));
        // Choosing rbtn_female is stored as gender 0.
        assertEquals(0, user.getIntValue("gender"));
        assertEquals("只喜欢猫", user.getString("description"));
        // The stored avatar contains the uploaded key rather than equal to it, so the value may
        // carry a prefix.
        assertTrue(user.getString("avatar"), user.getString("avatar").contains(key));
        assertEquals("大明", app.text("tv_user_name"));
        assertEquals("个人描述：只喜欢猫", app.text("tv_user_describe"));
    }

    @Test
    public void takingAPhotoOpensTheCameraStep() {
        loginAs("u1");
        openMineTab();
        app.tap("iv_user_avatar");
        app.tap("iv_avatar");
        app.tap("拍照");
        // Only the camera activity on top is checked, and no photo is taken.
        assertEquals("PictureSelectorCameraEmptyActivity", app.top().getClass().getSimpleName());
    }

    /** The key of the object the server stored last, or null. */
    private String uploaded() {
        // Returns null while no object has arrived, which is the condition that settleUntil polls.
        return server.objectPaths().isEmpty() ? null : server.objectPaths().get(0);
    }
}
