/*
 * Shows a list of story products in a bottom sheet dialog and lets the user favourite or
 * unfavourite each one from that list. A Builder collects the list, the title and an optional
 * layout, and show() inflates the sheet, binds a RecyclerView adapter and opens the dialog.
 * Favourite taps go to a presenter, and the result comes back as EventBus events. The Builder is
 * registered for those events when the sheet opens and unregistered when it is dismissed. A shared
 * list of products with pending requests keeps each row's loading mask in step across rebinds.
 */
package com.zalnolix.android.app.utils

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterStoryProductListBinding
import com.zalnolix.android.data.StoryProduct
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.presenter.FavouriteProductEvent
import com.zalnolix.android.presenter.FavouriteProductFailureEvent
import com.zalnolix.android.presenter.FavouriteProductPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.ZalnoLixMaskView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.heightInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the dialog and its root view once Builder.show() has built them, so the caller can reach
 * the sheet after it opens.
 */
class StoryProductListUtil {
    var bottomSheetDialog: BottomSheetDialog? = null
    var layoutView: View? = null

    companion object {
        fun build(mContext: BaseActivity): Builder {
            return Builder(mContext)
        }
    }


    /**
     * Every setter returns the Builder so calls can be chained, and show() must come last because
     * it reads the state they set.
     */
    class Builder(val activity: BaseActivity) {
        var bottomSheetDialogUtils = StoryProductListUtil()
        var myStyle = R.style.bottomSheetDialog
        var productInfoList: MutableList<StoryProduct> = mutableListOf()
        var productInfoTitle: String? = null
        var minHeight = 0.5f
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null
        /**
         * Pending requests are cleared and event delivery stops when the sheet closes, so a late
         * result cannot update rows of a closed sheet.
         */
        private val onDismissListener = object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                collectionLoadingProduct.clear()
                EventBusUtils.unregister(this@Builder)
            }
        }
        /**
         * Created lazily with the activity's lifecycle, so no presenter exists until the first
         * favourite tap.
         */
        private val favouriteProductPresenter: FavouriteProductPresenter by lazy {
            FavouriteProductPresenter(activity.lifecycle as LifecycleRegistry)
        }

        val productSelectAdapter by lazy {
            BaseRecyclerAdapter<StoryProduct>(
                object : BaseAdapterDelegate {
                    // Rows are rebound from productInfoList on every bind, so favourite state,
                    // mask visibility and click handlers always match the current product at that
                    // position rather than a recycled one.
                    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                        val product = productInfoList[position]
                        val mCollection = holder.itemView.findViewById<HSImageView>(R.id.product_collection_state)
                        // is_favourites is 1 for favourited, and any other value shows the
                        // unselected icon.
                        if (product.is_favourites == 1) {
                            mCollection.setImageResource(R.drawable.icon_story_card_collect_selected)
                        }else{
                            mCollection.setImageResource(R.drawable.icon_story_card_collect_unselect)
                        }
                        val collectionMaskView =
                            holder.itemView.findViewById<ZalnoLixMaskView>(R.id.collection_mask_view)
                        // A recycled view shows the mask again when its product still has a
                        // request in flight, because the mask is decided by membership in
                        // collectionLoadingProduct.
                        collectionMaskView.visibility =
                            if (collectionLoadingProduct.contains(product)) View.VISIBLE else View.GONE
                        // The mask stays visible until a success or failure event removes the
                        // product from collectionLoadingProduct. The current is_favourites value
                        // picks whether the tap adds or removes the favourite.
                        mCollection.setOnCustomClickListener {
                            collectionLoadingProduct.add(product)
                            collectionMaskView.visibility = View.VISIBLE
                            favouriteProduct(
                                product,
                                product.is_favourites == 1
                            )
                        }
                        holder.itemView.findViewById<HSImageView>(R.id.product_shop_avatar)
                            .loadRoundImage(
                                product.shop_image_url
                            )
                        holder.itemView.findViewById<HSImageView>(R.id.story_product_thumb)
                            .loadRoundRectangleImage(
                                product.product_image_url,
                                activity.dip2px(7f)
                            )
                        // Data binding fills the remaining fields. executePendingBindings applies
                        // them right away so the row does not show old values during a fast
                        // scroll.
                        val binding = DataBindingUtil.bind<AdapterStoryProductListBinding>(holder.itemView)
                        binding?.product = product
                        binding?.executePendingBindings()
                        // A tap on the row sends a tracking event, then routes to the product
                        // detail screen with the product's b2c flag and a serialised copy from
                        // toProduct().
                        holder.itemView.setOnCustomClickListener {
                            SHTracking("click_list_product", true).add("product_id", product.id).send()
                            WhaleRouter
                                .build("/activity/product")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/product/detail")
                                .withBoolean("com.zalnolix.android.app.IntentExtra.B2CProduct_TYPE", product.b2c_product)
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product.toProduct())
                                .navigate()
                        }
                    }

                    override fun getAdapterItemCount(): Int = productInfoList.size
                    override fun getAdapterLayoutId(viewType: Int): Int =
                        R.layout.adapter_story_product_list
                })
        }
        /**
         * Products whose favourite request has been sent but not yet answered, matched with
         * contains and remove.
         */
        var collectionLoadingProduct: MutableList<StoryProduct> = mutableListOf()
        /**
         * When favourited is true, the favourite is deleted and a tracking event is sent first.
         * Otherwise the favourite is added and no tracking is sent.
         */
        fun favouriteProduct(product: StoryProduct, favourited: Boolean) {
            if (favourited) {
                SHTracking("favor_product", true).add("Brand", product.brand).add("product_id", product.id).add("poistion", "中部")
                    .add("is_b_product", product.b2c_product).send()
                favouriteProductPresenter.deleteProductFavorite(product.id)
            } else favouriteProductPresenter.addProductFavorite(product.id)
        }



        /**
         * Runs on the main thread because it changes adapter data and shows toasts.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onBaseFavouriteProductEvent(event: FavouriteProductEvent) {
            // Ids are compared as strings, so a product with id "42" matches an event whose
            // productId is 42. An event for a product not in this list is ignored.
            val product =
                productInfoList.firstOrNull { TextUtils.equals(it.id, event.productId.toString()) }
            product?.let { collectionLoadingProduct.remove(it) }
            product?.let {
                if (event.favourited) {
                    if (activity.isFont) {
                        activity.toastMessage("收藏成功！")
                    }
                    // The count follows the server result and not the tap. For example, a count of
                    // 5 becomes 6 on a favourited event.
                    product.favourites_num += 1
                } else {
                    if (activity.isFont) {
                        activity.toastMessage("已取消收藏！")
                    }
                    product.favourites_num -= 1
                }
                // Keeps the count from going negative: a count of 0 followed by an unfavourited
                // event gives -1, which is clamped back to 0.
                product.favourites_num = product.favourites_num.coerceAtLeast(0)
                product.is_favourites = if (event.favourited) 1 else 0
                // Only the changed row is redrawn, and that rebind hides its mask because the
                // product has just left collectionLoadingProduct.
                productSelectAdapter.notifyItemChanged(productInfoList.indexOf(product))
            }

        }

        /**
         * On failure, is_favourites and the count stay as they were. Removing the product from the
         * pending list and rebinding the row clears its mask.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onFavouriteProductEventFail(event: FavouriteProductFailureEvent) {
            if (activity.isFont) {
                activity.toastMessage(event.errMessage)
            }
            val product =
                productInfoList.firstOrNull { TextUtils.equals(it.id, event.productId.toString()) }
            product?.let { collectionLoadingProduct.remove(it) }
            productSelectAdapter.notifyItemChanged(productInfoList.indexOf(product))

        }

        /**
         * Replaces the list in place and does not swap the reference, because the adapter delegate
         * reads productInfoList directly. A null argument leaves the list empty.
         */
        fun setProductInfoList(infoList: List<StoryProduct>?) = apply {
            productInfoList.clear()
            productInfoList.addAll(infoList ?: ArrayList())
        }

        fun setProductInfoTitle(title: String) = apply {
            productInfoTitle = title
        }

        /**
         * The view is inflated with no parent. It gets its layout params later, when show() passes
         * it to setContentView.
         */
        fun setView(layoutId: Int) = apply {
            bottomSheetDialogUtils.layoutView = LayoutInflater.from(activity).inflate(layoutId, null)
        }


        fun setMinHeight(
            minHeight: Float
        ) = apply {
            this.minHeight = minHeight
        }


        fun show(): StoryProductListUtil {
            // Falls back to the default sheet layout when no layout was set with setView.
            if(bottomSheetDialogUtils.layoutView == null) setView(R.layout.story_product_list_sheet)
            bottomSheetDialogUtils.bottomSheetDialog =
                BottomSheetDialog(activity, myStyle)

            bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_list_title)
                ?.text = (productInfoTitle ?: "标记的好物")
            val productList =
                bottomSheetDialogUtils.layoutView?.findViewById<RecyclerView>(R.id.product_list)
            val productEmpty =
                bottomSheetDialogUtils.layoutView?.findViewById<HSTextView>(R.id.product_list_empty)
            // An empty list shows only the empty-state text, and the adapter is never attached to
            // the RecyclerView in that case.
            if (productInfoList.isEmpty()) {
                productEmpty?.visibility = View.VISIBLE
                productList?.visibility = View.GONE
            } else {
                productList!!.layoutManager = LinearLayoutManager(activity)
                productList.adapter = productSelectAdapter
                productEmpty?.visibility = View.GONE
                productList.visibility = View.VISIBLE
            }

            val windowHeight = activity.heightInPx
            // The sheet is fixed at 70% of the window height, so a 2000 px window gives a 1400 px
            // sheet.
            val realHeight = ((windowHeight * 0.7).toInt())
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(
                bottomSheetDialogUtils.layoutView!!,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, realHeight)
            )
            // The behaviour belongs to the container that setContentView places the view in, so it
            // can only be read after that call.
            bottomSheetBehavior = BottomSheetBehavior.from(
                (bottomSheetDialogUtils.layoutView?.parent) as View
            )

            //默认展开
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED

            bottomSheetBehavior?.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Swiping the sheet fully down dismisses the dialog, which in turn runs
                    // onDismissListener. The state is then set back to expanded.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })
            //settting Transparent
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)

            // The listener is set before show(), and registration follows show(). Event handling
            // therefore spans exactly from opening to dismissal.
            bottomSheetDialogUtils.bottomSheetDialog?.setOnDismissListener(onDismissListener)
            bottomSheetDialogUtils.bottomSheetDialog?.show()
            EventBusUtils.register(this)
            return bottomSheetDialogUtils
        }


    }
}
