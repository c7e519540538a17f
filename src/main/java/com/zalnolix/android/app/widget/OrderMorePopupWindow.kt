/*
 * Shows extra order actions as a vertical list in a popup anchored to a button, and passes the
 * tapped action back through orderOperationActionCallback. The caller sets order,
 * orderOperationList and orderOperationButtonList, and the adapter reads the two lists in parallel
 * by position. show then places the popup below or above the anchor using calculatePopWindowPos.
 * When the context is a LifecycleOwner, the popup registers itself at construction; on ON_DESTROY
 * it dismisses, drops the callback and unregisters.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.order.OrderOperationActionCallback
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.OrderOperation
import com.zalnolix.android.data.OrderOperationButton
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearVerticalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.zalnolix.android.widget.window.CustomPopupWindow

class OrderMorePopupWindow(private val context: Context) : CustomPopupWindow(context), LifecycleObserver {
    private var orderMoreOperationRecyclerView: RecyclerView? = null
    var orderOperationActionCallback: OrderOperationActionCallback? = null
    lateinit var order: Order
    /**
     * Supplies each row's label and enabled state. It is read at the same position as
     * orderOperationList, so it must hold at least as many entries, and its size also sets the
     * height estimate used for placement.
     */
    var orderOperationButtonList: List<OrderOperationButton> = mutableListOf()
    var orderOperationList: List<OrderOperation> = mutableListOf()

    /**
     * Built on first access, in onCreateView. Its item count and rows read the current list
     * properties each time they are asked, not a copy taken at creation.
     */
    private val orderMoreOperationAdapter by lazy {
        BaseRecyclerAdapter<OrderOperation>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return orderOperationList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_order_operation_btn_more
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val orderOperation = orderOperationList[position]
                val orderOperationButton = orderOperationButtonList[position]
                holder.itemView.findViewById<HSTextView>(R.id.order_more_operation).let {
                    it.text = orderOperationButton.btnText
                    it.isEnabled = orderOperationButton.btnEnable
                }
                // Dismisses first, then reports order and this row's operation. order is lateinit,
                // so a tap before it is assigned throws.
                holder.itemView.setOnCustomClickListener {
                    dismiss()
                    orderOperationActionCallback?.orderOperationAction(order, orderOperation)
                }
            }
        })
    }

    init {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun onCreateView(contentView: View) {
        orderMoreOperationRecyclerView = contentView.findViewById(R.id.common_recycler_view)
        orderMoreOperationRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        orderMoreOperationRecyclerView?.adapter = orderMoreOperationAdapter
        orderMoreOperationRecyclerView?.addItemDecoration(LinearVerticalDecoration(context.dip2px(0.5f), Color.parseColor("#eeeeee")))
    }

    fun show(orderOperationMoreBtn: View) {
        val pos = calculatePopWindowPos(orderOperationMoreBtn)
        // The position comes from getLocationOnScreen, so it is in screen coordinates, applied
        // from the top-left through START or TOP gravity.
        showAtLocation(orderOperationMoreBtn, Gravity.START or Gravity.TOP, pos[0], pos[1])
    }

    override fun getBackGround(): ColorDrawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun supportChangeBackgroundAlpha(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.popu_order_more_layout
    }

    override fun getPopupWindowWidth(context: Context): Int {
        return context.dip2px(145f)
    }

    override fun getPopupWindowHeight(context: Context): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Runs when the owning lifecycle is destroyed, so the popup does not outlive it and the
     * callback reference is released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
        orderOperationActionCallback = null
        if (context is LifecycleOwner) {
            context.lifecycle.removeObserver(this)
        }
    }

    override fun onDestroyView() {

    }

    fun calculatePopWindowPos(anchorView: View): IntArray {
        val windowPos = intArrayOf(0, 0)
        val anchorLoc = intArrayOf(0, 0)
        anchorView.getLocationOnScreen(anchorLoc)
        val anchorHeight = anchorView.height
        val anchorWidth = anchorView.width

        val screenHeight = anchorView.context.getHeightInPx()
        val adapterItemHeight = context.dip2px(32f)
        val bottomPaddingHeight = context.dip2px(16f)
        // Estimated popup height is one fixed row height per button plus bottom padding; with 64
        // px rows and 32 px padding, 3 buttons give 3*64+32 = 224.
        val heightCustomSize = ((adapterItemHeight * orderOperationButtonList.size) + bottomPaddingHeight)

        // Show above the anchor when the popup would run past the bottom of the screen
        if (anchorLoc[1] + anchorHeight + heightCustomSize > screenHeight) {
            // Trace: anchor top 1800, height 60, screen 1920 gives 1800+60+224 = 2084 > 1920, so y
            // = 1800-224 minus the dip2px(3f) gap that keeps the popup off the anchor.
            windowPos[1] = (anchorLoc[1] - heightCustomSize - context.dip2px(3f))
        } else {
            windowPos[1] = (anchorLoc[1] + anchorHeight)
        }
        // Align the popup's right edge with the anchor's right edge
        windowPos[0] = anchorLoc[0] - (getPopupWindowWidth(context) - anchorWidth)
        return windowPos
    }
}
