/*
 * Holds one discussion post as read by Gson, with helpers that format its title, comment count and
 * first image for display. The two overridden DiffDataCallback methods decide whether two items
 * are the same post, matched by id, and whether their shown content changed.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class DiscussionData:Serializable,DiffDataCallback{
    var id:String = ""
    var user_id:String = ""
    var image_keys:String = ""
    var brand_id: String? = null
        private set
    var boost:Int = 0
        private set
    var title:String? = null
    var description:String? = null
        private set
    var detail_images: List<String>? = null
        private set
    val created_at:String = ""
    val updated_at:String = ""
    val type:String = ""
    var by_bot: Boolean = false
        private set
    var unrecommended: Boolean = false
        private set
    var archived: Boolean = false
        private set
    var prev_archived: Boolean = false
        private set
    val short_id:String = ""
    var comments_count:Int = 0

    var review_status:String? = null
        private set


    /**
     * Gson fills this from either the compact_feeditem or the feeditem JSON key.
     */
    @SerializedName(value = "compact_feeditem", alternate = ["feeditem"])
    var compact_feeditem: Feed? = null
        private set

    var hit_comments: List<HitComment>? = null

    /**
     * A title longer than 20 characters is cut to its first 20 plus "...", so 25 characters become
     * 20 plus the ellipsis; a null title gives an empty string.
     */
    fun getDiscussionTitle():String{
        if(!TextUtils.isEmpty(title) && (title?.length ?: 0) > 20){
            return "${title?.substring(0,20)}..."
        }
        return title ?: ""
    }

    /**
     * A count of zero or less gives an empty string, so nothing is shown.
     */
    fun getDiscussionNumber():String{
        return if(comments_count > 0) "${comments_count}个讨论" else ""
    }

    /**
     * Two null lists match because both sizes are null, but null against an empty list does not;
     * otherwise the paths are compared in order, position by position.
     */
    fun isSameDetailImage(other_detail_images:List<String>?):Boolean{
        if(other_detail_images?.size != detail_images?.size){
            return false
        }
        other_detail_images?.forEachIndexed { index, s ->
            if(!TextUtils.equals( s,detail_images?.get(index))){
                return false
            }
        }
        return true
    }

    fun showDiscussionNumber():Boolean{
        return comments_count > 0
    }

    /**
     * True only once there are six or more hit comments.
     */
    fun showDanmaView():Boolean{
        return (hit_comments?.size ?: 0) >= 6
    }

    /**
     * Returns the first detail image, or an empty string when the list is null or empty.
     */
    fun getDiscussionImageUrl():String{
        if(detail_images != null && detail_images!!.size > 0){
            return detail_images!![0]
        }
        return ""
    }

    fun isShowTitle():Boolean{
        return TextUtils.isEmpty(title)
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if(other is DiscussionData){
            TextUtils.equals(other.id,id)
        }else{
            false
        }
    }

    /**
     * Compares the text fields, the images one by one, and the feed item's id and likesCount. A
     * change only in comments_count, boost, the flags or hit_comments still counts as the same
     * contents.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if(other is DiscussionData){
            TextUtils.equals(other.id,id) && TextUtils.equals(other.user_id,user_id)
                    && TextUtils.equals(other.image_keys,image_keys) && TextUtils.equals(other.title,title)
                    && TextUtils.equals(other.description,description) && TextUtils.equals(other.created_at,created_at)
                    && TextUtils.equals(other.updated_at,updated_at) && TextUtils.equals(other.type,type)
                    && isSameDetailImage(other.detail_images) && TextUtils.equals(other.compact_feeditem?.id,compact_feeditem?.id)
                    && TextUtils.equals(other.compact_feeditem?.likesCount,compact_feeditem?.likesCount)
        }else{
            false
        }
    }


}
