/*
 * Comment tag whose display label comes from getCommentCount and whose change detection compares
 * name, type and count. type, name and count fall back to text, id and comment_num when their own
 * value is empty or zero, and every check below sees these fallback values.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class CommentTag : Serializable, DiffDataCallback {
    val id : String = ""
    val text : String = ""
    val type : String = ""
        get() {
            return if(field != "") field else text
        }
    val name : String = ""
        get() {
            return if(field != "") field else id
        }
    var comment_num : Int = 0
        private set
    var count : Int = 0
        get() {
            return if(field == 0) comment_num else field
        }
        private set
    var hide_count : Boolean = false
        private set

    /**
     * A hidden count shows the name alone, and counts above 99 are capped at 99+. Counts from 1 to
     * 99 show the number, and zero shows 0 except for the up_to_date type. For example, name Good
     * with count 150 gives Good·99+.
     */
    fun getCommentCount() : String{
        return when {
            hide_count -> "$name"
            count > 99 -> "$name·99+"
            count in 1..99 -> "$name·$count"
            type == "up_to_date" -> "$name"
            else -> "$name·0"
        }
    }

    /**
     * Two tags match only when name, type and count all agree after the fallbacks; anything that
     * is not a CommentTag goes to the interface default.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return when{
            other is CommentTag -> TextUtils.equals(other.name,name) && TextUtils.equals(other.type,type) && other.count == count
            else -> super.isTheSame(other)
        }
    }
}
