// Part of the stand-in for the app's own backend server (see StandInBackend): the market. Product search with filters,
// sort and seeded paging, detail, favourites, publishing and editing listings, my listings and their counts, brands and
// categories, banners and ad slots, collections, coupons, keywords, reports, feedback, sharing, the content-audit host
// and the upload token/upload host.
package backend;

import static backend.StandInBackend.halt;
import static backend.StandInBackend.list;
import static backend.StandInBackend.o;
import static backend.Store.bool;
import static backend.Store.has;
import static backend.Store.num;
import static backend.Store.str;
import static backend.Store.strs;

import backend.StandInBackend.Page;
import backend.StandInBackend.Req;
import backend.StandInBackend.Resp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

final class ShopApi {
    private ShopApi() {
    }

    static boolean contains(String hay, String needle) {
        return hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    static String text(JsonObject p) {
        return String.join(" ", str(p, "title"), str(p, "description"), str(p, "brand"), str(p, "category"), str(p, "subcategory"),
                str(p, "thicategory"), String.join(" ", strs(p, "labels")));
    }

    /** A brand filter value matches the product's brand name, its id, or the brand's en/cn name. */
    static boolean brandMatch(Store db, JsonObject p, List<String> wanted) {
        if (wanted.isEmpty()) return true;
        JsonObject b = db.get("brands", str(p, "brand_id"));
        for (String w : wanted) {
            if (w.equalsIgnoreCase(str(p, "brand")) || w.equals(str(p, "brand_id"))) return true;
            if (b != null && (w.equalsIgnoreCase(str(b, "en")) || w.equals(str(b, "cn")))) return true;
        }
        return false;
    }

    static boolean anyIn(List<String> wanted, String... values) {
        if (wanted.isEmpty()) return true;
        for (String v : values) if (!v.isEmpty() && wanted.contains(v)) return true;
        return false;
    }

    /** The product query: every filter the app's list and search screens send, then sort, then the page. */
    static List<JsonObject> query(Store db, Req r, boolean loose) {
        String q = r.s("query", r.s("keyword")).trim();
        if (!q.isEmpty()) db.insert("search_log", o("query", q, "user_id", r.myId()));
        String[] words = q.isEmpty() ? new String[0] : q.split("\\s+");
        List<String> brands = r.list("brands"), cats = r.list("categories"), subs = r.list("subcategories"), this3 = r.list("thicategories");
        // "followed" stands for the brands the signed-in user follows (the 订阅 page with no brand picked).
        if (brands.contains("followed")) brands = r.me() == null || strs(r.me(), "followed_brands").isEmpty() ? List.of("") : strs(r.me(), "followed_brands");
        List<String> users = r.list("users"), sizes = r.list("category_sizes"), sellerLabels = r.list("user_labels");
        String label = r.s("label", r.s("lable"));
        double from = r.d("from_price", -1), to = r.d("to_price", -1);
        String pt = r.s("product_type");
        JsonObject coll = r.s("collection_id").isEmpty() ? null : db.get("collections", r.s("collection_id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.all("products")) {
            if (!View.onSale(p)) continue;
            if (has(p, "hidden_from", r.myId())) continue;
            JsonObject owner = db.get("users", str(p, "user_id"));
            if (owner != null && has(owner, "blocked", r.myId())) continue;
            String t = text(p);
            boolean hit = words.length == 0;
            if (!hit) {
                int n = 0;
                for (String w : words) if (contains(t, w) || brandMatch(db, p, List.of(w))) n++;
                hit = loose ? n > 0 : n == words.length;
            }
            if (!hit || !brandMatch(db, p, brands)) continue;
            if (!anyIn(cats, str(p, "category"), str(p, "category_id")) || !anyIn(subs, str(p, "subcategory"), str(p, "subcategory_id"))
                    || !anyIn(this3, str(p, "thicategory"), str(p, "thicategory_id"))) continue;
            if (!users.isEmpty() && !users.contains(str(p, "user_id"))) continue;
            if (coll != null && !has(coll, "product_ids", str(p, "id"))) continue;
            if (!label.isEmpty() && !label.equals("全部") && !has(p, "labels", label) && !label.equals(str(p, "category"))) continue;
            if (r.has("condition") && !r.s("condition").isEmpty() && !r.s("condition").equals(str(p, "condition"))) continue;
            if (from >= 0 && num(p, "price") < from || to >= 0 && num(p, "price") > to) continue;
            if (r.b("appraisal_supported") && !bool(p, "appraisal_supported")) continue;
            if (r.b("editor_pick") && !bool(p, "editor_pick")) continue;
            if (!pt.isEmpty() && !pt.equals("-1") && (bool(p, "b2c") ? 1 : 0) != r.i("product_type", 0)) continue;
            if (!sizes.isEmpty() && strs(p, "size").stream().noneMatch(sizes::contains)) continue;
            if (!sellerLabels.isEmpty() && (owner == null || Store.strs(owner, "seller_labels").stream().noneMatch(sellerLabels::contains))) continue;
            out.add(p);
        }
        sort(out, r);
        return out;
    }

    static void sort(List<JsonObject> ps, Req r) {
        String by = r.s("sort_by", r.s("order_by")), dir = r.s("sort_order", r.s("order_in"));
        Comparator<JsonObject> c;
        if (by.equals("price")) c = Comparator.comparingDouble(p -> num(p, "price"));
        else if (by.equals("created_at") || by.equals("updated_at")) c = Comparator.comparingLong(p -> Store.time(p, by));
        else if (by.equals("favourites")) c = Comparator.comparingInt(p -> strs(p, "favoured_by").size());
        else {
            String seed = r.header("X-Search-Seed");
            if (seed == null || seed.isEmpty()) {
                ps.sort(Comparator.<JsonObject>comparingInt(p -> bool(p, "toped") ? 0 : 1).thenComparing(Store.newest()));
                return;
            }
            // The same seed gives the same order, so the pages of one listing fit together.
            ps.sort(Comparator.comparingInt(p -> (seed + "/" + str(p, "id")).hashCode()));
            return;
        }
        if (!dir.equals("asc") && !(by.equals("price") && dir.isEmpty())) c = c.reversed();
        ps.sort(c);
    }

    static JsonObject need(Store db, String id) {
        JsonObject p = db.get("products", id);
        if (p == null || bool(p, "is_delete")) throw halt(404, "ProductNotFound", "商品不存在");
        return p;
    }

    static JsonObject mine(Store db, Req r, String id) {
        JsonObject p = need(db, id);
        if (!str(p, "user_id").equals(str(r.need(), "id"))) throw halt(403, "PermissionDenied", "只能修改自己的商品");
        return p;
    }

    /** Sets listing fields from a publish or edit body (v1 in yuan and names; edgeapp in fen and ids). */
    static void fill(Store db, Req r, JsonObject p, boolean fen) {
        for (String k : new String[]{"title", "description", "gender", "shipping_type"})
            if (r.has(k)) p.addProperty(k, r.s(k));
        if (r.has("image_keys")) {
            JsonArray keys = new JsonArray();
            for (String k : r.list("image_keys")) keys.add(k);
            p.add("image_keys", keys);
        }
        if (r.has("brand")) p.addProperty("brand", r.s("brand"));
        if (r.has("brand_id")) {
            JsonObject b = db.get("brands", r.s("brand_id"));
            p.addProperty("brand_id", r.s("brand_id"));
            if (b != null) p.addProperty("brand", str(b, "en"));
        } else if (r.has("brand")) {
            JsonObject b = db.first("brands", x -> str(x, "en").equalsIgnoreCase(r.s("brand")) || str(x, "cn").equals(r.s("brand")));
            if (b != null) p.addProperty("brand_id", str(b, "id"));
        }
        for (String k : new String[]{"category", "subcategory", "thicategory"}) {
            if (!r.has(k)) continue;
            JsonObject c = db.get("categories", r.s(k));
            p.addProperty(k, c != null ? str(c, "name") : r.s(k));
            if (c != null) p.addProperty(k + "_id", str(c, "id"));
        }
        double scale = fen ? 100.0 : 1.0;
        for (String k : new String[]{"price", "original_price", "shipping_price"})
            if (r.has(k)) p.addProperty(k, r.d(k, 0) / scale);
        if (r.has("stock")) p.addProperty("stock", r.i("stock", 1));
        if (r.has("condition")) p.addProperty("condition", fen ? (r.i("condition", 11) == 10 ? "new" : "used") : r.s("condition"));
        if (r.has("one_price")) p.addProperty("one_price", r.b("one_price"));
        if (r.has("appraisal_supported")) p.addProperty("appraisal_supported", r.b("appraisal_supported"));
        if (r.has("domestic")) p.addProperty("domestic", r.b("domestic"));
        if (r.has("delivery_efficiency")) p.addProperty("domestic", r.i("delivery_efficiency", 11) == 11);
        List<String> sizes = r.has("brand_size") ? r.list("brand_size") : r.list("size");
        if (!sizes.isEmpty()) {
            JsonArray a = new JsonArray();
            sizes.forEach(a::add);
            p.add("size", a);
        }
    }

    /** The merchant's catalog form (goods_name, remark, top_images, quality, size_info with fen prices and stock per size) as listing fields. */
    static void b2cForm(Store db, Req r) {
        JsonObject b = r.body, spu = db.get("spus", r.s("m_goods_id"));
        if (r.has("goods_name")) b.addProperty("title", r.s("goods_name"));
        if (r.has("remark")) b.addProperty("description", r.s("remark"));
        if (r.has("top_images")) b.addProperty("image_keys", r.s("top_images"));
        if (r.has("quality")) b.addProperty("condition", r.i("quality", 2) == 0 ? 10 : 11);
        if (spu != null) {
            b.addProperty("spu_id", str(spu, "id"));
            b.addProperty("brand_id", str(spu, "brand_id"));
            // the catalog item's category, with the levels above it in the category tree
            List<JsonObject> levels = new ArrayList<>();
            for (JsonObject c = db.first("categories", x -> str(x, "name").equals(str(spu, "category"))); c != null; c = db.get("categories", str(c, "parent_id"))) levels.add(0, c);
            String[] keys = {"category", "subcategory", "thicategory"};
            for (int i = 0; i < Math.min(3, levels.size()); i++) b.addProperty(keys[i], str(levels.get(i), "id"));
        }
        if (r.has("size_info")) {
            JsonArray sizes = com.google.gson.JsonParser.parseString(r.s("size_info")).getAsJsonArray(), names = new JsonArray();
            int stock = 0;
            for (JsonElement e : sizes) {
                JsonObject x = e.getAsJsonObject();
                names.add(str(x, "size").isEmpty() ? str(x, "value") : str(x, "size"));
                stock += (int) num(x, "stock_num");
                if (!b.has("price") || num(x, "price") < num(b, "price")) b.addProperty("price", num(x, "price"));
            }
            b.add("size_info", sizes);
            b.add("size", names);
            b.addProperty("stock", stock);
        }
    }

    static void check(JsonObject p) {
        if (str(p, "description").isEmpty() && str(p, "title").isEmpty()) throw halt(400, "InvalidProductError", "请填写商品描述");
        if (strs(p, "image_keys").isEmpty()) throw halt(400, "InvalidProductError", "请上传商品图片");
        double price = num(p, "price");
        if (price < 1 || price > 990000) throw halt(400, "InvalidPriceError", "价格不正确");
        if (num(p, "stock") <= 0 || num(p, "stock") > 9999) throw halt(400, "InvalidStockError", "库存不正确");
    }

    static JsonObject publish(Store db, Req r, boolean fen) {
        JsonObject me = r.need();
        if (me.has("access") && me.getAsJsonObject("access").has("publish") && !bool(me.getAsJsonObject("access"), "publish"))
            throw halt(403, "PublishBannedError", "账号已被禁止发布");
        if (db.obj("settings").has("publish_requires_realname") && bool(db.obj("settings"), "publish_requires_realname") && !bool(me, "realname_verified"))
            throw halt(403, "RealnameRequiredError", "请先完成实名认证");
        JsonObject p = o("user_id", me.get("id"), "stock", 1, "available", true, "review_status", "reviewed_approved", "condition", "used",
                "shipping_type", "0", "shipping_price", 0, "favoured_by", new JsonArray(), "pageview", 0, "b2c", bool(me, "is_business") && fen && r.s("source").equals("1"));
        fill(db, r, p, fen);
        if (str(p, "title").isEmpty()) p.addProperty("title", str(p, "brand") + " " + str(p, "description").split("\\s")[0]);
        check(p);
        if (r.has("parent_id")) p.addProperty("parent_id", r.s("parent_id"));
        db.insert("products", p);
        db.insert("feeds", o("type", "product_publish", "user_id", me.get("id"), "product_ids", o0(p.get("id")), "content", str(p, "title")));
        return p;
    }

    static JsonArray o0(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** A price change; the favouriters hear of a drop. */
    static void setPrice(Store db, JsonObject p, double price) {
        if (price < 1) throw halt(400, "InvalidPriceError", "价格不能低于1元");
        double old = num(p, "price");
        p.addProperty("price", price);
        p.addProperty("updated_at", Store.now());
        if (price < old) {
            db.insert("feeds", o("type", "product_pricedrop", "user_id", p.get("user_id"), "product_ids", o0(p.get("id")), "content", str(p, "title")));
            for (String u : strs(p, "favoured_by"))
                db.insert("notices", o("user_id", Store.idValue(u), "type", "price_drop", "title", "收藏的商品降价了", "goods_name", str(p, "title"),
                        "extra_info", "¥" + old + " → ¥" + price, "product_id", p.get("id")));
        }
    }

    static boolean favour(Store db, JsonObject me, JsonObject p, boolean on) {
        if (on && str(p, "user_id").equals(str(me, "id"))) throw halt(400, "FavourOwnError", "不能收藏自己的商品");
        boolean changed = Store.toggle(p, "favoured_by", str(me, "id"), on);
        if (changed && on) db.insert("feeds", o("type", "product_favor", "user_id", me.get("id"), "product_ids", o0(p.get("id"))));
        return changed;
    }

    /** A favourite from the app: the seller gets the 有人收藏了你的商品 card, whose button offers the item's favouriters a price. */
    static void favourOn(Store db, View v, JsonObject me, JsonObject p) {
        if (!favour(db, me, p, true)) return;
        JsonObject item = v.product(p, null);
        SocialApi.card(db, p.get("user_id"), o("title", "有人收藏了你的商品", "content", str(me, "nickname") + "收藏了你的「" + str(p, "title") + "」，给TA一个优惠价吧",
                "type", "offer_now", "ui_type", "product", "action", "立即优惠", "product", item, "products", o0(item), "user", o("id", str(me, "id"))));
    }

    /** A listing as the favourites report shows it: its favouriter count is the increment. */
    static JsonObject reported(View v, JsonObject p) {
        JsonObject x = v.product(p, null);
        x.addProperty("favourite_increment", strs(p, "favoured_by").size());
        return x;
    }

    /**
     * The day's favourites report (收藏报告), made when a seller opens her system messages and her listings on sale have
     * favouriters: its card lists them and leads to the report's rows (one a listing) and the one-click drop.
     */
    static void favouriteReport(Store db, View v, JsonObject me) {
        String day = Store.now().substring(0, 10);
        if (db.first("favourite_reports", f -> str(f, "user_id").equals(str(me, "id")) && str(f, "created_at").startsWith(day)) != null) return;
        List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(str(me, "id")) && View.onSale(p) && !strs(p, "favoured_by").isEmpty());
        if (ps.isEmpty()) return;
        JsonArray ids = new JsonArray(), items = new JsonArray();
        ps.forEach(p -> { ids.add(p.get("id")); items.add(reported(v, p)); });
        JsonObject rep = db.insert("favourite_reports", o("user_id", me.get("id"), "product_ids", ids));
        int n = ps.stream().mapToInt(p -> strs(p, "favoured_by").size()).sum();
        SocialApi.card(db, me.get("id"), o("title", "收藏报告", "content", "你的" + ps.size() + "件商品有" + n + "次收藏，降价促成交易吧", "type", "show_report",
                "ui_type", "favourite_products", "action", "查看报告", "report_id", str(rep, "id"), "products", items));
    }

    static List<JsonObject> favourites(Store db, String uid) {
        List<JsonObject> ps = db.where("products", p -> has(p, "favoured_by", uid));
        ps.sort(Store.newest());
        return ps;
    }

    static List<JsonObject> myProducts(Store db, Req r, String uid) {
        List<String> cats = r.list("categories"), brands = r.list("brands");
        String state = r.s("product_state", r.s("status", r.s("state")));
        List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(uid) && !bool(p, "is_delete") && (uid.equals(r.myId()) || View.state(p) == 1)
                && anyIn(cats, str(p, "category"), str(p, "category_id")) && brandMatch(db, p, brands)
                && (!r.b("appraisal_supported") || bool(p, "appraisal_supported"))
                && (state.isEmpty() || state.equals("all") || state.equals(stateName(View.state(p))) || state.equals(String.valueOf(View.state(p)))));
        sort(ps, r);
        ps.sort(Comparator.comparingInt(p -> bool(p, "toped") ? 0 : 1));
        return ps;
    }

    static String stateName(int s) {
        return s == 1 ? "sellable" : s == 2 ? "out_of_stock" : s == 3 ? "off_shelves" : "invalid";
    }

    // ---- coupons

    static boolean couponLive(JsonObject c) {
        long now = System.currentTimeMillis();
        long b = Store.time(c, "begin_at"), e = Store.time(c, "end_at");
        return (b == 0 || b <= now) && (e == 0 || e >= now) && (!c.has("enabled") || bool(c, "enabled"));
    }

    static boolean couponFits(Store db, JsonObject c, JsonObject p) {
        if (p == null) return true;
        String seller = str(c, "seller_id");
        if (!seller.isEmpty() && !seller.equals("0") && !seller.equals(str(p, "user_id"))) return false;
        List<String> goods = strs(c, "goods_ids");
        return goods.isEmpty() || goods.contains(str(p, "id"));
    }

    static JsonObject couponInfo(JsonObject c, JsonObject uc) {
        return o("id", uc != null ? str(uc, "id") : str(c, "id"), "coupon_id", str(c, "id"), "title", str(c, "title"),
                "type", str(c, "seller_id").isEmpty() || str(c, "seller_id").equals("0") ? "0" : "1", "discount_type", "cash",
                "amount", fmt(num(c, "min_price")), "discount_amount", fmt(num(c, "discount_as_fen") / 100),
                "use_begin_at", str(c, "begin_at").replaceFirst("T.*", ""), "use_end_at", str(c, "end_at").replaceFirst("T.*", ""), "tag", str(c, "tag"),
                "is_get", uc != null, "is_global", str(c, "seller_id").isEmpty() || str(c, "seller_id").equals("0"));
    }

    static String fmt(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static JsonObject couponFull(JsonObject c, JsonObject uc) {
        JsonObject v = c.deepCopy();
        v.remove("goods_ids");
        v.addProperty("used", uc != null && bool(uc, "used"));
        v.addProperty("enabled", couponLive(c));
        v.addProperty("restrictions_description", num(c, "min_price") > 0 ? "满" + fmt(num(c, "min_price")) + "元可用" : "无门槛");
        return v;
    }

    static JsonObject claim(Store db, JsonObject me, JsonObject c) {
        if (!couponLive(c)) throw halt(400, "CouponExpiredError", "优惠券已失效");
        JsonObject have = db.first("user_coupons", x -> str(x, "user_id").equals(str(me, "id")) && str(x, "coupon_id").equals(str(c, "id")));
        if (have != null) return have;
        long taken = db.all("user_coupons").stream().filter(x -> str(x, "coupon_id").equals(str(c, "id"))).count();
        if (c.has("total") && taken >= num(c, "total")) throw halt(400, "CouponSoldOutError", "优惠券已领完");
        return db.insert("user_coupons", o("user_id", me.get("id"), "coupon_id", c.get("id"), "used", false));
    }

    /** My coupons with their templates, in the state asked for (unused / used / expired). */
    static List<JsonObject[]> myCoupons(Store db, String uid, String state) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject uc : db.where("user_coupons", x -> str(x, "user_id").equals(uid))) {
            JsonObject c = db.get("coupons", str(uc, "coupon_id"));
            if (c == null) continue;
            String st = bool(uc, "used") ? "used" : couponLive(c) ? "unused" : "expired";
            if (state.isEmpty() || state.equals(st) || state.equals("available") && st.equals("unused")) out.add(new JsonObject[]{c, uc});
        }
        return out;
    }

