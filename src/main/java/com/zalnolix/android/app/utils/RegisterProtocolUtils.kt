/*
 * Builds the styled, clickable agreement sentence for a register screen from the register_protocol
 * string resource. getRegisterProtocol lays spans at fixed character offsets: a plain lead-in, a
 * bold clickable user part, one plain separator character, and a bold clickable privacy part
 * running to the end. getString reads resources through the application instance, so callers pass
 * no Context.
 */
package com.zalnolix.android.app.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.listener.ClickableSpanListener
import com.zalnolix.android.widget.listener.TextClickableSpan

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan

class RegisterProtocolUtils {
    companion object{

        /**
         * The offsets are hard-coded, so the resource text must keep the user part at indices
         * 6..11, one separator at 12 and the privacy part from 13 to the end. Text that shifts
         * these mislabels the spans, and text shorter than 13 characters makes setSpan throw
         * IndexOutOfBoundsException. A heightLightTextColor that Color.parseColor cannot read
         * throws IllegalArgumentException.
         */
        fun getRegisterProtocol(clickableSpanListener: ClickableSpanListener,
                                normalTextColor : String = "#999999",
                                heightLightTextColor : String = "#333333"): SpannableString {
            val spanUser : Int
            val spanPrivacy : Int
            val register = getString(R.string.register_protocol)
            val spanRegister = SpannableString(register)
            spanUser = 6
            spanPrivacy = 13
            val textClickableSpanUser = TextClickableSpan(getString(R.string.register_protocol_user),
                "https://docs.example/html/user.html" , clickableSpanListener, Color.parseColor(heightLightTextColor))
            val textClickableSpanPrivacy = TextClickableSpan(getString(R.string.register_protocol_privacy),
                "https://docs.example/html/privacy.html" , clickableSpanListener, Color.parseColor(heightLightTextColor))
            // For a 20-character text the spans cover 0..6 plain, 6..12 the bold user link, 12..13
            // plain, and 13..20 the bold privacy link. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of each span.
            spanRegister.setSpan(BackgroundColorSpan(Color.TRANSPARENT), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(CalligraphyTypefaceSpan(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)),0,6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(textClickableSpanUser, spanUser, spanUser+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(CalligraphyTypefaceSpan(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)),spanUser, spanUser+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(CalligraphyTypefaceSpan(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)),spanUser+6, spanUser+7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(BackgroundColorSpan(Color.TRANSPARENT), spanUser+6, spanUser+7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(textClickableSpanPrivacy , spanPrivacy, register.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanRegister.setSpan(CalligraphyTypefaceSpan(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)),spanPrivacy, register.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanRegister
        }

        /**
         * Resolves through HSApplication.getInstance(), so that instance must already exist when
         * getRegisterProtocol runs.
         */
        private fun getString(stringId: Int): String {
            return HSApplication.getInstance().getString(stringId)
        }
    }
}
