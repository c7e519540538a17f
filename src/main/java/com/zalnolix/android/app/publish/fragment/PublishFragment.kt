/*
 * Drives the screen for publishing a new product listing, editing an existing one, or resuming a
 * saved draft. onCreate decides which of these applies from an intent cache entry. initComponent
 * then binds the views, attaches text watchers and listeners that feed PublishViewModel, hands the
 * image, category, appraisal and commission sections to their own view models, and finally fills
 * the form from the draft or product. Price, shipping and commission changes come back through
 * ProductPriceChangeListener and PublishPageCallback, so the fee and total labels are recomputed
 * from the view model's values. Publishing, draft saving on back press and event bus results end
 * the screen, and onDestroyView undoes every registration made in initComponent.
 */
package com.zalnolix.android.app.publish.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import butterknife.BindView
import butterknife.OnClick
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.IntentLargeDataCache
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.publish.ProductAddImageCallback
import com.zalnolix.android.app.viewcontrol.publish.ProductAppraisalsViewModel
import com.zalnolix.android.app.viewcontrol.publish.ProductCategoryViewModel
import com.zalnolix.android.app.viewcontrol.publish.ProductCommissionRateViewModel
import com.zalnolix.android.app.viewcontrol.publish.ProductImageViewModel
import com.zalnolix.android.app.viewcontrol.publish.PublishPageCallback
import com.zalnolix.android.app.viewmodel.ProductPriceChangeListener
import com.zalnolix.android.app.viewmodel.PublishViewModel
import com.zalnolix.android.app.widget.CursorEditText
import com.zalnolix.android.app.widget.FixedPrefixEditText
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Product
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.PublishProductDraft
import com.zalnolix.android.event.ProductProfileChangeEvent
import com.zalnolix.android.event.PublishModelBrandChooseEvent
import com.zalnolix.android.event.PublishProductEvent
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.NumberUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.math.BigDecimal
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements several callback interfaces so that other parts can call back into it: upload
 * progress, image picking, the domestic radio group, and price changes. Through
 * PublishPageCallback it also supplies the current price, shipping and commission values that the
 * view models read back.
 */
class PublishFragment : BaseFragment(), UploadFileCallback, PublishPageCallback, ProductAddImageCallback, RadioGroup.OnCheckedChangeListener, ProductPriceChangeListener {

    @BindView(R.id.publish_brand)
    lateinit var productBrand: HSTextView

    @BindView(R.id.publish_product_price)
    lateinit var productPriceET: CursorEditText

    @BindView(R.id.publish_product_original_price)
    lateinit var productOriginalPriceET: CursorEditText

    @BindView(R.id.publish_product_price_value)
    lateinit var productPriceValue: HSTextView

    @BindView(R.id.publish_product_original_price_value)
    lateinit var productOriginalPriceValue: HSTextView

    @BindView(R.id.publish_product_stock_value)
    lateinit var productStockValue: HSTextView

    @BindView(R.id.publish_product_stock_suffix)
    lateinit var productStockSuffix: HSTextView

    @BindView(R.id.publish_product_stock)
    lateinit var productStockET: CursorEditText

    @BindView(R.id.publish_product_shipping_value)
    lateinit var productShippingPriceValue: HSTextView

    @BindView(R.id.publish_product_shipping)
    lateinit var productShippingET: CursorEditText

    @BindView(R.id.publish_product_domestic_radio_left_btn)
    lateinit var productDomesticRadioLeftBtn: RadioButton

    @BindView(R.id.publish_product_domestic_radio_right_btn)
    lateinit var productDomesticRadioRightBtn: RadioButton

    @BindView(R.id.publish_domestic_view)
    lateinit var publishDomesticView: RadioGroup

    @BindView(R.id.publish_product_fw)
    lateinit var publishProductFWPrice: HSTextView

    @BindView(R.id.publish_product_fw_price_label)
    lateinit var publishProductFWPriceLabel: HSTextView

