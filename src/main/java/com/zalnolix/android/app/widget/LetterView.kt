/*
 * Vertical side index of letter cells: it builds one small centered TextView per character (A to Z
 * plus '#' by default), and on touch finds the cell under the finger, highlights it through
 * setSelection and reports it to onLetterViewClickListener. The one dark rounded drawable serves
 * as the background of whichever cell is selected. The listener is cleared on detach, so it has to
 * be set again after the view is reattached.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zalnolix.android.widget.extensions.dip2px

class LetterView: LinearLayout {

    /**
     * Property initializers run before this body, so the drawable assigned here is not
     * overwritten; updateLetters runs before the drawable exists, which does no harm because it
     * selects nothing.
     */
    constructor(context: Context): super(context) {
        orientation = VERTICAL
        updateLetters()
        blackCircleDrawable = GradientDrawable()
        blackCircleDrawable?.cornerRadius = dip2px(context, 16f).toFloat()
        blackCircleDrawable?.setColor(Color.parseColor("#333333"))
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        orientation = VERTICAL
        updateLetters()
        blackCircleDrawable = GradientDrawable()
        blackCircleDrawable?.cornerRadius = dip2px(context, 16f).toFloat()
        blackCircleDrawable?.setColor(Color.parseColor("#333333"))
    }

    private var blackCircleDrawable: GradientDrawable? = null
    internal var onLetterViewClickListener: OnLetterViewClickListener? = null
    fun setOnLetterViewClickListener(onLetterViewClickListener: OnLetterViewClickListener) {
        this.onLetterViewClickListener = onLetterViewClickListener
    }
    private var characterList: List<Char> = mutableListOf<Char>()

    /**
     * Recomputed on every read: codes 65 to 90 give 'A' to 'Z', then '#' is appended, 27 entries
     * in all.
     */
    private val sortLetters: List<Char>
        get() {
            val result = ArrayList<Char>()
            var i = 65
            while (i <= 90) {
                result.add(i.toChar())
                i++
            }
            result.add('#')
            return result
        }

    private fun updateLetters() {
        characterList = sortLetters
        setLetters(characterList)
    }

    /**
     * Replaces every child, so earlier selection state is lost, and installs a new touch listener
     * in place of the last one; the touch handler casts each child to TextView.
     */
    fun setLetters(letters: List<Char>) {
        removeAllViews()
        for (character in letters) {
            val textView = TextView(context)
            val layoutParams= LinearLayout.LayoutParams(dip2px(context, 16f), dip2px(context, 16f),)
            textView.text = character.toString()
            textView.gravity = Gravity.CENTER
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            addView(textView, layoutParams)
        }
        // Only y is tested, with strict bounds, so a touch exactly on a cell edge matches nothing.
        // With 16 dp cells at density 2, y = 40 lies in the second cell (32 to 64 px), giving 'B'.
        // Down, move and up events all select and notify, so holding on one cell repeats the
        // callback; returning true keeps move events coming.
        setOnTouchListener { v, event ->
            val curX = Math.round(event.x)
            val curY = Math.round(event.y)
            for(i in 0 until childCount) {
                val child = getChildAt(i) as TextView
                if (curY > child.top && curY < child.bottom) {
                    setSelection(child.text.toString().get(0))
                    onLetterViewClickListener?.onLetterViewClick(child.text.toString().get(0))
                }
            }
            true
        }
    }

    /**
     * Matches by string equality; every other cell is reset to gray, transparent and unselected,
     * so a letter not in the list clears all highlighting.
     */
    fun setSelection(letter: Char?) {
        if(childCount == 0) {
            return
        }
        // A null letter throws once any child exists.
        for(i in 0 until childCount) {
            val child = getChildAt(i) as TextView
            if (TextUtils.equals(child.text.toString(), letter!!.toString())) {
                child.isSelected = true
                child.setTextColor(Color.WHITE)
                child.background = blackCircleDrawable
            } else {
                child.setTextColor(Color.parseColor("#999999"))
                child.setBackgroundColor(Color.TRANSPARENT)
                child.isSelected = false
            }
        }
    }

    fun interface OnLetterViewClickListener {
        fun onLetterViewClick(letter: Char?)
    }

    /**
     * Clearing the listener first stops callbacks to it after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        onLetterViewClickListener = null
        super.onDetachedFromWindow()
    }
}
