/*
 * Shows a countdown as day, hour, minute and second fields in an inflated child layout, hiding or
 * zero-padding fields as the remaining time shrinks. startCountDownTime replaces any running
 * CountDownTimerImpl with a new one that reports back to this view. Each onTick forwards to an
 * optional outside callback, lowers the stored remaining time by one interval, splits it with
 * calculate and redraws it with updateTime. The child views exist only after onFinishInflate binds
 * them, so every setter uses null-safe calls and does nothing before then. Stopping, finishing and
 * detaching all stop the timer and drop it.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.HSCountDownTimer.HSCountDownCallback
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSTextView

/**
 * Implements HSCountDownCallback itself so it can be handed to CountDownTimerImpl as the receiver
 * of its tick and finish events.
 */
class HSCountDownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr), HSCountDownCallback {

    /**
     * Optional outside listener; onTick and onFinish notify it before this view updates its own
     * fields.
     */
    internal var hsCountDownCallback: HSCountDownCallback? = null
    fun getHsCountDownCallback(): HSCountDownCallback? {
        return hsCountDownCallback
    }

    fun setHsCountDownCallback(hsCountDownCallback: HSCountDownCallback?) {
        this.hsCountDownCallback = hsCountDownCallback
    }

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * forceShowDay keeps a zero day field visible. forceShowHour keeps a zero hour field visible
     * and pads it to two digits while no days remain.
     */
    private var forceShowDay = false
    private var forceShowHour = false
    fun getForceShowDay(): Boolean {
        return forceShowDay
    }

    fun setForceShowDay(forceShowDay: Boolean) {
        this.forceShowDay = forceShowDay
    }

    fun getForceShowHour(): Boolean {
        return forceShowHour
    }

    fun setForceShowHour(forceShowHour: Boolean) {
        this.forceShowHour = forceShowHour
    }

    /**
     * Holds at most one timer; the old one is stopped and nulled before a replacement, so two
     * timers never tick into the same fields.
     */
    private var countDownTimerImpl: CountDownTimerImpl? = null

    @JvmField
    @BindView(R.id.countdown_day)
    var countdownDay: HSCountDownTextSwitcher? = null

    @JvmField
    @BindView(R.id.countdown_hour)
    var countDownHour: HSCountDownTextSwitcher? = null

    @JvmField
    @BindView(R.id.countdown_minute)
    var countDownMinute: HSCountDownTextSwitcher? = null

    @JvmField
    @BindView(R.id.countdown_second)
    var countDownSecond: HSCountDownTextSwitcher? = null

    @JvmField
    @BindView(R.id.countdown_day_division)
    var countDownDayDivision: HSTextView? = null

    @JvmField
    @BindView(R.id.countdown_hour_division)
    var countDownHourDivision: HSTextView? = null

    @JvmField
    @BindView(R.id.countdown_minute_division)
    var countDownMinuteDivision: HSTextView? = null

    @JvmField
    @BindView(R.id.countdown_second_division)
    var countDownSecondDivision: HSTextView? = null

    private var unbinder: Unbinder? = null

    /**
     * Remaining time in ms, kept by this view and lowered by countDownInterval on each tick rather
     * than read from the timer's millisUntilFinished.
     */
    private var timeInMilliseconds: Long = 0L
    private var countDownInterval = 1000L

    /**
     * Unit sizes in milliseconds; they are Int but are combined with Long fields, so the
     * arithmetic in calculate runs in Long.
     */
    private val ONE_DAY = 1 * 24 * 60 * 60 * 1000
    private val ONE_HOUR = 1 * 60 * 60 * 1000
    private val ONE_MINUTE = 1 * 60 * 1000

    /**
     * Parts of timeInMilliseconds filled by calculate; all start at zero, so the first updateTime
     * from onFinishInflate hides the view.
     */
    private var day: Long = 0L
    private var hour: Long = 0L
    private var minute: Long = 0L
    private var second: Long = 0L

    /**
     * 启动倒计时
     */
    fun startCountDownTime(timeInMilliseconds: Long, countDownInterval: Long) {
        // Durations of 1000 ms or less take the stop path, which hides the view. calculate is not
        // called here, so the fields are first redrawn on the first tick.
        if (timeInMilliseconds > 1000) {
            this.timeInMilliseconds = timeInMilliseconds
            this.countDownInterval = countDownInterval
            countDownTimerImpl?.stop()
            countDownTimerImpl = null
            countDownTimerImpl = CountDownTimerImpl(timeInMilliseconds, countDownInterval, this)
            visibility = View.VISIBLE
            countDownTimerImpl?.start()
        } else {
            stopCountDownTime()
        }
    }

