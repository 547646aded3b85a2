// Stand-in for the app's backend server, which can't be had here: the share and invite paths.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Share data (10 coins and the invite task's points per invited friend) and invited friends; the share and register pages. */
class InviteApi {
    static final int AWARD = 10, PAGE = 10;

    static void register(BackendServer s) {
        s.route("share_url", p -> {
            Store.User u = s.store.user(p);
            int n = invited(s.store, u).size();
            Map<String, String> d = new HashMap<>();
            d.put("award_coin", String.valueOf(ShopApi.credited(u, "邀请奖励")));
            d.put("invite_num", String.valueOf(n));
            d.put("home_url", s.base() + "page/share?uid=" + u.id);
            d.put("register_url", s.base() + "page/invite?inviter=" + u.id);
            d.put("icon", s.base() + "page/icon");
            d.put("title", "邀请你来玩游戏");
            d.put("content", u.account + "邀请你注册，一起领福利");
            return d;
        });
        s.route("share_list", p -> {
            List<Map<String, String>> page = new ArrayList<>();
            for (Store.User f : Store.page(invited(s.store, s.store.user(p)), p.get("p"), PAGE)) {
                page.add(Map.of("account", f.account, "register_time", f.regTime));
            }
            return page;
        });
        s.route("invite_register", p -> {
            s.store.addUser(p.get("account"), p.get("password")).inviter = p.get("inviter");
            for (Store.User u : s.store.users) {
                if (u.id.equals(p.get("inviter"))) {
                    ShopApi.credit(u, "3", "邀请好友", ShopApi.INVITE);
                    ShopApi.credit(u, "1", "邀请奖励", AWARD);
                }
            }
            return null;
        });
        s.page("share", "邀请你来玩游戏", p -> "<a href=\"invite?inviter=" + id(p.get("uid")) + "\">注册领福利</a>");
        s.page("invite", "注册", p -> "<form method=\"post\" action=\"/invite_register\"><input type=\"hidden\" name=\"inviter\" value=\""
                + id(p.get("inviter")) + "\">账号<input name=\"account\">密码<input name=\"password\" type=\"password\"><button>注册</button></form>");
        s.page("icon", "分享图标", p -> "<svg width=\"64\" height=\"64\"><rect width=\"64\" height=\"64\" fill=\"#3d8af7\"/></svg>");
    }

    private static String id(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** The users that u invited, newest first. */
    private static List<Store.User> invited(Store store, Store.User u) {
        List<Store.User> l = new ArrayList<>();
        for (Store.User f : store.users) {
            if (u.id.equals(f.inviter)) {
                l.add(0, f);
            }
        }
        return l;
    }
}
