/*
 * Part of the stand-in for the app's backend server (see StubServer): SMS codes, registration,
 * login (by phone or by a third-party platform), passwords, the profile, the daily check-in and
 * the user's messages.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * User paths: users live in the state's "users" table; a login or registration opens a session.
 */
class Users {

    /** Points a daily check-in earns. */
    static final int QIANDAO_POINTS = 10;

    /** The last code sent to each phone, per purpose ("phone/type"). */
    static final Map<String, String> codes = new HashMap<>();
    static final Random random = new Random();

    static void register(final StubServer s) {
        s.on("Login/getCode", r -> {
            if (!r.get("phone", "").matches("1\\d{10}")) {
                throw new StubServer.Fail("请输入正确手机号码");
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            codes.put(r.get("phone", "") + "/" + r.get("type", ""), code);
            JsonObject ds = new JsonObject();
            ds.addProperty("code", code);
            return ds;
        });
        s.on("Login/register", r -> {
            String phone = r.get("phone", "");
            checkCode(phone, "1", r.get("code", ""));
            if (byPhone(s, phone) != null) {
                throw new StubServer.Fail("该手机号已注册");
            }
            JsonObject user = newUser(s, phone, phone);
            user.addProperty("password", r.get("password", ""));
            codes.remove(phone + "/1");
            return session(s, user);
        });
        s.on("Login/login", r -> {
            JsonObject user = byPhone(s, r.get("phone", ""));
            if (user == null || !user.get("password").getAsString().equals(r.get("password"))) {
                throw new StubServer.Fail("手机号或密码错误");
            }
            return session(s, user);
        });
        // A platform's user is known by the platform (oauth) and its openid; the first login
        // makes the user from the platform's profile.
        s.on("Login/loginOther", r -> {
            String oauth = r.get("oauth", "");
            String openid = r.get("openid", "");
            if (oauth.isEmpty() || openid.isEmpty()) {
                throw new StubServer.Fail("第三方登录信息不全");
            }
            JsonObject user = null;
            for (JsonElement e : s.table("users")) {
                JsonObject row = e.getAsJsonObject();
                if (row.has("oauth") && row.get("oauth").getAsString().equals(oauth)
                        && row.get("openid").getAsString().equals(openid)) {
                    user = row;
                }
            }
            if (user == null) {
                user = newUser(s, "", r.get("nickname", ""));
                user.addProperty("oauth", oauth);
                user.addProperty("openid", openid);
                user.addProperty("portrait", r.get("portrait", ""));
            }
            return session(s, user);
        });
        s.on("Login/forgetPassword", r -> {
            String phone = r.get("phone", "");
            JsonObject user = byPhone(s, phone);
            if (user == null) {
                throw new StubServer.Fail("该手机号未注册");
            }
            checkCode(phone, "2", r.get("code", ""));
            if (r.get("password", "").isEmpty()) {
                throw new StubServer.Fail("请输入密码");
            }
            user.addProperty("password", r.get("password"));
            codes.remove(phone + "/2");
            return new JsonArray();
        });
        s.on("System/xiuGaimima", r -> {
            JsonObject user = r.user();
            if (!user.get("password").getAsString().equals(r.get("oldpassword"))) {
                throw new StubServer.Fail("原密码错误");
            }
            if (r.get("newpassword", "").isEmpty()) {
                throw new StubServer.Fail("请输入新密码");
            }
            user.addProperty("password", r.get("newpassword"));
            return new JsonObject();
        });
        s.on("User/myDetail", r -> {
            JsonObject user = r.user();
            JsonObject ds = new JsonObject();
            ds.addProperty("is_sign", LocalDate.now().toString().equals(text(user, "sign_date")) ? 1 : 0);
            ds.addProperty("portrait", text(user, "portrait"));
            ds.addProperty("user_name", text(user, "nickname"));
            ds.addProperty("user_id", text(user, "user_id"));
            ds.addProperty("phone_mob", text(user, "phone_mob"));
            for (String key : new String[]{"real_name", "sex", "age", "province_id", "city_id", "area_id"}) {
                ds.addProperty(key, text(user, key));
            }
            return ds;
        });
        // Each field the app sends is stored; one it leaves out keeps its value. The photo is the
        // picked picture as Base64 text: it becomes the user's own image on this server.
        s.on("User/myXinxiupdate", r -> {
            JsonObject user = r.user();
            String[][] fields = {{"nicheng", "nickname"}, {"name", "real_name"}, {"sex", "sex"}, {"age", "age"},
                    {"provinceId", "province_id"}, {"cityId", "city_id"}, {"areaId", "area_id"}};
            for (String[] field : fields) {
                if (r.get(field[0]) != null) {
                    user.addProperty(field[1], r.get(field[0]));
                }
            }
            if (r.get("photo") != null) {
                user.addProperty("portrait", saveImage(s, "avatar" + user.get("user_id").getAsString(), r.get("photo")));
            }
            return new JsonArray();
        });
        // One check-in a day: it earns points and counts the days signed in a row.
        s.on("Index/qiandao", r -> {
            JsonObject user = r.user();
            String today = LocalDate.now().toString();
            String last = text(user, "sign_date");
            if (today.equals(last)) {
                throw new StubServer.Fail("今天已经签到过了");
            }
            boolean inARow = LocalDate.now().minusDays(1).toString().equals(last);
            user.addProperty("sign_days", inARow ? Integer.parseInt(text(user, "sign_days")) + 1 : 1);
            user.addProperty("sign_date", today);
            user.addProperty("z_integral", user.get("z_integral").getAsInt() + QIANDAO_POINTS);
            JsonObject ds = new JsonObject();
            ds.addProperty("is_sign", 1);
            return ds;
        });
        // The seed's messages: those with an empty user_id go to every user.
        s.on("User/myxiaoxiList", r -> {
            String userId = r.user().get("user_id").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("messages")) {
                String to = e.getAsJsonObject().get("user_id").getAsString();
                if (to.isEmpty() || to.equals(userId)) {
                    list.add(e);
                }
            }
            return r.page(list);
        });
    }

