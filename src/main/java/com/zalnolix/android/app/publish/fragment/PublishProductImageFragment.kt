/*
 * Collects the main and detail images and a free-text remark for a goods listing, then sends the
 * listing to a presenter, either as a new product or as an edit of an existing one. The listing
 * comes from intent extras or, when a large-cache key is present, from a saved draft. onCreate
 * fetches that draft and initDraftData turns it into productDraft and goodsInfoDraft; later steps
 * pick between the two pairs by testing the key. Two image view models own the picked image lists,
 * and mediaFrom routes each photo result to one of them. Editor mode, keyed on a non-empty
 * productDetails id, refills images and remark and skips the draft prompt that back press
 * otherwise shows before writing a draft row to the local database.
 */
package com.zalnolix.android.app.publish.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.IntentLargeDataCache
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.product.PublishProductPresenter
import com.zalnolix.android.app.viewcontrol.publish.ProductAddImageCallback
import com.zalnolix.android.app.viewcontrol.publish.PublishProductDetailImageViewModel
import com.zalnolix.android.app.viewcontrol.publish.PublishProductMainImageViewModel
import com.zalnolix.android.app.widget.MentionAtEditText
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.PublishProductGroupV2
import com.zalnolix.android.data.QualityValue
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.PublishBTypesGoodsDraft
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.FinishActivityEvent
import com.zalnolix.android.extensions.applyCommonShadow
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.ShareIconManager
import com.zalnolix.android.util.ShareScenes
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.util.ArrayList

/**
 * Call order matters here. onCreate loads the draft before initComponent runs, since initComponent
 * needs the view. initComponent must then call initDraftData before initView, so the draft pair
 * exists when the screen is filled.
 */
class PublishProductImageFragment : BaseFragment() {
    @BindView(R.id.product_title_layout)
    lateinit var productTitleLayout: ViewGroup

    @BindView(R.id.product_supplement_layout)
    lateinit var productSupplementLayout: ViewGroup

    @BindView(R.id.publish_product_supplement)
    lateinit var publishProductSupplement: MentionAtEditText

    @BindView(R.id.publish_product_supplement_number_text)
    lateinit var publishProductSupplementNumberText: HSTextView

    @BindView(R.id.publish_story_btn)
    lateinit var publishBtn: HSTextView

    /**
     * Listing under construction when no large-cache key is set; publishing and the remark watcher
     * write into this object.
     */
    private val product: PublishProductGroup? by extraDelegate("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP")
    /**
     * Existing listing; a non-empty id here switches the screen into editor mode and supplies the
     * images and remark to show.
     */
    private val productDetails: PublishProductGroupV2? by extraDelegate("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2")

    /**
     * Goods header (name, style number, cover) used together with product when no draft is loaded.
     */
    private val goodsInfo: SearchBTypesGoods? by extraDelegate("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS")
    /**
     * When non-empty, selects the draft pair over product and goodsInfo throughout, and names the
     * IntentLargeDataCache entry removed in onDestroy.
     */
    private val largeCacheKey: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY")
    /**
     * Stays null unless the cache entry under largeCacheKey is a PublishBTypesGoodsDraft.
     */
    private var publishProductDraft: PublishBTypesGoodsDraft? = null


    /**
     * 返回时是否提示保存草稿，
     * 保存草稿时商品或商品信息为空则置为【false】
     */
    private var hasSaveDraft = true
    /**
     * Draft-mode counterparts of product and goodsInfo, built once by initDraftData.
     */
    private var productDraft: PublishProductGroup? = null
    private var goodsInfoDraft: SearchBTypesGoods? = null



    /**
     * Its four result callbacks are assigned in initComponent, before the publish button can
     * trigger a request.
     */
    private val productPublishPresenter: PublishProductPresenter by lazy {
        getViewModel(PublishProductPresenter::class.java)
    }

