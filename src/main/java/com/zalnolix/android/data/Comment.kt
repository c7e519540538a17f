/*
 * Model for one review record: fields hold raw values with empty or -1 defaults, and getters and
 * helper methods turn them into display values. The avatar, nickname and star rating fall back to
 * the nested user or the overall score when their own value is empty or zero. Empty text is
 * replaced by a shared default comment, and the image count decides which of two card layouts
 * applies. It does not override isTheSame, so list diffing uses the DiffDataCallback default.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.manager.DefaultCommentManager
import com.zalnolix.android.util.TimeUtil
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class Comment : Serializable, DiffDataCallback{

    val id : String = ""
    val order_id : String = ""
    val commentator : Int = -1
    val commented_person : Int = -1
    val carrier_star : Int = -1
    val comments : String = ""
    /**
     * An empty own value falls back to the nested user's avatar, or to an empty string when there
     * is no user; nickname below works the same way.
     */
    val avatar_image : String = ""
        get() {
            return if (field != "") field else user?.avatar_image ?: ""
        }
    val nickname : String = ""
        get() {
            return if (field != "") field else user?.nickname ?: ""
        }
    val product : String = ""
    val goods_name : String = ""
    val product_attributes_snapshot: String = ""

    var updated_at : String? = null
        private set
    val created_at : String = ""
    var order_detail_id : String? = null
    var user : CommentUser? = null
        private set
    var images : List<String>? = null
        private set
    var score : Float = 0f
        private set
    /**
     * Zero counts as unset and yields score instead, so person_star 0 with score 4.5 reads as 4.5.
     */
    var person_star : Float = 0f
        get() {
            return if(field == 0f) score else field
        }
        private set
    var synthetical_score : Float = 0f
        private set
    var isNewGoods : Boolean = false

    /**
     * Built from the fallback rating, e.g. "4.5/5"; with both values zero it gives "0.0/5".
     */
    fun getScoreText() : String{
        return "$person_star/5"
    }

    /**
     * Null or empty text is replaced by the shared default text, or by an empty string when that
     * is null.
     */
    fun getComment() : String{
        return if (TextUtils.isEmpty(comments)) DefaultCommentManager.defaultCommentText ?: "" else comments
    }

    fun getGoodName() : String {
        return if(TextUtils.isEmpty(product)) goods_name else product
    }

    fun isShowBProductStyle() : Boolean{
        return !TextUtils.isEmpty(product_attributes_snapshot)
    }

    fun isShowComment() : Boolean{
        return TextUtils.isEmpty(getComment())
    }

    /**
     * New-goods records show created_at unchanged; others parse it and format its distance from
     * now, giving an empty string when parsing yields null.
     */
    fun time() : String{
        return if(isNewGoods) created_at else created_at.parseServiceCreateDate()?.run { TimeUtil.formatDiffNowTime(this) } ?: ""
    }

    fun hasImage() : Boolean{
        return (images ?: arrayListOf()).size > 0
    }

    /**
     * Counts of 2 and 4 pick this special card, and 1, 3, or 5 and more pick the plain card below,
     * so any non-empty list matches exactly one layout and an empty or null list matches neither.
     */
    fun showSpecialImageCard() : Boolean{
        return hasImage() && ((images?.size ?: 0) == 2 || (images?.size ?: 0) == 4)
    }

    fun showImageCard() : Boolean{
        return hasImage() && ((images?.size ?: 0) == 1 || (images?.size ?: 0) == 3 || (images?.size ?: 0) >= 5)
    }

    /**
     * Also requires the position to be inside the list, so positions past the last image report
     * false.
     */
    fun showSpecialImageCard(position : Int) : Boolean{
        return showSpecialImageCard() && position < (images ?: arrayListOf()).size
    }

    fun showImageCard(position: Int) : Boolean{
        return showImageCard() && position < (images ?: arrayListOf()).size
    }

    fun getImageUrl(position: Int) : String{
        val images = images ?: arrayListOf()
        return if( position< images.size) images[position] else ""
    }
}
