/*
 * Lets the seller pick sizes for a goods item, enter a price and stock for each size, and then
 * continue to the next publish screen. Three intent extras supply the data: the publish group,
 * optional earlier details, and the goods item, which also fills the header view. The size
 * selector control reports each change of selection through a listener to the stock and price
 * editor. The next button checks the editor's rows, writes them and the goods id and name into the
 * group, then navigates. A FinishActivityEvent closes the host activity.
 */
package com.zalnolix.android.app.publish.fragment

import android.text.TextUtils
import android.view.View

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.product.ProductSizeSelectorControl
import com.zalnolix.android.app.viewcontrol.product.ProductStockPriceEditControl
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.PublishProductGroupV2
import com.zalnolix.android.data.QualityValue
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.event.FinishActivityEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewProductInfoFragment : BaseFragment() {


    @BindView(R.id.new_product_next_btn)
    lateinit var newProductNextBtn: HSTextView

    /**
     * Any of these extras can be null; when the group is null, tapping the next button does
     * nothing.
     */
    private val product by extraDelegate<PublishProductGroup?>("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP")
    private val productDetails by extraDelegate<PublishProductGroupV2?>("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2")
    private val goodsInfo by extraDelegate<SearchBTypesGoods?>("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS")

    /**
     * Lazy, so getViewModel first runs inside initComponent, where the view already exists for
     * bindView.
     */
    private val productSelectorControl by lazy {
        getViewModel(ProductSizeSelectorControl::class.java)
    }

    private val productStockPriceControl by lazy {
        getViewModel(ProductStockPriceEditControl::class.java)
    }

    override fun initComponent() {
        super.initComponent()

        setToolbarTitle("商品信息")

        productSelectorControl.bindView(requireView())
        // From here on, every change in the selector reaches onSizeSelectChange, which refills the
        // editor and enables or disables the next button.
        productSelectorControl.registerSizeChangeListener(::onSizeSelectChange)
        productStockPriceControl.bindView(requireView())

        // The goods item's size_info becomes the list of sizes to choose from; nothing is set when
        // the item or its list is null.
        goodsInfo?.let {
            it.size_info?.let { sizeList ->
                productSelectorControl.setProductSizeData(sizeList)
            }
        }

        initGoodsInfo(goodsInfo)

        newProductNextBtn.setOnCustomClickListener {
            product?.let { group ->
                val sizeData = productStockPriceControl.getSelectProduct()
                // The checks run in order (no sizes, then price, then stock); the first failure
                // shows its toast and stops the click.
                if(sizeData.isEmpty()){
                    toastMessage("请选择尺码")
                    return@setOnCustomClickListener
                }

                if (priceSelect(sizeData)) {
                    toastMessage("请完善价格信息")
                    return@setOnCustomClickListener
                }
                if (stockSelect(sizeData)) {
                    toastMessage("请完善库存信息")
                    return@setOnCustomClickListener
                }
                group.size_info = sizeData
                // The shared price comes only from the first row; for prices ["120","99"] it is
                // "120".
                group.sharePrice = sizeData[0].price
                // When goodsInfo is null, Kotlin's toString on a nullable value stores the text
                // "null" in both fields.
                group.m_goods_id = goodsInfo?.id.toString()
                group.goods_name = goodsInfo?.name.toString()

                // quality_info becomes a JSON array that holds one QualityValue with an empty name
                // and an empty value.
                var qualityValue = QualityValue()
                qualityValue.name = ""
                qualityValue.value = ""
                val list: MutableList<QualityValue> = ArrayList()
                list.add(qualityValue)

                val qualityJson = GsonManager.gson.toJson(list)
                group.quality_info = qualityJson

                // The V2 extra is always sent, as an empty instance when missing; the goods extra
                // is added only when present.
                WhaleRouter.build("/activity/btypes/goods/sells/info")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/btypes/goods/sells/info")
                        .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", group)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2",(productDetails ?: PublishProductGroupV2()))
                        .apply { goodsInfo?.let { withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS", it) } }
                        .navigate()
            }
        }

        // Restores the sizes chosen earlier when details were passed in; this runs after the
        // listener is registered.
        if (productDetails != null) {
            productSelectorControl.setSelectedSizeList(productDetails?.size_info)
        }
    }

    /**
     * Returns true when a price still needs filling: the list is null or empty, or any row's price
     * is empty or exactly "0". Prices ["12","0"] give true. The match is exact text, so "0.00"
     * passes.
     */
    private fun priceSelect(sizeData: List<ProductSize>?): Boolean {
        if (sizeData == null || sizeData.isEmpty()) {
            return true
        }
        val list = sizeData.filter {
            it.price == "0" || TextUtils.isEmpty(it.price)
        }

        if(list.isNullOrEmpty()){
            return false
        }

        return true
    }

    /**
     * Same rule as priceSelect, applied to stock_num: ["5",""] gives true.
     */
    private fun stockSelect(sizeData: List<ProductSize>?): Boolean {
        if (sizeData == null || sizeData.isEmpty()) {
            return true
        }
        val list = sizeData.filter {
            it.stock_num == "0" || TextUtils.isEmpty(it.stock_num)
        }

        if(list.isNullOrEmpty()){
            return false
        }

        return true

    }

    /**
     * Does nothing without a goods item; every view is looked up inside the goods_detail_head
     * container.
     */
    private fun initGoodsInfo(goodsInfo: SearchBTypesGoods? = null) {
        goodsInfo ?: return
        requireView().findViewById<View>(R.id.goods_detail_head)
                .findViewById<HSTextView>(R.id.goods_title).setText(goodsInfo.name)
        requireView().findViewById<View>(R.id.goods_detail_head)
                .findViewById<HSTextView>(R.id.goods_content).setText(goodsInfo.goods_no)
        requireView().findViewById<View>(R.id.goods_detail_head)
                .findViewById<HSTextView>(R.id.goods_buy_num).run {
                    // The bought count is hidden when sales_num is null, empty or "0".
                    visibility=if(goodsInfo.sales_num.isNullOrEmpty()|| goodsInfo.sales_num=="0"){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }
        // The text is set even when the view is hidden; a null sales_num gives "null人购买".
        requireView().findViewById<View>(R.id.goods_detail_head)
                .findViewById<HSTextView>(R.id.goods_buy_num).setText(
                        goodsInfo.sales_num + "人购买"
                )
        // The corner radius is 8dp, converted to pixels; the safe call skips loading if the image
        // view is not found.
        requireView().findViewById<View>(R.id.goods_detail_head)
                .findViewById<HSImageView>(R.id.img_cover)?.loadRoundRectangleImage(goodsInfo.cover_image_url, requireContext().dip2px(8f))
    }


    /**
     * An empty selection disables the next button; the editor gets a mutable copy of the list.
     */
    private fun onSizeSelectChange(sizes: List<ProductSize>) {
        newProductNextBtn.isEnabled = sizes.isNotEmpty()
        productStockPriceControl.setProductSizeData(sizes.toMutableList())
    }

    // ---- AutoRegisteredEventBus function
    override fun isRegisterEventBus(): Boolean = true

    /**
     * Delivered on the main thread because isRegisterEventBus returns true; it finishes the
     * activity hosting this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: FinishActivityEvent) {
        this@NewProductInfoFragment.activity?.finish()
    }

    // ---- AutoRegisteredEventBus function


    override fun getLayoutId(): Int {
        return R.layout.fragment_new_product_infoe
    }
}
