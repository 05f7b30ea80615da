/*
 * Exercises the account screens against the stub server, checking results through direct posts and
 * through the session stored in the local UserTable. Each test builds its own LoginActivity and
 * moves to each next screen with Screens.next. Verification codes are read from the activities'
 * private code fields by reflection, not from a message. Wrong input is checked through the latest
 * toast; an assertion made without waiting shows the check happens on the phone, and one made with
 * waitFor shows the answer comes from the server.
 */
package com.elsanix.reforming.account;

import android.widget.TextView;

import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.home.FindPwd1Activity;
import com.elsanix.reforming.ui.home.FindPwdActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.home.RegistActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.elsanix.reforming.account.Screens.next;
import static com.elsanix.reforming.account.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Register, log in with a phone or a platform, and find a lost password, from the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    /** Registering; a bad phone number and a wrong code show the app's messages. */
    @Test
    public void register() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The login screen's right-hand title text opens registration.
        login.findViewById(R.id.rightText).performClick();
        RegistActivity regist = next(login, RegistActivity.class).get();
        type(regist, R.id.etName, "12345");
        regist.findViewById(R.id.tvGetPwd).performClick();
        // The toast is checked at once, with no waiting, so a bad number is rejected before any
        // request.
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());

        String phone = TestHelper.newPhone();
        type(regist, R.id.etName, phone);
        regist.findViewById(R.id.tvGetPwd).performClick();
        // The code field is filled when the server answers the code request.
        TestHelper.waitFor(() -> ReflectionHelpers.getField(regist, "code") != null);
        String code = ReflectionHelpers.getField(regist, "code"); // the code of the SMS
        type(regist, R.id.etPwd, "abc123");
        type(regist, R.id.etAgainPwd, "abc123");
        // A code that cannot match: "000000", unless that is the real code, in which case
        // "000001". The toast is again checked at once, so this rejection also happens on the
        // phone.
        type(regist, R.id.etCode, code.equals("000000") ? "000001" : "000000");
        regist.findViewById(R.id.btRegister).performClick();
        assertEquals("验证码输入有误，请重新输入", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.etCode, code);
        regist.findViewById(R.id.btRegister).performClick();
        TestHelper.waitFor(regist::isFinishing);
        // A successful registration also finishes the login screen underneath.
        assertTrue(login.isFinishing());
        // The stored session must belong to the server user whose phone_mob is the registered
        // number.
        assertEquals(phone, detail(sessionId()).get("phone_mob").getAsString());
    }

    /** Logging in from the Mine tab; a wrong password shows the server's message. */
    @Test
    public void loginFromMineTab() throws Exception {
        String phone = TestHelper.newPhone();
        Screens.register(phone, "pw1234");
        ActivityController<MainActivity> main = Screens.mineTab();
        // When logged out, tapping the profile area opens the login screen.
        main.get().findViewById(R.id.llayout_all).performClick();
        LoginActivity login = next(main.get(), LoginActivity.class).get();
        type(login, R.id.etName, phone);
        type(login, R.id.etPwd, "wrong");
        login.findViewById(R.id.btLogin).performClick();
        // A wrong password is only detected by the server, so the test waits for the toast.
        TestHelper.waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.etPwd, "pw1234");
        login.findViewById(R.id.btLogin).performClick();
        TestHelper.waitFor(login::isFinishing);
        // Pausing and resuming makes the Mine tab refresh, which must then show the logged-in
        // phone number.
        main.pause().resume();
        TextView name = (TextView) main.get().findViewById(R.id.tv_icon_title);
        TestHelper.waitFor(() -> phone.equals(name.getText().toString()));
    }

    /** Each platform is its own user on the server, found again on the next login. */
    @Test
    public void loginThroughWeChatAndQq() throws Exception {
        // Each platform login uses a fresh login screen. The two platforms must give different
        // user ids, and a second WeChat login must return the first WeChat id.
        JsonObject weixin = detail(platformLogin(R.id.wxLogin));
        JsonObject qq = detail(platformLogin(R.id.qqLogin));
        assertEquals("WEIXIN用户", weixin.get("user_name").getAsString());
        assertEquals("QQ用户", qq.get("user_name").getAsString());
        assertNotEquals(weixin.get("user_id"), qq.get("user_id"));
        assertEquals(weixin.get("user_id"), detail(platformLogin(R.id.wxLogin)).get("user_id"));
    }

    /** Finding a lost password; a wrong code fails and leaves the old password. */
    @Test
    public void findPassword() throws Exception {
        String phone = TestHelper.newPhone();
        Screens.register(phone, "old111");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvFindPwd).performClick();
        FindPwdActivity find = next(login, FindPwdActivity.class).get();
        type(find, R.id.etPhone, phone);
        find.findViewById(R.id.tvGetCode).performClick();
        TestHelper.waitFor(() -> !ReflectionHelpers.getField(find, "code").equals(""));
        String code = ReflectionHelpers.getField(find, "code");

        // Even with the wrong code, Confirm still opens step two; the failure only appears when
        // the new password is sent.
        type(find, R.id.etCode, code.equals("000000") ? "000001" : "000000");
        find.findViewById(R.id.btnConfirm).performClick();
        setNewPassword(next(find, FindPwd1Activity.class).get(), "new222");
        TestHelper.waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));

        // The first screen is still open, so the real code is typed into it again.
        type(find, R.id.etCode, code);
        find.findViewById(R.id.btnConfirm).performClick();
        FindPwd1Activity step2 = next(find, FindPwd1Activity.class).get();
        setNewPassword(step2, "new222");
        TestHelper.waitFor(step2::isFinishing);
        assertTrue(find.isFinishing());
        // On a direct login the old password must give success 0 and the new one success 1.
        assertEquals(0, TestHelper.post("Login/login", "phone", phone, "password", "old111").get("success").getAsInt());
        assertEquals(1, TestHelper.post("Login/login", "phone", phone, "password", "new222").get("success").getAsInt());
    }

    private static void setNewPassword(FindPwd1Activity step2, String password) {
        type(step2, R.id.etPwd, password);
        type(step2, R.id.etAgainPwd, password);
        step2.findViewById(R.id.btSure).performClick();
    }

    /** Taps a platform's login on a new login screen; returns the stored sessionid. */
    private static String platformLogin(int button) throws Exception {
        // A fresh screen on each call, so screens finished by earlier logins do not matter.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(button).performClick();
        TestHelper.waitFor(login::isFinishing);
        return sessionId();
    }

    private static String sessionId() {
        // Reads the first stored UserTable row; this throws a NullPointerException when no user is
        // stored.
        return new Select().from(UserTable.class).<UserTable>executeSingle().sessionId;
    }

    private static JsonObject detail(String sessionId) throws Exception {
        return TestHelper.post("User/myDetail", "sessionid", sessionId).getAsJsonObject("ds");
    }
}
