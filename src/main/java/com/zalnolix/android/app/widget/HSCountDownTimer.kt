/*
 * Adapts Android's CountDownTimer to a callback, passing on finish and each tick with the
 * remaining time in whole seconds.
 */
package com.zalnolix.android.app.widget

import android.os.CountDownTimer

/**
 * Implementation of CountDownTimer
 */
class HSCountDownTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val countDownCallback: HSCountDownCallback
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        countDownCallback.onFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms reports 2.
        countDownCallback.onTick(millisUntilFinished / 1000)
    }

    interface HSCountDownCallback {
        /**
         * The default does nothing, so implementers need only onFinish. The value passed in is
         * seconds, not milliseconds.
         */
        fun onTick(millisUntilFinished: Long) {}

        fun onFinish()
    }
}
