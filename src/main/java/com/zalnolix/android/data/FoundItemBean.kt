/*
 * Holds one serializable feed entry, with every field nullable and mutable, and turns its raw type
 * and auction_status strings into display labels. getProductType and getAuctionStatus both return
 * an empty string for any unrecognised value, null included, and IsAuctioning is true only for
 * exactly "ongoing".
 */
package com.zalnolix.android.data

import android.text.TextUtils
import java.io.Serializable

data class FoundItemBean(
        var size: Int? = null,
        var jump_target: String? = null,
        var avatars_1: MutableList<String>? = null,
        var username: String? = null,
        var image: String? = null,
        var is_product: Boolean? = null,
        @Const.EPostType
        var type: String? = null,
        var title: String? = null,
        var description: String? = null,
        @Const.EAuctionStatus
        var auction_status:String? = null,
        var avatars_2: MutableList<String>? = null,
        var avatars_2_count: Int? = null,
        var users_count: Int? = null,
        var airec: Airec? = null
) : Serializable {
        /**
         * The "collection" case returns the raw string instead of a label, and a null type falls
         * into else and yields "".
         */
        fun getProductType() = when (type) {
                "product" -> "商品"
                "story" -> "笔记"
                "activity" -> "活动"
                "collection" -> "collection"
                "auction" -> "竞价"
                "topic" -> "话题"
                else -> ""
        }

        fun isEmptyAuctionStatus() = TextUtils.isEmpty(auction_status)
        /**
         * This uses an equality check, so a null auction_status gives false rather than throwing.
         */
        fun IsAuctioning() = auction_status == "ongoing"

        /***
         * 竞拍状态: ongoing/进行中 not_started/未开始 finished/已结束
         */
        fun getAuctionStatus():String = if (isEmptyAuctionStatus()) {
                ""
        } else {
                when (auction_status) {
                        "not_started"-> "竞价未开始"
                        "ongoing"->"竞价进行中"
                        "finished"->"竞价已结束"
                        else -> ""
                }
        }
}
