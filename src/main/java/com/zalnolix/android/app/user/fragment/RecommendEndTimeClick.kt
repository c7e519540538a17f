/*
 * Handles a tap on the recommendation end-time row by either showing a blocking prompt or opening
 * the fragment's time picker. The check runs first. Only when it passes does initTimePicker get
 * the fragment's type, the end-time layout and two callbacks: one stores the chosen time, the
 * other shows it.
 */
package com.zalnolix.android.app.user.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.R
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.util.DialogUtils

internal class RecommendEndTimeClick
    /**
     * Implements (View) -> Unit, so an instance can serve directly as a Kotlin click lambda. It
     * keeps the fragment to read its state and write back the result.
     */
    constructor(private val fragment: GoodsNotRecommendFragment): (View) -> Unit {

    override fun invoke(it: View) {
        // TextUtils.isEmpty counts null and empty ids alike. Type 1 with no id shows the prompt,
        // while type 2 without an id, or type 1 with an id, goes on to the picker.
        if (fragment.recommendType == 1 && TextUtils.isEmpty(fragment.activity_id)) {
            DialogUtils.showDialog(fragment.requireActivity(), "提示", "请先选择推广活动", "我知道了", "",
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        VdsAgent.onClick(this, dialog, which)
                        dialog.dismiss()
                    }
                },
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        VdsAgent.onClick(this, dialog, which)
                        dialog.dismiss()
                    }
                }, false, null, null, null, null, null, null, "#131314", null)
            // Returning here keeps the picker closed until an activity has been chosen.
            return
        }

        // Both callbacks reach views through fragment.view!! when they run, so they throw if the
        // fragment has no view by then.
        fragment.initTimePicker(
            fragment.recommendType,
            fragment.view!!.findViewById<ConstraintLayout>(R.id.layout_recommend_end_time),
            { time: String ->
                LoggerManager.error("initTimePicker","开始时间===${time}")
                // The stored value is the one the fragment later reads as the end time. The log
                // tag above does not change it.
                fragment.recommend_end_time = time
            },
            { time: String ->
                fragment.view!!.findViewById<TextView>(R.id.tv_get_coupon_start_end_tips)
                    .text = time
                fragment.view!!.findViewById<TextView>(R.id.tv_get_coupon_start_end_tips)
                    .setTextColor(Color.parseColor("#131314"))
            })
    }
}
