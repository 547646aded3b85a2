// Stand-in for the app's backend server, which can't be had here: the game list, banner, gift and coupon paths.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Game lists, types, banner, gift packs and coupons. */
class GameApi {
    static void register(BackendServer s) {
        s.route("game_list", p -> games(s, p, null));
        s.route("game_discountlist", p -> games(s, p, "discount"));
        s.route("game_rebatelist", p -> games(s, p, "rebate"));
        s.route("game_type", p -> s.store.list("types"));
        s.route("home_banner", p -> s.store.list("banners"));
        s.route("gift_list", p -> s.store.list("gifts"));
        // status "0" claimable, "1" claimed and usable, "2" expired
        s.route("coupon_list", p -> {
            Store.User u = p.containsKey("token") ? s.store.user(p) : null;
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.store.list("coupons")) {
                JsonObject c = e.getAsJsonObject();
                boolean mine = u != null && u.coupons.contains(c.get("id").getAsString());
                if (expired(c) ? p.get("status").equals("2") : p.get("status").equals(mine ? "1" : "0")) {
                    out.add(c);
                }
            }
            return out;
        });
        s.route("coupon_get", p -> {
            Store.User u = s.store.user(p);
            JsonObject c = s.store.find("coupons", p.get("id"));
            if (expired(c) || !u.coupons.add(p.get("id"))) {
                throw new BackendServer.Fail("该代金券不可领取");
            }
            return null;
        });
        s.page("activity", "活动", p -> "<p>每日登录领积分，充值享返利。</p>");
        s.page("smallaccount", "小号交易", p -> "<p>闲置小号可在此出售。</p>");
        s.page("month_card", "月卡", p -> "<p>开通月卡，每日领取代金券。</p>");
    }

    /** The games matching the params sent (game_type_id "0": all) with a non-empty need, page p of limit (or 10). */
    private static List<JsonObject> games(BackendServer s, Map<String, String> p, String need) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.list("games")) {
            JsonObject g = e.getAsJsonObject();
            if (match(g, p, "game_type_id") && match(g, p, "rec_status") && match(g, p, "sdk_version")
                    && (need == null || !g.get(need).getAsString().isEmpty())) {
                out.add(g);
            }
        }
        return Store.page(out, p.getOrDefault("p", "1"), Integer.parseInt(p.getOrDefault("limit", "10")));
    }

    private static boolean match(JsonObject g, Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null || key.equals("game_type_id") && v.equals("0") || g.get(key).getAsString().equals(v);
    }

    private static boolean expired(JsonObject c) {
        return c.get("end_time").getAsString().compareTo(LocalDate.now().toString()) < 0;
    }
}
