/*
 * Room entity holding one goods-listing draft with its shipping, quality, policy and image fields.
 * @Keep stops code shrinkers from removing or renaming it, and it is Serializable.
 */
package com.zalnolix.android.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

@Keep
@Entity
class PublishBTypesGoodsDraft : Serializable {
    /**
     * userId is the primary key, so each user holds at most one row of this draft type.
     */
    @PrimaryKey(autoGenerate = false)
    var userId: String = ""
    var goodsId: String = ""
    /**
     * Persisted as epoch milliseconds through DateConverter.
     */
    var createDate: Date? = null
    var shippingType: Int = 0
    var shippingPrice: Int = 0
    var goodsName: String = ""
    var remark: String = ""
    var goodsCoverImg: String = ""
    var qualityInfo: String = "" //分类id(素材，颜色，款式，等等）
    var sizeInfo: String = "" //尺码
    var quality: Int = 0
    var deliveryEfficiency: Int = 0
    var returnsPolicy: Int = 0
    /**
     * Stored as a single string rather than a list column.
     */
    var topImages: String = "" //商品主图
    var goodsNo: String = "" //货号
    var detailImages: String = "" //详情图
}
