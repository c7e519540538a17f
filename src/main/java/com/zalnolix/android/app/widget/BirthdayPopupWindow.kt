/*
 * Shows a bottom popup with year, month and day wheels for picking a birthday, and returns the
 * choice as a yyyy-MM-dd string. The wheels start at the date parsed from birthday, which is
 * mirrored in the year, month and day fields. Each wheel scroll updates one field through
 * onItemSelected, keyed by the picker's view id. Confirm dismisses the popup and formats those
 * fields for the listener set by setOnItemSelectedListener, while cancel only dismisses.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.view.Gravity
import android.view.View

import com.aigestudio.wheelpicker.WheelPicker
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.toDateTime
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.CustomPopupWindow

import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

class BirthdayPopupWindow(private val context: Context, private var birthday: String) :
        CustomPopupWindow(context), WheelPicker.OnItemSelectedListener {

    private lateinit var confirmBtn: HSTextView
    private lateinit var cancelBtn: HSTextView
    private lateinit var wheelYearPicker: WheelYearPicker
    private lateinit var wheelMonthPicker: WheelMonthPicker
    private lateinit var wheelDayPicker: WheelDayPicker

    override fun getLayoutId(): Int {
        return R.layout.wheel_birthday_layout
    }

    override fun onCreateView(contentView: View) {
        contentView.apply {
            confirmBtn = findViewById(R.id.wheel_picker_confirm)
            cancelBtn = findViewById(R.id.wheel_picker_cancel)
            wheelYearPicker = findViewById(R.id.wheel_year_picker)
            wheelMonthPicker = findViewById(R.id.wheel_month_picker)
            wheelDayPicker = findViewById(R.id.wheel_day_picker)

            confirmBtn.setOnClickListener {
                dismiss()
                onItemSelectedListener?.onItemSelected("$year-${formatText(month)}-${formatText(day)}")
            }

            cancelBtn.setOnClickListener { dismiss() }
            // Years are limited to 1900 through 2021, inclusive.
            wheelYearPicker.setYearFrame(1900, 2021)
            wheelYearPicker.setOnItemSelectedListener(this@BirthdayPopupWindow)
            wheelMonthPicker.setOnItemSelectedListener(this@BirthdayPopupWindow)
            wheelDayPicker.setOnItemSelectedListener(this@BirthdayPopupWindow)
            year = getValue(Calendar.YEAR)
            wheelYearPicker.selectedYear = year
            // Calendar months are zero-based, so one is added: a parsed July (6) becomes 7, both
            // for the wheel and for the output string.
            month = getValue(Calendar.MONTH) + 1
            wheelMonthPicker.selectedMonth = getValue(Calendar.MONTH) + 1
            day = getValue(Calendar.DAY_OF_MONTH)
            wheelDayPicker.selectedDay = day
        }
    }

    /**
     * Replaces the stored birthday, shows the popup at the bottom of the parent's window, and then
     * moves all three wheels and fields to that date.
     */
    fun show(parent: View, birthday: String = "") {
        this.birthday = birthday
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)


        // These are reset after showing, so a popup reused with a new date shows that date rather
        // than the last pick.
        year = getValue(Calendar.YEAR)
        wheelYearPicker.selectedYear = year
        month = getValue(Calendar.MONTH) + 1
        wheelMonthPicker.selectedMonth = getValue(Calendar.MONTH) + 1
        day = getValue(Calendar.DAY_OF_MONTH)
        wheelDayPicker.selectedDay = day
    }

    override fun onDestroyView() {

    }

    private fun getValue(field: Int): Int {
        // The result of toDateTime is passed to Date as epoch milliseconds; each call parses
        // birthday again and reads a single field.
        val birthdayPickerMCurrentDate = birthday.toDateTime("yyyy-MM-dd")
        val instance = Calendar.getInstance()
        instance.time = Date(birthdayPickerMCurrentDate)
        return instance.get(field)
    }

    override fun getPopupWindowHeight(context: Context): Int {
        // Popup height is 30 percent of screen height, for example 600 pixels on a 2000-pixel-tall
        // display.
        val height = displayMetrics.heightPixels * 0.3f
        return height.roundToInt()
    }

    interface BirthdayPickerSelectedListener {
        fun onItemSelected(birthday: String)
    }

    private var onItemSelectedListener: BirthdayPickerSelectedListener? = null

    fun setOnItemSelectedListener(listener: BirthdayPickerSelectedListener) {
        onItemSelectedListener = listener
    }

    /**
     * These start at -1 and are filled from birthday in onCreateView, before the confirm button
     * can read them.
     */
    private var year: Int = -1
    private var month: Int = -1
    private var day: Int = -1

    /**
     * Wheel data is converted to an Int through its string form; a picker whose id matches none of
     * the three wheels changes nothing.
     */
    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        when (picker?.id) {
            R.id.wheel_year_picker -> {
                year = data.toString().toInt()
            }
            R.id.wheel_month_picker -> {
                month = data.toString().toInt()
            }
            R.id.wheel_day_picker -> {
                day = data.toString().toInt()
            }
        }
    }

    /**
     * Pads single-digit values with a leading zero, so 7 becomes 07 and 12 stays 12; confirming
     * 1990, 7 and 5 therefore emits 1990-07-05.
     */
    private fun formatText(value: Int): String {
        return if (value < 10) {
            "0$value"
        } else {
            value.toString()
        }
    }

}
