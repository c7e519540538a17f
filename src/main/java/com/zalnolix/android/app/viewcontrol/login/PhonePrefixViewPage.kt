/*
 * Keeps a phone-prefix label in step with prefix entries loaded from DictionaryManager and with a
 * wheel picker popup. loadPhonePrefixDictionaries stores the list and shows either the entry given
 * earlier to updatePhonePrefixDictionary or the first entry. choosePhonePrefix toggles the popup,
 * and picking an item there updates the label. Each shown entry is passed to the callback from
 * bindPhonePrefixChangeCallback. onDestroyView clears that callback and the popup.
 */
package com.zalnolix.android.app.viewcontrol.login

import android.view.Gravity
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.aigestudio.wheelpicker.WheelPicker
import com.zalnolix.android.app.R
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.dictionary.ReadPhonePrefixDictionaryCallback
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.WheelPopupWindow

class PhonePrefixViewPage(
        private val lifecycleRegistry: LifecycleRegistry,
        private val viewModeImpl: BaseViewModeImpl
) : BaseAccountPage(lifecycleRegistry,viewModeImpl) {

    @BindView(R.id.phone_prefix)
    @JvmField
    var phonePrefixTx: HSTextView? = null

    /**
     * Built on the first choosePhonePrefix from a copy of the list at that time. Its listener
     * still indexes the current list field, so the list should not be replaced after the popup
     * exists.
     */
    private var phonePrefixWheelPopupWindow: WheelPopupWindow<PhonePrefixDictionary>? = null

    private var phonePrefixDictionaries: List<PhonePrefixDictionary> = arrayListOf()
    /**
     * Preselected entry. If it is set before the load callback runs, it is shown instead of entry
     * 0.
     */
    private var phonePrefixDictionary: PhonePrefixDictionary? = null
    private var phonePrefixChangeCallback: PhonePrefixChangeCallback? = null

    fun bindPhonePrefixChangeCallback(phonePrefixChangeCallback: PhonePrefixChangeCallback){
        this.phonePrefixChangeCallback = phonePrefixChangeCallback
    }

    fun loadPhonePrefixDictionaries(){
        LoggerManager.debug("PhonePrefixDictionary", "loadPhonePrefixDictionaries")
        DictionaryManager.getPhonePrefixDictionary(object: ReadPhonePrefixDictionaryCallback{
            override fun phonePrefixCallback(t: MutableList<PhonePrefixDictionary>) {
                phonePrefixDictionaries = t
                LoggerManager.debug("PhonePrefixDictionary", "phonePrefixCallback")
                // With no preselection, index 0 is used, so an empty loaded list throws
                // IndexOutOfBoundsException here.
                if(phonePrefixDictionary == null){
                    phonePrefixTx?.text = phonePrefixDictionaries[0].phonePrefixCode()
                    phonePrefixChangeCallback?.updatePhonePrefix(phonePrefixDictionaries[0])
                }else{
                    phonePrefixTx?.text = phonePrefixDictionary!!.phonePrefixCode()
                    phonePrefixChangeCallback?.updatePhonePrefix(phonePrefixDictionary!!)
                }
            }
        })
    }

    fun choosePhonePrefix(view: View){
        // Nothing happens until the load has delivered at least one entry.
        if(phonePrefixDictionaries.isNullOrEmpty()){
            return
        }
        if(phonePrefixWheelPopupWindow == null){
            view.let {
                phonePrefixWheelPopupWindow = WheelPopupWindow(it.context, phonePrefixDictionaries.toMutableList())
                phonePrefixWheelPopupWindow?.setOnItemSelectedListener(object: WheelPicker.OnItemSelectedListener{
                    override fun onItemSelected(picker: WheelPicker?, selectedItem: Any?, index: Int) {
                        phonePrefixTx?.text = phonePrefixDictionaries[index].phonePrefixCode()
                        phonePrefixChangeCallback?.updatePhonePrefix(phonePrefixDictionaries[index])
                    }
                })
            }
        }

        // Each call toggles the popup. When hidden, it is shown at the bottom of the window that
        // holds the given view. When showing, it is dismissed.
        if(!phonePrefixWheelPopupWindow!!.isShowing){
            phonePrefixWheelPopupWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }else{
            phonePrefixWheelPopupWindow?.dismiss()
        }
    }

    fun updatePhonePrefixDictionary(phonePrefixDictionary: PhonePrefixDictionary?){
        this.phonePrefixDictionary = phonePrefixDictionary
    }

    override fun onDestroyView() {
        // The popup is dismissed before its reference is dropped. The callback is cleared so that
        // later load or selection results no longer reach the old listener.
        phonePrefixWheelPopupWindow?.dismiss()
        phonePrefixWheelPopupWindow = null
        phonePrefixChangeCallback = null
        super.onDestroyView()
    }

    /**
     * Called with every entry that is shown, whether it comes from loading or from a wheel
     * selection.
     */
    interface PhonePrefixChangeCallback{
        fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary)
    }
}
