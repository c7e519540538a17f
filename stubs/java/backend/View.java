// Part of the stand-in for the app's own backend server (see StandInBackend): turns stored objects into the JSON
// shapes the app's data classes read (UserBean, Product, Order, NewOrder, Story, Feed, FeedComment, HSConversation ...),
// with the counts and flags worked out from the data for the user asking.
package backend;

import static backend.StandInBackend.list;
import static backend.StandInBackend.o;
import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.has;
import static backend.Store.num;
import static backend.Store.str;
import static backend.Store.strs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class View {
    private final StandInBackend app;
    private final Store db;

    View(StandInBackend app) {
        this.app = app;
        this.db = app.db;
    }

    /** A stored image key as a URL on this server (a full URL stays as it is). */
    String url(String key) {
        if (key == null || key.isEmpty() || key.startsWith("http")) return key == null ? "" : key;
        return app.base + "files/" + key;
    }

    /** A stored image key as the app's Image (detail_images entries): its URLs at every size. */
    JsonObject image(String key) {
        return o("key", key, "image_url", url(key), "origin_url", url(key), "slim_url", url(key), "type", "image");
    }

    static JsonObject without(JsonObject src, String... keys) {
        JsonObject c = src.deepCopy();
        for (String k : keys) c.remove(k);
        return c;
    }

    static String meId(JsonObject me) {
        return me == null ? "" : str(me, "id");
    }

    // ------------------------------------------------------------------ users

    int storiesCount(String uid) {
        return (int) db.all("stories").stream().filter(s -> str(s, "user_id").equals(uid)).count();
    }

    int followers(String uid) {
        return (int) db.all("users").stream().filter(u -> has(u, "following", uid)).count();
    }

    JsonObject user(JsonObject u, JsonObject me) {
        if (u == null) return null;
        String id = str(u, "id");
        boolean self = id.equals(meId(me));
        JsonObject v = without(u, "password", "following", "blocked", "followed_brands", "realname", "size_preferences",
                "balance", "frozen_balance", "alipay_account", "alipay_realname", "single_login_code");
        v.addProperty("avatar_image", url(str(u, "avatar")));
        v.addProperty("avatar", url(str(u, "avatar")));
        // UserBean reads the join time as "yyyy-MM-dd HH:mm:ss Z" (the persona image's days since joining).
        v.addProperty("created_at", str(u, "created_at").replace('T', ' ').replaceFirst("([+-]\\d{4})$", " $1"));
        v.addProperty("followers", followers(id));
        v.addProperty("followees", strs(u, "following").size());
        v.addProperty("followed", me != null && has(me, "following", id));
        v.addProperty("blocked", me != null && has(me, "blocked", id));
        v.addProperty("blocked_by", me != null && has(u, "blocked", meId(me)));
        v.addProperty("products", (int) db.all("products").stream().filter(p -> str(p, "user_id").equals(id) && onSale(p)).count());
        int sold = (int) db.all("orders").stream().filter(o -> str(o, "seller_id").equals(id) && doneStatus(str(o, "status"))).count();
        v.addProperty("sold", sold);
        v.addProperty("sold_v2", sold);
        // Orders of the first order system; the app adds those of the new one (edgeapp my_transaction).
        v.addProperty("sell_count", (int) db.all("orders").stream().filter(o -> str(o, "seller_id").equals(id) && !bool(o, "v2")).count());
        v.addProperty("buy_count", (int) db.all("orders").stream().filter(o -> str(o, "buyer_id").equals(id) && !bool(o, "v2")).count());
        v.addProperty("stories_count", storiesCount(id));
        int liked = 0;
        for (JsonObject f : db.all("feeds")) if (str(f, "user_id").equals(id)) liked += strs(f, "liked_by").size();
        for (JsonObject p : db.all("products")) if (str(p, "user_id").equals(id)) liked += strs(p, "favoured_by").size();
        v.addProperty("liked_and_favourited_count", liked);
        List<JsonObject> reviews = db.where("order_comments", c -> str(c, "commented_person").equals(id));
        v.addProperty("comments", reviews.size());
        v.addProperty("stars", reviews.isEmpty() ? 5.0 : reviews.stream().mapToDouble(c -> num(c, "person_star")).average().orElse(5));
        v.addProperty("praise_comments_rate", reviews.isEmpty() ? 1.0 : reviews.stream().filter(c -> num(c, "person_star") >= 4).count() / (double) reviews.size());
        v.addProperty("display_id", str(u, "display_id").isEmpty() ? id : str(u, "display_id"));
        v.addProperty("mobile_verified", !str(u, "mobile").isEmpty());
        if (self) {
            v.add("account", account(u));
            v.addProperty("coupon_count", (int) db.all("user_coupons").stream().filter(c -> str(c, "user_id").equals(id) && !bool(c, "used")).count());
            // A story white-listed user may limit, feature and not-recommend stories (the story moderation menu).
            boolean mod = bool(u, "story_whitelist");
            v.add("beta_qualifications", o("incr_stories_boost", mod, "decr_stories_boost", mod, "un_recommender_stories", mod));
        } else {
            String m = str(u, "mobile");
            v.addProperty("mobile", m.length() > 7 ? m.substring(0, 3) + "****" + m.substring(m.length() - 4) : "");
        }
        return v;
    }

    /** The small user object lists use (few counts), to keep big lists cheap. */
    JsonObject userShort(JsonObject u, JsonObject me) {
        if (u == null) return null;
        String id = str(u, "id");
        return o("id", u.get("id"), "nickname", str(u, "nickname"), "avatar", url(str(u, "avatar")), "avatar_image", url(str(u, "avatar")),
                "introduction", str(u, "introduction"), "followed", me != null && has(me, "following", id), "kol", bool(u, "kol"),
                "is_business", bool(u, "is_business"), "merchant", bool(u, "merchant"), "credit", num(u, "credit"),
                "labels", u.has("labels") ? u.get("labels") : new JsonArray(), "followers", followers(id), "realname_verified", bool(u, "realname_verified"),
                "blocked", me != null && has(me, "blocked", id), "blocked_by", me != null && has(u, "blocked", meId(me)),
                "stories_count", storiesCount(id));
    }

    JsonObject userShort(String id, JsonObject me) {
        return userShort(db.get("users", id), me);
    }

    JsonObject account(JsonObject u) {
        double bal = num(u, "balance");
        return o("id", u.get("id"), "user_id", u.get("id"), "balance", bal, "frozen_balance", num(u, "frozen_balance"),
                "alipay_account", str(u, "alipay_account"), "alipay_realname", str(u, "alipay_realname"),
                "alipay_verified", !str(u, "alipay_account").isEmpty(), "lock", false, "mobile", str(u, "mobile"),
                "created_at", str(u, "created_at"), "updated_at", Store.now(),
                "withdrawable_amount", (int) Math.round(bal * 100), "withdrawable_count", 3);
    }

    // ------------------------------------------------------------------ products

    static boolean onSale(JsonObject p) {
        return !bool(p, "is_delete") && !bool(p, "archived") && (!p.has("available") || bool(p, "available")) && num(p, "stock") > 0;
    }

    /** 1 on sale, 2 sold out, 3 off the shelf, 4 no longer valid (the app's state codes). */
    static int state(JsonObject p) {
        if (bool(p, "is_delete") || bool(p, "archived")) return 4;
        if (num(p, "stock") <= 0) return 2;
        if (p.has("available") && !bool(p, "available")) return 3;
        return 1;
    }

    /** A B2C item's SKUs (the seed's, else one from its sizes and stock) and the attributes they span. */
    void skus(JsonObject p, JsonObject v) {
        JsonArray skus = p.has("skus") ? p.getAsJsonArray("skus").deepCopy() : new JsonArray();
        if (skus.size() == 0) {
            String spec = strs(p, "size").isEmpty() ? "标准" : String.join("/", strs(p, "size"));
            skus.add(o("id", str(p, "id"), "stock", num(p, "stock"), "price", num(p, "price"), "attributes", list(List.of(o("name", "规格", "value", spec)))));
        }
        Map<String, JsonArray> attrs = new LinkedHashMap<>();
        for (JsonElement e : skus) {
            JsonObject k = e.getAsJsonObject();
            if (!k.has("price")) k.addProperty("price", num(p, "price"));
            k.addProperty("spu_id", str(p, "id"));
            k.addProperty("image_url", strs(p, "image_keys").isEmpty() ? "" : url(strs(p, "image_keys").get(0)));
            for (JsonElement a : k.getAsJsonArray("attributes")) {
                JsonArray vals = attrs.computeIfAbsent(str(a.getAsJsonObject(), "name"), n -> new JsonArray());
                if (!vals.contains(a.getAsJsonObject().get("value"))) vals.add(a.getAsJsonObject().get("value"));
            }
        }
        JsonArray attributes = new JsonArray();
        attrs.forEach((n, vals) -> attributes.add(o("name", n, "values", vals)));
        v.add("skus", skus);
        v.add("attributes", attributes);
    }

    JsonObject product(JsonObject p, JsonObject me) {
        if (p == null) return null;
        JsonObject v = without(p, "favoured_by", "image_keys", "labels");
        List<String> keys = strs(p, "image_keys");
        JsonArray images = new JsonArray(), detail = new JsonArray();
        for (String k : keys) {
            images.add(url(k));
            detail.add(image(k));
        }
        v.addProperty("image_keys", String.join(",", keys));
        v.add("images", images);
        v.add("slim_images", images.deepCopy());
        v.add("detail_images", detail);
        v.add("description_images", detail.deepCopy());
        v.addProperty("image_url", keys.isEmpty() ? "" : url(keys.get(0)));
        v.add("head_image", o("url", keys.isEmpty() ? "" : url(keys.get(0))));
        int fav = strs(p, "favoured_by").size();
        v.addProperty("favourites", fav);
        v.addProperty("favourited", me != null && has(p, "favoured_by", meId(me)));
        v.addProperty("wanted_count", (int) db.all("orders").stream().filter(o -> str(o, "product_id").equals(str(p, "id")) && o.has("payment")
                && str(o.getAsJsonObject("payment"), "status").equals("paid")).count());
        v.addProperty("state", state(p));
        v.addProperty("status", 1);
        v.addProperty("show_status", str(p, "review_status").equals("pending_review") ? 3 : state(p) == 3 ? 2 : 1); // 1 on the shelf, 2 off it, 3 under review
        v.addProperty("is_deleted", bool(p, "is_delete") ? 1 : 0);
        v.addProperty("available", state(p) == 1 || state(p) == 2);
        if (!p.has("review_status")) v.addProperty("review_status", "reviewed_approved");
        v.addProperty("min_price", num(p, "price"));
        v.addProperty("max_price", num(p, "price"));
        v.addProperty("display_id", str(p, "id"));
        v.addProperty("offer_supported", !bool(p, "one_price"));
        v.addProperty("comments_count", (int) db.all("order_comments").stream().filter(c -> str(c, "product_id").equals(str(p, "id"))).count());
        v.add("user", userShort(str(p, "user_id"), me));
        // the seller's review count, which the item's page shows as the way to the seller's reviews
        if (v.get("user").isJsonObject()) v.getAsJsonObject("user").addProperty("comments", db.where("order_comments", c -> str(c, "commented_person").equals(str(p, "user_id"))).size());
        v.addProperty("b2c_product", bool(p, "b2c"));
        if (bool(p, "b2c")) skus(p, v);
        // a coupon made for this item is named on its page (its 领券 opens the list)
        db.all("coupons").stream().filter(c -> bool(c, "enabled") && has(c, "goods_ids", str(p, "id"))).findFirst().ifPresent(c -> v.addProperty("coupon_tag", str(c, "title")));
        return v;
    }

    JsonArray products(List<? extends JsonElement> ps, JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonElement e : ps) a.add(product(e.getAsJsonObject(), me));
        return a;
    }

    JsonObject brand(JsonObject b, JsonObject me) {
        JsonObject v = b.deepCopy();
        v.addProperty("followed", me != null && has(me, "followed_brands", str(b, "id")));
        v.addProperty("image_url", url(str(b, "image_url")));
        return v;
    }

    // ------------------------------------------------------------------ addresses

    JsonObject address(JsonObject a) {
        if (a == null) return null;
        JsonObject v = a.deepCopy();
        v.addProperty("default", bool(a, "is_default"));
        v.addProperty("is_default", bool(a, "is_default") ? 1 : 0);
        return v;
    }

    // ------------------------------------------------------------------ orders

    static boolean doneStatus(String s) {
        return s.startsWith("done_") || s.equals("settled_paid");
    }

    /** The numeric order status of the edgeapp order views; -1 for a state they have no code for (an appraisal awaiting the buyer). */
    static int newStatus(JsonObject o) {
        String s = str(o, "status");
        String d = o.has("dispute") && o.get("dispute").isJsonObject() ? str(o.getAsJsonObject("dispute"), "status") : "";
        if (d.equals("pending_accept")) return s.equals("pending_ship") ? 9 : 5;
        if (d.equals("pending_ship")) return 6;
        if (d.equals("pending_receive")) return 7;
        switch (s) {
            case "pending_pay": return 0;
            case "pending_ship": return 1;
            case "pending_receive": return 2;
            default: return doneStatus(s) ? 3 : s.startsWith("closed_") || s.startsWith("settled_") ? 4 : -1;
        }
    }

    JsonObject ward(JsonObject w, JsonObject order) {
        if (w == null) return null;
        JsonObject v = w.deepCopy();
        v.addProperty("order_id", str(order, "id"));
        if (w.has("address_id")) v.add("address", address(db.get("addresses", str(w, "address_id"))));
        return v;
    }

    JsonObject order(JsonObject o, JsonObject me) {
        if (o == null) return null;
        JsonObject v = without(o, "history", "address");
        boolean seller = str(o, "seller_id").equals(meId(me));
        // actor: who has reviewed the order ("both" for each side), else who closed it.
        boolean bc = db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(str(o, "buyer_id"))) != null;
        boolean sc = db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(str(o, "seller_id"))) != null;
        v.addProperty("actor", bc && sc ? "both" : bc ? "buyer" : sc ? "seller" : str(o, "closed_by"));
        v.add("seller", userShort(str(o, "seller_id"), me));
        v.add("buyer", userShort(str(o, "buyer_id"), me));
        v.add("product", product(db.get("products", str(o, "product_id")), me));
        JsonObject del = o.has("delivery") ? o.getAsJsonObject("delivery") : new JsonObject();
        JsonObject fw = del.has("forward") ? ward(del.getAsJsonObject("forward"), o) : o("id", str(o, "id") + "-f", "type", "forward");
        fw.add("address", o.get("address"));
        v.add("delivery", o("forward", fw, "backward", del.has("backward") ? ward(del.getAsJsonObject("backward"), o) : null));
        v.add("delivery_stages", stages(o));
        String st = str(o, "status");
        boolean openDispute = o.has("dispute") && !str(o.getAsJsonObject("dispute"), "status").startsWith("done")
                && !str(o.getAsJsonObject("dispute"), "status").startsWith("closed");
        v.addProperty("can_request_refund", !seller && (st.equals("pending_ship") || st.equals("pending_receive")) && !openDispute);
        v.addProperty("request_refund", openDispute);
        v.addProperty("order_master_id", str(o, "id"));
        v.addProperty("order_detail_id", str(o, "id"));
        JsonObject last = lastHistory(o);
        v.add("short_logical_stage", o("title", statusText(st), "content", last == null ? "" : str(last, "at")));
        if (o.has("coupon")) v.add("coupons", arrOf(o.get("coupon")));
        // the price before the coupon and the postage: the app's order views add the postage and take the coupon off
        v.addProperty("final_price", num(o, "final_price") + num(o, "discount") - num(o, "shipping_price"));
        return v;
    }

    static JsonArray arrOf(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static JsonObject lastHistory(JsonObject o) {
        JsonArray h = o.has("history") ? o.getAsJsonArray("history") : new JsonArray();
        return h.size() == 0 ? null : h.get(h.size() - 1).getAsJsonObject();
    }

    static String statusText(String s) {
        Map<String, String> m = Map.of("pending_pay", "待付款", "pending_ship", "待发货", "pending_receive", "待收货",
                "done_received", "已完成", "done_commented", "已评价", "closed_not_paid", "已关闭", "closed_not_shipped", "已关闭",
                "settled_refunded", "已退款");
        return m.getOrDefault(s, s);
    }

    /** The logistics stages: one per shipment, with a trace line for each status change. */
    JsonArray stages(JsonObject o) {
        JsonArray out = new JsonArray();
        JsonObject del = o.has("delivery") ? o.getAsJsonObject("delivery") : new JsonObject();
        for (String dir : new String[]{"forward", "backward"}) {
            // The forward stage (seller to buyer) exists from the order's creation, with the buyer's address.
            if (!del.has(dir) && !dir.equals("forward")) continue;
            JsonObject w = del.has(dir) ? del.getAsJsonObject(dir) : new JsonObject();
            JsonArray traces = new JsonArray();
            for (JsonElement h : o.has("history") ? o.getAsJsonArray("history") : new JsonArray())
                traces.add(o("time", str(h.getAsJsonObject(), "at"), "context", statusText(str(h.getAsJsonObject(), "status")),
                        "happened_at", str(h.getAsJsonObject(), "at"), "event", statusText(str(h.getAsJsonObject(), "status"))));
            boolean fwd = dir.equals("forward");
            JsonObject addr = fwd ? (o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : null)
                    : address(db.get("addresses", str(w, "address_id")));
            out.add(o("id", str(o, "id") + "-" + dir, "order_id", str(o, "id"), "type", dir, "stage_type", dir,
                    "carrier", str(w, "carrier"), "carrier_cn", str(w, "carrier_cn"), "carrier_num", str(w, "carrier_num"),
                    "sender", fwd ? "seller" : "buyer", "receiver", fwd ? "buyer" : "seller", "address", addr,
                    "status", str(o, "status"), "created_at", str(w, "created_at"), "updated_at", str(w, "created_at"), "traces", traces));
        }
        return out;
    }

    JsonObject addrLogistic(JsonObject addr, JsonObject ward) {
        JsonObject v = addr == null ? new JsonObject() : addr.deepCopy();
        if (ward != null) {
            v.addProperty("express_no", str(ward, "carrier_num"));
            v.addProperty("express_company_name", str(ward, "carrier_cn"));
            v.addProperty("express_company_code", str(ward, "carrier"));
            v.addProperty("shipment_time", str(ward, "created_at"));
        }
        return v;
    }

    JsonObject newOrder(JsonObject o, JsonObject me) {
        JsonObject p = db.get("products", str(o, "product_id"));
        JsonObject s = db.get("users", str(o, "seller_id"));
        JsonObject del = o.has("delivery") ? o.getAsJsonObject("delivery") : new JsonObject();
        JsonObject fw = del.has("forward") ? del.getAsJsonObject("forward") : null;
        JsonObject bw = del.has("backward") ? del.getAsJsonObject("backward") : null;
        String img = p == null || strs(p, "image_keys").isEmpty() ? "" : url(strs(p, "image_keys").get(0));
        JsonObject goods = o("goods_id", str(o, "product_id"), "id", str(o, "product_id"), "goods_name", str(p, "title"), "title", str(p, "title"),
                "brand", str(p, "brand"), "size", String.join(" ", strs(p, "size")), "price", num(p, "price"), "marking_off_price", num(p, "original_price"), "offer_price", num(o, "final_price"),
                "freight", num(o, "shipping_price"), "num", Math.max(1, (int) num(o, "total_count")), "image_url", img,
                "user_id", str(o, "seller_id"), "seller_id", str(o, "seller_id"), "sku_id", str(o, "product_id"), "spec_id", str(o, "product_id"),
                "type", bool(o, "b2c_order") ? 1 : 0, "head_image", o("url", img));
        JsonObject v = o("id", str(o, "id"), "order_master_id", str(o, "id"), "order_detail_id", str(o, "id"), "order_no", str(o, "order_no"),
                "order_title", str(p, "title"), "order_time", str(o, "created_at"), "expire_time", str(o, "expire_at"),
                "seller_id", str(o, "seller_id"), "user_id", str(o, "buyer_id"), "status", newStatus(o),
                "pay_channel", o.has("payment") ? str(o.getAsJsonObject("payment"), "pay_method") : "",
                "close_reason", str(o, "close_reason"), "close_reason_detail", str(o, "close_reason"), "close_type", o.has("close_reason") ? 1 : 0,
                "refund_reason", o.has("dispute") ? str(o.getAsJsonObject("dispute"), "reason") : "",
                "goods_name", str(p, "title"), "brand_name", str(p, "brand"), "brand", str(p, "brand"), "image_url", img,
                "express_no", fw == null ? "" : str(fw, "carrier_num"), "express_company_name", fw == null ? "" : str(fw, "carrier_cn"),
                "seller_avatar", url(str(s, "avatar")), "seller_nickname", str(s, "nickname"),
                "has_buyer_comment", db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(str(o, "buyer_id"))) != null,
                "has_seller_comment", db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(str(o, "seller_id"))) != null,
                "is_locked", bool(o, "locked") ? 1 : 0, "price", num(o, "price"), "pay_price", num(o, "final_price"),
                "freight", num(o, "shipping_price"), "coupon_price", String.valueOf(num(o, "discount")), "order_type", bool(o, "b2c_order") ? 1 : 0,
                "is_favourites", p != null && me != null && has(p, "favoured_by", meId(me)) ? 1 : 0,
                "has_order_in_progress", newStatus(o) < 3, "is_bought", true);
        v.add("goods_info", arrOf(goods));
        v.add("user_address", addrLogistic(o.has("address") && o.get("address").isJsonObject() ? o.getAsJsonObject("address") : null, fw));
        v.add("seller_address", addrLogistic(bw == null ? null : address(db.get("addresses", str(bw, "address_id"))), bw));
        JsonObject conv = db.first("conversations", c -> str(c, "product_id").equals(str(o, "product_id"))
                && (str(c, "sender_id").equals(str(o, "buyer_id")) || str(c, "receiver_id").equals(str(o, "buyer_id"))));
        v.addProperty("conversation_id", conv == null ? 0 : (int) num(conv, "id"));
        return v;
    }

    // ------------------------------------------------------------------ community

    JsonObject story(JsonObject s, JsonObject me) {
        if (s == null) return null;
        JsonObject v = without(s, "favoured_by", "image_keys", "topic_ids", "brand_ids", "product_ids");
        List<String> keys = strs(s, "image_keys");
        JsonArray imgs = new JsonArray(), urls = new JsonArray();
        for (String k : keys) {
            // The image's tags (brand, user, custom label) from the story's image_tags; product tags come from story/product_list.
            JsonArray tags = new JsonArray();
            if (s.has("image_tags")) for (JsonElement t : s.getAsJsonArray("image_tags"))
                if (str(t.getAsJsonObject(), "image_key").equals(k) && !str(t.getAsJsonObject(), "content_type").equals("Product")) tags.add(t.deepCopy());
            JsonObject img = image(k);
            img.add("taginfos", tags);
            imgs.add(img);
            urls.add(url(k));
        }
        v.addProperty("image_keys", String.join(",", keys));
        v.add("images", imgs);
        v.add("detail_images", urls);
        v.addProperty("favourite_count", strs(s, "favoured_by").size());
        v.addProperty("favoured", me != null && has(s, "favoured_by", meId(me)));
        v.add("user", userShort(str(s, "user_id"), me));
        JsonArray topics = new JsonArray();
        for (String t : strs(s, "topic_ids")) if (db.get("topics", t) != null) topics.add(db.get("topics", t).deepCopy());
        v.add("topics", topics);
        JsonArray brands = new JsonArray();
        for (String b : strs(s, "brand_ids")) if (db.get("brands", b) != null) brands.add(brand(db.get("brands", b), me));
        v.add("brands", brands);
        JsonObject f = db.first("feeds", x -> str(x, "story_id").equals(str(s, "id")));
        v.add("feeditem", f == null ? null : feed(f, me, false));
        v.addProperty("comments_count", f == null ? 0 : (int) db.all("feed_comments").stream().filter(c -> str(c, "feeditem_id").equals(str(f, "id"))).count());
        v.addProperty("short_id", str(s, "id"));
        return v;
    }

    JsonObject feed(JsonObject f, JsonObject me, boolean withMedia) {
        JsonObject v = without(f, "liked_by", "story_id", "product_ids", "user_ids");
        String id = str(f, "id");
        v.addProperty("likes_count", strs(f, "liked_by").size());
        v.addProperty("liked", me != null && has(f, "liked_by", meId(me)));
        List<JsonObject> cs = db.where("feed_comments", c -> str(c, "feeditem_id").equals(id));
        v.addProperty("comments_count", cs.size());
        v.addProperty("shared_count", (int) db.all("feeds").stream().filter(x -> str(x, "referred_feeditem_id").equals(id)).count());
        v.addProperty("sorted_key", (long) num(f, "id"));
        v.add("user", userShort(str(f, "user_id"), me));
        if (withMedia) {
            JsonArray media = new JsonArray();
            String type = str(f, "type");
            if (type.equals("story_publish")) {
                JsonObject s = db.get("stories", str(f, "story_id"));
                if (s != null) media.add(story(s, me));
            } else if (type.equals("user_follow")) {
                for (String u : strs(f, "user_ids")) if (db.get("users", u) != null) media.add(userShort(u, me));
            } else if (type.equals("feeditem_share")) {
                JsonObject ref = db.get("feeds", str(f, "referred_feeditem_id"));
                if (ref != null) media.add(feed(ref, me, true));
            } else {
                for (String p : strs(f, "product_ids")) if (db.get("products", p) != null) media.add(product(db.get("products", p), me));
            }
            v.add("media", media);
            JsonArray likes = new JsonArray();
            for (String u : strs(f, "liked_by")) if (db.get("users", u) != null) likes.add(userShort(u, me));
            v.add("likes", likes);
            JsonArray top = new JsonArray();
            cs.stream().filter(c -> str(c, "parent_id").isEmpty()).limit(3).forEach(c -> top.add(comment(c, me, false)));
            v.add("comments", top);
        }
        return v;
    }

    JsonObject comment(JsonObject c, JsonObject me, boolean withSubs) {
        JsonObject v = without(c, "liked_by");
        v.addProperty("likes", strs(c, "liked_by").size());
        v.addProperty("is_like", me != null && has(c, "liked_by", meId(me)));
        v.add("commentator", userShort(str(c, "commentator_id"), me));
        if (!str(c, "audience_id").isEmpty()) v.add("audience", userShort(str(c, "audience_id"), me));
        v.addProperty("image_url", url(str(c, "image_key")));
        v.addProperty("image_thumb_url", url(str(c, "image_key")));
        if (withSubs) {
            List<JsonObject> subs = db.where("feed_comments", x -> str(x, "parent_id").equals(str(c, "id")));
            JsonArray a = new JsonArray();
            subs.stream().limit(2).forEach(x -> a.add(comment(x, me, false)));
            v.add("sub_comment", o("count", subs.size(), "comments", a));
        }
        return v;
    }

    JsonObject conversation(JsonObject c, JsonObject me) {
        JsonObject v = c.deepCopy();
        v.add("sender", userShort(str(c, "sender_id"), me));
        v.add("receiver", userShort(str(c, "receiver_id"), me));
        JsonObject p = db.get("products", str(c, "product_id"));
        if (p != null) {
            v.add("product", product(p, me));
            // A C2C item is its own single sku: its id is the spec the new order system orders by; the offer its seller
            // accepted from the chat's buyer is the price he orders at.
            String buyer = str(c, "sender_id").equals(str(p, "user_id")) ? str(c, "receiver_id") : str(c, "sender_id");
            JsonObject offer = db.first("offers", f -> str(f, "product_id").equals(str(p, "id")) && str(f, "buyer_id").equals(buyer) && str(f, "status").equals("accepted"));
            v.add("goods", o("goods_id", str(p, "id"), "id", str(p, "id"), "sku_id", str(p, "id"), "goods_name", str(p, "title"), "title", str(p, "title"),
                    "price", num(p, "price"), "marking_off_price", num(p, "original_price"), "offer_price", offer == null ? 0 : num(offer, "price"), "user_id", str(p, "user_id"), "image_url", url(strs(p, "image_keys").isEmpty() ? "" : strs(p, "image_keys").get(0)),
                    "type", bool(p, "b2c") ? 1 : 0, "one_price", bool(p, "one_price"), "offer_supported", !bool(p, "one_price"),
                    "stock_num", (int) num(p, "stock"), "shipping_type", (int) num(p, "shipping_type"), "freight", num(p, "shipping_price")));
            JsonObject ord = db.all("orders").stream().filter(x -> str(x, "product_id").equals(str(p, "id"))
                    && (str(x, "buyer_id").equals(str(c, "sender_id")) || str(x, "buyer_id").equals(str(c, "receiver_id"))))
                    .max(Store.newest().reversed()).orElse(null);
            if (ord != null) v.add("order", order(ord, me));
        }
        return v;
    }

    JsonObject offer(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.addProperty("time", str(f, "created_at"));
        return v;
    }

    JsonObject topic(JsonObject t) {
        JsonObject v = t.deepCopy();
        String id = str(t, "id");
        List<JsonObject> ss = db.where("stories", s -> has(s, "topic_ids", id));
        v.addProperty("participant_count", (int) ss.stream().map(s -> str(s, "user_id")).distinct().count());
        v.addProperty("read_count", ss.stream().mapToInt(s -> (int) num(s, "read_count")).sum() + (int) num(t, "read_count"));
        JsonArray avatars = new JsonArray();
        ss.stream().map(s -> str(s, "user_id")).distinct().limit(3).forEach(u -> avatars.add(url(str(db.get("users", u), "avatar"))));
        v.add("avatars", avatars);
        v.addProperty("image", url(str(t, "image")));
        v.add("topic_stats", o("story_count", ss.size(), "participant_count", v.get("participant_count"), "read_count", v.get("read_count")));
        return v;
    }
}
