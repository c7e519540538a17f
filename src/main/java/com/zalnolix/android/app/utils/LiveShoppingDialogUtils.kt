/*
 * Builds and shows a bottom-sheet purchase dialog for one live-shopping product. Builder collects
 * settings through chained setters, and show() inflates the content (a default layout if none was
 * set), fills the image, price, stock and buy button, adds one option row per product attribute,
 * each backed by a DialogFlexAdapter, and then opens a new HSBottomSheetDialog. The chosen SKU is
 * kept in the Builder's selectedLivebcProductSku: adapter callbacks replace or clear it, and the
 * buy button reads it when clicked. The listener gets isShowLivingFloatDialog(true) when show()
 * starts, and false on the close, cancel, hide and buy paths.
 */
package com.zalnolix.android.app.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.gyf.immersionbar.ktx.statusBarHeight
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.HSCountSelector
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.data.LivebcProductSku
import com.zalnolix.android.widget.HSFlexBoxLayout
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.zalnolix.android.widget.listener.setOnCustomClickListener

/**
 * Holds the dialog and content view produced by one Builder.show() call, so a caller can use them
 * after the dialog is open.
 */
class LiveShoppingDialogUtils {

    /**
     * Null until Builder.show() runs; each show() call replaces it with a new dialog.
     */
    var bottomSheetDialog: HSBottomSheetDialog? = null

    /**
     * Set by Builder.setView, or by show() with the default layout. The same view is measured and
     * then set as the dialog content.
     */
    var layoutView: View? = null

    /**
     * Has an effect only after show() has created the dialog; before that both safe calls do
     * nothing. Once set, back-press and outside taps no longer cancel, so the cancel listener in
     * show() will not fire from them.
     */
    fun setCancelable() {
        bottomSheetDialog?.setCancelable(false)
        bottomSheetDialog?.setCanceledOnTouchOutside(false)
    }

    //屏幕高度乘以比例
    fun getPeekHeight(mContext: Context, minimumHeight: Float): Float {
        // Uses the default display height in pixels: a 2000 px display with ratio 0.75 gives
        // 1500f. show() does not call this method.
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return windowManager.defaultDisplay.height * minimumHeight
    }

    companion object {
        /**
         * Each Builder makes its own LiveShoppingDialogUtils, which show() later returns.
         */
        fun build(mContext: Activity): Builder {
            return Builder(mContext)
        }
    }

    class Builder {
        val activity: Activity
        var minHeight = 0.75f
        /**
         * Created in the constructor and returned by show(); setView writes its layoutView, and
         * show() writes its bottomSheetDialog.
         */
        var bottomSheetDialogUtils: LiveShoppingDialogUtils
        /**
         * Read at click time, not copied during show(), so the current value is the one called.
         */
        var listener: OnClickProductBuyListener? = null
        /**
         * Theme passed to the HSBottomSheetDialog constructor in show().
         */
        var myStyle: Int = R.style.bottomSheetDialog

        /**
         * Taken from the content view's parent inside show(); stays null until then.
         */
        var bottomSheetBehavior: BottomSheetBehavior<View>? = null

        /**
         * Decides whether product_selector_group is visible. updateProductCountSelector sets a
         * limit only when that group is visible.
         */
        var showCountSelector = false
        var product: LivebcProduct? = null
        /**
         * State shared by show(), the adapter callbacks and the buy button. It starts as the
         * default SKU, is replaced when all attributes are chosen and is cleared when a choice is
         * removed. The buy button acts only while it is non-null.
         */
        var selectedLivebcProductSku: LivebcProductSku? = null

        var productIsPutOnShelf = true //商品是否上架
        /**
         * Takes precedence over productIsPutOnShelf in updateProductBottomBuyView. It also makes
         * the buy button only close the dialog.
         */
        var enforceClose = false       //强制关闭
        /**
         * Button text used when the product or the chosen SKU cannot be bought.
         */
        var productStockEmptyTips = "已售罄"
        /**
         * Button text used when buying is allowed.
         */
        var productBuyButtonTips = "确定"


