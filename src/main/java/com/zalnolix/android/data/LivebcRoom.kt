/*
 * Describes a live broadcast room with its owner, title, timestamps, admin ids and a playback
 * address read from the live_playback_url field. Rooms are compared by id, WebRTC address and
 * title, and the stream address falls back to an empty string.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LivebcRoom : Serializable {
    var id = ""
    var enabled = false
    var user: UserBean? = null
        private set

    val title = ""

    /**
     * 开始时间
     */
    val begin_at: String = ""

    /**
     * 创建时间
     */
    val created_at = ""

    val updated_at = ""

    @SerializedName("live_playback_url")
    var auctionLiveUrl: AuctionLiveUrl? = null
        private set

    val admin_ids: List<String> = mutableListOf()

    /**
     * A null argument never matches, because this room's id is non-null.
     */
    fun isTheSameLivebcRoom(roomData: LivebcRoom?): Boolean {
        return TextUtils.equals(roomData?.id, id) && TextUtils.equals(roomData?.auctionLiveUrl?.webrtc, auctionLiveUrl?.webrtc) &&
                TextUtils.equals(title, roomData?.title)
    }

    fun getStreamUrl(): String {
        return auctionLiveUrl?.webrtc ?: ""
    }

}
