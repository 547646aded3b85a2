// Stand-in for the app's backend server, which can't be had here: its state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The backend stand-in's state: its catalogue (catalogue.json beside it), accounts, codes. */
public class Store {
    public final JsonObject catalogue;
    /** The app version the server offers (a setting: -Dbackend.version, or set by a test). */
    public int appVersion = Integer.getInteger("backend.version", 1);
    /** The start ad that the start data holds (catalogue's "start_adv"; a test may change it, null for none). */
    public JsonObject startAdv;
    public final List<User> users = new ArrayList<>();
    /** The last code sent to each phone; an SMS gateway can't be had, so it is printed. */
    public final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    public static class User {
        public String id, account, password, token, phone = "", nickname = "", head_icon = "";
        /** The day of the last sign-in (yyyy-MM-dd), the inviting user's id, the registration time. */
        public String signDate = "", inviter = "", regTime;
        public int age_status, balance, shop_point;
        /** The ids of the coupons the user claimed. */
        public final java.util.Set<String> coupons = new java.util.HashSet<>();
        /** The ids of the games the user collected. */
        public final java.util.Set<String> collects = new java.util.HashSet<>();
        /** Bill records (ShopApi.record) and orders. */
        public final List<Map<String, String>> records = new ArrayList<>(), orders = new ArrayList<>();
    }

    public Store() {
        try (InputStreamReader in = new InputStreamReader(
                Store.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(in).getAsJsonObject();
            startAdv = catalogue.getAsJsonObject("start_adv");
        } catch (Exception e) {
            throw new IllegalStateException("catalogue.json", e);
        }
    }

    public JsonArray list(String name) {
        return catalogue.getAsJsonArray(name);
    }

    /** The catalogue entry of that list whose "id" is the given one, or null. */
    public JsonObject get(String list, String id) {
        for (JsonElement e : list(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The same, or a failure. */
    public JsonObject find(String list, String id) {
        JsonObject o = get(list, id);
        if (o == null) {
            throw new BackendServer.Fail("不存在：" + id);
        }
        return o;
    }

    /** Page p (from "1") of a list, size rows a page. */
    public static <T> List<T> page(List<T> all, String p, int size) {
        int from = Math.min((Integer.parseInt(p) - 1) * size, all.size());
        return all.subList(from, Math.min(from + size, all.size()));
    }

    /** The user whose token the request carries. */
    public User user(Map<String, String> p) {
        String token = p.get("token");
        for (User u : users) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        throw new BackendServer.Fail(BackendServer.NO_LOGIN, "请先登录");
    }

    /** The user with that account or phone; none for an empty one. */
    public User byAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User u : users) {
            if (u.account.equals(account) || u.phone.equals(account)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String account, String password) {
        if (byAccount(account) != null) {
            throw new BackendServer.Fail("该账号已被注册");
        }
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.account = account;
        u.password = password;
        u.token = UUID.randomUUID().toString();
        u.regTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
        users.add(u);
        return u;
    }

    public void sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    public void checkCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            throw new BackendServer.Fail("验证码错误");
        }
        codes.remove(phone);
    }

    /** A downloadable file, "app.apk", a game's "<game id>.apk" or its micro-client's "<game id>_wd.apk": its bytes, the same on every request; null if none. */
    public byte[] file(String name) {
        String id = name.replaceFirst("(_wd)?\\.apk$", "");
        if (!name.endsWith(".apk") || !id.equals("app") && get("games", id) == null) {
            return null;
        }
        byte[] bytes = new byte[256 * 1024];
        new Random(name.hashCode()).nextBytes(bytes);
        return bytes;
    }
}
