/*
 * Holds one community story as read from JSON through Gson, with read-only payload fields and
 * getters that turn them into display text, counts, image URLs and layout sizes. Images come from
 * two sources: the `images` list of Image objects wins whenever it is non-null, and the
 * `detail_images` URL strings are the fallback. Whether the boost and recommendation status is
 * shown depends on the signed-in user from UserAccountManager and what that user's info allows. As
 * a DiffDataCallback it matches items by id and compares a subset of shown fields for content
 * changes. Default image width and height are computed once per instance from the screen width and
 * then cached.
 */
package com.zalnolix.android.data

import android.os.Bundle
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import com.zalnolix.android.widget.extensions.widthInPx
import java.io.Serializable

open class Story : Serializable, DiffDataCallback{
    var id : String = ""
    var user_id : String? = ""
    /**
     * Comma-separated key list read by getImageUrlKey, where position i maps to the i-th segment.
     */
    val image_keys: String? = ""
    val title: String? = ""
    val description: String? = ""
    val created_at: String? = ""
    val read_count: Int? = 0
    val short_id: String = ""

    /**
     * Only entries whose contentType is "User", ignoring case, reach supportDescriptionAtObjects.
     */
    @SerializedName("description_tags")
    var descriptionAtObjects : ArrayList<AtObject> = ArrayList()

    var favourite_count: Int = 0
    var comments_count: Int = 0
    @SerializedName("feeditem")
    var feed : Feed? = null

    /**
     * Primary image source, assignable only inside the class; Gson fills fields by reflection.
     */
    var images: List<Image>? = null
        private set

    /**
     * URL list used only when images is null, and also when images is empty for imageCount,
     * smallImage and bigImage.
     */
    private var detail_images: List<String>? = null

    var user : UserBean? = null

    var archived: Boolean = false
        private set
    var param_scene: SceneParam? = null

    var topics: ArrayList<Topic>? = null
    var brands: ArrayList<Brand>? = null
    var brand: Brand? = null
        private set

    var favoured : Boolean = false
    var airec : Airec? = null

    var by_bot : Boolean = false
    /**
     * Boost level: 0 and 2 have their own status labels and are the values isShowStoryStatus
     * reports, 2 alone sets isShowCarefullyChosen, and any other value reads as normal.
     */
    var boost = 1

    var can_deboost = false
    var unrecommended = false

    /**
     * True only for a signed-in user whose info permits it and when boost is 0 or 2; e.g. boost 1
     * gives false even for such a user.
     */
    val isShowStoryStatus: Boolean
        get() = if (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isShowStoryDecrOrIncr()){
            (boost == 0 || boost == 2)
        } else {
            false
        }

    val storyStatus: String
        get() {
            return when(boost){
                0 -> "已限流"
                2 -> "已加精"
                else -> "正常"
            }
        }

    /**
     * Title and description are joined by a full-width space when the title is non-empty;
     * otherwise only the description is used, with null turned into "".
     */
    val shareStoryTitle: String
        get() {
            return if (!TextUtils.isEmpty(title)){
                "$title　$description"
            } else {
                description ?: ""
            }
        }

    val isShowCarefullyChosen: Boolean
            get() {
                return if (boost == 2){
                    true
                } else {
                    false
                }
            }

    /**
     * Video is checked before bot, so a bot story that contains a video reports "video".
     */
    val storyType: String
            get() {
                return when {
                    isContentVideo -> "video"
                    by_bot -> "bot"
                    else -> "normal"
                }
            }

    val isHasProductTag: Boolean
        get() {
            if (images != null) {
                for (image in images!!) {
                    if (image.hasProductTag()){
                        return true
                    }
                }
            }
            return false
        }

    /**
     * True when any image has has_video set or reports isVideo(); a null images list gives false
     * without looking at detail_images.
     */
    val isContentVideo: Boolean
        get() {
            images?.firstOrNull {
                it.has_video || it.isVideo()
            }?.let { return true }
            return false
        }

    val storyRecommendedStatus: String
        get() = if (unrecommended) "不推荐" else "推荐"

