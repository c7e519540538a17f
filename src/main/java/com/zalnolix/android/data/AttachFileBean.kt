/*
 * Describes one attached media file, identified by a local filePath or an uploaded fileImageUrl.
 * It classifies the file as video, GIF or picture, filters its image tags by content type, and
 * picks the address to display. It also derives an aspect ratio for layout and compression. Width
 * and height are read from the file at construction, and again in getDimensionRatioValue, whenever
 * either is zero. A ratio set through setTargetDimensionRatioValue overrides the clamped natural
 * ratio and is the only case in which getCompressConfig returns a config.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.zalnolix.android.luban.CompressConfig
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.widget.adapter.DiffDataCallback
import com.zalnolix.android.widget.crop.UCropOption
import java.io.Serializable

data class AttachFileBean(
            var filePath: String,
            var fileImageKey: String = "",
            var fileImageUrl: String = "",
            var name: String = "",
            var duration: Int = 0,
            var fileType: Int = 1,
            @Expose(serialize = false, deserialize = false) var iconUrl: String? = null,
            @Expose(serialize = false, deserialize = false) var width: Int = 0,
            @Expose(serialize = false, deserialize = false) var height: Int = 0,
        ) : Serializable, DiffDataCallback {
    /**
     * progress and size are left out of equals and hashCode, so changing them does not change
     * equality.
     */
    @Expose(serialize = false, deserialize = false)
    var progress = 0.0
    @Expose(serialize = false, deserialize = false)
    var size = 0L
    var uCropOption: UCropOption? = null
    /**
     * The JvmName gives Java callers uCropOptionOf, so this explicit getter's JVM signature does
     * not clash with the getUCropOption generated for the property.
     */
    @JvmName("uCropOptionOf")
    fun getUCropOption(): UCropOption? = uCropOption
    var imageTags: ArrayList<StoryImageTag> = ArrayList()
    var selectPosition: Int = -1
    var imageUrlFormat: String = ""
    private var dimensionRatio: Float? = null
    private var targetDimensionRatio: Float? = null

    /**
     * The properties and the get functions share JVM getter names, so each property is renamed
     * with a JvmName to keep both callable from Java.
     */
    val brandTags: List<StoryImageTag> @JvmName("brandTagsOf") get() = getBrandTags()
    val productTags: List<StoryImageTag> @JvmName("productTagsOf") get() = getProductTags()
    fun getBrandTags(): List<StoryImageTag> {
        return imageTags.filter { TextUtils.equals("Brand", it.content_type) }
    }

    fun getUserTags(): List<StoryImageTag> {
        return imageTags.filter { TextUtils.equals("User", it.content_type) }
    }

    fun getProductTags(): List<StoryImageTag> {
        return imageTags.filter { TextUtils.equals("Product", it.content_type) }
    }

    fun getCustomLabelTags(): List<StoryImageTag> {
        return imageTags.filter { TextUtils.equals("CustomTag", it.content_type) }
    }

    // 未定位的标签 y 值为 -1
    fun getUnLocationTags(): List<StoryImageTag> {
        return imageTags.filter { it.y == -1.0f }
    }

    /**
     * If either dimension is zero, both are replaced from the file, and both become 0 when no size
     * info is returned. For example, width 800 with height 0 rereads both values.
     */
    init {
        if (height == 0 || width == 0) {
            val sizeInfo = BitmapTools.displayImageSizeInfo(filePath)
            height = sizeInfo?.height ?: 0
            width = sizeInfo?.width ?: 0
        }
    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return super.isTheSame(other)
    }

    val isGifImage: Boolean @JvmName("isGifImageOf") get() = isGifImage()
    fun isGifImage(): Boolean {
        // When a local path exists, only the decoded file info decides the answer; imageUrlFormat
        // is checked only when filePath is empty.
        return if (!TextUtils.isEmpty(filePath)) {
            BitmapTools.displayImageSizeInfo(filePath)?.isGif == true
        } else {
            "gif".equals(imageUrlFormat, ignoreCase = true)
        }
    }

    val isVideo: Boolean @JvmName("isVideoOf") get() = isVideo()
    fun isVideo(): Boolean {
        // The suffix check is case-sensitive, so ".MP4" counts as a video only when fileType is 3.
        return (!TextUtils.isEmpty(filePath) && filePath.endsWith(".mp4")) ||
                fileType == 3
    }

    val isPicture: Boolean get() {
        // Picture is the leftover case, so reading it may decode the file through isGifImage.
        return !isVideo() && !isGifImage()
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is AttachFileBean) {
            // A path match is checked first, then a URL match. Two beans whose path and URL are
            // both empty are never the same content.
            if (!TextUtils.isEmpty(filePath) && TextUtils.equals(other.filePath, filePath)) {
                return true
            }
            return !TextUtils.isEmpty(fileImageUrl) && TextUtils.equals(other.fileImageUrl, fileImageUrl)
        }

        return super.isContentsTheSame(other)
    }

    fun equalsAttachFileBean(other: AttachFileBean?): Boolean {
        // This is the same rule as isContentsTheSame. A null other always yields false, because
        // TextUtils.equals with a null value and a non-empty value is false.
        if (!TextUtils.isEmpty(filePath) && TextUtils.equals(other?.filePath, filePath)) {
            return true
        }
        return !TextUtils.isEmpty(fileImageUrl) && TextUtils.equals(other?.fileImageUrl, fileImageUrl)
    }

    val viewFileUrl: String? @JvmName("viewFileUrlOf") get() = getViewFileUrl()
    fun getViewFileUrl(): String? {
        if (!TextUtils.isEmpty(filePath)) {
            return filePath
        }
        // The URL is returned only with an http or https scheme. Otherwise the empty filePath is
        // returned, so filePath "" with fileImageUrl "key/a.jpg" gives "".
        return if (fileImageUrl.startsWith("http:") || fileImageUrl.startsWith("https:")) {
            fileImageUrl
        } else {
            filePath
        }
    }

    private fun isWebUrl(): Boolean {
        // A non-empty key makes showProgress report "100%"; clearUploadInfo empties the key again.
        return !TextUtils.isEmpty(fileImageKey)
    }

    fun showProgress(): String {
        return if (isWebUrl()) "100%" else ""
    }

    val dimensionRatioValue: Float? @JvmName("dimensionRatioValueOf") get() = getDimensionRatioValue()
    fun getDimensionRatioValue(): Float? {
        if (height == 0 || width == 0) {
            val sizeInfo = BitmapTools.displayImageSizeInfo(filePath)
            height = sizeInfo?.height ?: 0
            width = sizeInfo?.width ?: 0
        }
        return dimensionRatio
                ?: if (height != 0 && width != 0) {
            // Multiplying by 1.0f avoids integer division, so width 1080 and height 1920 give
            // 0.5625.
            width / (height * 1.0f)
        } else null
    }

    /**
     * @param minValue 宽高比下限
     * @param maxValue 宽高比上限
     * @param ignoreTargetDimensionRatio 为 true 时不使用目标宽高比
     */
    fun getStoryDimensionRatioValue(minValue: Float = 0.75f, maxValue: Float = 1.33f, ignoreTargetDimensionRatio: Boolean = false): Float {
        // A target ratio is returned as set, without clamping to minValue and maxValue.
        return if (targetDimensionRatio != null && !ignoreTargetDimensionRatio) {
            targetDimensionRatio ?: 1f
        } else {
            val dimensionRatioValue = getDimensionRatioValue()
            if (dimensionRatioValue == null) {
                1f
            } else {
                // The natural ratio is clamped with the defaults: 0.5625 becomes 0.75, 2.0 becomes
                // 1.33, and a file with no readable size gives 1.
                val value = if (dimensionRatioValue < minValue) minValue else dimensionRatioValue
                if (value > maxValue) maxValue else value
            }
        }

    }

    fun setTargetDimensionRatioValue(dimensionRatio: Float?) {
        targetDimensionRatio = dimensionRatio
    }

    var targetDimensionRatioValue: Float? @JvmName("targetDimensionRatioValueOf") get() = getTargetDimensionRatioValue()
        @JvmName("targetDimensionRatioValueTo") set(value) = setTargetDimensionRatioValue(value)
    fun getTargetDimensionRatioValue(): Float? {
        return targetDimensionRatio
    }

    // 仅在设置了目标宽高比时返回压缩配置
    fun getCompressConfig(): CompressConfig? {
        return targetDimensionRatio?.let { CompressConfig(it, true, true, uCropOption) }
    }

    fun clearUploadInfo() {
        fileImageKey = ""
    }

    /**
     * Only the nine constructor fields are compared; tags, crop option, ratios, progress and size
     * are ignored, and hashCode combines the same nine fields so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AttachFileBean) return false

        if (filePath != other.filePath) return false
        if (fileImageKey != other.fileImageKey) return false
        if (fileImageUrl != other.fileImageUrl) return false
        if (name != other.name) return false
        if (duration != other.duration) return false
        if (fileType != other.fileType) return false
        if (iconUrl != other.iconUrl) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filePath.hashCode()
        result = 31 * result + fileImageKey.hashCode()
        result = 31 * result + fileImageUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + duration
        result = 31 * result + fileType
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

}
