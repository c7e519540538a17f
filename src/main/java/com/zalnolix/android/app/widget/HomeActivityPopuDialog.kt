/*
 * Shows a full-screen popup over a dimmed background, with a banner image sized from the
 * BusinessBanner's own dimensions and a close button. onCreateView binds the two image views,
 * sizes and loads the banner, wires the clicks and sends an impression event. show() must be
 * called to display it, and it only does so when the Context is an Activity. Tapping the banner
 * sends two click events, runs the banner's action through AdActionHelper and then closes the
 * popup.
 */
package com.zalnolix.android.app.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.window.CustomPopupWindow

class HomeActivityPopuDialog constructor(private val mContext: Context, private val businessBanner: BusinessBanner) : CustomPopupWindow(mContext) {

    private lateinit var dialogCenterImage: HSImageView
    private lateinit var dialogDelete: HSImageView

    override fun getLayoutId() = R.layout.home_activity_popu_dialog

    override fun getPopupWindowWidth(context: Context) = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPopupWindowHeight(context: Context) = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * The semi-transparent drawable fills the whole MATCH_PARENT window, so it dims everything
     * behind the banner.
     */
    override fun getBackGround() = ColorDrawable(Color.parseColor("#99000000"))

    override fun onCreateView(contentView: View) {
        dialogDelete = contentView.findViewById(R.id.home_activity_popu_dialog_delete)
        dialogCenterImage = contentView.findViewById(R.id.home_popu_dialog_image)
        dialogCenterImage.run {
            val params = layoutParams as ConstraintLayout.LayoutParams
            val width = businessBanner.width
            val height = businessBanner.height
            // The banner is 70% of the screen width, and its height keeps the banner's aspect
            // ratio. For example, a 1080 px screen gives 756 px, and a 600×800 banner gives 756 /
            // 0.75 = 1008 px. Multiplying height by 1.0 makes the ratio a floating-point division.
            params.width = (getWidthInPx(mContext) * 0.7f).toInt()
            params.height = ((getWidthInPx(mContext) * 0.7f) / (width / (height * 1.0))).toInt()
            layoutParams = params
            // A null image_url is passed on as an empty string.
            loadImage(businessBanner.image_url ?: "")
        }
        dialogDelete.setOnClickListener {
            dismiss()
        }
        dialogCenterImage.setOnClickListener {
            // The two click events go out before the action runs, and dismiss() comes last.
            SHTracking("homepage_notification_click")
                .add("content", businessBanner.title ?: "")
                .add("announcement_id", businessBanner.id)
                .add("target_id", businessBanner.target_type ?: "")
                .send()
            SHTracking("app_popup_click", true)
                .add("title", businessBanner.title ?: "")
                .add("id", businessBanner.id ?: "")
                .send()
            AdActionHelper.doAction(businessBanner)
            dismiss()
        }
        // Swallow clicks on the background
        contentView.setOnClickListener {
        }
        // The impression event is sent each time the content view is created, not when show()
        // succeeds.
        SHTracking("app_popup_imp", true)
            .add("id", businessBanner.id ?: "")
            .add("title", businessBanner.title ?: "")
            .send()
    }

    override fun onDestroyView() {

    }

    /**
     * If the Context is not an Activity, nothing is shown. Turning clipping off lets the window
     * cover the full decor view, which is used as the anchor at bottom gravity.
     */
    fun show() {
        if (mContext is Activity) {
            isClippingEnabled = false
            super.showAtLocation(
                mContext.window.decorView,
                Gravity.BOTTOM,
                -1,
                -1
            )
        }
    }

}