    private val productMainImageViewModel: PublishProductMainImageViewModel by lazy {
        getViewModel(PublishProductMainImageViewModel::class.java)
    }
    private val productDetailImageViewModel: PublishProductDetailImageViewModel by lazy {
        getViewModel(PublishProductDetailImageViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_image
    }

    /**
     * Keeps the remark on the active listing in step with the input and shows the count, for
     * example "12/1000" after 12 characters; the maximum is only displayed, not enforced here.
     */
    private val descriptionTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            // Also fires for the setText calls in initDraftData and editor mode, because the
            // watcher is attached before them.
            if(TextUtils.isEmpty(largeCacheKey)){
                product?.remark = s?.toString() ?: ""
            }else{
                productDraft?.remark = s?.toString() ?: ""
            }


            publishProductSupplementNumberText.text = "$length/$PRODUCT_SUPPLEMENT_MAX_LENGTH"
        }
    }


    /**
     * Wires view models, presenter callbacks, the photo listener and input listeners before any
     * data is loaded, so the later setText calls and image fills already pass through them.
     */
    override fun initComponent() {
        super.initComponent()

        setToolbarTitle("拍摄商品图片")

        // Main-image picks set mediaFrom before getPhoto, so the shared photo listener hands the
        // result to this view model.
        productMainImageViewModel.bindView(requireView())
        productMainImageViewModel.productAddImageCallback =
            object : ProductAddImageCallback {
                override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
                    mediaFrom = IMAGE_TOP_FROM
                    getPhoto(limitNumber, false, selectFilePaths, false, "", false, false, true, false)
                }
            }
        // Removing a main image can leave none, which must disable publishing.
        productMainImageViewModel.imageRemoveListener = { updateButtonState() }

        productDetailImageViewModel.bindView(requireView())
        productDetailImageViewModel.productAddImageCallback =
            object : ProductAddImageCallback {
                override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
                    // Detail-image picks set the other mediaFrom value, so their result goes to
                    // the detail view model.
                    mediaFrom = IMAGE_DETAIL_FROM
                    getPhoto(limitNumber, false, selectFilePaths, false, "", false, false, false, false)
                }
            }


        // Presenter results come back through these function references.
        productPublishPresenter.successFunction = ::publishSuccess
        productPublishPresenter.failureFunction = ::publishFailure
        productPublishPresenter.successEditorFunction = ::publishEditorSuccess
        productPublishPresenter.failureEditorFunction = ::publishEditorFailure

        // The tracking event is sent on every result, but an empty selection changes neither list
        // nor button state.
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                SHTracking("publish_picture_image_import_click").send()
                if (selectFilePaths.isNotEmpty()) {
                    updateAttachFiles(selectFilePaths)
                }
            }
        })
        publishProductSupplement.addTextChangedListener(descriptionTextWatcher)
        // Publishes whichever listing is active; nothing happens if that listing is null.
        publishBtn.setOnCustomClickListener {
            if(TextUtils.isEmpty(largeCacheKey)){
                product?.let { toPublistGoods(it) }
            }else{
                productDraft?.let { toPublistGoods(it) }
            }
        }

        productTitleLayout.applyCommonShadow()
        productSupplementLayout.applyCommonShadow()

        // Must run before the initView branch below, which reads goodsInfoDraft and productDraft.
        initDraftData()

        if (TextUtils.isEmpty(largeCacheKey)) {
            initView(goodsInfo, product)
        }else{
            // Both calls fill the same views; only the source pair differs.
            initView(goodsInfoDraft, productDraft)

        }


        // Editor mode refills each image list only when it is non-empty, and the remark setText
        // passes through the watcher into the active listing.
        if (isEditorState()) {

            productDetails?.top_images?.let { top_images ->
                if (top_images.size > 0)productMainImageViewModel.fillAttachFileBeans(top_images)
            }

            productDetails?.detail_images?.let { detail_images ->
                if (detail_images.size > 0)productDetailImageViewModel.fillAttachFileBeans(detail_images)
            }



            requireView().findViewById<MentionAtEditText>(R.id.publish_product_supplement).setText(productDetails?.remark?:"")
            // Called here as well because initView skips updateButtonState when the goods header
            // is null.
            updateButtonState()
        }
    }

    /**
     * Blocks while uploads are pending, then overwrites the listing's image fields with
     * comma-joined keys and its remark with the current input before choosing between edit and
     * create.
     */
    private fun toPublistGoods(product: PublishProductGroup){

        // A main or detail image still without its key (uploading) blocks publishing.
        if (isAllTopImagesUpOk() || productDetailImageViewModel.attachFileBeans.any { TextUtils.isEmpty(it.fileImageKey) }) {
            toastMessage("请等待所有图片上传完成")
            return
        }

        val productTopImages = productMainImageViewModel.attachFileBeans
        // For keys "a", "b", "c" this gives "a,b,c"; the check above ensures no key is empty.
        val topImagesKeyParam = getImageKeyParams(productTopImages)


        val productDetailImages = productDetailImageViewModel.attachFileBeans
        val detailImagesKeyParam = getImageKeyParams(productDetailImages)


        // Read from the input directly, so this value replaces whatever the watcher stored
        // earlier.
        val remark = publishProductSupplement.text.toString()

        product.top_images = topImagesKeyParam
        product.detail_images = detailImagesKeyParam
        product.remark = remark


        if (isEditorState()) {
            // isEditorState already guarantees a non-empty id at this point.
            productDetails?.id?.let { productPublishPresenter.publishEditorProduct(product, it) }
        } else {
            productPublishPresenter.publishProduct(product)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cache entry is kept until the fragment is destroyed for good, so a recreated
        // fragment reads the draft again. Entries of any other type are ignored and
        // publishProductDraft stays null.
        if(!TextUtils.isEmpty(largeCacheKey)){
            largeCacheKey?.let {
                val data: Any? = IntentLargeDataCache.getLargeData(it)
                if (data is PublishBTypesGoodsDraft) {
                    publishProductDraft =  data
                }
            }
        }
    }

    /**
     * Joins each key in list order with COMMA and adds no trailing separator; a null or empty list
     * yields an empty string.
     */
    private fun getImageKeyParams(list: ArrayList<AttachFileBean>?):String{
        var imageKey = ""
        if (!list.isNullOrEmpty()) {
            val stringBuffer = StringBuffer()
            list.forEachIndexed { index, attachFileBean ->
                if (index != list.size - 1) {
                    stringBuffer.append(attachFileBean.fileImageKey)
                    stringBuffer.append(COMMA)
                } else {
                    stringBuffer.append(attachFileBean.fileImageKey)
                }
            }
            imageKey = stringBuffer.toString()
        }
        return imageKey
    }

    // 存在尚未上传完成（没有 fileImageKey）的主图时返回 true
    private fun isAllTopImagesUpOk(): Boolean {
        // return@forEach only skips to the next element, so every image is visited, but once set
        // the result stays true.
        var isAllTopImagesUpOk = false
        productMainImageViewModel.attachFileBeans.forEach {
            if (TextUtils.isEmpty(it.fileImageKey)) {
                isAllTopImagesUpOk = true
                return@forEach
            }
        }
        return isAllTopImagesUpOk
    }

    /**
     * Set just before getPhoto, so onGetPhoto routes the result to the right view model. Any value
     * other than IMAGE_TOP_FROM goes to the detail images.
     */
    private var mediaFrom = IMAGE_TOP_FROM
    /**
     * Refreshes the button after either list changes, since only the main list decides whether
     * publishing is enabled.
     */
    private fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        if (mediaFrom == IMAGE_TOP_FROM) {
            productMainImageViewModel.updateAttachFiles(selectFilePaths)
        } else {
            productDetailImageViewModel.updateAttachFiles(selectFilePaths)
        }
        updateButtonState()
    }

    /**
     * Shares only when the share icon is enabled for RELEASE_GOODS; either way it sends
     * FinishActivityEvent and finishes the host activity.
     */
    private fun publishSuccess(products: Product) {
        toastMessage("发布成功")
        if (ShareIconManager.isShowShareIcon(ShareScenes.RELEASE_GOODS)) {
            share(products)
        }
        EventBusUtils.sendEvent(FinishActivityEvent("关闭activity"))
        activity?.finish()
    }

    private fun publishFailure() {

    }

    /**
     * Same closing sequence as publishSuccess, without sharing.
     */
    private fun publishEditorSuccess() {
        toastMessage("编辑成功")
        EventBusUtils.sendEvent(FinishActivityEvent("关闭activity"))
        activity?.finish()
    }

    /**
     * Shows the message supplied by the presenter.
     */
    private fun publishEditorFailure(message: String) {
        toastMessage(message)
    }

    /**
     * Builds a PublishBTypesGoodsDraft from the given listing, its goods header and both current
     * image lists, and saves it through the database DAO. A null listing or header clears
     * hasSaveDraft and writes nothing.
     */
    private fun saveDraft(
            showToast: Boolean,
            product: PublishProductGroup?,
            goodsInfo: SearchBTypesGoods?
    ) {
        if(product == null || goodsInfo == null){
            hasSaveDraft = false
            return
        }

        // Nullable values turned into text with toString become "null". This applies to the user
        // id when no user info is returned, and to missing goods fields below. initDraftData reads
        // them back the same way.
        val userId = UserAccountManager.getUserInfo()?.id.toString()

        val publishBTypesGoodsDraft = PublishBTypesGoodsDraft()
        publishBTypesGoodsDraft.userId = userId
        publishBTypesGoodsDraft.goodsName = goodsInfo?.name.toString() //名称
        publishBTypesGoodsDraft.goodsCoverImg = goodsInfo?.cover_image_url.toString() //封面url
        publishBTypesGoodsDraft.goodsNo = goodsInfo?.goods_no.toString() //款号
        publishBTypesGoodsDraft.goodsId = goodsInfo?.id.toString()
        publishBTypesGoodsDraft.quality = product?.quality ?: 0
        publishBTypesGoodsDraft.qualityInfo = product?.quality_info.toString()

        // 首图
        val topImages = productMainImageViewModel.attachFileBeans
        // Both image lists are stored as JSON of AttachFileBean lists, so initDraftData can parse
        // them back with the same type.
        publishBTypesGoodsDraft.topImages = GsonManager.gson.toJson(topImages)
        // 详情图
        val detailImages = productDetailImageViewModel.attachFileBeans
        publishBTypesGoodsDraft.detailImages = GsonManager.gson.toJson(detailImages)

        // If any of delivery_efficiency, returns_policy, shipping_type or shipping_price below
        // is null, no draft is saved.
        publishBTypesGoodsDraft.remark = product?.remark.toString()

        // 配送效率
        publishBTypesGoodsDraft.deliveryEfficiency = product.delivery_efficiency ?: return

        // 退货政策
        publishBTypesGoodsDraft.returnsPolicy = product?.returns_policy ?: return

        // 配送方式
        publishBTypesGoodsDraft.shippingType = product?.shipping_type ?: return

        // 运费
        publishBTypesGoodsDraft.shippingPrice = product?.shipping_price ?: return

        // 价格库存
        publishBTypesGoodsDraft.sizeInfo = GsonManager.gson.toJson(product?.size_info)
        // The whole draft is logged as JSON before it is written.
        LoggerManager.verbose("SaveDraft", GsonManager.gson.toJson(publishBTypesGoodsDraft))

        ZalnoLixDatabase.getInstance().getBtypesGoodsDao().saveData(publishBTypesGoodsDraft)
        if (showToast) {
            // The toast appears only after the save call; the early returns above skip both the
            // save and the toast.
            customToastTopMessage("保存成功")
        }
    }

    /**
     * Does nothing unless onCreate found a draft. Otherwise it rebuilds the goods header and
     * listing from the draft's flat fields and JSON columns, then restores the remark and both
     * image lists.
     */
    private fun initDraftData(){
        if(publishProductDraft == null){
            return
        }
        val draftInfo = SearchBTypesGoods()
        draftInfo.id = publishProductDraft?.goodsId.toString()
        draftInfo.cover_image_url = publishProductDraft?.goodsCoverImg.toString() //封面url
        draftInfo.goods_no = publishProductDraft?.goodsNo.toString() //款号
        draftInfo.name = publishProductDraft?.goodsName.toString()
        this.goodsInfoDraft = draftInfo

        val productDraftT = PublishProductGroup()
        productDraftT.m_goods_id = publishProductDraft?.goodsId.toString()
        productDraftT.goods_name = publishProductDraft?.goodsName.toString()
        productDraftT.quality = publishProductDraft?.quality!!
        productDraftT.quality_info =  publishProductDraft?.qualityInfo.toString()

        // Gson returns null for a null JSON string, which leaves size_info null so initView adds
        // no size rows.
        productDraftT.size_info = GsonManager.gson.fromJson(publishProductDraft?.sizeInfo, object : TypeToken<List<ProductSize>>() {}.type) as List<ProductSize>?
        productDraftT.remark = publishProductDraft?.remark
        productDraftT.delivery_efficiency = publishProductDraft?.deliveryEfficiency
        productDraftT.returns_policy = publishProductDraft?.returnsPolicy
        productDraftT.shipping_type = publishProductDraft?.shippingType
        // A missing shipping price becomes 0.
        productDraftT.shipping_price = publishProductDraft?.shippingPrice ?: 0
        productDraftT.sharePrice = publishProductDraft?.shippingPrice.toString()
        this.productDraft = productDraftT

        // productDraft is assigned above, so the watcher triggered by this setText writes the
        // remark into it.
        if(!TextUtils.isEmpty(publishProductDraft?.remark)){
            requireView().findViewById<MentionAtEditText>(R.id.publish_product_supplement).setText(publishProductDraft?.remark?:"")
        }

        if(!TextUtils.isEmpty(publishProductDraft?.topImages)){
            // Parse failures and a null result (through !!) are both caught and printed, and the
            // assignment below is then skipped.
            try {
                val  topImages =  GsonManager.gson.fromJson(publishProductDraft?.topImages?:"", object : TypeToken<ArrayList<AttachFileBean>>() {}.type) as ArrayList<AttachFileBean>?
                productMainImageViewModel.fillAttachFileBeans(topImages!!)
                productMainImageViewModel.attachFileBeans = topImages!!
            }catch (e: Exception){
                e.printStackTrace()
            }
        }


        // Same restore path for the detail images.
        if(!TextUtils.isEmpty(publishProductDraft?.detailImages)){
            try {
                val  detailImages =  GsonManager.gson.fromJson(publishProductDraft?.detailImages?:"", object : TypeToken<ArrayList<AttachFileBean>>() {}.type) as ArrayList<AttachFileBean>?
                productDetailImageViewModel.fillAttachFileBeans(detailImages!!)
                productDetailImageViewModel.attachFileBeans = detailImages!!
            }catch (e: Exception){
                e.printStackTrace()
            }

        }

    }

    /**
     * Fills the goods header and adds one text row per size entry; a null goodsInfo stops before
     * any of it, including the button update at the end.
     */
    private fun initView(goodsInfo: SearchBTypesGoods?,product : PublishProductGroup?) {
        if(goodsInfo == null){
            return
        }
        val titleTv = requireView().findViewById<HSTextView>(R.id.product_title)
        titleTv.text = goodsInfo?.name //名称
        val goodsNo = requireView().findViewById<HSTextView>(R.id.product_description)
        goodsNo.text = goodsInfo?.goods_no //款号
        val productImage = requireView().findViewById<HSImageView>(R.id.product_image)
        if (productImage != null) {
            productImage.loadRoundRectangleImage(goodsInfo?.cover_image_url.orEmpty(), requireContext().dip2px(8F)) //封面url
        }

        // Size rows are built only while the activity is not finishing and a listing exists.
        activity?.let { fragmentActivity ->
            if (!fragmentActivity.isFinishing && null != product) {

                // 填充价格库存数据
                if(product.size_info != null && product.size_info?.isEmpty() == false){
                    val qualityInfoBuffer = StringBuffer()

                    // The quality text is built once and repeated in every size row; it stays
                    // empty when quality is 0 or quality_info is empty.
                    if (product.quality != 0 && !TextUtils.isEmpty(product.quality_info)) {
                        val qualityValueList : List<QualityValue>? = GsonManager.gson.fromJson(product.quality_info, object : TypeToken<List<QualityValue>>() {}.type)


                        qualityValueList?.forEachIndexed { index, qualityValue ->
                            Log.e("qualityValueList","index=="+index)
                            // For example, name "选择A" with value "x,y," produces "A：x、y;"; only
                            // one trailing 、 is trimmed.
                            qualityInfoBuffer.append(qualityValue.name.replace("选择", ""))
                            qualityInfoBuffer.append("：")
                            var value  = qualityValue.value.replace(",", "、")
                            if(value.endsWith("、")){
                                val end = value.length-1
                                value = value.substring(0,end)
                                qualityInfoBuffer.append(value)
                            }else{
                                qualityInfoBuffer.append(value)
                            }
                            qualityInfoBuffer.append(";")
                            // Line breaks follow entries 1 through size-2, so four entries A to D
                            // give "A;B;\nC;\nD;" and the first two share a line.
                            if(index >= 1 && index < qualityValueList.size -1){
                                qualityInfoBuffer.append("\n")
                            }
                        }
                    }

                    product.size_info?.forEach {
                        val itemTv = TextView(activity)
                        itemTv.run {
                            setTextColor(Color.parseColor("#333333"))
                            layoutParams = (LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)).also { params ->
                                params.setMargins(fragmentActivity.dip2px(12.0F), fragmentActivity.dip2px(12.0F), fragmentActivity.dip2px(12.0F), 0)
                            }

                            // Prices are divided by 100 with integer division, so 12999 shows as
                            // ¥129. With quality 0 the price must be non-null; in the other branch
                            // a null price shows ¥0.
                            text = if (product.quality == 0) {
                                "尺码：${it.size};\n出价：¥${(it.price!!.toInt() / 100)}；库存数：${it.stock_num}"
                            } else {
                                "尺码：${it.size}；${qualityInfoBuffer.toString()}\n出价：¥${it.price?.toInt()?.div(100)?:0}；库存数：${it.stock_num}"
                            }
                        }

                        // Each row is appended to product_info_layout.
                        requireView().findViewById<LinearLayout>(R.id.product_info_layout).addView(itemTv)
                    }
                }

                updateButtonState()
            }
        }
    }



    /**
     * Publishing needs at least one main image; detail images and upload state are not checked
     * here.
     */
    private fun updateButtonState() {
        publishBtn.isEnabled = productMainImageViewModel.attachFileBeans.isNotEmpty()
    }

    // 判断是否是编辑状态，productDetails 不为空，然后判断productDetails.getId()是否为空
    private fun isEditorState(): Boolean {
        // Editor mode needs both a productDetails object and a non-empty id.
        return productDetails?.run { !TextUtils.isEmpty(id) } ?: false
    }

    /**
     * Builds a reduced Product for the share screen. The single image_url becomes slim_images,
     * wanted_count takes comments_count (0 when null), and the user fields come from the current
     * account.
     */
    private fun share(productInfo: Product?) {
        if (productInfo != null && !TextUtils.isEmpty(productInfo.id.toString())) {
            val product = Product().also {
                it.id = productInfo.id
                if (!TextUtils.isEmpty(productInfo.image_url)) {
                    it.slim_images = arrayListOf(productInfo.image_url!!)
                }
                it.title = productInfo.title
                it.wanted_count = productInfo.comments_count ?: 0
                it.price = productInfo.price
                val id = UserAccountManager.getUserInfo().id
                val avatarImage = UserAccountManager.getUserInfo().avatar_image
                val nickname = UserAccountManager.getUserInfo().nickname
                val displayId = UserAccountManager.getUserInfo().display_id
                it.user = UserBean(id, displayId, nickname = nickname, avatar_image = avatarImage)
            }
            WhaleRouter
                    .build("/activity/share")
                    .withString("title", "分享商品")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT", product)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SHOW_SHARE_TIPS", true)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_CREATE_SHARE_IMAGE", true)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SHOW_PUBLISH_STORY", false)
                    .withBoolean("com.zalnolix.android.app.IntentExtra.IS_SHOW_FORWARD", false)
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/share/business/product")
                    .navigate()
        }
    }

    /**
     * Paired with addTextChangedListener in initComponent, which attaches the watcher again to the
     * new input when the view is recreated.
     */
    override fun onDestroyView() {
        publishProductSupplement.removeTextChangedListener(descriptionTextWatcher)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // A null activity also counts as not changing configuration, so the cache entry is removed
        // in that case.
        if (activity?.isChangingConfigurations != true) {
            largeCacheKey?.let { IntentLargeDataCache.removeLargeData(it) }
        }
        super.onDestroy()
    }

    companion object {
        /**
         * Used only in the counter text.
         */
        private const val PRODUCT_SUPPLEMENT_MAX_LENGTH = 1000
        private const val COMMA = ","
        /**
         * Values for mediaFrom.
         */
        private const val IMAGE_TOP_FROM = 1
        private const val IMAGE_DETAIL_FROM = 2
    }

    /**
     * Outside editor mode, while hasSaveDraft is true, this shows a save-draft prompt and returns
     * false. Both buttons send FinishActivityEvent and finish the activity; only confirm saves the
     * active listing.
     */
    override fun onBackPressed(): Boolean {

        if(!isEditorState() && hasSaveDraft){
            DialogUtils.showDialog(requireActivity(), "是否保存草稿", "确认", "取消",
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        if(TextUtils.isEmpty(largeCacheKey)){
                            saveDraft(true, product, goodsInfo)
                        }else{
                            saveDraft(true, productDraft, goodsInfoDraft)
                        }

                        EventBusUtils.sendEvent(FinishActivityEvent("关闭activity"))
                        activity?.finish()
                    },DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                EventBusUtils.sendEvent(FinishActivityEvent("关闭activity"))
                activity?.finish()
            } )
            return false
        }

        // Editor mode, or hasSaveDraft already false, defers to BaseFragment.
        return super.onBackPressed()
    }
}
