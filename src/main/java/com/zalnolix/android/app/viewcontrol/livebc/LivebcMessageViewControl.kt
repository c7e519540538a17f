/*
 * Shows live-broadcast messages in a bottom-anchored RecyclerView and keeps it following new
 * messages. onMessage appends a message straight to the shown list when the pending queue is empty
 * and queues it otherwise. A one-second Timer started in bindView posts peekTime to the main
 * thread. Each tick moves at most one queued message into the list and, once the countdown has
 * expired and no finger is down, scrolls to the bottom. The touch listener pauses and rearms that
 * countdown. onFinish and onDestroyView set destroyed and cancel the timer.
 */
package com.zalnolix.android.app.viewcontrol.livebc

import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionNativeMessageItemBinding
import com.zalnolix.android.app.viewcontrol.auction.UIAuctionMessage
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.multithread.MultiThreadCore
import com.zalnolix.android.socket.AuctionJoinUserMessage
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import java.util.LinkedList
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

class LivebcMessageViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : LivebcBaseViewControl(lifecycleRegistry, viewModeImpl) {

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.livebc.AuctionMessageViewControl"
    }

    @BindView(R.id.auction_message_list)
    @JvmField
    var auctionMessageRecyclerView: RecyclerView? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * True from the first finger down until up or cancel; while set, neither onMessage nor
     * peekMessage scrolls the list.
     */
    private var onTouch = false

    //定时器，用于自动滚动
    private var scheduleTimer: Timer? = null

    /**
     * FIFO of messages waiting to be shown; peekMessage moves at most one per tick, in arrival
     * order.
     */
    private var uiPendingShowAuctionMessageQueue: Queue<UIAuctionMessage> = LinkedList()

    // 展示的消息滚动list
    internal var uiShowAuctionMessageList: ArrayList<UIAuctionMessage> = ArrayList()

    /**
     * Milliseconds left before auto-scroll resumes; peekMessage subtracts 1000 per tick and
     * scrolls only below zero. After a release it is 3000, so ticks give 2000, 1000, 0, -1000, and
     * scrolling resumes on the fourth tick.
     */
    private var autoScrollMessageCountDownTime = 3000L
    /**
     * Built on first use; the delegate reads positions and the count straight from
     * uiShowAuctionMessageList, so every change to that list needs a matching notify call.
     */
    private val messageAdapter: BaseRecyclerAdapter<UIAuctionMessage> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {

            override fun onAdapterBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
                val view = viewHolder.getView(R.id.auction_join_user_head_photo) as HSImageView?
                val uiAuctionMessage = uiShowAuctionMessageList[position]
                view?.setOnClickListener {
                    // Clicks on a message with no userId do nothing; otherwise the host gets a
                    // UserBean with empty strings in place of a null nickname or avatar.
                    uiAuctionMessage.userId?.let {
                        livebcOperationCallback?.onMessageUserClick(
                            UserBean(it.toInt()).apply {
                                nickname = uiAuctionMessage.nickname ?: ""
                                avatar_image = uiAuctionMessage.avatar ?: ""
                            }
                        )
                    }
                }
                // executePendingBindings applies the new message at once, so a recycled row does
                // not briefly show the previous item's data.
                val binding: AdapterAuctionNativeMessageItemBinding? = DataBindingUtil.bind<AdapterAuctionNativeMessageItemBinding>(viewHolder.itemView)

                binding?.data = uiAuctionMessage
                binding?.executePendingBindings()
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_auction_native_message_item
            }

            override fun getAdapterItemCount(): Int {
                return uiShowAuctionMessageList.size
            }
        })
    }

    override fun bindView(view: View, callback: LivebcOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)

        linearLayoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        // Anchors items to the bottom edge, so a short list sits just above the input area.
        linearLayoutManager!!.stackFromEnd = true

        auctionMessageRecyclerView?.layoutManager = linearLayoutManager
        auctionMessageRecyclerView?.adapter = messageAdapter

        // Returns false so the RecyclerView still receives and handles the touch for its own
        // scrolling.
        auctionMessageRecyclerView?.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_DOWN -> {
                    // Long.MAX_VALUE cannot drop below zero through 1000 ms decrements, so
                    // auto-scroll stays off for as long as the finger is down.
                    autoScrollMessageCountDownTime = Long.MAX_VALUE
                    onTouch = true
                }
                MotionEvent.ACTION_UP -> {
                    onTouch = false
                    autoScrollMessageCountDownTime = 3000L
                }
                MotionEvent.ACTION_CANCEL -> {
                    onTouch = false
                    autoScrollMessageCountDownTime = 3000L
                }
                else -> {
                }
            }
            false
        }

        startScheduleTimer()
    }

    private fun startScheduleTimer() {
        // Only one timer is created per instance. It first fires after 1000 ms and then every 1000
        // ms.
        if (scheduleTimer != null) {
            return
        }
        scheduleTimer?.cancel()
        scheduleTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (destroyed) return
                    // TimerTask runs on the timer's own thread; the list, adapter and views are
                    // only touched from the main-thread task.
                    MultiThreadCore.executorSupplier.forMainThreadTasks().execute {
                        peekTime()
                    }
                }
            }, 1000, 1000)
        }
    }

    /**
     * Arrival order is kept: while anything is still queued, a new message goes behind it instead
     * of jumping ahead into the list.
     */
    override fun onMessage(joinUserMessage: AuctionJoinUserMessage) {
        if (uiPendingShowAuctionMessageQueue.isEmpty()) {
            uiShowAuctionMessageList.add(UIAuctionMessage(joinUserMessage.userId, joinUserMessage.nickname, joinUserMessage.avatar, joinUserMessage.message))
            messageAdapter.notifyItemInserted(uiShowAuctionMessageList.size - 1)
            val lastVisibleItemPosition = linearLayoutManager?.findLastVisibleItemPosition() ?: 0
            // After the insert, itemCount - 2 is the previous last row. The list follows only if
            // that row was visible: with 11 items and the last visible position 9, it scrolls to
            // 10.
            if (!onTouch && lastVisibleItemPosition == messageAdapter.itemCount - 2) {
                auctionMessageRecyclerView?.scrollToPosition(messageAdapter.itemCount - 1)
            }
        } else {
            uiPendingShowAuctionMessageQueue.offer(UIAuctionMessage(joinUserMessage.userId, joinUserMessage.nickname, joinUserMessage.avatar, joinUserMessage.message))
        }
    }

    internal fun peekTime() {
        peekMessage()
    }

    private fun peekMessage() {
        autoScrollMessageCountDownTime -= 1000L

        if (uiPendingShowAuctionMessageQueue.size > 0) {
            val message = uiPendingShowAuctionMessageQueue.poll()
            uiShowAuctionMessageList.add(message)
            messageAdapter.notifyItemInserted(uiShowAuctionMessageList.size - 1)
        }

        // Runs even when nothing was dequeued, so once the countdown has expired every tick pulls
        // the list back to its last item.
        if (!onTouch && autoScrollMessageCountDownTime < 0) {
            auctionMessageRecyclerView?.scrollToPosition(uiShowAuctionMessageList.size - 1)
        }
    }

    override fun onFinish() {
        // The queue and list are emptied before destroyed is set, so a timer tick already posted
        // to the main thread finds nothing to move.
        super.onFinish()
        uiPendingShowAuctionMessageQueue.clear()
        uiShowAuctionMessageList.clear()
        messageAdapter.notifyDataSetChanged()
        destroyed = true
        scheduleTimer?.cancel()
    }

    override fun onDestroyView() {
        destroyed = true
        scheduleTimer?.cancel()
        super.onDestroyView()
    }
}
