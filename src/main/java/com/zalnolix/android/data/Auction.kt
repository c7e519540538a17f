/*
 * Models one auction as Gson fills it from the service's JSON, and turns its status string and
 * times into list and screen state. Diffing matches auctions by id, then compares the fields a row
 * shows. The entry, countdown and label methods all take the entry time as begin_at minus
 * open_in_minutes and measure it against ServiceTimeManager's service time, so they agree with
 * each other. Host checks combine host_user_ids with UserAccountManager's login state.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.ServiceTimeManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.extensions.formatDate
import com.zalnolix.android.extensions.formatServiceDate
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Auction : Serializable, DiffDataCallback {
    var id: String = ""

    val title: String = ""

    val head_image: String = ""

    val banner_image: String = ""

    val created_at: String = ""

    val updated_at: String = ""

    var has_remind: Boolean = false

    /**
     * A non-empty list marks a controlled auction, and a logged-in user whose id is in it counts
     * as its administrator.
     */
    var host_user_ids: List<String>? = null
        private set

    val begin_at: String = ""

    /**
     * Filled from the JSON key live_playback_url instead of from the property name.
     */
    @SerializedName("live_playback_url")
    var auctionLiveUrl: AuctionLiveUrl? = null
        private set

    val finished_at: String = ""

    var requirement_options: RequirementOptions? = null
        private set

    /**
     * Minutes before begin_at at which entry opens; 0 makes the entry time equal the begin time.
     */
    var open_in_minutes: Long = 0
        private set

    /**
     * 链接地址
     */
    val web_url: String = ""

    /**
     * The when-based methods match not_started, ongoing and finished exactly, but ongoing(),
     * notStarted() and finished() ignore case. So "Ongoing" passes ongoing() but gets empty status
     * text.
     */
    var status: String? = null
        private set

    var live: Boolean = false
        private set

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is Auction) {
            TextUtils.equals(other.id, id)
        } else {
            false
        }
    }

    /**
     * Differences only in live, host_user_ids, web_url, banner_image or the live URL are not seen
     * as a content change.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is Auction) {
            TextUtils.equals(other.status, status) && TextUtils.equals(other.title, title)
                    && other.has_remind == has_remind && other.open_in_minutes == open_in_minutes
                    && TextUtils.equals(other.begin_at, begin_at) && TextUtils.equals(other.finished_at, finished_at)
                    && TextUtils.equals(other.head_image, head_image)
        } else {
            false
        }
    }

    fun isUserNativeModule(): Boolean {
        return web_url?.startsWith("heishiapp://auction/hall/native") ?: false
    }

    /**
     * Checks run in order: controlled auction, then logged in, then membership. A null userId is
     * looked up as an empty string.
     */
    fun isControlAuctionAdministrator(): Boolean {
        if (!isControlAuction()) {
            return false
        }
        //当前用户未登录，则为false
        if (!UserAccountManager.isAuthenticated) {
            return false
        }
        //如果当前拍卖会为控拍，并且登录用户为主持人
        return host_user_ids?.contains(UserAccountManager.userId ?: "") ?: false
    }

    fun isControlAuction(): Boolean {
        //当前拍卖会为控拍
        return host_user_ids?.isNotEmpty() ?: false
    }

    fun getStatusText(): String {
        return when (status) {
            "not_started" -> "即将开始"
            "ongoing" -> "进行中"
            "finished" -> "已结束"
            else -> ""
        }
    }

    fun ongoing(): Boolean {
        return "ongoing".equals(status, true)
    }

    fun notStarted(): Boolean {
        return "not_started".equals(status, true)
    }

    fun finished(): Boolean {
        return "finished".equals(status, true)
    }

    fun isVideoLive(): Boolean {
        return live == true
    }

    /**
     * Example: begin_at 10:00 with open_in_minutes 15 puts entry at 09:45, so at service time
     * 09:50 this is true. An unparseable begin_at counts as 0, which makes the check true for any
     * positive service time.
     */
    fun entryEnable(): Boolean {
        return when (status) {
            "not_started" -> {
                //以网络时间为准
                val openTime = parseServiceCreateDate(begin_at)?.time ?: 0L
                (openTime - open_in_minutes * 60 * 1000) < ServiceTimeManager.getServiceTime()
            }
            "ongoing" -> true
            else -> false
        }
    }

    fun getEntryOrEndTime(): String {
        return when (status) {
            "not_started" -> {
                val openTime = parseServiceCreateDate(begin_at)?.time ?: 0L
                val entryTime = openTime - open_in_minutes * 60 * 1000
                // The positive check drops the text when begin_at did not parse, because the entry
                // time is then 0 or below.
                if (entryTime > 0) {
                    "入场时间：${formatDate(entryTime, "HH:mm a MM月dd日")}"
                } else {
                    ""
                }
            }
            "finished" -> {
                "结束时间：${formatServiceDate(finished_at, "HH:mm a MM月dd日")}"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Returns milliseconds. Before the start it is the time left until entry, which turns negative
     * once entry opens (-300000 at 09:50 for a 09:45 entry). While ongoing it is the time elapsed
     * since begin_at. Otherwise, or for an unparseable date, it is 0.
     */
    fun getBeginIntervalTime(): Long {
        return when (status) {
            "not_started" -> {
                val entryTime = parseServiceCreateDate(begin_at)?.time
                if (entryTime != null) {
                    entryTime - open_in_minutes * 60 * 1000 - ServiceTimeManager.getServiceTime()
                } else {
                    0L
                }
            }
            "ongoing" -> {
                val beganTime = parseServiceCreateDate(begin_at)?.time
                if (beganTime != null) {
                    ServiceTimeManager.getServiceTime() - beganTime
                } else {
                    0L
                }
            }
            else -> {
                0L
            }
        }
    }

    fun timePrefix(): String {
        return when (status) {
            "not_started" -> {
                if (entryEnable()) "即将开场" else "距开场"
            }
            "ongoing" -> {
                "已进行"
            }
            else -> ""
        }
    }

    /**
     * A reminder only counts while the auction has not started.
     */
    fun hasReminded(): Boolean {
        return "not_started".equals(status, true) && has_remind == true
    }
}
