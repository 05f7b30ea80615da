package com.elsanix.reforming.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.widget.EditText;

import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.RegisterBean;
import com.elsanix.reforming.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the account tests: follows the app from screen to screen, types into fields and
 * registers users on the stub server.
 */
class Screens {

    /** The activity the given one started last, opened with the intent it was started with. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> expected) {
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Registers a user with this phone and password on the server; returns its sessionid. */
    static String register(String phone, String password) throws Exception {
        String code = TestHelper.post("Login/getCode", "phone", phone, "type", "1")
                .getAsJsonObject("ds").get("code").getAsString();
        return TestHelper.post("Login/register", "phone", phone, "code", code, "password", password)
                .getAsJsonObject("ds").get("sessionid").getAsString();
    }

    /** Registers a user with this phone (password 123456) and stores its session as the app does. */
    static String login(String phone) throws Exception {
        RegisterBean bean = new RegisterBean();
        bean.setSessionid(register(phone, "123456"));
        new UserTable(bean).save();
        return bean.getSessionid();
    }

    /** The main screen on its Mine tab (tab 4). */
    static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(4);
        ShadowLooper.idleMainLooper();
        return main;
    }
}