    /**
     * Requires all three: a signed-in user, user info that permits it, and a story marked
     * unrecommended.
     */
    fun showStoryRecommended(): Boolean {
        return if (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isShowStoryUnRecommend && unrecommended){
            true
        } else {
            false
        }
    }

    fun showStoryStatusLayout(): Boolean {
        return showStoryRecommended() || isShowStoryStatus
    }

    fun canDeBoost(): Boolean {
        return can_deboost
    }

    fun dataMarker(): String {
        return "StoryId:${id}"
    }

    fun showTipFrame(): Boolean {
        return archived
    }

    fun showTipFrameReason(): Boolean {
        return false
    }

    /**
     * Caps at "999+" above 999 and shows a fixed label instead of a number for zero or negative
     * counts; e.g. 1500 gives "999+", 0 gives the label and 42 gives "42".
     */
    val collectionsCount: String
        get() {
            return if (favourite_count > 999){
                "999+"
            } else if (favourite_count <= 0){
                "收藏"
            } else {
                "$favourite_count"
            }
        }

    /**
     * Same thresholds as collectionsCount, applied to comments_count with its own label.
     */
    val commentsCount: String
        get() {
            return if (comments_count > 999){
                "999+"
            } else if (comments_count <= 0){
                "评论"
            } else {
                "$comments_count"
            }
        }

    fun showStoryCommentsTotal(): String {
        return "共${comments_count}条评论"
    }

    /**
     * Pager position text: empty for zero or one image, otherwise "1/n"; e.g. three URLs give
     * "1/3". It counts through getStoryImages, so detail_images count when images is null.
     */
    val secondImageSize: String
        get() {
           val storyImages = getStoryImages()
           return if (storyImages == null || storyImages.isNullOrEmpty() || storyImages.size <= 1){
                ""
            } else {
                "1/${storyImages.size}"
            }
        }

    /**
     * Builds a fresh list on each read.
     */
    val supportDescriptionAtObjects : ArrayList<AtObject>
        get() {
            var atObjectList : ArrayList<AtObject> = arrayListOf()
            for (atObject in descriptionAtObjects) {
                if ("User".equals(atObject.contentType, true)){
                    atObjectList.add(atObject)
                }
            }
            return atObjectList
        }

    /**
     * A null read_count prints as 0 and anything above 9999 as "9999+" after the prefix; e.g.
     * 12000 gives the prefix plus "9999+".
     */
    val readCountText: String
        get() {
            val buffer = StringBuffer()
            buffer.append("阅读量 ")
            if (read_count != null) {
                if (read_count > 9999) {
                    buffer.append("9999+")
                } else {
                    buffer.append(read_count)
                }
            } else {
                buffer.append("0")
            }
            return buffer.toString()
        }

    fun showTipText(): String {
        return if(archived) "审核失败" else ""
    }

    /**
     * Topics come first, then brands, each in list order; a topic with a null name gets an empty
     * label, and brands use their `en` field as the label.
     */
    val storyMarkList : List<StoryMarkData>
        get() {
            val markList : ArrayList<StoryMarkData> = arrayListOf()
            val safeTopicList = if (topics == null) ArrayList() else topics
            val safeBrandList = if (brands == null) ArrayList() else brands
            safeTopicList?.forEach {
                markList.add(StoryMarkData(it.name?: "", it))
            }
            safeBrandList?.forEach {
                markList.add(StoryMarkData(it.en, it))
            }
            return markList
        }

    fun userNickName(): String {
        user?.nickname?.let {
            return it
        }
        return ""
    }

    fun userPhoto(): String {
        user?.avatar_image?.let {
            return it
        }
        return ""
    }

    fun getRealDescription(): String {
        return "${title}${description}"
    }

    fun getWaterFlowDescription(): String {
        return if(TextUtils.isEmpty(title)) description ?: ""
            else title ?: ""
    }

