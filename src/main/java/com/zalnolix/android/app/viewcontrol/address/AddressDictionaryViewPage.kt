/*
 * Shows an address region in a text view and lets the user change it through a wheel popup.
 * loadAddressDictionaries fetches the province list, then shows the preset region, or else the
 * first region of the first city of the first province. chooseAddressDictionaries needs that list
 * loaded and toggles a popup that it builds only once. Every region shown, whether loaded or
 * picked, also goes to the AddressChangeCallback.
 */
package com.zalnolix.android.app.viewcontrol.address

import android.view.Gravity
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.AddressWheelPopupWindow
import com.zalnolix.android.dictionary.AddressProvinceDictionary
import com.zalnolix.android.dictionary.AddressRegionDictionary
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.ReadAddressDictionaryCallback
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView

import java.util.ArrayList

class AddressDictionaryViewPage(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Stays empty until the dictionary callback delivers data, so chooseAddressDictionaries does
     * nothing before a load has returned regions.
     */
    private var addressDictionaries: List<AddressProvinceDictionary> = ArrayList()

    private var addressWheelPopupWindow: AddressWheelPopupWindow? = null
    private var addressRegionDictionary: AddressRegionDictionary? = null

    @JvmField
    @BindView(R.id.address_user_select)
    var addressUserTextView: HSTextView? = null

    private var addressChangeCallback: AddressChangeCallback? = null

    interface AddressChangeCallback {
        fun updateAddress(addressRegionDictionary: AddressRegionDictionary)
    }

    fun bindAddressChangeCallback(addressChangeCallback: AddressChangeCallback) {
        this.addressChangeCallback = addressChangeCallback
    }

    /**
     * Calling with no argument clears the preset, so the next load falls back to the first region.
     * Set it before the first chooseAddressDictionaries call, because the popup reads it only when
     * it is built.
     */
    fun updateAddressRegionDictionary(addressRegionDictionary: AddressRegionDictionary? = null) {
        this.addressRegionDictionary = addressRegionDictionary
    }

    fun loadAddressDictionaries() {
        DictionaryManager.getAddressDictionary(object : ReadAddressDictionaryCallback {
            override fun addressCallback(addressDictionaryCallback: MutableList<AddressProvinceDictionary>) {
                addressDictionaries = addressDictionaryCallback
                if (addressDictionaries.size == 0) return

                if (addressRegionDictionary == null) {
                    // Needs the first province to have a city and that city to have a region; an
                    // empty cityList or regionList here throws IndexOutOfBoundsException.
                    val regionDictionary = addressDictionaries[0].cityList[0].regionList[0]
                    addressUserTextView?.text = regionDictionary.showName()
                    if (null != addressChangeCallback) addressChangeCallback!!.updateAddress(regionDictionary)
                } else {
                    addressUserTextView?.text = addressRegionDictionary!!.showName()
                    if (null != addressChangeCallback) addressChangeCallback!!.updateAddress(addressRegionDictionary!!)
                }
            }
        })
    }

    fun chooseAddressDictionaries(view: View) {
        if (addressDictionaries.isEmpty()) return
        // Built once. Its starting wheel position comes from the preset names at this moment, and
        // each name is null when no preset is set.
        if (addressWheelPopupWindow == null) {
            addressWheelPopupWindow = AddressWheelPopupWindow(view.context, addressDictionaries, addressRegionDictionary?.provinceName, addressRegionDictionary?.cityName, addressRegionDictionary?.regionName)
            if (addressWheelPopupWindow != null) {
                addressWheelPopupWindow!!.setOnItemSelectedListener(object : AddressWheelPopupWindow.AddressWheelPickerSelectedListener {
                    override fun onItemSelected(regionDictionary: AddressRegionDictionary) {
                        addressUserTextView?.text = regionDictionary.showName()
                        if (null != addressChangeCallback) addressChangeCallback!!.updateAddress(regionDictionary)
                    }
                })
            }
        }

        // Each call toggles the popup: it shows at the bottom of view's window, or it is dismissed
        // if already showing.
        if (!addressWheelPopupWindow!!.isShowing) {
            if (addressWheelPopupWindow != null) addressWheelPopupWindow!!.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        } else {
            if (addressWheelPopupWindow != null) addressWheelPopupWindow!!.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismisses and drops the popup so the next choose call builds a new one. Clearing the
        // callback stops a later load from notifying the old listener.
        if (null != addressWheelPopupWindow) addressWheelPopupWindow!!.dismiss()
        this.addressWheelPopupWindow = null
        this.addressChangeCallback = null
        super.onDestroyView()
    }
}
