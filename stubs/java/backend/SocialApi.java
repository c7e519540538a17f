// Part of the stand-in for the app's own backend server (see StandInBackend): the community and the rest. Stories
// (publish, edit, delete, save), feeds (following feed, likes, reposts), comments and their likes, topics,
// interaction messages, recommended users, followed sellers' new items, auctions and their items, auction and
// activity applications, live rooms, crowd votes, and story product tags.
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
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

final class SocialApi {
    private SocialApi() {
    }

    static JsonElement json(Req r, String k) {
        JsonElement e = r.body.get(k);
        if (e != null && e.isJsonPrimitive() && (e.getAsString().startsWith("[") || e.getAsString().startsWith("{"))) e = JsonParser.parseString(e.getAsString());
        return e;
    }

    static JsonObject story(Store db, String id) {
        JsonObject s = db.get("stories", id);
        if (s == null || bool(s, "archived")) throw halt(404, "StoryNotFound", "内容已删除");
        return s;
    }

    static JsonObject feed(Store db, String id) {
        JsonObject f = db.get("feeds", id);
        if (f == null || bool(f, "is_delete")) throw halt(404, "FeedNotFound", "动态已删除");
        return f;
    }

    static JsonObject feedOf(Store db, JsonObject s) {
        return db.first("feeds", f -> str(f, "story_id").equals(str(s, "id")));
    }

    /** Engagement used to rank stories: saves, likes and comments. */
    static int heat(Store db, JsonObject s) {
        JsonObject f = feedOf(db, s);
        int n = strs(s, "favoured_by").size() * 2 + (int) num(s, "read_count") / 10;
        if (f != null) n += strs(f, "liked_by").size() + (int) db.all("feed_comments").stream().filter(c -> str(c, "feeditem_id").equals(str(f, "id"))).count();
        return n + (bool(s, "featured") ? 1000 : 0) - (bool(s, "unrecommended") ? 1000 : 0);
    }

    static List<JsonObject> stories(Store db, Req r) {
        String q = r.s("query", r.s("keyword")), topic = r.s("topic_id", r.s("topic"));
        List<JsonObject> ss = db.where("stories", s -> !bool(s, "archived") && !bool(s, "limited")
                && (q.isEmpty() || ShopApi.contains(str(s, "title") + " " + str(s, "description"), q))
                && (topic.isEmpty() || has(s, "topic_ids", topic)));
        JsonObject me = r.me();
        if (me != null) ss.removeIf(s -> has(me, "blocked", str(s, "user_id")));
        if (r.s("sort_by").equals("hot")) ss.sort(Comparator.comparingInt((JsonObject s) -> heat(db, s)).reversed());
        else ss.sort(Store.newest());
        return ss;
    }

