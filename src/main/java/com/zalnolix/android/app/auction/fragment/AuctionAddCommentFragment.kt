/*
 * A bottom-sheet style comment editor for one auction that returns its text to the hosting
 * activity as a result and closes that activity. Intent extras carry the auction, an optional
 * prefilled text and a page id. The editor shows a row of emoji buttons that insert at the cursor.
 * The send button or the keyboard's send action validates the text and returns it with Send=true.
 * A touch outside the comment area returns any draft with Send=false, and closing the keyboard
 * also finishes the activity. Keyboard show and hide are broadcast on the event bus with the page
 * id.
 */
package com.zalnolix.android.app.auction.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Auction
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.ActivityDispatchTouchEventCallBack
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getHeightInPx
import com.zalnolix.android.widget.extensions.getWidthInPx
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Touch events reach this fragment through dispatchTouchEvent, which it implements for
 * ActivityDispatchTouchEventCallBack.
 */
class AuctionAddCommentFragment: BaseFragment(), ActivityDispatchTouchEventCallBack{

    @BindView(R.id.auction_comment_edit)
    lateinit var auctionCommentEdit: AppCompatEditText

    @BindView(R.id.auction_comment_layout)
    lateinit var auctionCommentLayout: LinearLayout

    @BindView(R.id.auction_comment_emoji_recycler_view)
    lateinit var auctionReplayEmojiView: RecyclerView

    @BindView(R.id.content_layout)
    lateinit var contentLayout: RelativeLayout

    /**
     * May be null; it is put back into every result intent unchanged so the caller can match the
     * message to its auction.
     */
    private  val auctionExtra by extraDelegate<Auction>("com.zalnolix.android.app.IntentExtra.AUCTION")

    /**
     * When present, this text prefills the editor instead of showing the hint.
     */
    private  val emojiExtra by extraDelegate<String>("emoji")

    private  val pageUniqueIdExtra by extraDelegate<String>("com.zalnolix.android.app.IntentExtra.PAGE_UNIQUE_ID")

    /**
     * Stays 0 until initComponent computes it, which happens before the adapter is attached, so
     * every bound item gets the computed width.
     */
    internal var emojiItemViewWidth = 0