        fun setProductBuyButtonTips(tips: String): Builder {
            this.productBuyButtonTips = tips
            return this
        }

        fun setProductStockEmptyTips(tips: String): Builder {
            this.productStockEmptyTips = tips
            return this
        }

        fun setProductIsPutOnShelf(isPutonSelf: Boolean): Builder {
            this.productIsPutOnShelf = isPutonSelf
            return this
        }

        fun setEnforceClose(enforceClose: Boolean?): Builder {
            // A null argument is stored as false.
            this.enforceClose = enforceClose ?: false
            return this
        }


        fun setShowCountSelector(isShow: Boolean): Builder {
            this.showCountSelector = isShow
            return this
        }


        constructor(activity: Activity) {
            this.activity = activity
            this.bottomSheetDialogUtils = LiveShoppingDialogUtils()
        }

        fun setLivingProduct(product: LivebcProduct?): Builder {
            this.product = product
            return this
        }

        fun setClickBuyListener(listener: OnClickProductBuyListener?): Builder {
            this.listener = listener
            return this
        }

        fun setView(layoutId: Int): Builder {
            // Inflates right away with no parent, so the root's layout_* attributes in the XML are
            // not applied. Calling this after show() does not change the dialog that is already
            // open.
            bottomSheetDialogUtils.layoutView =
                LayoutInflater.from(activity).inflate(layoutId, null)
            return this
        }

        fun setStyle(myStyle: Int): Builder {
            this.myStyle = myStyle
            return this
        }

        fun setMinHeight(minHeight: Float): Builder {
            this.minHeight = minHeight
            return this
        }

        private fun updateProductCountSelector(
            group: ConstraintLayout?, countSelector: HSCountSelector?,
            stock: Int
        ) {
            if (group != null && group.visibility == View.VISIBLE) {
                if (countSelector != null) {
                    countSelector.limitMax = stock
                }
            }
        }

        private fun updateProductBottomBuyView(
            liveProductToBuy: HSTextView?, text: String,
            isEnable: Boolean,
        ) {
            if (enforceClose) {
                liveProductToBuy?.text = "关闭"
                liveProductToBuy?.isEnabled = true
            } else {
                if (!productIsPutOnShelf) {
                    liveProductToBuy?.text = "暂时下架"
                    liveProductToBuy?.isEnabled = false
                } else {
                    liveProductToBuy?.text = text
                    liveProductToBuy?.isEnabled = isEnable
                }
            }
        }

        private fun updateProductImage(liveProductImage: HSImageView?, imageUrl: String?) {
            // The tag keeps the shown URL so the image click handler can read it later. A null URL
            // is stored as a null tag, and the handler then returns early, while loading uses ""
            // with 6dp corners.
            liveProductImage?.tag = imageUrl
            liveProductImage?.loadRoundRectangleImage(imageUrl ?: "", dip2px(activity, 6f))
        }

