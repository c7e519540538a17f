/*
 * Hosts one routed chat fragment, chosen by a router string from the launching intent, and closes
 * at once when chat is off for the environment or for the account. Touches outside the fragment's
 * chat_input_layout hide the keyboard, taking the place of the base class's automatic hiding.
 * Activity results are passed on to the hosted fragment, and saved state is dropped so a recreated
 * activity starts without it.
 */
package com.zalnolix.android.app.conversation

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AppEnvironmentConfig
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.KeyBoardUtils

class ConversationDetailActivity : BaseActivity() {

    /**
     * Router key read from the launching intent. A null value falls back to an empty string in
     * initComponent.
     */
    val router by extraDelegate<String>("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")

    var fragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.activity_conversation_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(ContextCompat.getColor(this, R.color.common_page_color), isLightTheme = true)
        super.onCreate(savedInstanceState)
        if (!AppEnvironmentConfig.leanCloudChatEnable()) {
            finish()
            return
        }
        if (!AppConfigManager.enableUseConversation()) {
            // This is the account-level block: a toast explains it before the activity closes.
            toastMessage("您的账号已被禁用聊天功能，如有疑问请联系edge客服")
            finish()
            return
        }
    }

    override fun initComponent() {
        super.initComponent()
        fragment = addRouterFragment(router ?: "", R.id.fragment_page, extraTitle)
    }

    /**
     * Returns false because dispatchTouchEvent below does its own keyboard hiding, based on where
     * the touch lands relative to the input area.
     */
    override fun supportAutoHideKeyBoard(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            var editTextParent = fragment?.view?.findViewById<View>(R.id.chat_input_layout)
            if (editTextParent is LinearLayout) {
                val location = intArrayOf(0, 0)
                editTextParent.getLocationInWindow(location)
                // This is a strict bounds check, so touches on the edges count as outside. For
                // example, with the layout at (0, 1500) and sized 1080x120, a tap at y=1550 is
                // inside and keeps the keyboard, while a tap at y=800 is outside and closes it.
                val isTouchInEditText = ((ev.x > location[0]
                        && ev.x < location[0] + editTextParent.width && ev.y > location[1])
                        && ev.y < location[1] + editTextParent.height)
                onTouchEditText(isTouchInEditText)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        AppConfigManager.refreshCurrentUserBean()
    }

    private fun onTouchEditText(isTouchInEditText: Boolean) {
        if (!isTouchInEditText) {
            KeyBoardUtils.closeKeyBoard(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results on to the hosted fragment held in the fragment field.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keep no saved state for recreation
        outState.clear()
    }
}
