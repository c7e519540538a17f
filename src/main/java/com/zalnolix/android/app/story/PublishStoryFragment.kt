/*
 * Runs the screen for writing a story: a title, a description that can hold @mentions, images or
 * videos, and brand, product and topic tags. The user can publish it or keep it as a local draft.
 * onCreate reads a Story (re-editing) or a StoryDraft from a large-data cache, and initComponent
 * binds five view controls to the root view before filling them from the draft, the story, or the
 * attach files passed in. Tag edits come back through EventBus events and a request-code-101
 * result, and both merge into the image control's attach file list before upload status is checked
 * again. Publishing first creates every topic that has no id, tracks the calls still pending in
 * createTopicNum, and calls loadPublishStory only when that count reaches zero. The back key and
 * the draft button write the current state into a StoryDraft row as JSON strings.
 */
package com.zalnolix.android.app.story

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.IntentLargeDataCache
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.story.PublishStoryViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryBrandViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryImageCallback
import com.zalnolix.android.app.viewcontrol.story.StoryImageViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryProductViewControl
import com.zalnolix.android.app.viewcontrol.story.StoryTopicViewControl
import com.zalnolix.android.app.viewmodel.LatestTopicViewModel
import com.zalnolix.android.app.widget.MentionAtEditText
import com.zalnolix.android.data.AtObject
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.StoryImageTag
import com.zalnolix.android.data.Topic
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.StoryDraft
import com.zalnolix.android.extensions.customToastTopMessage
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.getNavigationBarHeight
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.presenter.CreateStoryTopicCallback
import com.zalnolix.android.presenter.CreateStoryTopicPresenter
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PublishStoryFragment : BaseFragment(), UploadFileCallback, StoryImageCallback, CreateStoryTopicCallback {
    @BindView(R.id.publish_story_title)
    lateinit var publishStoryTitle: AppCompatEditText
    @BindView(R.id.publish_story_description)
    lateinit var publishStoryDescription: MentionAtEditText
    /**
     * Shown only for non-video content, and only when the user is authenticated and
     * isSupportPublishProductTagWhiteUser is true; otherwise it is GONE.
     */
    @JvmField
    @BindView(R.id.product_tag_group)
    var productTagGroup: Group? = null

    @BindView(R.id.publish_story_title_number_text)
    lateinit var publishStoryTitleNumberText: HSTextView
    @BindView(R.id.publish_story_description_number_text)
    lateinit var publishStoryDescriptionNumberText: HSTextView

    /**
     * Bar shown above the keyboard while the description has focus. setKeyboardMarginBottom moves
     * its bottom margin so it stays just above the keyboard.
     */
    @JvmField
    @BindView(R.id.story_description_input_pan)
    var storyDescriptionInputPanView: View? = null

    /**
     * Made visible only by imageChange, when resetting the first image's tags reports a reset. It
     * is hidden again when the brand or product selection is replaced or a tag-edit result
     * arrives.
     */
    @BindView(R.id.story_cover_image_hint)
    lateinit var publishStoryCoverImageHintText: HSTextView

    /**
     * Set only in onCreate. When non-null, the screen is re-editing this story: it is passed to
     * publishStory, and a non-empty id skips the draft prompt on back.
     */
    private var storyExtra: Story? = null
    private var storyDraftExtra: StoryDraft? = null

    /**
     * Key into IntentLargeDataCache. The entry stays while the activity is only changing
     * configuration and is removed in onDestroy otherwise.
     */
    private val largeCacheKey: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.LARGE_CACHE_KEY")
    /**
     * Read only when neither a story nor a draft was handed over, to seed images and their brand
     * and product tags.
     */
    private val attachFileBeanListExtra: ArrayList<AttachFileBean>? by extraDelegate("AttachFileBeanList")
    private val topicExtra: Topic? by extraDelegate("com.zalnolix.android.app.IntentExtra.TOPIC")
    /**
     * Passed through to publishStory unchanged.
     */
    private val storySceneExtra: StoryScene? by extraDelegate("StoryScene")

    /**
     * The one running image download. Starting another cancels it, and so does onDestroyView.
     */
    private var downLoadFileJob: Job? = null
    /**
     * After the first draft save, pressing back saves again silently instead of asking.
     */
    private var hasSaveDraft = false
    /**
     * Last keyboard state seen by onGlobalLayoutListener, so the input bar is shown or hidden only
     * when that state flips and not on every layout pass.
     */
    private var keyboardShow = false

    /**
     * Topic-creation calls still pending. Both presenter callbacks decrement it, and publishing
     * starts at zero. Example: two new topics set it to 2, and one success plus one failure bring
     * it to 0.
     */
    private var createTopicNum = 0

    private val latestTopicViewModel by lazy { getViewModel(LatestTopicViewModel::class.java) }
    private val createStoryTopicPresenter by lazy { CreateStoryTopicPresenter(lifecycle as LifecycleRegistry, this) }
    /**
     * Topics sent with the story. publishStory clears it on each tap, refills it with topics that
     * already have an id, and the creation callback appends each newly created topic.
     */
    private var selectTopicList: MutableList<Topic> = ArrayList()

    /**
     * All five view controls are bound to the root view at the start of initComponent, before any
     * of them receives data.
     */
    private val storyBrandViewControl by lazy { getViewModel(StoryBrandViewControl::class.java) }
    private val storyProductViewControl by lazy { getViewModel(StoryProductViewControl::class.java) }
    private val storyTopicViewControl by lazy { getViewModel(StoryTopicViewControl::class.java) }
    private val storyImageViewControl by lazy { getViewModel(StoryImageViewControl::class.java) }
    private val publishStoryViewControl by lazy { getViewModel(PublishStoryViewControl::class.java) }

    companion object {
        const val TAG = "PublishStoryTag"
        const val MAX_BRAND_COUNT = 5
        const val MAX_PRODUCT_COUNT = 5

        fun storyLogV(message: String) {
            LoggerManager.verbose(TAG, message)
        }

        fun storyLogD(message: String) {
            LoggerManager.debug(TAG, message)
        }

        fun storyLogE(message: String) {
            LoggerManager.error(TAG, message)
        }

        /**
         * A String receiver compiles to the same JVM signature as the matching String-parameter
         * function above, so each extension needs its own JvmName to avoid a clash.
         */
        @JvmName("storyLogVOf") fun String.storyLogV() = storyLogV(this)
        @JvmName("storyLogDOf") fun String.storyLogD() = storyLogD(this)
        @JvmName("storyLogEOf") fun String.storyLogE() = storyLogE(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_publish_story
    }

    /**
     * Wires the image control's callbacks back to this fragment; onDestroyView sets them to null
     * again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("\u53d1\u5e03\u7b14\u8bb0")
        SHTracking("view_story_edit_page", true).send()

        setNavigationIcon("back")

        storyImageViewControl.storyImageCallback = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cache entry is kept until the screen is destroyed for good (see onDestroy), so a
        // recreated screen reads it again. Only a Story (re-editing a published story) or a
        // StoryDraft is used; any other type is ignored.
        if (!TextUtils.isEmpty(largeCacheKey)) {
            val largeDataObject = IntentLargeDataCache.getLargeData(largeCacheKey ?: "")
            if (largeDataObject is Story) {
                storyExtra = largeDataObject
            }

            if (largeDataObject is StoryDraft) {
                storyDraftExtra = largeDataObject
                LoggerManager.verbose("InitDraft", GsonManager.getGson().toJson(storyDraftExtra))
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The order matters. The controls are bound first, then listeners and upload callbacks are
     * registered, then data is loaded from the draft, the story or the extras, and only then is
     * product tag visibility decided from the loaded files.
     */
    override fun initComponent() {
        super.initComponent()

        storyImageViewControl.bindView(requireView())
        storyBrandViewControl.bindView(requireView())
        storyProductViewControl.bindView(requireView())
        storyTopicViewControl.bindView(requireView())
        publishStoryViewControl.bindView(requireView())

        // The preselected topic is added before initDraftData and initStoryData run.
        if (topicExtra != null) {
            storyTopicViewControl.addSelectTopic(topicExtra!!)
        }

        publishStoryTitle.addTextChangedListener(titleTextWatcher)
        publishStoryDescription.addTextChangedListener(descriptionTextWatcher)
        // Typing "@" opens the user picker with the mentions already in the text. The chosen user
        // comes back as a StoryAtUserEvent and is added by onStoryAtUserEvent.
        publishStoryDescription.setOnMentionInputListener(object : MentionAtEditText.OnMentionInputListener {
            override fun onMentionCharacterInput(s: String?) {
                if (TextUtils.equals(s, "@")) {
                    AtObjectHelper.toAtUser(publishStoryDescription.getAtObjectList(), true)
                }
            }

        })
        // Consume the enter key so the description does not take a line break from the keyboard action
        publishStoryDescription.setOnEditorActionListener(TextView.OnEditorActionListener { _, _, event ->
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
        })

        ViewUtils.editTextVerticalScroll(publishStoryTitle)
        ViewUtils.editTextVerticalScroll(publishStoryDescription)

        // Upload progress, success and failure reach this fragment by file path and are forwarded
        // to the image control. The registration is undone in onDestroyView.
        UploadFileManager.register(this)

        // Files picked in the media picker are added to the image control; an empty selection is
        // ignored.
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                if (!selectFilePaths.isEmpty()) {
                    storyImageViewControl.updateAttachFiles(selectFilePaths)
                }
            }
        })

        initDraftData()
        initStoryData()

        // Fresh story path. Tags from every attach file are merged into maps keyed by content_id,
        // so a brand tagged on several images is selected once, and for the same id the tag from
        // the later file wins.
        if (storyExtra == null && storyDraftExtra == null) {
            val attachFileBeanList = attachFileBeanListExtra ?: arrayListOf()
            if (!attachFileBeanList.isEmpty()) {
                val brandMap: HashMap<String, StoryImageTag> = HashMap()
                val productMap: HashMap<String, StoryImageTag> = HashMap()

                attachFileBeanList.forEach { attachFileBean ->
                    attachFileBean.brandTags.forEach { storyImageTag ->
                        brandMap[storyImageTag.content_id] = storyImageTag
                    }

                    attachFileBean.productTags.forEach { storyImageTag ->
                        productMap[storyImageTag.content_id] = storyImageTag
                    }
                }

                updateStoryBrand(brandMap)
                updateStoryProduct(productMap)

                storyImageViewControl.updateAttachFileBeanList(attachFileBeanList)
            }

            // Caps the title at 20 characters, matching the "/20" counter. Only this fresh-story
            // path sets the cap.
            publishStoryTitle.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(20))
        }

        // Watches every layout pass of the window to follow the keyboard; it is removed in
        // onDestroyView.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)

        // Focus alone also toggles the input bar, so it appears even before the keyboard layout
        // pass runs.
        publishStoryDescription.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                storyDescriptionInputPanView?.visibility = View.VISIBLE
            } else {
                storyDescriptionInputPanView?.visibility = View.GONE
            }
        }

        if (storyImageViewControl.isAllVideo()) {
            productTagGroup?.visibility = View.GONE
        } else {
            if (UserAccountManager.isAuthenticated() && UserAccountManager.getUserInfo().isSupportPublishProductTagWhiteUser()) {
                productTagGroup?.visibility = View.VISIBLE
            } else {
                productTagGroup?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        latestTopicViewModel.updateLatestTopic()
    }

    /**
     * Assumes the input bar exists and sits in a ConstraintLayout. Reassigning layoutParams is
     * what applies the new margin.
     */
    private fun setKeyboardMarginBottom(number: Int) {
        (storyDescriptionInputPanView?.layoutParams as ConstraintLayout.LayoutParams).let {
            it.bottomMargin = number
            storyDescriptionInputPanView?.layoutParams = it
        }
    }

    /**
     * Runs on each global layout while the activity exists. The visible frame gives the area the
     * keyboard leaves uncovered. decor height minus frame.bottom is everything covering the
     * bottom, and subtracting the real navigation bar height leaves the keyboard alone. Example:
     * decor 2400, frame bottom 1500, bar 120 gives a margin of 780.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        activity?.run {
            if (publishStoryDescription.hasFocus()) {
                var frame = Rect()
                requireActivity().window.decorView.getWindowVisibleDisplayFrame(frame)
                val displayHeight = frame.height()
                val navigationBarHeight = requireActivity().window.decorView.height - frame.bottom

                setKeyboardMarginBottom(navigationBarHeight - requireActivity().getNavigationBarHeight())

                // The keyboard counts as open when the visible height is under 80% of the window.
                // Example: a frame height of 1400 over 2400 is 0.58, so the keyboard is open.
                val keyboardShow = displayHeight / (window.decorView.height * 1.0f) < 0.8
                if (keyboardShow != this@PublishStoryFragment.keyboardShow) {
                    if (keyboardShow) {
                        storyDescriptionInputPanView?.visibility = View.VISIBLE
                    } else {
                        storyDescriptionInputPanView?.visibility = View.GONE
                    }
                    this@PublishStoryFragment.keyboardShow = keyboardShow
                }
            } else {
                storyDescriptionInputPanView?.visibility = View.GONE
            }
        }
    }

    /**
     * The three upload callbacks are relayed unchanged to the image control, which matches them to
     * attach files by path.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        storyImageViewControl.baseUploadFileSuccess(filePath, fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        storyImageViewControl.baseUploadFileFailure(errorCode, filePath)
    }

    override fun uploadFileProgress(filePath: String, percent: Double) {
        storyImageViewControl.baseUploadFileProgress(filePath, percent)
    }

    /**
     * Guarded by checkClick so repeated taps are dropped. Selected topics are split by whether
     * they have an id. Ones with an id go straight into selectTopicList and the recent-topic list.
     * Ones without an id are created first, and publishing waits for every creation callback.
     */
    @OnClick(R.id.publish_story_btn)
    fun publishStory() {
        if (!ViewUtils.checkClick(R.id.publish_story_btn)) {
            return
        }

        selectTopicList.clear()

        val actSelectTopicList = storyTopicViewControl.getSelectTopicList()
        val createTopicList: MutableList<Topic> = ArrayList()
        actSelectTopicList.forEach {
            if (TextUtils.isEmpty(it.id)) {
                createTopicList.add(it)
            } else {
                selectTopicList.add(it)
                latestTopicViewModel.insertLatestTopic(it)
            }
        }

        if (createTopicList.size > 0) {
            createTopicNum = createTopicList.size
            for (topic in createTopicList) {
                createStoryTopicPresenter.createStoryTopic(topic.name!!)
            }
        } else {
            loadPublishStory()
        }
    }

    /**
     * Each created topic joins the published list and the recent list. The last pending callback
     * triggers publishing.
     */
    override fun onCreateStoryTopicSuccess(topic: Topic) {
        createTopicNum--
        latestTopicViewModel.insertLatestTopic(topic)
        selectTopicList.add(topic)
        if (createTopicNum == 0) {
            loadPublishStory()
        }
    }

    /**
     * A failed topic is left out of the story, but the count still drops so publishing goes ahead
     * with the rest. Example: two new topics where one fails publish with only the other.
     */
    override fun onCreateStoryTopicFailure(message: String) {
        createTopicNum--
        if (createTopicNum == 0) {
            loadPublishStory()
        }
    }

    /**
     * Gathers the current state from the views and controls. The "video_story" tag is sent when
     * any attach file is a video and null otherwise. storyExtra is passed so the control can tell
     * a re-edit from a new story.
     */
    private fun loadPublishStory() {
        val title = publishStoryTitle.text.toString()
        val description = publishStoryDescription.text.toString()
        val brands: ArrayList<Brand> = storyBrandViewControl.brandSelectList
        val productList: ArrayList<Product> = storyProductViewControl.productSelectList
        val attachFileBeanList: ArrayList<AttachFileBean> = storyImageViewControl.getAttachFileBeans()
        val atObjectList = publishStoryDescription.getAtObjectList()
        val selectTopicList = this@PublishStoryFragment.selectTopicList
        val tags = if (storyImageViewControl.isFileHasVideo()) {
            "video_story"
        } else {
            null
        }
        publishStoryViewControl.publishStory(
                storyExtra, title, description, atObjectList, brands, productList, attachFileBeanList, selectTopicList, storySceneExtra, tags
        )
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)

        // Only event code 0 closes the screen; other codes are handled by super alone.
        if (eventCode == 0) {
            showContent()
            activity?.finish()
        }
    }

    /**
     * Fills the form from a published story being re-edited. Brand and topic failures are only
     * logged, so the rest of the story still loads.
     */
    private fun initStoryData() {
        if (storyExtra == null) {
            SHTracking("story_edit_content_pv").send()
            return
        } else {
            SHTracking("story_reedit_content_pv").send()
        }

        publishStoryTitle.setText(storyExtra!!.title.toString())
        val atObjectList = storyExtra!!.supportDescriptionAtObjects ?: arrayListOf()
        publishStoryDescription.setAtText(atObjectList, storyExtra!!.description.toString())
        try {
            storyBrandViewControl.updateSelectBrands(storyExtra!!.brands ?: arrayListOf())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            storyTopicViewControl.updateSelectTopics(storyExtra!!.topics ?: arrayListOf())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val attachFileList = ArrayList<AttachFileBean>()
        val productList = ArrayList<Product>()

        val images = storyExtra!!.images ?: arrayListOf()

        // Each image's product tags are collected even when the image has no URL key. Only images
        // with a non-empty key become attach files.
        images.forEachIndexed { position, image ->
            val storyImageTagList = arrayListOf<StoryImageTag>()
            storyImageTagList.addAll(image.getTagInfoList_2())

            if (image.hasProductTag()) {
                image.tagProductList.forEach {
                    it.toProduct().also { product ->
                        val title = it.brand ?: it.title
                        product.title = title
                        productList.add(product)
                    }
                }
            }

            val imageUrlKey = storyExtra!!.getImageUrlKey(position) ?: ""
            if (!TextUtils.isEmpty(imageUrlKey)) {
                val attachFileBean = AttachFileBean(
                        "", imageUrlKey,
                        image.imageOrVideoBigUrlSource()
                )
                // file type 3 is video, 1 is image
                attachFileBean.fileType = if (image.isVideo()) {
                    3
                } else {
                    1
                }
                val imageWidth = storyExtra!!.imageWidth(position)
                val imageHeight = storyExtra!!.imageHeight(position)
                attachFileBean.width = imageWidth
                attachFileBean.height = imageHeight

                attachFileBean.imageUrlFormat = image.imageinfo?.format ?: ""

                attachFileList.add(attachFileBean)
                attachFileBean.imageTags = storyImageTagList
                // Called on every pass with the list so far, so the last call carries every image
                // with a key.
                storyImageViewControl.fillAttachFileBeans(attachFileList)
            }
        }

        // Products are set once, after all images are read.
        storyProductViewControl.updateSelectProducts(productList)
    }

    /**
     * Draft fields are stored as JSON strings and decoded one by one. A field that fails to decode
     * is logged and left unset, and the others still load. Brands, products, topics and images are
     * skipped when their string is empty.
     */
    private fun initDraftData() {
        if (storyDraftExtra == null) {
            return
        }

        publishStoryTitle.setText(storyDraftExtra?.title.toString())
        try {
            val atObjectList: ArrayList<AtObject> = GsonManager.getGson().fromJson<ArrayList<AtObject>>(storyDraftExtra?.description_tags
                    ?: "", object : TypeToken<ArrayList<AtObject>>() {}.type)
            publishStoryDescription.setAtText(atObjectList, storyDraftExtra?.description.toString())
        } catch (e: Exception) {
            e.printStackTrace()
            publishStoryDescription.setAtText(arrayListOf(), storyDraftExtra?.description.toString())
        }
        if (!TextUtils.isEmpty(storyDraftExtra?.brands)) {
            try {
                val brandsData: ArrayList<Brand> = GsonManager.getGson().fromJson<ArrayList<Brand>>(storyDraftExtra?.brands
                        ?: "", object : TypeToken<ArrayList<Brand>>() {}.type)
                storyBrandViewControl.updateSelectBrands(brandsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(storyDraftExtra?.products)) {
            try {
                val productsData: ArrayList<Product> = GsonManager.getGson().fromJson<ArrayList<Product>>(storyDraftExtra?.products
                        ?: "", object : TypeToken<ArrayList<Product>>() {}.type)
                storyProductViewControl.updateSelectProducts(productsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(storyDraftExtra?.topics)) {
            try {
                val topicsData: ArrayList<Topic> = GsonManager.getGson().fromJson<ArrayList<Topic>>(storyDraftExtra?.topics
                        ?: "", object : TypeToken<ArrayList<Topic>>() {}.type)
                storyTopicViewControl.updateSelectTopics(topicsData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (!TextUtils.isEmpty(storyDraftExtra?.images)) {
            try {
                val attachFileBeans: ArrayList<AttachFileBean> = GsonManager.getGson().fromJson<ArrayList<AttachFileBean>>(storyDraftExtra?.images
                        ?: "", object : TypeToken<ArrayList<AttachFileBean>>() {}.type)
                // The decoded list is both shown and stored as the control's attach file list.
                storyImageViewControl.fillAttachFileBeans(attachFileBeans)
                storyImageViewControl.attachFileBeans = attachFileBeans
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @OnClick(R.id.story_description_input_done)
    fun storyDescriptionInputDone() {
        KeyBoardUtils.closeKeyBoard(publishStoryDescription)
    }

    @OnClick(R.id.story_description_input_at_friend)
    fun storyDescriptionInputAtFriend() {
        // Same picker as typing "@", opened with false instead of true as its second argument.
        AtObjectHelper.toAtUser(publishStoryDescription.getAtObjectList(), false)
    }

    @OnClick(R.id.story_brand)
    fun selectBrand() {
        toEditImage(0)
    }

    @OnClick(R.id.story_product)
    fun selectProduct() {
        toEditImage(1)
    }

    /**
     * type 0 is brand and 1 is product. With no files, the photo picker opens for up to 9 files
     * without crop. With only videos, the brand or product list page opens for the first file.
     * Otherwise the image tag editor opens on the first image with request code 101, and its
     * result is handled in onActivityResult.
     */
    private fun toEditImage(type: Int) {
        if (storyImageViewControl.getAttachFileBeans().size == 0) {
            addImageCallback(9, false, arrayListOf())
        } else if (storyImageViewControl.isAllVideo()) {
            when (type) {
                0 -> {
                    WhaleRouter.build("/activity/story/brand/list")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/story/brand/list")
                            .withInt("AttachFilePosition", 0)
                            .withSerializable("AttachFileBeanList", storyImageViewControl.getAttachFileBeans())
                            .withSerializable("BrandList", storyBrandViewControl.brandSelectList)
                            .withBoolean("isAllVideo", true)
                            .navigate()
                }
                1 -> {
                    // The product list page is opened after a blurred screenshot of this screen is
                    // generated.
                    ScreenShotImageHelper.generateScreenBlurBg(requireActivity())
                    WhaleRouter.build("/activity/story/product/list")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                                    "/fragment/story/product/list")
                            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                            .withInt("AttachFilePosition", 0)
                            .withBoolean("com.zalnolix.android.app.IntentExtra.fitsSystemWindow", true)
                            .withSerializable("AttachFileBeanList", storyImageViewControl.getAttachFileBeans())
                            .withSerializable("ProductList", storyProductViewControl.productSelectList)
                            .navigate()
                }
            }
        } else {
            WhaleRouter.build("/activity/image/tag/edit")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/image/tag/edit")
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .withInt("Position", 0)
                    .withBoolean("FromPublishStoryPage", true)
                    .withSerializable("ProductList", storyProductViewControl.productSelectList)
                    .withSerializable("BrandList", storyBrandViewControl.brandSelectList)
                    .withSerializable("AttachFileBeanList", storyImageViewControl.getAttachFileBeans())
                    .withRequestCode(101)
                    .navigate(activity)
        }
    }

    @OnClick(R.id.save_story_draft)
    fun saveStoryDraftBtn() {
        SHTracking("click_save_story_draft").send()
        DialogUtils.showDialog(requireActivity(), "是否保存草稿", "确认", "取消", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            saveStoryDraft(true)
        }, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
    }

    /**
     * Undoes the registrations from initComponent and onActivityCreated, so no upload, layout or
     * text callback reaches a destroyed view.
     */
    override fun onDestroyView() {
        downLoadFileJob?.cancel()
        publishStoryTitle?.removeTextChangedListener(titleTextWatcher)
        publishStoryDescription?.removeTextChangedListener(descriptionTextWatcher)
        storyImageViewControl?.storyImageCallback = null
        UploadFileManager.unregister(this)
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // During a configuration change the cached entry is kept, so the recreated fragment can
        // read it again in onCreate.
        if (activity?.isChangingConfigurations != true) {
            largeCacheKey?.let { IntentLargeDataCache.removeLargeData(it) }
        }
        super.onDestroy()
    }

    /**
     * Re-editing a published story (non-empty id) never touches drafts. Otherwise, when anything
     * has been entered, the first back press asks about saving and returns false. Once a draft has
     * been saved, back saves again without asking and falls through to super.
     */
    override fun onBackPressed(): Boolean {
        if (!TextUtils.isEmpty(storyExtra?.id)) {
            return super.onBackPressed()
        } else {
            val title = publishStoryTitle.text.toString().trim()
            val description = publishStoryDescription.text.toString().trim()
            val attachFileBeanList: ArrayList<AttachFileBean> = storyImageViewControl.getAttachFileBeans()
            val brands: ArrayList<Brand> = storyBrandViewControl.brandSelectList
            val productList: ArrayList<Product> = storyProductViewControl.productSelectList
            val storyTopicList: List<Topic> = storyTopicViewControl.getSelectTopicList()
            if (!TextUtils.isEmpty(title) || !TextUtils.isEmpty(description) ||
                    attachFileBeanList.size != 0 || brands.size != 0 || productList.size != 0 || storyTopicList.size != 0) {
                if (!hasSaveDraft) {
                    DialogUtils.showDialog(requireActivity(), "是否保存草稿", "确认", "取消", DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        saveStoryDraft(true)
                        activity?.finish()
                        return@OnClickListener
                    }, DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        // Declining clears the stored draft data through deleteData before
                        // finishing.
                        ZalnoLixDatabase.getInstance().storyDataDao.deleteData()
                        activity?.finish()
                        return@OnClickListener
                    })
                    return false
                } else {
                    saveStoryDraft(false)
                }
            }
            return super.onBackPressed()
        }
    }

    /**
     * Writes the full current state for the signed-in user. Empty brand, product and topic lists
     * are stored as "" so initDraftData skips them. Images are always stored as JSON, even when
     * the list is empty. Sets hasSaveDraft so later back presses save silently.
     */
    private fun saveStoryDraft(showMessage: Boolean) {
        val userId = UserAccountManager.getUserInfo().id.toString()
        val attachFileBeans: ArrayList<AttachFileBean> = storyImageViewControl.getAttachFileBeans()
        val attachFileBeansJson = GsonManager.getGson().toJson(attachFileBeans)
        val storyDraft = StoryDraft()
        storyDraft.userId = userId
        storyDraft.title = publishStoryTitle.text.toString()
        storyDraft.description = publishStoryDescription.text.toString()
        storyDraft.description_tags = GsonManager.getGson().toJson(publishStoryDescription.getAtObjectList())
        storyDraft.images = attachFileBeansJson
        if (storyBrandViewControl.brandSelectList.size > 0) {
            storyDraft.brands = GsonManager.getGson().toJson(storyBrandViewControl.brandSelectList)
        } else {
            storyDraft.brands = ""
        }
        if (storyProductViewControl.productSelectList.size > 0) {
            storyDraft.products = GsonManager.getGson().toJson(storyProductViewControl.productSelectList)
        } else {
            storyDraft.products = ""
        }
        if (storyTopicViewControl.getSelectTopicList().size > 0) {
            storyDraft.topics = GsonManager.getGson().toJson(storyTopicViewControl.getSelectTopicList())
        } else {
            storyDraft.topics = ""
        }
        LoggerManager.verbose("SaveDraft", GsonManager.getGson().toJson(storyDraft))
        ZalnoLixDatabase.getInstance().storyDataDao.saveData(storyDraft)

        hasSaveDraft = true

        if (showMessage) {
            customToastTopMessage("保存成功")
        }
    }

    /**
     * Shows "N/20" and turns red above 20. Only re-edits and drafts can pass 20, since the input
     * cap is set only for fresh stories. Example: 23 characters shows "23/20" in red.
     */
    private val titleTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val inputLength = p0?.length ?: 0
            publishStoryTitleNumberText.text = "$inputLength/20"
            if (inputLength > 20) {
                publishStoryTitleNumberText.setTextColor(Color.parseColor("#FF6C6C"))
            } else {
                publishStoryTitleNumberText.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    /**
     * Shows "N/1000" with no colour change.
     */
    private val descriptionTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun afterTextChanged(p0: Editable?) {
            val inputLength = p0?.length ?: 0
            publishStoryDescriptionNumberText.text = "$inputLength/1000"
        }
    }

    /**
     * Builds brands from the tag map and compares comma-joined ids in order with the current
     * selection. Only a difference replaces the selection. Example: tags a and b give "a,b,", a
     * selection of a gives "a,", so the selection becomes a and b. The same ids in another order
     * also count as a change.
     */
    private fun updateStoryBrand(storyImageTagMap: HashMap<String, StoryImageTag>) {
        val storyImageBrandList = ArrayList<Brand>()
        storyImageTagMap.values.forEach {
            val brand = Brand(it.content_id, it.tagName)
            storyImageBrandList.add(brand)
        }

        val storyImageBrandListString = StringBuilder()
        storyImageBrandList.forEach {
            storyImageBrandListString.append(it.id + ",")
        }

        val brandSelectListString = StringBuilder()
        storyBrandViewControl.brandSelectList.forEach {
            brandSelectListString.append(it.id + ",")
        }

        if (!TextUtils.equals(storyImageBrandListString.toString(), brandSelectListString.toString())) {
            diffBrandChange(storyImageBrandList)
        }
    }

    /**
     * Same comparison as updateStoryProduct's brand counterpart, with ids parsed as Int. A
     * non-numeric content_id becomes product id 0.
     */
    private fun updateStoryProduct(storyImageTagMap: HashMap<String, StoryImageTag>) {
        val storyImageProductList = ArrayList<Product>()
        storyImageTagMap.values.forEach {
            val product = Product(it.content_id.toIntOrNull() ?: 0)
            product.title = it.tagName
            storyImageProductList.add(product)
        }

        val storyImageProductListString = StringBuilder()
        storyImageProductList.forEach {
            storyImageProductListString.append(it.id.toString() + ",")
        }

        val brandSelectListString = StringBuilder()
        storyProductViewControl.productSelectList.forEach {
            brandSelectListString.append(it.id.toString() + ",")
        }

        if (!TextUtils.equals(storyImageProductListString.toString(), brandSelectListString.toString())) {
            diffProductChange(storyImageProductList)
        }
    }

    /**
     * Hides the cover hint and hands a copy of the list to the product control.
     */
    private fun diffProductChange(productList: ArrayList<Product>) {
        publishStoryCoverImageHintText.visibility = View.GONE
        val listData: ArrayList<Product> = ArrayList()
        productList.forEach {
            listData.add(it)
        }
        storyProductViewControl.updateSelectProducts(listData)
    }

    /**
     * Hides the cover hint and hands a copy of the list to the brand control.
     */
    private fun diffBrandChange(brandList: ArrayList<Brand>) {
        publishStoryCoverImageHintText.visibility = View.GONE
        val listData: ArrayList<Brand> = ArrayList()
        val brandList2 = HashMap<String?, Boolean>()
        brandList.forEach {
            brandList2[it.id] = true
            listData.add(it)
        }

        storyBrandViewControl.updateSelectBrands(listData)
    }

    /**
     * GIF publishing is allowed only when the user's beta qualifications say so, and is false when
     * they are absent.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        SHTracking("story_select_photo_pv").send()

        getPhoto(
            limitNumber, needCrop, selectFilePaths, false, "",
            UserAccountManager.getUserInfo().beta_qualifications?.stories_gif_publish
                ?: false,
            false, true
        )
    }

    /**
     * Rebuilds brand and product selections from every tag-edited file the same way initComponent
     * does. It then merges each file into the current list and checks upload status again, since
     * merging can clear upload info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryImageTagChangeChooseEvent(event: StoryImageTagChangeChooseEvent) {
        val storyImageBrandMap = HashMap<String, StoryImageTag>()
        val productBrandMap = HashMap<String, StoryImageTag>()
        event.storyImageAttachList?.forEach { attachFileBean ->
            attachFileBean.brandTags.forEach { storyImageTag ->
                storyImageBrandMap[storyImageTag.content_id] = storyImageTag
            }

            attachFileBean.productTags.forEach { storyImageTag ->
                productBrandMap[storyImageTag.content_id] = storyImageTag
            }
        }

        updateStoryBrand(storyImageBrandMap)
        updateStoryProduct(productBrandMap)

        event.storyImageAttachList?.forEach { attachFile ->
            mergeAttachFile(attachFile)
        }

        storyImageViewControl.checkUploadStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryAtUserEvent(event: StoryAtUserEvent) {
        publishStoryDescription.addUser(event.user, event.formInputEvent)
    }

    /**
     * Ignored once destroy() reports the fragment is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryBrandChooseEvent(event: StoryBrandChooseEvent) {
        if (destroy()) {
            return
        }

        storyBrandViewControl.updateSelectBrands(event.brandList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryProductChooseEvent(event: StoryProductChooseEvent) {
        if (destroy()) {
            return
        }

        storyProductViewControl.updateSelectProducts(event.productList)
    }

    /**
     * Request code 101 comes from the image tag editor. Its AttachFileBean extra holds a list,
     * which is merged file by file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && requestCode == 101) {
            if (data != null && data.hasExtra("AttachFileBean")) {
                val attachFileList: ArrayList<AttachFileBean> = data.getSerializableExtra("AttachFileBean") as ArrayList<AttachFileBean>
                attachFileList.forEach { attachFile ->
                    mergeAttachFile(attachFile)
                }

                storyImageViewControl.checkUploadStatus()

                publishStoryCoverImageHintText.visibility = View.GONE
            }
        }
    }

    /**
     * Copies tags and selectPosition onto every existing file that equalsAttachFileBean matches. A
     * video takes only the new ratio. An image whose ratio or crop option changed (crop options
     * are compared by toString) has its upload info cleared so it is uploaded again. Example: a
     * ratio change from 1.0 to 0.75 clears the upload info.
     */
    private fun mergeAttachFile(newAttachFile: AttachFileBean) {
        val attachFileBeans: ArrayList<AttachFileBean> = storyImageViewControl.getAttachFileBeans()
        attachFileBeans.forEach { oldAttachFile ->
            if (oldAttachFile.equalsAttachFileBean(newAttachFile)) {
                oldAttachFile.imageTags = newAttachFile.imageTags
                oldAttachFile.selectPosition = newAttachFile.selectPosition

                val oldTargetDimensionRatioValue = oldAttachFile.targetDimensionRatioValue
                val oldUCropOption = oldAttachFile.uCropOption
                val newTargetDimensionRatioValue = newAttachFile.targetDimensionRatioValue
                val newUCropOption = newAttachFile.uCropOption

                if (oldAttachFile.isVideo()) {
                    oldAttachFile.targetDimensionRatioValue = newTargetDimensionRatioValue
                } else {
                    if (oldTargetDimensionRatioValue != newTargetDimensionRatioValue ||
                        !TextUtils.equals(oldUCropOption.toString(), newUCropOption.toString())
                    ) {
                        storyLogD("--------重新上传图片--------")

                        oldAttachFile.clearUploadInfo()

                        oldAttachFile.targetDimensionRatioValue = newAttachFile.targetDimensionRatioValue
                        oldAttachFile.uCropOption = newAttachFile.uCropOption
                    }
                }
            }
        }
    }

    /**
     * Opens the tag editor at the tapped position, and its result arrives through onActivityResult
     * with request code 101.
     */
    override fun toImageTagPage(position: Int) {
        SHTracking("story_publish_add_user_tag_click").add("photo_no", position).send()
        WhaleRouter.build("/activity/image/tag/edit")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/image/tag/edit")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withInt("Position", position)
                .withBoolean("FromPublishStoryPage", true)
                .withSerializable("BrandList", storyBrandViewControl.brandSelectList)
                .withSerializable("ProductList", storyProductViewControl.productSelectList)
                .withSerializable("AttachFileBeanList", storyImageViewControl.getAttachFileBeans())
                .withSerializable("isAllVideo", storyImageViewControl.isAllVideo())
                .withRequestCode(101)
                .navigate(activity)
    }

    /**
     * A change at position 0 with files still present resets all tags, and the cover hint appears
     * if that reset changed anything. Brand selection is then rebuilt from every file's brand
     * tags; products are not recomputed here.
     */
    override fun imageChange(position: Int) {
        if (position == 0 && storyImageViewControl.getAttachFileBeans().size > 0) {
            val reset = storyImageViewControl.resetAllTag()
            if (reset) {
                publishStoryCoverImageHintText.visibility = View.VISIBLE
            }
        }

        val storyImageBrandMap = HashMap<String, StoryImageTag>()

        storyImageViewControl.getAttachFileBeans()?.forEach { attachFileBean ->
            attachFileBean.brandTags.forEach { storyImageTag ->
                storyImageBrandMap[storyImageTag.content_id] = storyImageTag
            }
        }

        updateStoryBrand(storyImageBrandMap)
    }

    /**
     * The cache file name comes from the image URL plus ".png", so the same URL always maps to the
     * same file and a file already present is reused.
     */
    override fun downImageAttachFile(attachFileBean: AttachFileBean) {
        val fileName = attachFileBean.fileImageUrl
        val urlContrainFileName = FileUtils.getUrlContrainFileName(fileName)
        val nameSuffix = ".png"
        val dirs = File(SDCardManager.getCachePath())
        dirs.mkdirs()
        val targetFile = File("${dirs.absolutePath}${File.separator}${urlContrainFileName}$nameSuffix")
        downloadImageFile(attachFileBean, targetFile)
    }

    /**
     * Shows cover loading. An existing file is used at once. Otherwise the previous job is
     * cancelled and the URL is copied to the file on the IO dispatcher, with filePath set only
     * after the copy finishes. A null URL becomes "", which the URL constructor rejects, so that
     * case goes to the failure path.
     */
    private fun downloadImageFile(attachFileBean: AttachFileBean, targetFile: File) {
        if (destroy()) {
            return
        }
        showCoverLoading(true)

        if (targetFile.exists()) {
            attachFileBean.filePath = targetFile.absolutePath
            downLoadFileSuccess()
        } else {
            downLoadFileJob?.cancel()
            downLoadFileJob = GlobalScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        URL(attachFileBean.fileImageUrl ?: "").openStream().use { input ->
                            targetFile.outputStream().use { output -> input.copyTo(output) }
                        }
                    }
                    attachFileBean.filePath = targetFile.absolutePath
                    withContext(Dispatchers.Main) {
                        this@PublishStoryFragment.downLoadFileSuccess()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // a partial file must not be taken for a finished download next time
                    targetFile.delete()
                    withContext(Dispatchers.Main) {
                        this@PublishStoryFragment.downLoadFileFailure()
                    }
                }
            }
        }
    }

    /**
     * Success and failure both check upload status again; the image control decides what to show
     * from the file's state.
     */
    fun downLoadFileSuccess() {
        storyImageViewControl.checkUploadStatus()
    }

    fun downLoadFileFailure() {
        storyImageViewControl.checkUploadStatus()
    }
}
