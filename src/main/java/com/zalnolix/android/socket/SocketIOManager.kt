/*
 * Connects to a Socket.IO server at the app's environment URL. It turns the server's named events
 * into typed callbacks on a SocketIOEventHandler, and it sends chat, bid, upgrade, control and
 * moderation messages back. openSocket builds the socket once, registers one Emitter.Listener per
 * event name and connects; closeSocket drops the handler, disconnects and removes the same
 * listeners. Data listeners decode the first event argument (a JSONObject) with Gson on the thread
 * the socket calls them on, then post only the handler call to the executor from
 * forMainThreadTasks(); lifecycle listeners post their whole body there. Every incoming and
 * outgoing event is written to the verbose log through logEventMessage.
 */
package com.zalnolix.android.socket

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.OkHttp3Manager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.multithread.MultiThreadCore
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import java.net.URLEncoder
import org.json.JSONObject

/**
 * SocketIO消息管理类
 */

class SocketIOManager(internal var socketIOEventHandler: SocketIOEventHandler? = null) {
    /**
     * Created by openSocket and never reset by closeSocket. While it is non-null, openSocket
     * returns at once; while it is null, connected() reports false and every send method does
     * nothing.
     */
    private var socket: Socket? = null
    companion object {
        /**
         * Tag for every verbose log line written here, both the event logs and the query string
         * built by queryParams.
         */
        const val TAG = "SocketIO"
    }

    /**
     * 是否连接
     */
    internal var isConnected = true


