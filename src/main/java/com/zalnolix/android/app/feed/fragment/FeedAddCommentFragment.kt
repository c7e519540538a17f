/*
 * Hosts the compose box for commenting on a feed, or replying to a feed comment, with optional
 * text, @-mentions, a quick-emoji strip and at most one uploaded image. A send runs validation in
 * commentFeed, then a text audit, then an image audit, then the presenter's addFeedComment; the
 * presenter's success or failure callback closes the activity. Picking an image starts an
 * UploadFileManager upload, and its progress and image key come back through the
 * UploadFileCallback methods, matched on file path. A global layout listener infers keyboard
 * visibility from the visible window frame. When the keyboard hides, or a touch lands outside the
 * comment layout, the draft is cached through FeedCommentManager and the activity finishes; the
 * draft is restored the next time the keyboard opens on an empty box.
 */
package com.zalnolix.android.app.feed.fragment

import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AtObjectHelper
import com.zalnolix.android.app.helper.FeedCommentManager
import com.zalnolix.android.app.story.StoryAtUserEvent
import com.zalnolix.android.app.track.helper.StoryTrackHelper
import com.zalnolix.android.app.widget.MentionAtEditText
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.Feed
import com.zalnolix.android.data.FeedComment
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.ActivityDispatchTouchEventCallBack
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.presenter.FeedAddCommentCallback
import com.zalnolix.android.presenter.FeedCommentPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.UMAIAnalytics
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.umeng.airec.RecAgent
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as its own presenter callback, upload listener and text watcher, so each of these is
 * registered with this instance in initComponent and must be unregistered in onDestroyView.
 */
