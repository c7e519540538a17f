/*
 * A tab title for the MagicIndicator navigator that centers its text and takes its normal and
 * selected colors from one of two pairs, the activity pair or the plain pair. Each selection
 * change records the state in viewSelected, reapplies the stored color pair, runs the parent
 * handling, then sets 18 dp text and switches between the medium and regular font through
 * Calligraphy. updateTextColor repaints from viewSelected alone, so it can follow
 * updateTextColorConfig to show a new palette without waiting for a selection change.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.dip2px
import io.github.inflationx.calligraphy3.CalligraphyUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class TabPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var activityEnable: Boolean = false
    var viewSelected = false
    var mediumFontPath: String = resources.getString(R.string.medium)
    var regularFontPath: String = resources.getString(R.string.regular)
    var selectedTextSize: Float = 0F
    var normalTextSize: Float = 0F
    init {
        gravity = Gravity.CENTER
        selectedTextSize = dip2px(context, 18f) * 1.0f
        normalTextSize = dip2px(context, 18f) * 1.0f
        includeFontPadding = false

        updateTextColorConfig(false)
    }
    /**
     * Only stores the flag and the two colors; repainting the text is left to updateTextColor or
     * the parent selection handling.
     */
    public fun updateTextColorConfig(activityEnable: Boolean) {
        this.activityEnable = activityEnable
        normalColor = (if (activityEnable) {
            ContextCompat.getColor(context, R.color.home_tab_unselect_activity_color)
        } else {
            ContextCompat.getColor(context, R.color.home_tab_unselect_color)
        })

        selectedColor = (if (activityEnable) {
            ContextCompat.getColor(context, R.color.home_tab_select_activity_color)
        } else {
            ContextCompat.getColor(context, R.color.home_tab_select_color)
        })

    }

    override fun onSelected(index: Int, totalCount: Int) {
        viewSelected = true
        // Reapplying from the stored flag keeps the colors in step with the last
        // updateTextColorConfig call.
        updateTextColorConfig(activityEnable)
        super.onSelected(index, totalCount)
        setTextSize(COMPLEX_UNIT_DIP,18f)
        // Selected tabs get the medium font path read from resources, and deselected tabs get the
        // regular one.
        CalligraphyUtils.applyFontToTextView(context, this, mediumFontPath)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        viewSelected = false
        updateTextColorConfig(activityEnable)
        super.onDeselected(index, totalCount)
        setTextSize(COMPLEX_UNIT_DIP,18f)
        CalligraphyUtils.applyFontToTextView(context, this, regularFontPath)
    }

    public fun updateTextColor() {
        if (viewSelected) {
            setTextColor(selectedColor)
        } else {
            setTextColor(normalColor)
        }
    }
}
