package com.zalnolix.android.leancloud

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log

import cn.leancloud.LCInstallation
import cn.leancloud.LCLogger
import cn.leancloud.LCObject
import cn.leancloud.LeanCloud
import cn.leancloud.im.LCIMOptions
import cn.leancloud.im.v2.LCIMClient
import cn.leancloud.im.v2.LCIMConversation
import cn.leancloud.im.v2.LCIMException
import cn.leancloud.im.v2.LCIMMessageManager
import cn.leancloud.im.v2.LCIMMessageOption
import cn.leancloud.im.v2.LCIMTypedMessage
import cn.leancloud.im.v2.callback.LCIMClientCallback
import cn.leancloud.im.v2.callback.LCIMConversationCallback
import cn.leancloud.im.v2.callback.LCIMConversationCreatedCallback
import cn.leancloud.im.v2.messages.LCIMImageMessage
import cn.leancloud.im.v2.messages.LCIMTextMessage
import cn.leancloud.push.PushService

import com.zalnolix.android.BaseApplication
import com.zalnolix.android.ConversationsManager
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.leancloud.LeanCloudMixPush
import com.zalnolix.android.data.B2CProduct
import com.zalnolix.android.data.Offer
import com.zalnolix.android.data.Product
import com.zalnolix.android.event.BusinessProductSendEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.leancloud.event.LCIMMessageUnReadCountEvent
import com.zalnolix.android.leancloud.handler.LCIMClientEventHandler
import com.zalnolix.android.leancloud.handler.LCIMConversationHandler
import com.zalnolix.android.leancloud.handler.LCIMMessageHandler
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.upgrade.ApplicationUtil
import com.zalnolix.android.util.NumberUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LeanCloudChatKit {
    private const val LOG_TAG = "LeanCloud"

    var imClient: LCIMClient? = null
    var androidPushCallBack: AndroidPushCallBack? = null
    var pushActivity: Class<out Activity>? = null

    var currentUserId: String? = ""
    var conversationProfile = ""
    var hsUnReadMessageData : HSUnReadMessageData = HSUnReadMessageData()
    var versionName = ""

    /**
     * init leancloud sdk
     */
    fun initSDK(application: Application, config: LeanCloudConfig, pushActivity:Class<out Activity>) {
        versionName = ApplicationUtil.getVersionName(application)

        LoggerManager.verbose(LOG_TAG, "initSDK, ProcessId:" + android.os.Process.myPid() + ",ThreadId:" + Thread.currentThread().id)
        this.pushActivity = pushActivity

        // 享受 LeanCloud 带来的全部功能吧
        // Enjoy the LeanCloud functions
        LeanCloud.initialize(application, config.appid, config.appkey, BaseApplication.outsideUrl(config.service))

        // 设置推送
        conversationProfile = config.conversationProfile
        LoggerManager.verbose(LOG_TAG, "LeanCloudConfig：" + config)

        // 设置为自动连接
        PushService.setAutoWakeUp(true)
        PushService.setDefaultChannelId(application, "com.android.edge.channel.leancloud")
        PushService.setDefaultPushCallback(application, pushActivity)
        LCIMNotificationUtils.createLeanCloudNotificationChannel(application)

        // Register for receiving offline messaging
        LCIMMessageManager.registerMessageHandler(
            LCIMTypedMessage::class.java,
            LCIMMessageHandler(application)
        )

        // Set clinet event listening and other events listening
        LCIMClient.setClientEventHandler(LCIMClientEventHandler)
        
        // Automatically reconnect when network is disconnected
        LCIMOptions.getGlobalOptions().resetConnectionWhileBroken = true
        LCIMOptions.getGlobalOptions().autoOpen = true
        // Set up events listening for conversations
        LCIMMessageManager.setConversationEventHandler(LCIMConversationHandler)
        // Enable unread message notifications
        LCIMOptions.getGlobalOptions().unreadNotificationEnabled = true
        LCIMOptions.getGlobalOptions().alwaysRetrieveAllNotification = true
        // Save the installation and pass its id on to the mix push
        LCInstallation.getCurrentInstallation().saveInBackground().subscribe(object :
            Observer<LCObject> {
            override fun onSubscribe(d: Disposable) {

            }

            override fun onNext(t: LCObject) {
                val installation = LCInstallation.getCurrentInstallation()
                val installationId = installation.installationId

                LeanCloudMixPush.updateLcInstallationId(installationId)

                LoggerManager.verbose(LOG_TAG, "保存成功：$installationId")
                Log.e(LOG_TAG, "保存成功：$installationId")
            }

            override fun onError(e: Throwable) {
                LoggerManager.error(LOG_TAG, "保存失败，错误信息：" + e.message)
            }

            override fun onComplete() {

            }
        })

        LeanCloud.setLogLevel(LCLogger.Level.OFF)
    }

    /**
     * open LCIMClient
     * @category init
     */
    fun openAVIMClient(avIMClientCallback: LCIMClientCallback? = null) {

        if (!UserAccountManager.isAuthenticated){
            return
        }

        val userId = "user-${UserAccountManager.getUserId()}"

        imClient?.let {
            if (TextUtils.equals(it.clientId,userId)){
                return
            }
        }

        LoggerManager.verbose(LOG_TAG, "LeanCloud AVIMClientId $userId Open")
        // 切换登录用户时，清空之前缓存的全部会话未读记录
        clearAllConversation()
        LoggerManager.info("learn_im", "$userId is login...")
        val imClient = LCIMClient.getInstance(userId)

        PushService.subscribe (BaseApplication. getInstance (), userId,pushActivity)
        LCInstallation.getCurrentInstallation ().saveInBackground ()

        imClient.open(object : LCIMClientCallback() {
            override fun done(client: LCIMClient?, e: LCIMException?) {
                if (e == null) {
                    currentUserId = userId
                    LoggerManager.verbose(LOG_TAG, "LeanCloud " + client?.clientId + " Open Success")
                    this@LeanCloudChatKit.imClient = client
                } else {
                    LoggerManager.error(LOG_TAG, "LeanCloud Open Failure appCode:" + e.appCode + ",avCode:" + e.code + ",message:" + e.message)
                }
                avIMClientCallback?.done(client, e)
            }

        })

    }

    /**
     * @category init
     */
    fun closeIMClient(){

        clearAllConversation()
        LoggerManager.verbose(LOG_TAG, "LeanCloud AVIMClientId $currentUserId Close")

        PushService.unsubscribe (BaseApplication. getInstance (), currentUserId)
        LCInstallation.getCurrentInstallation ().saveInBackground ()

        if (imClient != null){
            imClient?.close(object : LCIMClientCallback() {
                override fun done(client: LCIMClient?, e: LCIMException?) {
                    currentUserId = null
                    this@LeanCloudChatKit.imClient = null
                    if (e == null) {
                        LoggerManager.verbose(LOG_TAG, "LeanCloud " + client?.clientId + "  Close Success")
                    } else {
                        LoggerManager.error(LOG_TAG, "LeanCloud Close Failure appCode:" + e.appCode + ",avCode:" + e.code + ",message:" + e.message)
                    }
                }
            })
        }

    }

    /**
     * create Conversation by members
     * @param members ids of members
     * @param name name of conversation
     * @param callback callback
     * @category ConversationService
     */
    fun createConversation(members: MutableList<String>, name: String, callback: LCIMConversationCreatedCallback) {

        LoggerManager.verbose(LOG_TAG, "createConversation:$members,$name")
        if (imClient == null) {
            openAVIMClient(object : LCIMClientCallback() {
                override fun done(client: LCIMClient?, e: LCIMException?) {
                    realCreateConversation(members, name, callback)
                }
            })
        } else {
            realCreateConversation(members, name, callback)
        }
    }

    private fun realCreateConversation(members: MutableList<String>, name: String, callback: LCIMConversationCreatedCallback) {

        LoggerManager.info("learn_im", "create conversion $members...")
        imClient?.createConversation(members, name, null, false, true, callback) ?: callback.done(null, LCIMException(-20000, "leanCloud init error"))

    }

    /**
     * get Conversation by id
     * @param conversationId id of conversation
     * @param callback callback
     * @category ConversationService
     */
    fun getLeanCloudConversation(conversationId: String, callback: LCIMConversationCreatedCallback) {

        LoggerManager.verbose(LOG_TAG, "getConversation:$conversationId")
        if (imClient == null) {
            openAVIMClient(object : LCIMClientCallback() {
                override fun done(client: LCIMClient?, e: LCIMException?) {
                    realGetLeanCloudConversation(conversationId, callback)
                }
            })
        } else {
            realGetLeanCloudConversation(conversationId, callback)
        }
    }

    private fun realGetLeanCloudConversation(conversationId: String, callback: LCIMConversationCreatedCallback) {

        LoggerManager.verbose(LOG_TAG, "getConversation:$conversationId")
        var avIMConversation:LCIMConversation? = null
        GlobalScope.launch {
            withContext(Dispatchers.IO){
                avIMConversation = imClient?.getConversation(conversationId)
            }
            withContext(Dispatchers.Main){
                if (avIMConversation == null){
                    callback.done(null, LCIMException(999, "获取会话失败"))
                }else{
                    callback.done(avIMConversation, null)
                }
            }
        }
    }

    /**
     * @category send Message
     */
    fun sendTextMessage(conversation: LCIMConversation, message: String, productImgUrl:String?,hsConversationId: String, hsIMMsgType: String): LCIMTextMessage {
        val lcimTextMessage = LCIMTextMessage()
        val option = LCIMMessageOption()
        lcimTextMessage.text = message

        val map = HashMap<String, Any>()
        map["hsIMMsgType"] = hsIMMsgType
        map["device"] = "ANDROID"
        map["appVersion"] = versionName
        map["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image

        option.isReceipt = true

        val stringMap = HashMap<String, Any>()
        val nickName = UserAccountManager.getUserInfo().nickname
        map["nickname"] = nickName
        stringMap["title"] = nickName
        stringMap["alert"] = message
        stringMap["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        stringMap["category"] = "conversation"
        stringMap["badge"] = "Increment"
        stringMap["sound"] = "message.mp3"
        stringMap["convRoomId"] = hsConversationId
        stringMap["imageUrl"] = productImgUrl?:""
        stringMap["_profile"] = conversationProfile
        stringMap["mutable-content"] = 1

        option.pushDataEx = stringMap

        map["pushDataEx"] = option.pushData
        lcimTextMessage.setAttrs(map)

        conversation.sendMessage(lcimTextMessage, option, object : LCIMConversationCallback() {
            override fun done(e: LCIMException?) {
                if (e == null) {
                    LoggerManager.verbose(LOG_TAG, option.toJSONString())
                    ConversationsManager.updateConversation(hsConversationId, message, ServiceTimeManager.getServiceTime(), null)
                } else {
                    LoggerManager.error(LOG_TAG, "sendTextMessage: appCode:" + e.appCode
                            + ",avCode:" + e.code + ",message:" + e.message)
                }
            }
        })
        return lcimTextMessage
    }

    /**
     * @category send Message
     */
    fun sendImageMessage(conversation: LCIMConversation, filePath: String, product: Product?, hsConversationId: String, hsIMMsgType: String): LCIMImageMessage? {
        val file = File(filePath)
        if (file.exists()){
            val lcimImageMessage = LCIMImageMessage(file)
            val option = LCIMMessageOption()
            lcimImageMessage.text = "图片消息"

            val map = HashMap<String, Any>()
            map["hsIMMsgType"] = hsIMMsgType
            map["device"] = "ANDROID"
            map["appVersion"] = versionName
            map["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image

            option.isReceipt = true

            val stringMap = HashMap<String, Any>()
            val nickName = UserAccountManager.getUserInfo().nickname
            map["nickname"] = nickName
            stringMap["title"] = nickName
            stringMap["alert"] = "[图片]"
            stringMap["category"] = "conversation"
            stringMap["badge"] = "Increment"
            stringMap["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
            stringMap["sound"] = "message.mp3"
            stringMap["convRoomId"] = hsConversationId
            stringMap["imageUrl"] = product?.imageSmallUrl()?:""
            stringMap["_profile"] = conversationProfile
            stringMap["mutable-content"] = 1

            option.pushDataEx = stringMap

            map["pushDataEx"] = option.pushData
            lcimImageMessage.setAttrs(map)

            conversation.sendMessage(lcimImageMessage, option, object : LCIMConversationCallback() {
                override fun done(e: LCIMException?) {
                    if (e == null) {
                        LoggerManager.verbose(LOG_TAG, option.toJSONString())
                        ConversationsManager.updateConversation(hsConversationId, "[图片]", ServiceTimeManager.getServiceTime(), null)
                    } else {
                        LoggerManager.error(LOG_TAG, "sendTextMessage: appCode:" + e.appCode
                                + ",avCode:" + e.code + ",message:" + e.message)
                    }
                }
            })
            return lcimImageMessage
        }
        return null
    }

    /**
     * @category send Message
     */
    fun sendOfferMessage(conversation: LCIMConversation, offer: Offer, product: Product, hsConversationId: String, hsIMMsgType: String): LCIMTextMessage {
        val price = NumberUtils.formatPrice(offer.price, "0")
        val lcimTextMessage = LCIMTextMessage()
        val option = LCIMMessageOption()
        lcimTextMessage.text = "报价:￥$price"

        val map = HashMap<String, Any>()
        map["hsIMMsgType"] = hsIMMsgType
        map["device"] = "ANDROID"
        map["appVersion"] = versionName
        map["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        val offerJson = GsonManager.gson.toJson(offer)
        val offerMap = GsonManager.gson.fromJson(offerJson, Map::class.java)
        map["offerInfo"] = offerMap

        option.isReceipt = true

        val stringMap = HashMap<String, Any>()
        val nickName = UserAccountManager.getUserInfo().nickname
        map["nickname"] = nickName
        stringMap["title"] = nickName
        stringMap["alert"] = "报价:￥$price"
        stringMap["category"] = "conversation"
        stringMap["badge"] = "Increment"
        stringMap["sound"] = "message.mp3"
        stringMap["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        stringMap["convRoomId"] = hsConversationId
        stringMap["imageUrl"] = product.imageSmallUrl()?:""
        stringMap["_profile"] = conversationProfile
        stringMap["mutable-content"] = 1

        option.pushDataEx = stringMap

        map["pushDataEx"] = option.pushData
        lcimTextMessage.setAttrs(map)

        conversation.sendMessage(lcimTextMessage, option, object : LCIMConversationCallback() {
            override fun done(e: LCIMException?) {
                if (e == null) {
                    LoggerManager.verbose(LOG_TAG, option.toJSONString())
                    ConversationsManager.updateConversation(hsConversationId, "[议价]", ServiceTimeManager.getServiceTime(), null)
                } else {
                    LoggerManager.error(LOG_TAG, "sendTextMessage: appCode:" + e.appCode
                            + ",avCode:" + e.code + ",message:" + e.message)
                }
            }
        })
        return lcimTextMessage
    }


    /**
     * @category send Message
     */
    fun sendAcceptOfferMessage(conversation: LCIMConversation, offer: Offer, product: Product, hsConversationId: String, hsIMMsgType: String): LCIMTextMessage {
        val price =  NumberUtils.formatPrice(offer.price,"0")
        val lcimTextMessage = LCIMTextMessage()
        val option = LCIMMessageOption()
        lcimTextMessage.text = "已接受报价, 商品的实时价格已更新为¥${price}，该价格一天内有效"

        val map = HashMap<String, Any>()
        map["hsIMMsgType"] = hsIMMsgType
        map["device"] = "ANDROID"
        map["appVersion"] = versionName
        map["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        val offerJson = GsonManager.gson.toJson(offer)
        val offerMap = GsonManager.gson.fromJson(offerJson, Map::class.java)
        map["offerInfo"] = offerMap

        option.isReceipt = true

        val stringMap = HashMap<String, Any>()
        val nickName = UserAccountManager.getUserInfo().nickname
        map["nickname"] = nickName
        stringMap["title"] = nickName
        stringMap["alert"] = "已接受报价, 商品的实时价格已更新为¥${price}"
        stringMap["category"] = "conversation"
        stringMap["badge"] = "Increment"
        stringMap["sound"] = "message.mp3"
        stringMap["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        stringMap["convRoomId"] = hsConversationId
        stringMap["imageUrl"] = product.imageSmallUrl()?:""
        stringMap["_profile"] = conversationProfile
        stringMap["mutable-content"] = 1

        option.pushDataEx = stringMap

        map["pushDataEx"] = option.pushData
        lcimTextMessage.setAttrs(map)

        conversation.sendMessage(lcimTextMessage, option, object : LCIMConversationCallback() {
            override fun done(e: LCIMException?) {
                if (e == null) {
                    LoggerManager.verbose(LOG_TAG, option.toJSONString())
                    ConversationsManager.updateConversation(hsConversationId, "已接受报价, 商品的实时价格已更新为¥${price}", ServiceTimeManager.getServiceTime(), null)
                } else {
                    LoggerManager.error(LOG_TAG, "sendTextMessage: appCode:" + e.appCode
                            + ",avCode:" + e.code + ",message:" + e.message)
                }
            }
        })
        return lcimTextMessage
    }

    /**
     * @category send Message
     */
    fun sendB2CSpuProductMessage(conversation: LCIMConversation, product: B2CProduct, hsConversationId: String, hsIMMsgType: String): LCIMTextMessage {
        val lcimTextMessage = LCIMTextMessage()
        val option = LCIMMessageOption()
        lcimTextMessage.text = "spu_${product.id}"

        val map = HashMap<String, Any>()
        map["hsIMMsgType"] = hsIMMsgType
        map["device"] = "ANDROID"
        map["appVersion"] = versionName
        map["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        val spuInfoJson = GsonManager.gson.toJson(product)
        val spuInfo = GsonManager.gson.fromJson(spuInfoJson, Map::class.java)
        map["spuInfo"] = spuInfo

        option.isReceipt = true

        val stringMap = HashMap<String, Any>()
        val nickName = UserAccountManager.getUserInfo().nickname
        map["nickname"] = nickName
        stringMap["title"] = nickName
        stringMap["alert"] = "[商品信息]"
        stringMap["category"] = "conversation"
        stringMap["badge"] = "Increment"
        stringMap["sound"] = "message.mp3"
        stringMap["avatarUrl"] = UserAccountManager.getUserInfo().avatar_image
        stringMap["convRoomId"] = hsConversationId
        stringMap["imageUrl"] = product.imageSmallUrl()?:""
        stringMap["_profile"] = conversationProfile
        stringMap["mutable-content"] = 1

        option.pushDataEx = stringMap

        map["pushDataEx"] = option.pushData
        lcimTextMessage.setAttrs(map)

        conversation.sendMessage(lcimTextMessage, option, object : LCIMConversationCallback() {
            override fun done(e: LCIMException?) {
                if (e == null) {
                    LoggerManager.verbose(LOG_TAG, option.toJSONString())
                    EventBusUtils.sendEvent(BusinessProductSendEvent("发送B2C商品成功", product.id.toString()))
                    ConversationsManager.updateConversation(hsConversationId, "[商品信息]", ServiceTimeManager.getServiceTime(), null)
                } else {
                    LoggerManager.error(LOG_TAG, "sendTextMessage: appCode:" + e.appCode
                            + ",avCode:" + e.code + ",message:" + e.message)
                }
            }
        })
        return lcimTextMessage
    }

    /**
     * get unreadCount
     */
    fun getUnReadCountByMessageType(messageType: String) = hsUnReadMessageData.getUnReadCountByType(messageType)

    /**
     * get unreadCount
     */
    fun getUnReadCountByConversationId(conversationId: String?) = hsUnReadMessageData.getUnReadCountByConversationId(conversationId)

    /**
     * get unreadCount
     */
    fun getTotalUnReadCount() = hsUnReadMessageData.getTotalUnReadCount()

    @get:JvmName("totalUnReadCountProp")
    val totalUnReadCount: Int get() = getTotalUnReadCount()

    @JvmName("androidPushCallBackOf")
    fun getAndroidPushCallBack() = androidPushCallBack

    @JvmName("pushActivityOf")
    fun getPushActivity() = pushActivity

    /**
     * read conversation
     */
    fun conversationRead(conversation: LCIMConversation?) {
        if (conversation != null) {
            conversation.read()
            deleteConversation(conversation.conversationId)
        }
    }

    /**
     * read conversation
     */
    fun clearConversationUnreadCount(conversation: LCIMConversation?) {
        if (conversation != null) {
            if ((conversation.getUnreadMessagesCount() > 0)){
                conversationRead(conversation)
            }
            updateConversation(conversation)
        }
    }

    /**
     * update unreadCount of conversation
     */
    fun updateConversation(conversation: LCIMConversation) {
        if (conversation.getUnreadMessagesCount() == 0){
            deleteConversation(conversation.conversationId)
        }else{
            hsUnReadMessageData.updateHSUnReadMessage(conversation)
        }

        EventBusUtils.sendEvent(LCIMMessageUnReadCountEvent())
    }

    /**
     * remove unreadCount of conversation
     */
    fun deleteConversation(conversationId: String) {
        hsUnReadMessageData.removeHSUnReadMessage(conversationId)

        EventBusUtils.sendEvent(LCIMMessageUnReadCountEvent())
    }

    /**
     * clear all unreadCount
     */
    private fun clearAllConversation(){
        hsUnReadMessageData.clearHSUnReadMessage()
        EventBusUtils.sendEvent(LCIMMessageUnReadCountEvent())
    }

}
