/*
 * Part of the stand-in for the app's backend server (see StubServer): bank cards, withdrawals,
 * income records and merchant applications.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

/**
 * Money paths: each user's bank cards ("bankCards"), withdrawals against the user's balance
 * ("withdrawals"), income records ("incomes", seeded) and merchant applications ("merchants").
 * The bank of a card number is found by its prefix in the seed's "bankTypes".
 */
class Money {

    static void register(final StubServer s) {
        s.on("Cart/getBankType", r -> {
            JsonObject type = bankOf(s, r.get("cardCode", ""));
            JsonObject ds = new JsonObject();
            ds.addProperty("bankTypeID", type.get("bankTypeID").getAsString());
            ds.addProperty("bankName", type.get("bankName").getAsString());
            return ds;
        });
        s.on("Cart/addBank", r -> {
            JsonObject user = r.user();
            String phone = r.get("yuliushoujihao", "");
            if (!r.get("yzCode", "").equals(Users.codes.get(phone + "/3"))) {
                throw new StubServer.Fail("验证码错误");
            }
            String number = r.get("bankcard", "");
            JsonObject type = bankOf(s, number);
            if (!type.get("bankTypeID").getAsString().equals(r.get("bank_id"))) {
                throw new StubServer.Fail("银行卡号与银行不符");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", s.nextId());
            card.addProperty("user_id", user.get("user_id").getAsString());
            card.addProperty("bankname", type.get("bankName").getAsString());
            card.addProperty("chikarenxingming", r.get("chikarenxingming", ""));
            card.addProperty("bankcard", number);
            card.addProperty("yuliushoujihao", phone);
            card.addProperty("shenfengzhenghao", "");
            card.addProperty("logo", type.get("logo").getAsString());
            s.table("bankCards").add(card);
            return null;
        });
        s.on("Cart/bankList", r -> r.page(mine(s, "bankCards", r.user(), false)));
        s.on("Cart/deleteBank", r -> {
            JsonObject card = s.find("bankCards", "id", r.get("bankid", ""));
            if (card == null) {
                throw new StubServer.Fail("银行卡不存在");
            }
            s.table("bankCards").remove(card);
            return null;
        });
        s.on("User/tixianShenqing", r -> {
            JsonObject user = r.user();
            JsonObject card = s.find("bankCards", "id", r.get("cardid", ""));
            if (card == null || !owns(user, card)) {
                throw new StubServer.Fail("请选择银行卡");
            }
            double money;
            try {
                money = Double.parseDouble(r.get("money", ""));
            } catch (NumberFormatException e) {
                money = 0;
            }
            if (!(money > 0)) {
                throw new StubServer.Fail("请输入正确的金额");
            }
            double balance = user.get("balance").getAsDouble();
            if (money > balance) {
                throw new StubServer.Fail("余额不足");
            }
            user.addProperty("balance", Math.round((balance - money) * 100) / 100.0);
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("user_id", user.get("user_id").getAsString());
            row.addProperty("money", money);
            row.addProperty("bankname", card.get("bankname").getAsString());
            row.addProperty("bankcard", card.get("bankcard").getAsString());
            row.addProperty("add_time", now());
            s.table("withdrawals").add(row);
            return new JsonArray();
        });
        s.on("User/tixianList", r -> r.page(mine(s, "withdrawals", r.user(), true)));
        s.on("User/leijishouruDetail", r -> r.page(mine(s, "incomes", r.user(), true)));
        // Both "open a shop" and "recommend a merchant" post here; either way the merchant is
        // listed as one the user brought in.
        s.on("User/kaiDian", r -> {
            JsonObject user = r.user();
            if (r.get("shangjianame", "").isEmpty() || r.get("shangjiaphone", "").isEmpty()
                    || r.get("shangjiaprovince", "").isEmpty()) {
                throw new StubServer.Fail("请填写完整的商家信息");
            }
            if (!isJpeg(r.get("Image_yyzh")) || !isJpeg(r.get("Image_sfz"))) {
                throw new StubServer.Fail("请上传营业执照和身份证照片");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId());
            row.addProperty("user_id", user.get("user_id").getAsString());
            row.addProperty("type", r.get("type", ""));
            row.addProperty("store_name", r.get("shangjianame"));
            for (String key : new String[]{"shangjiaprovince", "shangjiacity", "shangjiaarea", "shangjiaphone",
                    "shangjiajingyingxiangmu", "Image_yyzh", "image_yyzh", "Image_sfz", "image_sfz"}) {
                row.addProperty(key, r.get(key));
            }
            row.addProperty("add_times", now());
            s.table("merchants").add(row);
            return new JsonArray();
        });
        s.on("User/mytuijianshangjiaList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : mine(s, "merchants", r.user(), true)) {
                JsonObject item = new JsonObject();
                item.addProperty("store_name", e.getAsJsonObject().get("store_name").getAsString());
                item.addProperty("add_times", e.getAsJsonObject().get("add_times").getAsString());
                list.add(item);
            }
            return r.page(list);
        });
    }

    /** The bank type whose prefix starts this card number; fails for a number no bank issues. */
    static JsonObject bankOf(StubServer s, String number) {
        if (!number.matches("\\d{16,19}")) {
            throw new StubServer.Fail("请输入正确的银行卡号");
        }
        for (JsonElement e : s.table("bankTypes")) {
            if (number.startsWith(e.getAsJsonObject().get("prefix").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail("暂不支持该银行的卡");
    }

    /** The user's rows of a table, in the order they were added or newest first. */
    static JsonArray mine(StubServer s, String table, JsonObject user, boolean newestFirst) {
        JsonArray rows = s.table(table);
        JsonArray list = new JsonArray();
        for (int i = 0; i < rows.size(); i++) {
            JsonObject row = rows.get(newestFirst ? rows.size() - 1 - i : i).getAsJsonObject();
            if (owns(user, row)) {
                list.add(row);
            }
        }
        return list;
    }

    static boolean owns(JsonObject user, JsonObject row) {
        return row.get("user_id").getAsString().equals(user.get("user_id").getAsString());
    }

    /** Whether a form field holds Base64 text of a JPEG file (line breaks allowed). */
    static boolean isJpeg(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64 == null ? "" : base64);
            return bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