    /**
     * 连接监听事件
     */
    private val onMessage: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            // Only logs; no handler callback is tied to the generic "message" event, so its
            // arguments are visible only in the verbose log.
            logEventMessage("onMessage", *args)
        }
    }

    /**
     * The "error" event is logged but not forwarded; of the failure events, only connect_error and
     * reconnect_failed reach the handler.
     */
    private val onError: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onError", *args)
        }
    }

    /**
     * Runs for each connect_error the socket emits, so connectFailure is called once per such
     * event rather than once per openSocket call.
     */
    private val onConnectError: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onConnectError", *args)
            socketIOEventHandler?.connectFailure()
        }
    }

    /**
     * Only logged. isConnected is not changed while reconnecting; it changes only in onConnect and
     * onDisconnect.
     */
    private val onReconnecting: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onReconnecting", *args)
        }
    }

    /**
     * Forwards reconnect_failed to the handler; openSocket limits reconnection to three attempts.
     */
    private val onReconnectFailed: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onReconnectFailed", *args)
            socketIOEventHandler?.reconnectFailed()
        }
    }

    /**
     * Sets isConnected back to true and then calls connectSuccess in the same executor task, so a
     * handler reading the flag from the callback sees it already updated. The field starts as
     * true, so the write matters only after a disconnect.
     */
    private val onConnect: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onConnect", *args)
            if (!isConnected) {
                isConnected = true
            }
            socketIOEventHandler?.connectSuccess()
        }
    }

    /**
     * Clears isConnected but tells the handler nothing, so a disconnect is visible to callers only
     * through the flag or connected(). The flag is written on the executor while connected() asks
     * the socket directly, so the two can briefly differ.
     */
    private val onDisconnect: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onDisconnect", *args)
            if (isConnected) {
                isConnected = false
            }
        }
    }

    /**
     * Pattern shared by the data listeners: log the raw args, decode args[0] only when it is a
     * JSONObject, swallow any parse exception, and post the handler call only if decoding produced
     * an object. An empty payload or a non-object first argument such as a plain string is dropped
     * after logging. socketIOEventHandler is read when the posted task runs, so a handler cleared
     * by closeSocket in between receives nothing.
     */
    private val onNewMessageEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onNewMessage", *args)
        var message : AuctionJoinUserMessage? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                message = GsonManager.gson.fromJson<AuctionJoinUserMessage>(jsonObject.toString(), AuctionJoinUserMessage::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (message != null) {
            val finaleMessage = message
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onMessage(finaleMessage)
            }
        }
    }

    /**
     * Unlike the other data listeners, this one always calls onFirstUsers, even when parsing
     * fails. optString turns a "users" JSON array into its text for Gson, and usersCount is read
     * before the list is parsed. Example: {"usersCount":5,"users":"x"} keeps 5, but Gson throws on
     * "x", so the handler gets an empty list and 5. A missing payload gives an empty list and 0.
     */
    private val onFirstUsersEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onFirstUsers", *args)
        var users : List<JoinUser> = ArrayList()
        var usersCount = 0
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                val userJsonString = jsonObject.optString("users")
                usersCount = jsonObject.optInt("usersCount")
                val type = object : TypeToken<List<JoinUser>>() {}.type
                users = GsonManager.gson.fromJson<List<JoinUser>>(userJsonString, type)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val finaleUsers = users
        val finaleUsersCount = usersCount
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            socketIOEventHandler?.onFirstUsers(finaleUsers, finaleUsersCount)
        }
    }

    /**
     * Decodes the whole payload as AuctionCurrentItem; when decoding fails, the handler is not
     * called.
     */
    private val onCurrentItemEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onCurrentItem", *args)
        var auctionCurrentItem : AuctionCurrentItem? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                auctionCurrentItem = GsonManager.gson.fromJson<AuctionCurrentItem>(jsonObject.toString(), AuctionCurrentItem::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (auctionCurrentItem != null) {
            val finaleAuctionCurrentItem = auctionCurrentItem
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onCurrentItem(finaleAuctionCurrentItem)
            }
        }
    }

    /**
     * Decodes the whole payload as AuctionBid; this is how bids reach the app, since the
     * acknowledgement from sendOffer is only logged.
     */
    private val onBidEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onBid", *args)
        var auctionBid : AuctionBid? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                auctionBid = GsonManager.gson.fromJson<AuctionBid>(jsonObject.toString(), AuctionBid::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        if (auctionBid != null) {
            val finaleAuctionBid = auctionBid
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onBid(finaleAuctionBid)
            }
        }
    }

    /**
     * Decodes the whole payload as AuctionDeal and forwards it to onItemDeal; when decoding fails,
     * nothing is forwarded.
     */
    private val onDealEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onDeal", *args)
        var auctionDeal : AuctionDeal? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                auctionDeal = GsonManager.gson.fromJson<AuctionDeal>(jsonObject.toString(), AuctionDeal::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (auctionDeal != null) {
            val finaleAuctionDeal = auctionDeal
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onItemDeal(finaleAuctionDeal)
            }
        }
    }

    /**
     * Decodes the whole payload as AuctionCountDown; undecodable events are dropped after logging.
     */
    private val onCountDownEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onCountDown", *args)
        var auctionCountDown : AuctionCountDown? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                auctionCountDown = GsonManager.gson.fromJson<AuctionCountDown>(jsonObject.toString(), AuctionCountDown::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (auctionCountDown != null) {
            val finaleAuctionCountDown = auctionCountDown
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onItemCountDown(finaleAuctionCountDown)
            }
        }
    }

    /**
     * Reads "type" and "message" directly rather than through Gson. An event without a non-empty
     * type is dropped after logging, while an empty message is still passed on. Example:
     * {"type":"auth"} reaches onException("auth", "").
     */
    private val onExceptionEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onException", *args)
        var errorType = ""
        var errorMessage = ""

        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                errorType = jsonObject.optString("type", "")
                errorMessage = jsonObject.optString("message", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (TextUtils.isEmpty(errorType)) {
            return@Listener
        }
        val finaleErrorType = errorType
        val finaleErrorMessage = errorMessage
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            socketIOEventHandler?.onException(finaleErrorType, finaleErrorMessage)
        }

    }

    /**
     * Always reaches the handler. A missing payload or a missing "user_count" key yields 0, so
     * onUserCount(0) cannot be told apart from a real count of zero.
     */
    private val onUserCountEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onUserCount", *args)
        var currentUserCount = 0
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                currentUserCount = jsonObject.optInt("user_count")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val finaleCurrentUserCount = currentUserCount
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            socketIOEventHandler?.onUserCount(finaleCurrentUserCount)
        }
    }
    /**
     * Decodes a JoinUser for onJoinUser; the same JoinUser shape is decoded for user_left and
     * user_chat_restricted.
     */
    private val onUserJoinEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onUserJoin", *args)
        var joinUser : JoinUser? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                joinUser = GsonManager.gson.fromJson<JoinUser>(jsonObject.toString(), JoinUser::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (joinUser != null) {
            val finaleJoinUser = joinUser
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onJoinUser(finaleJoinUser)
            }
        }
    }

    /**
     * The payload is not used; the arguments are only logged before onFinish is called.
     */
    private val onFinishEvent: Emitter.Listener = Emitter.Listener { args ->
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            logEventMessage("onFinish", *args)
            socketIOEventHandler?.onFinish()
        }
    }

    /**
     * Same decoding as onUserJoinEvent, but the result goes to onUserLeft.
     */
    private val onUserLeftEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onUserJoin", *args)
        var joinUser = null as JoinUser?
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                joinUser = GsonManager.gson.fromJson<JoinUser>(jsonObject.toString(), JoinUser::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (joinUser != null) {
            val finaleJoinUser = joinUser
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onUserLeft(finaleJoinUser)
            }
        }
    }

    /**
     * Decodes the payload as LivebcCurrentProduct; nothing is forwarded when decoding fails.
     */
    private val onCurrentProductEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onCurrentProduct", *args)
        var currentProduct = null as LivebcCurrentProduct?
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                currentProduct = GsonManager.gson.fromJson<LivebcCurrentProduct>(jsonObject.toString(), LivebcCurrentProduct::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (currentProduct != null) {
            val finaleCurrentProduct = currentProduct
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onLivebcCurrentProduct(finaleCurrentProduct)
            }
        }
    }

    /**
     * Ignores the payload entirely, so onLivebcCancelCurrentProduct is called for every
     * cancel_current_product event.
     */
    private val onCancelCurrentProductEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onCanCelCurrentProduct", *args)
        MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
            socketIOEventHandler?.onLivebcCancelCurrentProduct()
        }
    }

    /**
     * Decodes the payload as LivebcShoppingCart for onLivebcShoppingCart; undecodable events are
     * dropped.
     */
    private val onShoppingCartEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onShoppingCart", *args)
        var shoppingCart = null as LivebcShoppingCart?
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                shoppingCart = GsonManager.gson.fromJson<LivebcShoppingCart>(jsonObject.toString(), LivebcShoppingCart::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (shoppingCart != null) {
            val finaleShoppingCart = shoppingCart
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onLivebcShoppingCart(finaleShoppingCart)
            }
        }
    }

    /**
     * Handles the incoming side of the shopping_user event that shoppingUser also emits, decoding
     * it as LivebcClickShoppingCartUser.
     */
    private val onClickShoppingCartUserEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onClickShoppingProduct", *args)
        var clickShoppingProduct = null as LivebcClickShoppingCartUser?
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                clickShoppingProduct = GsonManager.gson.fromJson<LivebcClickShoppingCartUser>(jsonObject.toString(), LivebcClickShoppingCartUser::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (clickShoppingProduct != null) {
            val finaleClickShoppingProduct = clickShoppingProduct
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onLivebcClickShoppingCartUser(finaleClickShoppingProduct)
            }
        }
    }

    /**
     * Decodes the restricted user as a JoinUser and forwards it to onUserChatRestricted.
     */
    private val onUserChatRestrictedEvent: Emitter.Listener = Emitter.Listener { args ->
        logEventMessage("onCountDown", *args)
        var joinUser : JoinUser? = null
        try {
            if (args.isNotEmpty() && args[0] is JSONObject) {
                val jsonObject = args[0] as JSONObject
                joinUser = GsonManager.gson.fromJson<JoinUser>(jsonObject.toString(), JoinUser::class.java)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (joinUser != null) {
            val finaleJoinUser = joinUser
            MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                socketIOEventHandler?.onUserChatRestricted(finaleJoinUser)
            }
        }
    }

    /**
     * 打开socketIO
     */
    fun openSocket(path: String, socketConfigMap: HashMap<String, String>) {
        // Once a socket exists on this instance, openSocket is a no-op, so a second call with a
        // different path or config has no effect.
        if (socket != null) {
            return
        }
        // Any exception while building the options or the socket, a malformed URL included, calls
        // connectFailure directly on the caller's thread rather than through the executor.
        try {
            val envUrl = BaseApplication.instance.appEnvironmentUrl
            val options = IO.Options()
            options.path = path
            // forceNew gives this socket its own connection instead of sharing one with another
            // socket to the same URL; limiting transports to websocket skips HTTP long-polling.
            options.forceNew = true
            options.transports = arrayOf("websocket")
            options.query = queryParams(socketConfigMap)
            options.reconnection = true
            options.reconnectionAttempts = 3
            // WebSocket and HTTP calls both go through the shared OkHttp client, so whatever
            // configuration that client carries also applies to the socket.
            options.webSocketFactory = OkHttp3Manager.client
            options.callFactory = OkHttp3Manager.client
            socket = IO.socket(envUrl, options)
            // All listeners are bound before connect(), so events emitted right after connecting
            // have a listener. Each event name bound here is unbound with the same listener
            // instance in closeSocket; a new event must be added in both places.
            socket?.on("connect", onConnect)
            socket?.on("disconnect", onDisconnect)
            socket?.on("error", onError)
            socket?.on("connect_error", onConnectError)
            socket?.on("reconnect_failed", onReconnectFailed)
            socket?.on("reconnecting", onReconnecting)
            socket?.on("message", onMessage)
            socket?.on("chat", onNewMessageEvent)
            socket?.on("exception", onExceptionEvent)
            socket?.on("finish", onFinishEvent)

            socket?.on("user_total", onUserCountEvent)
            socket?.on("first_users", onFirstUsersEvent)

            socket?.on("current_item", onCurrentItemEvent)
            socket?.on("bid", onBidEvent)
            socket?.on("deal", onDealEvent)
            socket?.on("countdown", onCountDownEvent)

            socket?.on("user_join", onUserJoinEvent)
            socket?.on("user_left", onUserLeftEvent)
            socket?.on("current_product", onCurrentProductEvent)
            socket?.on("cancel_current_product", onCancelCurrentProductEvent)
            socket?.on("shopping_cart", onShoppingCartEvent)
            socket?.on("shopping_user", onClickShoppingCartUserEvent)
            socket?.on("user_chat_restricted", onUserChatRestrictedEvent)

            socket?.connect()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            socketIOEventHandler?.connectFailure()
        } catch (e: Exception) {
            e.printStackTrace()
            socketIOEventHandler?.connectFailure()
        }
    }

    /**
     * 拼接参数
     */
    private fun queryParams(socketConfigMap: HashMap<String, String>): String {
        // Keys and values are each URL-encoded as UTF-8, and the pairs are joined with '&' in the
        // HashMap's iteration order, which is not insertion order. Example: {"room":"a
        // b","uid":"7"} may give "room=a+b&uid=7", since a space encodes as '+'. An empty map
        // gives "".
        val params = StringBuilder()
        val keys = socketConfigMap.keys
        val iterator = keys.iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = URLEncoder.encode(socketConfigMap[key].toString(), "UTF-8")
            if (params.isEmpty()) {
                params.append("${URLEncoder.encode(key, "UTF-8")}=$value")
            } else {
                params.append("&${URLEncoder.encode(key, "UTF-8")}=$value")
            }
        }
        LoggerManager.verbose(TAG, "queryParams: $params")
        return params.toString()
    }

    /**
     * Asks the socket itself rather than reading isConnected, and returns false before openSocket
     * has created a socket.
     */
    fun connected(): Boolean {
        return socket?.connected() ?: false
    }

    /**
     * 关闭socketIO
     */
    fun closeSocket() {
        // The handler is cleared first, so events arriving during disconnect and tasks still
        // queued on the executor find no handler to call. Listeners are removed only after
        // disconnect(), so the socket's own disconnect event may still reach onDisconnect for
        // logging and the flag update.
        socketIOEventHandler = null
        socket?.disconnect()
        socket?.off("connect", onConnect)
        socket?.off("disconnect", onDisconnect)
        socket?.off("connect_error", onConnectError)
        socket?.off("reconnect_failed", onReconnectFailed)
        socket?.off("reconnecting", onReconnecting)
        socket?.off("error", onError)
        socket?.off("message", onMessage)
        socket?.off("chat", onNewMessageEvent)
        socket?.off("exception", onExceptionEvent)
        socket?.off("finish", onFinishEvent)

        socket?.off("user_join", onUserJoinEvent)
        socket?.off("user_total", onUserCountEvent)
        socket?.off("first_users", onFirstUsersEvent)
        socket?.off("current_item", onCurrentItemEvent)

        socket?.off("bid", onBidEvent)
        socket?.off("deal", onDealEvent)
        socket?.off("countdown", onCountDownEvent)
        socket?.off("user_left", onUserLeftEvent)
        socket?.off("current_product", onCurrentProductEvent)
        socket?.off("cancel_current_product", onCancelCurrentProductEvent)
        socket?.off("shopping_cart", onShoppingCartEvent)
        socket?.off("shopping_user", onClickShoppingCartUserEvent)
        socket?.off("user_chat_restricted", onUserChatRestrictedEvent)
    }

    /**
     * 发送消息
     */
    fun sendMessage(userId : Int, nickname : String, avatar : String, message : String) {
        // The payload is sent as a JSON string built by fastjson, not as a JSONObject, and without
        // an acknowledgement. If the socket was never opened, nothing is sent and no error is
        // reported.
        val data = HashMap<String,Any>()
        data["userId"] = userId
        data["nickname"] = nickname
        data["avatar"] = avatar
        data["message"] = message
        val jsonString = JSON.toJSONString(data)
        logEventMessage("chat", jsonString)
        socket?.emit("chat", jsonString)
    }

    /**
     * 发送竞价
     */
    fun sendOffer(userId : Int, nickname : String, avatar : String, auctionItemId : String, bid : Int) {
        // Same string payload as sendMessage, plus auctionItemId and bid. The acknowledgement
        // arguments are only logged, so the app learns of bids through incoming bid events handled
        // by onBidEvent.
        val data = HashMap<String,Any>()
        data["userId"] = userId
        data["nickname"] = nickname
        data["avatar"] = avatar
        data["auctionItemId"] = auctionItemId
        data["bid"] = bid
        val jsonString = JSON.toJSONString(data)
        logEventMessage("bid", jsonString)
        socket?.emit("bid", jsonString, Ack{  args : Array<out Any> -> logEventMessage("bidCallback", *args) })
    }

    /**
     * 升级
     */
    fun upgrade(token : String) {
        // The token is sent under the "token" key; the acknowledgement arguments are logged as
        // they arrive.
        val data = HashMap<String,Any>()
        data["token"] = token
        val jsonString = JSON.toJSONString(data)
        // the payload carries the token, so only the event name is logged
        logEventMessage("upgrade")
        socket?.emit("upgrade", jsonString, Ack{  args : Array<out Any> -> logEventMessage("upgradeCallback", *args) })
    }

    /**
     * 流控制
     */
    fun control(command : String) {
        // Wraps the command string as {"command": command}; the value is not checked here, so any
        // string is forwarded as is.
        val data = HashMap<String,Any>()
        data["command"] = command
        val jsonString = JSON.toJSONString(data)
        logEventMessage("control", jsonString)
        socket?.emit("control", jsonString, Ack{  args : Array<out Any> -> logEventMessage("controlCallback", *args) })
    }

    /**
     * 发送购物车点击事件消息
     */
    fun shoppingUser(user_id : String, nickname : String) {
        // Uses snake_case keys, unlike the camelCase keys of sendMessage and sendOffer, and emits
        // on the same shopping_user event name that onClickShoppingCartUserEvent listens to.
        val data = HashMap<String,Any>()
        data["user_id"] = user_id
        data["nickname"] = nickname
        val jsonString = JSON.toJSONString(data)
        logEventMessage("shoppingUser", jsonString)
        socket?.emit("shopping_user", jsonString, Ack{  args : Array<out Any> -> logEventMessage("shoppingUserCallback", *args) })
    }

    /**
     * 禁言
     */
    fun userChatRestricted(user_id : String) {
        // Sends only the target user_id; the server's matching broadcast is decoded by
        // onUserChatRestrictedEvent.
        val data = HashMap<String,Any>()
        data["user_id"] = user_id
        val jsonString = JSON.toJSONString(data)
        logEventMessage("userChatRestricted", jsonString)
        socket?.emit("user_chat_restricted", jsonString, Ack{  args : Array<out Any> -> logEventMessage("userChatRestrictedCallback", *args) })
    }

    /**
     * socket消息事件日志
     */
    internal fun logEventMessage(event : String, vararg message: Any) {
        // Arguments are joined with " & ": JSONObjects are serialized through Gson, exceptions
        // contribute only their message (or "" when it is null), and anything else uses toString.
        // Example: two arguments "a" and "b" for event "bid" log "bid: a & b", and no arguments
        // log "bid: ". A failure while formatting is printed and swallowed, so logging never
        // breaks the listener that called it.
        try {
            val params = StringBuilder()
            for (i in message) {
                val param = if (i is JSONObject) {
                    GsonManager.gson.toJson(i)
                } else {
                    if (i is Exception) {
                        val error = i.message
                        error ?: ""
                    } else {
                        i.toString()
                    }
                }
                if (params.isEmpty()) {
                    params.append(param)
                } else {
                    params.append(" & " + param)
                }
            }
            LoggerManager.verbose(TAG, "$event: $params")
        } catch (e : Exception) {
            e.printStackTrace()
        }

    }


}
