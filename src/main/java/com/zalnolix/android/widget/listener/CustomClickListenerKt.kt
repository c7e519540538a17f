/*
 * Extensions that wrap a lambda in a CustomClickListener with the default 1000 ms interval and set
 * it as the view's click listener.
 */
@file:JvmName("CustomClickListenerKt")

package com.zalnolix.android.widget.listener

import android.view.View

fun View.setOnCustomClickListener(listener: CustomClickListener) {
    this.setOnClickListener(listener)
}

fun View.setOnCustomClickListener(callback: ((view: View) -> Unit)) {
    this.setOnCustomClickListener(object : CustomClickListener() {
        override fun onSingleClick(v: View) {
            callback(v)
        }
    })
}

/**
 * Same as the lambda overload.
 */
fun View.setClickListener(callback: ((view: View) -> Unit)) = setOnCustomClickListener(callback)
