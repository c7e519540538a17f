/*
 * Drives the per-item countdown overlay of an auction screen. Item starts and bids set a target
 * time in epoch milliseconds, and the views are shown, updated or hidden against that target.
 * startAuctionCurrentItem and onBid set targetCountDownToTime and call updateCountDownValue. Each
 * peekTime call recomputes the seconds left and then writes the number, shows a one-off
 * start-bidding notice, or hides everything. bidCountDown, currentItem and the per-item notice map
 * are state that these calls share, and a Runnable posted on the start-text view can replay an
 * item start one second later.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.AuctionBid
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.widget.HSTextView

/**
 * 拍卖倒计时 auction_native_item_count_down_view
 */
class AuctionItemCountDownControl(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {


    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionItemCountDownControl"
        const val TAG = "AuctionItemCount"
        const val MAXTIME: Int = 15000
    }

    /**
     *倒计时展示
     */
    @BindView(R.id.auction_native_item_count_down_view)
    @JvmField
    var auctionCountDownLayout: View? = null

    @BindView(R.id.auction_native_item_count_down_value)
    @JvmField
    var auctionCountDownValue: HSTextView? = null

    @BindView(R.id.auction_native_item_count_down_time)
    @JvmField
    var auctionNativeItemCountDownTime: View? = null

    @BindView(R.id.auction_native_item_start_text)
    @JvmField
    var auctionStartTextLayout: View? = null

    /**
     * Set by onBid and cleared on every item start. While true, the countdown shows however far
     * away the target is, not only within the last 15900 ms.
     */
    private var bidCountDown: Boolean = false

    /**
     * The time the countdown runs to, in epoch milliseconds. Zero or below means there is no
     * countdown, and -1 is the starting value.
     */
    private var targetCountDownToTime: Long = -1

    /**
     * Keyed by auction item id. False means the start-bidding notice is still owed, and true means
     * peekTime has shown it. Entries are added only while an item has not started and are kept
     * after the item ends, so the notice shows at most once per id.
     */
    private var auctionItemBeginOfferPriceMap: HashMap<String, Boolean> = HashMap()

    private var currentItem: AuctionCurrentItem? = null

    /**
     * Hides the whole overlay right after binding, so nothing shows until a countdown target is
     * set.
     */
    override fun bindView(view: View, callback: AuctionOperationCallback, fragmentManager: FragmentManager) {
        super.bindView(view, callback, fragmentManager)
        auctionCountDownLayout?.visibility = View.GONE
    }

    /**
     * Clears the number and hides the time, notice and container views. It leaves
     * targetCountDownToTime and bidCountDown as they are.
     */
    private fun stopItemCountDown() {
        LoggerManager.verbose(TAG, "stopItemCountDown")
        auctionCountDownValue?.text = ""
        auctionNativeItemCountDownTime?.visibility = View.GONE
        auctionStartTextLayout?.visibility = View.GONE
        auctionCountDownLayout?.visibility = View.GONE
    }

    override fun onBid(auctionBid: AuctionBid) {
        super.onBid(auctionBid)
        LoggerManager.verbose(TAG, "onBid")
        //取消等待展示
        auctionStartTextLayout?.removeCallbacks(pendingAuctionCurrentItemAuction)
        // A bid switches to the bid countdown. It ends at the bid's stopAt and has no 15.9 s
        // display limit.
        bidCountDown = true
        stopItemCountDown()
        targetCountDownToTime = auctionBid.stopAt
        updateCountDownValue()
    }

    /**
     * The public entry passes true. A non-controlled ongoing item whose previous countdown is
     * still running is therefore put off by one second.
     */
    override fun startAuctionCurrentItem(currentItem: AuctionCurrentItem) {
        super.startAuctionCurrentItem(currentItem)
        startAuctionCurrentItem(currentItem, true)
    }

    private fun startAuctionCurrentItem(currentItem: AuctionCurrentItem, pendingForRefreshAuctionItem: Boolean = false) {
        bidCountDown = false
        this.currentItem = currentItem
        // Missing times become -1. time takes stopAt and falls back to beginAt, e.g. stopAt null
        // and beginAt 5000 gives 5000.
        val stopAt = currentItem.stopAt ?: -1L
        val beginAt = currentItem.beginAt ?: -1L

        var time: Long = stopAt

        if (time == -1L) {
            time = beginAt
        }
        LoggerManager.verbose(TAG, "startAuctionCurrentItem:" + currentItem.status)
        if (isControlAuction()) {
            if (currentItem.notStarted()) {//开始拍卖 不需要延迟展示
                // A controlled item with no beginAt gets no countdown.
                if (currentItem.beginAt == null) {
                    targetCountDownToTime = -1
                } else {
                    // The notice is registered only once per id, so a repeated start for the same
                    // item does not reset a notice already shown.
                    if (!auctionItemBeginOfferPriceMap.containsKey(currentItem.auctionItemId)) {
                        auctionItemBeginOfferPriceMap[currentItem.auctionItemId] = false
                        LoggerManager.verbose(TAG, "startAuctionCurrentItem:将要显示 开始出价")
                    }
                    targetCountDownToTime = time
                }
            } else if (currentItem.ongoing()) {
                // An ongoing controlled item with no stopAt returns early and keeps whatever
                // target was set before.
                if (currentItem.stopAt == null) {
                    return
                }
                targetCountDownToTime = time
            }

        } else {

            if (currentItem.notStarted()) {
                if (!auctionItemBeginOfferPriceMap.containsKey(currentItem.auctionItemId)) {
                    auctionItemBeginOfferPriceMap[currentItem.auctionItemId] = false
                    LoggerManager.verbose(TAG, "startAuctionCurrentItem:将要显示 开始出价")
                }
                targetCountDownToTime = time

            } else if (currentItem.ongoing()) {
                // The old target is still in the future, for example one left by the previous
                // item. On the public call the target becomes now plus 1000 ms, and the start is
                // replayed a second later with the flag false, so it cannot put itself off again.
                if ((targetCountDownToTime - System.currentTimeMillis()) > 0) {
                    if (pendingForRefreshAuctionItem) {
                        targetCountDownToTime = System.currentTimeMillis() + 1000
                        pendingAuctionCurrentItem(1000)
                        return
                    }
                } else {
                    targetCountDownToTime = time
                }
            }
        }
        // Only positive targets refresh the views. The logged value is in milliseconds.
        if (targetCountDownToTime > 0) {
            val countDownSecond = (targetCountDownToTime - System.currentTimeMillis())
            LoggerManager.verbose(TAG, "startAuctionCurrentItem:$countDownSecond")
            updateCountDownValue()
        }
    }

    /**
     *拍卖即将开始
     *清除掉上一轮拍卖数据 等待当前拍卖数据加载完毕之后再开始
     */
    private fun pendingAuctionCurrentItem(pendingTime: Long) {
        // Removing the Runnable first keeps at most one pending replay queued on the view.
        auctionStartTextLayout?.removeCallbacks(pendingAuctionCurrentItemAuction)
        auctionStartTextLayout?.postDelayed(pendingAuctionCurrentItemAuction, pendingTime)
    }

    /**
     *拍卖即将开始
     *清除掉上一轮拍卖数据 等待当前拍卖数据加载完毕之后再开始
     */
    private val pendingAuctionCurrentItemAuction = Runnable {
        // Reads currentItem when it runs, so nothing happens if endAuctionCurrentItem has cleared
        // it in the meantime.
        currentItem?.let {
            //第一次自动开启 非刷新拍卖数据
            startAuctionCurrentItem(it, false)
        }
    }

    /**
     * Clearing currentItem makes later peekTime calls return at once.
     */
    override fun endAuctionCurrentItem() {
        super.endAuctionCurrentItem()
        this.currentItem = null
        LoggerManager.verbose(TAG, "endAuctionCurrentItem")
        stopItemCountDown()
    }

    /**
     * Shows the container with empty text when the target is in range, and peekTime writes the
     * digits later. Out of range, it hides the overlay only once the target has passed, so a
     * target more than 15.9 s away leaves the views as they were.
     */
    private fun updateCountDownValue() {
        if (showCountDownView()) {
            auctionCountDownLayout?.visibility = View.VISIBLE
            auctionCountDownValue?.text = ""
        } else {
            val countDownSecond = (targetCountDownToTime - System.currentTimeMillis()) / 1000
            if (countDownSecond <= 0) {
                stopItemCountDown()
            }
        }
    }

    /**
     * Integer division truncates toward zero, so up to 999 ms past the target still counts as
     * second 0 and returns true. Without a bid, a target of now+12000 gives 12000 ms and true,
     * while now+20000 is over 15900 and gives false.
     */
    private fun showCountDownView(): Boolean {
        val secondTime = targetCountDownToTime - System.currentTimeMillis()
        val countDownSecond = (targetCountDownToTime - System.currentTimeMillis()) / 1000
        return if (bidCountDown)
            targetCountDownToTime > 0 && countDownSecond >= 0
        else
            targetCountDownToTime > 0 && countDownSecond >= 0 && secondTime <= 15900
    }

    /**
     * True only when the current item has an entry still marked false, which means its
     * start-bidding notice has not been shown yet.
     */
    private fun showCurrentItemOfferPriceNoticeText(): Boolean {
        currentItem?.let {
            if (!auctionItemBeginOfferPriceMap.containsKey(it.auctionItemId)) {
                return false
            }
            //未显示
            if (auctionItemBeginOfferPriceMap[currentItem?.auctionItemId] == false) {
                return true
            }
        }
        return false
    }

    override fun peekTime() {
        if (currentItem == null) {
            return
        }
        val countDownSecond = (targetCountDownToTime - System.currentTimeMillis()) / 1000
        LoggerManager.verbose(TAG, "peekTime:$countDownSecond")
        if (showCountDownView()) {
            // Second 0 covers the last second before the target and up to 999 ms after it. A bid
            // countdown ends here. An item-start countdown shows the notice once, marks the id
            // true, and hides the overlay on later zero ticks.
            if (countDownSecond == 0L) {
                if (bidCountDown) {
                    stopItemCountDown()
                } else {
                    //提示
                    if (showCurrentItemOfferPriceNoticeText()) {
                        LoggerManager.verbose(TAG, "peekTime:show 开始出价")
                        auctionCountDownLayout?.visibility = View.VISIBLE
                        auctionNativeItemCountDownTime?.visibility = View.GONE
                        auctionStartTextLayout?.visibility = View.VISIBLE
                        auctionCountDownValue?.text = ""
                        currentItem?.run {
                            auctionItemId?.let {
                                auctionItemBeginOfferPriceMap[it] = true
                            }
                        }
                    } else {
                        stopItemCountDown()
                    }
                }

            } else {
                // Any other second shows the time view with the whole seconds left, e.g. 7400 ms
                // left shows 7.
                auctionCountDownLayout?.visibility = View.VISIBLE
                auctionNativeItemCountDownTime?.visibility = View.VISIBLE
                auctionStartTextLayout?.visibility = View.GONE
                auctionCountDownValue?.text = countDownSecond.toString()
            }
        } else {
            stopItemCountDown()
        }
    }

}
