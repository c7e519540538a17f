/*
 * Text view that shows a countdown for skipping the splash screen. It hands itself to a
 * CountDownTimerImpl as the HSCountDownCallback, writes each tick into its label, and hides itself
 * when the timer finishes or the view is detached. startCountDownTime must be called to begin the
 * countdown.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.zalnolix.android.app.R
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSTextView

class SplashSkipTimeView : HSTextView, HSCountDownTimer.HSCountDownCallback {

    /**
     * Tick period given to the timer when it is created.
     */
    private val countDownInterval: Long = 1000
    private var countDownTimerImpl: CountDownTimerImpl? = null
    private var loadingValidate: Boolean = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * The timer is built on the first call only, so a later millisInFuture is ignored.
     * loadingValidate is never cleared, so only the first call starts the timer.
     */
    fun startCountDownTime(millisInFuture: Long) {
        if (null == countDownTimerImpl) {
            countDownTimerImpl = CountDownTimerImpl(millisInFuture, countDownInterval, this)
        }

        if (!loadingValidate) {
            loadingValidate = true
            countDownTimerImpl?.start()
        }
    }

    private fun resetCountDownTime() {
        text = ""
        setBackgroundResource(R.drawable.transparent)
        visibility = View.GONE
    }

    override fun onFinish() {
        resetCountDownTime()
        LoggerManager.verbose("SplashSkipTimeView", "onFinish")
    }

    override fun onTick(millisUntilFinished: Long) {
        // Shows one more than the callback value; for example, 4 is displayed as 5.
        text = "跳过广告 (${millisUntilFinished + 1})"
    }

    /**
     * Stops the timer and clears the label, background and visibility before detaching.
     */
    override fun onDetachedFromWindow() {
        countDownTimerImpl?.stop()
        resetCountDownTime()
        super.onDetachedFromWindow()
    }
}
