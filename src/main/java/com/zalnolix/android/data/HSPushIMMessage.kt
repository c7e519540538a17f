/*
 * Builds a push-message model from a fastjson object by copying each known key only when present.
 * It first tries to read "alert" as a nested object holding title and body, and reads the flat
 * "title" and "alert" strings only when that nested parse left no alert object. The getters prefer
 * the flat strings and fall back to the nested alert, then to an empty string. The room id is kept
 * as a string and parsed to an int on demand, with -1 meaning missing or unparseable.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.zalnolix.android.log.LoggerManager
import java.io.Serializable

class HSPushIMMessage : Serializable {

    companion object {
        @JvmStatic
        fun parseHSPushIMMessage(pushDataJsonObject: JSONObject): HSPushIMMessage {
            val hsPushIMMessage = HSPushIMMessage()
            LoggerManager.error("com.avoscloud.Data--","通知内容Exception==111")
            if (pushDataJsonObject.containsKey("category")) {
                hsPushIMMessage.category = pushDataJsonObject.getString("category")
            }
            if (pushDataJsonObject.containsKey("type")) {
                hsPushIMMessage.type = pushDataJsonObject.getString("type")
            }
            if (pushDataJsonObject.containsKey("type_content")){
                hsPushIMMessage.type_content = pushDataJsonObject.getString("type_content")
            }
            // The value is copied only when it is non-empty, so a blank or absent imageUrl leaves
            // the default empty string.
            if (pushDataJsonObject.containsKey("imageUrl") && !TextUtils.isEmpty(pushDataJsonObject.getString("imageUrl"))) {
                LoggerManager.error("com.avoscloud.Data--","通知内容Exception==222")
                hsPushIMMessage.imageUrl = pushDataJsonObject.getString("imageUrl")
            }
            if (pushDataJsonObject.containsKey("convRoomId")) {
                hsPushIMMessage.convRoomId = pushDataJsonObject.getString("convRoomId")
            }
            // This must run before the two checks below, because they read iMMessageAlert to
            // decide whether to use the flat title and alert keys.
            parseAlertAsJsonObject(hsPushIMMessage, pushDataJsonObject)
            if (hsPushIMMessage.iMMessageAlert == null && pushDataJsonObject.containsKey("title")) {
                hsPushIMMessage.title = pushDataJsonObject.getString("title")
            }
            // When "alert" is a nested object, the flat alert is skipped here. When it is a plain
            // string that cannot be read as an object, the parse above fails silently and this
            // branch copies the string.
            if (hsPushIMMessage.iMMessageAlert == null && pushDataJsonObject.containsKey("alert")) {
                hsPushIMMessage.alert = pushDataJsonObject.getString("alert")
            }
            return hsPushIMMessage
        }

        @JvmStatic
        private fun parseAlertAsJsonObject(hsPushIMMessage: HSPushIMMessage?, jsonObject: JSONObject) {
            try {
                val alertJsonObject = jsonObject.getJSONObject("alert")
                val title = alertJsonObject.getString("title")
                val body = alertJsonObject.getString("body")
                val hsPushIMMessageAlert = HSPushIMMessageAlert()
                hsPushIMMessageAlert.title = title
                hsPushIMMessageAlert.body = body
                hsPushIMMessage?.run {
                    iMMessageAlert = hsPushIMMessageAlert
                }
            } catch (e: Exception) {
            }
        }
    }

    // 常规消息类型
    var category: String = ""

    // 通知图片
    var imageUrl: String = ""

    var convRoomId: String? = ""
    var type: String? = ""

    var title: String? = null
    var alert: String? = null

    var type_content:String? = ""

    var iMMessageAlert: HSPushIMMessageAlert? = null

    override fun toString(): String {
        return " category:${category}" +
                ", convRoomId:${convRoomId}" +
                ", type:${type}" +
                ", type_content:${type_content}"
    }

    fun getNotificationTitle() : String {
        // For example, a null title with a nested alert title "Hi" gives "Hi". When both are null
        // the result is an empty string.
        return title ?: iMMessageAlert?.title ?: ""
    }
    fun getNotificationAlert() : String {
        return alert ?: iMMessageAlert?.body ?: ""
    }

    /**
     * "12" gives 12. A null or empty id gives -1, and "abc" throws NumberFormatException, which is
     * caught and also gives -1. An id that is literally "-1" cannot be told apart from these
     * cases.
     */
    fun getConversationRoomId(): Int {
        return try {
            if (!TextUtils.isEmpty(convRoomId)) {
                convRoomId!!.toInt()
            } else {
                -1
            }
        } catch (ex: Exception) {
            -1
        }
    }

    fun isConversationMessage(): Boolean {
        // True only for the exact category "conversation" and a room id that parses to something
        // other than -1.
        return TextUtils.equals(category, "conversation") && !TextUtils.isEmpty(convRoomId) && getConversationRoomId() != -1
    }
}
