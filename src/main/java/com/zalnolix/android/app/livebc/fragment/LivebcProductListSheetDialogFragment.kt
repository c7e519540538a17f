/*
 * Shows the products of a live broadcast in a bottom sheet sized to 65% of the screen height. It
 * does not own the data: the product list and the on-air product are read from the parent fragment
 * through LivebcProductListImpl, and the list is copied into currentLivebcProductList when the
 * view is created and whenever an EventBus event arrives. The adapter binds its rows from that
 * field. The loading view covers the list until a list event swaps it for the rows, an empty
 * notice or an error message. After a successful load, a posted runnable smooth-scrolls once to
 * the product on air.
 */
package com.zalnolix.android.app.livebc.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterLivebcProductListBindingImpl
import com.zalnolix.android.app.track.helper.LiveTrackHelper
import com.zalnolix.android.app.viewcontrol.livebc.LivebcOperationCallback
import com.zalnolix.android.app.viewcontrol.livebc.LivebcProductListImpl
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.presenter.LivebcProductDetailFailureEvent
import com.zalnolix.android.socket.LivebcCurrentProduct
import com.zalnolix.android.widget.HSLoadingView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.RecyclerviewStickyTopSmoothScroller
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivebcProductListSheetDialogFragment: BottomSheetDialogFragment(), LivebcProductListImpl {
    /**
     * These lazy lookups call requireView, so they must only be read once onCreateView has
     * returned a view.
     */
    private val commentRecycleView: RecyclerView by lazy { requireView().findViewById(R.id.comment_recycle_view) }
    private val hsLoadingView: HSLoadingView by lazy { requireView().findViewById(R.id.comment_loading_view) }
    private val currentProductNumber: HSTextView by lazy { requireView().findViewById(R.id.current_product_number) }
    private val fragmentCloseButton: View by lazy { requireView().findViewById(R.id.fragment_close_button) }
    /**
     * The adapter indexes this field, so every reassignment is followed by notifyDataSetChanged.
     */
    private var currentLivebcProductList: ArrayList<LivebcProduct> = ArrayList()
    /**
     * One-shot flag that keeps later list events from pulling the user back to the on-air product.
     */
    private var scrollToPosition = true
    private val livebcProductListAdapter: BaseRecyclerAdapter<LivebcProduct> by lazy {
        BaseRecyclerAdapter<LivebcProduct>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val livebcProduct = currentLivebcProductList[position]

                val data = DataBindingUtil.bind<AdapterLivebcProductListBindingImpl>(holder.itemView)
                data?.data = livebcProduct
                // localPosition is zero-based, so the label is one higher; localPosition 0 shows
                // "1".
                data?.position = "${livebcProduct.localPosition.plus(1)}"
                // TextUtils.equals treats two nulls as equal, so a product with a null id is
                // highlighted when no current product id is known.
                data?.isCurrentProduct = TextUtils.equals(livebcProduct.id, livebcCurrentProduct?.id)

                data?.executePendingBindings()

                // Tracking gets the adapter position plus one. Navigation happens only when the
                // parent implements LivebcOperationCallback.
                holder.itemView.setOnClickListener {
                    val livebcRoom = (parentFragment as? LiveBroadcastDetailFragment)?.livebcRoom
                    LiveTrackHelper.liveClickListProductOnLive(
                        livebcRoom?.id, livebcRoom?.title,
                        livebcProduct.id, livebcProduct.title, "${position.plus(1)}")
                    ((parentFragment) as? LivebcOperationCallback)?.toLivebcProductDetailPage(livebcProduct)
                }
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_livebc_product_list
            }

            override fun getAdapterItemCount(): Int {
                return currentLivebcProductList.size
            }
        })
    }

    // Scrolls the list to the product currently on air, only the first time it is found
    private val runnable = Runnable {
        // Does nothing while the parent has no current product.
        val livebcCurrentProduct = this.livebcCurrentProduct ?: return@Runnable

        val index = currentLivebcProductList.indexOfFirst {
            TextUtils.equals(it.id, livebcCurrentProduct.id)
        }

        // The flag is cleared only after a scroll starts, so a list that does not yet contain the
        // on-air product lets a later list event try again.
        if (index >= 0 && scrollToPosition) {
            val linearSmoothScroller =
                RecyclerviewStickyTopSmoothScroller(requireContext())
            linearSmoothScroller.targetPosition = index
            commentRecycleView.layoutManager?.startSmoothScroll(linearSmoothScroller)

            scrollToPosition = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventBusUtils.register(this)

        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.window?.apply {
            // Makes the sheet container transparent if the window already holds it.
            findViewById<View>(R.id.design_bottom_sheet)?.background = ColorDrawable(Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_livebc_product_list, container)
    }

    override fun onStart() {
        super.onStart()

        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let {
            // For example, a 2000 px tall display gives a sheet height of 1300 px.
            val behaviorHeight = (resources.displayMetrics.heightPixels * 0.65).toInt()

            it.layoutParams?.height = behaviorHeight
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentCloseButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Takes the parent's list as it stands now. If it is empty, the cover loading stays until
        // onLivebcProductListEvent replaces it.
        currentLivebcProductList = livebcProductList
        commentRecycleView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        commentRecycleView.adapter = livebcProductListAdapter

        if (currentLivebcProductList.isEmpty()) {
            hsLoadingView.showCoverLoading()
        }
    }

    override fun onDestroyView() {
        // Drops a pending scroll before the views go away. Unregistering here means later events
        // no longer reach these views.
        commentRecycleView.removeCallbacks(runnable)

        EventBusUtils.unregister(this)

        super.onDestroyView()
    }

    override val livebcCurrentProduct: LivebcCurrentProduct? get() {
        // Null when the parent does not implement LivebcProductListImpl.
        return (parentFragment as? LivebcProductListImpl)?.livebcCurrentProduct
    }

    override fun toLivebcProductDetailPage(livebcProduct: LivebcProduct) {
        (parentFragment as LivebcProductListImpl).toLivebcProductDetailPage(livebcProduct)
    }

    override val livebcProductList: ArrayList<LivebcProduct> get() {
        // Falls back to an empty list when there is no suitable parent.
        return (parentFragment as? LivebcProductListImpl)?.livebcProductList ?: ArrayList()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        // commitAllowingStateLoss lets the sheet be shown even after the manager has saved its
        // state; the transaction is still scheduled, not run at once.
        fragmentTransaction.add(this, tag).commitAllowingStateLoss()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
    fun onCurrentLivebcProductChangeEvent(event: CurrentLivebcProductChangeEvent) {
        // Rebinding every row moves the current-product highlight to the new on-air product.
        currentLivebcProductList = livebcProductList
        livebcProductListAdapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("MemberVisibilityCanBePrivate")
    fun onLivebcProductListEvent(event: LivebcProductListEvent) {
        hsLoadingView.showContent()

        // An empty message marks a successful load.
        if (TextUtils.isEmpty(event.message)) {
            currentLivebcProductList = livebcProductList
            livebcProductListAdapter.notifyDataSetChanged()

            if (currentLivebcProductList.isEmpty()) {
                hsLoadingView.showMessage("暂无在售商品", R.drawable.livebc_shopping_cart_empty)
            } else {
                // For example, three products give "共3件商品".
                currentProductNumber.text = "共${currentLivebcProductList.size}件商品"
            }

            // Only a successful load triggers the scroll to the on-air product.
            scrollToTargetPosition()
        } else {
            // An error replaces the view only when nothing is listed; otherwise the list already
            // shown is kept.
            if (currentLivebcProductList.isEmpty()) {
                currentProductNumber.text = ""
                hsLoadingView.showMessage(event.message, -1)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED_PARAMETER", "MemberVisibilityCanBePrivate")
    fun onLivebcProductDetailFailureEvent(event: LivebcProductDetailFailureEvent) {
        hsLoadingView.showContent()

        // When the list is empty the sheet stays open and only the loading cover is cleared.
        if (currentLivebcProductList.isNotEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    private fun scrollToTargetPosition() {
        // Posting delays the scroll until the RecyclerView has handled the data change made just
        // before.
        commentRecycleView.post(runnable)
    }
}
