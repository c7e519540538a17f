// Part of the stand-in for the app's own backend server (see StandInBackend): trading. Orders created from a product
// (or an accepted offer) and an address, coupons applied, paid with the balance ("point"; other channels get a charge
// the payment stand-in leaves unpaid), shipped, received, cancelled, refunded and disputed, reviews, logistics, trade
// notices, offers, conversation records, deposits and appraisals. v1 (xapi) and v2 (edgeapp) forms share the data.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

final class OrderApi {
    private OrderApi() {
    }

    static double money(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static void setStatus(Store db, JsonObject o, String status) {
        o.addProperty("status", status);
        o.addProperty("updated_at", Store.now());
        Store.arr(o, "history").add(o("status", status, "at", Store.now()));
        // Both sides get a trade notice for every change.
        JsonObject p = db.get("products", str(o, "product_id"));
        for (String side : new String[]{"buyer", "seller"})
            db.insert("notices", o("user_id", o.get(side + "_id"), "side", side, "type", "order", "order_id", o.get("id"),
                    "title", View.statusText(status), "goods_name", str(p, "title"), "img_url", p == null || strs(p, "image_keys").isEmpty() ? "" : strs(p, "image_keys").get(0),
                    "extra_info", "订单号 " + str(o, "order_no")));
    }

    static JsonObject order(Store db, Req r, String id) {
        JsonObject me = r.need();
        JsonObject o = db.get("orders", id);
        if (o == null) throw halt(404, "OrderNotFound", "订单不存在");
        if (!str(o, "buyer_id").equals(str(me, "id")) && !str(o, "seller_id").equals(str(me, "id"))) throw halt(403, "PermissionDenied", "无权查看此订单");
        return o;
    }

    static boolean isSeller(Req r, JsonObject o) {
        return str(o, "seller_id").equals(r.myId());
    }

    static void onlyBuyer(Req r, JsonObject o) {
        if (isSeller(r, o) || !str(o, "buyer_id").equals(r.myId())) throw halt(403, "PermissionDenied", "仅买家可操作");
    }

    static void onlySeller(Req r, JsonObject o) {
        if (!isSeller(r, o)) throw halt(403, "PermissionDenied", "仅卖家可操作");
    }

    static void expect(JsonObject o, String... statuses) {
        for (String s : statuses) if (s.equals(str(o, "status"))) return;
        throw halt(400, "InvalidOrderStatusError", "订单状态已变更，请刷新");
    }

    /** Makes one order for count pieces of product p delivered to address addrId, holding the stock. */
    static JsonObject create(Store db, Req r, JsonObject p, String addrId, int count, String offerId, String userCouponId, boolean appraisal, boolean v2) {
        JsonObject me = r.need();
        if (me.has("access") && me.getAsJsonObject("access").has("order") && !bool(me.getAsJsonObject("access"), "order"))
            throw halt(403, "OrderBannedError", "账号已被禁止交易");
        if (p == null || bool(p, "is_delete")) throw halt(404, "ProductNotFound", "商品已下架");
        if (str(p, "user_id").equals(str(me, "id"))) throw halt(400, "BuyOwnProductError", "不能购买自己的商品");
        JsonObject seller = db.get("users", str(p, "user_id"));
        if (seller != null && has(seller, "blocked", str(me, "id"))) throw halt(403, "BlockedError", "由于对方设置，你无法与ta进行对话、交易");
        if (!View.onSale(p) || num(p, "stock") < count) throw halt(400, "OutOfStockError", "非常抱歉，库存不足");
        JsonObject addr = db.get("addresses", addrId);
        if (addr == null || !str(addr, "user").equals(str(me, "id"))) throw halt(400, "AddressRequiredError", "请输入收货地址");
        double unit = num(p, "price");
        if (!offerId.isEmpty()) {
            JsonObject f = db.get("offers", offerId);
            if (f == null || !str(f, "buyer_id").equals(str(me, "id")) || !str(f, "product_id").equals(str(p, "id")) || !str(f, "status").equals("accepted"))
                throw halt(400, "InvalidOfferError", "商品信息发生变更，请重新购买");
            unit = num(f, "price");
            // a used offer is spent: "invalid" (已失效) is the app's own word for it, and only "accepted" orders
            f.addProperty("status", "invalid");
        }
        double goods = unit * count;
        double discount = 0;
        JsonObject coupon = null;
        if (!userCouponId.isEmpty()) {
            JsonObject uc = db.get("user_coupons", userCouponId);
            if (uc == null) uc = db.first("user_coupons", x -> str(x, "coupon_id").equals(userCouponId) && str(x, "user_id").equals(str(me, "id")) && !bool(x, "used"));
            JsonObject c = uc == null ? null : db.get("coupons", str(uc, "coupon_id"));
            if (uc == null || !str(uc, "user_id").equals(str(me, "id")) || bool(uc, "used") || c == null || !ShopApi.couponLive(c)
                    || !ShopApi.couponFits(db, c, p) || goods < num(c, "min_price")) throw halt(400, "InvalidCouponError", "优惠券不可用");
            discount = Math.min(goods, num(c, "discount_as_fen") / 100);
            uc.addProperty("used", true);
            coupon = ShopApi.couponFull(c, uc);
        }
        double ship = num(p, "shipping_price");
        double fee = appraisal ? num(db.obj("settings"), "appraisal_fee") : 0;
        p.addProperty("stock", (int) num(p, "stock") - count);
        JsonObject o = o("order_no", String.valueOf(System.currentTimeMillis()) + (db.col("orders").size() + 1), "product_id", p.get("id"),
                "buyer_id", me.get("id"), "seller_id", p.get("user_id"), "price", money(goods), "discount", money(discount), "shipping_price", ship,
                "appraisal_fee", fee, "final_price", money(goods - discount + ship + fee), "total_count", count, "offer_id", offerId,
                "user_coupon_id", userCouponId, "appraisal_required", appraisal, "b2c_order", bool(p, "b2c"), "v2", v2,
                "address", View.without(addr, "user"), "expire_at", Store.fmt(new Date(System.currentTimeMillis() + 30 * 60 * 1000)));
        if (coupon != null) o.add("coupon", coupon);
        db.insert("orders", o);
        setStatus(db, o, "pending_pay");
        SocialApi.systemMessage(db, p.get("user_id"), "商品已被拍下", "买家已拍下你的「" + str(p, "title") + "」，等待买家付款", "order", str(o, "id"));
        return o;
    }

    /** Pays the order from the buyer's balance; the money waits (frozen) for the seller until receipt. */
    static void payWithBalance(Store db, JsonObject o) {
        expect(o, "pending_pay");
        JsonObject buyer = db.get("users", str(o, "buyer_id"));
        double amount = num(o, "final_price");
        if (num(buyer, "balance") < amount) throw halt(400, "InsufficientBalanceError", "余额不足");
        AccountApi.ledger(db, buyer, -amount, "pay", "支付订单 " + str(o, "order_no"), str(o, "id"));
        JsonObject seller = db.get("users", str(o, "seller_id"));
        seller.addProperty("frozen_balance", money(num(seller, "frozen_balance") + amount - num(o, "appraisal_fee")));
        o.add("payment", o("id", str(o, "id") + "-pay", "order_id", str(o, "id"), "pay_method", "point", "created_at", Store.now(), "status", "paid"));
        setStatus(db, o, "pending_ship");
    }

    /** A charge for the outside payment channels; the payment stand-in leaves it unpaid, so the order waits. */
    static String charge(Store db, JsonObject o, String channel) {
        JsonObject c = db.insert("charges", o("order_id", o.get("id"), "channel", channel, "amount", Math.round(num(o, "final_price") * 100), "paid", false));
        return o("id", "ch_" + str(c, "id"), "object", "charge", "channel", channel, "order_no", str(o, "order_no"),
                "amount", Math.round(num(o, "final_price") * 100), "paid", false, "livemode", false).toString();
    }

    /** Gives the buyer the paid amount back and stops the seller's frozen share. */
    static void refund(Store db, JsonObject o, String finalStatus) {
        if (o.has("payment")) {
            double amount = num(o, "final_price");
            AccountApi.ledger(db, db.get("users", str(o, "buyer_id")), amount, "refund", "订单退款 " + str(o, "order_no"), str(o, "id"));
            JsonObject seller = db.get("users", str(o, "seller_id"));
            seller.addProperty("frozen_balance", money(Math.max(0, num(seller, "frozen_balance") - amount + num(o, "appraisal_fee"))));
        }
        restock(db, o);
        setStatus(db, o, finalStatus);
    }

    static void restock(Store db, JsonObject o) {
        JsonObject p = db.get("products", str(o, "product_id"));
        if (p != null) p.addProperty("stock", (int) num(p, "stock") + Math.max(1, (int) num(o, "total_count")));
        JsonObject uc = db.get("user_coupons", str(o, "user_coupon_id"));
        if (uc != null) uc.addProperty("used", false);
    }

    /** Unpaid orders past their time close and give their stock back (run before each call). */
    static void expire(Store db) {
        long now = System.currentTimeMillis();
        for (JsonObject o : db.where("orders", x -> str(x, "status").equals("pending_pay") && Store.time(x, "expire_at") > 0 && Store.time(x, "expire_at") < now)) {
            o.addProperty("close_reason", "超时未支付");
            restock(db, o);
            setStatus(db, o, "closed_not_paid");
        }
    }

    static void cancel(Store db, Req r, JsonObject o, String reason) {
        o.addProperty("close_reason", reason);
        o.addProperty("closed_by", isSeller(r, o) ? "seller" : "buyer");
        if (str(o, "status").equals("pending_pay")) {
            restock(db, o);
            setStatus(db, o, "closed_not_paid");
        } else if (str(o, "status").equals("pending_ship") && (isSeller(r, o) || !o.has("payment"))) {
            refund(db, o, "closed_not_shipped");
        } else if (str(o, "status").equals("pending_ship") || str(o, "status").equals("pending_receive")) {
            openDispute(db, o, reason);
        } else throw halt(400, "InvalidOrderStatusError", "订单当前不可取消");
    }

    /** The buyer receives: the seller's frozen share becomes balance. */
    static void receive(Store db, JsonObject o) {
        expect(o, "pending_receive");
        JsonObject seller = db.get("users", str(o, "seller_id"));
        double share = num(o, "final_price") - num(o, "appraisal_fee");
        seller.addProperty("frozen_balance", money(Math.max(0, num(seller, "frozen_balance") - share)));
        AccountApi.ledger(db, seller, share, "income", "订单收入 " + str(o, "order_no"), str(o, "id"));
        JsonObject p = db.get("products", str(o, "product_id"));
        if (p != null && num(p, "stock") <= 0) p.addProperty("sold_at", Store.now());
        setStatus(db, o, "done_received");
    }

    static void ship(Store db, JsonObject o, Req r, String carrier, String num, String carrierCn, String addrId) {
        // Any non-empty tracking number is accepted as it is. It is not looked up with the
        // carrier.
        if (num.isEmpty()) throw halt(400, "InvalidTrackingError", "请输入物流单号");
        JsonObject ward = o("carrier", carrier, "carrier_num", num, "carrier_cn", carrierCn, "address_id", addrId, "created_at", Store.now());
        JsonObject del = o.has("delivery") ? o.getAsJsonObject("delivery") : new JsonObject();
        JsonObject d = o.has("dispute") ? o.getAsJsonObject("dispute") : null;
        if (d != null && str(d, "status").equals("pending_ship") && !isSeller(r, o)) {
            ward.addProperty("id", str(o, "id") + "-b");
            del.add("backward", ward);
            o.add("delivery", del);
            d.addProperty("status", "pending_receive");
            setStatus(db, o, str(o, "status"));
            return;
        }
        onlySeller(r, o);
        expect(o, "pending_ship");
        if (addrId.isEmpty() || db.get("addresses", addrId) == null) throw halt(400, "SenderAddressRequired", "请选择发货地址");
        ward.addProperty("id", str(o, "id") + "-f");
        del.add("forward", ward);
        o.add("delivery", del);
        setStatus(db, o, "pending_receive");
    }

    static void openDispute(Store db, JsonObject o, String reason) {
        if (o.has("dispute") && str(o.getAsJsonObject("dispute"), "status").equals("pending_accept")) throw halt(400, "DisputeExistsError", "已申请退款");
        o.add("dispute", o("id", str(o, "id") + "-d" + (Store.arr(o, "history").size()), "status", "pending_accept", "reason", reason,
                "expire_at", Store.fmt(new Date(System.currentTimeMillis() + 3L * 24 * 3600 * 1000))));
        setStatus(db, o, str(o, "status"));
    }

    /** Moves the dispute on: the seller agrees (refund now, or a return first if shipped) or refuses; the buyer withdraws. */
    static void dispute(Store db, Req r, JsonObject o, String to) {
        JsonObject d = o.has("dispute") ? o.getAsJsonObject("dispute") : null;
        if (d == null) throw halt(400, "NoDisputeError", "没有售后申请");
        String st = str(d, "status");
        switch (to) {
            case "accept":
                onlySeller(r, o);
                if (!st.equals("pending_accept")) throw halt(400, "InvalidDisputeStatusError", "售后状态已变更");
                if (str(o, "status").equals("pending_ship")) {
                    d.addProperty("status", "settled_refunded");
                    refund(db, o, "settled_refunded");
                } else {
                    d.addProperty("status", "pending_ship");
                    setStatus(db, o, str(o, "status"));
                }
                break;
            case "reject":
                onlySeller(r, o);
                d.addProperty("status", "done_rejected");
                setStatus(db, o, str(o, "status"));
                break;
            case "cancel":
                onlyBuyer(r, o);
                d.addProperty("status", "closed_not_accepted");
                setStatus(db, o, str(o, "status"));
                break;
            case "received":
                onlySeller(r, o);
                if (!st.equals("pending_receive")) throw halt(400, "InvalidDisputeStatusError", "买家尚未退货");
                d.addProperty("status", "done_received");
                refund(db, o, "done_returned");
                break;
            default:
                throw halt(400, "InvalidDisputeStatusError", "未知操作");
        }
    }

    static JsonObject review(Store db, View v, JsonObject c, JsonObject me) {
        JsonObject u = db.get("users", str(c, "commentator"));
        JsonObject p = db.get("products", str(c, "product_id"));
        JsonObject out = c.deepCopy();
        JsonArray imgs = new JsonArray();
        for (String k : strs(c, "image_keys")) imgs.add(v.url(k));
        out.add("images", imgs);
        out.remove("image_keys");
        out.addProperty("nickname", str(u, "nickname"));
        out.addProperty("avatar_image", v.url(str(u, "avatar")));
        out.add("user", o("id", str(u, "id"), "nickname", str(u, "nickname"), "avatar_image", v.url(str(u, "avatar"))));
        out.addProperty("product", str(p, "title"));
        out.addProperty("goods_name", str(p, "title"));
        out.addProperty("score", num(c, "person_star"));
        out.addProperty("synthetical_score", (num(c, "person_star") + num(c, "carrier_star")) / 2);
        out.addProperty("order_detail_id", str(c, "order_id"));
        out.addProperty("isNewGoods", bool(c, "v2"));
        return out;
    }

    static JsonObject commentDetail(Store db, View v, JsonObject o, JsonObject me) {
        JsonObject b = db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(str(o, "buyer_id")));
        JsonObject s = db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(str(o, "seller_id")));
        JsonObject last = View.lastHistory(o);
        return o("id", str(o, "id"), "buyer_comment", b == null ? null : review(db, v, b, me), "seller_comment", s == null ? null : review(db, v, s, me),
                "created_at", str(o, "created_at"), "complete_time", last == null ? "" : str(last, "at"),
                "product", v.product(db.get("products", str(o, "product_id")), me));
    }

    static void comment(Store db, Req r, JsonObject o) {
        boolean seller = isSeller(r, o);
        if (!View.doneStatus(str(o, "status"))) throw halt(400, "InvalidOrderStatusError", "订单完成后才能评价");
        if (db.first("order_comments", c -> str(c, "order_id").equals(str(o, "id")) && str(c, "commentator").equals(r.myId())) != null)
            throw halt(400, "AlreadyCommentedError", "已评价");
        String text = r.s("comments", r.s("comment"));
        if (text.length() < 5 || text.length() > 150) throw halt(400, "InvalidCommentError", "评价内容为5~150字");
        if (r.d("person_star", 0) < 1 || !seller && r.d("carrier_star", 0) < 1) throw halt(400, "InvalidStarError", "请评分");
        JsonArray keys = new JsonArray();
        r.list("image_keys").forEach(keys::add);
        db.insert("order_comments", o("order_id", o.get("id"), "product_id", o.get("product_id"), "commentator", Store.idValue(r.myId()),
                "commented_person", seller ? o.get("buyer_id") : o.get("seller_id"), "comments", text, "person_star", r.d("person_star", 5),
                "carrier_star", r.d("carrier_star", 0), "image_keys", keys, "v2", bool(o, "v2"), "role", seller ? "seller" : "buyer"));
        if (!seller && str(o, "status").equals("done_received")) setStatus(db, o, "done_commented");
    }

    static List<JsonObject> reviewsOf(Store db, String uid, String type) {
        List<JsonObject> cs = db.where("order_comments", c -> str(c, "commented_person").equals(uid) && (type.isEmpty() || type.equals("all")
                || type.equals(str(c, "role").equals("buyer") ? "from_buyer" : "from_seller") || type.equals("good") && num(c, "person_star") >= 4
                || type.equals("bad") && num(c, "person_star") < 3 || type.equals("image") && !strs(c, "image_keys").isEmpty()));
        cs.sort(Store.newest());
        return cs;
    }

    static JsonArray reviewTabs(Store db, String uid, boolean product) {
        JsonArray a = new JsonArray();
        String[][] tabs = {{"all", "全部"}, {"good", "好评"}, {"bad", "差评"}, {"image", "有图"}};
        for (String[] t : tabs) {
            int n = product ? (int) db.all("order_comments").stream().filter(c -> str(c, "product_id").equals(uid) && (t[0].equals("all")
                    || t[0].equals("good") && num(c, "person_star") >= 4 || t[0].equals("bad") && num(c, "person_star") < 3
                    || t[0].equals("image") && !strs(c, "image_keys").isEmpty())).count() : reviewsOf(db, uid, t[0]).size();
            a.add(o("id", t[0], "type", t[0], "name", t[1], "text", t[1], "count", n, "comment_num", n, "hide_count", false));
        }
        return a;
    }

    static JsonObject conv(Store db, Req r, String id) {
        JsonObject me = r.need();
        JsonObject c = db.get("conversations", id);
        if (c == null) throw halt(404, "ConversationNotFound", "会话不存在");
        if (!str(c, "sender_id").equals(str(me, "id")) && !str(c, "receiver_id").equals(str(me, "id")) && !bool(c, "system"))
            throw halt(403, "PermissionDenied", "无权查看此会话");
        return c;
    }

    /** The conversation between me and other about product (or about nothing), made if needed. */
    static JsonObject openConv(Store db, JsonObject me, String other, String product, String imId, String chatType) {
        if (other.isEmpty() || db.get("users", other) == null) throw halt(404, "UserNotFoundError", "用户不存在");
        if (other.equals(str(me, "id"))) throw halt(400, "ChatSelfError", "不能和自己对话");
        JsonObject u = db.get("users", other);
        if (has(u, "blocked", str(me, "id"))) throw halt(403, "BlockedError", "由于对方设置，你无法与ta进行对话、交易");
        if (me.has("access") && me.getAsJsonObject("access").has("chat") && !bool(me.getAsJsonObject("access"), "chat"))
            throw halt(403, "ChatBannedError", "账号已被禁止使用消息");
        JsonObject c = db.first("conversations", x -> str(x, "product_id").equals(product)
                && (str(x, "sender_id").equals(str(me, "id")) && str(x, "receiver_id").equals(other)
                || str(x, "receiver_id").equals(str(me, "id")) && str(x, "sender_id").equals(other)));
        if (c == null) c = db.insert("conversations", o("sender_id", me.get("id"), "receiver_id", Store.idValue(other), "product_id", product.isEmpty() ? null : Store.idValue(product),
                "im_conv_id", imId.isEmpty() ? "conv-" + StandInBackend.token() : imId, "chat_type", chatType, "last_msg", "", "system", false));
        else if (!imId.isEmpty() && str(c, "im_conv_id").isEmpty()) c.addProperty("im_conv_id", imId);
        return c;
    }

    static JsonObject makeOffer(Store db, JsonObject me, JsonObject p, double price, String convId) {
        if (p == null || !View.onSale(p)) throw halt(404, "ProductNotFound", "商品已下架");
        if (bool(p, "one_price")) throw halt(400, "OfferNotSupportedError", "该商品暂无法发起议价");
        // The seller's own price for the buyer of a chat about the product ("专属报价").
        JsonObject c = convId.isEmpty() ? null : db.get("conversations", convId);
        boolean bySeller = str(p, "user_id").equals(str(me, "id"));
        if (bySeller && c == null) throw halt(400, "OfferOwnError", "不能对自己的商品出价");
        String buyer = !bySeller ? str(me, "id") : str(c, "sender_id").equals(str(me, "id")) ? str(c, "receiver_id") : str(c, "sender_id");
        if (price <= 0 || price >= num(p, "price")) throw halt(400, "InvalidPriceError", "输入正确的价格");
        for (JsonObject f : db.where("offers", x -> str(x, "buyer_id").equals(buyer) && str(x, "product_id").equals(str(p, "id")) && str(x, "status").startsWith("pending")))
            f.addProperty("status", "invalid");
        return db.insert("offers", o("buyer_id", Store.idValue(buyer), "seller_id", p.get("user_id"), "product_id", p.get("id"), "price", price,
                "status", "pending", "freight", String.valueOf(num(p, "shipping_price")), "conversation_id", convId, "by", bySeller ? "seller" : "buyer"));
    }

    static JsonObject answerOffer(Store db, Req r, JsonObject f, boolean accept) {
        JsonObject me = r.need();
        boolean sellerSide = str(f, "seller_id").equals(str(me, "id"));
        // A buyer's offer is answered by the seller; a seller's offer to a favouriter by that buyer.
        boolean mayAnswer = str(f, "by").equals("seller") ? str(f, "buyer_id").equals(str(me, "id")) : sellerSide;
        if (!mayAnswer) throw halt(403, "PermissionDenied", "无权处理此出价");
        if (!str(f, "status").startsWith("pending")) throw halt(400, "OfferClosedError", "出价已失效");
        f.addProperty("status", accept ? "accepted" : "rejected");
        f.addProperty("updated_at", Store.now());
        return f;
    }

    static void register(StandInBackend app) {
        Store db = app.db;
        View v = new View(app);
        // the seed's chats are in the IM from the start, with both their users as members
        for (JsonObject c : db.where("conversations", x -> !bool(x, "system")))
            cn.leancloud.im.v2.LCIMConversation.createAsServer(str(c, "im_conv_id"), "user-" + str(c, "sender_id"), "user-" + str(c, "receiver_id"));

        // ---- create
        app.on(new String[]{"POST xapi/api/v1/orders", "POST xapi/api/v1/orders/b2c_order", "POST xapi/api/v2/orders"}, r -> {
            JsonObject p = db.get("products", r.s("product_id", r.s("sku_id")));
            JsonObject o = create(db, r, p, r.s("address_id"), Math.max(1, r.i("total_count", 1)), r.s("offer_id"), r.s("coupon_id"), r.b("appraisal_required"), false);
            return v.order(o, r.me());
        });
        app.on("POST", "edgeapp/v1/order", r -> {
            JsonElement specs = r.body.get("specs");
            if (specs != null && specs.isJsonPrimitive()) specs = com.google.gson.JsonParser.parseString(specs.getAsString());
            if (specs == null || !specs.isJsonArray() || specs.getAsJsonArray().size() == 0) throw halt(400, "InvalidSpecError", "请选择商品");
            JsonObject first = null;
            String coupon = r.s("user_coupon_id");
            for (JsonElement e : specs.getAsJsonArray()) {
                JsonObject s = e.getAsJsonObject();
                JsonObject p = db.get("products", str(s, "spec_id"));
                JsonObject conv = p == null ? null : db.first("conversations", c -> str(c, "product_id").equals(str(p, "id")));
                JsonObject accepted = p == null ? null : db.first("offers", f -> str(f, "product_id").equals(str(p, "id"))
                        && str(f, "buyer_id").equals(r.myId()) && str(f, "status").equals("accepted"));
                JsonObject o = create(db, r, p, r.s("address_id"), Math.max(1, (int) num(s, "num")), accepted == null ? "" : str(accepted, "id"),
                        first == null ? coupon : "", r.b("appraisal_required"), true);
                if (first == null) first = o;
            }
            return v.newOrder(first, r.me());
        });

        // ---- read
        app.on("GET", "xapi/api/v1/orders/{id}", r -> v.order(order(db, r, r.s("id")), r.me()));
        app.on("GET", "edgeapp/v1/order/detail", r -> v.newOrder(order(db, r, r.s("order_id", r.s("order_master_id"))), r.me()));
        app.on(new String[]{"GET xapi/api/v1/users/{id}/bought", "GET xapi/api/v1/users/{id}/sold"}, r -> {
            String uid = str(AccountApi.self(r, r.s("id")), "id");
            String side = r.path.endsWith("sold") ? "seller_id" : "buyer_id";
            String brand = r.s("brand_name");
            List<JsonObject> os = db.where("orders", o -> str(o, side).equals(uid)
                    && (brand.isEmpty() || str(db.get("products", str(o, "product_id")), "brand").equalsIgnoreCase(brand)));
            os.sort(Store.newest());
            Page pg = new Page(os, r, 20);
            JsonObject d = pg.itemsPages();
            JsonArray items = new JsonArray();
            pg.items.forEach(o -> items.add(v.order(o.getAsJsonObject(), r.me())));
            d.add("items", items);
            return o("data", d);
        });
        app.on("GET", "edgeapp/v1/order/list", r -> {
            String uid = str(r.need(), "id");
            String side = r.s("type").equals("2") ? "seller_id" : "buyer_id";
            List<JsonObject> os = db.where("orders", o -> str(o, side).equals(uid) && View.newStatus(o) >= 0);
            os.sort(Store.newest());
            Page pg = new Page(os, r, 20);
            JsonArray items = new JsonArray();
            pg.items.forEach(o -> items.add(v.newOrder(o.getAsJsonObject(), r.me())));
            return o("list", items, "have_next_page", pg.hasNext ? 1 : 0);
        });
        app.on("GET", "edgeapp/v1/user/my_transaction", r -> {
            String uid = str(r.need(), "id");
            long sell = db.all("orders").stream().filter(o -> bool(o, "v2") && str(o, "seller_id").equals(uid)).count();
            long buy = db.all("orders").stream().filter(o -> bool(o, "v2") && str(o, "buyer_id").equals(uid)).count();
            long coupons = ShopApi.myCoupons(db, uid, "unused").size();
            return o("seller_order_num", String.valueOf(sell), "buyer_order_num", String.valueOf(buy), "coupon_num", String.valueOf(coupons));
        });
        app.on("GET", "xapi/api/v2/orders", r -> {
            r.need();
            List<JsonObject> os = db.where("orders", o -> (r.s("buyer_id").isEmpty() || str(o, "buyer_id").equals(r.s("buyer_id")))
                    && (r.s("seller_id").isEmpty() || str(o, "seller_id").equals(r.s("seller_id")))
                    && (r.s("product_id").isEmpty() || str(o, "product_id").equals(r.s("product_id")))
                    && (str(o, "buyer_id").equals(r.myId()) || str(o, "seller_id").equals(r.myId()))
                    && (!r.b("active") || View.newStatus(o) < 3 || View.newStatus(o) >= 5));
            os.sort(Store.newest());
            return o("data", list(os.stream().map(o -> v.order(o, r.me())).collect(Collectors.toList())), "total", os.size());
        });
        app.on("GET", "edgeapp/v1/conversations/order_detail", r -> {
            r.need();
            JsonObject o = db.where("orders", x -> str(x, "buyer_id").equals(r.s("buyer_id")) && str(x, "seller_id").equals(r.s("seller_id"))
                    && str(x, "product_id").equals(r.s("goods_id"))).stream().min(Store.newest()).orElse(null);
            // No order between them: the chat header reads a status outside 0-9 with is_bought false (never bought).
            if (o == null) return o("status", -1, "is_bought", false, "seller_id", r.s("seller_id"), "user_id", r.s("buyer_id"));
            if (!str(o, "buyer_id").equals(r.myId()) && !str(o, "seller_id").equals(r.myId())) throw halt(403, "PermissionDenied", "无权查看");
            return v.newOrder(o, r.me());
        });
        app.on("GET", "xapi/api/v1/orders/{order_id}/logical_stages", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            JsonObject out = View.without(o, "history", "address", "delivery", "dispute", "payment", "coupon");
            out.add("logical_stages", v.stages(o));
            return out;
        });

        // ---- pay
        app.on("POST", "xapi/api/v2/orders/{id}/payments", r -> {
            JsonObject o = order(db, r, r.s("id"));
            onlyBuyer(r, o);
            String method = r.s("method");
            if (method.isEmpty()) throw halt(400, "PaymentMethodRequired", "请选择支付方式");
            if (method.equals("point")) {
                payWithBalance(db, o);
                return o.get("payment");
            }
            expect(o, "pending_pay");
            return new JsonPrimitive(charge(db, o, method));
        });
        app.on("POST", "edgeapp/v1/pay/create_charge", r -> {
            // pay_type 1 (a group order) sends order_id "0" and names the order by its master id.
            JsonObject o = order(db, r, r.i("pay_type", 2) == 1 ? r.s("master_id") : r.s("order_id", r.s("master_id")));
            onlyBuyer(r, o);
            String ch = r.s("channel");
            if (ch.isEmpty()) throw halt(400, "PaymentMethodRequired", "请选择支付方式");
            if (ch.equals("point")) {
                payWithBalance(db, o);
                return o.get("payment");
            }
            expect(o, "pending_pay");
            return new JsonPrimitive(charge(db, o, ch));
        });
        app.on("GET", "xapi/api/v1/payments/split_fees", r -> {
            double total = r.d("total", 0);
            JsonArray a = new JsonArray();
            JsonObject rates = db.obj("settings").has("huabei_rates") ? db.obj("settings").getAsJsonObject("huabei_rates") : o("3", 0.023, "6", 0.045, "12", 0.075);
            for (String n : rates.keySet()) {
                double fee = money(total * num(rates, n));
                a.add(o("split_num", Integer.parseInt(n), "split_interest", num(rates, n), "total_interest", fee, "split_fee", money((total + fee) / Integer.parseInt(n))));
            }
            return o("total", total, "splits", a);
        });

        // ---- ship, receive, cancel, remind, change address
        app.on("PATCH", "xapi/api/v1/orders/{id}/deliveries/{delivery_id}", r -> {
            JsonObject o = order(db, r, r.s("id"));
            ship(db, o, r, r.s("carrier"), r.s("carrier_num"), r.s("carrier_cn"), r.s("address_id"));
            return v.order(o, r.me());
        });
        app.on("POST", "xapi/api/v1/orders/{id}/deliveries/{delivery_id}", r -> {
            JsonObject o = order(db, r, r.s("id"));
            return v.stages(o).size() > 0 ? v.stages(o).get(0) : new JsonObject();
        });
        app.on("GET", "edgeapp/v1/order/shipment", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            ship(db, o, r, r.s("express_company_code"), r.s("express_no"), r.s("express_company_name"), r.s("address_id"));
            return new JsonArray();
        });
        app.on("PUT", "xapi/api/v1/orders/{order_id}/deliveries/receiver", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            onlyBuyer(r, o);
            expect(o, "pending_pay", "pending_ship");
            JsonObject a = AccountApi.myAddress(db, r.me(), r.s("address_id", r.s("purchase_address_id")));
            o.add("address", View.without(a, "user"));
            return o("id", str(o, "id") + "-f", "order_id", str(o, "id"), "type", "forward", "purchase_address_id", str(a, "id"), "address", v.address(a));
        });
        app.on("PATCH", "xapi/api/v1/orders/{id}", r -> {
            JsonObject o = order(db, r, r.s("id"));
            String to = r.s("status");
            if (to.equals("done_received")) {
                onlyBuyer(r, o);
                receive(db, o);
            } else if (to.equals("done_returned")) dispute(db, r, o, "received");
            else throw halt(400, "InvalidOrderStatusError", "不支持的状态");
            return v.order(o, r.me());
        });
        app.on("GET", "edgeapp/v1/order/confirm_receipt", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            onlyBuyer(r, o);
            receive(db, o);
            return new JsonArray();
        });
        app.on("POST", "xapi/api/v2/orders/{id}/cancellation", r -> {
            JsonObject o = order(db, r, r.s("id"));
            if (r.s("reason").isEmpty() && !isSeller(r, o) && !str(o, "status").equals("pending_pay")) throw halt(400, "ReasonRequired", "请选择取消原因");
            cancel(db, r, o, r.s("reason"));
            return v.order(o, r.me());
        });
        app.on("POST", "edgeapp/v1/order/create_refund", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            cancel(db, r, o, r.s("reason"));
            return new JsonArray();
        });
        app.on("POST", "xapi/api/v1/orders/{id}/reminder", r -> {
            JsonObject o = order(db, r, r.s("id"));
            onlyBuyer(r, o);
            expect(o, "pending_ship");
            long last = Store.lng(o, "reminded_at");
            if (System.currentTimeMillis() - last < 3600_000) throw halt(429, "TooManyRequests", "已提醒过，请稍后再试");
            o.addProperty("reminded_at", System.currentTimeMillis());
            db.insert("notices", o("user_id", o.get("seller_id"), "side", "seller", "type", "remind", "order_id", o.get("id"), "title", "买家提醒发货",
                    "goods_name", str(db.get("products", str(o, "product_id")), "title")));
            return new JsonPrimitive("已提醒");
        });

        // ---- refunds and disputes
        app.on(new String[]{"POST xapi/api/v1/orders/{id}/disputes", "POST xapi/api/v1/orders/{id}/refund"}, r -> {
            JsonObject o = order(db, r, r.s("id"));
            onlyBuyer(r, o);
            expect(o, "pending_ship", "pending_receive");
            openDispute(db, o, r.s("reason", "申请退款"));
            return v.order(o, r.me());
        });
        app.on("POST", "xapi/api/v1/orders/{id}/refund/{action}", r -> {
            JsonObject o = order(db, r, r.s("id"));
            dispute(db, r, o, r.s("action"));
            return v.order(o, r.me());
        });
        app.on("PATCH", "xapi/api/v1/orders/{id}/disputes/{dispute_id}", r -> {
            JsonObject o = order(db, r, r.s("id"));
            String to = r.s("status");
            dispute(db, r, o, to.equals("pending_ship") || to.equals("accepted") ? "accept" : to.equals("done_rejected") || to.equals("rejected") ? "reject"
                    : to.equals("closed_not_accepted") || to.equals("canceled") ? "cancel" : to.equals("done_received") ? "received" : to);
            return v.order(o, r.me());
        });
        app.on("GET", "edgeapp/v1/order/agree_refund", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            JsonObject d = o.has("dispute") ? o.getAsJsonObject("dispute") : null;
            boolean agree = r.i("is_agree", 0) == 1;
            dispute(db, r, o, d != null && str(d, "status").equals("pending_receive") && agree ? "received" : agree ? "accept" : "reject");
            return new JsonArray();
        });
        app.on("GET", "edgeapp/v1/order/cancel_refund", r -> {
            dispute(db, r, order(db, r, r.s("order_id")), "cancel");
            return new JsonArray();
        });
        app.on(new String[]{"GET xapi/api/v1/orders/{order_id}/offline_appraisals/{id}", "PATCH xapi/api/v1/orders/{order_id}/offline_appraisals/{id}"}, r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            JsonObject a = o.has("offline_appraisal") ? o.getAsJsonObject("offline_appraisal") : null;
            if (a == null || !str(a, "id").equals(r.s("id"))) throw halt(404, "AppraisalNotFound", "鉴定不存在");
            if (r.method.equals("PATCH")) {
                onlyBuyer(r, o);
                // The buyer's answer to the result: examine_result "..._accepted" (send it to me) or "..._rejected" (return it).
                String res = r.s("examine_result", r.s("status"));
                boolean rejected = res.endsWith("rejected");
                if (!res.isEmpty()) a.addProperty("examine_result", res);
                a.addProperty("status", rejected ? "appraisaled_rejected" : "appraisaled"); // accepted: appraised, the item goes on to the buyer
                if (rejected) refund(db, o, "closed_appraisal_reject_receive");
            }
            JsonObject out = a.deepCopy();
            out.add("order", v.order(o, r.me()));
            return out;
        });

        // ---- reviews
        app.on("POST", "xapi/api/v1/orders/{id}/comments", r -> {
            JsonObject o = order(db, r, r.s("id"));
            comment(db, r, o);
            return v.order(o, r.me());
        });
        app.on("POST", "edgeapp/v1/order_comment/create_comment", r -> {
            comment(db, r, order(db, r, r.s("order_id")));
            return new JsonArray();
        });
        app.on(new String[]{"GET xapi/api/v1/orders/{id}/comments", "GET edgeapp/v1/order_comment/comment_detail"}, r ->
                commentDetail(db, v, order(db, r, r.s("id", r.s("order_detail_id"))), r.me()));
        app.on("GET", "xapi/api/v2/users/{id}/comments", r -> {
            Page pg = new Page(reviewsOf(db, r.uid("id"), r.s("type")), r, 20);
            return o("total", pg.total, "data", list(pg.items.stream().map(c -> review(db, v, c.getAsJsonObject(), r.me())).collect(Collectors.toList())));
        });
        app.on("GET", "edgeapp/v1/order_comments", r -> {
            Page pg = new Page(reviewsOf(db, r.s("user_id", r.myId()), r.s("tab")), r, 20);
            JsonObject d = pg.pagination();
            d.add("items", list(pg.items.stream().map(c -> review(db, v, c.getAsJsonObject(), r.me())).collect(Collectors.toList())));
            return d;
        });
        app.on("GET", "xapi/api/v2/users/{id}/comments/tabs", r -> reviewTabs(db, r.uid("id"), false));
        app.on("GET", "edgeapp/v1/order_comment_tabs", r -> {
            JsonArray t = reviewTabs(db, r.s("user_id", r.myId()), false);
            return o("items", t, "next_page", 0);
        });
        app.on("GET", "xapi/api/v1/products/{product_id}/comments/tabs", r -> reviewTabs(db, r.s("product_id"), true));
        app.on("GET", "xapi/api/v1/products/{product_id}/comments", r -> {
            String t = r.s("type");
            List<JsonObject> cs = db.where("order_comments", c -> str(c, "product_id").equals(r.s("product_id")) && (t.isEmpty() || t.equals("all")
                    || t.equals("good") && num(c, "person_star") >= 4 || t.equals("bad") && num(c, "person_star") < 3 || t.equals("image") && !strs(c, "image_keys").isEmpty()));
            Page pg = new Page(cs, r, 20);
            return o("total", pg.total, "data", list(pg.items.stream().map(c -> review(db, v, c.getAsJsonObject(), r.me())).collect(Collectors.toList())));
        });
        app.on("GET", "edgeapp/v1/user/comment_quantity", r -> {
            String uid = r.s("user_id", r.myId());
            List<JsonObject> cs = reviewsOf(db, uid, "");
            long n = cs.stream().filter(c -> bool(c, "v2")).count();
            return o("new_comment", n, "old_comment", cs.size() - n);
        });
        app.on("POST", "xapi/api/v2/stories/authorize_by_order", r -> {
            JsonObject o = order(db, r, r.s("order_id"));
            JsonObject p = db.get("products", str(o, "product_id"));
            boolean posted = db.first("stories", s -> str(s, "order_id").equals(str(o, "id"))) != null;
            JsonObject b = db.get("brands", str(p, "brand_id"));
            return o("popup", !isSeller(r, o) && View.doneStatus(str(o, "status")) && !posted, "brand", b == null ? null : v.brand(b, r.me()),
                    "seller", v.userShort(str(o, "seller_id"), r.me()));
        });

        // ---- logistics companies and trade notices
        app.on("GET", "wuliu/companies", r -> list(db.all("carriers").stream().map(c -> o("name", str(c, "name"), "code", str(c, "code"))).collect(Collectors.toList())));
        app.on("GET", "edgeapp/v1/notice/orderMessage/tabs", r -> {
            JsonObject me = r.need();
            JsonArray tabs = new JsonArray();
            tabs.add(o("type", "buyer", "text", "买家"));
            tabs.add(o("type", "seller", "text", "卖家"));
            boolean buyer = db.all("orders").stream().anyMatch(o -> str(o, "buyer_id").equals(str(me, "id")));
            boolean seller = db.all("orders").stream().anyMatch(o -> str(o, "seller_id").equals(str(me, "id")));
            return o("tabs", tabs, "type", buyer && seller ? "all" : buyer ? "buyer" : seller ? "seller" : "none");
        });
        app.on("GET", "edgeapp/v1/notice/orderMessages", r -> {
            JsonObject me = r.need();
            String side = r.s("type");
            List<JsonObject> ns = db.where("notices", n -> str(n, "user_id").equals(str(me, "id")) && (side.isEmpty() || str(n, "side").isEmpty() || str(n, "side").equals(side)));
            ns.sort(Store.newest());
            Page pg = new Page(ns, r, 20);
            JsonArray items = new JsonArray();
            for (JsonElement e : pg.items) {
                JsonObject n = e.getAsJsonObject();
                n.addProperty("read", true);
                items.add(o("id", str(n, "id"), "title", str(n, "title"), "img_url", v.url(str(n, "img_url")), "goods_name", str(n, "goods_name"),
                        "extra_info", str(n, "extra_info"), "time", str(n, "created_at"), "order_id", str(n, "order_id")));
            }
            return o("items", items, "has_next_page", pg.hasNext, "last_id", pg.items.isEmpty() ? 0 : (int) num(pg.items.get(pg.items.size() - 1).getAsJsonObject(), "id"));
        });
        app.on("GET", "edgeapp/v1/notice/unreadCount", r -> {
            JsonObject me = r.need();
            return o("orderMessage", db.all("notices").stream().filter(n -> str(n, "user_id").equals(str(me, "id")) && !bool(n, "read")).count());
        });
        app.on("POST", "edgeapp/v1/notice/orderMessage", r -> {
            JsonObject me = r.need();
            JsonObject n = r.body.deepCopy();
            if (!n.has("user_id")) n.add("user_id", me.get("id"));
            return new Resp(200, db.insert("notices", n));
        });

        // ---- offers
        app.on("POST", "xapi/api/v1/offers", r -> {
            JsonObject me = r.need();
            JsonObject p = db.get("products", r.s("product"));
            return v.offer(makeOffer(db, me, p, r.d("price", 0), ""));
        });
        app.on("POST", "edgeapp/v1/offers", r -> {
            JsonObject me = r.need();
            return v.offer(makeOffer(db, me, db.get("products", r.s("goods_id")), r.d("price", 0), r.s("conversation_id")));
        });
        app.on("GET", "xapi/api/v1/offers", r -> {
            JsonObject me = r.need();
            List<JsonObject> fs = db.where("offers", f -> (r.s("buyer").isEmpty() || str(f, "buyer_id").equals(r.s("buyer")))
                    && (r.s("seller").isEmpty() || str(f, "seller_id").equals(r.s("seller"))) && (r.s("product").isEmpty() || str(f, "product_id").equals(r.s("product")))
                    && (str(f, "buyer_id").equals(str(me, "id")) || str(f, "seller_id").equals(str(me, "id"))));
            fs.sort(Store.newest());
            return list(fs.stream().map(v::offer).collect(Collectors.toList()));
        });
        app.on("PATCH", "xapi/api/v1/offers/{id}", r -> {
            JsonObject f = db.get("offers", r.s("id"));
            if (f == null) throw halt(404, "OfferNotFound", "出价不存在");
            return v.offer(answerOffer(db, r, f, r.s("status").equals("accepted")));
        });
        app.on("POST", "edgeapp/v1/accept_offer/{id}", r -> {
            JsonObject f = db.get("offers", r.s("id"));
            if (f == null) throw halt(404, "OfferNotFound", "出价不存在");
            return v.offer(answerOffer(db, r, f, true));
        });
        app.on("GET", "edgeapp/v1/offer_statuses/{ids}", r -> {
            JsonObject out = new JsonObject();
            for (String id : r.s("ids").split(",")) {
                JsonObject f = db.get("offers", id.trim());
                if (f != null) out.addProperty(id.trim(), str(f, "status"));
            }
            return out;
        });

        // ---- conversation records (the messages themselves go through the IM service)
        StandInBackend.H myConvs = r -> {
            JsonObject me = r.need();
            String mid = str(me, "id");
            String role = r.path.endsWith("receiver") ? "receiver_id" : r.path.endsWith("sender") ? "sender_id" : "";
            List<JsonObject> cs = db.where("conversations", c -> (role.isEmpty() ? str(c, "sender_id").equals(mid) || str(c, "receiver_id").equals(mid) : str(c, role).equals(mid))
                    && !has(c, "archived_by", mid) && !bool(c, "system"));
            cs.sort((a, b) -> Long.compare(Store.time(b, "updated_at"), Store.time(a, "updated_at")));
            Page pg = new Page(cs, r, 20);
            JsonArray items = new JsonArray();
            pg.items.forEach(c -> items.add(v.conversation(c.getAsJsonObject(), me)));
            if (r.enveloped()) {
                JsonObject d = pg.pagination();
                d.add("items", items);
                return d;
            }
            JsonObject d = pg.itemsPages();
            d.add("items", items);
            return o("data", d);
        };
        app.on(new String[]{"GET xapi/api/v2/users/{id}/conversations", "GET xapi/api/v1/users/{id}/conversations/receiver",
                "GET xapi/api/v1/users/{id}/conversations/sender", "GET edgeapp/v1/conversations"}, myConvs);
        app.on(new String[]{"GET xapi/api/v1/conversations/{id}", "GET edgeapp/v1/conversations/{id}"}, r -> v.conversation(conv(db, r, r.s("id")), r.me()));
        app.on("GET", "xapi/api/v1/conversations", r -> {
            JsonObject me = r.need();
            String other = r.s("conversation_user_id"), pid = r.s("product_id");
            List<JsonObject> cs = db.where("conversations", c -> (pid.isEmpty() || str(c, "product_id").equals(pid))
                    && (str(c, "sender_id").equals(str(me, "id")) && str(c, "receiver_id").equals(other) || str(c, "receiver_id").equals(str(me, "id")) && str(c, "sender_id").equals(other)));
            JsonArray items = new JsonArray();
            cs.forEach(c -> items.add(v.conversation(c, me)));
            return o("data", o("items", items, "has_next", false, "has_prev", false, "total_pages", 1));
        });
        app.on("GET", "edgeapp/v1/conversations/by_goods/{goods_id}", r -> {
            JsonObject me = r.need();
            JsonObject p = ShopApi.need(db, r.s("goods_id"));
            JsonObject c = db.first("conversations", x -> str(x, "product_id").equals(str(p, "id")) && (str(x, "sender_id").equals(str(me, "id")) || str(x, "receiver_id").equals(str(me, "id"))));
            return c == null ? null : v.conversation(c, me);
        });
        app.on("GET", "edgeapp/v1/conversations/by_receiver/{receiver_id}", r -> {
            JsonObject me = r.need();
            String other = r.s("receiver_id");
            JsonObject c = db.first("conversations", x -> str(x, "product_id").isEmpty() && (str(x, "sender_id").equals(str(me, "id")) && str(x, "receiver_id").equals(other)
                    || str(x, "receiver_id").equals(str(me, "id")) && str(x, "sender_id").equals(other)));
            return c == null ? null : v.conversation(c, me);
        });
        app.on("POST", "xapi/api/v1/conversations", r -> {
            JsonObject me = r.need();
            String pid = r.s("product_id");
            String other = r.s("receiver_id", pid.isEmpty() ? r.s("admin_id") : str(db.get("products", pid), "user_id"));
            return v.conversation(openConv(db, me, other, pid, r.s("im_conv_id"), r.b("b2c_conv") ? "b2c_chat" : "c2c_chat"), me);
        });
        app.on("POST", "edgeapp/v1/conversations", r -> {
            JsonObject me = r.need();
            String pid = r.s("goods_id");
            String other = r.s("receiver_id", str(db.get("products", pid), "user_id"));
            return v.conversation(openConv(db, me, other, pid, r.s("im_conv_id"), r.s("chat_type", "c2c_chat")), me);
        });
        app.on("POST", "edgeapp/v1/conversations/c2c_creation_checks", r -> {
            JsonObject me = r.need();
            JsonObject p = db.get("products", r.s("goods_id", r.s("product_id")));
            String other = r.s("receiver_id", str(p, "user_id"));
            JsonObject u = db.get("users", other);
            if (u == null) throw halt(404, "UserNotFoundError", "用户不存在");
            if (has(u, "blocked", str(me, "id"))) throw halt(403, "BlockedError", "由于对方设置，你无法与ta进行对话、交易");
            return o("ok", true);
        });
        app.on(new String[]{"PATCH xapi/api/v1/conversations/{id}", "PATCH edgeapp/v1/conversations/{id}"}, r -> {
            JsonObject c = conv(db, r, r.s("id"));
            for (String k : new String[]{"last_msg", "last_msg_timestamp", "bargains"}) if (r.has(k)) c.addProperty(k, r.s(k));
            boolean archive = r.b("archived") || r.b("buyer_archived") || r.b("seller_archived") || r.b("deleted");
            if (archive) Store.toggle(c, "archived_by", r.myId(), true);
            else if (r.has("last_msg")) c.remove("archived_by");
            c.addProperty("updated_at", Store.now());
            return r.enveloped() ? new JsonObject() : v.conversation(c, r.me());
        });
        app.on("DELETE", "edgeapp/v1/conversations/{id}", r -> {
            JsonObject c = conv(db, r, r.s("id"));
            Store.toggle(c, "archived_by", r.myId(), true);
            return v.conversation(c, r.me());
        });
        app.on("POST", "xapi/api/v1/conversations/{id}/messages", r -> {
            JsonObject c = conv(db, r, r.s("id"));
            if (!r.s("image_key").isEmpty() || r.s("type").equals("image")) {
                boolean shipped = db.all("orders").stream().anyMatch(o -> str(o, "product_id").equals(str(c, "product_id"))
                        && (str(o, "buyer_id").equals(str(c, "sender_id")) || str(o, "buyer_id").equals(str(c, "receiver_id")))
                        && (str(o, "status").equals("pending_receive") || View.doneStatus(str(o, "status"))));
                if (!shipped && !str(c, "product_id").isEmpty()) throw halt(400, "图片功能将于订单发货后激活", "图片功能将于订单发货后激活");
            }
            // The message itself is not stored. Only the image rule above is checked, and
            // updated_at moves forward, which is the key the conversation list sorts on.
            c.addProperty("updated_at", Store.now());
            return new JsonObject();
        });
        app.on("GET", "xapi/api/v1/users/{id}/conversations/system", r -> {
            JsonObject me = AccountApi.self(r, r.s("id"));
            JsonObject c = db.first("conversations", x -> bool(x, "system") && str(x, "receiver_id").equals(str(me, "id")));
            if (c == null) c = db.insert("conversations", o("system", true, "receiver_id", me.get("id"), "sender_id", 0, "im_conv_id", "sys-" + str(me, "id"), "name", "系统消息"));
            ShopApi.favouriteReport(db, v, me);
            return v.conversation(c, me);
        });
        app.on("GET", "edgeapp/v1/conversations/product_to_goods", r -> {
            JsonObject me = r.need();
            String pid = r.s("product_id");
            JsonObject ord = r.s("order_id").isEmpty() ? null : order(db, r, r.s("order_id"));
            if (pid.isEmpty()) pid = str(ord, "product_id");
            String p = pid;
            // an order's chat is the one between its buyer and its seller about its product (made if they have none)
            JsonObject c = ord != null && str(ord, "product_id").equals(p) ? openConv(db, me, str(ord, isSeller(r, ord) ? "buyer_id" : "seller_id"), p, "", "c2c_chat")
                    : db.first("conversations", x -> str(x, "product_id").equals(p) && (str(x, "sender_id").equals(str(me, "id")) || str(x, "receiver_id").equals(str(me, "id"))));
            return o("goods_id", Store.idValue(p), "conversation_id", c == null ? 0 : c.get("id"));
        });

        // ---- deposits
        app.on("GET", "xapi/api/v1/deposits/{id}", r -> deposit(db, r, r.s("id")));
        app.on("POST", "xapi/api/v1/deposits/{id}/payments", r -> {
            JsonObject d = deposit(db, r, r.s("id"));
            if (!str(d, "status").equals("pending_pay")) throw halt(400, "DepositPaidError", "保证金已支付");
            String m = r.s("method");
            if (m.isEmpty()) throw halt(400, "PaymentMethodRequired", "请选择支付方式");
            // A channel other than point gets only a charge-shaped string. Nothing is stored for
            // it and the deposit stays pending_pay, so a deposit is never marked paid this way.
            if (!m.equals("point")) return new JsonPrimitive(o("id", "ch_dep_" + str(d, "id"), "channel", m, "paid", false, "amount", num(d, "total_amount_as_fen")).toString());
            JsonObject me = r.me();
            double yuan = num(d, "total_amount_as_fen") / 100;
            if (num(me, "balance") < yuan) throw halt(400, "InsufficientBalanceError", "余额不足");
            AccountApi.ledger(db, me, -yuan, "deposit", str(d, "title"), "");
            d.addProperty("status", "paid");
            return o("id", str(d, "id") + "-pay", "order_id", str(d, "id"), "pay_method", "point", "created_at", Store.now(), "status", "paid");
        });
        app.on("POST", "xapi/api/v1/deposits/fees", r -> {
            JsonObject p = ShopApi.need(db, r.s("product_id"));
            double fee = num(db.obj("settings"), "appraisal_fee") * 100;
            return o("current_price_as_fen_sum", fee, "original_price_as_fen_sum", fee, "product_id", str(p, "id"));
        });

        // ---- appraisals
        app.on("GET", "xapi/api/v1/appraisals", r -> {
            JsonObject me = r.need();
            List<JsonObject> as = db.where("appraisals", a -> str(a, "user_id").equals(str(me, "id")));
            as.sort(Store.newest());
            Page pg = new Page(as, r, 20);
            return o("total", pg.total, "data", list(pg.items.stream().map(a -> appraisal(v, a.getAsJsonObject())).collect(Collectors.toList())));
        });
        app.on("POST", "xapi/api/v1/appraisals", r -> {
            JsonObject me = r.need();
            JsonElement imgs = r.body.get("images");
            if (imgs != null && imgs.isJsonPrimitive()) imgs = com.google.gson.JsonParser.parseString(imgs.getAsString());
            if (r.s("product_name").isEmpty() || r.s("product_name").length() > 50) throw halt(400, "InvalidNameError", "请填写商品名称");
            if (imgs == null || !imgs.isJsonArray() || imgs.getAsJsonArray().size() < 3 || imgs.getAsJsonArray().size() > 9)
                throw halt(400, "InvalidImagesError", "请选择图片3～9张");
            JsonObject a = db.insert("appraisals", o("user_id", me.get("id"), "type", r.s("type"), "brand_name", r.s("brand_name"), "product_name", r.s("product_name"),
                    "images", imgs, "comment", r.s("comment"), "order_no", r.s("order_no"), "status", "pending_pay",
                    "fee", appraisalFee(db, r.s("type")), "order_no_self", "AP" + System.currentTimeMillis()));
            return appraisal(v, a);
        });
        app.on("GET", "xapi/api/v1/appraisals/{id}", r -> {
            JsonObject a = myAppraisal(db, r);
            a.addProperty("read", true);
            return appraisal(v, a);
        });
        app.on("PATCH", "xapi/api/v1/appraisals/{id}", r -> {
            JsonObject a = myAppraisal(db, r);
            // the app's states: waiting (paid), replenish (more photos asked), unable_judge; unpaid ones may go too
            if (!java.util.Arrays.asList("pending_pay", "waiting", "replenish", "unable_judge").contains(str(a, "status"))) throw halt(400, "InvalidStatusError", "鉴定已开始，无法取消");
            if (!str(a, "status").equals("pending_pay")) AccountApi.ledger(db, r.me(), num(a, "fee"), "refund", "鉴定取消退款", "");
            a.addProperty("status", "cancel");
            return appraisal(v, a);
        });
        app.on("POST", "xapi/api/v1/appraisals/{id}/payments", r -> {
            JsonObject a = myAppraisal(db, r);
            if (!str(a, "status").equals("pending_pay")) throw halt(400, "InvalidStatusError", "已支付");
            String m = r.s("method");
            if (m.isEmpty()) throw halt(400, "PaymentMethodRequired", "请选择支付方式");
            // As with deposits, a charge-shaped string is all a non-point channel gets. The
            // appraisal stays pending_pay because nothing records the charge.
            if (!m.equals("point")) return new JsonPrimitive(o("id", "ch_ap_" + str(a, "id"), "channel", m, "paid", false).toString());
            if (num(r.me(), "balance") < num(a, "fee")) throw halt(400, "InsufficientBalanceError", "余额不足");
            AccountApi.ledger(db, r.me(), -num(a, "fee"), "appraisal", "鉴定费", "");
            a.addProperty("status", "waiting");
            return new JsonPrimitive("success");
        });
        app.on("GET", "xapi/api/v1/appraisals/{id}/comments", r -> {
            JsonObject a = myAppraisal(db, r);
            List<JsonElement> cs = Store.elements(Store.arr(a, "comments"));
            return new Page(cs, r, 20).dataTotal();
        });
        app.on("POST", "xapi/api/v1/appraisals/{id}/comments", r -> {
            JsonObject a = myAppraisal(db, r);
            List<String> imgs = new ArrayList<>();
            JsonElement e = r.body.get("images");
            if (e != null && e.isJsonPrimitive()) e = com.google.gson.JsonParser.parseString(e.getAsString());
            if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) imgs.add(x.isJsonObject() ? str(x.getAsJsonObject(), "key") : x.getAsString());
            if (imgs.isEmpty()) throw halt(400, "InvalidImagesError", "请添加图片");
            JsonArray ims = new JsonArray();
            for (String k : imgs) ims.add(o("image", v.url(k), "origin_url", v.url(k), "category", "supplement"));
            JsonObject me = r.me();
            Store.arr(a, "comments").add(o("id", a.get("id") + "-" + Store.arr(a, "comments").size(), "appraisal_id", str(a, "id"), "comment", r.s("comment"),
                    "commentator_id", str(me, "id"), "commentator_name", str(me, "nickname"), "commentator_avatar", v.url(str(me, "avatar")),
                    "type", "user_supplement", "status", "submitted", "images", ims, "created_at", Store.now()));
            if (str(a, "status").equals("replenish")) a.addProperty("status", "waiting");
            return appraisal(v, a);
        });
        app.on("GET", "xapi/api/v1/appraisals/brands", r -> list(db.all("appraisal_brands").stream()
                .filter(b -> r.s("brand_name").isEmpty() || str(b, "brand_name").equalsIgnoreCase(r.s("brand_name"))).collect(Collectors.toList())));
        app.on("GET", "xapi/api/v1/appraisals/fees", r -> o("fee", (int) Math.round(appraisalFee(db, r.s("type")) * 100)));
        app.on("GET", "xapi/api/v1/appraisals/unread", r -> {
            JsonObject me = r.need();
            return list(db.all("appraisals").stream().filter(a -> str(a, "user_id").equals(str(me, "id")) && !bool(a, "read") && !str(a, "status").equals("pending_pay"))
                    .map(a -> new JsonPrimitive(str(a, "id"))).collect(Collectors.toList()));
        });
        app.on("GET", "xapi/api/v1/appraisals/free_appraisals", r ->
                o("data", list(db.all("free_appraisals").stream().filter(f -> !r.b("active") || bool(f, "enabled")).collect(Collectors.toList()))));
    }

    static double appraisalFee(Store db, String type) {
        JsonObject s = db.obj("settings");
        JsonObject fees = s.has("appraisal_fees") ? s.getAsJsonObject("appraisal_fees") : new JsonObject();
        return fees.has(type) ? num(fees, type) : num(s, "appraisal_fee");
    }

    static JsonObject myAppraisal(Store db, Req r) {
        JsonObject me = r.need();
        JsonObject a = db.get("appraisals", r.s("id"));
        if (a == null || !str(a, "user_id").equals(str(me, "id"))) throw halt(404, "AppraisalNotFound", "鉴定不存在");
        return a;
    }

    static JsonObject appraisal(View v, JsonObject a) {
        JsonObject out = View.without(a, "comments", "images", "read");
        JsonArray imgs = a.has("images") ? a.getAsJsonArray("images") : new JsonArray();
        String head = imgs.size() == 0 ? "" : imgs.get(0).isJsonObject() ? str(imgs.get(0).getAsJsonObject(), "key") : imgs.get(0).getAsString();
        out.addProperty("head_image", v.url(head));
        out.addProperty("order_no", str(a, "order_no_self"));
        JsonArray cs = a.has("comments") ? a.getAsJsonArray("comments") : new JsonArray();
        if (cs.size() > 0) out.add("last_comment", cs.get(cs.size() - 1));
        return out;
    }

    static JsonObject deposit(Store db, Req r, String id) {
        JsonObject me = r.need();
        JsonObject d = db.get("deposits", id);
        if (d == null || !str(d, "user_id").equals(str(me, "id"))) throw halt(404, "DepositNotFound", "保证金不存在");
        return d;
    }
}
