/*
 * Holds one auction chat message and builds its colored display text. showMessage joins the
 * nickname and the text with a full-width colon, colors the nickname and then colors the rest
 * white.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIAuctionMessage(val userId: Int?, val nickname: String? = "", val avatar: String? = "", val message: String) :
    Serializable,DiffDataCallback {

    /**
     * Never null; a missing avatar becomes an empty string.
     */
    val userPhoto: String
        get() = avatar ?: ""

    /**
     * Example: nickname "Ann" and message "hi" give "Ann：hi" (7 chars); 0–3 is blue, 3–7 is white
     * (the colon included), and 4–7 gets a transparent background. A null nickname leaves an empty
     * first span.
     */
    fun showMessage(): SpannableString{
        val message = "${nickname ?: ""}：${this.message}"
        val messageSpannableString = SpannableString(message)
        messageSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#74BDD1")), 0,  nickname?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        messageSpannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), nickname?.length ?: 0, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        messageSpannableString.setSpan(BackgroundColorSpan(Color.parseColor("#00000000")), (nickname?.length?: 0) + 1, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return messageSpannableString
    }

}
