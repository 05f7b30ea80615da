/*
 * Part of the stand-in for the app's backend server (see StubServer): the user's delivery
 * addresses and the province/city/district cascade.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Address paths: addresses live in the state's "addresses" table (one row per address, with the
 * owner's user_id and isdefault 1 on exactly one of a user's addresses); regions in the seed's
 * "regions" table (region_id, region_name, parent_id; "" is the top level).
 */
class Addresses {

    static void register(final StubServer s) {
        // parent_id "" lists the provinces, a province its cities, a city its districts.
        s.on("Shop/jilianList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("regions")) {
                if (e.getAsJsonObject().get("parent_id").getAsString().equals(r.get("parent_id", ""))) {
                    list.add(e);
                }
            }
            return list;
        });
        s.on("Cart/shouhuoaddressList", r -> r.page(of(s, r.user())));
        // The default address as one object, or null when the user has none.
        s.on("Cart/addressList", r -> {
            for (JsonElement e : of(s, r.user())) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("isdefault").getAsInt() == 1) {
                    JsonObject ds = row.deepCopy();
                    ds.addProperty("province_name", regionName(s, row, "province_id"));
                    ds.addProperty("city_name", regionName(s, row, "city_id"));
                    ds.addProperty("area_name", regionName(s, row, "area_id"));
                    return ds;
                }
            }
            return null;
        });
        s.on("Cart/setDefaultaddress", r -> {
            JsonObject address = owned(s, r.user(), r.get("addr_id", ""));
            for (JsonElement e : of(s, r.user())) {
                e.getAsJsonObject().addProperty("isdefault", 0);
            }
            address.addProperty("isdefault", 1);
            return new JsonArray();
        });
        // Deleting the default makes the user's first other address the default.
        s.on("Cart/delAddress", r -> {
            JsonObject address = s.find("addresses", "addr_id", r.get("addr_id", ""));
            if (address == null) {
                throw new StubServer.Fail("地址不存在");
            }
            s.table("addresses").remove(address);
            JsonArray rest = of(s, s.find("users", "user_id", address.get("user_id").getAsString()));
            if (address.get("isdefault").getAsInt() == 1 && rest.size() > 0) {
                rest.get(0).getAsJsonObject().addProperty("isdefault", 1);
            }
            return new JsonArray();
        });
        // Adds an address, or updates the one addr_id names. The user's first address is the default.
        s.on("Cart/addGuanliaddress", r -> {
            JsonObject user = r.user();
            for (String key : new String[]{"provinceid", "cityid", "areaid"}) {
                if (s.find("regions", "region_id", r.get(key, "")) == null) {
                    throw new StubServer.Fail("请选择省市区");
                }
            }
            JsonObject address;
            if (r.get("addr_id") != null) {
                address = owned(s, user, r.get("addr_id"));
            } else {
                address = new JsonObject();
                address.addProperty("addr_id", s.nextId());
                address.addProperty("user_id", user.get("user_id").getAsString());
                address.addProperty("isdefault", of(s, user).size() == 0 ? 1 : 0);
                s.table("addresses").add(address);
            }
            address.addProperty("consignee", r.get("name", ""));
            address.addProperty("phone_mob", r.get("phone", ""));
            address.addProperty("province_id", r.getInt("provinceid", 0));
            address.addProperty("city_id", r.getInt("cityid", 0));
            address.addProperty("area_id", r.getInt("areaid", 0));
            address.addProperty("address", r.get("addressdetail", ""));
            return new JsonArray();
        });
    }

    /** The user's addresses, in the order they were added. */
    static JsonArray of(StubServer s, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("addresses")) {
            if (user != null && e.getAsJsonObject().get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
                list.add(e);
            }
        }
        return list;
    }

    /** The user's address with this id; fails when it is not one of the user's. */
    static JsonObject owned(StubServer s, JsonObject user, String addrId) {
        JsonObject address = s.find("addresses", "addr_id", addrId);
        if (address == null || !address.get("user_id").getAsString().equals(user.get("user_id").getAsString())) {
            throw new StubServer.Fail("地址不存在");
        }
        return address;
    }

    /** The name of the region an address field names, or "" when there is none. */
    static String regionName(StubServer s, JsonObject address, String field) {
        JsonObject region = s.find("regions", "region_id", address.get(field).getAsString());
        return region == null ? "" : region.get("region_name").getAsString();
    }
}
