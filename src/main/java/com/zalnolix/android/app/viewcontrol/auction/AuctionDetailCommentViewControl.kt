/*
 * Drives the auction detail comment panel: an input box with a row of quick emojis that slides
 * above the soft keyboard and hands the finished text to an AuctionCommentKeyBoardListener. The
 * host calls init with the activity, then addComment to open the panel. addComment registers a
 * global layout listener on the window decor view, which compares the visible frame with the decor
 * height to detect the keyboard opening and closing. The keyboardShow flag is shared by that
 * listener, commentAuction and dispatchTouchEvent, so each close path runs once. Send button
 * submissions reach sendMessage with true, while drafts left when the keyboard closes or the user
 * taps outside go with false.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.data.Auction
import com.zalnolix.android.extensions.getNavigationBarHeight
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx

class AuctionDetailCommentViewControl(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    private var activity: Activity? = null
    private var auction: Auction? = null

    @BindView(R.id.auction_add_comment_view)
    @JvmField
    var auctionAddCommentView: View? = null

    @BindView(R.id.auction_message_list)
    lateinit var auctionMessageList: RecyclerView

    @BindView(R.id.auction_comment_layout)
    lateinit var auctionCommentLayout: LinearLayout

    @BindView(R.id.auction_comment_edit)
    lateinit var auctionCommentEdit: AppCompatEditText


    @BindView(R.id.auction_comment_emoji_recycler_view)
    lateinit var auctionReplayEmojiView: RecyclerView

    /**
     * Receives keyboard height changes and the text to send. Every call on it is null-safe, so the
     * panel still works without one, but nothing is sent.
     */
    var auctionCommentKeyBoardListener: AuctionCommentKeyBoardListener? = null

    /**
     * Width in pixels for each emoji cell, computed in bindView before the adapter is attached.
     */
    internal var emojiItemViewWidth = 0
    /**
     * True once the layout listener has seen the keyboard open. It stops the scroll or the close
     * handling from repeating on every layout pass.
     */
    private var keyboardShow = false
    internal val replyemojiArray = arrayOf("😊", "😂", "😍", "😱", "👏", "💗", "🐂", "🐛")

    /**
     * Created lazily on first access in bindView, when auctionCommentEdit is already bound.
     */
    private val emojiImageAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int {
                return replyemojiArray.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_auction_comment_emoji
            }

            override fun onAdapterBindViewHolder(itemViewHolder: BaseViewHolder, position: Int) {
                itemViewHolder.apply {
                    val itemViewLayoutParams = itemView.layoutParams
                    itemViewLayoutParams.width = emojiItemViewWidth
                    itemView.layoutParams = itemViewLayoutParams
                    val emojiImage = itemView.findViewById<HSTextView>(
                            R.id.auction_comment_emoji)
                    emojiImage.text = replyemojiArray[position]
                    // Inserts the emoji at the cursor instead of appending it, so any text after
                    // the cursor stays in place.
                    itemView.setOnClickListener {
                        val text = replyemojiArray[position]
                        if (!TextUtils.isEmpty(text)) {
                            val edt = auctionCommentEdit
                            val start = edt.selectionStart
                            auctionCommentEdit.text?.insert(start, text)
                        }
                    }
                }
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        view.context!!.let {
            // Screen width minus six 8dp gaps and two 6dp margins, divided by seven. On a 1080px
            // screen where 8dp is 24px and 6dp is 18px, (1080 - 144 - 36) / 7 gives 128px.
            emojiItemViewWidth = ((getWidthInPx(it) -
                    dip2px(it, 8f) * 6 -
                    dip2px(it, 6f) * 2) / 7f).toInt()
            auctionReplayEmojiView.layoutManager = LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            auctionReplayEmojiView.addItemDecoration(LinearHorizontalDecoration(
                    dip2px(it, 2.0f),
                    0,
                    dip2px(it, 10f),
                    dip2px(it, 10f)))
            auctionReplayEmojiView.adapter = emojiImageAdapter
        }

        // Returning true consumes the editor action, so commentAuction handles it instead of the
        // default behaviour.
        auctionCommentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == KeyEvent.KEYCODE_BACK) {
                commentAuction()
                true
            } else {
                false
            }
        }
    }

    /**
     * Must be called before addComment: with a null activity the layout listener is never
     * registered, and the listener itself dereferences activity with !!.
     */
    fun init(activityExtra: Activity, auctionExtra: Auction) {
        this.auction = auctionExtra
        this.activity = activityExtra
    }

    fun addComment(initText: String) {
        auctionAddCommentView?.visibility = View.VISIBLE
        // Removing first keeps repeated addComment calls from registering the same listener twice.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
        auctionCommentEdit.setText(initText)
        if (!TextUtils.isEmpty(initText)) {
            auctionCommentEdit.setSelection(initText.length)
        }
        // Posting defers focus and the keyboard request until the edit text has been laid out
        // after becoming visible.
        auctionCommentEdit.post {
            auctionCommentEdit.requestFocus()
            KeyBoardUtils.showKeyBoard(auctionCommentEdit)
        }
    }

    /**
     * Runs on every layout pass of the decor view. The keyboard state comes from the ratio of
     * visible frame height to decor height minus the navigation bar. With a 2000px decor, a 100px
     * navigation bar and a 1100px visible frame, 1100 / 1900 is about 0.58, which is below 0.8, so
     * the keyboard counts as open. If location.bottom is 1100, its height is 1900 - 1100 = 800px.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val location = Rect()
        activity!!.window.decorView.getWindowVisibleDisplayFrame(location)
        val heightDifference = location.height().toFloat()
        val widthDifference = (activity!!.window.decorView.height - getNavigationBarHeight(activity!!)).toFloat()
        val scale = (heightDifference / widthDifference)
        val smallestScale = 0.8f

        val keyBoardHeight = widthDifference - location.bottom
        if (scale < smallestScale) {//键盘弹起来了
            if (!keyboardShow) {//原先没有弹起来
                // Scrolls the panel content up by the keyboard height so the input sits above the
                // keyboard.
                auctionAddCommentView?.scrollTo(0, keyBoardHeight.toInt())
                keyboardShow = true
                auctionCommentKeyBoardListener?.showKeyBoard(keyBoardHeight.toInt(), auctionCommentLayout.height)
            }
        } else {//回收键盘了
            if (keyboardShow) {
                auctionAddCommentView?.scrollTo(0, 0)
                auctionAddCommentView?.visibility = View.GONE
                auctionCommentKeyBoardListener?.hideKeyBoard()
                // A draft left in the box when the keyboard closes is still sent, flagged false to
                // tell it apart from a send button press.
                val auctionCommentString = auctionCommentEdit.text.toString().trim()
                if (!TextUtils.isEmpty(auctionCommentString)) {
                    auctionCommentKeyBoardListener?.sendMessage(auctionCommentString, false)
                }
                auctionCommentEdit.setText("")
                KeyBoardUtils.closeKeyBoard(auctionCommentEdit)
            }
            keyboardShow = false
        }
    }


    @OnClick(R.id.auction_send_comment)
    fun commentAuction() {
        // Length is counted in UTF-16 units, so each of the quick emojis counts as two toward the
        // 30 limit.
        val comment = auctionCommentEdit.text.toString().trim()
        if (TextUtils.isEmpty(comment)) {
            toastMessage("请输入评论内容")
            return
        }
        if (comment.length > 30) {
            toastMessage("最多只能输入30个字")
            return
        }
        auctionAddCommentView?.scrollTo(0, 0)
        auctionAddCommentView?.visibility = View.GONE
        auctionCommentKeyBoardListener?.hideKeyBoard()
        if (!TextUtils.isEmpty(comment)) {
            auctionCommentKeyBoardListener?.sendMessage(comment, true)
        }
        // Clearing before closing the keyboard matters: keyboardShow is still true here, so the
        // layout listener's close branch runs afterwards. It finds the box empty and sends nothing
        // a second time.
        auctionCommentEdit.setText("")
        KeyBoardUtils.closeKeyBoard(auctionCommentEdit)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener added in addComment so it stops firing for this activity's
        // window once the view is gone.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Called from the host's touch dispatch. It only observes the event and always returns false,
     * so normal dispatch continues.
     */
    fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (MotionEvent.ACTION_DOWN == ev.action) {
            if (auctionAddCommentView != null && auctionAddCommentView!!.visibility == View.VISIBLE) {

                // Touches inside the input area or the message list keep the panel open. Any other
                // press collapses it the same way a keyboard close does.
                val commentViewTouch = ViewUtils.isTouchPointInView(auctionCommentLayout, ev.x, ev.y)
                val messageListTouch = ViewUtils.isTouchPointInView(auctionMessageList, ev.x, ev.y)
                if (!commentViewTouch && !messageListTouch) {
                    // Cleared first so that when the keyboard closes, the layout listener skips
                    // its own close branch and the draft is not sent again.
                    keyboardShow = false
                    auctionAddCommentView?.scrollTo(0, 0)
                    auctionAddCommentView?.visibility = View.GONE
                    val auctionCommentString = auctionCommentEdit.text.toString().trim()
                    if (!TextUtils.isEmpty(auctionCommentString)) {
                        auctionCommentKeyBoardListener?.sendMessage(auctionCommentString, false)
                    }
                    auctionCommentEdit.setText("")
                    auctionCommentKeyBoardListener?.hideKeyBoard()
                    KeyBoardUtils.closeKeyBoard(auctionCommentEdit)
                }
            }
        }
        return false
    }
}
