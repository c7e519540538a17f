/*
 * Shows the auction's live chat and bid feed in a vertical RecyclerView stacked from the bottom.
 * Chat messages, and bids that onBid turns into messages, go through onMessage. It either appends
 * them to the shown list or queues them behind pending ones, and each peekTime call, through
 * peekMessage, moves at most one queued message into the list. The adapter reads
 * uiShowAuctionMessageList directly, so every add to it is followed by notifyItemInserted. A touch
 * listener and a countdown decide when the list may jump to its newest entry.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.view.MotionEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionNativeMessageItemBinding
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionJoinUserMessage
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder

import java.util.ArrayList
import java.util.LinkedList
import java.util.Queue

class AuctionMessageViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.auction_message_list)
    var auctionMessageRecyclerView: RecyclerView? = null

    /**
     * Created in bindView and null until then; the bottom check in onMessage falls back to 0 while
     * it is null.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Messages waiting to be shown. onMessage adds here only when the queue already holds items,
     * so arrival order is kept and peekMessage releases them one per call.
     */
    private var uiPendingShowAuctionMessageQueue: Queue<UIAuctionMessage> = LinkedList<UIAuctionMessage>()
    private var uiShowAuctionMessageList: ArrayList<UIAuctionMessage> = ArrayList<UIAuctionMessage>()
    private var onTouch: Boolean = false
    /**
     * Milliseconds left before peekMessage forces a scroll to the end. Each call takes 1000 off,
     * so from 3000 the scroll starts on the fourth call (2000, 1000, 0, then -1000). Touching sets
     * it to Long.MAX_VALUE so it cannot reach zero, and releasing restores 3000.
     */
    private var autoScrollMessageCountDownTime: Long = 3000

    override fun bindView(view: View, callback: AuctionOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        linearLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)
        // stackFromEnd anchors a short list to the bottom edge, so new entries appear where a chat
        // feed's newest line is expected.
        linearLayoutManager?.stackFromEnd = true
        auctionMessageRecyclerView?.layoutManager = linearLayoutManager
        auctionMessageRecyclerView?.adapter = messageAdapter
        // Auto-scrolling is paused while the list is being touched
        auctionMessageRecyclerView?.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                when (event.getAction()) {
                    MotionEvent.ACTION_DOWN -> {
                        onTouch = true
                        autoScrollMessageCountDownTime = Long.MAX_VALUE
                    }
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        onTouch = false
                        autoScrollMessageCountDownTime = 3000
                    }
                    // A second finger also counts as touching; only UP or CANCEL clears the touch
                    // state.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        onTouch = true
                        autoScrollMessageCountDownTime = Long.MAX_VALUE
                    }
                }
                // Returning false passes the event on to the RecyclerView, so manual scrolling
                // still works.
                return false
            }
        })
    }
    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionMessageViewControl"
    }
    override fun onBid(auctionBid: AuctionBid) {
        super.onBid(auctionBid)
        // A bid is shown through the same message path, as text built from its bidPrice().
        onMessage(AuctionJoinUserMessage(auctionBid.userId, auctionBid.nickname, auctionBid.avatar, "出价：${auctionBid.bidPrice()}"))
    }

    override fun onMessage(joinUserMessage: AuctionJoinUserMessage) {
        if (uiPendingShowAuctionMessageQueue.isEmpty()) {
            uiShowAuctionMessageList.add(UIAuctionMessage(joinUserMessage.userId, joinUserMessage.nickname, joinUserMessage.avatar, joinUserMessage.message))
            messageAdapter.notifyItemInserted(uiShowAuctionMessageList.size - 1)
            // After the insert, itemCount - 2 is the previous last item. For example, with 10
            // items the list scrolls to index 9 only if index 8 was the last visible one, meaning
            // the user was already at the bottom, and no finger is down.
            if (!onTouch && linearLayoutManager?.findLastVisibleItemPosition()?:0== messageAdapter.itemCount -2 ) {  //滚动不到底部，不要在乱滚动
                auctionMessageRecyclerView?.scrollToPosition(messageAdapter.itemCount - 1)
            }
        } else {
            uiPendingShowAuctionMessageQueue.offer(UIAuctionMessage(joinUserMessage.userId, joinUserMessage.nickname, joinUserMessage.avatar, joinUserMessage.message))
        }

    }

    override fun peekTime() {
        super.peekTime()
        peekMessage()
    }

    /**
     * Built on first use in bindView. Its count and items come straight from
     * uiShowAuctionMessageList, so it always matches that list.
     */
    private val messageAdapter: BaseRecyclerAdapter<UIAuctionMessage> by lazy {
        BaseRecyclerAdapter(object:BaseAdapterDelegate{
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val imageView = holder.getView<HSImageView?>(R.id.auction_join_user_head_photo)
                val uiAuctionMessage = uiShowAuctionMessageList.get(position)
                // A new listener is set on every bind and captures this position's message, so a
                // recycled row never opens an older entry's user.
                imageView?.setOnClickListener(object :View.OnClickListener{
                    override fun onClick(v: View?) {
                        VdsAgent.onClick(this, v)
                        // Without a userId the avatar click does nothing. A missing nickname or
                        // avatar becomes an empty string on the UserBean passed to the callback.
                        uiAuctionMessage.userId?.let {
                            val userBean = UserBean(id = it)
                            userBean.nickname = uiAuctionMessage.nickname ?: ""
                            userBean.avatar_image = uiAuctionMessage.avatar ?: ""
                            auctionOperationCallback?.onMessageUserClick(userBean)
                        }

                    }
                })
                (holder.itemView?.run { DataBindingUtil.bind<AdapterAuctionNativeMessageItemBinding>(holder.itemView) })?.also { adapterAuctionNativeMessageItemBinding ->  // item层的实体
                    adapterAuctionNativeMessageItemBinding.data = uiAuctionMessage
                }?.let { adapterAuctionNativeMessageItemBinding ->
                    adapterAuctionNativeMessageItemBinding.executePendingBindings()
                }
            }
            override fun getAdapterItemCount(): Int {
                return  uiShowAuctionMessageList.size
            }
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_auction_native_message_item
            }
        })
    }

    private fun peekMessage() {
        autoScrollMessageCountDownTime -= 1000
        if (uiPendingShowAuctionMessageQueue.size > 0) {
            val message = uiPendingShowAuctionMessageQueue.poll()
            uiShowAuctionMessageList.add(message)
            messageAdapter.notifyItemInserted(uiShowAuctionMessageList.size - 1)
        }
        // The scroll is skipped while touching. Once the countdown is below zero it repeats on
        // every call until a touch resets it.
        if (!onTouch && autoScrollMessageCountDownTime < 0) {
            auctionMessageRecyclerView?.scrollToPosition(uiShowAuctionMessageList.size - 1)
        }
    }

}
