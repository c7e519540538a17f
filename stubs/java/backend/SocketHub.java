// Stand-in for the app's Socket.IO servers of the auction hall ("/auction/socket.io") and the live room
// ("/livestream/socket.io"). The backend's port is served by a small front: a request for one of those paths that asks
// for a WebSocket is answered here (Engine.IO 3 / Socket.IO 2 over WebSocket, the transport the app's client uses);
// every other connection is passed through to the HTTP server unchanged. The rooms work on the backend's data: the
// hall sends the current lot, checks each bid (deposit paid, not one's own lot, at least the last bid plus the step)
// and records it, closes the lot when its time runs out with no newer bid (the auction's lot_seconds from the lot's
// start, bid_seconds from its last bid) with a deal or a missed result, then puts the next lot on; both rooms pass chat
// on to everyone in the room.
package backend;

import static backend.StandInBackend.o;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each accepted connection is served on its own daemon thread. A second daemon thread runs
 * closeLots every 200 ms. Joins, bids and lot closing all work under the lock on app, so they see
 * one another's changes in turn. Only the WebSocket transport is served here: a Socket.IO
 * long-polling request is passed through to the HTTP server, unlike a real Socket.IO server, which
 * answers polling requests itself.
 */
final class SocketHub {
    private final StandInBackend app;
    private final int httpPort;
    private final ServerSocket front;
    private final List<Client> clients = new CopyOnWriteArrayList<>();

