/*
 * Places a brand on an image as a tag. Its position is kept as percentages x and y plus a
 * direction string, which the ImageTag interface reads and writes through percentX, percentY and
 * direction. getData and tagName expose the brand or fallback text, and equality uses the
 * constructor fields only.
 */
package com.zalnolix.android.data

import android.text.TextUtils

import com.zalnolix.android.widget.tagview.DIRECTION
import com.zalnolix.android.widget.tagview.ImageTag
import com.zalnolix.android.widget.tagview.ImageTagType

import java.io.Serializable

data class BrandImageTag(val brand_id: String, var brand: Brand, var x: Float,

                         var y: Float,

                         var position: String?): ImageTag, Serializable {
    val text: String = ""
    val story_id: String = ""
    val id: String = ""
    val created_at: String = ""
    val updated_at: String? = ""

    override var percentX: Float
        get() = x
        set(value) { x = value }

    override var percentY: Float
        get() = y
        set(value) { y = value }

    // Any other position value, null included, maps to RIGHT. Setting stores the enum's value, so
    // a direction survives a set/get round trip.
    override var direction: DIRECTION
        get() = when (position) {
            DIRECTION.LEFT.value -> DIRECTION.LEFT
            DIRECTION.TOP.value -> DIRECTION.TOP
            DIRECTION.BOTTOM.value -> DIRECTION.BOTTOM
            else -> DIRECTION.RIGHT
        }
        set(value) { position = value.value }

    override val uniqueId: String get() = brand_id

    override val viewType: String get() = ImageTagType.BRAND

    /**
     * When brand is null, this builds a Brand from text and brand_id and stores it, so later calls
     * return that same object.
     */
    override fun getData(): Any {
        if (brand == null) {
            brand = Brand()
            brand.en = text
            brand.id = brand_id
        }
        return brand
    }

    /**
     * While id keeps its default, TextUtils.isEmpty is true and the tag shows brand.en. Any
     * non-empty id switches it to text.
     */
    override val tagName: String get() = if (TextUtils.isEmpty(id)) brand.en else text

    /**
     * Floats are compared with compareTo, so two NaN values count as equal while 0.0f and -0.0f do
     * not. Body fields such as id and text are ignored, which matches the generated hashCode built
     * from the same constructor fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandImageTag) return false
        return brand_id == other.brand_id
                && brand == other.brand
                && (x compareTo other.x) == 0
                && (y compareTo other.y) == 0
                && position == other.position

    }

}