    internal val replyemojiArray = arrayOf("\uD83D\uDE0A", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE31", "\uD83D\uDC4F", "\uD83D\uDC97", "\uD83D\uDC02", "\uD83D\uDC1B")

    override fun getLayoutId(): Int = R.layout.fragment_auction_add_comment

    private val emojiImageAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_auction_comment_emoji

            override fun getAdapterItemCount(): Int = replyemojiArray.size

            // Each item is forced to the shared width, so all items in the array fit across the
            // screen.
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val layoutParams = holder.itemView.layoutParams
                layoutParams.width = emojiItemViewWidth
                holder.itemView.layoutParams = layoutParams
                val emojiText = holder.itemView.findViewById<HSTextView>(R.id.auction_comment_emoji)
                emojiText.text = replyemojiArray[position]
                // The listener captures position at bind time and inserts that emoji at
                // selectionStart, leaving existing text around it intact.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    val emoji = replyemojiArray[position]
                    if (!TextUtils.isEmpty(emoji)) {
                        val start = auctionCommentEdit.selectionStart
                        auctionCommentEdit.text?.insert(start,emoji)
                    }
                })
            }
        })
    }

    override fun initComponent() {
        super.initComponent()

        // Subtracts six 8dp gaps and two 6dp margins from the screen width, then divides by 7. For
        // example, at 1080px wide with 8dp=24px and 6dp=18px, (1080-144-36)/7 = 128.57, which
        // truncates to 128px.
        emojiItemViewWidth = (((context!!.getWidthInPx() - context!!.dip2px(8f) * 6) - context!!.dip2px(6f) * 2) / 7f).toInt()

        auctionReplayEmojiView.layoutManager = LinearLayoutManager(context!!, RecyclerView.HORIZONTAL, false)
        auctionReplayEmojiView.addItemDecoration(LinearHorizontalDecoration(context!!.dip2px(2f), 0,
                context!!.dip2px(10f), context!!.dip2px(10f)))
        auctionReplayEmojiView.adapter = emojiImageAdapter

        // A prefilled text puts the cursor at its end so new input appends.
        if (!TextUtils.isEmpty(emojiExtra)) {
            auctionCommentEdit.setText(emojiExtra)
            auctionCommentEdit.setSelection(emojiExtra!!.length)
        } else {
            auctionCommentEdit.setHint("说点什么…")
        }
        // The IME send action runs the same validation as the button; returning true consumes only
        // that action.
        auctionCommentEdit.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    commentAuction()
                    return true
                }
                return false
            }

        })

        // The matching removal is in onDestroyView, so the listener does not outlive the view it
        // scrolls.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    @OnClick(R.id.comment_auction)
    fun commentAuction() {
        // The checks run on the trimmed text, and length counts UTF-16 units. Each emoji from the
        // row is a surrogate pair and counts as 2, so 15 of them pass and 16 are rejected.
        val content = auctionCommentEdit.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            toastMessage("请输入评论内容")
            return
        }

        if (content.length > 30) {
            toastMessage("最多只能输入30个字")
            return
        }

        // Send=true marks an explicit send, unlike the draft returned from dispatchTouchEvent.
        val intent = Intent()
        intent.putExtra("com.zalnolix.android.app.IntentExtra.AUCTION", auctionExtra)
        intent.putExtra("Message", content)
        intent.putExtra("Send", true)

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Holds the last detected state, so the listener acts only on transitions and not on every
     * layout pass.
     */
    private var keyboardShow = false

    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        // For example, with a 2000px decor view and a visible frame 1200px tall whose bottom is at
        // 1200, the ratio is 0.6. That counts as shown, with keyboardHeight = 800, so the content
        // scrolls up by 800px.
        override fun onGlobalLayout() {
            val rect = Rect()
            activity!!.window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.height()
            val decorViewHeight = activity!!.window.decorView.height
            val keyboardHeight = decorViewHeight - rect.bottom
            // The keyboard counts as shown once the visible frame drops below 80% of the decor view
            val keyboardShown = screenHeight / (1f * decorViewHeight) < 0.8f
            if (keyboardShown != keyboardShow) {
                if (keyboardShown) {
                    contentLayout.scrollTo(0, keyboardHeight)
                    keyboardShow = true

                    keyboardAction(keyboardHeight, auctionCommentLayout.height)
                } else if (keyboardShow) {
                    contentLayout.scrollTo(0, 0)
                    activity?.finish()
                }

                keyboardShow = keyboardShown
            }
        }

    }

    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDestroyView()
    }

    /**
     * Only ACTION_DOWN is handled, and only while resumed. The false return leaves the touch
     * unconsumed in every case.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN && isResumed) {
            val location = intArrayOf(0, 0)
            auctionCommentLayout.getLocationInWindow(location)
            val insideTheComment = ev.x > location[0] && ev.x < location[0] + auctionCommentLayout.width
                    && ev.y > location[1] && ev.y < location[1] + auctionCommentLayout.height

            val comment = auctionCommentEdit.text.toString().trim()

            // A touch inside the comment layout's window bounds does nothing. Any other touch
            // finishes the activity, returning a non-empty draft with Send=false first.
            if (insideTheComment) {
                return false
            } else if (!TextUtils.isEmpty(comment)) {
                val intent = Intent()
                intent.putExtra("com.zalnolix.android.app.IntentExtra.AUCTION", auctionExtra)
                intent.putExtra("Message", comment)
                intent.putExtra("Send", false)

                activity?.setResult(Activity.RESULT_OK, intent)
            }

            activity?.finish()

            return false
        }
        return false
    }

    override fun isRegisterEventBus() = true
    /**
     * Broadcasts the hide event on destruction, paired with the show event sent from
     * keyboardAction.
     */
    override fun onDestroy() {
        keyboardHide()
        super.onDestroy()
    }

    /**
     * rate is the share of the usable screen covered by keyboard plus comment bar. For example,
     * (800+150)/(2000-60) = 950/1940 ≈ 0.49.
     */
    private fun keyboardAction(keyboardHeight: Int, contentLayoutHeight: Int) {
        val rate = (keyboardHeight + contentLayoutHeight) / (1f * (context!!.getHeightInPx() - context!!.getStatusBarHeight()))
        val startEvent = AuctionNativeKeyBoardEvent("竞价键盘弹出", pageUniqueIdExtra?:"", keyboardHeight, contentLayoutHeight,  rate, true)
        EventBusUtils.sendEvent(startEvent)
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
     */
    private fun Context.getStatusBarHeight(): Int {
        val res = this.resources
        val result = res.getDimensionPixelSize(res.getIdentifier("status_bar_height",
                "dimen", "android"))
        return result
    }

    private fun keyboardHide() {
        val endEvent = AuctionNativeKeyBoardEvent("竞价收起键盘", pageUniqueIdExtra?:"", 0, 0,  0f, false)
        EventBusUtils.sendEvent(endEvent)
    }

    /**
     * Delivered on the main thread. The activity finishes only when the event's auction id equals
     * this fragment's auction id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAuctionAddCommentEvent(event: CloseAuctionAddCommentEvent) {
        if (TextUtils.equals(event.auction.id, auctionExtra?.id)) {
            activity?.finish()
        }
    }
}
