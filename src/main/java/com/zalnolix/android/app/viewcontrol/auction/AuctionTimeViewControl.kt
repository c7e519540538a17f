/*
 * Shows a timer for the current auction item. It counts the time left until the start while the
 * status is "not_started" and the time elapsed since the start while "ongoing".
 * startAuctionCurrentItem stores the status and start time, sets the title and background image,
 * and starts an endless rotation of that image. peekTime then turns the stored values into a
 * minutes-and-seconds label each time it is called. endAuctionCurrentItem and any other status
 * hide the views and clear the rotation, and an empty status makes peekTime do nothing; while
 * isControlAuction() is true the layout stays hidden and nothing is updated.
 */
package com.zalnolix.android.app.viewcontrol.auction

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

class AuctionTimeViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : AuctionBaseViewControl(lifecycleRegistry, viewModeImpl) {
    @JvmField
    @BindView(R.id.auction_native_time_view)
    var auctionNativeTimeLayout: View? = null
    @JvmField
    @BindView(R.id.auction_native_time_title)
    var auctionNativeTimeTitle: HSTextView? = null
    @JvmField
    @BindView(R.id.auction_native_time_value)
    var auctionNativeTimeValue: HSTextView? = null
    @JvmField
    @BindView(R.id.auction_native_time_background)
    var auctionNativeTimeBackground: HSImageView? = null
    /**
     * Millisecond lengths that peekTime uses to split a time difference into days, hours, minutes
     * and seconds.
     */
    private val ONE_DAY = 86400000
    private val ONE_HOUR = 3600000
    private val ONE_MINUTE = 60000
    private var beginTime: Long = 0
    /**
     * Empty means no item is being timed, and peekTime returns early on it.
     */
    private var status: String = ""
    /**
     * One rotation animator shared by setOngoingTime and startAnimator; it is created lazily and
     * set to null whenever the timer is hidden or the view is destroyed, so the next start builds
     * a fresh one for the current image view.
     */
    var ongoingTimeObjectAnimator: ObjectAnimator? = null

    companion object {
        const val VIEW_MODEL_KEY = "com.zalnolix.android.app.viewcontrol.auction.AuctionTimeViewControl"
    }

    private fun setUpcomingTime() {
        auctionNativeTimeTitle?.setText("即将开始")
        auctionNativeTimeBackground?.setImageResource(R.drawable.auction_time_end_background)
    }

    private fun setOngoingTime() {
        auctionNativeTimeTitle?.setText("竞价中")
        auctionNativeTimeBackground?.setImageResource(R.drawable.auction_time_start_background)
        auctionNativeTimeBackground?.let { image ->
            if (ongoingTimeObjectAnimator == null) {
                // Spins the background from 360 to 0 degrees every 1.6 s; linear interpolation and
                // a repeat count of -1 keep it turning at constant speed until it is cancelled.
                ongoingTimeObjectAnimator = ObjectAnimator.ofFloat(image, "rotation", 360f, 0f).setDuration(1600)
                ongoingTimeObjectAnimator?.interpolator = LinearInterpolator()
                ongoingTimeObjectAnimator?.repeatCount = -1
            }
            if (ongoingTimeObjectAnimator?.isRunning != true) {
                ongoingTimeObjectAnimator?.start()
            }
        }
    }

