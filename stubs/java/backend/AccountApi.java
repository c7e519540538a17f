// Part of the stand-in for the app's own backend server (see StandInBackend): accounts. Verification codes, sign-up,
// sign-in (code, password, one-click code), tokens, the current user and profile edits, follows and blocks, wallet,
// withdrawals, real-name check, credits, tasks, brand follows, size preferences and addresses (v1 and edgeapp forms).
package backend;

import static backend.StandInBackend.halt;
import static backend.StandInBackend.list;
import static backend.StandInBackend.o;
import static backend.Store.arr;
import static backend.Store.bool;
import static backend.Store.has;
import static backend.Store.num;
import static backend.Store.str;
import static backend.Store.strs;

import backend.StandInBackend.Page;
import backend.StandInBackend.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

final class AccountApi {
    private AccountApi() {
    }

    static String prefix(String p) {
        String d = p.replaceAll("[^0-9]", "");
        return d.isEmpty() ? "86" : d;
    }

    static JsonObject byMobile(Store db, String pre, String mobile) {
        return db.first("users", u -> str(u, "mobile").equals(mobile) && prefix(str(u, "mobile_prefix")).equals(prefix(pre)));
    }

    static JsonObject rules(Store db) {
        return db.obj("auth");
    }

    /** Sends (stores) a new code for the number; a second request inside the resend interval is refused (429). */
    static String sendCode(Store db, String pre, String mobile) {
        if (mobile.isEmpty()) throw halt(400, "InvalidMobileError", "手机号码不能为空");
        JsonObject r = rules(db);
        long now = System.currentTimeMillis();
        JsonObject c = db.first("sms_codes", x -> str(x, "mobile").equals(mobile) && prefix(str(x, "mobile_prefix")).equals(prefix(pre)));
        long interval = r.has("resend_interval_s") ? Store.lng(r, "resend_interval_s") : 60;
        if (c != null && now - Store.lng(c, "sent_at") < interval * 1000) throw halt(429, "TooManyRequests", "请求过快");
        // No text message reaches the phone here: the code is only kept in sms_codes for codeOk to
        // compare, and a non-empty fixed_code in the auth rules gives every request that same
        // code.
        String code = str(r, "fixed_code");
        if (code.isEmpty()) {
            int len = r.has("code_length") ? (int) num(r, "code_length") : 6;
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < len; i++) b.append(StandInBackend.RND.nextInt(10));
            code = b.toString();
        }
        if (c == null) c = db.insert("sms_codes", o("mobile", mobile, "mobile_prefix", prefix(pre)));
        c.addProperty("code", code);
        c.addProperty("sent_at", now);
        return code;
    }

    static boolean codeOk(Store db, String pre, String mobile, String code) {
        if (code.isEmpty()) return false;
        JsonObject c = db.first("sms_codes", x -> str(x, "mobile").equals(mobile) && prefix(str(x, "mobile_prefix")).equals(prefix(pre)));
        long ttl = rules(db).has("code_ttl_s") ? Store.lng(rules(db), "code_ttl_s") : 600;
        return c != null && str(c, "code").equals(code) && System.currentTimeMillis() - Store.lng(c, "sent_at") <= ttl * 1000;
    }

    static void useCode(Store db, String mobile) {
        JsonObject c = db.first("sms_codes", x -> str(x, "mobile").equals(mobile));
        if (c != null) db.remove("sms_codes", str(c, "id"));
    }

    /** A new token for u; the user as the sign-in calls return it, with tk. */
    static JsonObject signedIn(StandInBackend app, View v, JsonObject u) {
        String tk = StandInBackend.token();
        long ttl = rules(app.db).has("token_ttl_s") ? Store.lng(rules(app.db), "token_ttl_s") : 30L * 24 * 3600;
        app.db.insert("tokens", o("token", tk, "user_id", u.get("id"), "expires_at", System.currentTimeMillis() / 1000 + ttl));
        u.addProperty("last_login_at", Store.now());
        JsonObject out = v.user(u, u);
        out.addProperty("tk", tk);
        return out;
    }

    static JsonObject self(Req r, String id) {
        JsonObject me = r.need();
        if (!id.isEmpty() && !id.equals(str(me, "id"))) throw halt(403, "PermissionDenied", "无权操作其他用户");
        return me;
    }

    static void ledger(Store db, JsonObject u, double amountYuan, String type, String title, String orderId) {
        u.addProperty("balance", Math.round((num(u, "balance") + amountYuan) * 100) / 100.0);
        // the app's trade types are income and outcome (the amount unsigned); the kind of trade stays beside them
        db.insert("transactions", o("user_id", u.get("id"), "type", amountYuan < 0 ? "outcome" : "income", "kind", type, "channel", "point", "title", title,
                "order_id", orderId, "amount_as_fen", Math.abs(Math.round(amountYuan * 100)), "balance_left_as_fen", Math.round(num(u, "balance") * 100),
                "status", "done"));
    }

    static void register(StandInBackend app) {
        Store db = app.db;
        View v = new View(app);

        // ---- codes, sign-in, sign-up, reset
        app.on("POST", "xapi/api/v1/users/code", r -> {
            sendCode(db, r.s("mobile_prefix"), r.s("mobile"));
            return new JsonObject();
        });
        app.on("POST", "xapi/api/v1/users/validatecode", r -> {
            if (!codeOk(db, r.s("mobile_prefix"), r.s("mobile"), r.s("code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            return new JsonObject();
        });
        app.on("GET", "xapi/api/v2/users", r -> {
            JsonObject u = byMobile(db, r.s("mobile_prefix"), r.s("mobile"));
            JsonArray a = new JsonArray();
            if (u != null) a.add(v.userShort(u, null));
            return a;
        });
        app.on("POST", "xapi/api/v1/users/signin", r -> {
            String pre = r.s("mobile_prefix"), mobile = r.s("mobile");
            JsonObject u;
            if (r.has("single_login_code")) {
                String slc = r.s("single_login_code");
                u = db.first("users", x -> !slc.isEmpty() && str(x, "single_login_code").equals(slc));
                if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
            } else if (r.has("password")) {
                u = byMobile(db, pre, mobile);
                if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
                if (!str(u, "password").equals(r.s("password"))) throw halt(400, "InvalidPasswordError", "账号或密码错误");
            } else {
                if (!codeOk(db, pre, mobile, r.s("code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
                u = byMobile(db, pre, mobile);
                if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
                useCode(db, mobile);
            }
            if (bool(u, "banned")) throw halt(403, "UserBannedError", "账号已被封禁");
            return signedIn(app, v, u);
        });
        app.on("POST", "xapi/api/v1/users/signup", r -> {
            String pre = r.s("mobile_prefix"), mobile = r.s("mobile");
            String slc = r.s("single_login_code");
            if (!mobile.isEmpty() && byMobile(db, pre, mobile) != null || !slc.isEmpty() && db.first("users", x -> str(x, "single_login_code").equals(slc)) != null)
                throw halt(400, "MobileTakenError", "手机号已被注册");
            if (slc.isEmpty() && !codeOk(db, pre, mobile, r.s("code")))
                throw halt(400, "InvalidMessageCodeError", "验证码错误");
            if (!r.s("unionid").isEmpty() && db.first("users", x -> str(x, "unionid").equals(r.s("unionid"))) != null)
                throw halt(400, "WechatBoundByOthersError", "微信已绑定");
            String nick = r.s("nickname", "用户" + (mobile.length() > 4 ? mobile.substring(mobile.length() - 4) : mobile));
            JsonObject u = db.insert("users", o("mobile_prefix", prefix(pre), "mobile", mobile, "password", r.s("password"),
                    "nickname", nick, "avatar", r.s("avatar"), "unionid", r.s("unionid"), "source", r.s("source", "ANDROID"),
                    "single_login_code", slc, "balance", 0, "credit", 100, "gender", "", "introduction", ""));
            useCode(db, mobile);
            return signedIn(app, v, u);
        });
        app.on("POST", "xapi/api/v1/users/reset", r -> {
            JsonObject u = byMobile(db, r.s("mobile_prefix"), r.s("mobile"));
            if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
            if (!codeOk(db, r.s("mobile_prefix"), r.s("mobile"), r.s("code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            if (r.s("password").isEmpty()) throw halt(400, "InvalidPasswordError", "密码不能为空");
            u.addProperty("password", r.s("password"));
            useCode(db, r.s("mobile"));
            // Other sessions of this user end with the old password.
            String keep = r.me() == null ? "" : r.header("Authorization").replace("Bearer ", "").trim();
            db.removeIf("tokens", t -> str(t, "user_id").equals(str(u, "id")) && !str(t, "token").equals(keep));
            return v.user(u, u);
        });
        app.on("POST", "xapi/api/v1/users/bind_mobile", r -> {
            JsonObject me = r.need();
            String pre = r.s("mobile_prefix"), mobile = r.s("mobile");
            JsonObject other = byMobile(db, pre, mobile);
            if (other != null && other != me) throw halt(400, "MobileTakenError", "手机号已被注册");
            // Changing a number needs the code sent to the old one (validated on the step before).
            if (!str(me, "mobile").isEmpty() && !codeOk(db, str(me, "mobile_prefix"), str(me, "mobile"), r.s("old_mobile_code")))
                throw halt(400, "InvalidOldMessageCodeError", "原手机验证码错误");
            if (!codeOk(db, pre, mobile, r.s("code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            useCode(db, mobile);
            useCode(db, str(me, "mobile"));
            me.addProperty("mobile_prefix", prefix(pre));
            me.addProperty("mobile", mobile);
            return new JsonObject();
        });
        app.on("POST", "xapi/api/v1/users/signin_wx", r -> {
            // WeChat's own sign-in has the server trade the authorization code with WeChat for the
            // user's ids. Here the code must already be a row in wechat_codes, and that row
            // supplies the unionid, openid, nickname and picture directly.
            JsonObject w = db.first("wechat_codes", x -> str(x, "code").equals(r.s("code")));
            if (w == null) throw halt(400, "InvalidWechatCodeError", "微信授权失败");
            JsonObject u = db.first("users", x -> !str(w, "unionid").isEmpty() && str(x, "unionid").equals(str(w, "unionid")));
            if (u == null) {
                JsonObject d = o("unionid", str(w, "unionid"), "openid", str(w, "openid"), "nickname", str(w, "nickname"),
                        "headimgurl", str(w, "headimgurl"), "unionid_validator", "uv-" + str(w, "unionid"));
                return new StandInBackend.Resp(404, o("error", "UserNotFoundError", "detail", d));
            }
            return signedIn(app, v, u);
        });

        // ---- users
        StandInBackend.H meH = r -> v.user(r.need(), r.me());
        app.on("GET", "xapi/api/v1/users", meH);
        app.on("GET", "xapi/api/v1/users/{id}", r -> {
            JsonObject u = db.get("users", r.s("id"));
            if (u == null || bool(u, "is_delete")) throw halt(404, "UserNotFoundError", "用户不存在");
            JsonObject out = v.user(u, r.me());
            if (r.b("sellable_products")) {
                out.add("sellable_products", v.products(db.all("products").stream()
                        .filter(p -> str(p, "user_id").equals(str(u, "id")) && View.onSale(p)).sorted(Store.newest()).limit(6)
                        .collect(Collectors.toList()), r.me()));
            }
            return out;
        });
        app.on(new String[]{"PATCH xapi/api/v1/users/{id}"}, r -> {
            JsonObject me = self(r, r.s("id"));
            String nick = r.s("nickname");
            if (!nick.isEmpty() && db.first("users", x -> str(x, "nickname").equals(nick) && !str(x, "id").equals(str(me, "id"))) != null)
                throw halt(400, "NicknameTakenError", "用户昵称已存在");
            if (r.has("mobile")) {
                JsonObject other = byMobile(db, r.s("mobile_prefix"), r.s("mobile"));
                if (other != null && other != me) throw halt(400, "MobileTakenError", "手机号已被注册");
                if (!codeOk(db, r.s("mobile_prefix"), r.s("mobile"), r.s("code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            }
            for (String k : new String[]{"nickname", "introduction", "gender", "age", "birthday", "user_title", "weight_kg", "height_cm",
                    "shoe_size_eur", "persona_image", "outfit_style", "unionid", "mobile", "mobile_prefix", "labels"}) {
                if (r.body.has(k)) me.add(k, r.body.get(k));
            }
            // The persona picture is sent as the uploaded file's key and read back as persona_image.
            if (r.has("persona_img_key")) me.addProperty("persona_image", r.s("persona_img_key"));
            // The style is sent by its id and read back as the style of the config list (outfit_style_list.json).
            if (r.has("outfit_style_id")) for (JsonElement e : arr(db.obj("static").getAsJsonObject("outfit_style_list.json"), "data"))
                if (str(e.getAsJsonObject(), "outfit_style_id").equals(r.s("outfit_style_id"))) me.add("outfit_style", e.deepCopy());
            return v.user(me, me);
        });
        app.on("PUT", "xapi/api/v1/users/{id}/avatar", r -> {
            JsonObject me = self(r, r.s("id"));
            if (r.s("key").isEmpty()) throw halt(400, "InvalidImageError", "头像不能为空");
            me.addProperty("avatar", r.s("key"));
            return v.user(me, me);
        });
        app.on("PATCH", "xapi/api/v1/users/{id}/access", r -> {
            r.need();
            JsonObject u = db.get("users", r.s("id"));
            if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
            JsonObject acc = u.has("access") && u.get("access").isJsonObject() ? u.getAsJsonObject("access") : new JsonObject();
            for (String k : r.body.keySet()) acc.add(k, r.body.get(k));
            u.add("access", acc);
            return new JsonObject();
        });
        app.on("POST", "xapi/api/v1/users/track/open_app", r -> {
            if (r.me() != null) r.me().addProperty("last_open_at", Store.now());
            return new JsonObject();
        });

        // ---- follows and blocks
        app.on("POST", "xapi/api/v1/users/{id}/follow", r -> follow(db, v, r, r.s("id"), true));
        app.on("POST", "xapi/api/v1/users/{id}/unfollow", r -> follow(db, v, r, r.s("id"), false));
        app.on("POST", "xapi/api/v1/users/follow", r -> {
            JsonArray out = new JsonArray();
            for (String id : r.list("user_ids")) out.add(follow(db, v, r, id, true));
            return out;
        });
        app.on("GET", "xapi/api/v1/users/{id}/followers", r -> {
            String id = r.uid("id");
            List<JsonElement> us = db.all("users").stream().filter(u -> has(u, "following", id)).map(u -> v.userShort(u, r.me())).collect(Collectors.toList());
            return new Page(us, r, 20).dataTotal();
        });
        app.on("GET", "xapi/api/v1/users/{id}/followees", r -> {
            JsonObject u = db.get("users", r.uid("id"));
            List<JsonElement> us = new ArrayList<>();
            for (String f : strs(u, "following")) if (db.get("users", f) != null) us.add(v.userShort(f, r.me()));
            return new Page(us, r, 20).dataTotal();
        });
        app.on("POST", "xapi/api/v1/users/{id}/block", r -> block(db, v, r, true));
        app.on("POST", "xapi/api/v1/users/{id}/unblock", r -> block(db, v, r, false));
        app.on("GET", "xapi/api/v1/users/{id}/blockees", r -> {
            JsonObject me = self(r, r.s("id"));
            List<JsonElement> us = new ArrayList<>();
            for (String b : strs(me, "blocked")) if (db.get("users", b) != null) us.add(v.userShort(b, me));
            return new Page(us, r, 50).dataTotal();
        });
        app.on("GET", "xapi/api/v1/users/follow_task", r -> {
            JsonObject me = r.need();
            int target = db.obj("settings").has("follow_target") ? (int) num(db.obj("settings"), "follow_target") : 3;
            int n = strs(me, "following").size();
            return o("followed_count", n, "target", target, "allow_visit_target", n >= target ? 1 : 0);
        });

        // ---- wallet
        app.on("GET", "xapi/api/v1/users/{id}/account", r -> v.account(self(r, r.s("id"))));
        app.on("PATCH", "xapi/api/v1/users/{id}/account", r -> {
            JsonObject me = self(r, r.s("id"));
            if (!codeOk(db, str(me, "mobile_prefix"), str(me, "mobile"), r.s("mobile_code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            if (r.s("alipay_account").isEmpty() || r.s("alipay_realname").isEmpty()) throw halt(400, "InvalidAccountError", "账号信息不完整");
            me.addProperty("alipay_account", r.s("alipay_account"));
            me.addProperty("alipay_realname", r.s("alipay_realname"));
            useCode(db, str(me, "mobile"));
            return v.account(me);
        });
        app.on("GET", "xapi/api/v1/users/{id}/account/withdraw/commission", r -> {
            self(r, r.s("id"));
            return o("commission", num(db.obj("settings"), "withdraw_commission"));
        });
        app.on("POST", "xapi/api/v1/users/{id}/account/withdraw", r -> {
            JsonObject me = self(r, r.s("id"));
            // The amount only leaves the balance through ledger. No payout to the bound Alipay
            // account is made, so a withdrawal changes nothing outside this store.
            double yuan = r.d("amount_as_fen", 0) / 100.0;
            if (yuan <= 0 || yuan > num(me, "balance")) throw halt(400, "InsufficientBalanceError", "余额不足");
            if (str(me, "alipay_account").isEmpty()) throw halt(400, "AlipayNotBoundError", "请先绑定支付宝");
            if (!codeOk(db, str(me, "mobile_prefix"), str(me, "mobile"), r.s("mobile_code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            useCode(db, str(me, "mobile"));
            ledger(db, me, -yuan, "withdraw", "提现到支付宝", "");
            return v.account(me);
        });
        app.on("GET", "xapi/api/v1/users/{id}/account/transactions", r -> {
            JsonObject me = self(r, r.s("id"));
            List<JsonObject> ts = db.where("transactions", t -> str(t, "user_id").equals(str(me, "id")));
            ts.sort(Store.newest());
            return new Page(ts, r, 20).array();
        });

        // ---- real name
        app.on("PUT", "xapi/api/v1/users/{id}/realname", r -> {
            JsonObject me = self(r, r.s("id"));
            // Only the shape of the ID number is checked: 17 digits, then a digit or X. On a real
            // resident ID the last character is a check digit computed from the first 17, and it
            // is not recomputed here, so any number of that shape passes.
            if (r.s("name").isEmpty() || !r.s("id_card_no").matches("\\d{17}[0-9Xx]")) throw halt(400, "InvalidIdCardError", "身份证格式有误");
            if (!codeOk(db, str(me, "mobile_prefix"), str(me, "mobile"), r.s("code"))) throw halt(400, "InvalidMessageCodeError", "验证码错误");
            me.add("realname", o("name", r.s("name"), "id_card_no", r.s("id_card_no"), "created_at", Store.now()));
            return new JsonObject();
        });
        app.on("GET", "xapi/api/v1/users/{id}/realname/token", r -> {
            JsonObject me = self(r, r.s("id"));
            if (!me.has("realname")) throw halt(400, "RealnameMissingError", "请先填写实名信息");
            String t = StandInBackend.token();
            me.getAsJsonObject("realname").addProperty("token", t);
            return o("token", t);
        });
        app.on("GET", "xapi/api/v1/users/{id}/realname/result", r -> {
            JsonObject me = self(r, r.s("id"));
            JsonObject rn = me.has("realname") ? me.getAsJsonObject("realname") : new JsonObject();
            // The face check itself is the outside SDK's; a token handed out for these details counts as checked.
            boolean ok = !str(rn, "token").isEmpty();
            if (ok) me.addProperty("realname_verified", true);
            return o("id", str(me, "id"), "user_id", me.get("id"), "name", str(rn, "name"), "id_card_no", str(rn, "id_card_no"),
                    "ali_biz_id", str(rn, "token"), "verified", ok || bool(me, "realname_verified"), "created_at", str(rn, "created_at"));
        });

        // ---- credits, tasks
        app.on("GET", "xapi/api/v1/users/{id}/credits", r -> {
            String id = r.uid("id");
            List<JsonObject> cs = db.where("credits", c -> str(c, "user_id").equals(id));
            cs.sort(Store.newest());
            return new Page(cs, r, 20).dataTotal();
        });
        app.on("GET", "xapi/api/v1/tasks", r -> {
            JsonObject me = r.me();
            List<JsonElement> ts = new ArrayList<>();
            for (JsonObject t : db.all("tasks")) {
                JsonObject c = t.deepCopy();
                boolean done = me != null && (has(t, "done_by", str(me, "id")) || str(t, "type").equals("checkin_task")
                        && db.first("checkins", k -> str(k, "user_id").equals(str(me, "id")) && str(k, "created_at").startsWith(Store.now().substring(0, 10))) != null);
                c.remove("done_by");
                c.addProperty("status", done ? "completed" : "ongoing");
                c.add("progress", o("current", done ? 1 : 0, "total", 1, "checkin_available", !done));
                ts.add(c);
            }
            return new Page(ts, r, 20).dataTotal().deepCopy();
        });
        app.on("POST", "xapi/api/v1/checkin", r -> {
            JsonObject me = r.need();
            String day = Store.now().substring(0, 10);
            if (db.first("checkins", c -> str(c, "user_id").equals(str(me, "id")) && str(c, "created_at").startsWith(day)) != null)
                throw halt(400, "AlreadyCheckedInError", "今日已签到");
            JsonObject c = db.insert("checkins", o("user_id", str(me, "id")));
            db.insert("credits", o("user_id", str(me, "id"), "score", 1, "type", "checkin", "basis", "checkin", "comment", "每日签到"));
            me.addProperty("credit", num(me, "credit") + 1);
            return c;
        });

        // ---- brand follows
        app.on("GET", "xapi/api/v1/brands/follow", r -> {
            JsonObject me = r.need();
            List<JsonElement> bs = new ArrayList<>();
            for (String b : strs(me, "followed_brands")) if (db.get("brands", b) != null) bs.add(v.brand(db.get("brands", b), me));
            return new Page(bs, r, 20).dataTotal();
        });
        app.on("POST", "xapi/api/v1/brands/follow", r -> {
            JsonObject me = r.need();
            for (String b : r.list("brand_ids")) if (db.get("brands", b) != null) Store.toggle(me, "followed_brands", b, true);
            return new com.google.gson.JsonPrimitive("ok");
        });
        app.on("POST", "xapi/api/v1/brands/unfollow", r -> {
            JsonObject me = r.need();
            for (String b : r.list("brand_ids")) Store.toggle(me, "followed_brands", b, false);
            return new com.google.gson.JsonPrimitive("ok");
        });
        app.on("PUT", "xapi/api/v1/brands/follow", r -> {
            JsonObject me = r.need();
            JsonArray a = new JsonArray();
            for (String b : r.list("brand_ids")) if (db.get("brands", b) != null) a.add(Store.idValue(b));
            me.add("followed_brands", a);
            return new com.google.gson.JsonPrimitive("ok");
        });
        app.on("GET", "xapi/api/v2/brands/bubbles", r -> {
            List<JsonElement> bs = db.all("brands").stream().filter(b -> r.s("style").isEmpty() || str(b, "style").equals(r.s("style")))
                    .map(b -> v.brand(b, r.me())).collect(Collectors.toList());
            return new Page(bs, r, 100).dataTotal();
        });

        // ---- size preferences
        app.on("GET", "xapi/api/v1/preferences/sizes", r -> {
            JsonObject me = r.need();
            List<JsonElement> ps = Store.elements(arr(me, "size_preferences"));
            return new Page(ps, r, 100).dataTotal();
        });
        app.on("PUT", "xapi/api/v1/preferences/sizes", r -> {
            JsonObject me = r.need();
            JsonElement sizes = r.body.get("sizes");
            if (sizes != null && sizes.isJsonPrimitive()) sizes = com.google.gson.JsonParser.parseString(sizes.getAsString());
            JsonArray a = sizes != null && sizes.isJsonArray() ? sizes.getAsJsonArray() : new JsonArray();
            me.add("size_preferences", a);
            JsonArray brands = new JsonArray();
            for (JsonElement e : a) if (e.isJsonObject() && e.getAsJsonObject().has("brand")) brands.add(e.getAsJsonObject().get("brand"));
            me.add("size_preference_brands", brands);
            return a;
        });

        // ---- addresses (address/v1 and edgeapp/v1/address)
        app.on("GET", "address/v1/addresses", r -> list(addresses(db, v, r.need())));
        app.on("GET", "edgeapp/v1/address/list", r -> list(addresses(db, v, r.need())));
        app.on(new String[]{"POST address/v1/addresses", "POST edgeapp/v1/address/add"}, r -> {
            JsonObject me = r.need();
            JsonObject a = db.insert("addresses", o("user", me.get("id")));
            fillAddress(db, r, me, a);
            return v.address(a);
        });
        app.on(new String[]{"PUT address/v1/addresses/{id}", "POST edgeapp/v1/address/edit"}, r -> {
            JsonObject me = r.need();
            JsonObject a = myAddress(db, me, r.s("id", r.s("address_id")));
            fillAddress(db, r, me, a);
            a.addProperty("updated_at", Store.now());
            return r.enveloped() ? new JsonArray() : v.address(a);
        });
        app.on(new String[]{"DELETE address/v1/addresses/{id}", "GET edgeapp/v1/address/delete"}, r -> {
            JsonObject me = r.need();
            JsonObject a = myAddress(db, me, r.s("id", r.s("address_id")));
            db.remove("addresses", str(a, "id"));
            if (bool(a, "is_default")) db.where("addresses", x -> str(x, "user").equals(str(me, "id"))).stream().findFirst()
                    .ifPresent(x -> x.addProperty("is_default", 1));
            return r.enveloped() ? new JsonArray() : new JsonObject();
        });
        app.on("GET", "edgeapp/v1/order/get_address", r -> {
            JsonObject me = r.need();
            JsonObject ord = db.get("orders", r.s("order_id"));
            if (ord == null) throw halt(404, "OrderNotFound", "订单不存在");
            JsonObject mine = addresses(db, v, me).stream().findFirst().orElse(null);
            JsonObject buyerAddr = ord.has("address") && ord.get("address").isJsonObject() ? ord.getAsJsonObject("address") : null;
            return o("id", str(ord, "id"), "user_id", str(ord, "buyer_id"), "seller_id", str(ord, "seller_id"),
                    "user_address", buyerAddr, "seller_address", mine);
        });
    }

    static List<JsonObject> addresses(Store db, View v, JsonObject me) {
        List<JsonObject> as = db.where("addresses", a -> str(a, "user").equals(str(me, "id")) && !bool(a, "is_delete"));
        as.sort((a, b) -> Boolean.compare(bool(b, "is_default"), bool(a, "is_default")));
        return as.stream().map(v::address).collect(Collectors.toList());
    }

    static JsonObject myAddress(Store db, JsonObject me, String id) {
        JsonObject a = db.get("addresses", id);
        if (a == null || !str(a, "user").equals(str(me, "id"))) throw halt(404, "AddressNotFound", "地址不存在");
        return a;
    }

    static void fillAddress(Store db, Req r, JsonObject me, JsonObject a) {
        for (String k : new String[]{"name", "mobile", "mobile_prefix", "country", "province", "city", "district", "detail"})
            if (r.has(k)) a.addProperty(k, r.s(k));
        if (str(a, "name").isEmpty() || str(a, "mobile").isEmpty() || str(a, "city").isEmpty() || str(a, "detail").isEmpty())
            throw halt(400, "InvalidAddressError", "地址信息不完整");
        boolean def = r.has("default") ? r.b("default") : r.b("is_default");
        boolean first = db.where("addresses", x -> str(x, "user").equals(str(me, "id"))).size() <= 1;
        if (def || first) for (JsonObject x : db.where("addresses", x -> str(x, "user").equals(str(me, "id")))) x.addProperty("is_default", 0);
        if (def || first) a.addProperty("is_default", 1);
        else if (r.has("default") || r.has("is_default")) a.addProperty("is_default", 0);
    }

    static JsonObject follow(Store db, View v, Req r, String id, boolean on) {
        JsonObject me = r.need();
        JsonObject u = db.get("users", id);
        if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
        if (id.equals(str(me, "id"))) throw halt(400, "FollowSelfError", "不能关注自己");
        if (on && has(u, "blocked", str(me, "id"))) throw halt(403, "BlockedError", "由于对方设置，无法关注");
        if (Store.toggle(me, "following", id, on) && on)
            db.insert("interactions", o("user_id", u.get("id"), "kind", "follows", "actor_id", me.get("id")));
        return v.user(u, me);
    }

    static JsonObject block(Store db, View v, Req r, boolean on) {
        JsonObject me = r.need();
        JsonObject u = db.get("users", r.s("id"));
        if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
        Store.toggle(me, "blocked", r.s("id"), on);
        if (on) {
            Store.toggle(me, "following", r.s("id"), false);
            Store.toggle(u, "following", str(me, "id"), false);
        }
        return v.user(u, me);
    }
}