    // ---- routes

    static void register(StandInBackend app) {
        Store db = app.db;
        View v = new View(app);

        // search and lists
        app.on(new String[]{"POST search/v2/products/query", "POST edgeapp/v1/goods/query", "POST search/v1/products/failover/query",
                "POST edgeapp/v1/goods/fallback_search"}, r -> {
            Page pg = new Page(query(db, r, r.path.contains("fail")), r, 20);
            return r.enveloped() ? pagination(pg, v, r) : v.products(pg.items, r.me());
        });
        app.on("GET", "edgeapp/v1/shop/products", r -> {
            List<JsonObject> ps = query(db, r, false).stream().filter(p -> bool(p, "b2c")).collect(Collectors.toList());
            Page pg = new Page(ps, r, 30);
            return r.has("page") ? pagination(pg, v, r) : v.products(pg.items, r.me());
        });
        app.on("GET", "edgeapp/v1/shop/products_preview", r -> {
            JsonObject pool = db.get("product_pools", r.s("product_pool_id"));
            List<JsonObject> ps = pool == null ? new ArrayList<>() : strs(pool, "product_ids").stream().map(id -> db.get("products", id))
                    .filter(p -> p != null && View.onSale(p)).collect(Collectors.toList());
            return v.products(new Page(ps, r, 30).items, r.me());
        });
        app.on("GET", "autocomp/v1/autocomplete", r -> {
            String q = r.s("query").trim();
            Set<String> words = new java.util.LinkedHashSet<>();
            if (!q.isEmpty()) {
                for (JsonObject b : db.all("brands"))
                    for (String n : new String[]{str(b, "en"), str(b, "cn")}) if (contains(n, q)) words.add(n);
                for (JsonObject p : db.all("products")) if (View.onSale(p) && contains(str(p, "title"), q)) words.add(str(p, "title"));
            }
            JsonArray a = new JsonArray();
            words.stream().limit(10).forEach(w -> a.add(o("title", w)));
            return o("data", a);
        });
        app.on(new String[]{"GET search/v1/buzzwords", "GET search/v2/buzzwords", "GET edgeapp/v1/buzzwords", "GET edgeapp/v1/goods/top_search_terms"}, r -> {
            // The most searched words first, then the seed's fixed hot words.
            Map<String, Long> n = db.all("search_log").stream().collect(Collectors.groupingBy(x -> str(x, "query"), LinkedHashMap::new, Collectors.counting()));
            List<String> words = n.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).map(Map.Entry::getKey).collect(Collectors.toList());
            for (String w : strs(db.obj("settings"), "hot_words")) if (!words.contains(w)) words.add(w);
            if (r.path.startsWith("search/v1") || r.path.contains("top_search")) return list(words.stream().map(JsonPrimitive::new).collect(Collectors.toList()));
            JsonArray a = new JsonArray();
            for (int i = 0; i < words.size() && i < 10; i++) a.add(o("position", i + 1, "name", words.get(i), "active", true, "source", "search"));
            return r.path.startsWith("edgeapp/v1/buzz") ? o("items", a) : a;
        });
        app.on("GET", "xapi/api/v1/keywords", r -> {
            String q = r.s("name");
            List<JsonElement> bs = db.all("brands").stream().filter(b -> !q.isEmpty() && (str(b, "en").equalsIgnoreCase(q) || str(b, "cn").equals(q)))
                    .map(b -> o("id", str(b, "id"), "name", str(b, "cn").isEmpty() ? str(b, "en") : str(b, "cn"), "banner", v.url(str(b, "banner")),
                            "head_image", v.url(str(b, "image_url")), "description", str(b, "description"), "brand", v.brand(b, r.me())))
                    .collect(Collectors.toList());
            return new Page(bs, r, 20).dataTotal();
        });
        app.on("GET", "search/v1/users", r -> {
            String q = r.s("nickname");
            List<JsonElement> us = db.all("users").stream().filter(u -> !q.isEmpty() && contains(str(u, "nickname"), q) && !bool(u, "is_delete"))
                    .map(u -> v.userShort(u, r.me())).collect(Collectors.toList());
            return new Page(us, r, 20).dataTotal();
        });

