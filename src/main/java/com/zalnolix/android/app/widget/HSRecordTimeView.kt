/*
 * Shows an elapsed-time counter that counts upward as day, hour, minute and second cells, with
 * separators between them. startRecordTime stores the starting milliseconds and posts a message to
 * a Handler whose callback is this view. Each handleMessage call adds the current interval, splits
 * the total with calculate, redraws through updateTime and then posts itself again. The cells
 * exist only after onFinishInflate has inflated countdown_view and bound them, so every setter is
 * a no-op on a view that was not inflated from XML. Pending messages are dropped on stop, on
 * restart and on detach, which ends the loop.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.zalnolix.android.app.R
import com.zalnolix.android.widget.HSTextView

/**
 * 记录时间View
 * */
class HSRecordTimeView : FrameLayout, Handler.Callback {

    private var unbinder: Unbinder? = null

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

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

    /**
     * Only input to calculate; handleMessage adds countDownInterval to it on every tick.
     */
    private var timeInMilliseconds = 0L//计时时间(毫秒)

    /**
     * Serves both as the step added per tick and as the delay before the next tick. handleMessage
     * switches it between 1000 and 600000, and startRecordTime does not reset it.
     */
    private var countDownInterval = 1000L//更新间隔
    /**
     * Written by calculate and read by updateTime and handleMessage. While all four are 0,
     * updateTime hides the whole view.
     */
    private var day = 0L
    private var hour = 0L
    private var minute = 0L
    private var second = 0L

    /**
     * 天
     * */
    private val ONE_DAY = 24 * 60 * 60 * 1000

    /**
     * 时
     * */
    private val ONE_HOUR = 60 * 60 * 1000

    /**
     * 分钟
     * */
    private val ONE_MINUTE = 60 * 1000

    /**
     * Handler(Callback) binds to the Looper of the constructing thread, so ticks and the view
     * changes they make run on that thread.
     */
    private var timeHandler: Handler? = Handler(this)


    fun startRecordTime(
            timeInMilliseconds: Long
    ) {
        // Only times above one second start the counter. A value of 1000 or less cancels any
        // pending tick and hides the view.
        if (timeInMilliseconds > 1000) {
            this.timeInMilliseconds = timeInMilliseconds
            // Clearing first stops a repeated start from leaving two message chains running.
            timeHandler?.removeCallbacksAndMessages(null)
            visibility = View.VISIBLE
            // The first tick runs at once and adds countDownInterval before drawing. For example,
            // 65000 with a 1000 interval first shows 1 and 06.
            timeHandler?.sendEmptyMessage(0)
        } else {
            timeHandler?.removeCallbacksAndMessages(null)
            visibility = View.GONE
        }
    }

