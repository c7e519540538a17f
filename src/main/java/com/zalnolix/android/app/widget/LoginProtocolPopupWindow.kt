/*
 * Fixed 114 by 30 dp popup with a fully transparent background that inflates
 * login_protocol_popup_window and shows itself next to a given anchor view. show reads the
 * anchor's screen location and passes it to showAtLocation, moved 10 dp left and 33 dp up, along
 * with the caller's gravity.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.CustomPopupWindow

class LoginProtocolPopupWindow(private val context: Context): CustomPopupWindow(context) {

    override fun getBackGround(): ColorDrawable {
        return ColorDrawable(Color.parseColor("#00000000"))
    }

    override fun getLayoutId(): Int {
        return R.layout.login_protocol_popup_window
    }

    override fun getPopupWindowWidth(context: Context): Int {
        return dip2px(context, 114f)
    }

    override fun getPopupWindowHeight(context: Context): Int {
        return dip2px(context, 30f)
    }

    fun show(anchor: View, gravity: Int) {
        val anchorLocation = intArrayOf(0, 0)
        anchor.getLocationOnScreen(anchorLocation)
        // The 33 dp upward shift is larger than the 30 dp popup height.
        showAtLocation(anchor, gravity, anchorLocation[0] - dip2px(context, 10f), anchorLocation[1] - dip2px(context, 33f))
    }

    override fun onCreateView(contentView: View) {

    }

    override fun onDestroyView() {

    }
}
