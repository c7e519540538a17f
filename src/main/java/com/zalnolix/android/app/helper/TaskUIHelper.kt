/*
 * Stateless helpers that style an HSTextView from a Task. One sets the status label's colour and
 * background from the task status. One enables or disables the action button from the status and
 * check-in availability. One writes the reward description. Each function only reads the task and
 * writes to the given view, so they can be called in any order.
 */
package com.zalnolix.android.app.helper

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.zalnolix.android.app.R
import com.zalnolix.android.data.Task
import com.zalnolix.android.widget.HSTextView
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

class TaskUIHelper {

    companion object {
        /**
         * Only "ongoing" and "completed" get their own colour and background. Any other status
         * value falls through to the disabled style.
         */
        fun setTaskStatues(textView: HSTextView, task: Task) {
            when (task.status) {
                "ongoing" -> {
                    textView.setTextColor(Color.parseColor("#FF6C6C"))
                    textView.setBackgroundResource(R.drawable.task_statues_enable_background)
                }
                "completed" -> {
                    textView.setTextColor(Color.parseColor("#51A052"))
                    textView.setBackgroundResource(R.drawable.task_statues_finish_background)
                }
                else -> {
                    textView.setTextColor(Color.parseColor("#999999"))
                    textView.setBackgroundResource(R.drawable.task_statues_disable_background)
                }
            }
        }

        /**
         * The button is enabled only while the status is "ongoing". A check-in task is disabled
         * only when checkin_available is explicitly false. A null taskProgress or a null flag
         * makes the comparison fail, so the button stays enabled.
         */
        fun setTaskJumpBtn(textView: HSTextView, task: Task) {
            when (task.status) {
                "ongoing" -> {
                    if (task.isCheckInTask()) {
                        if (task.taskProgress?.checkin_available == false) {
                            textView.apply {
                                setTextColor(Color.parseColor("#999999"))
                                isEnabled = false
                                setBackgroundResource(R.drawable.task_statues_disable_background)
                            }
                        } else {
                            textView.apply {
                                isEnabled = true
                                textView.setTextColor(Color.parseColor("#ffffff"))
                                setBackgroundResource(R.drawable.black_round_rectangle_background)
                            }
                        }
                    } else {
                        textView.apply {
                            isEnabled = true
                            textView.setTextColor(Color.parseColor("#ffffff"))
                            setBackgroundResource(R.drawable.black_round_rectangle_background)
                        }
                    }
                }
                else -> {
                    textView.apply {
                        isEnabled = false
                        setTextColor(Color.parseColor("#999999"))
                        setBackgroundResource(R.drawable.task_statues_disable_background)
                    }
                }
            }
        }

        /**
         * A coupon reward takes priority over a lottery reward. With neither, the view is hidden
         * but keeps its layout space.
         */
        fun setTaskDescription(textView: HSTextView, task: Task) {
            // Reset to visible first, so a view hidden by an earlier call with no reward is shown
            // again when it gets a task that has one.
            textView.visibility = View.VISIBLE
            if (task.taskReWord?.coupon != null) {
                // A null code becomes empty, which leaves the code spans below zero-length at
                // offset 3.
                val couponCode = task.taskReWord?.coupon?.code ?: ""
                // The three-character prefix is why the offsets below start at 3. For example,
                // code "ABC" gives a 9-character text: the prefix spans [0,3), the code [3,6) and
                // the suffix [6,9).
                val coupon = "优惠码" + couponCode + "使用权"
                val stringBuilder = SpannableString(coupon)
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4B4B4B")),
                    0,
                    3,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#040404")),
                    3,
                    3 + couponCode.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                // Loads the typeface asset named by R.string.medium and applies it to the coupon
                // code range only.
                stringBuilder.setSpan(
                    CalligraphyTypefaceSpan(
                        TypefaceUtils.load(
                            textView.context.assets,
                            textView.context.resources.getString(R.string.medium)
                        )
                    ),
                    3,
                    3 + couponCode.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4B4B4B")),
                    3 + couponCode.length,
                    coupon.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                textView.text = stringBuilder
            } else if (task.taskReWord?.lottery != null) {
                // The lottery reward always shows the same fixed text, whatever the lottery
                // contents.
                textView.text = "可获得抽奖次数*1"
            } else {
                textView.apply {
                    visibility = View.INVISIBLE
                    text = ""
                }
            }
        }
    }
}
