// Stand-in for the app's backend server, which can't be had here: the account paths.
package backend;

import java.util.ArrayList;
import java.util.Map;

/** Accounts: registration, login, codes, the user's data, phone binding, password reset. */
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
            Store.User u = s.store.user(p);
            s.store.checkCode(p.get("phone"), p.get("code"));
            u.phone = p.get("phone");
            return null;
        });
        s.route("user_unbind_phone", p -> {
            Store.User u = s.store.user(p);
            s.store.checkCode(u.phone, p.get("code"));
            u.phone = "";
            return null;
        });
    }

    private static Map<String, String> info(Store.User u) {
        return Map.of("token", u.token, "user_id", u.id, "account", u.account);
    }
}
