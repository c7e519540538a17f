/*
 * Shows a full-screen popup over the hosting Activity's decor view, built from
 * found_story_popu_dialog on a translucent black backdrop. The CustomPopupWindow base calls
 * onCreateView with the inflated content. There the close icon and the start button get their
 * listeners, and the date label is filled in. Tapping start posts an AutoScrollSquarePageEvent on
 * the event bus and then closes the popup, while the close icon only dismisses it. Callers
 * construct the popup and then call show.
 */
package com.zalnolix.android.app.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.formatCNDate
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.CustomPopupWindow

class FoundStoryPopupDialog(private val mContext: Context) : CustomPopupWindow(mContext) {
    private lateinit var dialogDelete:HSImageView
    private lateinit var storyClickStart:HSTextView
    private lateinit var storyGuideTime:HSTextView
    override fun onCreateView(contentView: View) {
        dialogDelete = contentView.findViewById(R.id.story_guide_delete)
        storyClickStart = contentView.findViewById(R.id.story_click_start)
        storyGuideTime = contentView.findViewById(R.id.story_guide_time)
        // The label is the current time in the year-month-day pattern, followed directly by its
        // weekday name with no separator.
        storyGuideTime.text = StringBuffer().append(System.currentTimeMillis().formatCNDate("yyyy年MM月dd日"))
            .append(System.currentTimeMillis().formatCNDate("EEEE")).toString()
        dialogDelete.setOnClickListener { dismiss() }
        storyClickStart.setOnClickListener {
            EventBusUtils.sendEvent(AutoScrollSquarePageEvent(""))
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.found_story_popu_dialog

    override fun getBackGround(): ColorDrawable = ColorDrawable(Color.parseColor("#66000000"))

    override fun getPopupWindowWidth(context: Context): Int = ConstraintLayout.LayoutParams.MATCH_PARENT

    override fun getPopupWindowHeight(context: Context): Int = ConstraintLayout.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {

    }
    fun show(){
        // Only an Activity has a window to anchor the popup to
        if (mContext is Activity) {
            // Turning clipping off lets the full-screen popup extend past the screen bounds, such
            // as under the status bar.
            setClippingEnabled(false)
            val rootview = mContext.window.decorView
            super.showAtLocation(rootview, Gravity.CENTER, -1, -1)
        }
    }
}