    @BindView(R.id.publish_product_total)
    lateinit var productTotalPrice: HSTextView

    @BindView(R.id.publish_product_shipping_at_receive)
    lateinit var publishProductShippingAtReceive: CheckBox

    @BindView(R.id.publish_product_shipping_covered)
    lateinit var publishProductShippingCovered: CheckBox

    @BindView(R.id.publish_des)
    lateinit var productDes: FixedPrefixEditText

    @BindView(R.id.publish_product_view)
    lateinit var productStockView: View

    @BindView(R.id.one_price_group)
    lateinit var onePriceGroup: Group

    @BindView(R.id.publish_stock_label)
    lateinit var productStockLabel: View

    @BindView(R.id.product_reject_state)
    lateinit var productRejectState: HSTextView

    @BindView(R.id.product_reject_tips_icon)
    lateinit var productRejectTipsIcon: HSImageView

    @BindView(R.id.publish_product_bargain_price)
    lateinit var publishProductBargainPriceSwitch: SwitchCompat

    @BindView(R.id.publish_product_new)
    lateinit var publishProductNew: CheckBox

    /**
     * Brand passed in the arguments. It is applied only when the screen opens with neither a
     * product nor a draft.
     */
    private val brandExtra by extraDelegate<Brand>("Brand")
    /**
     * Key into IntentLargeDataCache. The object it points to is too large for the intent itself.
     */
    private val largeCacheKey by extraDelegate<String>("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY")
    /**
     * Non-null means an existing listing is being edited. It turns off the new-listing tracking
     * events and the draft dialog on back press, and it enables the rejection-state view.
     */
    private var productExtra: Product? = null
    /**
     * Draft restored when the cache entry holds a PublishProductDraft. It is read only by
     * initDraftData.
     */
    private var publishProductDraft: PublishProductDraft? = null
    /**
     * Keeps every watcher added by registerTextWatch so that unRegisterTextWatch can detach them
     * when the view is destroyed.
     */
    private val inputTextWatchers: MutableList<PublishTextWatcher> = mutableListOf()

    /**
     * Each view model is fetched lazily on first use, which happens in initComponent once the view
     * exists.
     */
    private val publishViewModel: PublishViewModel by lazy { getViewModel(PublishViewModel::class.java) }
    private val productCategoryViewModel: ProductCategoryViewModel by lazy { getViewModel(ProductCategoryViewModel::class.java) }
    private val productCommissionRateViewModel: ProductCommissionRateViewModel by lazy { getViewModel(ProductCommissionRateViewModel::class.java) }
    private val productAppraisalsViewModel: ProductAppraisalsViewModel by lazy { getViewModel(ProductAppraisalsViewModel::class.java) }
    private val productImageViewModel: ProductImageViewModel by lazy { getViewModel(ProductImageViewModel::class.java) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_publish
    }

