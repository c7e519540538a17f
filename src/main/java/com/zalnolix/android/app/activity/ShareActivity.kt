/*
 * Shows a bottom share sheet over a routed fragment page, and sends content to WeChat, copies its
 * link, or saves a share image to storage. Intent extras and whether WeChat is installed decide
 * which channel buttons are visible. A loading state covers the sheet until resourceReady supplies
 * the link, thumbnail and card view, and sets isReady. Most channel handlers return early while
 * those values are missing. Once shareForCreateBitmap sets isShareCard, the channel buttons render
 * the card view to a bitmap instead of sending a link. Saving runs through a permission request to
 * onPermissionGrant, which writes the file on the IO dispatcher and then scans it.
 */
package com.zalnolix.android.app.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.router.activitySlideBottomInAnimal
import com.zalnolix.android.app.wxapi.WeiXinApi
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ShareData
import com.zalnolix.android.data.Story
import com.zalnolix.android.data.Topic
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.WeiXinShareEvent
import com.zalnolix.android.extensions.addRouterFragment
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.setStatusBarColor
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.SystemPushNoticeManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.ClipboardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.media.BitmapTools
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.util.FileUtils
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zalnolix.android.extensions.destroy as destroyed

/**
 * Implements the listener callbacks resourceReady and resourceFailure, which hand this activity
 * the share link, thumbnail bitmap and card view, or close the sheet.
 */
class ShareActivity : BaseActivity(), ShareResourceTakListener {

    /**
     * The Story, Product, User and Topic extras make isShareAppInnerContent true. Where several
     * are present, the first in a fixed check order wins for WeChat titles, tracking types and
     * saved file names.
     */
    private val productExtra: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")

    private val storyExtra: Story? by extraDelegate("com.zalnolix.android.app.IntentExtra.STORY")

    /**
     * Like the other Boolean extras here, this is false when the intent does not carry it.
     */
    private val isSupportSaveBitmap: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_SAVE_BITMAP", false)

    private val isSupportPublish: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.IS_SUPPORT_PUBLISH", false)

    private val isShowShareTips: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.IS_SHOW_SHARE_TIPS", false)

    private val isSupportPublishStory: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.IS_SHOW_PUBLISH_STORY", false)

    private val isSupportForward: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.IS_SHOW_FORWARD", false)

    /**
     * When true, initComponent clicks the create-card button itself, so the sheet opens straight
     * into card mode.
     */
    private val isCreateShareImage: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.IS_CREATE_SHARE_IMAGE", false)

    /**
     * A nullable flag that each reader treats as false when absent. When true, channel clicks on a
     * story send channel tracking, and onDestroy checks the push notice permission.
     */
    private val objectCreateEventExtra: Boolean? by extraDelegate("ObjectCreateEvent")

    private val topicExtra: Topic? by extraDelegate("com.zalnolix.android.app.IntentExtra.TOPIC")

    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")

    /**
     * A non-null ShareData changes the status bar colour and ties the link button to webUrl. It
     * also routes WeChat shares through wxMiniPath or webUrl, and makes resourceReady copy the
     * page's picture for saving.
     */
    private val shareExtra: ShareData? by extraDelegate("com.zalnolix.android.app.IntentExtra.SHARE")

    /**
     * These views are lazy, so the lookup runs on first use. They must not be read before the
     * activity's layout is inflated.
     */
    private val activityRootView: View by lazy { findViewById<View>(R.id.activity_root_view) }

    private val shareContentPageView: View by lazy { findViewById<View>(R.id.share_content_page) }

    private val shareContentImageView: HSImageView by lazy { findViewById<HSImageView>(R.id.share_content_image) }

    private val layoutShareImage: FrameLayout by lazy { findViewById<FrameLayout>(R.id.layout_share_image) }