    /**
     * Stops further ticks but leaves the view visible with its last value.
     */
    fun stopRecordTime() {
        timeHandler?.removeCallbacksAndMessages(null)
    }
    //分隔符颜色
    fun setDivisionColor(dayColor: Int, hourColor: Int, minuteColor: Int, secondColor: Int) {
        countDownDayDivision?.setTextColor(dayColor)
        countDownHourDivision?.setTextColor(hourColor)
        countDownMinuteDivision?.setTextColor(minuteColor)
        countDownSecondDivision?.setTextColor(secondColor)
    }
    //设置分隔符
    fun setDivision(dayDivision: String, hourDivision: String, minuteDivision: String, secondDivision: String? = null) {
        countDownDayDivision?.text = dayDivision
        countDownHourDivision?.text = hourDivision
        countDownMinuteDivision?.text = minuteDivision
        countDownSecondDivision?.text = secondDivision
    }
    //设置分隔符字体大小
    fun setDivisionTextSize(textSize: Int) {
        // Sizes are taken as raw pixels, not sp.
        countDownDayDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
        countDownHourDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
        countDownMinuteDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
        countDownSecondDivision?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
    }
    //设置时间字体大小
    fun setTimeTextSize(textSize: Int) {
        countdownDay?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
        countDownHour?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
        countDownMinute?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
        countDownSecond?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize * 1f)
    }

    //设置时间字体颜色
    fun setTimeTextColor(dayColor: Int, hourColor: Int, minuteColor: Int, secondColor: Int? = null) {
        countdownDay?.setTextColor(dayColor)
        countDownHour?.setTextColor(hourColor)
        countDownMinute?.setTextColor(minuteColor)
        // A null secondColor leaves the seconds cell's color unchanged; the background setter
        // below treats a null seconds resource the same way.
        secondColor?.let {
            countDownSecond?.setTextColor(it)
        }
    }

    //设置时分秒背景图片
    fun setTimeTextBackgroundResource(dayBackgroundResource: Int, hourBackgroundResource: Int, minuteBackgroundResource: Int, secondBackgroundResource: Int? = null) {
        countdownDay?.setBackgroundResource(dayBackgroundResource)
        countDownHour?.setBackgroundResource(hourBackgroundResource)
        countDownMinute?.setBackgroundResource(minuteBackgroundResource)

        secondBackgroundResource?.let {
            countDownSecond?.setBackgroundResource(it)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        //需要根据当前时间动态刷新
        timeInMilliseconds += countDownInterval
        // Order matters: the fields must be recalculated before updateTime reads them, and day
        // must be fresh before the next interval is chosen from it.
        calculate()
        updateTime()
        //够1天每10分钟更新一次，不够1天每1秒更新一次
        countDownInterval = if (day > 0) 10 * 60 * 1000L else 1000L
        timeHandler?.removeCallbacksAndMessages(null)
        timeHandler?.sendEmptyMessageDelayed(0, countDownInterval)
        // Returning false lets Handler also run its own handleMessage, which does nothing for a
        // plain Handler.
        return false
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view starts hidden. The cells are added and bound before updateTime because
        // updateTime reads them; with all fields at 0 it keeps the view hidden.
        visibility = View.GONE
        val root = inflater.inflate(R.layout.countdown_view, this, false)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        unbinder = ButterKnife.bind(this, root)
        updateTime()
    }

    private fun updateTime() {
        if (day == 0L && hour == 0L && minute == 0L && second == 0L) {
            visibility = View.GONE
            return
        }
        updateTextTime(countdownDay, day.toString())
        if (day == 0L) {
            countdownDay?.visibility = View.GONE
            countDownDayDivision?.visibility = View.GONE
        } else {
            countdownDay?.visibility = View.VISIBLE
            countDownDayDivision?.visibility = View.VISIBLE
        }
        // A leading zero is added only when a larger unit is shown. For example, 1 day 5 hours
        // shows "05", but 0 days 5 hours shows "5".
        if (hour > 9) {
            updateTextTime(countDownHour, hour.toString())
        } else {
            if (day == 0L) {
                updateTextTime(countDownHour, hour.toString())
            } else {
                updateTextTime(countDownHour, "0$hour")
            }
        }

        if (hour == 0L) {
            // A zero hour copies the day cell's visibility. It is hidden when no day is counted
            // and shown as "00" under a nonzero day.
            countDownHour?.visibility = countdownDay?.visibility ?: View.GONE
            countDownHourDivision?.visibility = countdownDay?.visibility ?: View.GONE
        } else {
            countDownHour?.visibility = View.VISIBLE
            countDownHourDivision?.visibility = View.VISIBLE
        }
        if (minute > 9) {
            updateTextTime(countDownMinute, minute.toString())
        } else {
            if (day == 0L && hour == 0L) {
                updateTextTime(countDownMinute, minute.toString())
            } else {
                updateTextTime(countDownMinute, "0$minute")
            }
        }
        if (minute == 0L) {
            // Minutes follow the same cascade from the hour cell. At exactly 1 day 0 h 0 min the
            // display is 1, 00, 00.
            countDownMinute?.visibility = countDownHour?.visibility ?: View.GONE
            countDownMinuteDivision?.visibility = countDownHourDivision?.visibility ?: View.GONE
        } else {
            countDownMinute?.visibility = View.VISIBLE
            countDownMinuteDivision?.visibility = View.VISIBLE
        }
        // Seconds are hidden once a day is counted, which matches the 10-minute tick chosen in
        // handleMessage.
        if (day > 0) {
            countDownSecond?.visibility = View.GONE
            countDownSecondDivision?.visibility = View.GONE
            updateTextTime(countDownSecond, "")
        } else {
            countDownSecond?.visibility = View.VISIBLE
            countDownSecondDivision?.visibility = View.VISIBLE
            if (second > 9) {
                updateTextTime(countDownSecond, second.toString())
            } else {
                if (day == 0L && hour == 0L && minute == 0L) {
                    updateTextTime(countDownSecond, second.toString())
                } else {
                    updateTextTime(countDownSecond, "0$second")
                }
            }
        }
    }

    private fun updateTextTime(textSwitcher: HSCountDownTextSwitcher?, text: String) {
        // When initText() is exactly false, the text goes through setCurrentText. A null switcher
        // makes the check null, so it falls through to setText, and that call is also skipped by
        // the safe call.
        if (textSwitcher?.initText() == false) {
            textSwitcher.setCurrentText(text)
            return
        }

        textSwitcher?.setText(text)
    }

    /**
     * For example, 90061000 ms gives day 1 and a remainder of 3661000. That remainder gives hour
     * 1, leaving 61000, which gives minute 1 and second 1. The Int constants are widened to Long
     * in these products.
     */
    private fun calculate() {
        day = timeInMilliseconds / ONE_DAY
        hour = (timeInMilliseconds - day * ONE_DAY) / ONE_HOUR
        minute = (timeInMilliseconds - day * ONE_DAY - hour * ONE_HOUR) / ONE_MINUTE
        second = (timeInMilliseconds - day * ONE_DAY - hour * ONE_HOUR - minute * ONE_MINUTE) / 1000
    }

    override fun onDetachedFromWindow() {
        // Without this, queued messages keep rescheduling ticks after the view leaves the window.
        timeHandler?.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
    }
}
