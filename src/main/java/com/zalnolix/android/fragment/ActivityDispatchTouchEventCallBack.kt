/*
 * Contract for a component that takes a MotionEvent and returns a Boolean.
 */
package com.zalnolix.android.fragment

import android.view.MotionEvent

interface ActivityDispatchTouchEventCallBack {
    fun dispatchTouchEvent(ev: MotionEvent): Boolean
}
