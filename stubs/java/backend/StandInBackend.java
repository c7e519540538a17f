// Stand-in for the app's own backend server, which can't be had: the API (xapi/api/v1..v3, edgeapp/v1, search/,
// autocomp/, address/, category/, auction/, wuliu/), the static config JSON buckets, the content-audit host, the
// upgrade check and the upload token/upload host. An HTTP server on loopback keeping its data in memory, seeded from a
// JSON file; every answer is computed from that data and from earlier calls. Routes live in AccountApi, ShopApi,
// OrderApi and SocialApi; response shapes in View.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    /** A route handler: returns the data (wrapped by the path's convention) or a Resp. */
    interface H {
        Object handle(Req r) throws Exception;
    }

    /** A finished response with its own status and body. */
    static final class Resp {
        final int status;
        final JsonElement body;
        final byte[] bytes;
        final String type;

        Resp(int status, JsonElement body) {
            this(status, body, null, null);
        }

        Resp(int status, JsonElement body, byte[] bytes, String type) {
            this.status = status;
            this.body = body;
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** Thrown by a handler to answer with an error status. */
    static final class Halt extends RuntimeException {
        final int status;
        final String error;

        Halt(int status, String error, String message) {
            super(message, null, false, false);
            this.status = status;
            this.error = error;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final H h;

        Route(String method, String pattern, H h) {
            this.method = method;
            this.parts = pattern.split("/");
            this.h = h;
        }
    }

    /** Calls that sign in or send codes: an old token sent along with them is not refused. */
    static final String OPEN = "xapi/api/v1/users/(signin|signin_wx|signup|code|validatecode|reset)|xapi/api/v2/users";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final SecureRandom RND = new SecureRandom();

    final List<Route> routes = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    private String seedText = "";
    Store db;
    String base;
    private HttpServer http;
    private ExecutorService pool;
    private SocketHub sockets;

    /**
     * Starts on a free loopback port. seed is a path to a JSON file or the JSON text itself. Returns the base URL,
     * e.g. "http://127.0.0.1:40123/".
     */
    public String start(String seed) throws IOException {
        return start(seed, 0);
    }

    public String start(String seed, int port) throws IOException {
        String text = seed.trim().startsWith("{") ? seed : new String(Files.readAllBytes(Paths.get(seed)), StandardCharsets.UTF_8);
        db = new Store(JsonParser.parseString(text).getAsJsonObject());
        seedText = text;
        routes.clear();
        AccountApi.register(this);
        ShopApi.register(this);
        OrderApi.register(this);
        SocialApi.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::exchange);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        // the port the app is given: Socket.IO connections are served there, the rest goes to the HTTP server
        sockets = new SocketHub(this, http.getAddress().getPort(), port);
        base = "http://127.0.0.1:" + sockets.port() + "/";
        return base;
    }

    public void stop() {
        if (sockets != null) sockets.close();
        if (http != null) http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
    }

    public String baseUrl() {
        return base;
    }

    /** The last verification code sent to this phone number (what the SMS would carry), or null. */
    public String lastCode(String mobile) {
        synchronized (this) {
            JsonObject c = db.first("sms_codes", o -> Store.str(o, "mobile").equals(mobile));
            return c == null ? null : Store.str(c, "code");
        }
    }

    /** A copy of the current data, for checks. */
    public String dump() {
        synchronized (this) {
            return GSON.toJson(db.root);
        }
    }

    public static void main(String[] args) throws Exception {
        String seed = args.length > 0 ? args[0] : "stubs/seed.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        StandInBackend b = new StandInBackend();
        System.out.println("stand-in backend at " + b.start(seed, port));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routing

    void on(String method, String pattern, H h) {
        routes.add(new Route(method, trim(pattern), h));
    }

    /** The same handler for several "METHOD path" forms (the v1 and the edgeapp form of one call). */
    void on(String[] forms, H h) {
        for (String f : forms) {
            int sp = f.indexOf(' ');
            on(f.substring(0, sp), f.substring(sp + 1), h);
        }
    }

    static String trim(String p) {
        int q = p.indexOf('?');
        if (q >= 0) p = p.substring(0, q);
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private Route match(String method, String path, Map<String, String> vars) {
        String[] seg = path.split("/");
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != seg.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < seg.length && ok; i++) {
                if (r.parts[i].startsWith("{")) continue;
                if (r.parts[i].equals(seg[i])) score++;
                else ok = false;
            }
            if (ok && score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best != null) {
            for (int i = 0; i < seg.length; i++)
                if (best.parts[i].startsWith("{")) vars.put(best.parts[i].substring(1, best.parts[i].length() - 1), seg[i]);
        }
        return best;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Resp out;
        try {
            Req r = new Req(this, ex);
            synchronized (this) {
                out = dispatch(r);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            out = new Resp(500, err("ServerError", String.valueOf(t)));
        }
        byte[] body = out.bytes != null ? out.bytes : (out.body == null ? new byte[0] : GSON.toJson(out.body).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", out.type != null ? out.type : "application/json; charset=utf-8");
        // The upload client counts a reply as the server's only when it carries a request id.
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(RND.nextLong()));
        ex.sendResponseHeaders(out.status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Resp dispatch(Req r) {
        Route route = match(r.method, r.path, r.vars);
        try {
            if (route == null) return fallback(r);
            OrderApi.expire(db);
            // A token sent but unknown or past its time is refused on every API call, as the app expects (401).
            if (r.header("Authorization") != null && r.me() == null && !r.path.matches(OPEN)) throw new Halt(401, "TokenExpiredError", "登录已过期");
            Object res = route.h.handle(r);
            if (res instanceof Resp) return (Resp) res;
            JsonElement data = res == null ? (r.enveloped() ? com.google.gson.JsonNull.INSTANCE : new JsonObject())
                    : (res instanceof JsonElement ? (JsonElement) res : GSON.toJsonTree(res));
            // the audit host's envelope says 200 for a done check (its callers read code 200), edgeapp's 0
            return new Resp(200, r.enveloped() ? envelope(r.path.startsWith("api/v1/art/") ? 200 : 0, "", data) : data);
        } catch (Halt h) {
            if (h.status == 401 || !r.enveloped()) return new Resp(h.status, err(h.error, h.getMessage()));
            return new Resp(200, envelope(h.status, h.getMessage(), null));
        } catch (Exception e) {
            e.printStackTrace();
            return new Resp(500, err("ServerError", String.valueOf(e)));
        }
    }

    /** Static config files (served as given in the seed), uploaded files and the seed's image files; else 404. */
    private Resp fallback(Req r) throws IOException {
        if (r.method.equals("GET")) {
            JsonObject st = db.obj("static");
            for (Map.Entry<String, JsonElement> e : st.entrySet()) {
                String k = trim(e.getKey());
                if (r.path.equals(k) || r.path.endsWith("/" + k))
                    return new Resp(200, r.enveloped() ? envelope(0, "", e.getValue()) : e.getValue());
            }
            String key = r.path.startsWith("files/") ? r.path.substring(6) : r.path;
            if (files.containsKey(key)) return new Resp(200, null, files.get(key), "application/octet-stream");
            // the seed's images: plain placeholder files kept beside the seed (stubs/files/<key>)
            java.nio.file.Path f = Paths.get("stubs/files").resolve(key).normalize();
            if (f.startsWith(Paths.get("stubs/files")) && Files.isRegularFile(f)) return new Resp(200, null, Files.readAllBytes(f), "application/octet-stream");
            // a picture the seed names but has no file for: a plain placeholder of one colour, drawn here
            if (seedText.contains("\"" + key + "\"")) return new Resp(200, null, placeholder(key), "image/png");
        }
        return new Resp(404, err("NotFound", r.method + " " + r.path));
    }

    /** A small PNG of one colour (taken from the key). */
    static byte[] placeholder(String key) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int[] px = new int[64 * 64];
        java.util.Arrays.fill(px, 0x808080 | key.hashCode() & 0x7F7F7F);
        img.setRGB(0, 0, 64, 64, px, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    static JsonObject err(String error, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("detail", message);
        o.addProperty("message", message);
        return o;
    }

    static Halt halt(int status, String error, String message) {
        return new Halt(status, error, message);
    }

    // ---------------------------------------------------------------- shared helpers for the route files

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
    }

    static JsonArray list(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    static String token() {
        byte[] b = new byte[18];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** One page of a list: where to start and how many, read from offset/from, page or last_id. */
    static final class Page {
        final List<JsonElement> items;
        final int total, page, limit, offset;
        final boolean hasNext;

        Page(List<? extends JsonElement> all, Req r, int defLimit) {
            int lim = r.i("limit", r.i("size", r.i("count", defLimit)));
            if (lim <= 0 || r.b("unlimited")) lim = Math.max(all.size(), 1);
            int off;
            String lastId = r.s("last_id");
            String maxKey = r.s("max_key");
            if (!lastId.isEmpty() && !lastId.equals("0")) {
                off = indexAfter(all, "id", lastId);
            } else if (!maxKey.isEmpty() && !maxKey.equals("0")) {
                off = indexAfter(all, "sorted_key", maxKey);
            } else if (r.has("offset") || r.has("from")) {
                off = r.i("offset", r.i("from", 0));
            } else if (r.has("page")) {
                int p = r.i("page", 0);
                off = (r.enveloped() ? Math.max(p - 1, 0) : Math.max(p, 0)) * lim;
            } else off = 0;
            off = Math.max(0, Math.min(off, all.size()));
            int end = Math.min(all.size(), off + lim);
            items = new ArrayList<>(all.subList(off, end));
            total = all.size();
            limit = lim;
            offset = off;
            hasNext = end < all.size();
            page = off / lim + 1;
        }

        private static int indexAfter(List<? extends JsonElement> all, String key, String v) {
            for (int i = 0; i < all.size(); i++)
                if (all.get(i).isJsonObject() && Store.str(all.get(i).getAsJsonObject(), key).equals(v)) return i + 1;
            return all.size();
        }

        JsonArray array() {
            return list(items);
        }

        /** {data, total}: the v1 list wrappers. */
        JsonObject dataTotal() {
            return o("data", array(), "total", total);
        }

        /** {items, has_next, has_prev, total_pages}: order lists, conversation lists, my products. */
        JsonObject itemsPages() {
            return o("items", array(), "has_next", hasNext, "has_prev", offset > 0, "total_pages", (total + limit - 1) / limit, "total", total);
        }

        /** The edgeapp pagination data: items and next_page (0 when none is left). */
        JsonObject pagination() {
            return o("items", array(), "next_page", hasNext ? page + 1 : 0, "page", page, "total", total, "last_id",
                    items.isEmpty() ? "0" : Store.str(items.get(items.size() - 1).getAsJsonObject(), "id"));
        }
    }

    // ---------------------------------------------------------------- request

    static final class Req {
        final StandInBackend app;
        final String method, path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> vars = new HashMap<>();
        final Map<String, List<String>> headers;
        final byte[] raw;
        JsonObject body = new JsonObject();
        private JsonObject me;
        private boolean meRead;

        Req(StandInBackend app, HttpExchange ex) throws IOException {
            this.app = app;
            method = ex.getRequestMethod().toUpperCase();
            path = trim(ex.getRequestURI().getRawPath() == null ? "" : URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
            headers = ex.getRequestHeaders();
            parseForm(ex.getRequestURI().getRawQuery(), query);
            raw = readAll(ex.getRequestBody());
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String ct = String.valueOf(header("Content-Type"));
            if (ct.startsWith("multipart/")) return;
            // The app's header interceptor labels every body JSON, form posts included, so the body itself decides.
            if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
            else if (text.startsWith("[")) body.add("_", JsonParser.parseString(text));
            else if (text.contains("=")) {
                Map<String, String> f = new LinkedHashMap<>();
                parseForm(text, f);
                f.forEach(body::addProperty);
            }
        }

        static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
                into.put(k, v);
            }
        }

        static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            in.transferTo(b);
            return b.toByteArray();
        }

        String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet())
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
            return null;
        }

        /** edgeapp/, the audit host and wuliu/ answer in the {code, message, data} envelope; the rest bare. */
        boolean enveloped() {
            return path.startsWith("edgeapp/") || path.startsWith("api/v1/art/") || path.startsWith("wuliu/");
        }

        boolean has(String k) {
            return vars.containsKey(k) || query.containsKey(k) || (body.has(k) && !body.get(k).isJsonNull());
        }

        /** A parameter from the path, the query or the body, as text ("" when absent). */
        String s(String k) {
            if (vars.containsKey(k)) return vars.get(k);
            if (query.containsKey(k)) return query.get(k);
            if (body.has(k) && !body.get(k).isJsonNull()) {
                JsonElement e = body.get(k);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        String s(String k, String def) {
            String v = s(k);
            return v.isEmpty() ? def : v;
        }

        int i(String k, int def) {
            try { return (int) Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; }
        }

        double d(String k, double def) {
            try { return Double.parseDouble(s(k)); } catch (NumberFormatException e) { return def; }
        }

        boolean b(String k) {
            String v = s(k);
            return v.equals("true") || v.equals("1");
        }

        /** A list parameter: a JSON array, a JSON array in text, or comma-separated text. */
        List<String> list(String k) {
            List<String> out = new ArrayList<>();
            JsonElement e = body.get(k);
            String t = s(k);
            if ((e == null || !e.isJsonArray()) && t.startsWith("[")) e = JsonParser.parseString(t);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
            } else if (!t.isEmpty()) {
                for (String p : t.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
            }
            return out;
        }

        /** The signed-in user from the Authorization header ("Bearer <tk>" or the bare token), or null. */
        JsonObject me() {
            if (meRead) return me;
            meRead = true;
            String a = header("Authorization");
            if (a == null || a.isEmpty()) return null;
            String tk = a.startsWith("Bearer ") ? a.substring(7).trim() : a.trim();
            JsonObject t = app.db.first("tokens", o -> Store.str(o, "token").equals(tk));
            if (t == null) return null;
            long exp = Store.lng(t, "expires_at");
            if (exp > 0 && exp < System.currentTimeMillis() / 1000) return null;
            me = app.db.get("users", Store.str(t, "user_id"));
            return me;
        }

        /** The signed-in user, or a 401. */
        JsonObject need() {
            JsonObject u = me();
            if (u == null) throw halt(401, "AuthenticationRequired", "请先登录");
            return u;
        }

        String myId() {
            JsonObject u = me();
            return u == null ? "" : Store.str(u, "id");
        }

        /** A path id that may be "me"-like (empty) falls back to the signed-in user. */
        String uid(String var) {
            String v = s(var);
            return v.isEmpty() || v.equals("0") || v.equals("-1") ? myId() : v;
        }
    }

    // ---------------------------------------------------------------- multipart (the upload host)

    /** Parts of a multipart/form-data body: name -> {filename?, bytes}. */
    static Map<String, Object[]> multipart(Req r) {
        Map<String, Object[]> out = new HashMap<>();
        String ct = String.valueOf(r.header("Content-Type"));
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return out;
        String boundary = ct.substring(bi + 9).replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] b = r.raw;
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(b, delim, headEnd + 4);
            if (next < 0) break;
            byte[] content = java.util.Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = attr(head, "name"), filename = attr(head, "filename");
            out.put(name, new Object[]{filename, content});
            pos = next;
        }
        return out;
    }

    private static String attr(String head, String a) {
        int i = head.indexOf(" " + a + "=\"");
        if (i < 0) i = head.indexOf(";" + a + "=\"");
        if (i < 0) return null;
        int s = i + a.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    static JsonPrimitive js(String s) {
        return new JsonPrimitive(s);
    }
}
