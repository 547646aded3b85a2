// Stand-in for the app's backend server, which can't be had here: routing, JSON answers, pages and files.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on loopback
 * answering every HttpCom path the app calls with the McResponse JSON ({"code":200,"msg":..,"data":..};
 * a failure has another code and a message), computed from the request and the state in {@link Store}.
 * Web pages are under page/, downloadable game files under file/. Start it with
 * {@code java backend.BackendServer [port]} or from a test with {@link #launch(int)}.
 */
public class BackendServer extends NanoHTTPD {
    public static final int OK = 200;
    public static final int FAIL = 0;
    public static final int NO_LOGIN = 1001;

    /** One JSON endpoint: the form params in, the response's data out (or a {@link Fail}). */
    public interface Route {
        Object handle(Map<String, String> p) throws Exception;
    }

    /** A page: the query params in, HTML out. */
    public interface Page {
        String html(Map<String, String> p);
    }

    /** Answered as a failure with its message (and code). */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(String msg) {
            this(FAIL, msg);
        }

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    public Store store = new Store();

    public BackendServer(int port) {
        super("127.0.0.1", port);
        AppApi.register(this);
        AccountApi.register(this);
        GameApi.register(this);
        GameDetApi.register(this);
        ShopApi.register(this);
        InviteApi.register(this);
    }

    public static BackendServer launch(int port) throws Exception {
        BackendServer server = new BackendServer(port);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    public String base() {
        return "http://127.0.0.1:" + getListeningPort() + "/";
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A page under its title, which also heads it. */
    public void page(String path, String title, Page page) {
        pages.put("page/" + path, p -> "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + page.html(p) + "</body></html>");
    }

    @Override
    public Response serve(IHTTPSession session) {
        String path = session.getUri().replaceFirst("^/+", "");
        Map<String, String> p = new HashMap<>();
        try {
            if (session.getMethod() == Method.POST) {
                session.parseBody(new HashMap<>());
            }
            for (Map.Entry<String, java.util.List<String>> e : session.getParameters().entrySet()) {
                p.put(e.getKey(), e.getValue().get(0));
            }
        } catch (Exception e) {
            return json(FAIL, "请求错误", null);
        }
        if (path.startsWith("file/")) {
            return file(path.substring(5), session.getHeaders().get("range"));
        }
        Page page = pages.get(path);
        if (page != null) {
            return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", page.html(p));
        }
        Route route = routes.get(path);
        if (route == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no such path: " + path);
        }
        try {
            Object data;
            synchronized (this) {
                data = route.handle(p);
            }
            return json(OK, "成功", data);
        } catch (Fail f) {
            return json(f.code, f.getMessage(), null);
        } catch (Exception e) {
            return json(FAIL, "服务器错误：" + e, null);
        }
    }

    private Response json(int code, String msg, Object data) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", gson.toJson(body));
    }

    /** A game's file, whole or from the start of a "bytes=N-" range; the length header is Content-Length. */
    private Response file(String name, String range) {
        byte[] bytes = store.file(name);
        if (bytes == null) {
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "no such file");
        }
        int from = 0;
        if (range != null && range.startsWith("bytes=")) {
            from = Integer.parseInt(range.substring(6).split("-")[0].trim());
        }
        Response r = newFixedLengthResponse(range != null ? Response.Status.PARTIAL_CONTENT : Response.Status.OK,
                "application/vnd.android.package-archive",
                new ByteArrayInputStream(bytes, from, bytes.length - from), bytes.length - from);
        r.addHeader("Accept-Ranges", "bytes");
        if (range != null) {
            r.addHeader("Content-Range", "bytes " + from + "-" + (bytes.length - 1) + "/" + bytes.length);
        }
        return r;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("wjz.port", 8080);
        BackendServer server = launch(port);
        System.out.println("backend stand-in on " + server.base());
        Thread.currentThread().join();
    }
}