    /**
     * Works out the screen mode before any view is built, so that initComponent can branch on
     * productExtra and publishProductDraft.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("publish_deatil_pv").send()
        // A null or empty key skips the cache lookup, leaving both fields null, so the screen is a
        // new listing.
        largeCacheKey?.takeIf {
            it.isNotEmpty()
        }?.let {
            val largeData = IntentLargeDataCache.getLargeData(largeCacheKey?: "")
            if(largeData is Product) {
                productExtra = largeData
            }
            // The cache entry is kept until the screen is destroyed for good (see onDestroy), so a
            // recreated screen reads it again. A Product means editing a listing and a
            // PublishProductDraft means resuming a draft; any other value leaves both fields null,
            // which means a new listing.
            if (largeData is PublishProductDraft) publishProductDraft = largeData
        }
    }

    /**
     * Order matters here. The watchers, the radio listener and the checkbox listeners are attached
     * before initDraftData and initProductDetailData run. This way the values those methods set
     * through setText, isChecked and performClick also reach PublishViewModel.
     */
    override fun initComponent() {
        super.initComponent()
        ViewUtils.editTextVerticalScroll(productDes)
        publishDomesticView.setOnCheckedChangeListener(this)
        publishViewModel.productPriceChangeListener = this
        // The stock row is shown only to a signed-in user whose account has can_update_stock.
        // Everyone else gets it hidden.
        UserAccountManager.isAuthenticated().let {
            if(it && UserAccountManager.getUserInfo().can_update_stock) {
                productStockView.visibility = View.VISIBLE
                productStockLabel.visibility = View.VISIBLE
            } else {
                productStockLabel.visibility = View.GONE
                productStockView.visibility = View.GONE
            }
        }
        onePriceGroup.visibility =  if(ABTestFeatureManager.isFeaturesB("refactor")) {
            View.VISIBLE
        } else {
            View.VISIBLE
        }
        productDes.setEdtHint("", getString(R.string.publish_des), getString(R.string.medium))
        // The description watcher is told whether this is a new listing, since productExtra ==
        // null is true only then.
        registerTextWatch(PublishInputTextWatcher(publishViewModel, productDes, productExtra == null))
        // Each price-style watcher pairs an input field with the label that displays its value.
        // The stock watcher also gets a suffix label.
        registerTextWatch(PublishPriceInputTextWatcher(publishViewModel,productPriceET, productPriceValue))
        registerTextWatch(PublishPriceInputTextWatcher(publishViewModel,productStockET, productStockValue, productStockSuffix))
        registerTextWatch(PublishPriceInputTextWatcher(publishViewModel,productOriginalPriceET, productOriginalPriceValue))
        registerTextWatch(PublishPriceInputTextWatcher(publishViewModel,productShippingET, productShippingPriceValue))
        // Balanced by UploadFileManager.unregister in onDestroyView. Upload results then arrive in
        // uploadFileSuccess, uploadFileFailure and uploadFileProgress.
        UploadFileManager.register(this)
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                SHTracking("publish_picture_image_import_click").send()
                // An empty selection from the picker is ignored, so no image update happens.
                if (selectFilePaths.isNotEmpty()) {
                    updateAttachFiles(selectFilePaths)
                }
            }
        })
        publishProductBargainPriceSwitch.setOnCheckedChangeListener { _, isChecked ->
            publishViewModel.bargainPrice = isChecked
        }
        // The checkbox maps only to two conditions: checked gives "new" and unchecked gives
        // "other". Restoring compares against "new", so any other stored condition shows as
        // unchecked.
        publishProductNew.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                publishViewModel.condition = "new"
            } else {
                publishViewModel.condition = "other"
            }
        }
        // bindView uses requireView, so this must stay in initComponent, after the fragment's view
        // exists.
        productAppraisalsViewModel.bindView(requireView())
        productCategoryViewModel.bindView(requireView())
        productCommissionRateViewModel.bindView(requireView())
        // The commission view model reports rate changes here, through
        // userProductCommissionRateChange.
        productCommissionRateViewModel.productPriceChangeListener = this
        productImageViewModel.bindView(requireView())
        productImageViewModel.productAddImageCallback = this
        setToolbarTitle("发布")
        // The brand from the arguments applies only to a new listing. A draft or product sets its
        // own brand later in this method, and only if it stores one.
        if(publishProductDraft== null && productExtra== null) {
            updateBrand(brandExtra)
        }
        initDraftData()
        initProductDetailData()
    }

    /**
     * Returns at once when no draft was restored. Otherwise it fills every field from the draft.
     */
    private fun initDraftData() {
        publishProductDraft?:return
        productPriceET.setText(publishProductDraft?.price.toString())
        if (publishProductDraft?.original_price == null) {
            productOriginalPriceET.setText("")
        } else {
            productOriginalPriceET.setText(publishProductDraft?.original_price.toString())
        }
        // A stock of 0 is shown as an empty field rather than "0".
        if (publishProductDraft?.stock != 0) {
            productStockET.setText(publishProductDraft?.stock.toString())
        } else {
            productStockET.setText("")
        }
        Log.e(
            "publishProductDraft",
            "shipping_type==${publishProductDraft?.shipping_type}--shipping_price==${publishProductDraft?.shipping_price?.toDouble()}"
        )
        // the shipping type is stored either by name or by its numeric code
        publishProductDraft?.shipping_type?.let {
            // For "at_pay" only the shipping field is filled. The other two types click the
            // checkbox, which toggles it on and runs its click handler. That handler sets the
            // type, which hides the field and zeroes the shipping price. Unknown values leave the
            // form untouched.
            when (it) {
                "at_pay", "2" -> {
                    if (publishProductDraft?.shipping_price == null) {
                        productShippingET.setText("")
                    } else {
                        productShippingET.setText(NumberUtils.formatPrice(publishProductDraft!!.shipping_price!!.toDouble(), "0"))
                    }
                }
                "at_receive", "1" -> {
                    publishProductShippingAtReceive.performClick()
                }
                "covered", "0" -> {
                    publishProductShippingCovered.performClick()
                }
                else ->{}
            }
        }
        // Setting isChecked fires onCheckedChanged, which copies the choice into
        // publishViewModel.domestic. Any value other than true selects the right-hand button.
        if (publishProductDraft?.domestic == true) {
            productDomesticRadioLeftBtn.isChecked = true
        } else {
            productDomesticRadioRightBtn.isChecked = true
        }
        publishProductBargainPriceSwitch.isChecked = publishProductDraft?.bargainPrice ?: false
        publishProductNew.isChecked = TextUtils.equals(publishProductDraft?.condition, "new")
        // Missing category levels become empty strings before being passed to the category view
        // model.
        val categoryCn = publishProductDraft?.categoryCn ?: ""
        val categoryId = publishProductDraft?.categoryId ?: ""
        val subcategory = publishProductDraft?.subcategory ?: ""
        val subCategoryId = publishProductDraft?.subCategoryId ?: ""
        val thirdCategory = publishProductDraft?.thirdCategory ?: ""
        val thirdCategoryId = publishProductDraft?.thirdCategoryId ?: ""
        Log.e(
            "publishProductDraft",
            "category==${categoryCn}--subcategory==${subcategory}--thirdCategory=${thirdCategory}"
        )
        val productCategorySizes = publishProductDraft?.productCategorySizes ?: arrayListOf()
        productCategoryViewModel.initParams(
            categoryCn,
            categoryId,
            subcategory,
            subCategoryId,
            thirdCategory,
            thirdCategoryId,
            productCategorySizes.toMutableList()
        )
        // Images are stored as a JSON array of AttachFileBean, the format written by
        // onBackPressed. If parsing fails, the stack trace is printed and the draft opens without
        // images, but the rest of the draft is still restored.
        if (!publishProductDraft?.images.isNullOrEmpty()) {
            try {
                val attachFileBeans: ArrayList<AttachFileBean> = GsonManager.getGson().fromJson(publishProductDraft?.images ?: "",
                    object: TypeToken<ArrayList<AttachFileBean>>() {}.type)
                productImageViewModel.fillAttachFileBeans(attachFileBeans)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        productAppraisalsViewModel.initAppraisalSupported(publishProductDraft?.appraisal_supported == true)
        // The brand is rebuilt only when a name was saved. The third Brand argument is left empty.
        if (!publishProductDraft?.brand.isNullOrEmpty()) {
            updateBrand(Brand(
                publishProductDraft?.brandId ?:"",
                publishProductDraft?.brand ?:"",
                ""
            ))
        }
        // Title and description are joined with no separator into the single description field.
        productDes.updateEdtTxt("${publishProductDraft?.title}${publishProductDraft?.description}")
    }

    /**
     * Returns when no product is being edited. Otherwise it shares the product with
     * PublishViewModel and fills the form from it.
     */
    private fun initProductDetailData() {
        val product = productExtra?:return
        publishViewModel.productExtra = product
        // The rejection label appears only when showProductFrame(false) is true. Its info icon
        // additionally needs showProductReasonIcon.
        if (product.showProductFrame(false)) {
            productRejectState.visibility = View.VISIBLE
            productRejectState.text = product.showProductFrameText()
            if (product.showProductReasonIcon()) {
                productRejectTipsIcon.visibility = View.VISIBLE
            }
        }
        // The shipping field is set here first. For "at_pay" it is set again below, and for the
        // other types it is cleared by the checkbox handler.
        productPriceET.setText(NumberUtils.formatPrice(product.price, "0"))
        productShippingET.setText(NumberUtils.formatPrice(product.shipping_price, "0"))
        // A stock of zero or less leaves the field empty.
        if(product.stock > 0) {
            productStockET.setText(product.stock.toString())
        }
        // An original price of null or exactly 0.0 counts as absent and leaves the field empty.
        if(product.original_price==null || product.original_price == 0.0 ) {
            productOriginalPriceET.setText("")
        } else {
            productOriginalPriceET.setText(NumberUtils.formatPrice(product.original_price ?: 0.0, "0"))
        }
        product.shipping_type?.let {
            when (it) {
                "at_pay", "2" -> {
                    if (product.shipping_price == null) {
                        productShippingET.setText("")
                    } else {
                        productShippingET.setText(NumberUtils.formatPrice(product.shipping_price, "0"))
                    }
                }
                "at_receive", "1" -> {
                    publishProductShippingAtReceive.performClick()
                }
                "covered", "0" -> {
                    publishProductShippingCovered.performClick()
                }
                else ->{}
            }
        }
        // one_price restores the bargain switch. The switch listener then copies it into
        // bargainPrice.
        publishProductBargainPriceSwitch.isChecked = product.one_price
        publishProductNew.isChecked = TextUtils.equals(product.condition, "new")
        val productCategory = product.category ?: ""
        val productCategoryId = product.category_id ?: ""
        val subCategory = product.subcategory?: ""
        val subCategoryId = product.subcategory_id?: ""
        val thirdCategory = product.thicategory?: ""
        val thirdCategoryId = product.thicategory_id?: ""
        val productCategorySizes = product.size ?: arrayListOf()
        productCategoryViewModel.initParams(productCategory, productCategoryId, subCategory, subCategoryId, thirdCategory, thirdCategoryId, productCategorySizes.toMutableList())
        if(product.domestic) {
            productDomesticRadioLeftBtn.isChecked = true
        } else {
            productDomesticRadioRightBtn.isChecked = true
        }
        // Null image entries and entries without a small URL are skipped. Each kept image gets an
        // empty first argument, the key derived from its URL by the product, and the URL itself.
        val attachFileBeans = ArrayList<AttachFileBean>()
        val productImageUrls= product.detail_images?: arrayListOf()
        productImageUrls.forEach {
            it?.let { productImages->
                val imageUrl = productImages.imageSmallUrl() ?: ""
                if (!TextUtils.isEmpty(imageUrl)) {
                    attachFileBeans.add(
                        AttachFileBean(
                            "",
                            product.getProductImageUrlKey(imageUrl)?: "",
                            imageUrl
                        )
                    )
                }
            }
        }
        productImageViewModel.fillAttachFileBeans(attachFileBeans)
        productAppraisalsViewModel.initAppraisalSupported(product.appraisal_supported ?: false)
        if(!product.brand.isNullOrEmpty()) {
            updateBrand(Brand(
                product.brand_id ?: "",
                product.brand ?: "",
                ""
            ))
        }
        productDes.updateEdtTxt(product.showContent() ?: "")
    }

    private fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        productImageViewModel.updateAttachFiles(selectFilePaths)
    }

    /**
     * Upload results and progress are forwarded unchanged to the image view model, which tracks
     * them by file path.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        productImageViewModel.baseUploadFileSuccess(filePath, fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        productImageViewModel.baseUploadFileFailure(errorCode, filePath)
    }

    override fun uploadFileProgress(filePath: String, percent: Double) {
        super<UploadFileCallback>.uploadFileProgress(filePath, percent)
        productImageViewModel.baseUploadFileProgress(filePath, percent)
    }

    /**
     * The picker is always opened with a limit of 9, without cropping and with video allowed. The
     * limitNumber and needCrop arguments are not used. The current selection is passed through as
     * given.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        if (productExtra == null) SHTracking("publish_picture_select_image_click").send()
        getPhoto(9, false, selectFilePaths, supportVideo = true)
    }

    /**
     * Opens the brand list route in select mode, with a title and the page route as extras.
     */
    @OnClick(R.id.publish_brand)
    fun selectBrand() {
        WhaleRouter.build("/brand/list").withString("title", "选择品牌").withString(
            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/brand/list/page")
            .withSerializable("BrandMode", BaseBrandListFragment.ModeSelect).navigate(this)
    }

    /**
     * Returns early when ViewUtils.checkClick rejects this tap. Otherwise it gathers the images,
     * the sorted size list, the three category choices and the appraisal flag, and hands them to
     * PublishViewModel.publishProduct.
     */
    @OnClick(R.id.publish_product_btn)
    fun publishProduct() {
        if (!ViewUtils.checkClick(R.id.publish_product_btn)) {
            return
        }
        if (productExtra == null) {
            SHTracking("publish_detail_publish_click").send()
        }
        val attachFileBeans = productImageViewModel.getAttachFileBeans()
        val productCategorySizes = productCategoryViewModel.sortSelectProductCategorySizeList()
        publishViewModel.publishProduct(
            productCategoryViewModel.selectCategory,
            productCategoryViewModel.selectSubCategory,
            productCategoryViewModel.selectThirdCategory,
            productCategorySizes,
            attachFileBeans, productAppraisalsViewModel.appraisalSSupported())
    }

    /**
     * Shows the rejection title and description only while editing a product. ?: Unit makes the
     * call a no-op for a new listing.
     */
    @OnClick(R.id.product_reject_state)
    fun productReviewedRejected() {
        productExtra?.let {
            DialogUtils.showDialog(requireActivity(), it.showProductReasonTitle(), it.showProductReasonDescription(), "知道了")
        } ?: Unit
    }

    /**
     * A null brand clears the label and queries categories and appraisals with an empty name. A
     * non-empty name also becomes the description's fixed prefix. For example, name "Acme" gives
     * "#Acme  " with two trailing spaces. An empty name leaves the previous prefix in place.
     */
    private fun updateBrand(brand: Brand?) {
        publishViewModel.currentBrand = brand
        productBrand.text = brand?.en
        productCategoryViewModel.queryProductCategories(brand?.en?:"")
        productAppraisalsViewModel.queryProductAppraisals(brand?.en?:"")
        val brandName = publishViewModel.currentBrand?.en ?: ""
        productBrand.text = brandName
        if (!TextUtils.isEmpty(brandName)) {
            productDes.updateFixTxt("#$brandName  ")
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishModelBrandChooseEvent(event: PublishModelBrandChooseEvent) {
        updateBrand(event.data)
    }

    /**
     * Only the two domestic buttons change the flag. Any other id leaves publishViewModel.domestic
     * as it was.
     */
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int
    ) {
        when (checkedId) {
            R.id.publish_product_domestic_radio_left_btn -> {
                publishViewModel.domestic = true
            }
            R.id.publish_product_domestic_radio_right_btn -> {
                publishViewModel.domestic = false
            }
        }
    }

    /**
     * Deletes the stored draft after any successful publish, including an edit, then shows a toast
     * and closes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishProductEvent(event: PublishProductEvent) {
        ZalnoLixDatabase.getInstance().publishProductData.deleteData()
        toastMessage("发布成功")
        activity?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProductProfileChangeEvent(profileChangeEvent: ProductProfileChangeEvent) {
        activity?.finish()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Attaches the watcher first and then records it, so every stored watcher is one that
     * unRegisterTextWatch has to remove.
     */
    private fun registerTextWatch(textWatcher: PublishTextWatcher) {
        textWatcher.addTextWatcher()
        inputTextWatchers.add(textWatcher)
    }

    private fun unRegisterTextWatch() {
        inputTextWatchers.forEach {
            it.removeTextWatcher()
        }
        // Clearing the list means a recreated view does not detach stale watchers or hold on to
        // views from the old view.
        inputTextWatchers.clear()
    }

    /**
     * Clears the listener references held by the view models, detaches the radio listener, the
     * upload callback and the watchers, and only then calls super.
     */
    override fun onDestroyView() {
        productCommissionRateViewModel.productPriceChangeListener = null
        publishViewModel.productPriceChangeListener = null
        publishDomesticView.setOnCheckedChangeListener(null)
        UploadFileManager.unregister(this)
        unRegisterTextWatch()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // On a configuration change the cache entry is kept, so the recreated fragment's onCreate
        // can read the same Product or draft again.
        if (activity?.isChangingConfigurations != true) {
            largeCacheKey?.let { IntentLargeDataCache.removeLargeData(it) }
        }
        super.onDestroy()
    }

    /**
     * Falls back to 0.0 until a commission rate is available, which makes the fee 0 and the total
     * equal to price plus shipping.
     */
    override val commissionRate: Double get() {
        return productCommissionRateViewModel.productCommissionRate?.getCommissionRate()?:0.0
    }

    override val productPrice: Int get() {
        return publishViewModel.productPrice
    }

    override val productOriginalPrice: Int? get() {
        return publishViewModel.productOriginalPrice
    }

    override val shippingPrice: Int? get() {
        return publishViewModel.getProductShippingPrice()
    }

    override val shippingType: String? get() {
        return publishViewModel.getProductShippingType()
    }

    /**
     * Shows the fee as "¥" followed by the value formatted with pattern "0.00".
     */
    private fun updateProductCommissionRatePrice() {
        val commoditionPrice = getProductCommissionRatePrice()
        publishProductFWPrice.text = "¥" + NumberUtils.formatPrice(commoditionPrice, "0.00")
    }

    private fun getProductCommissionRatePrice(): Double {
       // The fee is (price + shipping) × rate, computed with BigDecimal. For example, price 100,
       // shipping 10 and rate 0.05 give 110 × 0.05 = 5.5.
       return BigDecimal(productPrice + shippingPrice!!).multiply(BigDecimal(commissionRate)).toDouble()
    }

    private fun updateProductTotalPrice() {
        // The total is price + shipping − fee. With the numbers above, 110 − 5.5 = 104.5, shown
        // with pattern "0.00" as 104.50.
        val productTotal = BigDecimal(productPrice + shippingPrice!!).subtract(BigDecimal(getProductCommissionRatePrice())).toDouble()
        productTotalPrice.text = "总计:" + "¥" + NumberUtils.formatPrice(productTotal, "0.00")
    }

    /**
     * Price, shipping price and commission rate changes all recompute the fee first and then the
     * total, which depends on the fee.
     */
    override fun productPriceChange() {
        updateProductCommissionRatePrice()
        updateProductTotalPrice()
    }

    override fun productShippingPriceChange() {
        updateProductCommissionRatePrice()
        updateProductTotalPrice()
    }

    override fun userProductCommissionRateChange() {
        updateProductCommissionRatePrice()
        updateProductTotalPrice()
    }

    /**
     * "at_receive" and "covered" empty and hide the shipping field, show a fixed label instead,
     * and zero the shipping price. "at_pay" shows an empty field for manual entry. Other values
     * change nothing.
     */
    override fun productShippingTypeChange(shappingType: String) {
        when (shappingType) {
            "at_receive" -> {
                productShippingET.setText("")
                productShippingET.visibility = View.GONE
                productShippingPriceValue.text = "到付"
                publishViewModel.updateProductShippingPrice(0)
            }
            "at_pay" -> {
                productShippingET.visibility = View.VISIBLE
                productShippingET.setText("")
            }
            "covered" -> {
                productShippingET.setText("")
                productShippingET.visibility = View.GONE
                productShippingPriceValue.text = "包邮"
                publishViewModel.updateProductShippingPrice(0)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Editing an existing product uses the default back handling and never offers a draft.
        if(productExtra !=null) {
            return super.onBackPressed()
        }
        val userId = UserAccountManager.getUserInfo().id.toString()
        // For a new listing the dialog decides what happens. Confirm saves a draft and closes,
        // cancel deletes the stored draft and closes. This method itself returns false right away.
        DialogUtils.showDialog(requireActivity(), "是否保存草稿", "确认", "取消", DialogInterface.OnClickListener { di, _ ->
            di.dismiss()
            //保存草稿数据
            val productImages = productImageViewModel.getAttachFileBeans()
            val productCategorySizes = productCategoryViewModel.selectSubCategorySizes
            // Serialised as JSON here so that initDraftData can parse it back with the same
            // AttachFileBean list type.
            val images = GsonManager.getGson().toJson(productImages)
            // Selected sizes are stored as a JSON array string in the size field.
            val productSizes = JsonArray()
            for (productCategorySize in productCategorySizes) {
                productSizes.add(productCategorySize)
            }
            val savePublishDraft=PublishProductDraft().apply {
                this.userId = userId
                title = publishViewModel.title
                description = publishViewModel.description
                this.images = images
                brand = publishViewModel.currentBrand?.en?:""
                brandId = publishViewModel.currentBrand?.id?:""
                appraisal_supported = productAppraisalsViewModel.appraisalSSupported()
                stock = publishViewModel.stock
                categoryCn = productCategoryViewModel.selectCategory?.text?:""
                categoryId = productCategoryViewModel.selectCategory?.id?:""
                subcategory = productCategoryViewModel.selectSubCategory?.text?:""
                subCategoryId = productCategoryViewModel.selectSubCategory?.id?:""
                thirdCategory = productCategoryViewModel.selectThirdCategory?.text?:""
                thirdCategoryId = productCategoryViewModel.selectThirdCategory?.id?:""
                // Prices come from the PublishPageCallback getters, which read PublishViewModel.
                // The shipping price is stored as a Double.
                price = productPrice
                original_price = productOriginalPrice
                shipping_price = shippingPrice!!.toDouble()
                shipping_type = shippingType.orEmpty()
                condition = publishViewModel.condition
                domestic = publishViewModel.domestic
                size = productSizes.toString()
                bargainPrice = publishViewModel.bargainPrice
            }
            ZalnoLixDatabase.getInstance().publishProductData.saveData(savePublishDraft)
            activity?.finish()
        }, DialogInterface.OnClickListener { di, _ ->
            di.dismiss()
            ZalnoLixDatabase.getInstance().publishProductData.deleteData()
            activity?.finish()
        })
        return false
    }

    /**
     * The two shipping checkboxes exclude each other. Tapping this one always unchecks "covered",
     * and unchecking it falls back to "at_pay". Setting isChecked in code does not fire the other
     * box's click handler.
     */
    @OnClick(R.id.publish_product_shipping_at_receive)
    fun onShippingAtReceiveClick() {
        publishProductShippingCovered.isChecked = false
        if (publishProductShippingAtReceive.isChecked) {
            publishViewModel.updateProductShippingType("at_receive")
        } else {
            publishViewModel.updateProductShippingType("at_pay")
        }
    }

    @OnClick(R.id.publish_product_shipping_covered)
    fun onShippingCoveredClick() {
        // Mirror of onShippingAtReceiveClick. Checking it gives "covered", unchecking it gives
        // "at_pay", and the receive-side box is always unchecked.
        publishProductShippingAtReceive.isChecked = false
        if (publishProductShippingCovered.isChecked) {
            publishViewModel.updateProductShippingType("covered")
        } else {
            publishViewModel.updateProductShippingType("at_pay")
        }
    }
}