    /**
     * 停止倒计时
     */
    fun stopCountDownTime() {
        // INVISIBLE keeps the view's space in the layout while it is hidden.
        visibility = View.INVISIBLE
        // Separator texts are cleared, so a caller restarting after a stop must call setDivision
        // again to get them back.
        countDownDayDivision?.text = ""
        countDownHourDivision?.text = ""
        countDownMinuteDivision?.text = ""
        countDownSecondDivision?.text = ""
        countDownTimerImpl?.stop()
        countDownTimerImpl = null
    }

    /**
     * 设置文字分割的颜色
     */
    fun setDivisionColor(
        dayColor: Int,
        hourColor: Int,
        minuteColor: Int,
        secondColor: Int
    ) {
        countDownDayDivision?.setTextColor(dayColor)
        countDownHourDivision?.setTextColor(hourColor)
        countDownMinuteDivision?.setTextColor(minuteColor)
        countDownSecondDivision?.setTextColor(secondColor)
    }

    /**
     * 设置文字分割
     */
    fun setDivision(
        dayDivision: String,
        hourDivision: String,
        minuteDivision: String,
        secondDivision: String? = null
    ) {
        countDownDayDivision?.text = dayDivision
        countDownHourDivision?.text = hourDivision
        countDownMinuteDivision?.text = minuteDivision
        countDownSecondDivision?.text = secondDivision

        // TextUtils.isEmpty covers both null and "", so an omitted second separator is removed
        // from the layout.
        if (TextUtils.isEmpty(secondDivision)) {
            countDownSecondDivision?.visibility = (View.GONE)
        } else {
            countDownSecondDivision?.visibility = (View.VISIBLE)
        }
    }

    /**
     * 设置文字分割的大小
     */
    fun setDivisionTextSize(textSize: Int) {
        // Sizes are applied as raw pixels, not sp.
        countDownDayDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
        countDownHourDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
        countDownMinuteDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
        countDownSecondDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
    }

