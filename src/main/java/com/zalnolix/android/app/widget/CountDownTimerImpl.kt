/*
 * Wraps an HSCountDownTimer that is built on the first start and reused by later starts until
 * stop.
 */
package com.zalnolix.android.app.widget

class CountDownTimerImpl(var millisInFuture: Long,
                         private val countDownInterval: Long,
                         private val countDownCallback: HSCountDownTimer.HSCountDownCallback) {

    private var countDownTimer: HSCountDownTimer? = null

    fun start() {
        if (countDownTimer == null) {
            countDownTimer = HSCountDownTimer(millisInFuture, countDownInterval, countDownCallback)
        }
        countDownTimer?.start()
    }

    fun stop() {
        // Dropping the timer makes the next start build a new one, so a changed millisInFuture
        // applies only after stop.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
