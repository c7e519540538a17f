/*
 * A button for requesting a verification code. Once started, it disables itself and runs a
 * 30-second countdown in 1-second steps, showing the remaining count in a faded color. Finishing,
 * being set to GONE or being detached from the window each run resetCountDownTime, which stops the
 * timer and restores the enabled prompt text.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.zalnolix.android.app.R
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSTextView

class ValidateCodeTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : HSTextView(context, attrs, defStyleAttr), HSCountDownTimer.HSCountDownCallback {

    private val millisInFuture = 30000L

    private val countDownInterval = 1000L

    /**
     * The timer is created on first use, which includes the stop() call inside a reset.
     */
    private val countDownTimerImpl by lazy { CountDownTimerImpl(millisInFuture, countDownInterval, this) }

    private var loadingValidate = false

    fun startCountDownTime() {
        // The loadingValidate flag ignores repeated starts while a countdown is already running.
        if (!loadingValidate) {
            loadingValidate = true
            isEnabled = false
            countDownTimerImpl.start()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.GONE) {
            resetCountDownTime()
        }
    }

    private fun resetCountDownTime() {
        countDownTimerImpl.stop()
        setTextColor(Color.parseColor("#333333"))
        setText(R.string.get_validate_code)
        loadingValidate = false
        isEnabled = true
    }

    override fun onFinish() {
        resetCountDownTime()

        LoggerManager.verbose("ValidateCodeTextView", "onFinish")
    }

    override fun onTick(millisUntilFinished: Long) {
        text = "重新发送(${millisUntilFinished + 1})"
        setTextColor(Color.parseColor("#99333333"))
    }

    override fun onDetachedFromWindow() {
        resetCountDownTime()
        super.onDetachedFromWindow()
    }

}
