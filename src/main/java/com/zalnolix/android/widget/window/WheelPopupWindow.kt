/*
 * Popup that shows a wheel picker over items and is 30% of the screen tall. On the first show it
 * binds the views and hands the list to the picker. Confirm reports the current position and its
 * item to the listener and then dismisses, while cancel only dismisses. Either way, the base
 * onDismiss restores the window alpha.
 */
package com.zalnolix.android.widget.window

import android.content.Context
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.R
import kotlin.math.roundToInt

class WheelPopupWindow<T> (
    val context: Context,
    private val items: MutableList<T>,
    private val isCyclic: Boolean = true
) : CustomPopupWindow(context) {

    private var onItemSelectedListener: WheelPicker.OnItemSelectedListener? = null
    /**
     * Assigned only in onCreateView on the first show, so reading them before that throws.
     */
    private lateinit var confirmBtn: HSTextView
    private lateinit var cancelBtn: HSTextView
    private lateinit var wheelPicker: WheelPicker

    override fun getLayoutId(): Int {
        return R.layout.common_wheel_layout
    }

    /**
     * Left empty because the views bound once in onCreateView are reused on later shows.
     */
    override fun onDestroyView() {
    }

    override fun onCreateView(contentView: View) {
        confirmBtn = contentView.findViewById(R.id.wheel_picker_confirm)
        cancelBtn = contentView.findViewById(R.id.wheel_picker_cancel)
        wheelPicker = contentView.findViewById(R.id.wheel_picker)
        wheelPicker.setCyclic(isCyclic)
        wheelPicker.data = items
        confirmBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // The position indexes the same list given to the picker, so items[position] is
                // the entry that is shown.
                val position = wheelPicker.getCurrentItemPosition()
                onItemSelectedListener?.onItemSelected(
                    wheelPicker,
                    items[position],
                    position
                )
                dismiss()
            }
        })
        cancelBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                dismiss()
            }
        })
    }

    override fun getPopupWindowHeight(context: Context): Int {
        // For example, a heightPixels of 1920 gives 1920 × 0.3 = 576 pixels.
        return (displayMetrics.heightPixels * 0.3f).roundToInt()
    }

    fun setOnItemSelectedListener(listener: WheelPicker.OnItemSelectedListener) {
        onItemSelectedListener = listener
    }
}
