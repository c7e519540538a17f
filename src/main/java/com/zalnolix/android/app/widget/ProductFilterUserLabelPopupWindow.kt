/*
 * Shows each user label from ProductFilterUserLabelStore with its description, one per line, in a
 * popup dropped below an anchor. onCreateView reads the store into a single text view, and show
 * anchors the popup with no offset. When the context is a LifecycleOwner, the popup registers
 * itself on construction; on ON_DESTROY it dismisses and unregisters.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalnolix.android.app.ProductFilterUserLabelStore
import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.window.CustomPopupWindow

class ProductFilterUserLabelPopupWindow(private val context: Context) : CustomPopupWindow(context), LifecycleObserver {

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun onCreateView(contentView: View) {
        // Each entry becomes the label, a full-width colon and the description. A newline goes
        // before every entry except the first, so an empty store leaves the text empty and one
        // entry gives a single line.
        val sb = StringBuilder()
        ProductFilterUserLabelStore.productFilterUserLabels.forEach {
            if (sb.isEmpty()) {
                sb.append(it.user_label)
                sb.append("：")
                sb.append(it.description)
            } else {
                sb.append("\n")
                sb.append(it.user_label)
                sb.append("：")
                sb.append(it.description)
            }
        }
        contentView.findViewById<HSTextView>(R.id.user_label_description).text = sb.toString()
    }

    fun show(anchorView: View) {
        showAsDropDown(anchorView, 0, 0)
    }

    override fun getBackGround(): ColorDrawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun supportChangeBackgroundAlpha(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.popu_product_filter_user_label_layout
    }

    override fun getPopupWindowWidth(context: Context): Int {
        // Seventy percent of the screen width, truncated by toInt; a 1080 px screen gives 756.
        return (context.getWidthInPx() * 0.7f).toInt()
    }

    override fun getPopupWindowHeight(context: Context): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
        if (context is LifecycleOwner) {
            context.lifecycle.removeObserver(this)
        }
    }

    override fun onDestroyView() {

    }
}