        // detail
        app.on(new String[]{"GET xapi/api/v1/products/{id}", "GET edgeapp/v1/goods/goods_detail"}, r -> {
            JsonObject p = db.get("products", r.s("id"));
            if (p == null) throw halt(404, "ProductNotFound", "商品不存在");
            p.addProperty("pageview", num(p, "pageview") + 1);
            JsonObject out = v.product(p, r.me());
            // The new system's detail: a C2C item is its own single sku, which its chat orders by (Product.toCGoods).
            if (r.enveloped() && !out.has("skus")) v.skus(p, out);
            return out;
        });
        app.on("POST", "edgeapp/v1/product_history", r -> {
            JsonObject me = r.need();
            Store.toggle(me, "viewed_products", r.s("product_id", r.s("goods_id")), false);
            Store.toggle(me, "viewed_products", r.s("product_id", r.s("goods_id")), true);
            return new JsonObject();
        });
        StandInBackend.H similar = r -> {
            JsonObject p = need(db, r.s("id", r.s("product_id")));
            List<JsonObject> ps = db.where("products", x -> View.onSale(x) && !str(x, "id").equals(str(p, "id"))
                    && (str(x, "brand").equals(str(p, "brand")) || str(x, "category").equals(str(p, "category"))));
            ps.sort(Comparator.comparingInt(x -> str(x, "brand").equals(str(p, "brand")) ? 0 : 1));
            Page pg = new Page(ps, r, 20);
            if (r.enveloped()) return pagination(pg, v, r);
            if (r.path.startsWith("search")) return o("count", pg.total, "data", v.products(pg.items, r.me()));
            return o("count", pg.total, "data", v.products(pg.items, r.me()));
        };
        app.on(new String[]{"GET search/v1/products/recommends", "GET edgeapp/v1/goods/{id}/recommends", "GET xapi/api/v1/products/{id}/recommends"}, similar);

        // favourites
        app.on("POST", "xapi/api/v1/products/{id}/favour", r -> {
            JsonObject p = need(db, r.s("id"));
            favourOn(db, v, r.need(), p);
            return v.product(p, r.me());
        });
        app.on("POST", "xapi/api/v1/products/{id}/unfavour", r -> {
            JsonObject p = need(db, r.s("id"));
            favour(db, r.need(), p, false);
            return v.product(p, r.me());
        });
        app.on("GET", "edgeapp/v1/favourites/collect_goods", r -> {
            favourOn(db, v, r.need(), need(db, r.s("goods_id")));
            return new JsonArray();
        });
        app.on("GET", "edgeapp/v1/favourites/cancel_collect", r -> {
            favour(db, r.need(), need(db, r.s("goods_id")), false);
            return new JsonArray();
        });
        app.on("POST", "xapi/api/v1/products/unfavour", r -> {
            JsonObject me = r.need();
            JsonArray gone = new JsonArray();
            for (JsonObject p : favourites(db, str(me, "id")))
                if (View.state(p) != 1 && Store.toggle(p, "favoured_by", str(me, "id"), false)) gone.add(p.get("id"));
            return gone;
        });
        app.on("GET", "xapi/api/v1/users/{id}/favourites", r -> {
            Page pg = new Page(favourites(db, r.uid("id")), r, 20);
            return o("total", pg.total, "data", v.products(pg.items, r.me()));
        });
        app.on("GET", "edgeapp/v1/favourites/goods_list", r -> pagination(new Page(favourites(db, str(r.need(), "id")), r, 20), v, r));
        app.on("GET", "edgeapp/v1/favourites/seller_goods_list", r -> pagination(new Page(favourites(db, r.s("seller_id")), r, 20), v, r));
        app.on("GET", "xapi/api/v2/favourites/reports/{report_id}", r -> {
            // The seller's favourites report: one row a listing that still has favouriters.
            JsonObject rep = db.get("favourite_reports", r.s("report_id"));
            if (rep == null || !str(rep, "user_id").equals(str(r.need(), "id"))) throw halt(404, "ReportNotFound", "报告不存在");
            JsonArray a = new JsonArray();
            for (String id : strs(rep, "product_ids")) {
                JsonObject p = db.get("products", id);
                if (p != null && !strs(p, "favoured_by").isEmpty()) a.add(o("id", id, "created_at", str(rep, "created_at"), "product", reported(v, p)));
            }
            return o("total", a.size(), "data", a);
        });