    private val layoutShareView: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.share_view) }

    /**
     * The bitmap that the save button writes and that Moments sends for ShareData shares. In card
     * mode it is the same object as shareCardBitmap. It is recycled either in onDestroy or by the
     * save coroutine.
     */
    private var saveContentBitmap: Bitmap? = null

    /**
     * Comes from resourceReady. While it is null or empty, copying the link and web-link WeChat
     * shares do nothing.
     */
    private var shareWebLink: String? = null

    /**
     * Thumbnail that is compressed on the IO dispatcher into the byte array sent with WeChat link
     * and mini program shares.
     */
    private var shareBitmap: Bitmap? = null

    /**
     * Replaced on each createBitmap call that has a non-zero size. It keeps its previous value
     * when the card cannot be measured.
     */
    private var shareCardBitmap: Bitmap? = null

    private var shareCardView: ViewGroup? = null

    private var shareBtnView: ViewGroup? = null

    /**
     * Set only in resourceReady. Card-mode WeChat clicks are ignored until it is true, because
     * shareCardView would still be null.
     */
    private var isReady: Boolean = false

    /**
     * Set in shareForCreateBitmap and never cleared here, so from then on both WeChat buttons
     * share a rendered card image.
     */
    private var isShareCard: Boolean = false

    /**
     * True while the save coroutine writes the file. It stops onDestroy from recycling a bitmap
     * that is still being written.
     */
    private var isSavingBitmap: Boolean = false

    private var shareTips: View? = null

    private var shareWechatText: View? = null

    private var shareWechatBtn: View? = null

    private var shareWechatCircleBtn: View? = null

    private var shareWechatCircleText: View? = null

    private var shareWebLinkBtn: View? = null

    private var shareWebLinkText: View? = null

    private var shareCreateBitmapBtn: View? = null

    private var shareCreateBitmapText: View? = null

    private var shareSaveBitmapBtn: View? = null

    private var shareSaveBitmapText: View? = null

    private var sharePublishStoryBtn: View? = null

    private var sharePublishStoryText: View? = null

    private var shareForwardBtn: View? = null

    private var shareForwardText: View? = null

    /**
     * Requested with request code 100 from saveBitmapToLocal.
     */
    private val requestAndroidPermissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Route of the fragment placed in share_content_page. A missing extra is passed on as an empty
     * route.
     */
    private val router: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER")

    // Passed to createBitmap when the card is only rendered for saving, not shared
    private val SAVE_BITMAP = 1000

    /**
     * The status bar colour is chosen before super.onCreate: the page colour for ShareData shares,
     * and transparent otherwise.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (shareExtra != null) {
            setStatusBarColor(ContextCompat.getColor(this, R.color.common_page_color))
        } else {
            setStatusBarColor(ContextCompat.getColor(this, R.color.transparent))
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters here. Loading is shown until resourceReady calls showContent, the buttons are
     * configured before the fragment is added, and the content page stays hidden until card mode
     * reveals it.
     */
    override fun initComponent() {
        super.initComponent()
        showLoading()
        initShareWeChatView()
        val fragmentTitle = title
        addRouterFragment(router ?: "", R.id.share_content_page, fragmentTitle)
        shareContentPageView.setVisibility(View.GONE)
        // Tapping anywhere outside the sheet closes it. The sheet itself absorbs taps through the
        // empty listener set in initShareWeChatView.
        activityRootView.setOnClickListener { finishActivity() }
        if (isCreateShareImage) {
            // The 100 ms delay lets the first layout pass finish before the click runs the handler
            // bound to that button, which is shareForCreateBitmap.
            shareCreateBitmapBtn?.let { button ->
                button.postDelayed({
                    shareCreateBitmapBtn?.performClick()
                }, 100)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_share
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Binds the sheet's views and sets their visibility in three passes: WeChat availability,
     * content kind, then ShareData. The last pass overrides the link button set by the second.
     * Example: with a Story extra, save not supported, no ShareData and WeChat installed, both
     * WeChat channels and the link button show and save is hidden. The create-card button keeps
     * its layout default.
     */
    private fun initShareWeChatView() {
        shareBtnView = findViewById<ViewGroup>(R.id.share_btn_view)
        // An empty listener consumes clicks on the sheet, so they never reach activityRootView's
        // close handler.
        shareBtnView?.setOnClickListener { }
        shareTips = findViewById<View>(R.id.share_tips)
        shareWechatText = findViewById<View>(R.id.share_wechat_text)
        shareWechatBtn = findViewById<View>(R.id.share_wechat_btn)
        shareWechatCircleBtn = findViewById<View>(R.id.share_wechat_circle_btn)
        shareWechatCircleText = findViewById<View>(R.id.share_wechat_circle_text)

        shareWebLinkBtn = findViewById<View>(R.id.share_web_link_btn)
        shareWebLinkText = findViewById<View>(R.id.share_web_link_text)
        shareCreateBitmapBtn = findViewById<View>(R.id.share_create_bitmap_btn)
        shareCreateBitmapText = findViewById<View>(R.id.share_create_bitmap_text)
        shareSaveBitmapBtn = findViewById<View>(R.id.share_save_bitmap_btn)
        shareSaveBitmapText = findViewById<View>(R.id.share_save_bitmap_text)

        sharePublishStoryBtn = findViewById<View>(R.id.share_publish_story_btn)
        sharePublishStoryText = findViewById<View>(R.id.share_publish_story_text)
        shareForwardBtn = findViewById<View>(R.id.share_forward_btn)
        shareForwardText = findViewById<View>(R.id.share_forward_text)



        shareTips?.let { view ->
            view.visibility = if (isShowShareTips) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // Without the WeChat app, both the chat and the Moments buttons and their labels are
        // hidden.
        if (WeiXinApi.isWXAppInstalled()) {
            shareWechatText?.let { textView ->
                textView.visibility = View.VISIBLE
            }
            shareWechatBtn?.let { button ->
                button.visibility = View.VISIBLE
            }
            shareWechatCircleBtn?.let { button ->
                button.visibility = View.VISIBLE
            }
            shareWechatCircleText?.let { textView ->
                textView.visibility = View.VISIBLE
            }
        } else {
            shareWechatText?.let { textView ->
                textView.visibility = View.GONE
            }
            shareWechatBtn?.let { button ->
                button.visibility = View.GONE
            }
            shareWechatCircleBtn?.let { button ->
                button.visibility = View.GONE
            }
            shareWechatCircleText?.let { textView ->
                textView.visibility = View.GONE
            }
        }

        // For app content, only the save button depends on the extras. The link and create-card
        // buttons are left for the later pass and the layout defaults.
        if (isShareAppInnerContent()) {
            if (isSupportSaveBitmap) {
                shareSaveBitmapBtn?.let { button ->
                    button.visibility = View.VISIBLE
                }
                shareSaveBitmapText?.let { textView ->
                    textView.visibility = View.VISIBLE
                }
            } else {
                shareSaveBitmapBtn?.let { button ->
                    button.visibility = View.GONE
                }
                shareSaveBitmapText?.let { textView ->
                    textView.visibility = View.GONE
                }
            }
        } else {
            // For a ShareData share or no content extra at all, card creation is hidden, saving is
            // always offered and the share image frame is shown.
            shareWebLinkBtn?.let { button ->
                button.visibility = View.GONE
            }
            shareWebLinkText?.let { textView ->
                textView.visibility = View.GONE
            }

            shareCreateBitmapBtn?.let { button ->
                button.visibility = View.GONE
            }
            shareCreateBitmapText?.let { textView ->
                textView.visibility = View.GONE
            }

            shareSaveBitmapBtn?.let { button ->
                button.visibility = View.VISIBLE
            }
            shareSaveBitmapText?.let { textView ->
                textView.visibility = View.VISIBLE
            }

            layoutShareImage.visibility = View.VISIBLE
        }

        // Runs last, so it decides the link button. A ShareData share shows it only when webUrl is
        // non-empty, and any other share always shows it.
        if (shareExtra != null) {
            if (TextUtils.isEmpty(shareExtra?.webUrl)) {
                shareWebLinkBtn?.let { button ->
                    button.visibility = View.GONE
                }
                shareWebLinkText?.let { textView ->
                    textView.visibility = View.GONE
                }
            } else {
                shareWebLinkBtn?.let { button ->
                    button.visibility = View.VISIBLE
                }
                shareWebLinkText?.let { textView ->
                    textView.visibility = View.VISIBLE
                }
            }
        } else {
            shareWebLinkBtn?.let { button ->
                button.visibility = View.VISIBLE
            }
            shareWebLinkText?.let { textView ->
                textView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * False when only ShareData, or no content extra, is present. That case switches the sheet to
     * the image-saving layout.
     */
    private fun isShareAppInnerContent(): Boolean {
        return storyExtra != null || productExtra != null || topicExtra != null || userExtra != null
    }

    @OnClick(R.id.share_forward_btn)
    fun forward(view: View) {
        toastMessage("转发动态")
    }

    @OnClick(R.id.share_publish_story_btn)
    fun publishStory(view: View) {
        // The blurred screen background is generated before navigating. This activity stays open
        // beneath the publish page, which slides in from the bottom.
        ScreenShotImageHelper.generateScreenBlurBg(this)
        WhaleRouter.build("/activity/publish/entry")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/entry")
                .activitySlideBottomInAnimal()
                .navigate(this@ShareActivity)
    }

    /**
     * Switches the sheet to card mode. It hides the link and create-card buttons, shows save, and
     * reveals the content page on white. It shows publish and forward according to their extras.
     * No bitmap is drawn here; createBitmap runs only when a channel is chosen.
     */
    @OnClick(R.id.share_create_bitmap_btn)
    fun shareForCreateBitmap(view: View) {
        isShareCard = true
        shareWebLinkBtn?.let { button ->
            button.visibility = View.GONE
        }
        shareWebLinkText?.let { textView ->
            textView.visibility = View.GONE
        }
        shareCreateBitmapBtn?.let { button ->
            button.visibility = View.GONE
        }
        shareCreateBitmapText?.let { textView ->
            textView.visibility = View.GONE
        }
        shareSaveBitmapBtn?.let { button ->
            button.visibility = View.VISIBLE
        }
        shareSaveBitmapText?.let { textView ->
            textView.visibility = View.VISIBLE
        }
        shareContentPageView.setVisibility(View.VISIBLE)
        sharePublishStoryBtn?.let {
            it.visibility = if (isSupportPublishStory) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        sharePublishStoryText?.let {
            it.visibility = if (isSupportPublishStory) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        shareForwardBtn?.let {
            it.visibility = if (isSupportForward) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        shareForwardText?.let {
            it.visibility = if (isSupportForward) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        shareContentPageView.setBackgroundColor(Color.WHITE)
    }

    @OnClick(R.id.share_web_link_btn)
    fun shareWebLink(view: View) {
        // A missing extra counts as false, so channel tracking is sent only for story-created
        // shares that carry a Story.
        val isStorySharing = objectCreateEventExtra ?: false
        if (isStorySharing) {
            storyExtra?.let {
                val tracking = SHTracking("click_story_sharing_channel")
                        .add("channel", "链接")
                tracking.send()
            }
        }
        if (shareExtra == null) {
            // With no link yet, the click is ignored and the sheet stays open. Otherwise the link
            // is copied and the sheet closes.
            if (TextUtils.isEmpty(shareWebLink)) {
                return
            }
            trackClickEvent("copy_share")
            ClipboardUtils.copy("edge分享链接", shareWebLink!!)
            toastMessage("链接复制成功")
        } else {
            if (TextUtils.isEmpty(shareWebLink)) {
                return
            }
            trackClickEvent("copy_share")
            ClipboardUtils.copy("edge分享链接", shareWebLink!!)
            toastMessage("链接复制成功")
        }
        finishActivity()
    }

    @OnClick(R.id.share_wechat_btn)
    fun shareToWeChat(view: View) {
        val isStorySharing = objectCreateEventExtra ?: false
        if (isStorySharing) {
            storyExtra?.let {
                val tracking = SHTracking("click_story_sharing_channel")
                        .add("channel", "微信群")
                tracking.send()
            }
        }
        if (isShareCard) {
            if (!isReady) {
                return
            }
            createBitmap(0)
            return
        }
        if (shareExtra == null) {
            // Returns only when both the thumbnail and the link are missing. shareToWechat still
            // requires the link.
            if (shareBitmap == null && TextUtils.isEmpty(shareWebLink)) {
                return
            }
            trackClickEvent("wechat_share")
            shareToWechat(0)
        } else {
            trackClickEvent("wechat_share")
            if (!TextUtils.isEmpty(shareExtra?.wxMiniPath)) {
                shareMiniProgramObj()
            } else {
                if (!TextUtils.isEmpty(shareExtra?.webUrl)) {
                    shareToWechat(0)
                }
            }
        }
    }

    /**
     * Title and description are read before the coroutine starts. Any compression exception is
     * swallowed, which leaves the thumbnail null. The WeChat call runs back on Main and is skipped
     * if the activity was destroyed in the meantime.
     */
    private fun shareMiniProgramObj() {
        val title = shareExtra?.title ?: ""
        val description = shareExtra?.desc ?: ""
        GlobalScope.launch {
            var imageByteArray: ByteArray? = null
            withContext(Dispatchers.IO) {
                try {
                    shareBitmap?.let { bitmap ->
                        imageByteArray = BitmapTools.compressShareBitmap(bitmap)
                    }
                } catch (e: Exception) {

                }
            }
            withContext(Dispatchers.Main) {
                if (destroyed()) {
                    return@withContext
                }
                WeiXinApi.shareMiniProgramObj(title, description, shareExtra?.wxMiniPath ?: "", imageByteArray)
            }
        }
    }

    /**
     * Does nothing without a link. The title and description come from the first present extra, in
     * the order Story, Product, User, Topic, ShareData. Example: a Story plus a ShareData uses the
     * story's title. With none of them, the activity finishes. requestCode is passed through to
     * WeiXinApi.shareWebLink unchanged.
     */
    private fun shareToWechat(requestCode: Int) {
        if (!TextUtils.isEmpty(shareWebLink)) {
            val title: String
            val description: String
            if (storyExtra != null) {
                title = storyExtra?.title ?: ""
                description = storyExtra?.description ?: ""
            } else if (productExtra != null) {
                title = productExtra?.title ?: ""
                description = productExtra?.description ?: ""
            } else if (userExtra != null) {
                title = userExtra?.nickname ?: ""
                description = userExtra?.introduction ?: ""
            } else if (topicExtra != null) {
                title = topicExtra?.displayName() ?: ""
                description = topicExtra?.description ?: ""
            } else if (shareExtra != null) {
                title = shareExtra?.title ?: ""
                description = shareExtra?.desc ?: ""
            } else {
                finish()
                return
            }

            GlobalScope.launch {
                var imageByteArray: ByteArray? = null
                withContext(Dispatchers.IO) {
                    try {
                        shareBitmap?.let { bitmap ->
                            imageByteArray = BitmapTools.compressShareBitmap(bitmap)
                        }
                    } catch (e: Exception) {

                    }
                }
                // Back on Main, the destroyed check keeps the share from being started for an
                // activity that has already closed.
                withContext(Dispatchers.Main) {
                    if (destroyed()) {
                        return@withContext
                    }
                    WeiXinApi.shareWebLink(shareWebLink
                            ?: "", title, description, imageByteArray, requestCode)
                }
            }
        }
    }

    @OnClick(R.id.share_wechat_circle_btn)
    fun shareToWeChatCircle(view: View) {
        val isStorySharing = objectCreateEventExtra ?: false
        if (isStorySharing) {
            storyExtra?.let {
                val tracking = SHTracking("click_story_sharing_channel")
                        .add("channel", "朋友圈")
                tracking.send()
            }
        }
        if (isShareCard) {
            if (!isReady) {
                return
            }
            createBitmap(1)
            return
        }

        if (shareExtra == null) {
            if (shareBitmap == null && TextUtils.isEmpty(shareWebLink)) {
                return
            }
            trackClickEvent("moment_share")
            shareToWechat(1)
        } else {
            if (saveContentBitmap == null) {
                return
            }
            trackClickEvent("moment_share")
            if (!TextUtils.isEmpty(shareExtra?.wxMiniPath)) {
                WeiXinApi.shareImageReq(1, saveContentBitmap!!)
            } else {
                if (!TextUtils.isEmpty(shareExtra?.webUrl)) {
                    shareToWechat(1)
                }
            }
        }
    }

    /**
     * Sends a click event tagged with a "type" taken from the first present extra among Story,
     * Product and User.
     */
    private fun trackClickEvent(clickEventId: String) {
        val tracking = SHTracking(clickEventId)
        if (storyExtra != null) {
            tracking.add("type", "story")
        } else if (productExtra != null) {
            tracking.add("type", "product")
        } else if (userExtra != null) {
            tracking.add("type", "user")
        } else {
            tracking.add("type", "user")
        }
        tracking.send()
    }

    @OnClick(R.id.share_save_bitmap_btn)
    fun saveBitmapToLocal(view: View) {
        requestAndroidPermission(requestAndroidPermissions, 100)
    }

    override fun onPermissionDenied(permissions: Array<out String>) {
        super.onPermissionDenied(permissions)
        toastMessage("没有权限，保存失败!")
    }

    override fun onPermissionGrant(permissions: Array<out String>) {
        super.onPermissionGrant(permissions)
        // The black cover loading stays until showContent runs on completion or failure.
        showCoverLoading(Color.BLACK)
        // In card mode, the card is drawn synchronously with SAVE_BITMAP, so nothing is sent and
        // the sheet stays open. The result then becomes the bitmap to save. If the card has zero
        // size, an older or null card is used, and a null one leads to the failure toast.
        if (isShareCard) {
            createBitmap(SAVE_BITMAP)
            saveContentBitmap = shareCardBitmap
        }
        if (saveContentBitmap != null) {
            trackClickEvent("save_share")
            // Shared between the IO and Main blocks. It stays empty when saveBitmapAsFile returns
            // null, and the Main block reads that as a failed save.
            var saveFilePath = ""
            isSavingBitmap = true
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // The prefix follows the content kind, checked in the order story, product,
                    // user, topic. The getFileName part with its "_share.png" suffix follows each
                    // prefix.
                    val saveFileName = when {
                        storyExtra != null -> "story_${FileUtils.getFileName("_share.png")}"
                        productExtra != null -> "product_${FileUtils.getFileName("_share.png")}"
                        userExtra != null -> "user_${FileUtils.getFileName("_share.png")}"
                        topicExtra != null -> "topic_${FileUtils.getFileName("_share.png")}"
                        else -> "we_${FileUtils.getFileName("_share.png")}"
                    }
                    saveFilePath = saveContentBitmap?.let { bitmap ->
                        BitmapTools.saveBitmapAsFile(saveFileName, bitmap)
                    } ?: ""
                }
                withContext(Dispatchers.Main) {
                    // The flag is cleared first. If the activity was destroyed during the write,
                    // onDestroy has already skipped the recycle, so this block recycles the bitmap
                    // and clears it.
                    isSavingBitmap = false
                    if (destroyed()) {
                        saveContentBitmap?.let { bitmap ->
                            if (!bitmap.isRecycled) {
                                bitmap.recycle()
                            }
                        }
                        saveContentBitmap = null
                        return@withContext
                    }

                    showContent()
                    if (!TextUtils.isEmpty(saveFilePath)) {
                        // After the scan reports a URI, a media-scanner broadcast for that URI is
                        // also sent. The sheet closes only after a successful save.
                        MediaScannerConnection.scanFile(
                                HSApplication.getInstance(), arrayOf(saveFilePath), null
                        ) { _, uri ->
                            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                                data = uri
                            }
                            sendBroadcast(mediaScanIntent)
                        }
                        toastMessage("成功保存到：${SDCardManager.getCachePath()}/文件夹")
                        finish()
                    } else {
                        toastMessage("保存失败")
                    }
                }
            }
        } else {
            toastMessage("保存失败")
            showContent()
        }
    }

    @OnClick(R.id.share_cancel_btn)
    fun finishActivity() {
        finish()
    }

    /**
     * Ignored after destruction. Otherwise it stores the three resources, marks the share ready
     * and swaps the loading state for the sheet.
     */
    override fun resourceReady(webLink: String?, shareBitmap: Bitmap?, shareCardView: ViewGroup?) {
        if (destroyed()) {
            return
        }
        this.shareWebLink = webLink
        this.shareBitmap = shareBitmap
        this.shareCardView = shareCardView
        // A ShareData share saves and sends to Moments a copy of the picture its page drew.
        if (shareExtra != null) saveContentBitmap = (findViewById<HSImageView>(R.id.share_activity_image)?.drawable as? BitmapDrawable)?.bitmap?.copy(Bitmap.Config.ARGB_8888, false)
        // Marked ready only after all the fields are stored, so card-mode clicks never see a
        // half-set state.
        isReady = true
        LoggerManager.verbose("Share", "可以分享了")
        showContent()
    }

    /**
     * Width comes from the card group and height from its first child. Example: a 1080 px wide
     * group with a 1920 px tall child gives a 1080×1920 ARGB_8888 bitmap of 8,294,400 bytes. If
     * either size is 0, nothing is drawn. Any request code other than SAVE_BITMAP sends the image
     * to WeChat and closes the sheet.
     */
    private fun createBitmap(requestCode: Int) {
        shareCardView?.let { viewGroup ->
            val width = viewGroup.getMeasuredWidth()
            val height = viewGroup.getChildAt(0)?.getMeasuredHeight() ?: 0
            if (width != 0 && height != 0) {
                shareCardBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(shareCardBitmap!!)
                viewGroup.draw(canvas)
                canvas.save()
                shareCardBitmap?.let { bitmap ->
                    if (requestCode != SAVE_BITMAP) {
                        WeiXinApi.shareImageReq(requestCode, bitmap)
                        finishActivity()
                    }
                }
            }
        }
    }

    /**
     * Without share resources there is nothing to offer, so the sheet closes.
     */
    override fun resourceFailure() {
        finishActivity()
    }

    /**
     * Delivered on the main thread. Codes 0, -2 and -1 show the event's message, other codes show
     * nothing, and every event then closes the sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWeiXinShareEvent(weiXinShareEvent: WeiXinShareEvent) {
        if (isDestroyed) {
            return
        }
        showContent()
        when (weiXinShareEvent.code) {
            0 -> {
                toastMessage(weiXinShareEvent.message)
            }

            -2 -> {
                toastMessage(weiXinShareEvent.message)
            }

            -1 -> {
                toastMessage(weiXinShareEvent.message)
            }
        }
        finishActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After a card save, saveContentBitmap and shareCardBitmap refer to the same bitmap, so
        // this recycle covers both. While a save is still writing, the save coroutine recycles it.
        saveContentBitmap?.takeIf { !isSavingBitmap }?.let { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
                saveContentBitmap = null
            }
        }
        // Only shares flagged by the ObjectCreateEvent extra check the push notice permission as
        // the sheet goes away.
        if (objectCreateEventExtra == true) {
            SystemPushNoticeManager.checkSystemPushNoticePermission()
        }
    }

    companion object {
        const val IGNORE_AVATAR = "ignore_user_avatar"
    }
}