        /**
         * Must run after the setters; each call creates a new dialog and rewires every view of the
         * shared layoutView.
         */
        fun show(): LiveShoppingDialogUtils {
            listener?.isShowLivingFloatDialog(true)

            if (this.bottomSheetDialogUtils.layoutView == null) {
                setView(R.layout.live_product_shopping_bottom_sheet)
            }
            bottomSheetDialogUtils.bottomSheetDialog =
                HSBottomSheetDialog(activity, myStyle)

            val currentView = this.bottomSheetDialogUtils.layoutView
            val selectorGroup =
                currentView?.findViewById<ConstraintLayout>(R.id.product_selector_group)

            // GONE here also stops updateProductCountSelector from changing limitMax.
            selectorGroup?.visibility = if (showCountSelector) View.VISIBLE else View.GONE

            val countSelector: HSCountSelector? =
                currentView?.findViewById(R.id.product_count_selector)

            val liveShoppingDialogClose: View? =
                currentView?.findViewById(R.id.live_shopping_dialog_close)

            val liveProductPrice: HSTextView? = currentView?.findViewById(R.id.live_product_price)
            val liveProductStock: HSTextView? = currentView?.findViewById(R.id.live_product_stock)
            val liveProductToBuy: HSTextView? = currentView?.findViewById(R.id.live_product_to_buy)


            val liveProductImage: HSImageView? = currentView?.findViewById(R.id.live_product_image)

            liveProductImage?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Reads the URL set by updateProductImage, so it follows the image of the
                    // chosen SKU. A missing or empty tag ignores the click.
                    val imageUrl = liveProductImage.tag as? String ?: return
                    if (TextUtils.isEmpty(imageUrl)) return
                    // Wraps the single image in a one-element list and passes start index 0
                    // together with the product title.
                    val file = AttachFileBean("", fileImageUrl = imageUrl)
                    val files = arrayListOf(file)
                    listener?.clickProductImage(product?.title ?: "", files, 0)
                }
            })


            val liveProductStyle: LinearLayout? =
                currentView?.findViewById(R.id.live_product_style)
            // Kept in insertion order and shared with every adapter as the current attribute
            // choice. After the default lookup, its size decides whether the buy button starts
            // enabled.
            val currentMap = LinkedHashMap<String, String>()
            selectedLivebcProductSku = product?.getDefaultAttributeValueUIData(currentMap)

            // Product-level first fill. isclickBuy is true only when the default lookup put at
            // least one entry into currentMap.
            updateViewInfo(
                liveProductImage,
                liveProductToBuy,
                liveProductPrice,
                liveProductStock,
                selectorGroup, countSelector,
                true,
                currentMap.size > 0
            )

            liveProductToBuy?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // In forced-close mode, the button only dismisses the dialog, whatever SKU is
                    // chosen.
                    if (enforceClose) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        listener?.isShowLivingFloatDialog(false)
                        return
                    }

                    // With no SKU chosen, a click does nothing and the dialog stays open.
                    if (selectedLivebcProductSku != null) {
                        selectedLivebcProductSku?.let { sku ->
                            sku.brand = product?.brand ?: ""
                            sku.title = product?.title ?: ""
                            sku.shipping_type = product?.shipping_type ?: "covered"
                            sku.shipping_price = product?.shipping_price ?: 0.00
                            sku.selectCount = countSelector?.getCurrentNum() ?: 0
                            listener?.clickProductBuy(sku)
                        }
                        listener?.isShowLivingFloatDialog(false)

                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                    }
                }
            })

            // Clears earlier rows so that a second show() on the same Builder, which reuses
            // layoutView, does not add the rows twice.
            liveProductStyle?.removeAllViews()
            // These two lists run parallel by attribute index; updateView finds each row's adapter
            // by that index.
            val recyclerviewList = ArrayList<HSFlexBoxLayout>()
            val adapterList = ArrayList<DialogFlexAdapter>()
            // Adds one option row per attribute, with options taken from the default choice in
            // currentMap.
            product?.attributes?.forEachIndexed { index, livebcProductAttribute ->

                val recyclerViewContentlist =
                    product?.getAttributeValueUIDataFromDefault(index, currentMap) ?: arrayListOf()

                val productView =
                    View.inflate(activity, R.layout.live_product_style_dialog, null);
                val textView: HSTextView = productView.findViewById(R.id.live_product_style_name);
                val flexbox: HSFlexBoxLayout =
                    productView.findViewById(R.id.layout_live_product_recyclerview);

                flexbox.removeAllViews()
                recyclerviewList.add(flexbox)

                textView.text = livebcProductAttribute.showDialogAttributeName()

                val productStyleListAdapter = DialogFlexAdapter(
                    recyclerViewContentlist,
                    activity, flexbox,
                    currentMap, product,
                    object : OnClickItemClickListener {
                        // Runs when a full SKU is chosen. The image falls back from the SKU image
                        // to the first product image, then to "". The button text comes from
                        // getProductCanbeBuy(), but the button is enabled only when stock > 0. For
                        // stock 0, the stock label goes INVISIBLE, the button is disabled, and
                        // limitMax becomes 0 if the selector is visible.
                        override fun onItemSelectedAllClick(livebcProductSku: LivebcProductSku) {
                            var canbeBuy = false
                            if (livebcProductSku != null) {
                                selectedLivebcProductSku = livebcProductSku
                                val url: String =
                                    if (!TextUtils.isEmpty(livebcProductSku.image_url)) {
                                        livebcProductSku.image_url
                                    } else {
                                        if ((product?.image_urls?.size ?: 0) > 0) {
                                            product?.image_urls?.get(0) ?: ""
                                        } else {
                                            ""
                                        }
                                    }
                                updateProductImage(liveProductImage, url)
                                liveProductPrice?.text = livebcProductSku.showPrice()
                                if (livebcProductSku.stock > 0) {
                                    canbeBuy = true
                                    liveProductStock?.visibility = View.VISIBLE
                                    liveProductStock?.text = livebcProductSku.getProductStock()
                                } else {
                                    liveProductStock?.visibility = View.INVISIBLE
                                }

                                updateProductBottomBuyView(
                                    liveProductToBuy,
                                    if (livebcProductSku.getProductCanbeBuy()) {
                                        productBuyButtonTips
                                    } else {
                                        productStockEmptyTips
                                    },
                                    canbeBuy
                                )

                                updateProductCountSelector(
                                    selectorGroup,
                                    countSelector,
                                    livebcProductSku.stock
                                )

                            } else {
                                selectedLivebcProductSku = null

                                updateProductBottomBuyView(
                                    liveProductToBuy,
                                    productStockEmptyTips,
                                    false
                                )
                                updateProductCountSelector(selectorGroup, countSelector, 1)
                            }
                        }

                        // Clearing a choice drops the SKU and redraws the product-level view with
                        // isclickBuy false, which disables the buy button unless enforceClose
                        // holds.
                        override fun onItemUnSelectedClick(isShowStock: Boolean) {
                            selectedLivebcProductSku = null
                            updateViewInfo(
                                liveProductImage, liveProductToBuy,
                                liveProductPrice, liveProductStock,
                                selectorGroup, countSelector,
                                isShowStock,
                                false
                            )
                        }

                        // Rebuilds every row, including the one that was clicked, from the new
                        // choice. Each row's options are recomputed, pushed into its adapter and
                        // re-attached to its flexbox.
                        override fun updateView(selectedMap: Map<String, String>) {
                            recyclerviewList.forEachIndexed { index, flexboxlayout ->
                                val contentListQuery =
                                    product?.getAttributeValueUIData(index, selectedMap)
                                        ?: arrayListOf()
                                adapterList.get(index).setProductStyleList(contentListQuery)
                                flexboxlayout.removeAllViews()
                                flexboxlayout.setAdapter(adapterList.get(index))
                            }
                        }
                    })

                adapterList.add(productStyleListAdapter)
                flexbox.setAdapter(productStyleListAdapter)
                // Rows after the first get a 13dp top margin; the first row uses the container's
                // default params.
                if (index != 0) {
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    lp.setMargins(0, dip2px(activity, 13f), 0, 0);
                    liveProductStyle?.addView(productView, lp)
                } else
                    liveProductStyle?.addView(productView)

            }


            // Dismissing directly does not fire the cancel listener, so the listener is told here
            // as well.
            liveShoppingDialogClose?.setOnCustomClickListener {
                bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                listener?.isShowLivingFloatDialog(false)
            }


            // Width is at most the screen width minus 30dp; height is left unbounded so the
            // measure reports the full content height.
            val widthMeasure = View.MeasureSpec.makeMeasureSpec(
                getWidthInPx(activity) - dip2px(activity, 30f),
                View.MeasureSpec.AT_MOST
            )
            val expandSpec = View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )

            // Throws if the layout has no live_product_style view or no layoutView.
            liveProductStyle!!.measure(widthMeasure, expandSpec)
            bottomSheetDialogUtils.layoutView!!.measure(widthMeasure, expandSpec)
            val viewHeight =
                bottomSheetDialogUtils.layoutView!!.getMeasuredHeight() + liveProductStyle.getMeasuredHeight()
            // Screen height minus the status and navigation bar heights.
            val height = getHeightInPx(activity) - activity.statusBarHeight - activity.navigationBarHeight


            var finalShowView: View
            finalShowView = bottomSheetDialogUtils.layoutView!!

            val screenHeight =
                height / 5 * 4
            // The content gets a fixed height of four fifths of the usable height, whatever was
            // measured above.
            bottomSheetDialogUtils.bottomSheetDialog?.setContentView(finalShowView,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight))



            // Fires only on cancel (back press or outside tap while cancelable), not on the
            // dismiss() calls elsewhere, which notify the listener themselves.
            bottomSheetDialogUtils.bottomSheetDialog?.setOnCancelListener(object :
                DialogInterface.OnCancelListener {
                override fun onCancel(di: DialogInterface) {
                    listener?.isShowLivingFloatDialog(false)
                }
            }
            )

            // Must follow setContentView: the view's parent is the sheet container only after
            // that, and a null parent would fail the cast. The sheet opens expanded and cannot be
            // swiped away.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetDialogUtils.layoutView!!.parent as View)
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.isHideable = false

            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // If the sheet still reaches the hidden state, the dialog is dismissed, the
                    // sheet is set back to expanded for any later display, and the listener is
                    // told.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetDialogUtils.bottomSheetDialog?.dismiss()
                        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        listener?.isShowLivingFloatDialog(false)
                    }
                }

            })

            //设置透明背景
            bottomSheetDialogUtils.bottomSheetDialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)

            bottomSheetDialogUtils.bottomSheetDialog?.show()

            // Returns the utils so the caller can later reach the dialog, for example through
            // setCancelable().
            return bottomSheetDialogUtils
        }

        private fun updateViewInfo(
            liveProductImage: HSImageView?, liveProductToBuy: HSTextView?,
            liveProductPrice: HSTextView?, liveProductStock: HSTextView?,
            selectorGroup: ConstraintLayout?,
            countSelector: HSCountSelector?,
            isShowStock: Boolean,
            isclickBuy: Boolean,
        ) {
            val productImageUrlSize = product?.image_urls?.size ?: 0
            if (productImageUrlSize > 0) {
                val imageUrl = product?.image_urls?.get(0) ?: ""
                updateProductImage(liveProductImage, imageUrl)
            }

            // A null product makes this comparison false, so the else branch runs. With no SKU
            // chosen there, the selector limit becomes 0.
            if (product?.getProductStock() == 0) {
                updateProductBottomBuyView(liveProductToBuy, productStockEmptyTips, false)
                updateProductCountSelector(selectorGroup, countSelector, 1)
            } else {
                updateProductBottomBuyView(liveProductToBuy, productBuyButtonTips, isclickBuy)
                updateProductCountSelector(
                    selectorGroup,
                    countSelector,
                    selectedLivebcProductSku?.stock ?: 0
                )
            }

            liveProductPrice?.text =
                product?.showMinToMaxPrice()
            liveProductStock?.visibility = View.INVISIBLE
            if ((selectedLivebcProductSku?.stock ?: 0) > 0) {
                liveProductStock?.visibility = View.VISIBLE
                liveProductStock?.text = "库存: ${selectedLivebcProductSku?.stock}"
            }
        }
    }


}
