/*
 * Shows a publish chooser over a blurred screenshot, with an optional config-driven ad and three
 * entry buttons: product, video and story. The product path checks login and verification.
 * Merchants go straight to the goods draft check; other users first fetch a statistics summary
 * through the lazy presenter, and the flow resumes in userTagNumberChange. The video and story
 * paths record the choice in isDefaultVideo, check login and permission, then read the saved story
 * draft on the IO dispatcher. Back on the main thread, it either opens a fresh story page or
 * offers the draft. EventBus handlers only react to album, guide-close and publish events whose
 * pageUniqueId matches the hosting activity, except the publish event, which always finishes it.
 */
package com.zalnolix.android.app.publish.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.extensions.checkPublishBTypesGoodsDraft
import com.zalnolix.android.app.extensions.checkPublishDraft
import com.zalnolix.android.app.extensions.toIdentityVerification
import com.zalnolix.android.app.extensions.toPublishStoryPage
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.helper.ScreenShotImageHelper
import com.zalnolix.android.app.story.PublishStoryEvent
import com.zalnolix.android.app.story.StoryGuidCloseEvent
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.UserTagNumber
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.StoryDraft
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.UserStatisticSummaryPresenter
import com.zalnolix.android.presenter.UserTagNumberChangeCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.AlbumSelectFileEvent
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.ui.CloseAlbumSelectPageEvent
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements UserTagNumberChangeCallback so the statistics presenter can hand the product-count
 * result back here.
 */
class StoryOrPublishFragment : BaseFragment(), UserTagNumberChangeCallback {

    @BindView(R.id.close_publish) lateinit var closepublish: HSImageView
    @BindView(R.id.publish_blur_background) lateinit var publishBlurBackground: HSImageView
    @BindView(R.id.iv_publish_product) lateinit var layoutPublishProduct: HSImageView
    @BindView(R.id.iv_publish_video) lateinit var layoutPublishVideo: HSImageView
    @BindView(R.id.iv_publish_story) lateinit var layoutPublishStory: HSImageView
    @BindView(R.id.icon_ad) lateinit var iconAd: HSImageView
    /**
     * Written by the video and story buttons before any async step, and read later by
     * checkStoryDraft, the draft dialog and onStoryGuidCloseEvent, so it carries which button was
     * tapped across those delayed steps.
     */
    private var isDefaultVideo: Boolean = false

