/*
 * Shows a bottom popup of chat actions: cancel, block, help and report. onCreateView binds the
 * five views from the inflated layout and wires their clicks. Cancel only dismisses, while block,
 * help and report dismiss the popup first and then pass the tapped view's id to
 * onChatMenuItemClickListener, so the listener tells the actions apart by view id. show() places
 * the popup and then sets the block-state label, so onCreateView must have run by then or the
 * lateinit field throws.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.view.View

import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.CustomPopupWindow

class ChatBottomMorePopupWindow(
    private val context: Context
) : CustomPopupWindow(context) {

    /**
     * Optional receiver of action clicks; when it is null, block, help and report still dismiss
     * the popup but nothing else happens.
     */
    var onChatMenuItemClickListener: OnChatMenuItemClickListener? = null

    /**
     * Assigned only in onCreateView; reading any of these lateinit fields before that throws.
     */
    private lateinit var cancelBtn: HSTextView
    private lateinit var blockBtn: HSImageView
    private lateinit var helpBtn: HSImageView
    private lateinit var reportBtn: HSImageView
    private lateinit var blockStateTextBtn: HSTextView

    override fun getLayoutId(): Int {
        return R.layout.chat_bottom_more_menu
    }

    override fun getPopupWindowHeight(context: Context): Int {
        // Height is fixed at 136 dip, converted through dip2px with the context passed in rather
        // than the field.
        return context.dip2px(136f)
    }

    override fun onCreateView(contentView: View) {
        // Each lookup is cast with as, so a view of another type at one of these ids throws
        // ClassCastException.
        cancelBtn = contentView.findViewById<View>(R.id.chat_menu_cancel_btn) as HSTextView
        blockStateTextBtn = contentView.findViewById<View>(R.id.chat_menu_block_text) as HSTextView
        blockBtn = contentView.findViewById<View>(R.id.chat_menu_block) as HSImageView
        helpBtn = contentView.findViewById<View>(R.id.chat_menu_help) as HSImageView
        reportBtn = contentView.findViewById<View>(R.id.chat_menu_report) as HSImageView
        with(cancelBtn) {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    this@ChatBottomMorePopupWindow.dismiss()
                }
            })
        }

        with(blockBtn) {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    this@ChatBottomMorePopupWindow.dismiss()
                    // Dismissing comes before the callback, so the listener runs with the popup
                    // already closed; the id passed is the clicked view's, e.g.
                    // R.id.chat_menu_block here.
                    onChatMenuItemClickListener?.onChatMenuItemClick(p0!!.id)
                }
            })
        }

        with(reportBtn) {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    this@ChatBottomMorePopupWindow.dismiss()
                    onChatMenuItemClickListener?.onChatMenuItemClick(p0!!.id)
                }
            })
        }

        with(helpBtn) {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    this@ChatBottomMorePopupWindow.dismiss()
                    onChatMenuItemClickListener?.onChatMenuItemClick(p0!!.id)
                }
            })
        }
    }

    /**
     * Both offsets are zero, so gravity alone positions the popup relative to parent's window; the
     * label is set after showing, on the view bound in onCreateView.
     */
    fun show(parent: View, gravity: Int, blockStateText: String) {
        this@ChatBottomMorePopupWindow.showAtLocation(parent, gravity, 0, 0)
        this@ChatBottomMorePopupWindow.blockStateTextBtn.setText(blockStateText)
    }

    override fun onDestroyView() {

    }

}
