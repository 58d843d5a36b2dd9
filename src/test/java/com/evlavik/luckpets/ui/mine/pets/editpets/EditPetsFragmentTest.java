/*
 * Adds, edits and deletes u1's pets and checks the stored pets, devices and user. Breed and
 * birthday are chosen in wheel dialogs, which pick() turns by position. The avatar is an 8×8 PNG
 * written to the cache. After waiting for the upload, the test compares the stored avatar's bytes
 * with the file. Deleting a pet also clears the device's and the user's links to it. A pet without
 * a breed is refused, and nothing is stored.
 */
package com.evlavik.luckpets.ui.mine.pets.editpets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.evlavik.luckpets.AppTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Adding, editing and deleting a pet. */
public class EditPetsFragmentTest extends AppTest {

    /**
     * Stops on the pets list, and each test then chooses add or edit.
     */
    private void openPets() {
        loginAs("u1");
        launchToMain();
        app.tap("rbtn_mine");
        app.tap("tv_mine_pets");
    }

    /** Turns the wheels of the picker dialog on top to these values, then confirms. */
    private void pick(int... values) {
        // The last root is taken as the dialog on top.
        List<View> roots = com.evlavik.luckpets.driver.AppDriver.roots();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered depth-first in layout order, so values map to wheels from left to
        // right.
        collect(roots.get(roots.size() - 1), wheels);
        for (int i = 0; i < values.length; i++) {
            // Each value sets the wheel at the same index. Fewer values leave the rest unchanged,
            // and more values than wheels throw.
            wheels.get(i).setValue(values[i]);
        }
        app.tap("确定");
    }

    private static void collect(View v, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so checking it first keeps its own inner views out
        // of the list.
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private File pictureFile() throws IOException {
        // Uses a fixed name in the cache, so each call overwrites the same file.
        File file = new File(app.app.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap is encoded as PNG inside try-with-resources. The stream is closed
            // before the file is returned, so its bytes are complete when compared later.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void takingAPhotoOpensTheCameraStep() {
        openPets();
        app.tap("iv_mainRight");
        // Picks cat as the pet type before the camera step is checked.
        app.tap("iv_cat");
        app.tap("iv_avatar");
        app.tap("拍照");
        assertEquals("PictureSelectorCameraEmptyActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void addACatWithItsAvatar() throws IOException {
        openPets();
        app.tap("iv_mainRight");
        app.tap("iv_cat");
        app.type("et_name", "团子");
        app.tap("et_assortment");
        // For a cat, wheel index 1 is "布偶猫".
        pick(1);
        assertEquals("布偶猫", app.text("et_assortment"));
        app.tap("tv_birthDay");
        // The year and month wheels are set in that order. The form shows "2023-05", and the
        // stored birthday becomes the first of that month at midnight.
        pick(2023, 5);
        assertEquals("2023-05", app.text("tv_birthDay"));
        app.type("et_weight", "3.2");
        app.tap("rbtn_male");
        app.tap("rbtn_sterilized_yes");
        app.tap("iv_avatar");
        app.tap("相册");
        File file = pictureFile();
        app.pick(file);
        // Waits for the upload's loading text to go away before saving, so the avatar URL is
        // already in the form.
        settleUntil(() -> !app.shows("Loading..."));
        app.tap("tv_mainRight");

        // The new pet is found by its name, because its id is not known in advance.
        JSONObject pet = server.store.where("pets", p -> "团子".equals(p.getString("petName"))).get(0);
        assertEquals("u1", pet.getString("userId"));
        assertEquals(1, pet.getIntValue("petType"));
        assertEquals("布偶猫", pet.getString("typeName"));
        assertEquals("2023-05-01 00:00:00", pet.getString("birthday"));
        assertEquals("3.2", pet.getString("weight"));
        assertEquals(1, pet.getIntValue("gender"));
        assertTrue(pet.getBoolean("sterilized"));
        assertFalse(pet.getBoolean("certificate"));
        String avatar = pet.getString("avatar");
        // The avatar must start with the server base, followed by a fixed folder path.
        assertTrue(avatar, avatar.startsWith(server.base + "/evlavik/"));
        // Removing the base gives the stored object's key, and the object's bytes must equal the
        // file's.
        assertArrayEquals(Files.readAllBytes(file.toPath()), server.object(avatar.substring(server.base.length())));

        assertEquals("我的宠物", app.text("tvMainTitle"));
        assertEquals(3, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertTrue(app.shows("猫·布偶猫 | 3.2kg"));
        assertTrue(app.shows("2023-05-01"));
    }

    @Test
    public void editingAPetSavesTheForm() {
        openPets();
        // Opens row 1, dog p2, in edit mode, with the form filled from the stored pet.
        app.item("rv", 1);
        assertEquals("旺财", app.text("et_name"));
        assertEquals("金毛寻回犬", app.text("et_assortment"));
        assertEquals("2021-06", app.text("tv_birthDay"));
        assertEquals("28", app.text("et_weight"));
        // The type chooser is hidden when editing, so the pet's type can't change.
        assertFalse(app.shows("rl_selectType"));
        app.type("et_name", "大旺财");
        app.type("et_weight", "30.5");
        app.tap("et_assortment");
        // Index 1 of the dog list is "柯基", although the same index gives "布偶猫" for a cat.
        pick(1);
        app.tap("rbtn_sterilized_yes");
        app.tap("tv_mainRight");

        JSONObject pet = server.store.find("pets", "petId", "p2");
        assertEquals("大旺财", pet.getString("petName"));
        assertEquals("柯基", pet.getString("typeName"));
        assertEquals("30.5", pet.getString("weight"));
        // The birthday was not touched, so it is stored again from the form's month.
        assertEquals("2021-06-01 00:00:00", pet.getString("birthday"));
        assertTrue(pet.getBoolean("sterilized"));
        // No new photo was picked, so the avatar keeps the stored URL.
        assertEquals(server.base + "/img/pet-p2.png", pet.getString("avatar"));
        assertTrue(app.shows("狗·柯基 | 30.5kg"));
    }

    @Test
    public void deletingAPetFreesItsDevice() {
        openPets();
        // Deletes row 0, which is p1, the pet with a bound device.
        app.item("rv", 0);
        app.tap("tv_delete");
        app.tap("确认");
        assertNull(server.store.find("pets", "petId", "p1"));
        // The device stays in the store, but its petId is cleared.
        assertNull(server.store.find("devices", "imei", "866123450000011").getString("petId"));
        // The user's petId link is cleared as well.
        assertNull(server.store.find("users", "userId", "u1").getString("petId"));
        assertEquals("我的宠物", app.text("tvMainTitle"));
        assertEquals(1, ((RecyclerView) app.find("rv")).getAdapter().getItemCount());
        assertFalse(app.shows("咪咪"));
    }

    @Test
    public void aPetNeedsABreed() {
        openPets();
        app.tap("iv_mainRight");
        app.tap("iv_dog");
        app.type("et_name", "小黑");
        // Only a name is given. Saving is refused with the "choose a breed" toast, the form stays
        // open, and nothing is stored.
        app.tap("tv_mainRight");
        assertTrue(app.takeToasts().contains("请选择宠物品种"));
        assertEquals("编辑宠物", app.text("tvMainTitle"));
        assertTrue(server.store.where("pets", p -> "小黑".equals(p.getString("petName"))).isEmpty());
    }
}
