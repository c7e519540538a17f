/*
 * Reports recommendation behavior events to the Umeng AIRec RecAgent SDK and keeps the SDK's login
 * state in step with the app's authentication. init stores the Context, registers this object for
 * authentication changes and starts the SDK; event calls made before init pass a null context.
 * Every overload and alias ends in the nine-argument onRectEventClick. That method sends the
 * event, sets the rec biz id, pushes the current login state again and logs device info. BizId and
 * ItemType only carry string codes in their type field.
 */
package com.zalnolix.android.tracking

import android.content.Context
import com.zalnolix.android.AuthenticatedEvent
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import com.umeng.airec.RecAgent
import com.umeng.commonsdk.statistics.common.DeviceConfig

object UMAIAnalytics : AuthenticatedEvent {
    /**
     * Set only by init and passed to RecAgent unchanged on every event.
     */
    private var context: Context? = null
    /**
     * The accessors get their own JVM names so they don't collide with the explicit getSceneId and
     * setSceneId below. The default is "1".
     */
    @get:JvmName("sceneIdOf") @set:JvmName("sceneIdTo") var sceneId: String = "1"
    private var TAG = "UMAIAnalyticsUtils"

    enum class BizId(val type: String) {
        /**
         * 推荐地址业务id
         */
        RECOMMEND("101"),

        /**
         * 搜索地址业务id
         */
        SEARCH("102"),

        /**
         * 商品详情地址业务id
         */
        CONTENTDETAIL("103"),

        /**
         * 购后评论地址业务id
         */
        EVALUATION("104"),

        /**
         * 购物车地址业务id
         */
        SHOPPINGCARD("105"),

        /**
         * 购后落地页地址业务id
         */
        POST_PURCHASE_PAGE("106"),

        /**
         * 私域流量地址业务id
         */
        PRIVATE_TRAFFIC("107"),

        /**
         * 自定义地址业务id
         */
        CUSTOM("108")
    }

    enum class ItemType(val type: String) {
        IMAGE("image"),

        /**
         * 文章地址
         */
        ARTICLE("article"),

        /**
         * 视频地址
         */
        VIDEO("video"),

        /**
         * 短视频地址
         */
        SHORTVIDEO("shortvideo"),

        RECIPE("recipe"),

        /**
         * 语音地址
         */
        AUDIO("audio"),

        /**
         * 单品地址
         */
        ITEM("item")
    }

    fun getSceneId(): String = sceneId
    fun setSceneId(sceneId: String) {
        UMAIAnalytics.sceneId = sceneId
    }

    /**
     * The SDK call takes args before bhvType, so the order differs from this method's parameters.
     * Each event also re-runs authenticatedChanged, which pushes the current user id or logout
     * state to RecAgent again.
     */
    fun onRectEventClick(traceId: String = "1", traceInfo: String = "1", itemId: String = "", itemType: String = "", bhvType: RecAgent.BHV_EVT_TYPE = RecAgent.BHV_EVT_TYPE.click,
                         bhvValue: String = "", bizId: String = "", sceneId: String = "", args: MutableMap<String, String> = HashMap()) {
        RecAgent.onRecEvent(context, traceId, traceInfo,
                itemId,
                itemType, args, bhvType, bhvValue, bizId, sceneId)
        // Runs after the event is sent and uses the same code as BizId.RECOMMEND.type, whatever
        // bizId was passed.
        RecAgent.setRecBizId("101")
        authenticatedChanged(UserAccountManager.isAuthenticated())
        getTestDeviceInfo(context)
    }

    // Other names the callers use for the full onRectEventClick
    fun track(traceId: String, traceInfo: String, itemId: String, itemType: String, bhvType: RecAgent.BHV_EVT_TYPE,
              bhvValue: String, bizId: String, sceneId: String, args: MutableMap<String, String>) =
        onRectEventClick(traceId, traceInfo, itemId, itemType, bhvType, bhvValue, bizId, sceneId, args)

    fun trackBehavior(traceId: String, traceInfo: String, itemId: String, itemType: String, bhvType: RecAgent.BHV_EVT_TYPE,
                      bhvValue: String, bizId: String, sceneId: String, args: MutableMap<String, String>) =
        onRectEventClick(traceId, traceInfo, itemId, itemType, bhvType, bhvValue, bizId, sceneId, args)

    /**
     * Short form: traceId and traceInfo are fixed at "1" and a new empty args map is passed. For
     * example, onRectEventClick("42", "item") sends item 42 of type "item" with the default click
     * behavior.
     */
    fun onRectEventClick(itemId: String = "", itemType: String = "", bhvType: RecAgent.BHV_EVT_TYPE = RecAgent.BHV_EVT_TYPE.click,
                         bhvValue: String = "", bizId: String = "", sceneId: String = "") {
        this.onRectEventClick("1", "1", itemId, itemType, bhvType, bhvValue, bizId, sceneId, HashMap<String, String>())
    }

    /**
     * 打印deviceID和mac
     *
     * @param context Context
     */
    fun getTestDeviceInfo(context: Context?): Array<String?> {
        // Slot 0 holds the general device id and slot 1 the MAC. Both stay null when context is
        // null.
        val deviceInfo = arrayOfNulls<String>(2)
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context)
                deviceInfo[1] = DeviceConfig.getMac(context)
                LoggerManager.verbose("RecAgent", "deviceInfo[0]==" + deviceInfo[0])
                LoggerManager.verbose("RecAgent", "deviceInfo[1]==" + deviceInfo[1])
            } catch (e: Exception) {
            }
        }
        return deviceInfo
    }

    /**
     * The context is stored first so that events sent after this call have it. Registering makes
     * authenticatedChanged run on later login changes.
     */
    fun init(context: Context) {
        UMAIAnalytics.context = context
        RecAgent.setDebugMode(false)
        UserAccountManager.registerAuthenticatedEvent(this)
        val initStatus: Boolean = RecAgent.init()
        LoggerManager.verbose("RecAgent", "AIRec SDK initialization initStatus==$initStatus")
    }

    /**
     * On login this sets the user id (the account id as a string) and the login flag. On logout it
     * only clears the flag, without calling setUserId.
     */
    override fun authenticatedChanged(isAuthenticated: Boolean) {
        super.authenticatedChanged(isAuthenticated)
        if (isAuthenticated) {
            val userId = UserAccountManager.getUserInfo().id.toString()
            LoggerManager.verbose(TAG, "setUserId:$userId")
            RecAgent.setUserId(userId)
            RecAgent.setLogin(true)
        } else {
            LoggerManager.verbose(TAG, "onProfileSignOff")
            RecAgent.setLogin(false)
        }
    }
}
