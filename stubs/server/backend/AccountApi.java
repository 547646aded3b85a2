// Stand-in for the app's backend server, which can't be had here: the account paths.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Accounts: registration, login, codes, the user's data, phone binding, password reset; the user's pages. */
class AccountApi {
    static void register(BackendServer s) {
        s.route("send_code", p -> {
            if (!p.get("phone").matches("1\\d{10}")) {
                throw new BackendServer.Fail("手机号码不正确");
            }
            s.store.sendCode(p.get("phone"));
            return new ArrayList<>();
        });
        s.route("user_phone_register", p -> {
            s.store.checkCode(p.get("account"), p.get("code"));
            Store.User u = s.store.addUser(p.get("account"), p.get("password"));
            u.phone = u.account;
            return info(u);
        });
        s.route("user_register", p -> info(s.store.addUser(p.get("account"), p.get("password"))));
        s.route("user_login", p -> {
            Store.User u = s.store.byAccount(p.get("account"));
            if (u == null || !u.password.equals(p.get("password"))) {
                throw new BackendServer.Fail("账号或密码错误");
            }
            return info(u);
        });
        s.route("user_forget_pass", p -> {
            s.store.checkCode(p.get("phone"), p.get("code"));
            Store.User u = s.store.byAccount(p.get("phone"));
            if (u == null || !u.phone.equals(p.get("phone"))) {
                throw new BackendServer.Fail("该手机号未绑定账号");
            }
            u.password = p.get("password");
            return null;
        });
        s.route("get_my_data", p -> {
            Store.User u = s.store.user(p);
            return Map.of("phone", u.phone, "head_icon", u.head_icon, "nickname", u.nickname, "account", u.account,
                    "age_status", "" + u.age_status, "balance", "" + u.balance, "shop_point", "" + u.shop_point);
        });
        s.route("user_check_sign", p -> s.store.user(p).signDate.equals(ShopApi.day()) ? "1" : "0");
        s.route("user_bind_phone", p -> {
            Store.User u = s.store.user(p), other = s.store.byAccount(p.get("phone"));
            ShopApi.check(other != null && other != u, "该手机号已被绑定");
            s.store.checkCode(p.get("phone"), p.get("code"));
            u.phone = p.get("phone");
            if (ShopApi.credited(u, "绑定手机") == 0) {
                ShopApi.credit(u, "3", "绑定手机", ShopApi.BIND);
            }
            return null;
        });
        s.route("user_unbind_phone", p -> {
            Store.User u = s.store.user(p);
            s.store.checkCode(u.phone, p.get("code"));
            u.phone = "";
            return null;
        });
        s.page("my_game", "我的游戏", p -> rows(collected(s, p), "还没有收藏的游戏"));
        s.page("my_gift", "我的礼包", p -> {
            List<String> games = collected(s, p), gifts = new ArrayList<>();
            for (JsonElement e : s.store.list("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (games.contains(g.get("game_name").getAsString())) {
                    gifts.add(g.get("game_name").getAsString() + " " + g.get("gift_name").getAsString() + "：" + g.get("content").getAsString());
                }
            }
            return rows(gifts, "收藏的游戏还没有礼包");
        });
        s.page("my_coin", "绑币余额", p -> "<p>绑币余额：" + s.store.user(p).balance + "</p>");
        s.page("my_order", "商品订单", p -> {
            List<String> orders = new ArrayList<>();
            for (Map<String, String> o : s.store.user(p).orders) {
                if (o.containsKey("good_id")) {
                    orders.add(s.store.find("goods", o.get("good_id")).get("good_name").getAsString() + " x" + o.get("num")
                            + "，" + o.get("name") + " " + o.get("phone") + " " + o.get("address"));
                }
            }
            return rows(orders, "还没有商品订单");
        });
        s.page("my_message", "信息中心", p -> {
            List<String> messages = new ArrayList<>();
            for (Map<String, String> r : s.store.user(p).records) {
                messages.add(0, r.get("time") + " " + r.get("title") + " " + r.get("point"));
            }
            return rows(messages, "还没有消息");
        });
    }

    /** The names of the games the user collected. */
    private static List<String> collected(BackendServer s, Map<String, String> p) {
        List<String> l = new ArrayList<>();
        for (String id : s.store.user(p).collects) {
            l.add(s.store.find("games", id).get("game_name").getAsString());
        }
        return l;
    }

    /** A paragraph a row, or the note that there are none. */
    private static String rows(List<String> rows, String none) {
        return "<p>" + (rows.isEmpty() ? none : String.join("</p><p>", rows)) + "</p>";
    }

    private static Map<String, String> info(Store.User u) {
        return Map.of("token", u.token, "user_id", u.id, "account", u.account);
    }
}
