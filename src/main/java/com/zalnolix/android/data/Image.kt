/*
 * Models one story image or video with its size info, URLs and tags. The size getters fall back to
 * defaults that are derived from the screen and cached on first use. The URL getters choose among
 * the origin, image and video URLs, and imageOrVideoBigUrl packs these values into a
 * StoryImageOrVideoBean. The tag lists are filtered again from tagInfoList on every read.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.widget.extensions.getWidthInPx
import java.io.Serializable

/**
 * Only constructor parameters take part in the generated equals and hashCode, so the tag lists and
 * cached defaults do not.
 */
data class Image(val imageinfo: Imageinfo? = null,
                 val key: String? = "",
                 val video_url: String? = "",
                 val type: String = "image",
                 val origin_url: String? = "",
                 val slim_url: String? = "",
                 val has_video: Boolean = false,
                 val image_url: String? = "") : Serializable {

    @SerializedName("taginfos")
    var tagInfoList = ArrayList<StoryImageTag>()

    var tagProductList = ArrayList<StoryProduct>()

    fun hasProductTag(): Boolean {
        return tagProductList.isNotEmpty()
    }

    /**
     * 长宽未知时默认的高度
     */
    private var heightDefaultValue: Int = -1

    /**
     * 长宽未知时默认的宽度
     */
    private var widthDefaultValue: Int = -1

    private fun getHeightDefaultValue(): Int {
        if (heightDefaultValue == -1) {
            // Height is 1.3 times the default width, so a 1080 px wide screen gives 540 px wide
            // and 702 px high.
            heightDefaultValue = (getWidthDefaultValue() * 1.3f).toInt()
        }
        return heightDefaultValue
    }

    private fun getWidthDefaultValue(): Int {
        if (widthDefaultValue == -1) {
            widthDefaultValue = (BaseApplication.instance.getWidthInPx() * 0.5f).toInt()
        }
        return widthDefaultValue
    }

    /**
     * The JvmName rename stops this getter from clashing on the JVM with the getTagInfoList_2
     * method.
     */
    @get:JvmName("tagInfoList2Value")
    val tagInfoList_2: List<StoryImageTag> get() = getTagInfoList_2()

    @get:JvmName("tagProductInfoListValue")
    val tagProductInfoList: List<StoryImageTag> get() = getTagProductInfoList()

    fun getTagInfoList_2(): List<StoryImageTag> {
        val image_tag_list: MutableList<StoryImageTag> = ArrayList()
        // Keeps tags whose content_type is one of four values, in input order; each tag matches at
        // most one check, so it is added once.
        for (imageTag in tagInfoList) {
            if (TextUtils.equals("Brand", imageTag.content_type)) {
                image_tag_list.add(imageTag)
            }
            if (TextUtils.equals("Product", imageTag.content_type)) {
                image_tag_list.add(imageTag)
            }
            if (TextUtils.equals("User", imageTag.content_type)) {
                image_tag_list.add(imageTag)
            }
            if (TextUtils.equals("CustomTag", imageTag.content_type)) {
                image_tag_list.add(imageTag)
            }
        }
        return image_tag_list
    }

    fun getTagProductInfoList(): List<StoryImageTag> {
        val image_tag_list: MutableList<StoryImageTag> = ArrayList()
        for (imageTag in tagInfoList) {
            if (TextUtils.equals("Product", imageTag.content_type)) {
                image_tag_list.add(imageTag)
            }
        }
        return image_tag_list
    }


    fun imageWidth(): Int {
        // Falls back to the cached default when imageinfo gives no width.
        return imageinfo?.width ?: getWidthDefaultValue()
    }

    fun imageHeight(): Int {
        return imageinfo?.height ?: getHeightDefaultValue()
    }

    fun imageSmallUrl(): String {
        return slim_url ?: ""
    }

    fun imageBigUrl(): String {
        return origin_url ?: ""
    }


    fun isVideo(): Boolean {
        return TextUtils.equals(type, "video")
    }

    fun getImageUrl(): String {
        // A null or empty origin_url falls back to image_url, and to an empty string if that is
        // null too.
        return if (TextUtils.isEmpty(origin_url)) {
            image_url ?: ""
        } else {
            origin_url ?: ""
        }
    }

    fun imageOrVideoBigUrlSource(): String {
        // Only a type of exactly "video" uses video_url; every other type goes through
        // getImageUrl.
        return if (isVideo()) {
            video_url ?: ""
        } else {
            getImageUrl()
        }
    }

    /**
     * 视频：  video_url， image_url
     * 图集：  origin_url, image_url
     */
    fun imageOrVideoBigUrl(): StoryImageOrVideoBean {
        // Both branches copy width and height, but only the image branch adds the tag products;
        // the video branch passes getImageUrl as an extra argument.
        return if (isVideo()) {
            val storyImage = StoryImageOrVideoBean(video_url ?: "", type, getImageUrl())
            storyImage.width = imageWidth()
            storyImage.height = imageHeight()
            storyImage
        } else {
            val storyImage = StoryImageOrVideoBean(getImageUrl(), type)
            storyImage.products.addAll(tagProductList)
            storyImage.width = imageWidth()
            storyImage.height = imageHeight()
            storyImage
        }
    }


    //图片格式是否为gif
    fun isImageGifUrl(): Boolean {
        // A null imageinfo or format becomes empty text, which never matches; the comparison
        // ignores case.
        val result = imageinfo?.format ?: ""
        return "gif".equals(result, ignoreCase = true)
    }
}
