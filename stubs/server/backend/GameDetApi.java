// Stand-in for the app's backend server, which can't be had here: the game detail and collection paths.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;

/** A game's details, its tab pages and collections. */
class GameDetApi {
    static void register(BackendServer s) {
        s.route("game_det", p -> {
            String id = p.get("game_id");
            JsonObject g = s.store.find("games", id).deepCopy();
            for (String k : new String[]{"tags", "gifts", "servers", "trades"}) {
                g.add(k, new JsonArray());
            }
            g.addProperty("introduction", "");
            JsonObject det = s.store.catalogue.getAsJsonObject("game_details").getAsJsonObject(id);
            if (det != null) {
                for (Map.Entry<String, JsonElement> e : det.entrySet()) {
                    g.add(e.getKey(), e.getValue());
                }
            }
            g.addProperty("down_url", s.base() + "file/" + id + ".apk");
            if (g.has("weiduan")) {
                g.addProperty("weiduan_url", s.base() + "file/" + id + "_wd.apk");
            }
            g.addProperty("collect", p.containsKey("token") && s.store.user(p).collects.contains(id) ? "1" : "0");
            return g;
        });
        s.route("game_collect", p -> {
            Set<String> c = s.store.user(p).collects;
            String id = s.store.find("games", p.get("game_id")).get("id").getAsString();
            if (!c.remove(id)) {
                c.add(id);
            }
            return c.contains(id) ? "1" : "0";
        });
    }
}
