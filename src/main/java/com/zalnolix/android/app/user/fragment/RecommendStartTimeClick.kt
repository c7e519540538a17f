/*
 * Handles a tap on the recommendation start-time row. Type 1 without a chosen activity gets a
 * blocking prompt. Any other case opens the fragment's time picker on the start-time layout, with
 * one callback that stores the picked time and another that writes it into the tips view.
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

internal class RecommendStartTimeClick
    /**
     * Being a (View) -> Unit, it can be set as a click lambda. It holds the fragment to read its
     * state and write the result back.
     */
    constructor(private val fragment: GoodsNotRecommendFragment): (View) -> Unit {

    override fun invoke(it: View) {
        // An id that is null or empty both count as missing. So type 1 needs a set id, while any
        // other type skips the check.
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
            // Leaving here means the picker is never built while the activity is missing.
            return
        }

        // The views are looked up through fragment.view!! only when each callback fires, which
        // throws if the view is gone by then.
        fragment.initTimePicker(
            fragment.recommendType,
            fragment.view!!.findViewById<ConstraintLayout>(R.id.layout_recommend_start_time),
            { time: String ->
                LoggerManager.error("initTimePicker","开始时间===${time}")
                // This is the field the fragment holds as the chosen start time.
                fragment.recommend_start_time = time
            },
            { time: String ->
                fragment.view!!.findViewById<TextView>(R.id.tv_get_coupon_start_time_tips)
                    .text = time
                // The second lookup repeats the first and recolors the same tips view.
                fragment.view!!.findViewById<TextView>(R.id.tv_get_coupon_start_time_tips)
                    .setTextColor(Color.parseColor("#131314"))
            })
    }
}