    static JsonArray storyList(View v, List<JsonElement> items, JsonObject me) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(v.story(e.getAsJsonObject(), me));
        return a;
    }

    static JsonObject feedPage(Store db, View v, Req r, List<JsonObject> fs) {
        fs.sort(Comparator.comparingDouble((JsonObject f) -> num(f, "id")).reversed());
        long max = (long) r.d("max_key", 0);
        if (max > 0) fs.removeIf(f -> num(f, "id") >= max);
        Page pg = new Page(fs, r, 10);
        JsonArray a = new JsonArray();
        pg.items.forEach(f -> a.add(v.feed(f.getAsJsonObject(), r.me(), true)));
        return o("data", a, "total", fs.size());
    }

    static void interact(Store db, Object ownerId, String kind, JsonObject actor, Object storyId, String text) {
        if (ownerId == null || str(actor, "id").equals(String.valueOf(ownerId))) return;
        db.insert("interactions", o("user_id", ownerId, "kind", kind, "actor_id", actor.get("id"), "story_id", storyId, "text", text));
    }

    /** A system message to a user: kept with the data and posted by the server into the user's IM system conversation. */
    static void systemMessage(Store db, Object userId, String title, String content, String type, String typeContent) {
        card(db, userId, o("title", title, "content", content, "type", type, "type_content", typeContent));
    }

    /** A system message with a card's fields (ui_type, action, product, products, report_id ...), kept and posted the same way. */
    static void card(Store db, Object userId, JsonObject fields) {
        JsonObject m = db.insert("system_messages", o("user_id", userId));
        fields.entrySet().forEach(e -> m.add(e.getKey(), e.getValue()));
        cn.leancloud.im.v2.LCIMConversation.postAsServer("sys-" + userId, "system", "user-" + userId, View.without(m, "user_id").toString());
    }

    static JsonObject commentList(Store db, View v, Req r, List<JsonObject> cs) {
        cs.sort(Comparator.comparingDouble(c -> num(c, "id")));
        Page pg = new Page(cs, r, 15);
        JsonArray a = new JsonArray();
        pg.items.forEach(c -> a.add(v.comment(c.getAsJsonObject(), r.me(), true)));
        return o("total", pg.total, "data", a, "display_count", pg.total);
    }

    static void register(StandInBackend app) {
        Store db = app.db;
        View v = new View(app);

        // ---- stories
        app.on("POST", "xapi/api/v1/stories", r -> {
            JsonObject me = r.need();
            if (me.has("access") && me.getAsJsonObject("access").has("community") && !bool(me.getAsJsonObject("access"), "community"))
                throw halt(403, "CommunityBannedError", "账号已被禁止发布内容");
            List<String> keys = r.list("image_keys");
            if (keys.isEmpty()) throw halt(400, "InvalidStoryError", "请添加图片或视频");
            if (r.s("title").length() > 20 || r.s("description").length() > 1000) throw halt(400, "InvalidStoryError", "标题或正文过长");
            if (!ShopApi.textOk(db, r.s("title") + r.s("description"))) throw halt(400, "CensorRejected", "内容包含违规信息");
            JsonObject s = o("user_id", me.get("id"), "title", r.s("title"), "description", r.s("description"), "type", r.s("type", "image"), "read_count", 0,
                    "favoured_by", new JsonArray(), "order_id", r.s("order_id"));
            JsonArray ka = new JsonArray();
            keys.forEach(ka::add);
            s.add("image_keys", ka);
            JsonArray topics = new JsonArray(), brands = new JsonArray();
            for (String t : r.list("topics")) {
                JsonObject tp = db.get("topics", t);
                if (tp == null) tp = db.first("topics", x -> str(x, "name").equals(t));
                if (tp != null) topics.add(tp.get("id"));
            }
            for (String b : r.list("brand_ids")) if (db.get("brands", b) != null) brands.add(Store.idValue(b));
            s.add("topic_ids", topics);
            s.add("brand_ids", brands);
            JsonElement tags = json(r, "description_tags");
            if (tags != null) s.add("description_tags", tags);
            JsonElement itags = json(r, "image_tags");
            if (itags != null) s.add("image_tags", itags);
            db.insert("stories", s);
            JsonObject f = db.insert("feeds", o("type", "story_publish", "user_id", me.get("id"), "story_id", s.get("id"), "content", r.s("title"), "liked_by", new JsonArray()));
            if (tags != null && tags.isJsonArray()) for (JsonElement t : tags.getAsJsonArray())
                if (t.isJsonObject() && str(t.getAsJsonObject(), "content_type").equals("user"))
                    interact(db, Store.idValue(str(t.getAsJsonObject(), "content_id")), "mentions", me, s.get("id"), r.s("title"));
            return v.story(s, me);
        });
        app.on(new String[]{"GET xapi/api/v1/stories/{id}"}, r -> {
            JsonObject s = story(db, r.s("id"));
            s.addProperty("read_count", num(s, "read_count") + 1);
            JsonObject out = v.story(s, r.me());
            JsonObject f = feedOf(db, s);
            if (f != null) {
                out.add("compact_feeditem", v.feed(f, r.me(), false));
                JsonArray hits = new JsonArray();
                db.where("feed_comments", c -> str(c, "feeditem_id").equals(str(f, "id"))).stream().sorted(Comparator.comparingInt(c -> -strs(c, "liked_by").size()))
                        .limit(3).forEach(c -> hits.add(v.comment(c, r.me(), false)));
                out.add("hit_comments", hits);
            }
            return out;
        });
        app.on("PATCH", "xapi/api/v1/stories/{id}", r -> {
            JsonObject me = r.need();
            JsonObject s = story(db, r.s("id"));
            boolean owner = str(s, "user_id").equals(str(me, "id"));
            boolean moderator = bool(me, "story_whitelist");
            if (!owner && !moderator) throw halt(403, "PermissionDenied", "无权修改");
            if (owner) for (String k : new String[]{"title", "description"}) if (r.has(k)) s.addProperty(k, r.s(k));
            if (owner && r.has("image_keys")) {
                JsonArray ka = new JsonArray();
                r.list("image_keys").forEach(ka::add);
                s.add("image_keys", ka);
            }
            if (moderator) for (String k : new String[]{"limited", "featured", "unrecommended", "limit", "feature"})
                if (r.has(k)) s.addProperty(k.equals("limit") ? "limited" : k.equals("feature") ? "featured" : k, r.b(k));
            // The moderation menu's boost: "0" limits the story, "2" features it.
            if (moderator && r.has("boost")) s.addProperty(r.s("boost").equals("0") ? "limited" : "featured", true);
            s.addProperty("updated_at", Store.now());
            return v.story(s, me);
        });
        app.on("DELETE", "xapi/api/v1/stories/{id}", r -> {
            JsonObject s = story(db, r.s("id"));
            if (!str(s, "user_id").equals(str(r.need(), "id"))) throw halt(403, "PermissionDenied", "只能删除自己的内容");
            s.addProperty("archived", true);
            JsonObject f = feedOf(db, s);
            if (f != null) f.addProperty("is_delete", true);
            return new JsonObject();
        });
        app.on(new String[]{"GET xapi/api/v2/stories", "GET xapi/api/v2/stories/recommends"}, r -> {
            List<JsonObject> ss = stories(db, r);
            if (r.path.endsWith("recommends")) {
                // label is the id of a tab from homepage_tabs/stories: a recommend tab takes every story, others their name.
                String tab = r.s("label"), label = tab;
                for (JsonElement t : Store.arr(db.obj("static"), "xapi/api/v1/homepage_tabs/stories"))
                    if (str(t.getAsJsonObject(), "id").equals(tab)) label = str(t.getAsJsonObject(), "type").equals("recommend") ? "" : str(t.getAsJsonObject(), "name");
                final String name = label;
                if (!name.isEmpty() && !name.equals("推荐")) ss.removeIf(s -> strs(s, "topic_ids").stream().map(t -> str(db.get("topics", t), "name")).noneMatch(name::equals)
                        && !str(s, "type").equals(name));
                ss.sort(Comparator.comparingInt((JsonObject s) -> heat(db, s)).reversed());
            }
            if (r.b("total_only")) return o("data", new JsonArray(), "total", ss.size());
            Page pg = new Page(ss, r, 20);
            return o("data", storyList(v, pg.items, r.me()), "total", pg.total);
        });
        app.on("GET", "xapi/api/v3/stories/recommends", r -> {
            List<JsonObject> ss = stories(db, r);
            ss.sort(Comparator.comparingInt((JsonObject s) -> heat(db, s)).reversed());
            Page pg = new Page(ss, r, 20);
            JsonArray a = new JsonArray();
            for (JsonElement s : pg.items) {
                JsonObject f = feedOf(db, s.getAsJsonObject());
                if (f != null) a.add(v.feed(f, r.me(), true));
            }
            return o("data", a, "total", pg.total);
        });
        app.on(new String[]{"GET xapi/api/v1/stories/selected", "GET xapi/api/v1/airecs/stories"}, r -> {
            List<JsonObject> ss = stories(db, r);
            ss.sort(Comparator.comparingInt((JsonObject s) -> heat(db, s)).reversed());
            Page pg = new Page(ss, r, 10);
            return r.path.contains("airecs") ? storyList(v, pg.items, r.me()) : o("total", pg.total, "data", storyList(v, pg.items, r.me()));
        });
        app.on("GET", "xapi/api/v1/stories/discussion", r -> {
            List<JsonObject> ss = db.where("stories", s -> str(s, "type").equals("discussion") && !bool(s, "archived"));
            ss.sort(Store.newest());
            Page pg = new Page(ss, r, 20);
            JsonArray a = new JsonArray();
            for (JsonElement e : pg.items) {
                JsonObject s = v.story(e.getAsJsonObject(), r.me());
                s.add("compact_feeditem", s.get("feeditem"));
                a.add(s);
            }
            return o("data", a, "total", pg.total);
        });
        app.on("GET", "xapi/api/v2/stories/scenes", r -> {
            JsonObject s = story(db, r.s("story_id"));
            String scene = r.s("scene"), sid = r.s("scene_id");
            List<JsonObject> ss = db.where("stories", x -> !bool(x, "archived") && !str(x, "id").equals(str(s, "id")) && (scene.equals("topic") ? has(x, "topic_ids", sid)
                    : scene.equals("user") ? str(x, "user_id").equals(sid.isEmpty() ? str(s, "user_id") : sid)
                    : strs(x, "topic_ids").stream().anyMatch(t -> has(s, "topic_ids", t)) || strs(x, "brand_ids").stream().anyMatch(b -> has(s, "brand_ids", b))
                    || str(x, "user_id").equals(str(s, "user_id"))));
            ss.sort(Store.newest());
            return storyList(v, new Page(ss, r, 20).items, r.me());
        });
        app.on("POST", "xapi/api/v2/favourites/stories/{story_id}", r -> {
            JsonObject me = r.need();
            JsonObject s = story(db, r.s("story_id"));
            if (Store.toggle(s, "favoured_by", str(me, "id"), true)) interact(db, s.get("user_id"), "likes", me, s.get("id"), "收藏了你的笔记");
            return o("story_id", s.get("id"), "favourite_count", strs(s, "favoured_by").size());
        });
        app.on("DELETE", "xapi/api/v2/favourites/stories/{story_id}", r -> {
            Store.toggle(story(db, r.s("story_id")), "favoured_by", str(r.need(), "id"), false);
            return new Resp(204, null);
        });
        app.on(new String[]{"GET xapi/api/v2/favourites/{id}/stories", "GET xapi/api/v1/users/{id}/stories", "GET xapi/api/v1/users/{id}/tagged_on_stories"}, r -> {
            String uid = r.uid(r.has("id") ? "id" : "user_id");
            List<JsonObject> ss = db.where("stories", s -> !bool(s, "archived") && (r.path.contains("favourites") ? has(s, "favoured_by", uid)
                    : r.path.endsWith("tagged_on_stories") ? s.has("description_tags") && s.get("description_tags").toString().contains("\"content_id\":" + uid)
                    || s.has("description_tags") && s.get("description_tags").toString().contains("\"content_id\":\"" + uid + "\"")
                    : str(s, "user_id").equals(uid)));
            ss.sort(Store.newest());
            Page pg = new Page(ss, r, 20);
            return o("total", pg.total, "data", storyList(v, pg.items, r.me()));
        });
        app.on(new String[]{"GET xapi/api/v1/users/{id}/tagged_users", "GET xapi/api/v1/users/{id}/text_tagged_users"}, r -> {
            String uid = r.uid("id");
            List<String> ids = new ArrayList<>();
            for (JsonObject s : db.where("stories", s -> str(s, "user_id").equals(uid) && s.has("description_tags")))
                for (JsonElement t : s.getAsJsonArray("description_tags"))
                    if (t.isJsonObject() && str(t.getAsJsonObject(), "content_type").equals("user") && !ids.contains(str(t.getAsJsonObject(), "content_id")))
                        ids.add(str(t.getAsJsonObject(), "content_id"));
            List<JsonElement> us = ids.stream().map(id -> v.userShort(id, r.me())).filter(x -> x != null).collect(Collectors.toList());
            return new Page(us, r, 20).array();
        });

        // ---- feeds
        app.on("GET", "xapi/api/v3/feeds", r -> {
            JsonObject me = r.need();
            if (!r.has("max_key")) me.addProperty("feeds_read_at", System.currentTimeMillis());
            List<String> follow = strs(me, "following");
            List<JsonObject> fs = db.where("feeds", f -> !bool(f, "is_delete") && (follow.contains(str(f, "user_id")) || str(f, "user_id").equals(str(me, "id"))));
            return feedPage(db, v, r, fs);
        });
        app.on("GET", "xapi/api/v1/users/{id}/feeds", r -> {
            String uid = r.uid("id");
            return feedPage(db, v, r, db.where("feeds", f -> !bool(f, "is_delete") && str(f, "user_id").equals(uid)));
        });
        app.on("GET", "xapi/api/v2/feeds/unread", r -> {
            JsonObject me = r.need();
            long seen = Store.lng(me, "feeds_read_at");
            List<String> follow = strs(me, "following");
            long n = db.all("feeds").stream().filter(f -> follow.contains(str(f, "user_id")) && Store.time(f, "created_at") > seen).count();
            return o("has_unread", n > 0, "unread_count", n);
        });
        app.on("POST", "xapi/api/v2/feeds", r -> {
            JsonObject me = r.need();
            String content = r.s("content");
            if (content.length() > 140) throw halt(400, "ContentTooLongError", "内容不能超过140字");
            JsonObject ref = feed(db, r.s("referred_feeditem_id", r.s("feeditem_id")));
            JsonObject f = db.insert("feeds", o("type", "feeditem_share", "user_id", me.get("id"), "content", content, "referred_feeditem_id", ref.get("id"), "liked_by", new JsonArray()));
            interact(db, ref.get("user_id"), "reposts", me, ref.get("story_id"), content);
            return v.feed(f, me, true);
        });
        app.on("DELETE", "xapi/api/v2/feeds/{id}", r -> {
            JsonObject f = feed(db, r.s("id"));
            if (!str(f, "user_id").equals(str(r.need(), "id"))) throw halt(403, "PermissionDenied", "只能删除自己的动态");
            f.addProperty("is_delete", true);
            return v.feed(f, r.me(), false);
        });
        app.on(new String[]{"POST xapi/api/v2/feeds/{id}/like", "POST xapi/api/v2/feeds/{id}/dislike"}, r -> {
            JsonObject me = r.need();
            JsonObject f = feed(db, r.s("id"));
            boolean on = r.path.endsWith("/like");
            if (Store.toggle(f, "liked_by", str(me, "id"), on) && on) interact(db, f.get("user_id"), "likes", me, f.get("story_id"), "赞了你的动态");
            return v.feed(f, me, true);
        });
        app.on("GET", "xapi/api/v2/feeds/{id}/likers", r -> {
            JsonObject f = feed(db, r.s("id"));
            List<JsonElement> us = new ArrayList<>();
            List<String> likers = strs(f, "liked_by");
            for (int i = likers.size() - 1; i >= 0; i--) if (db.get("users", likers.get(i)) != null) us.add(v.userShort(likers.get(i), r.me()));
            return new Page(us, r, 20).dataTotal();
        });

        // ---- comments
        app.on("GET", "xapi/api/v2/feeds/{id}/comments", r -> {
            JsonObject f = feed(db, r.s("id"));
            List<JsonObject> cs = db.where("feed_comments", c -> str(c, "feeditem_id").equals(str(f, "id")) && str(c, "parent_id").isEmpty() && !bool(c, "is_delete"));
            String cid = r.s("comment_id");
            if (!cid.isEmpty()) {
                // The comment asked for goes first (a notification opens it), then the rest.
                cs.sort(Comparator.comparingInt(c -> str(c, "id").equals(cid) ? 0 : 1));
                JsonObject out = commentList(db, v, r, cs);
                JsonArray a = out.getAsJsonArray("data");
                List<JsonElement> all = Store.elements(a);
                all.sort(Comparator.comparingInt(c -> str(c.getAsJsonObject(), "id").equals(cid) ? 0 : 1));
                out.add("data", list(all));
                return out;
            }
            return commentList(db, v, r, cs);
        });
        app.on("GET", "xapi/api/v2/feeds/{id}/comments/{commend_id}", r -> commentList(db, v, r,
                db.where("feed_comments", c -> str(c, "parent_id").equals(r.s("commend_id")) && !bool(c, "is_delete"))));
        app.on("GET", "xapi/api/v1/feeditem_comments/{id}", r -> {
            JsonObject c = db.get("feed_comments", r.s("id"));
            if (c == null) throw halt(404, "CommentNotFound", "评论已删除");
            return v.comment(c, r.me(), false);
        });
        app.on("POST", "xapi/api/v2/feeds/comments", r -> {
            JsonObject me = r.need();
            JsonObject f = feed(db, r.s("feeditem_id"));
            String text = r.s("comment");
            if (text.isEmpty() && r.s("image_key").isEmpty()) throw halt(400, "EmptyCommentError", "请输入评论内容");
            if (text.length() > 140) throw halt(400, "ContentTooLongError", "评论不能超过140字");
            if (!ShopApi.textOk(db, text)) throw halt(400, "CensorRejected", "内容包含违规信息");
            String parent = r.s("parent_id");
            if (!parent.isEmpty() && db.get("feed_comments", parent) == null) throw halt(404, "CommentNotFound", "评论已删除");
            JsonObject c = db.insert("feed_comments", o("feeditem_id", f.get("id"), "comment", text, "parent_id", parent, "commentator_id", me.get("id"),
                    "audience_id", r.has("audience_id") ? Store.idValue(r.s("audience_id")) : null, "image_key", r.s("image_key"), "liked_by", new JsonArray()));
            interact(db, f.get("user_id"), "comments", me, f.get("story_id"), text);
            if (r.has("audience_id") && !r.s("audience_id").equals(str(f, "user_id"))) interact(db, Store.idValue(r.s("audience_id")), "comments", me, f.get("story_id"), text);
            return v.comment(c, me, false);
        });
        app.on("DELETE", "xapi/api/v2/feeds/{id}/comments/{commend_id}", r -> {
            JsonObject me = r.need();
            JsonObject f = feed(db, r.s("id"));
            JsonObject c = db.get("feed_comments", r.s("commend_id"));
            if (c == null) throw halt(404, "CommentNotFound", "评论已删除");
            if (!str(c, "commentator_id").equals(str(me, "id")) && !str(f, "user_id").equals(str(me, "id"))) throw halt(403, "PermissionDenied", "无权删除");
            c.addProperty("is_delete", true);
            db.removeIf("feed_comments", x -> x == c || str(x, "parent_id").equals(str(c, "id")));
            return v.comment(c, me, false);
        });
        app.on(new String[]{"POST xapi/api/v2/feeds/{id}/comments/{commend_id}/like", "POST xapi/api/v2/feeds/{id}/comments/{commend_id}/dislike"}, r -> {
            JsonObject me = r.need();
            JsonObject c = db.get("feed_comments", r.s("commend_id"));
            if (c == null) throw halt(404, "CommentNotFound", "评论已删除");
            boolean on = r.path.endsWith("/like");
            if (Store.toggle(c, "liked_by", str(me, "id"), on) && on)
                interact(db, c.get("commentator_id"), "likes", me, feed(db, r.s("id")).get("story_id"), "赞了你的评论");
            return v.comment(c, me, false);
        });

        // ---- topics
        app.on(new String[]{"GET xapi/api/v1/topics", "GET xapi/api/v1/topics/selected"}, r -> {
            List<JsonObject> ts = db.where("topics", t -> !t.has("enabled") || bool(t, "enabled"));
            if (r.path.endsWith("selected")) ts.removeIf(t -> !bool(t, "selected"));
            ts.sort(Comparator.comparingInt((JsonObject t) -> (int) db.all("stories").stream().filter(s -> has(s, "topic_ids", str(t, "id"))).count()).reversed());
            Page pg = new Page(ts, r, 30);
            return o("data", list(pg.items.stream().map(t -> v.topic(t.getAsJsonObject())).collect(Collectors.toList())), "total", pg.total);
        });
        app.on(new String[]{"GET xapi/api/v1/topics/{id}", "GET xapi/api/v1/topics/{id}/stats"}, r -> {
            JsonObject t = db.get("topics", r.s("id"));
            if (t == null) throw halt(404, "TopicNotFound", "话题不存在");
            if (!r.path.endsWith("stats")) t.addProperty("read_count", num(t, "read_count") + 1);
            return v.topic(t);
        });
        app.on("GET", "xapi/api/v1/topics/search", r -> list(db.where("topics", t -> ShopApi.contains(str(t, "name"), r.s("input_query")))
                .stream().map(v::topic).collect(Collectors.toList())));
        app.on("POST", "xapi/api/v1/topics", r -> {
            JsonObject me = r.need();
            String name = r.s("name").trim();
            if (name.isEmpty() || name.length() > 20) throw halt(400, "InvalidTopicError", "话题名称不正确");
            if (db.first("topics", t -> str(t, "name").equals(name)) != null) throw halt(400, "TopicExistsError", "话题已存在");
            if (!ShopApi.textOk(db, name)) throw halt(400, "CensorRejected", "内容包含违规信息");
            return v.topic(db.insert("topics", o("name", name, "description", r.s("description"), "image", r.s("image_id"), "enabled", true,
                    "display_from", r.s("display_from"), "display_to", r.s("display_to"), "creator_id", me.get("id"))));
        });

        // ---- interaction messages
        app.on("GET", "xapi/api/v1/interactions/tabs", r -> {
            JsonObject me = r.need();
            JsonArray a = new JsonArray();
            String[][] kinds = {{"likes", "赞和收藏"}, {"comments", "评论和@"}, {"follows", "新增关注"}, {"reposts", "转发"}};
            for (String[] k : kinds) {
                long seen = Store.lng(me, "seen_" + k[0]);
                List<JsonObject> is = db.where("interactions", i -> str(i, "user_id").equals(str(me, "id")) && (str(i, "kind").equals(k[0]) || k[0].equals("comments") && str(i, "kind").equals("mentions")));
                long unread = is.stream().filter(i -> Store.time(i, "created_at") > seen).count();
                long last = is.stream().mapToLong(i -> Store.time(i, "created_at")).max().orElse(0);
                a.add(o("type", k[0], "text", k[1], "unread_count", unread, "last_viewed_at", seen, "last_updated_at", last, "src", ""));
            }
            return a;
        });
        app.on("GET", "xapi/api/v1/interactions/{kind}", r -> {
            JsonObject me = r.need();
            String kind = r.s("kind");
            me.addProperty("seen_" + kind, System.currentTimeMillis());
            List<JsonObject> is = db.where("interactions", i -> str(i, "user_id").equals(str(me, "id")) && (str(i, "kind").equals(kind) || kind.equals("comments") && str(i, "kind").equals("mentions")));
            is.sort(Store.newest());
            Page pg = new Page(is, r, 20);
            JsonArray a = new JsonArray();
            for (JsonElement e : pg.items) {
                JsonObject i = e.getAsJsonObject();
                JsonObject actor = db.get("users", str(i, "actor_id"));
                JsonObject s = db.get("stories", str(i, "story_id"));
                JsonArray av = new JsonArray();
                av.add(v.url(str(actor, "avatar")));
                // The app shows "<user> <title>": a like's text is its action; other kinds' text is what was written.
                String k = str(i, "kind"), title = k.equals("likes") ? str(i, "text") : k.equals("follows") ? "关注了你"
                        : k.equals("reposts") ? "转发了你的动态" : k.equals("mentions") ? "提到了你" : "评论了你的动态";
                a.add(o("id", str(i, "id"), "created_at", str(i, "created_at"), "avatars", av, "user", v.userShort(actor, me),
                        "content", o("title", title, "description", k.equals("likes") ? "" : str(i, "text"), "summary", s == null ? "" : str(s, "title"), "username", str(actor, "nickname"),
                                "usernames", list(List.of(new JsonPrimitive(str(actor, "nickname")))),
                                "followed", has(me, "following", str(actor, "id")), "is_author", s != null && str(s, "user_id").equals(str(me, "id"))),
                        "story", s == null ? null : o("id", str(s, "id"), "title", str(s, "title"), "type", str(s, "type"), "archived", bool(s, "archived"),
                                "front_image", v.url(strs(s, "image_keys").isEmpty() ? "" : strs(s, "image_keys").get(0)))));
            }
            return o("data", a);
        });

        // ---- recommended users and followed sellers
        app.on(new String[]{"GET xapi/api/v1/recommendations/followees", "GET xapi/api/v2/feeds/recommended_users", "GET xapi/api/v1/recommendations/{id}/followees",
                "GET xapi/api/v2/users/selected"}, r -> {
            JsonObject me = r.me();
            String mid = r.myId();
            String like = r.has("id") ? r.s("id") : "";
            String label = r.s("label_id", r.s("label"));
            List<JsonObject> us = db.where("users", u -> !str(u, "id").equals(mid) && !(me != null && has(me, "following", str(u, "id"))) && !bool(u, "is_delete")
                    && !str(u, "id").equals(like) && (!r.path.contains("selected") || bool(u, "selected") || bool(u, "is_business"))
                    && (label.isEmpty() || Store.strs(u, "seller_labels").contains(label) || has(u, "label_ids", label)));
            if (!like.isEmpty()) {
                JsonObject base = db.get("users", like);
                us.sort(Comparator.comparingInt(u -> (int) -strs(u, "following").stream().filter(f -> has(base, "following", f)).count()));
            } else us.sort(Comparator.comparingInt(u -> -v.followers(str(u, "id"))));
            Page pg = new Page(us, r, 20);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : pg.items) {
                JsonObject u = e.getAsJsonObject();
                JsonObject x = v.user(u, me);
                List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(str(u, "id")) && View.onSale(p));
                ps.sort(Store.newest());
                x.add("sellable_products", v.products(ps.stream().limit(3).collect(Collectors.toList()), me));
                x.addProperty("recommend_description", ps.size() + "件在售");
                if (r.path.equals("xapi/api/v1/recommendations/followees")) {
                    // RecommendFollowerUser: a card with a few products and stories.
                    JsonArray cards = new JsonArray(), stories = new JsonArray();
                    ps.stream().limit(3).forEach(p -> cards.add(o("brand_name", str(p, "brand"), "image", v.url(strs(p, "image_keys").isEmpty() ? "" : strs(p, "image_keys").get(0)),
                            "price", (int) num(p, "price"))));
                    db.where("stories", s -> str(s, "user_id").equals(str(u, "id")) && !bool(s, "archived")).stream().limit(3)
                            .forEach(s -> stories.add(o("title", str(s, "title"), "image", v.url(strs(s, "image_keys").isEmpty() ? "" : strs(s, "image_keys").get(0)))));
                    x = o("id", str(u, "id"), "username", str(u, "nickname"), "avatar", v.url(str(u, "avatar")), "contracted", bool(u, "contracted"),
                            "products", cards, "stories", stories, "sellable_count", ps.size(), "follower_count", v.followers(str(u, "id")),
                            "recommend_description", ps.size() + "件在售", "jump_target", "heishiapp://user?id=" + str(u, "id"), "display_type", "products",
                            "user_labels", u.has("labels") ? u.get("labels") : new JsonArray());
                }
                out.add(x);
            }
            if (r.path.contains("recommendations/") && !like.isEmpty()) return o("users", list(out));
            return o("data", list(out), "total", pg.total);
        });
        app.on("GET", "xapi/api/v2/users/selected/labels", r -> o("data", list(db.all("seller_labels")), "total", db.col("seller_labels").size()));
        app.on("GET", "xapi/api/v2/users/selected/labels/{id}", r -> {
            JsonObject l = db.get("seller_labels", r.s("id"));
            if (l == null) throw halt(404, "LabelNotFound", "分类不存在");
            return l;
        });
        app.on(new String[]{"GET xapi/api/v3/feeds/followees", "GET xapi/api/v2/feeds/followees"}, r -> {
            JsonObject me = r.need();
            List<JsonObject> us = strs(me, "following").stream().map(id -> db.get("users", id)).filter(u -> u != null).collect(Collectors.toList());
            us.sort(Comparator.comparingLong(u -> -db.all("products").stream().filter(p -> str(p, "user_id").equals(str(u, "id"))).mapToLong(p -> Store.time(p, "created_at")).max().orElse(0)));
            Page pg = new Page(us, r, 20);
            return o("data", list(pg.items.stream().map(u -> o("user", v.userShort(u.getAsJsonObject(), me))).collect(Collectors.toList())), "total", pg.total);
        });
        app.on("GET", "xapi/api/v3/feeds/followees/{id}/products", r -> {
            List<JsonObject> ps = db.where("products", p -> str(p, "user_id").equals(r.s("id")) && View.onSale(p));
            ps.sort(Store.newest());
            Page pg = new Page(ps, r, 20);
            long seen = r.me() == null ? 0 : Store.lng(r.me(), "seen_seller_" + r.s("id"));
            JsonArray a = new JsonArray();
            for (JsonElement p : pg.items) {
                JsonObject x = v.product(p.getAsJsonObject(), r.me());
                x.addProperty("unread", Store.time(p.getAsJsonObject(), "created_at") > seen);
                a.add(x);
            }
            if (r.me() != null) r.me().addProperty("seen_seller_" + r.s("id"), System.currentTimeMillis());
            return o("data", a, "total", pg.total);
        });
        app.on("GET", "xapi/api/v3/feeds/followees_newest_products", r -> {
            JsonObject me = r.need();
            List<String> follow = strs(me, "following");
            List<JsonObject> ps = db.where("products", p -> follow.contains(str(p, "user_id")) && View.onSale(p));
            ps.sort(Store.newest());
            List<JsonObject> top = ps.stream().limit(10).collect(Collectors.toList());
            JsonArray users = new JsonArray();
            top.stream().map(p -> str(p, "user_id")).distinct().forEach(u -> users.add(v.userShort(u, me)));
            return o("products", v.products(top, me), "users", users);
        });

        // ---- auctions
        app.on("GET", "xapi/api/v1/auctions", r -> {
            String st = r.s("status");
            List<JsonObject> as = db.where("auctions", a -> st.isEmpty() || auctionStatus(a).equals(st) || st.equals("history") && auctionStatus(a).equals("finished")
                    || (st.equals("current") || st.equals("not_finished")) && !auctionStatus(a).equals("finished"));
            as.sort(Comparator.comparingLong(a -> Store.time(a, "begin_at")));
            Page pg = new Page(as, r, 20);
            return o("data", list(pg.items.stream().map(a -> auction(a.getAsJsonObject(), r.me())).collect(Collectors.toList())), "total", pg.total);
        });
        app.on("GET", "xapi/api/v1/auctions/{id}", r -> auction(needAuction(db, r.s("id")), r.me()));
        app.on(new String[]{"GET xapi/api/v1/auctions/{id}/items", "GET xapi/api/v1/auctions/{auction_id}/one_prices"}, r -> {
            JsonObject a = needAuction(db, r.s("id", r.s("auction_id")));
            boolean one = r.path.endsWith("one_prices");
            JsonArray items = new JsonArray();
            for (JsonElement e : Store.arr(a, "items")) {
                JsonObject it = e.getAsJsonObject();
                if (one != bool(it, "one_price")) continue;
                JsonObject x = it.deepCopy();
                x.addProperty("auction_id", str(a, "id"));
                x.add("product", v.product(db.get("products", str(it, "product_id")), r.me()));
                items.add(x);
            }
            return o("total", items.size(), "data", items);
        });
        app.on("GET", "xapi/api/v1/auctions/{id}/token", r -> {
            JsonObject me = r.need();
            JsonObject a = needAuction(db, r.s("id"));
            if (auctionStatus(a).equals("finished")) throw halt(400, "AuctionFinishedError", "此竞价活动已结束");
            // A JWT whose claims the hall reads: can_bid once the buyer's deposit (if one is asked) is paid.
            boolean paid = !a.has("requirement_options") || db.first("deposits", d -> str(d, "auction_id").equals(str(a, "id"))
                    && str(d, "user_id").equals(str(me, "id")) && str(d, "status").equals("paid")) != null;
            return o("token", jwt(o("auction_id", str(a, "id"), "user_id", str(me, "id"), "can_bid", paid)), "url", app.base);
        });
        app.on("POST", "xapi/api/v1/auctions/{id}/remind", r -> {
            JsonObject me = r.need();
            JsonObject a = needAuction(db, r.s("id"));
            Store.toggle(a, "reminded_by", str(me, "id"), !has(a, "reminded_by", str(me, "id")));
            return auction(a, me);
        });
        app.on("POST", "xapi/api/v1/auctions/{id}/deposits", r -> {
            JsonObject me = r.need();
            JsonObject a = needAuction(db, r.s("id"));
            JsonObject have = db.first("deposits", d -> str(d, "auction_id").equals(str(a, "id")) && str(d, "user_id").equals(str(me, "id")));
            if (have == null) {
                double fen = a.has("requirement_options") ? num(a.getAsJsonObject("requirement_options").getAsJsonObject("deposit"), "amount_as_fen") : 50000;
                have = db.insert("deposits", o("user_id", me.get("id"), "auction_id", a.get("id"), "type", "auction_buyer_deposit", "status", "pending_pay",
                        "total_amount_as_fen", fen, "title", "竞价保证金", "description", str(a, "title")));
            }
            return o("id", str(have, "id"), "auction_id", str(a, "id"), "user_id", me.get("id"), "deposit_id", str(have, "id"), "created_at", str(have, "created_at"));
        });
        app.on("GET", "auction/v1/auctions/{id}/users", r -> {
            JsonObject a = needAuction(db, r.s("id"));
            JsonArray us = new JsonArray();
            db.where("deposits", d -> str(d, "auction_id").equals(str(a, "id")) && str(d, "status").equals("paid"))
                    .forEach(d -> {
                        JsonObject u = db.get("users", str(d, "user_id"));
                        if (u != null) us.add(o("id", str(u, "id"), "nickname", str(u, "nickname"), "avatar", v.url(str(u, "avatar"))));
                    });
            return o("users", us);
        });
        app.on("GET", "xapi/api/v1/auctions/{auction_id}/items/{item_id}/order", r -> {
            JsonObject me = r.need();
            JsonObject a = needAuction(db, r.s("auction_id"));
            JsonObject it = null;
            for (JsonElement e : Store.arr(a, "items")) if (str(e.getAsJsonObject(), "id").equals(r.s("item_id"))) it = e.getAsJsonObject();
            if (it == null) throw halt(404, "ItemNotFound", "拍品不存在");
            if (!str(it, "winner_id").equals(str(me, "id"))) throw halt(403, "NotWinnerError", "您未拍得此商品");
            JsonObject item = it;
            JsonObject o = db.first("orders", x -> str(x, "auction_item_id").equals(str(item, "id")) && str(x, "auction_id").equals(str(a, "id")));
            if (o == null) {
                JsonObject p = db.get("products", str(it, "product_id"));
                o = db.insert("orders", o("order_no", "AU" + System.currentTimeMillis(), "product_id", p.get("id"), "buyer_id", me.get("id"), "seller_id", p.get("user_id"),
                        "price", num(it, "deal_price"), "final_price", num(it, "deal_price"), "shipping_price", 0, "auction", true, "auction_id", a.get("id"),
                        "auction_item_id", it.get("id"), "total_count", 1));
                p.addProperty("stock", Math.max(0, (int) num(p, "stock") - 1));
                OrderApi.setStatus(db, o, "pending_pay");
            }
            return v.order(o, me);
        });
        app.on("GET", "xapi/api/v1/auctions/{id}/collections", r -> {
            JsonObject a = needAuction(db, r.s("id"));
            List<JsonObject> ps = new ArrayList<>();
            for (JsonElement e : Store.arr(a, "items")) {
                JsonObject p = db.get("products", str(e.getAsJsonObject(), "product_id"));
                if (p != null) ps.add(p);
            }
            Page pg = new Page(ps, r, 20);
            return o("total", pg.total, "data", v.products(pg.items, r.me()));
        });

        // ---- auction applications (sellers put items forward)
        app.on("GET", "xapi/api/v2/auctions/applications/parameters", r -> {
            JsonObject s = db.obj("settings");
            return o("min_products", s.has("auction_min_products") ? num(s, "auction_min_products") : 1, "max_products", s.has("auction_max_products") ? num(s, "auction_max_products") : 10,
                    "deposit_per_item_as_fen", s.has("auction_deposit_per_item_as_fen") ? num(s, "auction_deposit_per_item_as_fen") : 10000, "commission_rate", num(s, "auction_commission_rate"));
        });
        app.on("GET", "xapi/api/v2/auctions/applications", r -> {
            JsonObject me = r.need();
            List<JsonObject> as = db.where("auction_applications", a -> str(a, "user_id").equals(str(me, "id")));
            as.sort(Store.newest());
            Page pg = new Page(as, r, 20);
            JsonArray out = new JsonArray();
            for (JsonElement e : pg.items) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.add("auction", auction(db.get("auctions", str(a, "auction_id")), me));
                a.add("product", v.product(db.get("products", str(a, "product_id")), me));
                out.add(a);
            }
            return o("data", out, "total", pg.total);
        });
        app.on(new String[]{"GET xapi/api/v2/auctions/applications/products", "GET xapi/api/v2/auctions/applications/{id}/products"}, r -> {
            JsonObject me = r.need();
            List<JsonObject> ps = r.has("id")
                    ? db.where("auction_applications", a -> str(a, "id").equals(r.s("id")) && str(a, "user_id").equals(str(me, "id"))).stream()
                    .flatMap(a -> strs(a, "product_ids").stream()).map(id -> db.get("products", id)).filter(p -> p != null).collect(Collectors.toList())
                    : db.where("products", p -> str(p, "user_id").equals(str(me, "id")) && View.onSale(p)
                    && db.first("auction_applications", a -> has(a, "product_ids", str(p, "id")) && !str(a, "review_status").matches("reviewed_rejected|canceled")) == null);
            Page pg = new Page(ps, r, 20);
            return o("data", v.products(pg.items, me), "total", pg.total);
        });
        app.on("POST", "xapi/api/v2/auctions/applications", r -> {
            // the seller's items go forward for review; the platform arranges them into an auction later
            JsonObject me = r.need();
            JsonElement items = json(r, "product_ids");
            JsonArray arr = items != null && items.isJsonArray() ? items.getAsJsonArray() : new JsonArray();
            JsonObject s = db.obj("settings");
            if (arr.size() < (s.has("auction_min_products") ? num(s, "auction_min_products") : 1) || arr.size() > (s.has("auction_max_products") ? num(s, "auction_max_products") : 10))
                throw halt(400, "InvalidProductCount", "提报商品数量不符合要求");
            for (JsonElement e : arr) {
                JsonObject p = db.get("products", e.getAsString());
                if (p == null || !str(p, "user_id").equals(str(me, "id")) || !View.onSale(p)) throw halt(400, "InvalidProductError", "只能提报自己在售的商品");
            }
            JsonObject prev = db.get("auction_applications", r.s("prev_application_id"));
            if (prev != null && str(prev, "user_id").equals(str(me, "id"))) prev.addProperty("review_status", "canceled");
            double perItem = num(s, "auction_deposit_per_item_as_fen");
            JsonObject dep = db.insert("deposits", o("user_id", me.get("id"), "type", "auction_seller_deposit", "status", "pending_pay",
                    "total_amount_as_fen", perItem * arr.size(), "title", "竞价报名保证金", "description", "竞价专场提报"));
            db.insert("auction_applications", o("user_id", me.get("id"), "product_ids", arr, "product_id", arr.get(0).getAsString(), "review_status", "pending_review",
                    "deposit_id", dep.get("id"), "deposit_amount_as_fen", perItem * arr.size()));
            return dep;
        });
        app.on("DELETE", "xapi/api/v2/auctions/applications/{id}", r -> {
            JsonObject me = r.need();
            JsonObject a = db.get("auction_applications", r.s("id"));
            if (a == null || !str(a, "user_id").equals(str(me, "id"))) throw halt(404, "ApplicationNotFound", "报名不存在");
            if (!str(a, "review_status").matches("pending_review|reviewed_approved")) throw halt(400, "InvalidStatusError", "当前状态不能撤销");
            a.addProperty("review_status", "canceled");
            return a;
        });

        // ---- platform activities (提报)
        app.on("GET", "xapi/api/v1/activities", r -> {
            JsonObject me = r.me();
            JsonArray out = new JsonArray();
            long now = System.currentTimeMillis();
            for (JsonObject a : db.all("activities")) {
                // entries are open from apply_from to apply_to (else the activity's own dates); current: not ended yet
                long from = Store.time(a, a.has("apply_from") ? "apply_from" : "begin_at"), to = Store.time(a, a.has("apply_to") ? "apply_to" : "end_at");
                boolean applicable = from <= now && (to == 0 || now <= to), ended = Store.time(a, "end_at") != 0 && Store.time(a, "end_at") < now;
                if (r.has("current") && r.b("current") == ended || r.b("current_application") && !applicable) continue;
                JsonObject x = a.deepCopy();
                x.addProperty("applicable", applicable);
                x.addProperty("started", Store.time(a, "begin_at") <= now);
                List<JsonObject> mine = db.where("activity_applications", p -> str(p, "activity").equals(str(a, "name")) && str(p, "user_id").equals(r.myId()));
                long ok = mine.stream().filter(p -> str(p, "status").equals("approved")).count();
                x.add("product_application", o("approved_count", ok, "others_count", mine.size() - ok));
                out.add(x);
            }
            return o("data", out);
        });
        app.on(new String[]{"GET xapi/api/v1/activities/{name}/product_applications", "POST xapi/api/v1/activities/{name}/product_applications",
                "PATCH xapi/api/v1/activities/{name}/product_applications", "DELETE xapi/api/v1/activities/{name}/product_applications"}, r -> {
            JsonObject me = r.need();
            String name = r.s("name");
            if (db.first("activities", a -> str(a, "name").equals(name)) == null) throw halt(404, "ActivityNotFound", "活动不存在");
            if (r.method.equals("GET")) {
                List<JsonObject> ps = db.where("activity_applications", p -> str(p, "activity").equals(name) && str(p, "user_id").equals(str(me, "id")));
                Page pg = new Page(ps, r, 20);
                JsonArray out = new JsonArray();
                for (JsonElement e : pg.items) {
                    JsonObject x = e.getAsJsonObject().deepCopy();
                    x.add("product", v.product(db.get("products", str(x, "product_id")), me));
                    x.addProperty("activity_name", name);
                    out.add(x);
                }
                return o("data", out);
            }
            JsonElement items = json(r, "products");
            if (items == null) items = json(r, "applications"); // the add page's {applications: [{product_id, stock, sale_price}]}
            if (items == null) items = json(r, "product_ids");
            if (items == null) items = r.body.get("_");
            JsonArray done = new JsonArray();
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw halt(400, "NoProductError", "请选择商品");
            if (items.getAsJsonArray().size() > 50) throw halt(400, "TooManyError", "最多选择50件");
            boolean add = r.method.equals("POST"); // an entry names its listing; 编辑 and 移除 name the applications by their id
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject it = e.isJsonObject() ? e.getAsJsonObject() : o(add ? "product_id" : "id", e.getAsString());
                JsonObject named = add ? null : db.first("activity_applications", x -> str(x, "id").equals(str(it, "id")) && str(x, "activity").equals(name));
                String pid = named != null ? str(named, "product_id") : str(it, "product_id").isEmpty() ? str(it, "id") : str(it, "product_id");
                JsonObject p = db.get("products", pid);
                if (p == null || !str(p, "user_id").equals(str(me, "id")) || !add && named == null) continue;
                JsonObject have = add ? db.first("activity_applications", x -> str(x, "activity").equals(name) && str(x, "product_id").equals(pid)) : named;
                if (r.method.equals("DELETE")) {
                    db.remove("activity_applications", str(have, "id"));
                } else if (r.method.equals("PATCH")) {
                    for (String k : new String[]{"sale_price", "stock"}) if (it.has(k)) have.addProperty(k, num(it, k));
                } else if (have == null) {
                    have = db.insert("activity_applications", o("activity", name, "product_id", p.get("id"), "user_id", me.get("id"), "status", "pending_review", "stock", it.has("stock") ? num(it, "stock") : num(p, "stock"),
                            "sale_price", it.has("sale_price") ? num(it, "sale_price") : it.has("price") ? num(it, "price") : num(p, "price")));
                }
                done.add(add ? Store.idValue(pid) : have.get("id"));
            }
            if (!add && done.size() == 0) throw halt(404, "ApplicationNotFound", "报名商品不存在");
            return done;
        });

        // ---- live
        app.on("GET", "xapi/api/v1/live/streams/current", r -> {
            JsonObject l = db.first("live_streams", s -> bool(s, "live"));
            if (l == null) return new Resp(204, null);
            JsonObject out = l.deepCopy();
            out.add("user", v.userShort(str(l, "user_id"), r.me()));
            return out;
        });
        app.on("GET", "xapi/api/v1/live/streams/{id}/token", r -> {
            JsonObject me = r.need();
            JsonObject l = db.get("live_streams", r.s("id"));
            if (l == null || !bool(l, "live")) throw halt(400, "LiveEndedError", "直播已结束");
            return o("token", jwt(o("room_id", str(l, "id"), "user_id", str(me, "id"))), "url", app.base);
        });
        app.on("GET", "xapi/api/v1/live/streams/{id}/spus", r -> {
            JsonObject l = db.get("live_streams", r.s("id"));
            if (l == null) throw halt(404, "LiveNotFound", "直播不存在");
            return list(strs(l, "product_ids").stream().map(id -> db.get("products", id)).filter(p -> p != null).map(p -> liveProduct(v, p, r.me())).collect(Collectors.toList()));
        });
        app.on("GET", "xapi/api/v1/live/spus/{id}", r -> liveProduct(v, ShopApi.need(db, r.s("id")), r.me()));

        // ---- crowd votes
        app.on("GET", "xapi/api/v1/crowdvotes", r -> {
            JsonObject me = r.need();
            List<JsonObject> ps = db.where("products", p -> View.onSale(p) && bool(p, "crowdvote") && db.first("crowdvotes", c -> str(c, "product_id").equals(str(p, "id")) && str(c, "user_id").equals(str(me, "id"))) == null);
            return o("data", v.products(new Page(ps, r, 20).items, me));
        });
        app.on("POST", "xapi/api/v1/crowdvotes", r -> {
            JsonObject me = r.need();
            JsonElement votes = json(r, "votes");
            JsonArray in = votes != null && votes.isJsonArray() ? votes.getAsJsonArray() : StandInBackend.list(List.of(r.body));
            JsonArray out = new JsonArray();
            for (JsonElement e : in) {
                JsonObject x = e.getAsJsonObject();
                if (db.get("products", str(x, "product_id")) == null) continue;
                db.insert("crowdvotes", o("user_id", me.get("id"), "product_id", str(x, "product_id"), "result", str(x, "result").isEmpty() ? str(x, "vote") : str(x, "result")));
                long yes = db.all("crowdvotes").stream().filter(c -> str(c, "product_id").equals(str(x, "product_id")) && str(c, "result").matches("yes|like|up|1")).count();
                long all = db.all("crowdvotes").stream().filter(c -> str(c, "product_id").equals(str(x, "product_id"))).count();
                out.add(o("product_id", str(x, "product_id"), "result", yes + "/" + all, "version", "1"));
            }
            return o("votes", out);
        });

        // ---- story product tags
        app.on("GET", "edgeapp/v1/story/is_white_list", r -> o("isWhiteList", r.me() != null && bool(r.me(), "story_whitelist")));
        app.on("GET", "edgeapp/v1/story/product_list", r -> {
            JsonArray out = new JsonArray();
            for (String sid : r.list("story_ids")) {
                JsonObject s = db.get("stories", sid);
                if (s == null) continue;
                JsonArray ps = new JsonArray();
                for (String pid : strs(s, "product_ids")) {
                    JsonObject p = db.get("products", pid);
                    if (p != null) ps.add(storyProduct(v, db, p));
                }
                JsonArray tags = new JsonArray();
                if (s.has("image_tags")) for (JsonElement t : s.getAsJsonArray("image_tags")) if (str(t.getAsJsonObject(), "content_type").equals("Product")) tags.add(t);
                out.add(o("story_id", sid, "product_list", ps, "product_tags", tags));
            }
            return out;
        });
        app.on(new String[]{"POST edgeapp/v1/story/set_product_tag", "POST edgeapp/v1/story/edit_product_tag"}, r -> {
            JsonObject me = r.need();
            JsonObject s = story(db, r.s("story_id"));
            if (!str(s, "user_id").equals(str(me, "id"))) throw halt(403, "PermissionDenied", "只能编辑自己的内容");
            List<String> ids = r.list("product_ids");
            if (ids.isEmpty()) ids = r.list("goods_ids");
            if (ids.size() > 5) throw halt(400, "TooManyError", "最多关联5件商品");
            JsonArray a = new JsonArray();
            for (String id : ids) if (db.get("products", id) != null) a.add(Store.idValue(id));
            s.add("product_ids", a);
            return null;
        });
        app.on("GET", "edgeapp/v1/story/alternative_products", r -> {
            JsonObject me = r.need();
            String type = r.s("type");
            String uid = str(me, "id");
            List<JsonObject> ps = type.equals("bought") ? db.where("orders", o -> str(o, "buyer_id").equals(uid)).stream().map(o -> db.get("products", str(o, "product_id"))).filter(p -> p != null).distinct().collect(Collectors.toList())
                    : type.equals("favourite") ? ShopApi.favourites(db, uid)
                    : db.where("products", p -> str(p, "user_id").equals(uid) && !bool(p, "is_delete"));
            Page pg = new Page(ps, r, 20);
            JsonObject d = pg.pagination();
            d.add("items", list(pg.items.stream().map(p -> storyProduct(v, db, p.getAsJsonObject())).collect(Collectors.toList())));
            return d;
        });
        app.on("GET", "edgeapp/v1/m_goods/goods_list", r -> {
            String m = r.s("m_goods_id");
            JsonObject base = db.get("products", m);
            List<JsonObject> ps = db.where("products", p -> View.onSale(p) && (str(p, "spu_id").equals(m) || base != null && str(p, "title").equals(str(base, "title"))));
            Page pg = new Page(ps, r, 20);
            JsonObject d = pg.pagination();
            d.add("items", list(pg.items.stream().map(p -> storyProduct(v, db, p.getAsJsonObject())).collect(Collectors.toList())));
            return d;
        });
    }

    static JsonObject storyProduct(View v, Store db, JsonObject p) {
        JsonObject u = db.get("users", str(p, "user_id"));
        String img = strs(p, "image_keys").isEmpty() ? "" : v.url(strs(p, "image_keys").get(0));
        return o("id", str(p, "id"), "image_key", strs(p, "image_keys").isEmpty() ? "" : strs(p, "image_keys").get(0), "b2c_product", bool(p, "b2c"),
                "title", str(p, "title"), "product_image_url", img, "image_url", img, "price", num(p, "price"), "shop_image_url", v.url(str(u, "avatar")),
                "shop_name", str(u, "nickname"), "favourites_num", strs(p, "favoured_by").size(), "brand", str(p, "brand"));
    }

    static JsonObject liveProduct(View v, JsonObject p, JsonObject me) {
        JsonObject x = v.product(p, me);
        JsonArray urls = x.getAsJsonArray("images");
        x.add("image_urls", urls);
        JsonArray keys = new JsonArray();
        strs(p, "image_keys").forEach(keys::add);
        x.add("image_keys", keys);
        if (!x.has("skus")) {
            // A product without variants sells as one SKU (its own id, price and stock) under one attribute, its size.
            String size = strs(p, "size").isEmpty() ? "标准" : String.join(" ", strs(p, "size"));
            JsonArray attrs = new JsonArray(), values = new JsonArray(), skuAttrs = new JsonArray(), skus = new JsonArray();
            values.add(size);
            attrs.add(o("name", "规格", "values", values));
            skuAttrs.add(o("name", "规格", "value", size));
            skus.add(o("id", str(p, "id"), "spu_id", str(p, "id"), "stock", num(p, "stock"), "price", num(p, "price"), "brand", str(p, "brand"),
                    "title", str(p, "title"), "image_url", urls != null && urls.size() > 0 ? urls.get(0) : null, "size", size, "attributes", skuAttrs));
            x.add("skus", skus);
            x.add("attributes", attrs);
        }
        if (!x.has("attributes")) x.add("attributes", new JsonArray());
        return x;
    }

    /** A room token in JWT form: the app reads its claims and hands them to the socket connection. */
    static String jwt(JsonObject claims) {
        claims.addProperty("nonce", StandInBackend.token());
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) + "." + StandInBackend.token();
    }

    static JsonObject needAuction(Store db, String id) {
        JsonObject a = db.get("auctions", id);
        if (a == null) throw halt(404, "AuctionNotFound", "活动不存在");
        return a;
    }

    /** not_started (before begin_at), ongoing, finished (after finished_at), from the clock. */
    static String auctionStatus(JsonObject a) {
        long now = System.currentTimeMillis();
        if (Store.time(a, "finished_at") > 0 && Store.time(a, "finished_at") < now) return "finished";
        if (Store.time(a, "begin_at") > now) return "not_started";
        return "ongoing";
    }

    static JsonObject auction(JsonObject a, JsonObject me) {
        if (a == null) return null;
        JsonObject x = View.without(a, "items", "reminded_by");
        x.addProperty("status", auctionStatus(a));
        x.addProperty("live", auctionStatus(a).equals("ongoing"));
        x.addProperty("has_remind", me != null && has(a, "reminded_by", str(me, "id")));
        // the hall opens for entry this many minutes before the start (the seed's lead time)
        x.addProperty("open_in_minutes", (long) num(a, "open_in_minutes"));
        return x;
    }
}
