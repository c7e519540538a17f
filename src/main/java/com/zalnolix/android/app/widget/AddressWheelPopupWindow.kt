/*
 * Shows a popup with three linked wheels for province, city and region, and passes the chosen
 * region to a listener when the user confirms. The optional names from the constructor preselect
 * the wheels: each init step builds a dictionary object from the names and finds its index in the
 * loaded list, falling back to 0 when the name is blank or not found. The three indices are shared
 * state. Province must be set before city and city before region, because each list comes from the
 * item above it. Picking a province or city reloads the wheels below it and resets them to their
 * first item.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.zalnolix.android.app.R
import com.zalnolix.android.dictionary.AddressCityDictionary
import com.zalnolix.android.dictionary.AddressProvinceDictionary
import com.zalnolix.android.dictionary.AddressRegionDictionary
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.CustomPopupWindow
import kotlin.math.roundToInt

class AddressWheelPopupWindow(
    private val context: Context,
    private val provinceDatas: List<AddressProvinceDictionary>,
    private val provinceName: String? = null,
    private val cityName: String? = null,
    private val regionName: String? = null
) : CustomPopupWindow(context), WheelPicker.OnItemSelectedListener {

    private lateinit var confirmBtn: HSTextView
    private lateinit var cancelBtn: HSTextView
    private lateinit var wheelProvincePicker: WheelPicker
    private lateinit var wheelCityPicker: WheelPicker
    private lateinit var wheelRegionPicker: WheelPicker

    /**
     * The confirm handler reads all three positions to reach the region, so they must always point
     * inside the lists currently loaded.
     */
    private var provinceIndex = 0
    private var cityIndex = 0
    private var regionIndex = 0

    interface AddressWheelPickerSelectedListener {
        fun onItemSelected(addressRegionDictionary: AddressRegionDictionary)
    }

    private var onItemSelectedListener: AddressWheelPickerSelectedListener? = null

    override fun getPopupWindowHeight(context: Context): Int {
        // The popup is 30% of the screen height; a 2000 px tall display gives 600 px.
        return (displayMetrics.heightPixels * 0.3f).roundToInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.wheel_address_layout
    }

    override fun onCreateView(contentView: View) {
        confirmBtn = contentView.findViewById(R.id.wheel_picker_confirm)
        cancelBtn = contentView.findViewById(R.id.wheel_picker_cancel)
        wheelProvincePicker = contentView.findViewById(R.id.wheel_province_picker)
        wheelCityPicker = contentView.findViewById(R.id.wheel_city_picker)
        wheelRegionPicker = contentView.findViewById(R.id.wheel_region_picker)

        confirmBtn.setOnClickListener {
            // Walks from province to city to region list with the stored indices; an empty city or
            // region list makes this lookup throw.
            val regionListData = provinceDatas[provinceIndex].cityList[cityIndex].regionList
            onItemSelectedListener?.onItemSelected(regionListData[regionIndex])
            this.dismiss()
        }
        cancelBtn.setOnClickListener {
            this.dismiss()
        }
        initProvinceWheelData()
        initCityWheelData()
        initRegionWheelData()
        // The listeners are attached only after the initial positions are set, so the preselection
        // does not go through onItemSelected.
        wheelProvincePicker.setOnItemSelectedListener(this)
        wheelCityPicker.setOnItemSelectedListener(this)
        wheelRegionPicker.setOnItemSelectedListener(this)
    }

    fun setOnItemSelectedListener(listener: AddressWheelPickerSelectedListener) {
        onItemSelectedListener = listener
    }

    override fun onDestroyView() {}

    private fun initProvinceWheelData(){
        wheelProvincePicker.setData(provinceDatas)
        provinceIndex = if (!TextUtils.isEmpty(provinceName)) {
            // The lookup depends on AddressProvinceDictionary equality with an instance built from
            // the name alone; a miss gives -1, which is reset to 0 below.
            provinceDatas.indexOf(AddressProvinceDictionary(provinceName ?: ""))
        } else {
            0
        }
        if (provinceIndex < 0) {
            provinceIndex = 0
        }
        wheelProvincePicker.setSelectedItemPosition(provinceIndex, false)
    }

    private fun initCityWheelData() {
        val cityListData = provinceDatas[provinceIndex].cityList
        wheelCityPicker.setData(cityListData)
        cityIndex = if (!TextUtils.isEmpty(cityName)) {
            // The city key also carries the province name, so whether a match is found depends on
            // how AddressCityDictionary equality treats both fields.
            cityListData.indexOf(AddressCityDictionary(cityName ?: "", provinceName ?: ""))
        } else {
            0
        }
        if (cityIndex < 0) {
            cityIndex = 0
        }
        wheelCityPicker.setSelectedItemPosition(cityIndex, false)
    }

    private fun initRegionWheelData() {
        val regionListData = provinceDatas[provinceIndex].cityList[cityIndex].regionList
        wheelRegionPicker.setData(regionListData)
        regionIndex = if (!TextUtils.isEmpty(regionName)) {
            regionListData.indexOf(
                AddressRegionDictionary(
                    regionName ?: "",
                    cityName ?: "",
                    provinceName ?: ""
                )
            )
        } else {
            0
        }
        if (regionIndex < 0) {
            regionIndex = 0
        }
        wheelRegionPicker.setSelectedItemPosition(regionIndex, false)
    }


    override fun onItemSelected(picker: WheelPicker?, data: Any?, position: Int) {
        // One listener serves all three wheels, so it dispatches on the view id; a null picker
        // matches no branch.
        when (picker?.id) {
            R.id.wheel_province_picker -> {
                provinceIndex = position
                val cityListData = provinceDatas[position].cityList
                wheelCityPicker.setData(cityListData)
                cityIndex = 0
                // When the province wheel moves, for example to position 3, the city and region
                // wheels show that province's first city and that city's first region.
                wheelCityPicker.setSelectedItemPosition(0, false)
                val regionListData = cityListData[cityIndex].regionList
                wheelRegionPicker.setData(regionListData)
                regionIndex = 0
                wheelRegionPicker.setSelectedItemPosition(0, false)
            }
            R.id.wheel_city_picker -> {
                cityIndex = position
                val regionListData = provinceDatas[provinceIndex].cityList[position].regionList
                wheelRegionPicker.setData(regionListData)
                regionIndex = 0
                wheelRegionPicker.setSelectedItemPosition(0, false)
            }
            R.id.wheel_region_picker->{
                // Only the index changes here, since no other wheel depends on the region.
                regionIndex = position
            }
        }
    }
}