    /** A new user row in the users table. */
    static JsonObject newUser(StubServer s, String phone, String nickname) {
        JsonObject user = new JsonObject();
        user.addProperty("user_id", String.valueOf(s.nextId()));
        user.addProperty("phone_mob", phone);
        user.addProperty("password", "");
        user.addProperty("nickname", nickname);
        user.addProperty("real_name", "");
        user.addProperty("sex", "");
        user.addProperty("age", "");
        user.addProperty("province_id", "");
        user.addProperty("city_id", "");
        user.addProperty("area_id", "");
        user.addProperty("portrait", "");
        user.addProperty("balance", 0);
        user.addProperty("z_integral", 0);
        user.addProperty("sign_date", "");
        user.addProperty("sign_days", 0);
        s.table("users").add(user);
        return user;
    }

    /** The user of a phone number; none for "" (users of a platform login have no phone). */
    static JsonObject byPhone(StubServer s, String phone) {
        return phone.isEmpty() ? null : s.find("users", "phone_mob", phone);
    }

    /** A field of a row as text; "" when the row has none (seed users may lack profile fields). */
    static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** Fails unless the code is the last one sent to the phone for this purpose. */
    static void checkCode(String phone, String type, String code) {
        if (!code.equals(codes.get(phone + "/" + type))) {
            throw new StubServer.Fail("验证码错误");
        }
    }

    /** Stores a Base64 picture as a PNG this server serves; returns its image path. */
    static String saveImage(StubServer s, String name, String base64) throws Exception {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (image == null) {
            throw new StubServer.Fail("图片无法识别");
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String path = "img/" + name + "_" + s.nextId() + ".png";
        s.images.put(path, png.toByteArray());
        return path;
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
