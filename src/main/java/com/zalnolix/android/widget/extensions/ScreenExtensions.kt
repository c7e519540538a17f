/*
 * Each function forwards to widthInPx, heightInPx or dip2px on Context, so every name gives the
 * same result. The @JvmName annotations give the context-taking forms their own Java names,
 * because an extension on Context compiles to a static method with the same signature as a plain
 * function that takes a Context.
 */
package com.zalnolix.android.widget.extensions

import android.content.Context

/*
 * Call forms of the screen size and dp conversions in ContextExtensions.kt: as extensions and as
 * functions taking the context.
 */

fun Context.getWidthInPx(): Int = widthInPx

fun Context.getHeightInPx(): Int = heightInPx

@JvmName("widthInPxOf")
fun getWidthInPx(context: Context): Int = context.widthInPx

@JvmName("heightInPxOf")
fun getHeightInPx(context: Context): Int = context.heightInPx

fun Context.screenWidth(): Int = widthInPx

fun Context.getScreenWidth(): Int = widthInPx

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.widthInPx

fun getScreenHeight(context: Context): Int = context.heightInPx

fun dip2px(context: Context, dpValue: Float): Int = context.dip2px(dpValue)

fun Context.dpToPx(dpValue: Float): Int = dip2px(dpValue)

fun Context.dp(dpValue: Float): Int = dip2px(dpValue)

fun Context.dp2px(dpValue: Float): Int = dip2px(dpValue)

@JvmName("dp2pxOf")
fun dp2px(context: Context, dpValue: Float): Int = context.dip2px(dpValue)