        // publish and edit
        app.on("POST", "xapi/api/v1/products", r -> v.product(publish(db, r, false), r.me()));
        app.on("POST", "edgeapp/v1/goods/c2c_goods_release", r -> {
            // With the id of one of my items, the release is that item's edit (the publish page's edit sends it so).
            JsonObject p = r.s("id").isEmpty() ? publish(db, r, true) : mine(db, r, r.s("id"));
            if (!r.s("id").isEmpty()) {
                if (r.has("price")) setPrice(db, p, r.d("price", 0) / 100.0);
                fill(db, r, p, true);
                check(p);
            }
            return o("id", p.get("id"), "title", str(p, "title"), "description", str(p, "description"), "price", num(p, "price"),
                    "image_url", v.url(strs(p, "image_keys").get(0)), "wanted_count", 0, "b2c_product", bool(p, "b2c"));
        });
        app.on("POST", "edgeapp/v1/goods/b2c_goods_release", r -> {
            JsonObject me = r.need();
            if (!bool(me, "is_business")) throw halt(403, "NotMerchantError", "仅商家可发布");
            b2cForm(db, r);
            JsonObject p = publish(db, r, true);
            for (String k : new String[]{"spu_id", "quality", "size_info", "returns_policy", "delivery_efficiency"}) p.add(k, r.body.get(k));
            p.add("quality_info", r.s("quality_info").startsWith("[") ? com.google.gson.JsonParser.parseString(r.s("quality_info")) : new JsonArray());
            p.add("detail_image_keys", new JsonArray());
            r.list("detail_images").forEach(p.getAsJsonArray("detail_image_keys")::add);
            p.addProperty("b2c", true);
            p.addProperty("review_status", "pending_review"); // a merchant's catalog listing waits for the platform's check
            return v.product(p, me);
        });
        app.on(new String[]{"PUT xapi/api/v1/products/{id}", "POST edgeapp/v1/goods/c2c_goods_update"}, r -> {
            JsonObject p = mine(db, r, r.s("id"));
            boolean fen = r.enveloped();
            double old = num(p, "price");
            if (r.has("price")) setPrice(db, p, r.d("price", 0) / (fen ? 100.0 : 1.0));
            JsonObject rest = r.body.deepCopy();
            rest.remove("price");
            r.body = rest;
            fill(db, r, p, fen);
            check(p);
            if (fen) return new JsonPrimitive(true);
            JsonObject out = v.product(p, r.me());
            // a drop on an item someone favoured: the app offers to tell them (sale_messages)
            out.addProperty("sale_message_popup", num(p, "price") < old && !strs(p, "favoured_by").isEmpty());
            return out;
        });
        app.on("PATCH", "xapi/api/v1/products/{id}", r -> {
            JsonObject p = mine(db, r, r.s("id"));
            if (r.has("available")) p.addProperty("available", r.b("available"));
            if (r.has("toped")) {
                long topped = db.all("products").stream().filter(x -> str(x, "user_id").equals(str(p, "user_id")) && bool(x, "toped")).count();
                int max = db.obj("settings").has("max_topped") ? (int) num(db.obj("settings"), "max_topped") : 5;
                if (r.b("toped") && !bool(p, "toped") && topped >= max) throw halt(400, "ToppedLimitError", "已达数量上限，置顶失败");
                p.addProperty("toped", r.b("toped"));
            }
            if (r.has("stock")) p.addProperty("stock", r.i("stock", 1));
            p.addProperty("updated_at", Store.now());
            return v.product(p, r.me());
        });
        app.on("DELETE", "xapi/api/v1/products/{id}", r -> {
            JsonObject p = mine(db, r, r.s("id"));
            p.addProperty("is_delete", true);
            return new JsonObject();
        });
        app.on("POST", "edgeapp/v1/goods/b2c_goods_update", r -> {
            JsonObject p = mine(db, r, r.s("id"));
            // action: 1 put on the shelf, 2 take off, 3 delete, 4 pin, 5 unpin; other bodies are field edits.
            int action = r.i("action", -1);
            if (action == 1) p.addProperty("available", true);
            else if (action == 2) p.addProperty("available", false);
            else if (action == 3) p.addProperty("is_delete", true);
            else if (action == 4 || action == 5) p.addProperty("toped", action == 4);
            else {
                if (r.has("price")) setPrice(db, p, r.d("price", 0) / 100.0);
                fill(db, r, p, true);
            }
            p.addProperty("updated_at", Store.now());
            return action > 0 ? new JsonPrimitive(str(p, "id")) : new JsonPrimitive(true); // the shelf actions are read as text (the listing's id)
        });
        app.on("POST", "xapi/api/v1/products/{id}/buy_now", r -> {
            JsonObject p = need(db, r.s("id"));
            r.need();
            return o("message", View.onSale(p) ? "" : "商品已下架");
        });
        app.on(new String[]{"POST xapi/api/v1/products/price_drops", "POST xapi/api/v1/products/sale_messages"}, r -> {
            JsonObject me = r.need();
            JsonArray out = new JsonArray();
            JsonElement items = r.body.has("products") ? r.body.get("products") : r.body.has("product_ids") ? r.body.get("product_ids") : r.body.get("_");
            double rate = r.d("discount", r.d("rate", r.d("percentage", 0) / 100)); // the one-click page sends percentage (20 = 20% off)
            for (JsonElement e : items == null ? new JsonArray() : items.getAsJsonArray()) {
                JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : o("id", e.getAsString());
                JsonObject p = db.get("products", str(it, "id"));
                if (p == null || !str(p, "user_id").equals(str(me, "id"))) {
                    out.add(o("id", str(it, "id"), "code", "404", "message", "商品不存在"));
                    continue;
                }
                double np = it.has("price") ? num(it, "price") : rate > 0 ? Math.floor(num(p, "price") * (1 - rate)) : num(p, "price");
                if (r.path.endsWith("price_drops")) setPrice(db, p, np);
                else for (String u : strs(p, "favoured_by"))
                    db.insert("notices", o("user_id", Store.idValue(u), "type", "sale", "title", "收藏的商品在促销", "goods_name", str(p, "title")));
                out.add(o("id", str(p, "id"), "price", num(p, "price"), "code", "200", "message", "", "sale_message_popup", !strs(p, "favoured_by").isEmpty()));
            }
            return out;
        });
        app.on("POST", "xapi/api/v1/products/{id}/sale_messages", r -> {
            JsonObject p = mine(db, r, r.s("id"));
            for (String u : strs(p, "favoured_by"))
                db.insert("notices", o("user_id", Store.idValue(u), "type", "sale", "title", "收藏的商品在促销", "goods_name", str(p, "title")));
            return o("msg", "已通知" + strs(p, "favoured_by").size() + "位用户", "message", "ok");
        });
        app.on("POST", "xapi/api/v1/products/{product_id}/offer", r -> {
            JsonObject p = mine(db, r, r.s("product_id"));
            double price = r.d("price", 0);
            if (price <= 0 || price >= num(p, "price")) throw halt(400, "InvalidPriceError", "输入正确的价格");
            for (String u : strs(p, "favoured_by"))
                db.insert("offers", o("buyer_id", Store.idValue(u), "seller_id", p.get("user_id"), "product_id", p.get("id"), "price", price, "status", "pending_accept", "by", "seller"));
            return o("msg", "ok", "message", "已向" + strs(p, "favoured_by").size() + "位用户发出优惠");
        });

