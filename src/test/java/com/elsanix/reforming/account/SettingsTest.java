/*
 * Drives the settings screen and the screens it opens in Robolectric, against the stub server
 * started before each test. Each test first registers a phone through Screens.login, which also
 * stores the session locally, then walks from the main screen's Mine tab into settings. Results
 * are checked on the screens and, where they change server data, by posting to the server
 * directly: the private login helper returns the server's success flag for a phone and password.
 */
package com.elsanix.reforming.account;

import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.mine.AboutUsActivity;
import com.elsanix.reforming.ui.mine.ChangePasswordActivity;
import com.elsanix.reforming.ui.mine.SettingActivity;
import com.elsanix.reforming.ui.mine.SettingPayPwdActivity;
import com.elsanix.reforming.ui.mine.SuggestFeedBackActivity;
import com.elsanix.reforming.utils.CommonUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static com.elsanix.reforming.account.Screens.next;
import static com.elsanix.reforming.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The settings screen and the screens it opens, down to logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * JUnit runs this before every test, so each test can register users and post requests.
     */
    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    /** Cache, version, pay password, about us and logging out. */
    @Test
    public void settings() throws Exception {
        // Besides registering, login saves a UserTable row; the logout check at the end of the
        // test expects that row to be gone.
        Screens.login(TestHelper.newPhone());
        // Seeded so the logout check can show that quitting also clears this stored value.
        CommonUtil.saveData("updatemessage", "sex", "男"); // as a profile save leaves it
        File cacheDir = RuntimeEnvironment.getApplication().getCacheDir();
        // Writes 3072 zero bytes so the cache label cannot read zero; the pattern accepts any kb
        // size with a non-zero leading digit, such as 3.0kb, or any MB size.
        try (FileOutputStream out = new FileOutputStream(new File(cacheDir, "cached"))) {
            out.write(new byte[3072]);
        }
        ActivityController<MainActivity> main = Screens.mineTab();
        main.get().findViewById(R.id.button_setting).performClick();
        // The controller is kept, not just the activity, so the test can take settings through its
        // lifecycle after logging out.
        ActivityController<SettingActivity> controller = next(main.get(), SettingActivity.class);
        SettingActivity setting = controller.get();
        TextView cache = (TextView) setting.findViewById(R.id.tv_huancun);
        assertTrue(cache.getText().toString(), cache.getText().toString().matches("[1-9][0-9.]*kb|.*MB"));
        // Clearing resets the label to 0.0kb and empties the cache directory, including the file
        // written above.
        setting.findViewById(R.id.rlayout_qingchu).performClick();
        assertEquals("0.0kb", cache.getText().toString());
        assertEquals(0, cacheDir.list().length);

        // Waits for the update marker to be GONE, then taps; the toast read next is the one that
        // tap shows.
        TestHelper.waitFor(() -> setting.findViewById(R.id.iv_update).getVisibility() == View.GONE);
        setting.findViewById(R.id.rl_update).performClick();
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.rlayout_set_pay_pwd).performClick();
        SettingPayPwdActivity payPwd = next(setting, SettingPayPwdActivity.class).get();
        assertEquals("设置支付密码", ((TextView) payPwd.findViewById(R.id.title)).getText().toString());

        setting.findViewById(R.id.rlayout_about_us).performClick();
        AboutUsActivity about = next(setting, AboutUsActivity.class).get();
        // The expected text is read from the server's systemSet answer rather than fixed here; the
        // screen shows it behind two tab characters.
        String aboutText = TestHelper.post("System/systemSet").getAsJsonObject("ds").get("guanyuwomen").getAsString();
        TextView content = (TextView) about.findViewById(R.id.tv_content);
        TestHelper.waitFor(() -> content.getText().toString().equals("\t\t" + aboutText));

        // Quitting must finish settings; the controller is then paused, stopped and destroyed
        // before the stored user and profile value are checked.
        setting.findViewById(R.id.btn_quit).performClick();
        assertTrue(setting.isFinishing());
        controller.pause().stop().destroy();
        assertNull(new Select().from(UserTable.class).executeSingle());
        assertNull(CommonUtil.getData("updatemessage", "sex", null));
        // After logout the main screen is back on tab 0, not the Mine tab (4) it was left on.
        assertEquals(0, ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    /** ChangePasswordActivity: a wrong old password changes nothing, the right one does. */
    @Test
    public void changePassword() throws Exception {
        // The phone is kept so the password can be checked directly against the server afterwards.
        String phone = TestHelper.newPhone();
        Screens.login(phone);
        SettingActivity setting = openSettings();
        setting.findViewById(R.id.rlayout_change_pwd).performClick();
        ChangePasswordActivity change = next(setting, ChangePasswordActivity.class).get();
        // Only the old password is wrong; the two new fields match, so nothing else can make the
        // change fail.
        type(change, R.id.et_old_pwd, "wrong1");
        type(change, R.id.et_new_pwd, "pw2222");
        type(change, R.id.et_again_new_pwd, "pw2222");
        change.findViewById(R.id.btn_confirm).performClick();
        // A wrong password leaves the screen open, so there is no state to wait for: the test
        // sleeps for a fixed time and then calls waitFor with a condition that is already true.
        Thread.sleep(500);
        TestHelper.waitFor(() -> true);
        assertFalse(change.isFinishing());
        // The old password must still log in (success 1).
        assertEquals(1, login(phone, "123456"));

        // The new-password fields still hold pw2222; only the old password is retyped.
        type(change, R.id.et_old_pwd, "123456");
        change.findViewById(R.id.btn_confirm).performClick();
        TestHelper.waitFor(change::isFinishing);
        // After the change the old password is refused (0) and the new one accepted (1).
        assertEquals(0, login(phone, "123456"));
        assertEquals(1, login(phone, "pw2222"));
    }

    /** SuggestFeedBackActivity: an empty feedback shows the app's message; a text is sent. */
    @Test
    public void feedback() throws Exception {
        Screens.login(TestHelper.newPhone());
        SettingActivity setting = openSettings();
        setting.findViewById(R.id.rlayout_feedback).performClick();
        SuggestFeedBackActivity feedback = next(setting, SuggestFeedBackActivity.class).get();
        // Sending with the field untouched must show the empty-content toast; it is read right
        // after the click, with no wait.
        feedback.findViewById(R.id.button).performClick();
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "希望增加夜间模式");
        feedback.findViewById(R.id.button).performClick();
        // A typed text is sent and the screen finishes once done.
        TestHelper.waitFor(feedback::isFinishing);
    }

    /**
     * Takes the same path as the settings test, main screen, Mine tab, settings button, but drops
     * the main controller because callers only need settings.
     */
    private static SettingActivity openSettings() {
        MainActivity main = Screens.mineTab().get();
        main.findViewById(R.id.button_setting).performClick();
        return next(main, SettingActivity.class).get();
    }

    /**
     * Posts straight to Login/login and reads the top-level success field; the app's stored
     * session is neither read nor changed.
     */
    private static int login(String phone, String password) throws Exception {
        return TestHelper.post("Login/login", "phone", phone, "password", password).get("success").getAsInt();
    }
}