    /**
     * Built only on first use, which is a product tap by a verified non-merchant; it is tied to
     * this fragment's lifecycle registry and reports to userTagNumberChange.
     */
    private val userStatisticSummaryPresenter: UserStatisticSummaryPresenter by lazy {
        UserStatisticSummaryPresenter(lifecycle as LifecycleRegistry, this as UserTagNumberChangeCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sent once each time the fragment is created, before any view setup.
        val tracking = SHTracking("view_mixed_publish_page", true)
        tracking.send()
    }

    override fun initComponent() {
        super.initComponent()
        // The blur is applied only when a screenshot bitmap is available; otherwise the background
        // view is left untouched.
        val blurBackgroundBitmap = ScreenShotImageHelper.getScreenBlurBg()
        if (blurBackgroundBitmap != null) {
            publishBlurBackground.loadBlurTransformationImage(blurBackgroundBitmap)
        }

        // The value is image_url when both the config and publishAd exist, otherwise null; a null
        // or empty result takes the fallback branch below.
        val ad = if (AppConfigManager.getAppConfig()?.publishAd != null) AppConfigManager.getAppConfig()?.publishAd?.image_url
        else null
        if (!TextUtils.isEmpty(ad)) {
            iconAd.loadImage(AppConfigManager.getAppConfig()?.publishAd?.image_url ?: "")
            iconAd.isClickable = true
            // target_url is read at click time rather than at setup, so a later config change is
            // picked up; a null target makes the click do nothing.
            iconAd.setOnClickListener {
                val targetUrl = AppConfigManager.getAppConfig()?.publishAd?.target_url

                targetUrl?.let {
                    AppSchemeActionHelper.doSchemeUrlAction(it, "")
                }
            }
        } else {
            // Fallback image with clicks disabled, so the ad slot never routes anywhere.
            iconAd.loadImage("http://images.example/1D96EF95-199A-47A8-B5A2-891937741CD7.png-originpng")
            iconAd.isClickable = false
        }

        closepublish.setOnClickListener { activity?.finish() }

        // Not logged in leads to login. Logged in but not real-name verified leads to mobile
        // validation when there is no mobile, otherwise to identity verification. Verified
        // merchants go to the goods draft check, and everyone else goes through the summary
        // request first.
        layoutPublishProduct.setOnCustomClickListener {
            val tracking = SHTracking("choose_publish_product", true)
            tracking.send()
            if (UserAccountManager.isAuthenticated()) {
                if (UserAccountManager.userInfo.realNameVerified()) {
                    val chooseCategoryTracking = SHTracking("view_product_draft_page")
                    chooseCategoryTracking.send()
                    if (UserAccountManager.userInfo.merchant) {
                        checkPublishBTypesGoodsDraft()
                    } else {
                        // A null user id is sent as an empty string, not skipped.
                        userStatisticSummaryPresenter.getUserStatisticSummary(UserAccountManager.getUserId() ?: "")
                    }
                } else {
                    if (UserAccountManager.userInfo.mobileIsEmpty()) {
                        WhaleRouter.build("/activity/account/validate/mobile")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/account/validate/mobile")
                                .navigate()
                    } else {
                        toIdentityVerification()
                    }
                }
            } else {
                WhaleRouter.build("/activity/login/main")
                        .navigate(this)
            }
        }
        layoutPublishVideo.setOnCustomClickListener {
            // Set before checkAndPublishStory because the draft lookup finishes later and reads
            // this flag then.
            isDefaultVideo = true
            val tracking = SHTracking("choose_publish_video", true)
            tracking.send()
            checkAndPublishStory()
        }
        layoutPublishStory.setOnCustomClickListener {
            isDefaultVideo = false
            val tracking = SHTracking("choose_publish_story", true)
            tracking.send()
            checkAndPublishStory()
        }
    }

    /**
     * Gate order is login first, then the story-publish permission from config; a missing
     * permission opens a translucent dialog that hosts the permission fragment instead of the
     * draft flow.
     */
    private fun checkAndPublishStory() {
        if (UserAccountManager.isAuthenticated()) {
            if (AppConfigManager.enablePublishStory()) {
                val tracking = SHTracking("view_story_draft_page")
                tracking.send()
                checkStoryDraft()
            } else {
                WhaleRouter.build("/dialog/translucent")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/get/permission")
                        .navigate(this@StoryOrPublishFragment)
            }
        } else {
            WhaleRouter.build("/activity/login/main")
                    .navigate(this@StoryOrPublishFragment)
        }
    }

    private fun checkStoryDraft() {
        // The database read runs on the IO dispatcher, and all UI work happens after switching to
        // Main.
        GlobalScope.launch {
            val storyDraft = withContext(Dispatchers.IO) {
                val storyDraftDao = ZalnoLixDatabase.getInstance().storyDataDao
                storyDraftDao.getAll(UserAccountManager.userInfo.id.toString())
            }
            withContext(Dispatchers.Main) {
                // The fragment can be destroyed while the query runs, so it stops here before
                // touching the activity or views.
                if (destroy()) {
                    return@withContext
                }
                // This checks whether publishing is disabled, after the draft read. It shows a
                // toast, closes the chooser and skips any draft handling.
                if (!AppConfigManager.enableUsePublish()) {
                    toastMessage("您的账号已被禁用发布笔记功能，如有疑问请联系edge客服")
                    activity?.finish()
                    return@withContext
                }
                // With no saved draft, a new story page opens with the remembered video flag;
                // otherwise the user chooses between the draft and a new note.
                storyDraft.let {
                    if (it == null) {
                        toPublishStoryPage(isDefaultVideo = isDefaultVideo)
                    } else {
                        showStoryDraftDialog(it)
                    }
                }
            }
        }
    }

    /**
     * The positive button uses the draft: it rechecks the publish ban, passes the draft to the
     * story editor as a Serializable extra and finishes the chooser. The negative button discards
     * stored draft data and opens a fresh story page.
     */
    private fun showStoryDraftDialog(storyDraft: StoryDraft?) {
        DialogUtils.showDialog(
            requireActivity(), "你有一个草稿待发布", "使用草稿", "新建笔记",
                { dialog, _ ->
                    dialog.dismiss()
                    storyDraft?.let { draft ->
                        val tracking = SHTracking("click_use_story_draft")
                        tracking.send()
                        if (!AppConfigManager.enableUsePublish()) {
                            toastMessage("您的账号已被禁用发布笔记功能，如有疑问请联系edge客服")
                        } else {
                            WhaleRouter.build("/activity/publish/story")
                                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/story")
                                    .withSerializable("com.zalnolix.android.app.IntentExtra.STORY_DRAFT", draft)
                                    .navigate(this@StoryOrPublishFragment)
                            activity?.finish()
                        }
                    }
                }, { dialog, _ ->
                    dialog.dismiss()
                    // Deletion happens before the new page opens, so the fresh note starts without
                    // the old saved draft.
                    ZalnoLixDatabase.getInstance().storyDataDao.deleteData()
                    toPublishStoryPage(isDefaultVideo = isDefaultVideo)
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumSelectFileEvent(event: AlbumSelectFileEvent) {
        val pageUniqueId = event.pageUniqueId
        // TextUtils.equals treats two nulls as equal, so if the host is not a BaseActivity, only
        // events with a null pageUniqueId pass.
        if (!TextUtils.equals(pageUniqueId, (activity as? BaseActivity)?.pageUniqueId)) {
            return
        }
        val selectPhotonFiles = event.selectPhotonFiles
        // An empty selection is ignored and nothing navigates.
        if (selectPhotonFiles.isNotEmpty()) {
            val attachFileBeans = ArrayList<AttachFileBean>()
            selectPhotonFiles.forEach { file ->
                attachFileBeans.add(AttachFileBean(file))
            }
            // Only videos selected: open the story editor directly, otherwise go through tag editing
            if (attachFileBeans.firstOrNull { !it.isVideo } == null) {
                // Example: two videos contain no non-video, so they land here; one video plus one
                // image takes the tag-edit branch, starting at position 0.
                WhaleRouter.build("/activity/publish/story")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/story")
                        .withBoolean("isFromGainStoryAuth", false)
                        .withSerializable("AttachFileBeanList", attachFileBeans)
                        .navigate()
                // Only this branch closes the album picker; the tag-edit branch leaves it open.
                val closeAlbumSelectFileEvent = CloseAlbumSelectPageEvent("")
                EventBusUtils.sendEvent(closeAlbumSelectFileEvent)
            } else {
                WhaleRouter.build("/activity/image/tag/edit")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/image/tag/edit")
                        .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                        .withInt("Position", 0)
                        .withBoolean("FromPublishStoryPage", false)
                        .withSerializable("AttachFileBeanList", attachFileBeans)
                        .navigate()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryGuidCloseEvent(event: StoryGuidCloseEvent) {
        val pageUniqueId = event.pageUniqueId
        if (!TextUtils.equals(pageUniqueId, (activity as? BaseActivity)?.pageUniqueId)) {
            return
        }
        // When the story guide for this page closes, it continues to the story page with the video
        // or story choice made earlier.
        toPublishStoryPage(isDefaultVideo = isDefaultVideo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishStoryEvent(event: PublishStoryEvent) {
        // It finishes on any PublishStoryEvent, with no page id check, unlike the other two
        // handlers.
        activity?.finish()
    }

    /**
     * Runs when the summary request started by a product tap returns; the destroy check guards
     * against a result arriving after teardown.
     */
    override fun userTagNumberChange(userId: String, userTagNumber: UserTagNumber?) {
        if (destroy()) {
            return
        }
        // A null count is treated as 0. For example, 599 continues to checkPublishDraft, while 600
        // or more shows the limit dialog and stops.
        if ((userTagNumber?.product_publish_count ?: 0) >= 600) {
            DialogUtils.showDialog(
                requireActivity(), "", "商品发布数量已超出限制，最多可发布600件商品，请清理部分在售商品后再进行操作", "确定")
        } else {
            checkPublishDraft()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_or_publish
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

}
