/*
 * Binds one auction row in a list. Data binding sets the auction and, in some cases, per-user
 * service data, and each click handler calls a method on OnAuctionItemClickListener.
 * resetTimeViewHolder first stops any wave animation, countdown or record timer left running on a
 * reused row, and then starts the one that fits auction.status. Binding stores the auction in
 * holder.extra, so onAdapterViewAttachedToWindow can rebuild the timers when the row reappears.
 * Attaching a row that was never bound does nothing.
 */
package com.zalnolix.android.app.auction.fragment

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.UiThread
import androidx.databinding.DataBindingUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterAuctionItemBindingImpl
import com.zalnolix.android.app.widget.HSCountDownTimer
import com.zalnolix.android.app.widget.HSCountDownView
import com.zalnolix.android.app.widget.HSRecordTimeView
import com.zalnolix.android.data.Auction
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.WaveView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.zalnolix.android.data.AuctionUserServiceData

/**
 * context is used only to convert dip sizes to pixels. hsCountDownCallback is attached to every
 * countdown started for a not_started auction.
 */
class AuctionAdapterDelegate(
    private var context: Context,
    private var onAuctionUserServiceDataCallback: OnAuctionUserServiceDataCallback,
    private var onItemClickListener: OnAuctionItemClickListener,
    private var hsCountDownCallback: HSCountDownTimer.HSCountDownCallback,
    private var loadAuctionJoinUserCallback: LoadAuctionJoinUserCallback
) {

    @UiThread
    fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, auction: Auction) {
        // This is fetched again on every bind and may be null.
        var auctionUserServiceData: AuctionUserServiceData? =
            onAuctionUserServiceDataCallback.getAuctionUserServiceData(auction)
        // The auction is kept on the holder so that the attach callback can recover it without the
        // adapter's list.
        holder.extra.putSerializable("com.zalnolix.android.app.IntentExtra.AUCTION", auction)
        // If the binding is null, the data steps below are skipped, but timers and listeners are
        // still set up.
        val bind = DataBindingUtil.bind<AdapterAuctionItemBindingImpl>(holder.itemView)
        bind?.setData(auction)
        // User data is shown only while entry is open or the auction is ongoing, and only when
        // data exists. Otherwise it is set to null explicitly, so a reused row does not keep the
        // previous auction's user.
        if ((auction.entryEnable() || auction.ongoing()) && auctionUserServiceData != null) {
            bind?.setAuctionUser(auctionUserServiceData)
        } else {
            bind?.setAuctionUser(null)
        }
        // This applies the bound values now rather than on the next frame, so the row is complete
        // before the timers are configured.
        bind?.executePendingBindings()

        resetTimeViewHolder(holder, auction)

        // The listeners capture position as it was at bind time.
        holder.itemView.setOnCustomClickListener {
            onItemClickListener.onItemClick(it, auction, position)
        }
        holder.itemView.findViewById<View>(R.id.auction_not_remind).setOnCustomClickListener {
            onItemClickListener.onRemindClick(it, auction, position)
        }
        holder.itemView.findViewById<HSImageView>(R.id.auction_share_btn).apply {
            val shareEnable = AppConfigManager.getAppConfig()?.auctionConfig?.shareEnable
            // The button is visible only when the config flag is exactly true. A null config, a
            // null auctionConfig or a null flag hides it, but the click listener is attached in
            // every case.
            if (shareEnable != null && shareEnable) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }.setOnCustomClickListener {
            onItemClickListener.onShareClick(it, auction, position)
        }
    }


    private fun resetTimeViewHolder(holder: BaseViewHolder, auction: Auction) {
        val auctionStatusView = holder.itemView.findViewById<LinearLayout>(R.id.auction_status_view)
        // Every view is returned to a neutral state first (status bar shown, animation stopped,
        // both timers stopped and hidden), so that nothing from a previous auction survives.
        auctionStatusView.visibility = View.VISIBLE
        // VdsAgent is told about each visibility change right after it is made.
        VdsAgent.onSetViewVisibility(auctionStatusView, View.VISIBLE)
        val waveView = holder.itemView.findViewById<WaveView>(R.id.auction_status_icon)
        waveView.stopAnimation()
        val countDownTimeView = holder.itemView.findViewById<HSCountDownView>(R.id.auction_count_down_time)
        countDownTimeView.stopCountDownTime()
        countDownTimeView.visibility = View.GONE
        val recordTimeView =
            holder.itemView.findViewById<HSRecordTimeView>(R.id.auction_record_time)
        recordTimeView.stopRecordTime()
        recordTimeView.visibility = View.GONE
        VdsAgent.onSetViewVisibility(recordTimeView, View.GONE)
        when (auction.status) {
            "not_started" -> {
                // The countdown runs only when entry is closed and the begin interval is positive.
                // With an interval of 0, or when entry is already enabled, only the background
                // below is applied.
                if (!auction.entryEnable() && auction.getBeginIntervalTime() > 0) {
                    // getBeginIntervalTime is passed with 1000L as the second argument.
                    countDownTimeView.startCountDownTime(auction.getBeginIntervalTime(), 1000L)
                    countDownTimeView.setTimeTextSize(dip2px(context, 12f))
                    countDownTimeView.setDivisionTextSize(dip2px(context, 12f))
                    countDownTimeView.setDivisionColor(
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE
                    )
                    countDownTimeView.hsCountDownCallback = hsCountDownCallback
                    countDownTimeView.setTimeTextColor(
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE,
                        Color.WHITE
                    )
                    countDownTimeView.setTimeTextBackgroundResource(
                        R.drawable.adapter_auction_no_started_background,
                        R.drawable.adapter_auction_no_started_background,
                        R.drawable.adapter_auction_no_started_background,
                        R.drawable.adapter_auction_no_started_background
                    )
                    // These are unit labels for the four time segments, with padding spaces.
                    countDownTimeView.setDivision(" 天 ", " 时 ", " 分 ", " 秒 ")
                }
                auctionStatusView.setBackgroundResource(R.drawable.adapter_auction_item_not_started_background)
            }
            "ongoing" -> {
                waveView.startAnimation()
                // The record timer is seeded with the same getBeginIntervalTime value that the
                // not_started branch counts down from.
                recordTimeView.startRecordTime(auction.getBeginIntervalTime())
                recordTimeView.setTimeTextSize(dip2px(context, 12f))
                recordTimeView.setDivisionTextSize(dip2px(context, 12f))
                recordTimeView.setDivisionColor(
                    Color.WHITE,
                    Color.WHITE,
                    Color.WHITE,
                    Color.WHITE
                )
                recordTimeView.setTimeTextColor(
                    Color.WHITE,
                    Color.WHITE,
                    Color.WHITE,
                    Color.WHITE
                )
                recordTimeView.setTimeTextBackgroundResource(
                    R.drawable.adapter_auction_ongoing_background,
                    R.drawable.adapter_auction_ongoing_background,
                    R.drawable.adapter_auction_ongoing_background,
                    R.drawable.adapter_auction_ongoing_background
                )
                recordTimeView.setDivision(" 天 ", " 时 ", " 分 ", " 秒 ")
                auctionStatusView.setBackgroundResource(R.drawable.adapter_auction_item_ongoing_background)
            }
            "finished" -> {
                auctionStatusView.setBackgroundResource(R.drawable.adapter_auction_item_finished_background)
            }
            else -> {
                // An unknown status uses INVISIBLE rather than GONE, so the row keeps its layout
                // space.
                auctionStatusView.visibility = View.INVISIBLE
                VdsAgent.onSetViewVisibility(auctionStatusView, View.INVISIBLE)
            }
        }
    }

    @UiThread
    fun onAdapterViewAttachedToWindow(holder: BaseViewHolder) {
        // containsKey handles rows that were never bound. The cast relies on bind having stored an
        // Auction under this key.
        val data = if (holder.extra.containsKey("com.zalnolix.android.app.IntentExtra.AUCTION")) {
            holder.extra.getSerializable("com.zalnolix.android.app.IntentExtra.AUCTION") as Auction
        } else {
            null
        }
        data?.run {
            resetTimeViewHolder(holder, this)
        }
    }

    /**
     * Recycling leaves the timers as they are; they are stopped on the next bind or attach through
     * resetTimeViewHolder.
     */
    fun onViewRecycled(holder: BaseViewHolder) {}

}
