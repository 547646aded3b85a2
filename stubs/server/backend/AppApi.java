// Stand-in for the app's backend server, which can't be had here: the version check and the plain pages.
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The app's own paths: the version check, the start data (its start ad) and the plain pages (agreement, privacy, customer service). */
class AppApi {
    static void register(BackendServer s) {
        s.route("check_version", p -> {
            JsonObject app = s.store.catalogue.getAsJsonObject("app");
            Map<String, String> v = new HashMap<>();
            v.put("APP_VERSION", String.valueOf(s.store.appVersion));
            v.put("APP_DOWNLOAD_URL", s.base() + "file/app.apk");
            v.put("APP_DESCRIBE", app.get("describe").getAsString());
            return v;
        });
        s.route("app_start", p -> Collections.singletonMap("APP_START_ADV", s.store.startAdv));
        s.page("agreement", "用户协议", p -> "<p>使用本平台前请阅读本协议。</p>");
        s.page("privacy", "隐私政策", p -> "<p>我们只收集提供服务所需的信息。</p>");
        s.page("kefu", "联系客服", p -> "<p>客服QQ：10000，工作时间 9:00-21:00。</p>");
    }
}
