/*
 * Keeps a fixed, styled prefix at the start of an editable field, which the user cannot delete,
 * select into or move the cursor inside. setEdtHint sets the prefix, its color, font asset and
 * hint; on focus an empty field gets the prefix, and updateFixTxt and updateEdtTxt rewrite the
 * text around it. onSelectionChanged, dispatchKeyEvent, onTextContextMenuItem and afterTextChanged
 * each guard the prefix on a different path, and getContentText strips it back off.
 * getSpannableStringBuilder colors and typefaces the prefix.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.appcompat.widget.AppCompatEditText

import com.zalnolix.android.log.LoggerManager

import io.github.inflationx.calligraphy3.TypefaceUtils

class FixedPrefixEditText @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {

    private val TAG = "FixedEditText"
    private var fixPrefixText = ""
    private var fixColor = Color.parseColor("#507DAF")
    private var fixFont = ""
    private var hintText = ""

    /**
     * Set at the end of init. onSelectionChanged can run during the superclass constructor, before
     * fixPrefixText is assigned, and this flag sends those calls straight to super.
     */
    private var inited: Boolean = false

    init {
        imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI
        this.fixPrefixText = ""
        this.fixColor = Color.parseColor("#507DAF")
        this.onFocusChangeListener = this
        this.inited = true
        this.addTextChangedListener(this)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (!this.inited) {
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        if (TextUtils.isEmpty(this.fixPrefixText)) {
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        var selectStart = selStart
        var selectEnd = selEnd
        val lenPres = this.fixPrefixText.length
        // Moves a cursor or selection start that falls inside the prefix to the prefix end, e.g.
        // with prefix "+86" a tap at 1 becomes a cursor at 3.
        if (selectStart < lenPres) {
            if (selectStart < lenPres) {
                selectStart = lenPres
                selectEnd = selectStart
            }
            if (text.toString().isNotEmpty()) {
                setSelection(selectStart)
            }

        }
        super.onSelectionChanged(selectStart, selectEnd)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val sLen = s?.toString()?.length ?:0
        val fixLen = this.fixPrefixText.length
        LoggerManager.verbose(TAG, "s:$sLen")
        // Runs when an edit leaves fewer characters than the prefix, as when a selection covering
        // it was replaced. It restores the prefix with the cursor at its end. The nested setText
        // does not repeat this, since the length then equals the prefix length.
        if (sLen < fixLen && fixLen > 0) {
            setText(getSpannableStringBuilder(fixPrefixText))
            setSelection(text.toString().length)
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.selectAll) {
            val result = super.onTextContextMenuItem(id)
            val pretextLen = this.fixPrefixText.length
            // Narrows select-all to the part after the prefix, e.g. "+86123" gives a selection
            // from 3 to 6.
            Selection.setSelection(
                editableText as Spannable, pretextLen,
                editableText.toString().length
            )
            return result
        }
        return super.onTextContextMenuItem(id)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_DEL) {
                // Consumes a delete key press by returning true when isDelete reports that it
                // would remove a prefix character.
                if (!this.isDelete()) return !this.isDelete()
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (TextUtils.isEmpty(this.fixPrefixText)) {
            return
        }
        if (hasFocus) {
            if (isEdtContentEmpty()) {
                // A zero color with a font set writes the prefix as plain text without spans.
                // Otherwise the styled prefix is written with the cursor placed after it.
                if (this.fixColor == 0 && !(TextUtils.isEmpty(this.fixFont))) {
                    setText(this.fixPrefixText)
                } else {
                    initContentText()
                }
            }
        }

    }

    private fun initContentText() {
        val desc = getSpannableStringBuilder(fixPrefixText)
        setText(desc)
        setSelection(fixPrefixText.length)
    }

    fun updateFixTxt(fixText: String) {
        val contentStr = getContentText()
        if (contentStr.isEmpty()) {
            this.fixPrefixText = fixText
            setText("")
            setHint(getSpannableStringBuilder(fixText, this.hintText))
        } else {
            //原光标位置相对于内容
            val cursor = this.selectionStart - this.fixPrefixText.length
            this.fixPrefixText = fixText
            setText(getSpannableStringBuilder(fixText, contentStr))
            // Keeps the cursor at the same offset within the content. For example, cursor 5 in
            // "+861234" is offset 2 after old prefix "+86", so after switching to "+1" it lands at
            // 4.
            setSelection(cursor + fixText.length)
        }

    }

    fun updateEdtTxt(textContent: String) {
        if (textContent.isEmpty()) {
            setText("")
            setHint(getSpannableStringBuilder(this.fixPrefixText, this.hintText))
        } else {
            setText(getSpannableStringBuilder(this.fixPrefixText, textContent))
            setSelection(this.text.toString().length)
        }
    }

    /**
     * The span end, str.length - textContent.length, equals the prefix length, so only the prefix
     * gets the color and the font loaded from assets by fixFont.
     */
    private fun getSpannableStringBuilder(fixText: String, textContent: String = ""): SpannableStringBuilder {
        // An empty prefix returns a builder holding only textContent, without spans.
        if (TextUtils.isEmpty(fixText)) {
            return SpannableStringBuilder(textContent)
        }
        val sb = SpannableStringBuilder()
        val span = ForegroundColorSpan(this.fixColor)
        val str = fixText + textContent
        sb.append(str)
        if (fixText.isNotEmpty()) {
            sb.setSpan(span, 0, str.length - textContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val typeface = TypefaceUtils.load(context.assets, this.fixFont)
            val span2 = TypefaceUtils.getSpan(typeface)
            sb.setSpan(span2, 0, str.length - textContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    fun setEdtHint(fixText: String, hintString: String, fixTextFont: String = "", fixTextColor: Int = Color.parseColor("#507DAF")) {
        this.fixPrefixText = fixText
        this.fixColor = fixTextColor
        this.fixFont = fixTextFont
        hintText = hintString

        setHint(getSpannableStringBuilder(fixText, hintString))
    }

    private fun isEdtContentEmpty(): Boolean {
        return this.text.toString().length <= this.fixPrefixText.length
    }

    fun getContentText(): String {
        // Removes the first match of the prefix, ignoring case. This relies on the text starting
        // with the prefix, which the guards above keep.
        return this.text.toString().replaceFirst(this.fixPrefixText, "", true)
    }

    private fun isDelete(): Boolean {
        val fixLen = this.fixPrefixText.length
        // With a bare cursor at or before the prefix end, Delete would remove a prefix character,
        // e.g. cursor 3 with prefix length 3. A range may start exactly at the prefix end, because
        // only the selected text is removed.
        if (this.selectionStart == this.selectionEnd) {
            if (this.selectionStart <= fixLen) return false
        } else {
            if (this.selectionStart < fixLen) return false
        }
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the watcher registered once, since init already added it and
        // attachment can happen more than once.
        removeTextChangedListener(this)
        addTextChangedListener(this)
        setOnFocusChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        removeTextChangedListener(this)
        setOnFocusChangeListener(null)
        super.onDetachedFromWindow()
    }
}
