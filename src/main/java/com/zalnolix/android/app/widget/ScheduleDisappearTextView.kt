/*
 * Shows a message for a limited time and then hides itself. setDisappearText restarts a countdown,
 * and the timer's finish callback clears the text and sets the view to GONE. Hiding the view in
 * any way, or detaching it, also stops the timer and clears the text.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.widget.HSTextView

class ScheduleDisappearTextView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : HSTextView(context, attr, defStyleAttr), HSCountDownTimer.HSCountDownCallback {
    private var millisInFuture: Long = 3000
    private val countDownInterval: Long = 1000

    /**
     * Created on first use, with the millisInFuture value current at that time.
     * */
    private val countDownTimerImpl: CountDownTimerImpl by lazy {
        CountDownTimerImpl(millisInFuture, countDownInterval, this)
    }


    /**
     * The reset stops any running countdown and clears old text before the new duration and text
     * are applied and the timer starts.
     */
    fun setDisappearText(disappearText: String, disappearTimeMillis: Long = 3000) {
        resetCountDownTime()
        countDownTimerImpl.millisInFuture = disappearTimeMillis
        visibility = View.VISIBLE
        text = disappearText
        countDownTimerImpl.start()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        VdsAgent.onSetViewVisibility(this, visibility)
        if(visibility == View.GONE || visibility == View.INVISIBLE) {
            this.text = ""
            resetCountDownTime()
        }
    }

    private fun resetCountDownTime() {
        countDownTimerImpl.stop()
        text = ""
    }

    override fun onFinish() {
        text = ""
        resetCountDownTime()
        visibility = View.GONE
    }

    /**
     * Intermediate ticks are ignored; only the finish callback changes the view.
     */
    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onDetachedFromWindow() {
        resetCountDownTime()
        super.onDetachedFromWindow()
    }
}