    /** Opens the front on port (0: any free one) for the HTTP server on httpPort; returns its port. */
    SocketHub(StandInBackend app, int httpPort, int port) throws IOException {
        this.app = app;
        this.httpPort = httpPort;
        front = new ServerSocket();
        front.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon(() -> {
            while (!front.isClosed()) {
                try {
                    Socket s = front.accept();
                    daemon(() -> serve(s));
                } catch (IOException e) {
                    return;
                }
            }
        });
        daemon(() -> {
            while (!front.isClosed()) {
                closeLots();
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
    }

    int port() {
        return front.getLocalPort();
    }

    void close() {
        try {
            front.close();
        } catch (IOException ignored) {
        }
        for (Client c : clients) c.close();
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stand-in-socket");
        t.setDaemon(true);
        t.start();
    }

    private void serve(Socket s) {
        try {
            InputStream in = s.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b, n = 0;
            // the request head, up to the blank line
            while ((b = in.read()) != -1) {
                head.write(b);
                n = (b == '\r' || b == '\n') ? n + 1 : 0;
                if (n == 4) break;
            }
            String text = new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
            String target = text.split(" ").length > 1 ? text.split(" ")[1] : "";
            String key = header(text, "Sec-WebSocket-Key");
            if (key != null && target.contains("/socket.io/")) {
                websocket(s, in, target, key);
            } else {
                pipe(s, in, head.toByteArray());
            }
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static String header(String head, String name) {
        for (String line : head.split("\r\n")) {
            int i = line.indexOf(':');
            if (i > 0 && line.substring(0, i).trim().equalsIgnoreCase(name)) return line.substring(i + 1).trim();
        }
        return null;
    }

    /** Plain HTTP: the connection is passed to the HTTP server both ways. */
    private void pipe(Socket s, InputStream in, byte[] head) throws IOException {
        Socket h = new Socket(InetAddress.getLoopbackAddress(), httpPort);
        OutputStream toHttp = h.getOutputStream();
        toHttp.write(head);
        toHttp.flush();
        daemon(() -> copy(in, toHttp, h, s));
        copy(h.getInputStream(), s.getOutputStream(), s, h);
    }

    private static void copy(InputStream from, OutputStream to, Socket a, Socket b) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = from.read(buf)) != -1) {
                to.write(buf, 0, n);
                to.flush();
            }
        } catch (IOException ignored) {
        }
        try {
            a.shutdownOutput();
        } catch (IOException ignored) {
        }
        try {
            if (b.isClosed() || b.isInputShutdown()) a.close();
        } catch (IOException ignored) {
        }
    }

    // ---------------------------------------------------------------- WebSocket + Engine.IO / Socket.IO framing

    final class Client {
        final Socket socket;
        final OutputStream out;
        final Map<String, String> query;
        final String room;

        Client(Socket socket, Map<String, String> query, String room) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.query = query;
            this.room = room;
        }

        synchronized void send(String text) {
            byte[] p = text.getBytes(StandardCharsets.UTF_8);
            try {
                out.write(0x81);
                if (p.length < 126) {
                    out.write(p.length);
                } else if (p.length < 65536) {
                    out.write(126);
                    out.write(p.length >> 8);
                    out.write(p.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (p.length >> (8 * i)) & 0xff);
                }
                out.write(p);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        /** A Socket.IO event: 42["name",data]. */
        void emit(String event, JsonElement data) {
            JsonArray a = new JsonArray();
            a.add(event);
            a.add(data);
            send("42" + a);
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void websocket(Socket s, InputStream in, String target, String key) throws IOException {
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        Map<String, String> q = new HashMap<>();
        int qi = target.indexOf('?');
        if (qi >= 0) for (String kv : target.substring(qi + 1).split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
        String room = target.startsWith("/auction/") ? "auction:" + q.getOrDefault("auction_id", "") : "live:" + q.getOrDefault("room_id", "");
        Client c = new Client(s, q, room);
        // The client is connected only to the default namespace ("40"), and a later namespace
        // connect packet is ignored, since only "2" and "42" messages are handled; a real
        // Socket.IO server connects whatever namespace the client names.
        c.send("0" + o("sid", StandInBackend.token(), "upgrades", new JsonArray(), "pingInterval", 25000, "pingTimeout", 60000));
        c.send("40");
        clients.add(c);
        joined(c);
        while (true) {
            String msg = frame(in, c);
            if (msg == null) break;
            if (msg.equals("2")) {
                c.send("3");
            } else if (msg.startsWith("42")) {
                int i = 2;
                while (i < msg.length() && Character.isDigit(msg.charAt(i))) i++;
                String ack = msg.substring(2, i);
                JsonArray a = JsonParser.parseString(msg.substring(i)).getAsJsonArray();
                JsonElement data = a.size() > 1 ? a.get(1) : new JsonObject();
                if (data.isJsonPrimitive()) data = JsonParser.parseString(data.getAsString());
                String reply = event(c, a.get(0).getAsString(), data.isJsonObject() ? data.getAsJsonObject() : new JsonObject());
                if (!ack.isEmpty()) c.send("43" + ack + "[" + o("result", reply) + "]");
            }
        }
        c.close();
    }

    /** One text message from the client (unmasked), answering pings of the WebSocket itself; null when closed. */
    private static String frame(InputStream in, Client c) throws IOException {
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return null;
            long len = b1 & 0x7f;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = new byte[4];
            if ((b1 & 0x80) != 0) for (int i = 0; i < 4; i++) mask[i] = (byte) in.read();
            byte[] p = new byte[(int) len];
            for (int i = 0; i < len; i++) {
                int x = in.read();
                if (x < 0) return null;
                p[i] = (byte) (x ^ mask[i % 4]);
            }
            int op = b0 & 0x0f;
            if (op == 8) return null;
            // A WebSocket ping (opcode 9) is dropped without a pong, unlike RFC 6455, which
            // requires the server to answer each ping with a pong.
            if (op == 9) continue;
            msg.write(p);
            if ((b0 & 0x80) != 0 && op != 10) return new String(msg.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    // ---------------------------------------------------------------- the rooms

    private void broadcast(String room, String event, JsonElement data) {
        for (Client c : clients) if (c.room.equals(room)) c.emit(event, data);
    }

    /** Someone entered: the room's head count, and in the hall the lot now on. */
    private void joined(Client c) {
        long count = clients.stream().filter(x -> x.room.equals(c.room)).count();
        broadcast(c.room, "user_total", o("user_count", count));
        synchronized (app) {
            JsonObject me = app.db.get("users", c.query.getOrDefault("user_id", ""));
            if (me != null) broadcast(c.room, "user_join", o("userId", (int) num(me, "id"), "nickname", str(me, "nickname"), "avatar", new View(app).url(str(me, "avatar"))));
            if (!c.room.startsWith("auction:")) return;
            JsonObject lot = currentLot(c.query.get("auction_id"));
            if (lot != null && !lot.has("on_at")) lot.addProperty("on_at", System.currentTimeMillis());
            if (lot != null) c.emit("current_item", item(app.db.get("auctions", c.query.get("auction_id")), lot));
        }
    }

    /** The first lot of the auction (in order) that has no result yet. */
    private JsonObject currentLot(String auctionId) {
        JsonObject a = app.db.get("auctions", auctionId);
        if (a == null) return null;
        JsonObject best = null;
        for (JsonElement e : Store.arr(a, "items")) {
            JsonObject it = e.getAsJsonObject();
            if (!str(it, "result").isEmpty() || it.has("one_price") && it.get("one_price").getAsBoolean()) continue;
            if (best == null || num(it, "order") < num(best, "order")) best = it;
        }
        return best;
    }

    /** When the lot closes: bid_seconds after its last bid, else lot_seconds after it went on (the auction's, in seconds). */
    private static long stopAt(JsonObject auction, JsonObject lot) {
        return num(lot, "bid_at") > 0 ? Store.lng(lot, "bid_at") + 1000 * Store.lng(auction, "bid_seconds")
                : Store.lng(lot, "on_at") + 1000 * Store.lng(auction, "lot_seconds");
    }

    private static JsonObject item(JsonObject auction, JsonObject lot) {
        // before the first bid the lot stands at its base price
        boolean bid = num(lot, "bid") > 0;
        JsonObject x = o("auctionItemId", str(lot, "id"), "status", "ongoing", "bid", (int) (bid ? num(lot, "bid") : num(lot, "base_price")),
                "priceStep", (int) num(lot, "price_step"), "stopAt", stopAt(auction, lot));
        if (bid) x.addProperty("userId", (int) num(lot, "bidder_id"));
        return x;
    }

    private String event(Client c, String event, JsonObject d) {
        synchronized (app) {
            JsonObject me = app.db.get("users", c.query.getOrDefault("user_id", ""));
            if (event.equals("chat")) {
                if (me == null) return "login";
                broadcast(c.room, "chat", o("userId", (int) num(me, "id"), "nickname", str(me, "nickname"), "avatar", new View(app).url(str(me, "avatar")), "message", str(d, "message")));
                return "ok";
            }
            if (!event.equals("bid") || !c.room.startsWith("auction:") || me == null) return "ignored";
            String auctionId = c.query.get("auction_id");
            JsonObject lot = currentLot(auctionId);
            String why = null;
            boolean paid = app.db.first("deposits", x -> str(x, "auction_id").equals(auctionId) && str(x, "user_id").equals(str(me, "id"))
                    && str(x, "status").equals("paid")) != null;
            if (lot == null || !str(lot, "id").equals(str(d, "auctionItemId"))) why = "该拍品已结束";
            else if (!paid) why = "请先缴纳保证金";
            else if (str(app.db.get("products", str(lot, "product_id")), "user_id").equals(str(me, "id"))) why = "不能对自己的拍品出价";
            else if (num(d, "bid") < num(item(app.db.get("auctions", auctionId), lot), "bid") + num(lot, "price_step")) why = "出价已被超过，请重新出价";
            if (why != null) {
                c.emit("exception", o("type", paid ? "bid" : "qualification", "message", why));
                return why;
            }
            lot.addProperty("bid", num(d, "bid"));
            lot.addProperty("bidder_id", num(me, "id"));
            lot.addProperty("bid_at", System.currentTimeMillis());
            broadcast(c.room, "bid", o("auctionItemId", str(lot, "id"), "userId", (int) num(me, "id"), "bid", (int) num(d, "bid"),
                    "nickname", str(me, "nickname"), "avatar", new View(app).url(str(me, "avatar")), "stopAt", stopAt(app.db.get("auctions", auctionId), lot)));
            return "ok";
        }
    }

    /**
     * Closes each lot on whose time has run out: to its highest bidder (a deal at the last bid, kept on the lot where
     * the won-lot order reads it) or missed with no bid; the room hears it and the next lot goes on (or the auction ends).
     */
    private void closeLots() {
        synchronized (app) {
            long now = System.currentTimeMillis();
            for (JsonObject a : app.db.all("auctions")) {
                JsonObject lot = currentLot(str(a, "id"));
                if (lot == null || !lot.has("on_at") || now < stopAt(a, lot) || !SocialApi.auctionStatus(a).equals("ongoing")) continue;
                String room = "auction:" + str(a, "id");
                JsonObject winner = app.db.get("users", Store.lng(lot, "bidder_id"));
                if (winner != null) {
                    lot.addProperty("result", "deal");
                    lot.addProperty("winner_id", Store.lng(lot, "bidder_id"));
                    lot.addProperty("deal_price", num(lot, "bid"));
                    broadcast(room, "deal", o("auctionItemId", str(lot, "id"), "userId", (int) num(winner, "id"), "bid", (int) num(lot, "bid"),
                            "nickname", str(winner, "nickname"), "avatar", new View(app).url(str(winner, "avatar"))));
                } else {
                    lot.addProperty("result", "missed");
                    broadcast(room, "deal", o("auctionItemId", str(lot, "id")));
                }
                JsonObject next = currentLot(str(a, "id"));
                if (next == null) {
                    broadcast(room, "finish", new JsonObject());
                    continue;
                }
                next.addProperty("on_at", now);
                broadcast(room, "current_item", item(a, next));
            }
        }
    }
}