        // my listings and counts
        app.on(new String[]{"GET xapi/api/v1/products", "POST xapi/api/v1/products/filters", "GET xapi/api/v1/users/{id}/products",
                "POST xapi/api/v1/users/{id}/products/filters"}, r -> {
            String uid = r.uid("id");
            if (uid.isEmpty()) uid = str(r.need(), "id");
            if (r.has("activity")) {
                String act = r.s("activity");
                String u = uid;
                List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(u) && View.onSale(p)
                        && db.first("activity_applications", a -> str(a, "product_id").equals(str(p, "id")) && str(a, "activity").equals(act)) == null);
                return o("data", o("items", v.products(new Page(ps, r, 20).items, r.me())));
            }
            Page pg = new Page(myProducts(db, r, uid), r, 20);
            JsonObject d = pg.itemsPages();
            d.add("items", v.products(pg.items, r.me()));
            return o("data", d, "filter_product_count", pg.total);
        });
        // user_id's listings (else mine), type 1/2/3 their state (在售/已售罄/已下架), the filter text's fields read as above
        app.on(new String[]{"POST edgeapp/v1/user/my_goods_list", "GET edgeapp/v1/user/publish_goods_list"}, r -> {
            if (r.s("filter").startsWith("{")) com.google.gson.JsonParser.parseString(r.s("filter")).getAsJsonObject().entrySet().forEach(e -> r.body.add(e.getKey(), e.getValue()));
            if (r.has("type")) r.body.addProperty("state", r.s("type"));
            String uid = r.uid("user_id");
            return pagination(new Page(myProducts(db, r, uid.isEmpty() ? str(r.need(), "id") : uid), r, 20), v, r);
        });
        StandInBackend.H stats = r -> {
            String uid = str(r.need(), "id");
            List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(uid) && !bool(p, "is_delete"));
            long sell = ps.stream().filter(p -> View.state(p) == 1).count(), out = ps.stream().filter(p -> View.state(p) == 2).count(),
                    off = ps.stream().filter(p -> View.state(p) == 3).count();
            return r.enveloped() ? o("goods_publish_count", sell, "goods_out_of_stock_count", out, "goods_off_shelves_count", off)
                    : o("sellable_count", sell, "out_of_stock_count", out, "off_shelves_count", off);
        };
        app.on(new String[]{"GET xapi/api/v1/products/statistic", "GET edgeapp/v1/user/my_goods_list_summary"}, stats);
        app.on(new String[]{"GET xapi/api/v1/users/{id}/statistic_summary", "GET edgeapp/v1/user/list_summary"}, r -> {
            String uid = r.uid(r.has("id") ? "id" : "user_id");
            long pub = db.all("products").stream().filter(p -> str(p, "user_id").equals(uid) && View.state(p) == 1).count();
            long fav = favourites(db, uid).size();
            long com = db.all("order_comments").stream().filter(c -> str(c, "commented_person").equals(uid)).count();
            long st = db.all("stories").stream().filter(s -> str(s, "user_id").equals(uid)).count();
            long sfav = db.all("stories").stream().filter(s -> has(s, "favoured_by", uid)).count();
            boolean pref = db.all("coupons").stream().anyMatch(c -> str(c, "seller_id").equals(uid) && couponLive(c));
            boolean promo = bool(db.get("users", uid), "is_business");
            String pre = r.enveloped() ? "goods" : "product";
            return o(pre + "_publish_count", pub, pre + "_favourite_count", fav, pre + "_comment_count", com, "story_publish_count", st,
                    "story_favourite_count", sfav, "has_coupon_prefecture", pref, "show_promotion", promo);
        });
        app.on("GET", "xapi/api/v1/users/{id}/products/brands", r -> {
            String uid = r.uid("id");
            JsonArray a = new JsonArray();
            db.all("products").stream().filter(p -> str(p, "user_id").equals(uid) && !bool(p, "is_delete")).map(p -> str(p, "brand")).distinct().forEach(a::add);
            return o("data", a, "total", a.size());
        });
        app.on(new String[]{"GET xapi/api/v1/users/{id}/products/filter_option", "GET edgeapp/v1/user/goods_filter_option"}, r -> {
            String uid = r.uid("id");
            if (uid.isEmpty()) uid = str(r.need(), "id");
            String u = uid;
            JsonArray cats = new JsonArray(), brands = new JsonArray();
            db.all("products").stream().filter(p -> str(p, "user_id").equals(u) && !bool(p, "is_delete")).map(p -> str(p, "category")).distinct().forEach(cats::add);
            db.all("products").stream().filter(p -> str(p, "user_id").equals(u) && !bool(p, "is_delete")).map(p -> str(p, "brand")).distinct().forEach(brands::add);
            return o("categories", cats, "brands", brands);
        });

        // brands and categories
        app.on("GET", "xapi/api/v1/products/brands", r -> list(db.all("brands").stream().map(b -> v.brand(b, r.me())).collect(Collectors.toList())));
        app.on("GET", "xapi/api/v1/products/categories", r -> list(db.all("categories").stream().filter(c -> str(c, "parent_id").isEmpty())
                .map(c -> o("en", str(c, "en").isEmpty() ? str(c, "name") : str(c, "en"), "cn", str(c, "name"))).collect(Collectors.toList())));
        // The category tree, its sizes, in each shape the screens read: {first: {second: [third]}}, {name: [{value, hot}]} ...
        app.on(new String[]{"GET edgeapp/v1/goods/filters/categories", "GET category_size/all_categories.json", "GET category/v1/category_sizes",
                "GET edgeapp/v1/goods/filters/category_sizes", "GET edgeapp/v1/goods/category_sizes"}, r -> {
            boolean sizes = r.path.endsWith("filters/category_sizes") || r.path.startsWith("category/") && !r.has("subcategory");
            if (r.path.endsWith("goods/category_sizes")) {
                JsonArray out = new JsonArray();
                for (JsonObject c : db.all("categories")) if (str(c, "parent_id").isEmpty()) out.add(sizeTree(db, c, 1));
                return out;
            }
            JsonObject out = new JsonObject();
            if (sizes) {
                JsonObject brand = r.s("brand").isEmpty() ? null : db.first("brands", b -> str(b, "en").equalsIgnoreCase(r.s("brand")) || str(b, "cn").equals(r.s("brand")));
                for (JsonObject c : db.all("categories")) {
                    if (strs(c, "sizes").isEmpty()) continue;
                    if (brand != null && !strs(brand, "category_ids").isEmpty() && !has(brand, "category_ids", str(c, "id")) && !has(brand, "category_ids", str(c, "parent_id"))) continue;
                    JsonArray a = new JsonArray();
                    for (String s : strs(c, "sizes")) a.add(r.path.startsWith("category/") ? new JsonPrimitive(s) : o("value", s, "hot", has(c, "hot_sizes", s)));
                    out.add(str(c, "name"), a);
                }
                return out;
            }
            for (JsonObject c : db.all("categories")) {
                if (!str(c, "parent_id").isEmpty()) continue;
                JsonObject second = new JsonObject();
                for (JsonObject s : db.where("categories", x -> str(x, "parent_id").equals(str(c, "id")))) {
                    JsonArray third = new JsonArray();
                    // category/v1 with subcategory: each second level's sizes ({first: {second: [size]}}), which the publish page merges
                    if (r.path.startsWith("category/")) strs(s, "sizes").forEach(third::add);
                    else db.where("categories", x -> str(x, "parent_id").equals(str(s, "id"))).forEach(t -> third.add(str(t, "name")));
                    second.add(str(s, "name"), third);
                }
                out.add(str(c, "name"), second);
            }
            return out;
        });
        // the brands a user picks preferences from, under the top categories they sell in
        app.on("GET", "xapi/api/v1/preferences/brand_selections", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : db.all("categories")) {
                if (!str(c, "parent_id").isEmpty()) continue;
                JsonArray kids = new JsonArray();
                for (JsonObject b : db.where("brands", b -> has(b, "category_ids", str(c, "id"))))
                    kids.add(o("id", str(c, "id") + "-" + str(b, "id"), "type", "brand", "parent_id", str(c, "id"), "name", str(b, "cn"),
                            "reference_id", str(b, "id"), "reference_name", str(b, "en"), "logo_url", v.url(str(b, "image_url"))));
                if (kids.size() > 0) out.add(o("id", str(c, "id"), "type", "category", "name", str(c, "name"), "children", kids));
            }
            return out;
        });
        app.on(new String[]{"GET xapi/api/v2/navigations", "GET edgeapp/v1/shop/more"}, r -> {
            JsonArray tree = new JsonArray();
            for (JsonObject c : db.all("categories")) if (str(c, "parent_id").isEmpty()) tree.add(classify(db, v, c));
            return r.path.startsWith("xapi/api/v2") ? o("data", tree) : tree;
        });

        // banners, announcements and ad slots: the seed's banners by place, the ones shown now
        Map<String, String> places = new LinkedHashMap<>();
        places.put("edgeapp/v1/idle/get_banner", "idle_banner");
        places.put("edgeapp/v1/idle/customized", "idle_customized");
        places.put("edgeapp/v1/shop/get_banner", "shop_banner");
        places.put("edgeapp/v1/shop/customized", "shop_customized");
        places.put("xapi/api/v1/pop_windows", "pop_window");
        places.put("edgeapp/v1/user/window", "pop_window");
        places.put("xapi/api/v1/first_screen", "splash");
        places.put("edgeapp/v1/user/screen", "splash");
        places.put("xapi/api/v2/products/operation_slots", "product_slot");
        places.put("xapi/api/v2/stories/operation_slots", "story_slot");
        places.put("xapi/api/v1/topics/operation_slots", "topic_slot");
        places.put("xapi/api/v1/announcements/notice", "product_notice");
        for (Map.Entry<String, String> e : places.entrySet()) {
            app.on("GET", e.getKey(), r -> {
                List<JsonObject> bs = banners(db, v, e.getValue(), r);
                if (r.path.contains("operation_slots")) {
                    JsonArray a = new JsonArray();
                    for (JsonObject b : bs) a.add(o("id", str(b, "id"), "image_url", str(b, "image_url"), "jump_target", str(b, "target_content"),
                            "auth_required", bool(b, "auth_required"), "position", (int) num(b, "position")));
                    return o("data", a);
                }
                if (r.path.endsWith("banner") || r.path.endsWith("customized")) return list(bs);
                if (bs.isEmpty()) return r.enveloped() ? null : new Resp(204, null);
                JsonObject b = bs.get(0);
                if (e.getValue().equals("splash")) b.addProperty("image", str(b, "image_url"));
                return b;
            });
        }
        app.on("GET", "xapi/api/v1/announcements", r -> {
            String type = r.s("type");
            List<JsonObject> bs = banners(db, v, type.isEmpty() ? "announcement" : type, r);
            return type.equals("mall") ? rows(bs) : list(bs);
        });
        app.on(new String[]{"GET edgeapp/v1/idle/mall", "GET edgeapp/v1/shop/mall"}, r -> rows(banners(db, v, r.path.contains("idle") ? "idle_mall" : "shop_mall", r)));

        // collections
        app.on(new String[]{"GET xapi/api/v1/collections/{id}", "GET edgeapp/v1/collections/{id}"}, r -> {
            JsonObject c = db.get("collections", r.s("id"));
            if (c == null) throw halt(404, "CollectionNotFound", "专题不存在");
            JsonObject out = c.deepCopy();
            out.remove("product_ids");
            out.addProperty("image_url", v.url(str(c, "image_key")));
            return out;
        });
        app.on("POST", "xapi/api/v1/collections/{id}/products/query", r -> {
            JsonObject c = db.get("collections", r.s("id"));
            if (c == null) throw halt(404, "CollectionNotFound", "专题不存在");
            List<String> ids = strs(c, "product_ids");
            List<JsonObject> ps = query(db, r, false).stream().filter(p -> ids.contains(str(p, "id"))).collect(Collectors.toList());
            Page pg = new Page(ps, r, 20);
            return o("total", pg.total, "data", v.products(pg.items, r.me()));
        });
        app.on("GET", "xapi/api/v1/products/{product_id}/collection", r -> {
            JsonObject c = db.first("collections", x -> has(x, "product_ids", r.s("product_id")));
            if (c == null) return new Resp(204, null);
            JsonObject out = c.deepCopy();
            out.remove("product_ids");
            return out;
        });

        // coupons
        app.on("GET", "edgeapp/v1/user_coupons", r -> {
            String tab = r.s("tab", "unused");
            List<JsonObject> cs = myCoupons(db, str(r.need(), "id"), tab).stream().map(x -> couponInfo(x[0], x[1])).collect(Collectors.toList());
            Page pg = new Page(cs, r, 20);
            return pg.pagination();
        });
        app.on("GET", "edgeapp/v1/user_coupons/goods_coupon_list", r -> {
            JsonObject p = need(db, r.s("goods_id"));
            JsonObject me = r.me();
            return list(db.all("coupons").stream().filter(c -> couponLive(c) && couponFits(db, c, p)).map(c -> couponInfo(c, me == null ? null
                    : db.first("user_coupons", x -> str(x, "user_id").equals(str(me, "id")) && str(x, "coupon_id").equals(str(c, "id"))))).collect(Collectors.toList()));
        });
        app.on("POST", "edgeapp/v1/user_coupons", r -> {
            JsonObject c = db.get("coupons", r.s("coupon_id"));
            if (c == null) throw halt(404, "CouponNotFound", "优惠券不存在");
            claim(db, r.need(), c);
            return new JsonPrimitive("领取成功");
        });
        app.on("POST", "edgeapp/v1/user_coupons/by_goods", r -> {
            JsonObject me = r.need();
            JsonObject p = need(db, r.s("goods_id"));
            int n = 0;
            for (JsonObject c : db.all("coupons")) if (couponLive(c) && couponFits(db, c, p)) {
                claim(db, me, c);
                n++;
            }
            if (n == 0) throw halt(400, "NoCouponError", "暂无可领取的优惠券");
            return new JsonPrimitive("领取成功");
        });
        app.on("GET", "edgeapp/v1/user_coupons/_available", r -> {
            JsonObject me = r.need();
            JsonObject p = need(db, r.s("spec_id"));
            double total = num(p, "price") * Math.max(1, r.i("num", 1));
            List<JsonObject[]> usable = myCoupons(db, str(me, "id"), "unused").stream()
                    .filter(x -> couponFits(db, x[0], p) && total >= num(x[0], "min_price")).collect(Collectors.toList());
            usable.sort((a, b) -> Double.compare(num(b[0], "discount_as_fen"), num(a[0], "discount_as_fen")));
            JsonArray items = new JsonArray();
            usable.forEach(x -> items.add(couponInfo(x[0], x[1])));
            return o("items", items, "selected_coupon", usable.isEmpty() ? null : couponInfo(usable.get(0)[0], usable.get(0)[1]));
        });
        app.on("GET", "xapi/api/v1/user_coupons", r -> {
            JsonObject me = r.need();
            JsonObject p = r.has("product_id") ? db.get("products", r.s("product_id")) : null;
            double price = r.d("price", p == null ? -1 : num(p, "price"));
            String state = r.s("state", p != null ? "unused" : "");
            List<JsonObject> cs = myCoupons(db, str(me, "id"), state).stream().filter(x -> couponFits(db, x[0], p) && (price < 0 || price >= num(x[0], "min_price")))
                    .map(x -> o("user_id", me.get("id"), "coupon_id", str(x[0], "id"), "order_id", str(x[1], "order_id"), "id", str(x[1], "id"),
                            "coupon", couponFull(x[0], x[1]))).collect(Collectors.toList());
            Page pg = new Page(cs, r, 20);
            return o("total", pg.total, "data", pg.array());
        });
        app.on("GET", "xapi/api/v1/coupons", r -> {
            JsonObject me = r.need();
            JsonObject c = db.first("coupons", x -> str(x, "code").equals(r.s("code")) && !r.s("code").isEmpty());
            if (c == null || !couponLive(c)) throw halt(404, "CouponNotFound", "优惠码无效");
            if (!couponFits(db, c, db.get("products", r.s("product_id")))) throw halt(400, "CouponNotApplicableError", "该商品不可使用此优惠码");
            JsonObject uc = claim(db, me, c);
            return o("data", o0(couponFull(c, uc)));
        });
        app.on("GET", "edgeapp/v1/coupons", r -> {
            String uid = str(r.need(), "id");
            String tab = r.s("tab");
            List<JsonObject> cs = db.where("coupons", c -> str(c, "seller_id").equals(uid)
                    && (tab.isEmpty() || tab.equals("all") || tab.equals(couponLive(c) ? "ongoing" : "ended")))
                    .stream().map(c -> o("id", str(c, "id"), "title", str(c, "title"),
                            "usage_limit", strs(c, "goods_ids").isEmpty() ? "1" : "2", // 1 shop-wide, 2 for chosen goods (the app's form values)
                            "num", fmt(num(c, "total")), "received_num", String.valueOf(db.where("user_coupons", x -> str(x, "coupon_id").equals(str(c, "id"))).size()),
                            "used_num", String.valueOf(db.where("user_coupons", x -> str(x, "coupon_id").equals(str(c, "id")) && bool(x, "used")).size()),
                            "tag", Store.time(c, "begin_at") > System.currentTimeMillis() ? "pending_start" : !couponLive(c) ? "expired"
                                    : db.where("user_coupons", x -> str(x, "coupon_id").equals(str(c, "id"))).size() >= num(c, "total") ? "sold_out" : "underway")).collect(Collectors.toList());
            return new Page(cs, r, 20).pagination();
        });
        app.on("GET", "edgeapp/v1/coupons/tabs", r -> {
            String uid = str(r.need(), "id");
            List<JsonObject> cs = db.where("coupons", c -> str(c, "seller_id").equals(uid));
            long live = cs.stream().filter(ShopApi::couponLive).count();
            JsonArray a = new JsonArray();
            a.add(o("type", "ongoing", "name", "进行中", "count", live));
            a.add(o("type", "ended", "name", "已结束", "count", cs.size() - live));
            return a;
        });
        app.on("POST", "edgeapp/v1/coupons", r -> {
            JsonObject me = r.need();
            if (r.s("title").isEmpty() || r.d("discount_amount", r.d("amount", 0)) <= 0 || r.i("num", r.i("total", 0)) <= 0)
                throw halt(400, "InvalidCouponError", "优惠券信息不完整");
            JsonArray goods = new JsonArray();
            r.list("goods_ids").forEach(g -> goods.add(Store.idValue(g)));
            db.insert("coupons", o("seller_id", me.get("id"), "title", r.s("title"), "discount_as_fen", Math.round(r.d("discount_amount", r.d("amount", 0)) * 100),
                    "min_price", r.d("threshold", r.d("min_price", r.i("discount_type", 1) == 0 ? r.d("amount", 0) : 0)), "total", r.i("num", r.i("total", 0)),
                    "begin_at", r.s("use_begin_at", r.s("begin_at", r.s("start_time", Store.now()))), "end_at", r.s("use_end_at", r.s("end_at", r.s("end_time"))),
                    "receive_begin_at", r.s("receive_begin_at"), "receive_end_at", r.s("receive_end_at"), "goods_ids", goods, "enabled", true)); // the merchant form: amount is the threshold of a 满减 coupon
            return new JsonPrimitive("创建成功");
        });
        app.on("GET", "edgeapp/v1/user_coupons/coupon_goods", r -> {
            JsonObject c = db.get("coupons", r.s("coupon_id"));
            if (c == null) throw halt(404, "CouponNotFound", "优惠券不存在");
            List<JsonObject> ps = db.where("products", p -> View.onSale(p) && couponFits(db, c, p) && !str(c, "seller_id").isEmpty());
            return pagination(new Page(ps, r, 20), v, r);
        });
        app.on("GET", "edgeapp/v1/user_coupons/coupon_prefecture", r -> {
            String uid = r.s("user_id", r.myId());
            List<JsonObject> cs = db.where("coupons", c -> str(c, "seller_id").equals(uid) && couponLive(c));
            List<JsonObject> ps = db.where("products", p -> View.onSale(p) && str(p, "user_id").equals(uid) && cs.stream().anyMatch(c -> couponFits(db, c, p)));
            return pagination(new Page(ps, r, 20), v, r);
        });

        // catalog items (SPU, "goods master"): the seed's spus, each offered by the products carrying its spu_id
        app.on("GET", "edgeapp/v1/goods/goods_master_search", r -> {
            String term = r.s("term");
            List<JsonObject> ss = db.where("spus", s -> term.isEmpty() || contains(str(s, "title") + " " + str(s, "goods_no") + " " + str(s, "brand"), term));
            Page pg = new Page(ss, r, 20);
            return o("data", list(pg.items.stream().map(s -> spuCard(db, v, s.getAsJsonObject())).collect(Collectors.toList())), "have_next_page", pg.hasNext ? 1 : 0);
        });
        app.on("GET", "edgeapp/v1/goods/get_goods_master_info", r -> {
            JsonObject s = db.get("spus", str(need(db, r.s("goods_id")), "spu_id"));
            if (s == null) throw halt(404, "SpuNotFound", "未关联商品库");
            return spuCard(db, v, s);
        });
        app.on("GET", "edgeapp/v1/goods/goods_master_detail", r -> {
            JsonObject c = db.get("collections", r.s("collection_id"));
            List<JsonObject> ss = c != null && !strs(c, "spu_ids").isEmpty() ? strs(c, "spu_ids").stream().map(id -> db.get("spus", id)).filter(x -> x != null).collect(Collectors.toList())
                    : db.where("spus", s -> str(s, "id").equals(r.s("m_goods_id")));
            JsonArray out = new JsonArray();
            for (JsonObject s : ss) {
                List<JsonObject> offers = spuOffers(db, str(s, "id"));
                JsonObject b = db.get("brands", str(s, "brand_id"));
                JsonArray labels = new JsonArray();
                offers.stream().map(p -> str(p, "condition").equals("new") ? "全新" : "二手").distinct().forEach(labels::add);
                JsonObject card = spuCard(db, v, s);
                card.addProperty("title", str(s, "title"));
                card.addProperty("description", str(s, "description"));
                card.addProperty("price", offers.stream().mapToDouble(p -> num(p, "price")).min().orElse(0));
                card.addProperty("image_url", v.url(str(s, "image_key")));
                card.addProperty("head_image_url", v.url(str(s, "image_key")));
                // the page's picture pager (ProductGroup.detail_images): the SPU's picture
                JsonArray pictures = new JsonArray();
                pictures.add(v.image(str(s, "image_key")));
                card.add("detail_images", pictures);
                card.addProperty("brand_id", str(s, "brand_id"));
                card.addProperty("en", str(b, "en"));
                card.addProperty("category", str(s, "category"));
                card.addProperty("selected", str(s, "id").equals(r.s("m_goods_id")));
                card.addProperty("favourites_num", offers.stream().mapToInt(p -> strs(p, "favoured_by").size()).sum());
                card.addProperty("is_favourites", r.me() != null && offers.stream().anyMatch(p -> has(p, "favoured_by", r.myId())) ? 1 : 0);
                card.addProperty("sales_volume", salesOf(db, db.where("products", p -> str(p, "spu_id").equals(str(s, "id")))));
                card.add("labels", labels);
                // the sizes the comparison page picks from (ProductGroup.size): each with its lowest offer and stock
                JsonArray size = new JsonArray();
                for (JsonElement e : card.getAsJsonArray("size_info")) {
                    String x = str(e.getAsJsonObject(), "size");
                    List<JsonObject> at = offers.stream().filter(p -> sizesOf(p).contains(x)).collect(Collectors.toList());
                    size.add(o("value", x, "size", x, "price", at.isEmpty() ? "0" : fmt(num(at.get(0), "price")), "min_price", at.isEmpty() ? "0" : fmt(num(at.get(0), "price")),
                            "stock_num", String.valueOf(at.stream().mapToInt(p -> (int) num(p, "stock")).sum()), "sales_num", salesOf(db, at)));
                }
                card.add("size", size);
                out.add(card);
            }
            return out;
        });
        StandInBackend.H channels = r -> {
            List<JsonObject> offers = spuOffers(db, r.s("m_goods_id"));
            String size = r.s("size");
            if (!size.isEmpty()) offers.removeIf(p -> !sizesOf(p).contains(size));
            List<JsonObject> fresh = offers.stream().filter(p -> str(p, "condition").equals("new")).collect(Collectors.toList());
            List<JsonObject> used = offers.stream().filter(p -> !str(p, "condition").equals("new")).collect(Collectors.toList());
            if (r.has("label")) {
                int label = r.i("label", 0);
                return list((label == 1 ? fresh : label == 2 ? used : offers).stream().map(p -> shoppingGoods(db, v, p)).collect(Collectors.toList()));
            }
            JsonObject channel = o("label", list(fresh.stream().limit(3).map(p -> shoppingGoods(db, v, p)).collect(Collectors.toList())),
                    "more", list(fresh.stream().skip(3).map(p -> shoppingGoods(db, v, p)).collect(Collectors.toList())),
                    "more_price", fresh.stream().skip(3).mapToDouble(p -> num(p, "price")).min().orElse(0), "num", fresh.size());
            if (r.path.endsWith("goods_new_list")) return channel;
            return o("new", channel, "old", o("data", list(used.stream().map(p -> shoppingGoods(db, v, p)).collect(Collectors.toList())), "num", used.size()),
                    "ancient", o("data", new JsonArray(), "num", 0));
        };
        app.on(new String[]{"GET edgeapp/v1/goods/goods_label_list", "GET edgeapp/v1/goods/goods_new_list"}, channels);
        app.on("GET", "edgeapp/v1/goods/spec", r -> {
            JsonObject p = need(db, r.s("goods_id"));
            List<JsonObject> sibs = str(p, "spu_id").isEmpty() ? List.of(p) : spuOffers(db, str(p, "spu_id"));
            return list(sibs.stream().map(x -> o("brand", str(x, "brand"), "description", str(x, "description"), "price", fmt(num(x, "price")),
                    "image_url", v.url(strs(x, "image_keys").isEmpty() ? "" : strs(x, "image_keys").get(0)), "sku_id", str(x, "id"),
                    "sku_name", strs(x, "size").isEmpty() ? str(x, "title") : String.join("/", strs(x, "size")))).collect(Collectors.toList()));
        });
        app.on("GET", "xapi/api/v2/b2c/spus", r -> {
            JsonObject me = r.need();
            String st = r.s("product_auditstatus", r.s("product_stataus", r.s("status"))); // the app's review tabs, its shelf tabs
            List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(str(me, "id")) && bool(p, "b2c") && !bool(p, "is_delete")
                    && (st.isEmpty() || st.equals("put_on_shelves") && View.onSale(p) && str(p, "review_status").equals("reviewed_approved")
                    || st.equals("put_off_shelves") && !View.onSale(p) && str(p, "review_status").equals("reviewed_approved") || st.equals(str(p, "review_status")) || st.equals(stateName(View.state(p)))
                    || st.equals("pending") && str(p, "review_status").equals("pending_review") || st.equals("approved") && str(p, "review_status").equals("reviewed_approved")));
            ps.sort(Store.newest());
            Page pg = new Page(ps, r, 20);
            JsonArray out = v.products(pg.items, me);
            out.forEach(x -> x.getAsJsonObject().addProperty("b2c_product", true)); // these open the merchant's own detail page
            return o("total", pg.total, "data", out);
        });

        // paid promotion of listings
        app.on("GET", "edgeapp/v1/promotion_activities", r -> new Page(db.all("promotion_activities"), r, 20).pagination());
        app.on("POST", "edgeapp/v1/promotions", r -> {
            JsonObject me = r.need();
            List<String> ids = r.list("goods_ids");
            if (ids.isEmpty()) throw halt(400, "NoGoodsError", "请选择商品");
            long b = Store.time(r.body, "begin_at"), e = Store.time(r.body, "end_at");
            if (b == 0 || e < b) throw halt(400, "InvalidTimeError", "请选择开始和结束时间"); // whole days: the end day counts
            for (String id : ids) mine(db, r, id);
            long days = (e - b) / 86_400_000L + 1;
            double daily = db.obj("settings").has("promotion_daily_fee") ? num(db.obj("settings"), "promotion_daily_fee") : 10;
            JsonArray goods = new JsonArray();
            ids.forEach(id -> goods.add(Store.idValue(id)));
            JsonObject pr = db.insert("promotions", o("user_id", me.get("id"), "goods_ids", goods, "begin_at", r.s("begin_at"), "end_at", r.s("end_at"),
                    "type", r.i("type", 1), "amount", daily * days * ids.size(), "status", "pending_pay"));
            return o("promotion_id", str(pr, "id"));
        });
        app.on("POST", "edgeapp/v1/promotion/pay", r -> {
            JsonObject pr = myPromotion(db, r);
            if (!str(pr, "status").equals("pending_pay")) throw halt(400, "PaidError", "已支付");
            String ch = r.s("channel");
            if (!ch.equals("point")) return new JsonPrimitive(o("id", "ch_pr_" + str(pr, "id"), "channel", ch, "paid", false, "amount", Math.round(num(pr, "amount") * 100)).toString());
            JsonObject me = r.me();
            if (num(me, "balance") < num(pr, "amount")) throw halt(400, "InsufficientBalanceError", "余额不足");
            AccountApi.ledger(db, me, -num(pr, "amount"), "promotion", "商品推广", "");
            pr.addProperty("status", "paid");
            pr.addProperty("pay_method", "point");
            pr.addProperty("pay_at", Store.now());
            return o("paid", true);
        });
        app.on("GET", "edgeapp/v1/promotions", r -> {
            JsonObject me = r.need();
            List<JsonObject> ps = db.where("promotions", p -> str(p, "user_id").equals(str(me, "id")) && !str(p, "status").equals("pending_pay"));
            ps.sort(Store.newest());
            Page pg = new Page(ps, r, 20);
            JsonObject d = pg.pagination();
            d.add("items", list(pg.items.stream().map(e -> {
                JsonObject p = e.getAsJsonObject();
                boolean started = Store.time(p, "begin_at") <= System.currentTimeMillis();
                return o("id", str(p, "id"), "type", (int) num(p, "type"), "sub_type", 0, "type_description", "商品推广", "begin_at", str(p, "begin_at"),
                        "end_at", str(p, "end_at"), "pay_method", str(p, "pay_method"), "pay_at", str(p, "pay_at"), "amount", fmt(num(p, "amount")),
                        "can_refund", !started && str(p, "status").equals("paid"), "refund_status", str(p, "status").equals("refunded") ? 2 : 0); // the app's codes: 0 refundable, 2 refunded
            }).collect(Collectors.toList())));
            return d;
        });
        app.on("GET", "edgeapp/v1/promotion/refund", r -> {
            JsonObject pr = myPromotion(db, r);
            if (!str(pr, "status").equals("paid") || Store.time(pr, "begin_at") <= System.currentTimeMillis()) throw halt(400, "RefundNotAllowed", "推广已开始，无法退款");
            AccountApi.ledger(db, r.me(), num(pr, "amount"), "refund", "推广退款", "");
            pr.addProperty("status", "refunded");
            return new JsonObject();
        });
        app.on("GET", "edgeapp/v1/promotion/goods_list", r -> {
            JsonObject pr = myPromotion(db, r);
            List<JsonObject> ps = strs(pr, "goods_ids").stream().map(id -> db.get("products", id)).filter(x -> x != null).collect(Collectors.toList());
            return pagination(new Page(ps, r, 20), v, r);
        });

        // reports, feedback, sharing, tracks
        app.on("POST", "xapi/api/v1/reports", r -> {
            JsonObject me = r.need();
            String type = r.s("entity_type");
            String colName = type.startsWith("user") ? "users" : type.startsWith("stor") ? "stories" : "products";
            if (db.get(colName, r.s("entity_id")) == null) throw halt(404, "NotFound", "举报对象不存在");
            if (r.s("reason").isEmpty() || r.s("note").length() < 10) throw halt(400, "InvalidReportError", "举报理由不少于10个字");
            JsonArray imgs = new JsonArray();
            r.list("image_keys").forEach(imgs::add);
            db.insert("reports", o("user_id", me.get("id"), "entity_type", type, "entity_id", r.s("entity_id"), "reason", r.s("reason"), "note", r.s("note"), "image_keys", imgs));
            return new JsonObject();
        });
        app.on(new String[]{"POST xapi/api/v1/feedbacks", "POST xapi/api/v2/feedbacks"}, r -> {
            JsonObject me = r.need();
            String text = r.s("suggestion", r.s("feedback"));
            if (text.isEmpty() && !r.has("stars")) throw halt(400, "InvalidFeedbackError", "请输入反馈内容");
            return db.insert("feedbacks", o("user_id", me.get("id"), "suggestion", text, "stars", r.i("stars", 0), "evaluation", r.s("evaluation"), "mute", r.b("mute")));
        });
        app.on("POST", "xapi/api/v2/feedbacks/check", r -> {
            JsonObject me = r.need();
            boolean gave = db.first("feedbacks", f -> str(f, "user_id").equals(str(me, "id"))) != null;
            long bought = db.all("orders").stream().filter(x -> str(x, "buyer_id").equals(str(me, "id")) && View.doneStatus(str(x, "status"))).count();
            return o("id", "", "user_id", me.get("id"), "popup", !gave && bought > 0, "delay_seconds", 3);
        });
        app.on(new String[]{"POST xapi/api/v1/sharings", "POST edgeapp/v1/goods/goods_share"}, r -> {
            String type = r.s("type", r.s("entity_type", "product"));
            String id = r.s("id", r.s("entity_id", r.s("goods_id", r.s("product_id"))));
            JsonObject s = db.insert("sharings", o("user_id", r.myId(), "type", type, "entity_id", id));
            String link = app.base + "s/" + str(s, "id");
            return o("id", str(s, "id"), "android", link, "web", link, "qrcode_base64", qrPng(link), "path", "pages/" + type + "?id=" + id, "title", title(db, type, id));
        });
        app.on("POST", "xapi/api/v1/tracks", r -> db.insert("tracks", r.body.deepCopy()));
        app.on("GET", "xapi/api/v1/keywords/jump_configs", r -> list(db.all("jump_configs")));
        app.on("GET", "xapi/api/v1/airecs", r -> {
            List<JsonObject> ps = query(db, r, false);
            JsonArray a = new JsonArray();
            for (JsonElement p : new Page(ps, r, 20).items) a.add(o("type", 1, "items", o0(o("product", v.product(p.getAsJsonObject(), r.me())))));
            return a;
        });

        // content audit host: banned words and image keys from the seed
        app.on("POST", "api/v1/art/content/audit/textIsPass", r -> new JsonPrimitive(textOk(db, r.s("content"))));
        app.on("POST", "api/v1/art/content/audit/imageIsPass", r -> new JsonPrimitive(imageOk(db, r.s("imageUrl", r.s("image_url")))));
        app.on("POST", "api/v1/art/content/audit/imageBatchIsPass", r -> {
            JsonArray out = new JsonArray();
            JsonElement reqs = r.body.get("imageReqs");
            if (reqs != null && reqs.isJsonPrimitive()) reqs = com.google.gson.JsonParser.parseString(reqs.getAsString());
            if (reqs != null && reqs.isJsonArray())
                for (JsonElement e : reqs.getAsJsonArray()) out.add(o("imageId", str(e.getAsJsonObject(), "imageId"), "pass", imageOk(db, str(e.getAsJsonObject(), "imageUrl"))));
            return out;
        });
        app.on("GET", "edgeapp/v1/qiniu/censor", r -> {
            JsonArray bad = new JsonArray();
            if (!textOk(db, r.s("text"))) bad.add("text");
            if (!r.s("image_key").isEmpty() && !imageOk(db, r.s("image_key"))) bad.add("image");
            if (bad.size() > 0) throw halt(400, "CensorRejected", "内容包含违规信息");
            return bad;
        });

        // uploads: a token, the Qiniu-style form upload that stores the file, and the zone query naming this host
        app.on("GET", "xapi/images/uptoken", r -> {
            r.need();
            String policy = o("scope", str(db.obj("settings"), "upload_bucket").isEmpty() ? "standin" : str(db.obj("settings"), "upload_bucket"),
                    "deadline", System.currentTimeMillis() / 1000 + 3600).toString();
            String tk = "standin:" + StandInBackend.token() + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            db.insert("upload_tokens", o("token", tk, "user_id", r.myId()));
            return o("uptoken", tk);
        });
        StandInBackend.H upload = r -> {
            Map<String, Object[]> parts = StandInBackend.multipart(r);
            String tk = parts.containsKey("token") ? new String((byte[]) parts.get("token")[1], StandardCharsets.UTF_8) : "";
            // The token is accepted only if this store issued it; its middle part and the policy's
            // deadline are never checked. Qiniu's own upload host verifies the token's signature
            // against the policy and rejects a token whose deadline has passed.
            if (db.first("upload_tokens", t -> str(t, "token").equals(tk)) == null) throw halt(401, "BadToken", "invalid upload token");
            Object[] file = parts.get("file");
            if (file == null) throw halt(400, "NoFile", "file is missing");
            byte[] bytes = (byte[]) file[1];
            // This stub's hash is the hex SHA-1 of the bytes, and it becomes the key when no key
            // part is sent. Qiniu's own upload returns as hash an etag: a SHA-1-based digest in
            // URL-safe base64, not hex.
            String hash = hex(MessageDigest.getInstance("SHA-1").digest(bytes));
            String key = parts.containsKey("key") ? new String((byte[]) parts.get("key")[1], StandardCharsets.UTF_8) : hash;
            app.files.put(key, bytes);
            db.insert("uploads", o("key", key, "hash", hash, "size", bytes.length, "name", String.valueOf(file[0])));
            return o("key", key, "hash", hash);
        };
        app.on("POST", "", upload);
        app.on("POST", "upload", upload);
        app.on(new String[]{"GET v2/query", "GET v3/query"}, r -> {
            String host = app.base.replaceAll("^https?://", "").replaceAll("/$", "");
            JsonObject up = o("acc", o("main", o0(new JsonPrimitive(host))), "src", o("main", o0(new JsonPrimitive(host))));
            return o("ttl", 86400, "up", up, "io", o("src", o("main", o0(new JsonPrimitive(host)))));
        });
    }

    /** The QR code of [text] as a base64 PNG (zxing draws the matrix, one pixel a module). */
    static String qrPng(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_BYTE_BINARY);
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    static String hex(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static boolean textOk(Store db, String t) {
        for (String w : strs(db.obj("audit"), "banned_words")) if (!w.isEmpty() && t.contains(w)) return false;
        return true;
    }

    static boolean imageOk(Store db, String url) {
        for (String k : strs(db.obj("audit"), "banned_images")) if (!k.isEmpty() && url.contains(k)) return false;
        return true;
    }

    static String title(Store db, String type, String id) {
        JsonObject x = type.startsWith("user") ? db.get("users", id) : type.startsWith("stor") ? db.get("stories", id)
                : type.startsWith("topic") ? db.get("topics", id) : db.get("products", id);
        return x == null ? "" : str(x, x.has("title") ? "title" : x.has("nickname") ? "nickname" : "name");
    }

    static JsonObject pagination(Page pg, View v, Req r) {
        JsonObject d = pg.pagination();
        d.add("items", v.products(pg.items, r.me()));
        return d;
    }

    static JsonObject classify(Store db, View v, JsonObject c) {
        JsonObject out = o("id", str(c, "id"), "name", str(c, "name"), "type", str(c, "type").isEmpty() ? "category" : str(c, "type"),
                "parent_id", str(c, "parent_id"), "logo_url", v.url(str(c, "logo")), "order", (int) num(c, "order"),
                "target_type", "search", "target_content", "heishiapp://search/result", "reference_name", str(c, "name"));
        // A tap searches the category by its level: categories, subcategories or thicategories.
        JsonObject parent = db.get("categories", str(c, "parent_id"));
        String level = parent == null ? "categories" : str(parent, "parent_id").isEmpty() ? "subcategories" : "thicategories";
        out.add("filter", o(level, list(List.of(new JsonPrimitive(str(c, "name"))))));
        JsonArray kids = new JsonArray();
        for (JsonObject k : db.where("categories", x -> str(x, "parent_id").equals(str(c, "id")))) kids.add(classify(db, v, k));
        out.add("children", kids);
        return out;
    }

    static List<JsonObject> spuOffers(Store db, String spuId) {
        List<JsonObject> ps = db.where("products", p -> !spuId.isEmpty() && str(p, "spu_id").equals(spuId) && View.onSale(p));
        ps.sort(Comparator.comparingDouble(p -> num(p, "price")));
        return ps;
    }

    /** An offer's sizes; one without a size is the one size 均码. */
    static List<String> sizesOf(JsonObject p) {
        return strs(p, "size").isEmpty() ? List.of("均码") : strs(p, "size");
    }

    static long salesOf(Store db, List<JsonObject> ps) {
        return db.all("orders").stream().filter(o -> View.doneStatus(str(o, "status")) && ps.stream().anyMatch(p -> str(p, "id").equals(str(o, "product_id")))).count();
    }

    static JsonObject spuCard(Store db, View v, JsonObject s) {
        List<JsonObject> offers = spuOffers(db, str(s, "id"));
        List<JsonObject> all = db.where("products", p -> str(p, "spu_id").equals(str(s, "id")));
        JsonObject last = db.all("orders").stream().filter(o -> View.doneStatus(str(o, "status")) && all.stream().anyMatch(p -> str(p, "id").equals(str(o, "product_id"))))
                .max(Comparator.comparingLong(o -> Store.time(o, "created_at"))).orElse(null);
        JsonArray sizes = new JsonArray();
        java.util.stream.Stream.concat(strs(s, "sizes").stream(), offers.stream().flatMap(p -> strs(p, "size").stream())).distinct().forEach(x -> sizes.add(o("size", x, "name", x)));
        return o("id", str(s, "id"), "name", str(s, "title"), "goods_no", str(s, "goods_no"), "cover_image_url", v.url(str(s, "image_key")),
                "min_price", offers.isEmpty() ? "" : fmt(num(offers.get(0), "price")), "recent_transaction_price", last == null ? "" : fmt(num(last, "final_price")),
                "sales_num", String.valueOf(salesOf(db, all)), "size_info", sizes);
    }

    static JsonObject shoppingGoods(Store db, View v, JsonObject p) {
        JsonObject u = db.get("users", str(p, "user_id"));
        return o("id", str(p, "id"), "label", str(p, "condition").equals("new") ? 1 : 2, "avatar", v.url(str(u, "avatar")), "username", str(u, "nickname"),
                "user_id", str(p, "user_id"), "head_image", v.url(strs(p, "image_keys").isEmpty() ? "" : strs(p, "image_keys").get(0)), "price", num(p, "price"),
                "stock_num", (int) num(p, "stock"), "shipping_type", (int) num(p, "shipping_type"), "shipping_price", num(p, "shipping_price"),
                "sku_id", str(p, "id"), "name", str(p, "title"), "size", String.join("/", strs(p, "size")), "brand_name", str(p, "brand"), "source", bool(p, "b2c") ? 1 : 2);
    }

    static JsonObject myPromotion(Store db, Req r) {
        JsonObject me = r.need();
        JsonObject p = db.get("promotions", r.s("promotion_id"));
        if (p == null || !str(p, "user_id").equals(str(me, "id"))) throw halt(404, "PromotionNotFound", "推广不存在");
        return p;
    }

    static JsonObject sizeTree(Store db, JsonObject c, int level) {
        JsonArray kids = new JsonArray(), sizes = new JsonArray();
        for (JsonObject k : db.where("categories", x -> str(x, "parent_id").equals(str(c, "id")))) kids.add(sizeTree(db, k, level + 1));
        strs(c, "sizes").forEach(sizes::add);
        return o("id", str(c, "id"), "level", level, "name", str(c, "name"), "pid", (int) num(c, "parent_id"), "size", sizes, "lowerInfo", kids);
    }

    static List<JsonObject> banners(Store db, View v, String place, Req r) {
        long now = System.currentTimeMillis();
        List<JsonObject> bs = db.where("banners", b -> str(b, "place").equals(place)
                && (Store.time(b, "begin") == 0 || Store.time(b, "begin") <= now) && (Store.time(b, "end") == 0 || Store.time(b, "end") >= now)
                && (r.s("label").isEmpty() || str(b, "label").isEmpty() || str(b, "label").equals(r.s("label")))
                && (r.s("tab_id").isEmpty() || str(b, "tab_id").isEmpty() || str(b, "tab_id").equals(r.s("tab_id")))
                && (!place.equals("product_notice") || strs(b, "product_ids").isEmpty() || has(b, "product_ids", r.s("id"))));
        bs.sort(Comparator.comparingInt(b -> (int) num(b, "order")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : bs) {
            JsonObject c = b.deepCopy();
            c.addProperty("image_url", v.url(str(b, "image_url")));
            c.addProperty("image_thumb_url", v.url(str(b, "image_url")));
            if (!c.has("jump_url")) c.addProperty("jump_url", str(b, "target_content"));
            out.add(c);
        }
        return out;
    }

    /** Banners grouped by their row, for the grid layouts (List<List<BusinessBanner>>). */
    static JsonArray rows(List<JsonObject> bs) {
        Map<String, JsonArray> rows = new LinkedHashMap<>();
        for (JsonObject b : bs) rows.computeIfAbsent(str(b, "row"), k -> new JsonArray()).add(b);
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }
}
