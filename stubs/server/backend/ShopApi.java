// Stand-in for the app's backend server, which can't be had here: the points and shop paths.
package backend;

import com.google.gson.*;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Stream;

/** Points, sign-in, goods (type "1" physical, "2" virtual), exchanges, orders, bills, payment. */
class ShopApi {
    /** Points per coin; points of a sign-in, of the first phone binding, of an invited friend. */
    static final int RATIO = 10, SIGN = 10, BIND = 20, INVITE = 30;

    static void register(BackendServer s) {
        s.route("shop_pointratio", p -> Map.of("ratio", "" + RATIO, "shop_point", "" + s.store.user(p).shop_point));
        s.route("shop_point", p -> {
            Store.User u = s.store.user(p);
            return JsonParser.parseString(String.format("{user_point:{shop_point:'%d'},"
                    + "sign_in:{remark:'每日签到得%d积分',is_complete:%d,topoint:'%2$d',addpoint:'%2$d'},"
                    + "bind_phone:{point:'%d',is_complete:%d},share_game:{point:'50',is_complete:%d},"
                    + "share_article:{point:'1'},invite_friend:{point:'%d'}}",
                    u.shop_point, SIGN, u.signDate.equals(day()) ? 1 : 0, BIND, u.phone.isEmpty() ? 0 : 1,
                    u.orders.stream().anyMatch(o -> "已支付".equals(o.get("status"))) ? 1 : 0, INVITE));
        });
        s.route("shop_list", p -> {
            JsonArray a = new JsonArray();
            s.store.list("goods").forEach(e -> {
                if (e.getAsJsonObject().get("type").getAsString().contains(p.get("type"))) {
                    a.add(e);
                }
            });
            return a;
        });
        s.route("shop_det", p -> {
            JsonObject g = s.store.find("goods", p.get("gift_id")).deepCopy();
            g.addProperty("shop_point", p.containsKey("token") ? s.store.user(p).shop_point : 0);
            g.addProperty("SHOP_INSTRUCTIONS", "7日内发货");
            g.addProperty("SHOP_DISCLAIMER", "积分不退");
            return g;
        });
        s.route("shop_echagn", p -> {
            Store.User u = s.store.user(p);
            JsonObject g = s.store.find("goods", p.get("good_id"));
            int num = Integer.parseInt(p.get("num")), stock = g.get("number").getAsInt();
            int cost = g.get("price").getAsInt() * num;
            check(g.get("type").getAsString().equals("1")
                    && Stream.of("name", "phone", "address").anyMatch(k -> p.getOrDefault(k, "").trim().isEmpty()),
                    "请填写收货人、手机号和收货地址");
            check(num > stock, "库存不足");
            check(cost > u.shop_point, "积分不足");
            u.shop_point -= cost;
            g.addProperty("number", stock - num);
            record(u, "3", "兑换" + g.get("good_name").getAsString() + " x" + num, "-" + cost);
            if (g.get("type").getAsString().equals("1")) {
                u.orders.add(new HashMap<>(p));
                return null;
            }
            return UUID.randomUUID().toString().substring(0, 13).toUpperCase();
        });
        s.route("shop_exchange_ptb", p -> {
            Store.User u = s.store.user(p);
            int coin = Integer.parseInt(p.get("point")) / RATIO;
            check(coin < 1, "至少兑换" + RATIO + "积分");
            check(coin * RATIO > u.shop_point, "积分不足");
            u.shop_point -= coin * RATIO;
            record(u, "3", "兑换平台币", "-" + coin * RATIO);
            credit(u, "1", "积分兑换", coin);
            return null;
        });
        s.route("user_bill", p -> {
            List<Map<String, String>> r = new ArrayList<>();
            for (Map<String, String> m : s.store.user(p).records) {
                if (p.get("type").equals("0") || m.get("type").equals(p.get("type"))) {
                    r.add(0, m);
                }
            }
            return Store.page(r, p.get("p"), 10);
        });
        s.route("pay_order", p -> {
            check(!p.get("money").matches("[1-9][0-9]{0,5}"), "请输入充值金额");
            Map<String, String> o = new HashMap<>(p);
            o.put("order_no", "PAY" + System.nanoTime());
            o.put("status", "未支付");
            s.store.user(p).orders.add(o);
            return o.get("order_no");
        });
        s.page("sign", "每日签到", p -> {
            Store.User u = s.store.user(p);
            if (u.signDate.equals(day())) {
                return "今日已签到，积分：" + u.shop_point;
            }
            if (p.containsKey("do")) {
                u.signDate = day();
                credit(u, "3", "每日签到", SIGN);
                return "签到成功，积分：" + u.shop_point;
            }
            return "<a href=\"sign?do=1&token=" + u.token + "\">签到领" + SIGN + "积分</a>";
        });
    }

    static void check(boolean failed, String msg) {
        if (failed) {
            throw new BackendServer.Fail(msg);
        }
    }

    static String day() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static void record(Store.User u, String type, String title, String point) {
        u.records.add(Map.of("type", type, "title", title, "point", point,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    /** Adds to the user's points (type "3") or coins (type "1") with a bill record. */
    static void credit(Store.User u, String type, String title, int n) {
        if (type.equals("3")) {
            u.shop_point += n;
        } else {
            u.balance += n;
        }
        record(u, type, title, "+" + n);
    }

    /** What the user's bill records of that title credited in all. */
    static int credited(Store.User u, String title) {
        return u.records.stream().filter(r -> r.get("title").equals(title))
                .mapToInt(r -> Integer.parseInt(r.get("point").substring(1))).sum();
    }
}
