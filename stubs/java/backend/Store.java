// Part of the stand-in for the app's own backend server (see StandInBackend): the in-memory data, a set of named
// JSON collections copied from the seed, with small helpers to find, add, change and page their objects.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** The seed as loaded, changed in place by every call. */
    final JsonObject root;

    Store(JsonObject seed) {
        root = seed;
    }

    JsonArray col(String name) {
        if (!root.has(name) || !root.get(name).isJsonArray()) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    JsonObject obj(String name) {
        if (!root.has(name) || !root.get(name).isJsonObject()) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    List<JsonObject> all(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : col(name)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject get(String name, Object id) {
        if (id == null) return null;
        String s = id.toString();
        for (JsonObject o : all(name)) if (s.equals(str(o, "id"))) return o;
        return null;
    }

    JsonObject first(String name, Predicate<JsonObject> p) {
        for (JsonObject o : all(name)) if (p.test(o)) return o;
        return null;
    }

    /** Adds o under the next free numeric id and stamps the times. */
    JsonObject insert(String name, JsonObject o) {
        long max = 0;
        for (JsonObject e : all(name)) {
            try { max = Math.max(max, Long.parseLong(str(e, "id"))); } catch (NumberFormatException ignored) { }
        }
        if (!o.has("id")) o.addProperty("id", max + 1);
        if (!o.has("created_at")) o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        col(name).add(o);
        return o;
    }

    boolean remove(String name, Object id) {
        JsonArray a = col(name);
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).isJsonObject() && id.toString().equals(str(a.get(i).getAsJsonObject(), "id"))) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    void removeIf(String name, Predicate<JsonObject> p) {
        JsonArray a = col(name);
        for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).isJsonObject() && p.test(a.get(i).getAsJsonObject())) a.remove(i);
    }

    static List<JsonElement> elements(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e);
        return out;
    }

    // ---- field helpers (null-safe) ----

    static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return "";
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String k) {
        try { return Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static long lng(JsonObject o, String k) {
        return (long) num(o, k);
    }

    static boolean bool(JsonObject o, String k) {
        String s = str(o, k);
        return s.equals("true") || s.equals("1");
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    static boolean has(JsonObject o, String k, Object v) {
        return strs(o, k).contains(v.toString());
    }

    /** Puts v into (on) or takes it out of (off) the id list o[k]; true when that changed the list. */
    static boolean toggle(JsonObject o, String k, Object v, boolean on) {
        JsonArray a = arr(o, k);
        String s = v.toString();
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getAsString().equals(s)) {
                if (on) return false;
                a.remove(i);
                return true;
            }
        }
        if (!on) return false;
        a.add(idValue(s));
        return true;
    }

    /** A numeric text as a JSON number, other text as a JSON string. */
    static JsonElement idValue(String s) {
        if (s == null) return JsonNull.INSTANCE;
        try { return new JsonPrimitive(Long.parseLong(s)); } catch (NumberFormatException e) { return new JsonPrimitive(s); }
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static String now() {
        return fmt(new Date());
    }

    static String fmt(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(d);
    }

    static long time(JsonObject o, String k) {
        String s = str(o, k);
        for (String f : new String[]{"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try { return new SimpleDateFormat(f, Locale.US).parse(s).getTime(); } catch (Exception ignored) { }
        }
        return 0;
    }

    /** Newest first by created_at, then by id. */
    static Comparator<JsonObject> newest() {
        return Comparator.<JsonObject>comparingLong(o -> time(o, "created_at")).thenComparingDouble(o -> num(o, "id")).reversed();
    }
}
