/*
 * Drives the comment panel of a live broadcast screen: a strip of quick phrases, a text field, and
 * logic that reacts to the soft keyboard opening and closing. After bindView wires the views,
 * callers supply the Activity and room through init, then call addComment to show the panel and
 * register a layout listener on the window's decor view. That listener detects the keyboard from
 * the visible display frame, scrolls the panel above it, and on closing hides the panel and hands
 * any typed text to livebcCommentKeyBoardListener. commentAuction, dispatchTouchEvent and the
 * listener all end the same way and share the keyboardShow flag.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.LiveTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.LivebcRoom
import com.zalnolix.android.extensions.getNavigationBarHeight
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px

class LivebcDetailCommentViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : LivebcBaseViewControl(lifecycleRegistry, viewModeImpl) {
    /**
     * Default quick phrases, replaced in bindView when the app config has a live module config;
     * the adapter always reads whichever list is current.
     */
    private var replyemojiArray: List<String> = mutableListOf("🐛🐛🐛", "🔥🔥🔥", "买买买", "老哥稳！")

    @BindView(R.id.auction_comment_edit)
    lateinit var auctionCommentEdit: AppCompatEditText

    /**
     * Unlike the other bindings this one is nullable, and every use goes through a safe call, so
     * without it scrolling and hiding are skipped.
     */
    @JvmField
    @BindView(R.id.auction_add_comment_view)
    var auctionAddCommentView: View? = null

    @BindView(R.id.auction_message_list)
    lateinit var auctionMessageList: RecyclerView

    @BindView(R.id.auction_comment_layout)
    lateinit var auctionCommentLayout: LinearLayout

    @BindView(R.id.auction_comment_emoji_recycler_view)
    lateinit var auctionReplayEmojiView: RecyclerView


    override fun bindView(
        view: View,
        callback: LivebcOperationCallback,
        fragmentManager: FragmentManager
    ) {
        super.bindView(view, callback, fragmentManager)
        val activity = view.context

        // Runs before the adapter is attached, so the first layout pass already counts the
        // configured phrases.
        AppConfigManager.getAppConfig()?.liveModuleConfig?.let {
            replyemojiArray = it.chatCommonSentences
        }
        auctionReplayEmojiView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Spacing in dp converted to pixels: 2dp before each item, 10dp above and below, nothing
        // on the right.
        val leftOffset: Int = activity.dip2px(2f).toInt()
        val topOffset = activity.dip2px(10F).toInt()
        val bottomOffset = activity.dip2px(10F).toInt()

        auctionReplayEmojiView.addItemDecoration(
            LinearHorizontalDecoration(
                leftOffset,
                0,
                topOffset,
                bottomOffset
            )
        )
        auctionReplayEmojiView.adapter = emojiImageAdapter

        // The keyboard's send key goes through the same validation as the send button; returning
        // true consumes only that action, and other actions keep their default handling.
        this.auctionCommentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                commentAuction()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Set only by init. The layout listener dereferences it with !!, which holds because that
     * listener is only registered through this same reference in addComment.
     */
    private var activity: Activity? = null

    /**
     * Receives show/hide notifications and the text to send; while null those calls are skipped.
     */
    var livebcCommentKeyBoardListener: LivebcCommentKeyBoardListener? = null

    /**
     * Lazy, so it is first built inside bindView after replyemojiArray may have been replaced.
     */
    private val emojiImageAdapter by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textName =
                    holder.itemView.findViewById<HSTextView>(R.id.auction_comment_emoji)
                textName.text = replyemojiArray[position]
                // A tap inserts the phrase at the cursor instead of replacing the text; empty
                // phrases insert nothing.
                holder.itemView.setOnClickListener {
                    val emoji = replyemojiArray[position]
                    if (!TextUtils.isEmpty(emoji)) {
                        val index = auctionCommentEdit.selectionStart
                        val editable = auctionCommentEdit.text
                        editable?.insert(index, emoji)
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return replyemojiArray.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_livebc_comment_emoji
            }

        })
    }

    /**
     * True while the panel believes the keyboard is up; the listener only acts when its reading
     * differs from this, so repeated layout passes do not repeat show or hide work.
     */
    private var keyboardShow: Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added in addComment so it stops touching these views after they
        // are destroyed.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }

    public fun init(activityExtra: Activity, livebcRoomExtra: LivebcRoom) {
        this.activity = activityExtra
        this.livebcRoom = livebcRoomExtra
    }

    @OnClick(value = [R.id.auction_comment_send])
    public fun commentAuction() {
        // Trimmed text is checked first: empty shows a toast, and more than 30 characters (for
        // example 31) shows another, leaving the text in place to edit.
        val comment = auctionCommentEdit.text.toString().trim()
        when {
            TextUtils.isEmpty(comment) -> {
                toastMessage("请输入评论内容")
                return
            }
            comment.length > 30 -> {
                toastMessage("最多只能输入30个字")
                return
            }
            else -> {
                // Resets the scroll offset before hiding so the next addComment starts from zero;
                // sendMessage gets true here, marking an explicit send, versus false on dismissal.
                auctionAddCommentView?.scrollTo(0, 0)
                auctionAddCommentView?.visibility = View.GONE
                livebcCommentKeyBoardListener?.hideKeyBoard()
                if (!TextUtils.isEmpty(comment)) {
                    livebcCommentKeyBoardListener?.sendMessage(comment, true)
                }
                // The room id and title are null if init was never called.
                LiveTrackHelper.liveSendMessageSuccessOnLive(livebcRoom?.id, livebcRoom?.title)
                auctionCommentEdit.setText("")
                KeyBoardUtils.closeKeyBoard(auctionCommentEdit)
            }
        }
    }

    /**
     * Meant to be called from the host's touch dispatch; it always returns false so the event
     * continues normally. Only ACTION_DOWN while the panel is visible matters: taps in the input
     * layout or message list are ignored, any other tap dismisses the panel.
     */
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                //没有回复按钮点击区域
                val comment = auctionAddCommentView
                if (comment != null && comment.visibility == View.VISIBLE) {
                    val isInChatEdit =
                        ViewUtils.isTouchPointInView(auctionCommentLayout, ev.x, ev.y)
                    val isInMessageList =
                        ViewUtils.isTouchPointInViewGroup(auctionMessageList, ev.x, ev.y)
                    if (isInChatEdit || isInMessageList) {
                        //do nothing
                    } else {
                        // Clearing the flag first means the listener's later layout pass sees no
                        // change, so the draft is not sent a second time.
                        keyboardShow = false
                        auctionAddCommentView?.scrollTo(0, 0)
                        auctionAddCommentView?.visibility = View.GONE
                        val comment = auctionCommentEdit.text.toString().trim()
                        if (!TextUtils.isEmpty(comment)) {
                            livebcCommentKeyBoardListener?.sendMessage(comment, false)
                        }
                        auctionCommentEdit.setText("")
                        livebcCommentKeyBoardListener?.hideKeyBoard()
                        KeyBoardUtils.closeKeyBoard(auctionCommentEdit)
                    }
                }
            }
        }
        return false
    }

    /**
     * 监听系统键盘
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Example: decor height 2000 and navigation bar 100 give screenHeight 1900. With a
        // keyboard, frame top 60 and bottom 1100 give visible height 1040, ratio about 0.55, below
        // 0.8, so it counts as shown and keypadHeight is 1900 - 1100 = 800.
        val r = Rect()
        //r will be populated with the coordinates of your view that area still visible.
        activity!!.window.decorView.getWindowVisibleDisplayFrame(r)
        val visibleHeight: Int = r.height()

        var screenHeight =
            activity!!.window.decorView.height - activity!!.getNavigationBarHeight()
        val keypadHeight: Int = screenHeight - r.bottom

        val visibleAndHeight = visibleHeight / (screenHeight * 1.0f)
        val isKeyboardShown = (visibleAndHeight < 0.8f)

        if (isKeyboardShown != keyboardShow) {
            if (isKeyboardShown) {// 可见区域不足八成，说明键盘被弹起了
                // Shifts the panel's content up by the keyboard height so the input stays above
                // it.
                auctionAddCommentView?.scrollTo(0, keypadHeight)
                keyboardShow = true
                livebcCommentKeyBoardListener?.showKeyBoard(
                    keypadHeight,
                    auctionCommentLayout.height
                )
            } else {
                // On closing, the typed text is handed over with false and cleared, the same as
                // dismissing by an outside tap.
                if (keyboardShow) {
                    auctionAddCommentView?.scrollTo(0, 0)
                    auctionAddCommentView?.visibility = View.GONE
                    livebcCommentKeyBoardListener?.hideKeyBoard()
                    val comment = auctionCommentEdit.text.toString().trim()
                    if (!TextUtils.isEmpty(comment)) {
                        livebcCommentKeyBoardListener?.sendMessage(comment, false)
                    }
                    auctionCommentEdit.setText("")
                    KeyBoardUtils.closeKeyBoard(auctionCommentEdit)
                }
                keyboardShow = isKeyboardShown
            }
        }
    }

    fun addComment(initText: String) {
        auctionAddCommentView?.visibility = View.VISIBLE
        // The same listener instance is removed before adding, so calling addComment repeatedly
        // never registers it twice.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
        auctionCommentEdit.setText(initText)
        if (!TextUtils.isEmpty(initText)) {
            // Puts the cursor after the prefilled text so typing and phrase insertion append to
            // it.
            auctionCommentEdit.setSelection(initText.length)
        }
        // Deferred with post so focus and the keyboard are requested after the panel's visibility
        // change has been processed.
        auctionCommentEdit.post {
            auctionCommentEdit.requestFocus()
            KeyBoardUtils.showKeyBoard(auctionCommentEdit)
        }
    }

    companion object {
        /**
         * The key is this class's fully qualified name.
         */
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.livebc.LivebcDetailCommentViewControl"
    }

    override fun onFinish() {
        super.onFinish()
    }
}
