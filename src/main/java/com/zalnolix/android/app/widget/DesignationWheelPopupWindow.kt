/*
 * Shows a popup with three linked wheels, preselected from the ;-separated userTitle: one over
 * addressList entries, one over the chosen entry's district list, and one over titleArray.
 * onCreateView binds the views and registers this class as the listener of all three wheels. It
 * then fills them in the order province, city, title, because the city fill depends on the
 * province index. Wheel callbacks keep provinceIndex, cityIndex and titleIndex current, and a
 * province change reloads the city wheel. Confirm turns the three indices back into strings,
 * passes them to the listener set through setOnItemSelectedListener, and dismisses.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.TextUtils
import android.view.View

import com.aigestudio.wheelpicker.WheelPicker
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserTitleConfigAddress
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.CustomPopupWindow

import kotlin.math.roundToInt

/**
 * userTitle holds up to three ;-separated values, matched against an address entry's city, one of
 * its districts, and a title. If it is null or empty, every wheel starts at 0.
 */
class DesignationWheelPopupWindow(private val context: Context,
                                  private val addressList: List<UserTitleConfigAddress>,
                                  private val titleArray: List<String>,
                                  private val userTitle: String? = null) : CustomPopupWindow(context), WheelPicker.OnItemSelectedListener {

    private var onItemSelectedListener: UserTitleWheelPickerSelectedListener? = null
    private lateinit var confirmBtn: HSTextView
    private lateinit var cancelBtn: HSTextView
    private lateinit var wheelProvincePicker: WheelPicker
    private lateinit var wheelCityPicker: WheelPicker
    private lateinit var wheelDesignationPicker: WheelPicker
    /**
     * Current selection of each wheel, indexing addressList, the selected entry's district list
     * and titleArray. Only the init methods and onItemSelected change them.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var titleIndex = 0

    override fun getLayoutId(): Int =
        R.layout.wheel_designation_layout

    override fun onCreateView(contentView: View) {
        confirmBtn = contentView.findViewById(R.id.wheel_picker_confirm)
        cancelBtn = contentView.findViewById(R.id.wheel_picker_cancel)
        wheelProvincePicker = contentView.findViewById(R.id.wheel_province_picker)
        wheelCityPicker = contentView.findViewById(R.id.wheel_city_picker)
        wheelDesignationPicker = contentView.findViewById(R.id.wheel_designation_picker)
        // Reads values through the stored indices, so addressList and the chosen district list
        // must be non-empty. The listener receives the entry's city as its first argument and the
        // district as its second.
        confirmBtn.setOnClickListener {
            val cityStr = addressList[provinceIndex].city
            val areaStr = addressList[provinceIndex].district[cityIndex]
            val titleStr = titleArray[titleIndex]
            onItemSelectedListener?.onItemSelected(cityStr, areaStr, titleStr)
            dismiss()
        }
        cancelBtn.setOnClickListener {
            dismiss()
        }
        wheelProvincePicker.setOnItemSelectedListener(this)
        wheelCityPicker.setOnItemSelectedListener(this)
        wheelDesignationPicker.setOnItemSelectedListener(this)

        initProvinceWheelData()
        initCityWheelData()
        initDesignationWheelData()
    }

    /**
     * Returns the index-th ;-separated part of userTitle, e.g. "A;B;C" with index 1 gives "B". It
     * returns null when userTitle is null or empty or has too few parts.
     */
    private fun getCurrentUserTitleValue(index: Int): String? {
        if (TextUtils.isEmpty(userTitle)) {
            return null
        }
        val list = userTitle?.split(";") ?: arrayListOf()
        return if (index < list.size) list[index] else null
    }

    /**
     * Also writes provinceIndex as a side effect. A missing or unmatched first part falls back to
     * 0, because indexOfFirst gives -1.
     */
    private fun getProvinceIndex(): Int {
        provinceIndex = 0
        getCurrentUserTitleValue(0)?.run {
            if (TextUtils.isEmpty(this)) {
                return@run
            }
            provinceIndex = addressList.indexOfFirst { address -> TextUtils.equals(address.city, this) }
        }
        if (provinceIndex < 0) {
            provinceIndex = 0
        }
        return provinceIndex
    }

    private fun initProvinceWheelData() {
        wheelProvincePicker.data = addressList
        wheelProvincePicker.setSelectedItemPosition(getProvinceIndex(), false)
    }

    private fun initCityWheelData() {
        cityIndex = 0
        // getProvinceIndex is called again here, so the city list belongs to the same entry the
        // province wheel was set to.
        val cityArray = addressList[getProvinceIndex()].district
        wheelCityPicker.data = cityArray
        getCurrentUserTitleValue(1)?.run {
            if (TextUtils.isEmpty(this)) {
                return@run
            }
            cityIndex = cityArray.indexOfFirst { city -> TextUtils.equals(city, this) }
        }
        if (cityIndex < 0) {
            cityIndex = 0
        }
        wheelCityPicker.setSelectedItemPosition(cityIndex, false)
    }

    private fun initDesignationWheelData() {
        wheelDesignationPicker.data = titleArray
        titleIndex = 0
        getCurrentUserTitleValue(2)?.run {
            if (TextUtils.isEmpty(this)) {
                return@run
            }
            titleIndex = titleArray.indexOfFirst { title -> TextUtils.equals(title, this) }
        }
        if (titleIndex < 0) {
            titleIndex = 0
        }
        wheelDesignationPicker.setSelectedItemPosition(titleIndex, false)
    }

    /**
     * Takes 30% of the screen height, e.g. 2400 pixels gives 720.
     */
    override fun getPopupWindowHeight(context: Context): Int {
        return (displayMetrics.heightPixels * 0.3f).roundToInt()
    }

    fun setOnItemSelectedListener(listener: UserTitleWheelPickerSelectedListener) {
        this.onItemSelectedListener = listener
    }

    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        when(picker?.id) {
            R.id.wheel_province_picker -> {
                // A new province swaps the city wheel's data, so cityIndex is reset to 0 to stay
                // within the new district list.
                provinceIndex = position
                val cityArray = addressList[position].district
                wheelCityPicker.data = cityArray
                cityIndex = 0
                wheelCityPicker.setSelectedItemPosition(cityIndex, false)
            }
            R.id.wheel_city_picker -> {
                cityIndex = position
            }
            R.id.wheel_designation_picker -> {
                titleIndex = position
            }
        }
    }

    override fun onDestroyView() {

    }

    interface UserTitleWheelPickerSelectedListener {
        fun onItemSelected(province: String, city: String, title: String)
    }
}