    /**
     * Returns empty when created_at is empty or parseServiceCreateDate yields null; otherwise it
     * returns the prefixed text from TimeUtil.formatCommunityTime.
     */
    val storyPublishTime: String
        get() {
            if (TextUtils.isEmpty(created_at)){
                return ""
            }
            val date = created_at?.let { created_at?.parseServiceCreateDate() }
            date?.let {
                var time = TimeUtil.formatCommunityTime(it)
                return "发布于 " + time
            }
            return ""
        }

    /**
     * JvmName keeps this property's getter from clashing on the JVM with the getStoryImages()
     * method; storyImagesOrVideo below does the same.
     */
    @get:JvmName("storyImagesProp")
    val storyImages: List<String>? get() = getStoryImages()

    /**
     * With images null it returns detail_images as is, possibly null; otherwise it maps each Image
     * to its big URL, so an empty images list yields an empty list and never falls back.
     */
    fun getStoryImages(): List<String>? {
        if (images == null){
            return detail_images
        }
        val list = ArrayList<String>()
        images?.let {
            for (image in it) {
                list.add(image.imageBigUrl())
            }
        }
        return list
    }

    @get:JvmName("storyImagesOrVideoValue")
    val storyImagesOrVideo: List<StoryImageOrVideoBean> get() = getStoryImagesOrVideo()

    /**
     * Never null: when images is null the detail_images entries are wrapped as type "image",
     * otherwise each Image supplies its own bean.
     */
    fun getStoryImagesOrVideo(): List<StoryImageOrVideoBean> {
        val list = ArrayList<StoryImageOrVideoBean>()
        if (images == null) {
            detail_images?.forEach {
                list.add(StoryImageOrVideoBean(it, "image"))
            }
        } else {
            images?.let {
                for (image in it) {
                    list.add(image.imageOrVideoBigUrl())
                }
            }
        }
        return list
    }

    /**
     * Positions at or past the end of images, or a null images list, give an empty list instead of
     * throwing.
     */
    fun getStoryImageTag(position: Int): List<StoryImageTag> {
        val safeImages = images?: ArrayList()
        if (position >= safeImages.size) {
            return ArrayList()
        }
        return safeImages.get(position).getTagInfoList_2()
    }

    fun getTagProductInfoList(position: Int): List<StoryImageTag> {
        val safeImages = images?: ArrayList()
        if (position >= safeImages.size) {
            return ArrayList()
        }
        return safeImages.get(position).getTagProductInfoList()
    }

    fun hasImage(): Boolean {
        return imageCount() > 0
    }

    /**
     * Compares the signed-in user's id and user_id as strings; always false when nobody is signed
     * in.
     */
    fun isMyStory() : Boolean{
        if (UserAccountManager.isAuthenticated()) {
            return TextUtils.equals(UserAccountManager.getUserInfo().id.toString(), user_id.toString())
        }
        return false
    }

    /**
     * An empty images list counts like a null one and falls back to the detail_images size, or 0
     * when that is null too.
     */
    fun imageCount(): Int {
        if (images == null || images!!.size == 0) {
            return detail_images?.size ?: 0
        }
        return images!!.size
    }

    /**
     * Out-of-range positions give false through getOrNull.
     */
    fun imageIsGif(position: Int = 0): Boolean {
        if (images == null || images!!.isEmpty()){
            return false
        }
        return images!!.getOrNull(position)?.isImageGifUrl() ?: false
    }

    /**
     * Prefers the first Image's small URL, then the first detail_images entry, then ""; bigImage
     * follows the same order with the big URL.
     */
    fun smallImage(): String {
        if (hasImage() && images != null && images!!.size != 0) {
            return images!![0].imageSmallUrl()
        }
        if ((detail_images?.size ?: 0) > 0) {
            return detail_images?.get(0) ?: ""
        }
        return ""
    }

    fun bigImage(): String {
        if (hasImage() && images != null && images!!.size != 0) {
            return images!![0].imageBigUrl()
        }
        if ((detail_images?.size ?: 0) > 0) {
            return detail_images?.get(0) ?: ""
        }
        return ""
    }