class FeedAddCommentFragment : BaseFragment(), ActivityDispatchTouchEventCallBack, FeedAddCommentCallback,
    UploadFileCallback, TextWatcher {
    @BindView(R.id.feed_comment_emoji_recycler_view)
    lateinit var feedReplayEmojiView: RecyclerView

    @BindView(R.id.feed_comment_select_image)
    lateinit var feedSelectImageView: HSImageView

    @BindView(R.id.feed_comment_edit_background)
    lateinit var feedCommentEditBackground: View

    @BindView(R.id.feed_comment_edit)
    lateinit var feedCommentEdit: MentionAtEditText

    @BindView(R.id.content_layout)
    lateinit var contentLayout: RelativeLayout

    @BindView(R.id.feed_comment_layout)
    lateinit var feedCommentLayout: LinearLayout

    @BindView(R.id.feed_comment_image_layout)
    lateinit var feedCommentImageLayout: View

    @BindView(R.id.feed_layout_image)
    lateinit var feedLayoutImage: CardView

    @BindView(R.id.feed_comment_image)
    lateinit var feedCommentImageView: HSImageView

    @BindView(R.id.feed_image_upload_progress)
    lateinit var feedImageUploadProgress: HSTextView

    @BindView(R.id.feed_select_image_delete)
    lateinit var feedImageDelete: HSImageView

    @BindView(R.id.input_at_friend)
    lateinit var inputAtFriend: HSTextView

    /**
     * Last keyboard state seen by the layout listener, which acts only when the measured state
     * differs from this. The image click handlers reset it to false before opening the picker, so
     * the keyboard closing for the picker is not taken as a dismissal.
     */
    private var keyboardShow: Boolean = false
    /**
     * Set on each ACTION_DOWN that lands inside the @-friend button, so the keyboard closing for
     * the friend picker does not cache the draft and finish.
     */
    private var clickInInputAtFriend: Boolean = false
    /**
     * The single attached image; null means no image. Its fileImageKey stays empty until
     * uploadFileSuccess fills it, and commentFeed refuses to send while it is empty.
     */
    internal var selectImageFileBean: AttachFileBean? = null

    private val feedExtra: Feed? by extraDelegate("com.zalnolix.android.app.IntentExtra.FEED")
    private val feedCommentExtra: FeedComment? by extraDelegate("FeedComment")
    private val emojiExtra: String? by extraDelegate("emoji")
    private val pageUniqueIdExtra: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID")
    private val eventTrackExtra: String? by extraDelegate("EventTrack")
    private val eventTrackPageExtra: TrackEventParameter? by extraDelegate("EventTrackPage")
    /**
     * Defaults to true when the extra is absent; it controls whether the image row is shown and is
     * passed as supportGif to the picker.
     */
    private val supportImageExtra: Boolean by extraDelegate("supportImage", defaultValue = true)

    internal val feedCommentPresenter: FeedCommentPresenter by lazy {
        // Created on first use and bound to this fragment's lifecycle, which must be a
        // LifecycleRegistry for the cast to succeed.
        FeedCommentPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_feed_add_comment
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    /**
     * Returns the input to its no-image look and drops the attached image, so a later upload
     * callback for the old path no longer matches anything.
     */
    @OnClick(R.id.feed_image_upload_delete)
    fun clickDiscussionDeleteImage() {

        feedImageDelete.visibility = View.GONE
        feedLayoutImage.visibility = View.GONE
        feedCommentImageView.visibility = View.GONE
        feedImageUploadProgress.text = ""
        feedImageUploadProgress.visibility = View.GONE
        feedSelectImageView.visibility = View.VISIBLE
        selectImageFileBean = null
        feedCommentEditBackground.setBackgroundResource(R.drawable.feed_comment_edit_background)
        feedCommentEdit.minLines = 1
        feedSelectImageView.setImageResource(R.drawable.icon_discussion_select_image)

    }

    /**
     * Opens the picker for a single image, preselecting the current image's path if there is one.
     */
    @OnClick(R.id.feed_comment_image)
    fun clickDiscussionImage() {
        keyboardShow = false
        val paths = ArrayList<String>()
        selectImageFileBean?.let {
            paths.add(it.filePath)
        }
        getPhoto(1, false, paths, true, supportGif = supportImageExtra, supportVideo = false)
    }

    @OnClick(R.id.feed_comment_select_image)
    fun clickDiscussionSelectImage() {
        keyboardShow = false
        val paths = ArrayList<String>()
        selectImageFileBean?.let {
            paths.add(it.filePath)
        }
        getPhoto(1, false, paths, true, supportGif = supportImageExtra, supportVideo = false)
    }

    @OnClick(R.id.feed_comment_payment)
    fun commentFeed() {
        if (feedExtra == null) {
            return
        }
        val comment = feedCommentEdit.text.toString()
        if (comment.isEmpty() && selectImageFileBean == null) {
            toastMessage(this, "评论内容不能为空")
            return
        }

        if (!comment.isEmpty() && comment.length > 140) {
            toastMessage(this, "最多只能输入140个字")
            return
        }

        if (selectImageFileBean != null && selectImageFileBean!!.fileImageKey.isNullOrEmpty()) {
            toastMessage(this, "图片上传失败，请重新选择")
            return
        }

        // An image-only comment is sent with fixed placeholder text, so the text audit and the
        // server always receive a non-empty body.
        val realComment = if (comment.isEmpty() && selectImageFileBean != null) "图片评论" else comment

        //文字审核
        feedCommentPresenter.txtAudit(realComment, {
            //图片审核
            val batchImageCode = selectImageFileBean?.fileImageKey ?: ""
            // Runs only after the text audit passes; with no image the audit gets an empty code.
            // In each audit, the second lambda shows the returned message and the third logs the
            // user out and routes to the login screen.
            feedCommentPresenter.imagesAudit(batchImageCode, {
                //添加评论
                addFeedComment(realComment)
            }, {
                toastMessage(this, it)
            }, {
                UserAccountManager.logout()
                WhaleRouter.build("/activity/login/main").navigate()
            })
        }, {
            toastMessage(this, it)
        },{
            UserAccountManager.logout()
            WhaleRouter.build("/activity/login/main").navigate()
        })
    }

    /**
     * Reached only from commentFeed after its null check, which is what makes feedExtra!! hold.
     * The loading cover shown here is removed by showContent on failure, or by the activity
     * finishing on success.
     */
    internal fun addFeedComment(comment: String) {
        // Reports a comment behaviour to the recommendation analytics only when the feed's first
        // story has an id.
        feedExtra?.getStory(0)?.id?.let {
            UMAIAnalytics.onRectEventClick(it, UMAIAnalytics.ItemType.ARTICLE.type, RecAgent.BHV_EVT_TYPE.comment, "",UMAIAnalytics.BizId.RECOMMEND.type, "-102")
        }
        val atObjects = feedCommentEdit.atObjectList
        showCoverLoading()
        feedCommentPresenter.addFeedComment(feedExtra!!, comment, feedCommentExtra, atObjects, selectImageFileBean)
    }

    /**
     * Sets up the image row, hint, emoji strip, picker listener, editor actions and mention input,
     * then attaches the layout listener and text watcher last.
     */
    override fun initComponent() {
        super.initComponent()
        UploadFileManager.register(this)

        if (supportImageExtra) {
            feedCommentImageLayout.visibility = View.VISIBLE
        } else {
            feedCommentImageLayout.visibility = View.GONE
        }
        feedCommentExtra?.let {
            // Hint for a reply; it is replaced below when the replied comment has a parent_id.
            feedCommentEdit.hint = "回复用户" + it.commentator?.nickname
        }

        val widthInPx = requireContext().getWidthInPx()
        val emojiWidthTotal = widthInPx - requireContext().dip2px(8f) * 6
        // Fits seven emoji cells across the screen. If the screen is 1080 px wide, dip2px(8f)
        // gives 24 and dip2px(6f) gives 18, then (1080 - 144 - 36) / 7 = 128.57, truncated to 128
        // px per cell. It must be set before the adapter binds, since binding reads it.
        emojiItemViewWidth = ((emojiWidthTotal - requireContext().dip2px(6f) * 2) / 7f).toInt()


        feedReplayEmojiView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        feedReplayEmojiView.addItemDecoration(LinearHorizontalDecoration(requireContext().dip2px(2f), 0, requireContext().dip2px(10f), requireContext().dip2px(10f)))
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                // An empty selection means the user cleared the image in the picker, so the input
                // reverts to the no-image look and the image is dropped.
                if (!selectFilePaths.isEmpty()) {
                    this@FeedAddCommentFragment.onGetPhoto(selectFilePaths[0])
                } else {
                    feedCommentEditBackground.setBackgroundResource(R.drawable.feed_comment_edit_background)
                    feedCommentEdit.minLines = 1


                    feedImageDelete.visibility = View.GONE
                    feedLayoutImage.visibility = View.GONE
                    feedCommentImageView.visibility = View.GONE
                    feedImageUploadProgress.text = ""
                    feedImageUploadProgress.visibility = View.GONE
                    feedSelectImageView.visibility = View.VISIBLE
                    selectImageFileBean = null

                }
            }
        })
        feedReplayEmojiView.adapter = emojiImageAdapter

        // A reply to a nested comment only changes the hint. The emoji prefill applies only
        // otherwise, with the cursor placed after the inserted text.
        if (feedCommentExtra != null && !feedCommentExtra?.parent_id.isNullOrEmpty()) {
            feedCommentEdit.hint = "回复" + feedCommentExtra?.commentator?.nickname
        } else if (!emojiExtra.isNullOrEmpty()) {
            feedCommentEdit.setText(emojiExtra)
            feedCommentEdit.setSelection(emojiExtra!!.length)
        }

        // The keyboard's send action submits exactly like the send button; any other action is
        // left to the default handling.
        feedCommentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                commentFeed()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }


        // Typing a lone "@" opens the friend picker flagged as coming from input, and that flag
        // comes back in StoryAtUserEvent.
        feedCommentEdit.setOnMentionInputListener { text ->
            if (TextUtils.equals("@", text)) {
                AtObjectHelper.toAtUser(feedCommentEdit.atObjectList, formInputAtEvent = true)
            }
        }


        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        feedCommentEdit.addTextChangedListener(this)
    }

    /**
     * Called for a freshly picked path and for a cached draft. A new path replaces the bean and
     * uploads from 0%. The same path re-uploads only if it has no key yet; otherwise it keeps the
     * existing progress text.
     */
    private fun onGetPhoto(selectImageFilePath: String) {
        feedImageDelete.visibility = View.VISIBLE
        feedLayoutImage.visibility = View.VISIBLE
        feedCommentImageView.visibility = View.VISIBLE
        feedImageUploadProgress.visibility = View.VISIBLE
        feedSelectImageView.visibility = View.GONE
        feedCommentEditBackground.setBackgroundResource(R.drawable.feed_comment_edit_picture_background)
        feedCommentEdit.minLines = 3
        if (!TextUtils.equals(selectImageFileBean?.filePath, selectImageFilePath)) {
            feedImageUploadProgress.text = "0%"
            selectImageFileBean = AttachFileBean(selectImageFilePath)
            UploadFileManager.uploadFile(selectImageFilePath)
        } else {
            if (selectImageFileBean?.fileImageKey.isNullOrEmpty()) {
                feedImageUploadProgress.text = "0%"
                UploadFileManager.uploadFile(selectImageFilePath)
            } else {
                feedImageUploadProgress.text = selectImageFileBean?.showProgress()
            }
        }
        feedCommentImageView.loadImage(selectImageFilePath)
    }

    internal var emojiItemViewWidth = 0
    /**
     * Emoji shown in the strip, in display order; the adapter's item count is this array's size.
     */
    internal val replyemojiArray = arrayOf(
        "\ud83d\ude02", "\ud83d\ude4f", "\ud83d\udc74\ud83c\udffb", "\ud83d\udc26",
        "\ud83d\udc02", "\ud83c\ude51", "\ufe0f\ud83c\udf4b", "\u2665\ufe0f\ufe0f", "\ud83d\udc1b"
    )

    private val emojiImageAdapter by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return replyemojiArray.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_feed_comment_emoji
            }


            // Each cell gets the computed width. A tap inserts that cell's emoji at the current
            // cursor position instead of appending it.
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                    width = emojiItemViewWidth
                }
                val feedReplyEmoji = holder.itemView.findViewById<HSTextView>(R.id.feed_comment_emoji)
                feedReplyEmoji.text = replyemojiArray[position]
                holder.itemView.setOnClickListener {
                    val emojiStr = replyemojiArray[position]
                    if (!TextUtils.isEmpty(emojiStr)) {
                        val selStart = feedCommentEdit.selectionStart
                        feedCommentEdit.text?.insert(selStart, emojiStr)
                    }
                }
            }


        })
    }

    /**
     * Delivered on the main thread because it edits the text field; it adds the chosen user as a
     * mention.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStoryAtUserEvent(event: StoryAtUserEvent) {
        feedCommentEdit.addUser(event.user, event.formInputEvent)
    }

    /**
     * Saves the draft before the default back handling so it can be restored later.
     */
    override fun onBackPressed(): Boolean {
        cacheInputText()
        return super.onBackPressed()
    }

    /**
     * Keyboard detection by visible-frame ratio. On a 2000 px tall window with a visible frame of
     * height 1200 ending at 1200 and contentLayout ending at 1900: heightDiff = 800, offsetHeight
     * = 100, editHeight = 700, and the ratio 0.6 < 0.8 counts as shown.
     */
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            val activityRoot = requireActivity().window.decorView
            val screenHeight = activityRoot.height
            val heightDiff = screenHeight - r.bottom

            val offsetHeight = screenHeight - contentLayout.bottom

            val editHeight = heightDiff - offsetHeight


            val ratio = (visibleHeight * 1.0f) / screenHeight
            val keyboardShown = ratio < 0.8f
            if (keyboardShown != keyboardShow) {
                keyboardShow = if (keyboardShown) {
                    // Scrolls the content up by the overlap between the layout bottom and the
                    // keyboard top, keeping the input above the keyboard.
                    contentLayout.scrollTo(0, editHeight)

                    // A cached draft is restored only into an empty box with no image, so it never
                    // overwrites what the user has typed.
                    if (selectImageFileBean == null && feedCommentEdit.text.toString().isEmpty()) {
                        FeedCommentManager.getCache(feedExtra, feedCommentExtra)?.let { comment ->
                            feedCommentEdit.setAtText(comment.atUsers, comment.text)
                            comment.getAttachFileBean()?.let {
                                selectImageFileBean = it
                                onGetPhoto(it.filePath)
                            }
                        }
                    }

                    // Reports the input's height plus dip2px(100f) so other screens sharing the
                    // page id can react.
                    EventBusUtils.sendEvent(FeedCommentViewHeightEvent("回复指定评论", feedCommentExtra, pageUniqueIdExtra
                        ?: "", editHeight + requireContext().dip2px(100f)))

                    true
                } else {
                    // Only a transition from shown to hidden dismisses the screen, unless the hide
                    // came from tapping the @-friend button.
                    if (keyboardShow) {
                        contentLayout.scrollTo(0, 0)
                        if (!clickInInputAtFriend) {
                            cacheInputText()
                            activity?.finish()
                        }
                    }

                    false
                }
            }
        }
    }

    @OnClick(R.id.input_at_friend)
    fun storyDescriptionInputAtFriend() {
        AtObjectHelper.toAtUser(feedCommentEdit.atObjectList, false)
    }

    /**
     * The draft holds the text, mentions and zero or one image, keyed by the feed and the replied
     * comment.
     */
    private fun cacheInputText() {
        val images = ArrayList<AttachFileBean>()
        selectImageFileBean?.let {
            images.add(it)
        }

        val text = feedCommentEdit.text?.toString() ?: ""
        val atObjects = feedCommentEdit.atObjectList
        FeedCommentManager.updateCache(feedExtra, feedCommentExtra, text, atObjects, images)
    }

    /**
     * Undoes each registration made in initComponent. Focus is dropped before the keyboard is
     * closed so it does not reopen for this field.
     */
    override fun onDestroyView() {
        feedCommentEdit.removeTextChangedListener(this)
        UploadFileManager.unregister(this)
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        feedCommentEdit.isFocusable = false
        KeyBoardUtils.closeKeyBoard(feedCommentEdit)
        activity?.let {
            KeyBoardUtils.closeKeyBoard(it)
        }
        super.onDestroyView()
    }


    /**
     * Only ACTION_DOWN while resumed is checked. It first records whether the touch hit the @
     * button, then closes the screen with the draft cached if the touch is outside the comment
     * layout. Always returns false.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            clickInInputAtFriend = false
            if (isResumed) {
                clickInInputAtFriend(ev)
                if (!clickInFeedCommentLayout(ev)) {
                    cacheInputText()
                    activity?.finish()
                }
            }
        }
        return false
    }

    private fun clickInFeedCommentLayout(ev: MotionEvent): Boolean {
        val position = intArrayOf(0, 0)
        feedCommentLayout.getLocationInWindow(position)
        // Uses strict comparisons in window coordinates, so a touch exactly on the layout edge
        // counts as outside.
        return ev.x > position[0] && ev.x < position[0] + feedCommentLayout.width && ev.y > position[1] && ev.y < position[1] + feedCommentLayout.height
    }

    private fun clickInInputAtFriend(ev: MotionEvent) {
        clickInInputAtFriend = false
        val position = intArrayOf(0, 0)
        inputAtFriend.getLocationInWindow(position)
        if (ev.x > position[0] && ev.x < position[0] + inputAtFriend.width && ev.y > position[1] && ev.y < position[1] + inputAtFriend.height) {
            clickInInputAtFriend = true
        }
    }

    /**
     * Removes the loading cover before showing the message, then closes the screen.
     */
    override fun onAddCommentFailure(message: String) {
        showContent()
        toastMessage(this, message)
        activity?.finish()
    }

    /**
     * Fills fields the response may omit: the audience falls back to the replied comment's author
     * and the commentator to the current user. isTopComment is copied from the replied comment, or
     * false when there is none.
     */
    override fun onAddCommentSuccess(createFeedComment: FeedComment) {
        SHTracking("moment_comment_success").send()
        if (createFeedComment.audience == null) {
            createFeedComment.audience = feedCommentExtra?.commentator
        }
        if (createFeedComment.commentator == null) {
            createFeedComment.commentator = UserAccountManager.getUserInfo()
        }
        createFeedComment.isTopComment = feedCommentExtra?.isTopComment ?: false
        eventTrackExtra?.let {
            SHTracking(it).send()
        }
        eventTrackPageExtra?.let {
            StoryTrackHelper.publishDiscussionSuccess(it.title, it.storyId, it.page)
        }

        // Clears the cached draft so the next open starts empty, then broadcasts the new comment
        // with its feed and parent.
        FeedCommentManager.updateCache(feedExtra, feedCommentExtra, "", ArrayList(), ArrayList())
        EventBusUtils.sendEvent(FeedCommentAddEvent("动态评论回复成功", feedExtra!!, feedCommentExtra, createFeedComment))
        feedCommentEdit.setAtText(ArrayList(), "")
        toastMessage(this, "发表评论成功")
        activity?.finish()
    }


    /**
     * Ignores results for any path other than the current image, so a replaced or removed image
     * cannot overwrite the key.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        if (TextUtils.equals(filePath, selectImageFileBean?.filePath)) {
            selectImageFileBean?.fileImageKey = fileImageKey
            feedImageUploadProgress.text = selectImageFileBean?.showProgress()
        }
    }

    /**
     * Stores the percent on the bean and shows its formatted progress, but only for the current
     * image's path.
     */
    override fun uploadFileProgress(filePath: String, percent: Double) {
        super.uploadFileProgress(filePath, percent)
        if (TextUtils.equals(filePath, selectImageFileBean?.filePath)) {
            selectImageFileBean?.progress = percent
            feedImageUploadProgress.text = selectImageFileBean?.showProgress()
        }
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Switches the input background on every edit: the plain background for one line, the taller
     * picture background for more.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (feedCommentEdit.lineCount == 1) {
            feedCommentEditBackground.setBackgroundResource(R.drawable.feed_comment_edit_background)
        } else {
            feedCommentEditBackground.setBackgroundResource(R.drawable.feed_comment_edit_picture_background)
        }
    }
}
