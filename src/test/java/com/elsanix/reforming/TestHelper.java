package com.elsanix.reforming;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.RegisterBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import butterknife.internal.DebouncingOnClickListener;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;

/**
 * Shared by the tests: starts the stub server once per run, waits for the app's answers on the
 * main looper, and makes a logged-in user.
 */
public class TestHelper {

    private static final Random random = new Random();
    private static StubServer server;

    /**
     * Lets ButterKnife take taps again: its listeners ignore taps until a runnable posted by the
     * last tap has run, and a test that ended right after a tap leaves that undone for the next.
     */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Starts the stub server on the port of the app's base_url, once per JVM; enables taps. */
    public static synchronized void startServer() throws Exception {
        enableClicks();
        // Robolectric may load this class in more than one sandbox: the flag is JVM-wide.
        if (System.getProperty("stubserver.running") == null) {
            server = new StubServer().start(StubServer.PORT);
            System.setProperty("stubserver.running", "1");
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for the app");
    }

    /** Posts a form to the stub server, as the app does; returns the whole envelope. */
    public static JsonObject post(String path, String... keysAndValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + StubServer.PORT + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        return "139" + (10000000 + random.nextInt(90000000));
    }

    /** Registers a new user on the server and stores its session as RegistActivity does. */
    public static String login() throws Exception {
        String phone = newPhone();
        String code = post("Login/getCode", "phone", phone, "type", "1").getAsJsonObject("ds").get("code").getAsString();
        JsonObject ds = post("Login/register", "phone", phone, "code", code, "password", "123456").getAsJsonObject("ds");
        new UserTable(new Gson().fromJson(ds, RegisterBean.class)).save();
        return ds.get("sessionid").getAsString();
    }

    /** The running stub server (started in this sandbox), to add test-only paths to. */
    public static StubServer server() throws Exception {
        startServer();
        if (server == null) {
            fail("the stub server was started in another Robolectric sandbox");
        }
        return server;
    }

    /** The text that the TextView of this id inside the view shows. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The text that the TextView of this id on the activity's screen shows. */
    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
