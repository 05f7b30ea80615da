/*
 * Drives the profile editor through its child screens and popups as a user would, then reads the
 * server's record through User/myDetail to check what was saved. editProfile logs in and opens the
 * editor from the Mine tab. It sets the nickname and real name in child activities, whose results
 * are handed back by hand, and picks a sex, an age on the wheel, an area in a dialog and an avatar
 * from a gallery result. After saving, it checks what a reopened editor shows, saves only a new
 * nickname, and logs in a second user whose editor must show nothing. Several steps read the
 * editor's private fields alertDialog, needArea and popUpView by reflection, so renaming those
 * fields breaks these tests.
 */
package com.elsanix.reforming.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.mine.ChangeNickNameActivity;
import com.elsanix.reforming.ui.mine.ChangeTrueNameActivity;
import com.elsanix.reforming.ui.mine.EditDataActivity;
import com.elsanix.reforming.views.PopUpView;
import com.elsanix.reforming.views.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static com.elsanix.reforming.account.Screens.next;
import static com.elsanix.reforming.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.elsanix.reforming.TestHelper.text;

/**
 * The profile editor saves nickname, real name, sex, age, area and a picked avatar on the
 * server and shows them again; a later save keeps what it does not change.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @Before
    public void setUp() throws Exception {
        // Besides starting the server once per JVM, this re-enables ButterKnife taps that an
        // earlier test may have left blocked.
        TestHelper.startServer();
    }

    @Test
    public void editProfile() throws Exception {
        String phone = TestHelper.newPhone();
        String session = Screens.login(phone);
        MainActivity main = Screens.mineTab().get();
        main.findViewById(R.id.rlayout_edit).performClick();
        EditDataActivity edit = next(main, EditDataActivity.class).get();
        // The phone number appearing shows that the profile has loaded, before any field is
        // changed.
        TestHelper.waitFor(() -> phone.equals(text(edit, R.id.tv_phone_number)));

        edit.findViewById(R.id.rlayout_nicheng).performClick();
        ChangeNickNameActivity nick = next(edit, ChangeNickNameActivity.class).get();
        type(nick, R.id.et_nicheng, "小明");
        nick.findViewById(R.id.rightText).performClick();
        // Robolectric does not pass a finished child's result back to its parent, so returnResult
        // delivers the nickname to the editor.
        returnResult(edit, nick);
        edit.findViewById(R.id.rlayout_truename).performClick();
        ChangeTrueNameActivity trueName = next(edit, ChangeTrueNameActivity.class).get();
        type(trueName, R.id.et_true_name, "王小明");
        trueName.findViewById(R.id.rightText).performClick();
        returnResult(edit, trueName);

        edit.findViewById(R.id.rlayout_sex).performClick();
        // Option tvMan is expected to be saved as sex 1, which is the third value checked below.
        popup(edit).getInsideViewById(R.id.tvMan).performClick();
        edit.findViewById(R.id.rlayout_age).performClick();
        WheelView wheel = (WheelView) popup(edit).getInsideViewById(R.id.wheelView1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The wheel's single child is assumed to hold 102 rows of equal height. For example, with
        // a child 5100 px tall, 30 * 5100 / 102 = 1500 px, which is 30 rows of 50 px, so the wheel
        // lands on age 30.
        wheel.scrollTo(0, 30 * wheel.getChildAt(0).getHeight() / 102); // 100 ages and 2 blank rows
        long now = SystemClock.uptimeMillis();
        // This single ACTION_UP ends the scroll so that the wheel settles on a row. The 500 ms of
        // looper time that follows lets it settle and report the age.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("30", text(edit, R.id.tv_age));

        edit.findViewById(R.id.rlayout_address).performClick();
        // The dialog is fetched before the wait. needArea turning non-empty shows that the area
        // lists have arrived.
        AlertDialog dialog = ReflectionHelpers.getField(edit, "alertDialog");
        TestHelper.waitFor(() -> !ReflectionHelpers.getField(edit, "needArea").equals(""));
        // Confirming without scrolling takes the dialog's first selection; the assertions below
        // expect ids 320000, 320100 and 320102 for that choice.
        dialog.getWindow().findViewById(R.id.btn_confirm).performClick();

        edit.findViewById(R.id.rlayout_head).performClick();
        popup(edit).getInsideViewById(R.id.tvAlbum).performClick();
        // The album tap starts an activity for a result; the reply carries the red PNG's file Uri
        // as its data, as a gallery's reply would.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(redPhoto())));

        edit.findViewById(R.id.btn_save).performClick();
        // The editor finishes once the save has been answered; waitFor fails after 10 s.
        TestHelper.waitFor(edit::isFinishing);
        JsonObject saved = detail(session);
        // The seven profile fields, in the order nickname, real name, sex, age, province, city and
        // area.
        assertEquals("小明 王小明 1 30 320000 320100 320102", profile(saved));
        // getRGB returns ARGB, so an opaque red pixel at the centre of the 64 × 64 square shows
        // that the uploaded avatar is the picked image.
        assertEquals(0xffff0000, avatar(saved).getRGB(32, 32));

        // Reopened, it shows the profile; saving only a new nickname keeps all the rest.
        EditDataActivity again = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        // A fresh editor must load the saved profile from the server and show every field again.
        TestHelper.waitFor(() -> "小明".equals(text(again, R.id.tv_nickname)));
        assertEquals("王小明 男 30 江苏省-南京市-玄武区", text(again, R.id.tv_true_name) + " " + text(again, R.id.tv_sex)
                + " " + text(again, R.id.tv_age) + " " + text(again, R.id.tv_comment_address));
        again.findViewById(R.id.rlayout_nicheng).performClick();
        ChangeNickNameActivity nick2 = next(again, ChangeNickNameActivity.class).get();
        type(nick2, R.id.et_nicheng, "大明");
        nick2.findViewById(R.id.rightText).performClick();
        returnResult(again, nick2);
        again.findViewById(R.id.btn_save).performClick();
        TestHelper.waitFor(again::isFinishing);
        JsonObject resaved = detail(session);
        assertEquals("大明 王小明 1 30 320000 320100 320102", profile(resaved));
        // The portrait value is unchanged after a save with no new pick, so the avatar is kept.
        assertEquals(saved.get("portrait"), resaved.get("portrait"));
        // A third editor checks that the sex, age and area it shows are still there after the
        // nickname-only save.
        EditDataActivity third = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        assertEquals("男 30 江苏省-南京市-玄武区", text(third, R.id.tv_sex) + " " + text(third, R.id.tv_age)
                + " " + text(third, R.id.tv_comment_address));

        // Another user logging in on this phone sees none of them.
        String other = TestHelper.newPhone();
        // A second account is created and then logged into through the login screen, which
        // replaces the first user's session on this phone.
        Screens.register(other, "123456");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.etName, other);
        type(login, R.id.etPwd, "123456");
        login.findViewById(R.id.btLogin).performClick();
        TestHelper.waitFor(login::isFinishing);
        EditDataActivity fourth = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        // The concatenation is empty only if all three fields are empty.
        assertEquals("", text(fourth, R.id.tv_sex) + text(fourth, R.id.tv_age) + text(fourth, R.id.tv_comment_address));
    }

    /** A cancelled address pick, and a sex and age that this phone has not stored, are not saved over. */
    @Test
    public void aSaveKeepsWhatThisPhoneHasNotPicked() throws Exception {
        String session = Screens.login(TestHelper.newPhone());
        // Sex and age are set directly on the server, so this phone never stored or picked them.
        TestHelper.post("User/myXinxiupdate", "sessionid", session, "sex", "1", "age", "30");
        EditDataActivity edit = Robolectric.buildActivity(EditDataActivity.class).setup().get();
        edit.findViewById(R.id.rlayout_address).performClick();
        AlertDialog dialog = ReflectionHelpers.getField(edit, "alertDialog");
        TestHelper.waitFor(() -> !ReflectionHelpers.getField(edit, "needArea").equals(""));
        // Cancelling after the lists have loaded leaves no area picked.
        dialog.getWindow().findViewById(R.id.cancel_button).performClick();
        edit.findViewById(R.id.btn_save).performClick();
        TestHelper.waitFor(edit::isFinishing);
        JsonObject saved = detail(session);
        assertEquals("1 30", saved.get("sex").getAsString() + " " + saved.get("age").getAsString());
        // Both city_id and area_id must still be empty strings.
        assertEquals("", saved.get("city_id").getAsString() + saved.get("area_id").getAsString());
    }

    /**
     * Idles the main looper so that the tap's queued work has run, then returns the editor's
     * popUpView field. The same field is used for the sex, age and avatar popups.
     */
    private static PopUpView popup(EditDataActivity edit) {
        ShadowLooper.idleMainLooper();
        return ReflectionHelpers.getField(edit, "popUpView");
    }

    /** Hands a finished child screen's result to the screen that started it. */
    private static void returnResult(Activity parent, Activity child) {
        // The child must have finished. Its own start intent is passed because Robolectric finds
        // the request code by matching that intent against the parent's starts for a result.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** A picture in the gallery: a plain red square. */
    private static File redPhoto() throws Exception {
        // An RGB image has no alpha channel; 0xff0000 written into it is pure red.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // A single loop covers all 4096 pixels, with x = i % 64 and y = i / 64; for example, i =
        // 65 gives (1, 1).
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, 0xff0000);
        }
        // The file is placed in the app's files directory so the app can open it through a file
        // Uri.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "red.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    private static JsonObject detail(String session) throws Exception {
        // Returns the "ds" object of the server's envelope, the user record for this session.
        return TestHelper.post("User/myDetail", "sessionid", session).getAsJsonObject("ds");
    }

    /**
     * Joins the values with single spaces. A missing key makes d.get return null, so the test
     * fails with an exception rather than a mismatch.
     */
    private static String profile(JsonObject d) {
        StringBuilder s = new StringBuilder();
        for (String key : new String[]{"user_name", "real_name", "sex", "age", "province_id", "city_id", "area_id"}) {
            s.append(s.length() == 0 ? "" : " ").append(d.get(key).getAsString());
        }
        return s.toString();
    }

    /** The picture the server serves as the avatar. */
    private static BufferedImage avatar(JsonObject d) throws Exception {
        // new URL requires the portrait value to be an absolute URL. ImageIO.read returns null
        // when the bytes are not an image, which makes the pixel check fail.
        try (InputStream in = new URL(d.get("portrait").getAsString()).openStream()) {
            return ImageIO.read(in);
        }
    }
}