    /**
     * 设置时间文字的大小
     */
    fun setTimeTextSize(textSize: Int) {
        countdownDay?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
        countDownHour?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
        countDownMinute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
        countDownSecond?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1.0f)
    }

    /**
     * 设置时间文字颜色
     */
    fun setTimeTextColor(
        dayColor: Int,
        hourColor: Int,
        minuteColor: Int,
        secondColor: Int? = null
    ) {
        countdownDay?.setTextColor(dayColor)
        countDownHour?.setTextColor(hourColor)
        countDownMinute?.setTextColor(minuteColor)
        // A null secondColor leaves the seconds field's colour unchanged.
        secondColor?.let { countDownSecond?.setTextColor(secondColor) }
    }

    /**
     * 设置时间文字背景色
     */
    fun setTimeTextBackgroundResource(
        dayBackgroundResource: Int,
        hourBackgroundResource: Int,
        minuteBackgroundResource: Int,
        secondBackgroundResource: Int? = null
    ) {
        countdownDay?.setBackgroundResource(dayBackgroundResource)
        countDownHour?.setBackgroundResource(hourBackgroundResource)
        countDownMinute?.setBackgroundResource(minuteBackgroundResource)
        // A null secondBackgroundResource leaves the seconds background unchanged.
        secondBackgroundResource?.let { countDownSecond?.setBackgroundResource(secondBackgroundResource) }
    }

    private fun calculate() {
        // Takes off each unit by integer division of what the larger units leave. Example:
        // 90,061,000 ms gives day 1 (86,400,000), then 3,661,000 gives hour 1, then 61,000 gives
        // minute 1 and second 1. Any remainder under 1000 ms is dropped.
        day = timeInMilliseconds / ONE_DAY
        hour = (timeInMilliseconds - (day * ONE_DAY)) / ONE_HOUR
        minute = (timeInMilliseconds - (day * ONE_DAY) - (hour * ONE_HOUR)) / ONE_MINUTE
        second =
            (timeInMilliseconds - (day * ONE_DAY) - (hour * ONE_HOUR) - (minute * ONE_MINUTE)) / 1000
    }

    /**
     * Runs after the view is inflated from XML; a view built only in code never gets its child
     * layout or bound fields here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        LoggerManager.verbose("HSCountDownView", "onFinishInflate")
        visibility = View.INVISIBLE
        // Inflated without attaching, then added with MATCH_PARENT to fill this FrameLayout;
        // ButterKnife binds the annotated fields against that child.
        val view = inflater.inflate(R.layout.countdown_view, this, false);
        addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        unbinder = ButterKnife.bind(this, view);
        updateTime()
    }

    private fun updateTime() {

        // With nothing left, the whole view is hidden and no field is touched.
        if (day == 0L && hour == 0L && minute == 0L && second == 0L) {
            visibility = View.INVISIBLE
            return
        }

        updateTextTime(countdownDay, day.toString())
        // A zero day field is hidden unless forceShowDay is set; once hidden, it is shown again
        // only when day becomes nonzero.
        if (day == 0L) {
            if (!forceShowDay) {
                countdownDay?.visibility = (View.GONE)
                countDownDayDivision?.visibility = (View.GONE)
            }
        } else {
            countdownDay?.visibility = (View.VISIBLE)
            countDownDayDivision?.visibility = (View.VISIBLE)
        }

        // Hours under 10 get a leading zero when days remain, or when forceShowHour is set;
        // otherwise they are shown bare. Example: 0 d 5 h shows "5", while 1 d 5 h shows "05".
        if (hour > 9) {
            updateTextTime(countDownHour, hour.toString())
        } else {
            if (day == 0L) {
                if (forceShowHour) {
                    updateTextTime(countDownHour, "0" + hour.toString())
                } else {
                    updateTextTime(countDownHour, hour.toString())
                }
            } else {
                updateTextTime(countDownHour, "0" + hour)
            }
        }

        // A zero hour with no days copies the day field's visibility, so it stays visible exactly
        // when forceShowDay kept the day field. Without day views, it falls back to GONE.
        if (hour == 0L) {
            if (day == 0L) {
                if (!forceShowHour) {
                    countDownHour?.visibility =
                        countdownDay?.visibility ?: View.GONE
                    countDownHourDivision?.visibility =
                        countdownDay?.visibility ?: View.GONE
                }
            }
        } else {
            countDownHour?.visibility = (View.VISIBLE)
            countDownHourDivision?.visibility = (View.VISIBLE)
        }

        // Minutes are always two digits, e.g. 5 becomes "05".
        if (minute > 9) {
            updateTextTime(countDownMinute, minute.toString())
        } else {
            updateTextTime(countDownMinute, "0" + minute)
        }

        // A zero minute is hidden only when day and hour are also zero, so 1 h 0 m still shows
        // "00".
        if (minute == 0L) {
            if (day == 0L && hour == 0L) {
                countDownMinute?.visibility = (View.GONE)
                countDownMinuteDivision?.visibility = (View.GONE)
            }
        } else {
            countDownMinute?.visibility = (View.VISIBLE)
            countDownMinuteDivision?.visibility = (View.VISIBLE)
        }

        // Seconds are hidden and their text blanked whenever at least one day remains.
        if (day > 0) {
            countDownSecond?.visibility = (View.GONE)
            countDownSecondDivision?.visibility = (View.GONE)
            updateTextTime(countDownSecond, "")
        } else {
            countDownSecond?.visibility = (View.VISIBLE)
            countDownSecondDivision?.visibility = (View.VISIBLE)
            // Single-digit seconds are padded unless they are the only unit left. Example: 7 s
            // shows "7", but 2 m 7 s shows "07".
            if (second > 9) {
                updateTextTime(countDownSecond, second.toString())
            } else {
                if (day == 0L && hour == 0L && minute == 0L) {
                    updateTextTime(countDownSecond, second.toString())
                } else {
                    updateTextTime(countDownSecond, "0" + second)
                }
            }
        }
    }

    /**
     * 更新时间
     */
    private fun updateTextTime(
        textSwitcher: HSCountDownTextSwitcher?,
        text: String
    ) {
        // When initText() returns false, the text goes through setCurrentText, otherwise through
        // setText; a null switcher is skipped.
        if (textSwitcher != null && !textSwitcher.initText()) {
            textSwitcher.setCurrentText(text)
        } else {
            textSwitcher?.setText(text)
        }
    }

    /**
     * Every visibility change, including those this class makes itself, is also reported to
     * VdsAgent.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        VdsAgent.onSetViewVisibility(this, visibility)
    }

    /**
     * view 被移除掉时 销毁时间
     */
    override fun onDetachedFromWindow() {
        // Stops the timer so it no longer updates the detached view; reattaching does not restart
        // it.
        countDownTimerImpl?.stop()
        countDownTimerImpl = null

        super.onDetachedFromWindow()
    }

    override fun onTick(millisUntilFinished: Long) {
        hsCountDownCallback?.onTick(millisUntilFinished)
        // Remaining time drops by exactly one interval per tick; with the default 1000 ms, each
        // tick removes one second.
        timeInMilliseconds -= countDownInterval
        calculate()
        updateTime()
    }

    /**
     * The outside listener is told first, then the timer is stopped, the separators are cleared
     * and the view is hidden.
     */
    override fun onFinish() {
        hsCountDownCallback?.onFinish()
        stopCountDownTime()
        visibility = View.INVISIBLE
    }
}