    /**
     * Identity for list diffing is the id alone, so two instances with the same id count as one
     * item.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is Story) {
            return TextUtils.equals(other.id, id)
        }
        return false
    }

    /**
     * Compares only the small image, title, description, author avatar and nickname, and the
     * feed's liked state and like count; changes to favourite_count or comments_count alone do not
     * mark the item as changed.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is Story) {
            return (TextUtils.equals(other?.smallImage(), smallImage()) &&
                    TextUtils.equals(other?.title, title) &&
                    TextUtils.equals(other?.description, description) &&
                    TextUtils.equals(other?.user?.avatar_image, user?.avatar_image) &&
                    TextUtils.equals(other?.user?.nickname, user?.nickname) &&
                    other?.feed?.liked == feed?.liked &&
                    other?.feed?.likesCount == feed?.likesCount)
        }
        return false
    }
    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    /**
     * The default width of each image, computed lazily (-1 until then)
     */
    private var widthDefaultValue: Int =-1

    /**
     * Falls back to the cached default width when images is null or empty, or when position is
     * past its end.
     */
    fun imageWidth(position: Int = 0): Int {
        return if (images == null || images!!.size == 0 || position >= images!!.size) getWidthDefaultValue() else {
            images!![position].imageWidth()
        }
    }

    fun imageHeight(position: Int = 0): Int {
        return if (images == null || images!!.size == 0 || position >= images!!.size) getHeightDefaultValue() else {
            images!![position].imageHeight()
        }
    }

    /**
     * Ratios above 1.33 return "1.33" and below 0.75 return "0.75"; otherwise the raw "w:h" pair.
     * E.g. 800x400 gives 2.0, so "1.33"; 600x800 gives exactly 0.75, which is not below the bound,
     * so "600:800".
     */
    fun dimensionRatio(position: Int = 0): String {
        return when {
            imageWidth(position).toDouble() / imageHeight(position).toDouble() > 1.33f -> "1.33"
            imageWidth(position).toDouble() / imageHeight(position).toDouble() < 0.75f -> "0.75"
            else -> "${imageWidth(position)}:${imageHeight(position)}"
        }
    }

    /**
     * Same bounds as dimensionRatio, but as a number clamped to 0.75..1.33; e.g. 300x1000 gives
     * 0.3, clamped to 0.75.
     */
    fun dimensionRatioValue(position: Int = 0): Float {
        var valueDimensionRatio = (imageWidth(position) / (imageHeight(position) * 1.0f))
        if (valueDimensionRatio < 0.75f) {
            return 0.75f
        } else if (valueDimensionRatio > 1.33f) {
            return 1.33f
        } else {
            return valueDimensionRatio
        }
    }

    /**
     * The default height of each image, computed lazily (-1 until then)
     */
    private var heightDefaultValue: Int = -1

    /**
     * The default height is 1.3 times the default width, so the width is resolved first; e.g. a
     * 1080 px screen gives width 540 and height 702.
     */
    private fun getHeightDefaultValue(): Int {
        if (heightDefaultValue == -1){
            heightDefaultValue = (getWidthDefaultValue() * 1.3f).toInt()
        }
        return heightDefaultValue
    }

    /**
     * Half the application screen width in pixels, computed on the first call and kept for the
     * life of this instance.
     */
    private fun getWidthDefaultValue(): Int {
        if (widthDefaultValue == -1){
            widthDefaultValue = (BaseApplication.getInstance().widthInPx * 0.5f).toInt()
        }
        return widthDefaultValue
    }

    /**
     * Splits image_keys on commas at each call; a null image_keys or a position past the last key
     * gives "".
     */
    fun getImageUrlKey(position: Int): String {
        var keyList = image_keys?.split(",") ?: ArrayList()
        if (position >= keyList.size){
            return ""
        } else {
            return keyList.get(position)
        }
    }

    /**
     * Empty when the nickname is null or empty; otherwise the nickname after a fixed "ID：" prefix.
     */
    fun watermark(): String {
        if (TextUtils.isEmpty(user?.nickname)){
            return ""
        }
        return StringBuilder()
                .append("ID：")
                .append(user?.nickname)
                .toString()
    }
}
