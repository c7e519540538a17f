/*
 * Source-only string annotations let lint flag a post type or auction status outside the listed
 * values; they have no effect at runtime.
 */
package com.zalnolix.android.data

import androidx.annotation.StringDef

object Const {

    /**
     * 发现页条目类型
     */
    @StringDef("product", "story", "activity", "collection", "auction", "topic")
    @Retention(AnnotationRetention.SOURCE)
    annotation class EPostType

    /**
     * 竞拍状态: ongoing/进行中 not_started/未开始 finished/已结束
     */
    @StringDef("not_started", "ongoing", "finished")
    @Retention(AnnotationRetention.SOURCE)
    annotation class EAuctionStatus
}