    private fun setVisibility(visibility: Int) {
        // The requested visibility is ignored while isControlAuction() is true, and the layout is
        // then always GONE.
        if (isControlAuction()) {
            auctionNativeTimeLayout?.visibility = View.GONE
        } else {
            auctionNativeTimeLayout?.visibility = visibility
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so that the endless animator stops driving the image view once
        // the view is gone.
        ongoingTimeObjectAnimator?.cancel()
        ongoingTimeObjectAnimator = null
        super.onDestroyView()
    }

    override fun startAuctionCurrentItem(currentItem: AuctionCurrentItem) {
        onCurrentItem(currentItem)
    }

    override fun endAuctionCurrentItem() {
        // Clearing status makes peekTime a no-op until the next item arrives.
        beginTime = 0
        status = ""
        setVisibility(View.GONE)
        ongoingTimeObjectAnimator?.cancel()
        ongoingTimeObjectAnimator = null
    }

    private fun onCurrentItem(auctionCurrentItem: AuctionCurrentItem) {
        if (isControlAuction()) {
            return
        }
        // Status is recorded before the branch, so if beginAt is null the new status is kept while
        // beginTime and the views keep their previous values.
        status = auctionCurrentItem.realStatus
        when (status) {
            "not_started" -> {
                auctionCurrentItem.beginAt?.let {
                    beginTime = it
                    setVisibility(View.VISIBLE)
                    setUpcomingTime()
                    // The background rotation also runs while waiting for the start, not only
                    // while ongoing.
                    startAnimator()
                }
            }
            "ongoing" -> {
                auctionCurrentItem.beginAt?.let {
                    beginTime = it
                    setVisibility(View.VISIBLE)
                    setOngoingTime()
                    startAnimator()
                }
            }
            "finished" -> {
                setVisibility(View.GONE)
                ongoingTimeObjectAnimator?.cancel()
                ongoingTimeObjectAnimator = null
            }
            else -> {
                setVisibility(View.GONE)
                ongoingTimeObjectAnimator?.cancel()
                ongoingTimeObjectAnimator = null
            }
        }
    }

    private fun startAnimator() {
        // Returning early keeps a running rotation from being restarted mid-turn.
        if (ongoingTimeObjectAnimator?.isRunning == true) {
            return
        }
        auctionNativeTimeBackground?.let { image ->
            if (ongoingTimeObjectAnimator == null) {
                ongoingTimeObjectAnimator = ObjectAnimator.ofFloat(image, "rotation", 360f, 0f).setDuration(1600)
                ongoingTimeObjectAnimator?.interpolator = LinearInterpolator()
                ongoingTimeObjectAnimator?.repeatCount = -1
            }
            if (ongoingTimeObjectAnimator?.isRunning != true) {
                ongoingTimeObjectAnimator?.start()
            }
        }
    }

    override fun peekTime() {
        if (isControlAuction()) {
            return
        }
        if (TextUtils.isEmpty(status)) {
            return
        }
        // Time left before the start, or time elapsed since the start while ongoing
        var difTime: Long = when (status) {
            "not_started" -> beginTime - System.currentTimeMillis()
            "ongoing" -> System.currentTimeMillis() - beginTime
            else -> -1
        }
        // Long division truncates toward zero. With 125,400 ms left before the start the parts are
        // day 0, hour 0, min 2, sec 5 and subSec 400, shown as 02”05. Days and hours are computed
        // but not displayed, so 3,725,000 ms (1 h 2 min 5 s) also shows 02”05.
        var day = difTime / ONE_DAY
        var hour = (difTime - day * ONE_DAY) / ONE_HOUR
        var min = (difTime - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE
        var sec = (difTime - day * ONE_DAY - hour * ONE_HOUR - min * ONE_MINUTE) / 1000
        val subSec = (difTime - day * ONE_DAY - hour * ONE_HOUR - min * ONE_MINUTE) % 1000
        // Elapsed time is rounded up to the next whole second, so 125,400 ms elapsed shows 02”06.
        // At 59,500 ms sec reaches 60, so it rolls over to 0 and min to 1, giving 01”00; min wraps
        // at 60.
        if (TextUtils.equals(status, "ongoing") && subSec > 0) {
            sec += 1
            if (sec == 60L) {
                sec = 0L
                min = (min + 1) % 60
            }
        }
        var minStr = if (min > 9) min.toString() else "0$min"
        var secStr = if (sec > 9) sec.toString() else "0$sec"
        // Negative differences come from a start time already passed while "not_started", or from
        // the -1 used for any other status. At -1 ms every part is 0, so 00”00 is shown; at -5,000
        // ms sec is -5 and the else branch also shows 00”00.
        if (min >= 0 && sec >= 0) {
            auctionNativeTimeValue?.text = "${minStr}”${secStr}"
        } else {
            auctionNativeTimeValue?.text = "00”00"
        }
    }
}
