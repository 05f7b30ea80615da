/*
 * Part of the stand-in for the app's backend server (see StubServer): SMS codes, registration and
 * login.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * User paths: users live in the state's "users" table; a login or registration opens a session.
 */
class Users {

    /** The last code sent to each phone, per purpose ("phone/type"). */
    static final Map<String, String> codes = new HashMap<>();
    static final Random random = new Random();

    static void register(final StubServer s) {
        s.on("Login/getCode", r -> {
            String code = String.valueOf(100000 + random.nextInt(900000));
            codes.put(r.get("phone", "") + "/" + r.get("type", ""), code);
            JsonObject ds = new JsonObject();
            ds.addProperty("code", code);
            return ds;
        });
        s.on("Login/register", r -> {
            String phone = r.get("phone", "");
            if (!r.get("code", "").equals(codes.get(phone + "/1"))) {
                throw new StubServer.Fail("验证码错误");
            }
            if (s.find("users", "phone_mob", phone) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", String.valueOf(s.nextId()));
            user.addProperty("phone_mob", phone);
            user.addProperty("password", r.get("password", ""));
            user.addProperty("nickname", phone);
            user.addProperty("balance", 0);
            user.addProperty("z_integral", 0);
            s.table("users").add(user);
            return session(s, user);
        });
        s.on("Login/login", r -> {
            JsonObject user = s.find("users", "phone_mob", r.get("phone", ""));
            if (user == null || !user.get("password").getAsString().equals(r.get("password"))) {
                throw new StubServer.Fail("手机号或密码错误");
            }
            return session(s, user);
        });
    }

    /** Opens a session for the user: the login answer with its new sessionid. */
    static JsonObject session(StubServer s, JsonObject user) {
        String id = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(id, user);
        JsonObject ds = new JsonObject();
        ds.addProperty("sessionid", id);
        ds.addProperty("nickname", user.get("nickname").getAsString());
        ds.addProperty("phone_mob", user.get("phone_mob").getAsString());
        ds.addProperty("balance", user.get("balance").getAsDouble());
        ds.addProperty("z_integral", user.get("z_integral").getAsInt());
        return ds;
    }
}
