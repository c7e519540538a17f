/*
 * Drives a screen that creates or edits one delivery address, using an optional Address extra to
 * prefill the form. Input fields feed an AddressViewModel through text watchers. The phone-prefix
 * and region picker pages report their choices back through the two callback interfaces. Saving
 * checks the name, the phone and then the region and detail before asking the view model to save.
 * Deleting asks for confirmation first. Any view model callback closes the hosting activity, so a
 * successful save or delete ends the screen.
 */
package com.zalnolix.android.app.address.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Switch

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.PhoneUtils
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.address.AddressDictionaryViewPage
import com.zalnolix.android.app.viewcontrol.login.PhonePrefixViewPage
import com.zalnolix.android.app.viewmodel.AddressViewModel
import com.zalnolix.android.data.Address
import com.zalnolix.android.dictionary.AddressRegionDictionary
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils

class AddressManagerFragment : BaseFragment(), PhonePrefixViewPage.PhonePrefixChangeCallback, AddressDictionaryViewPage.AddressChangeCallback {

    @BindView(R.id.address_user_name)
    lateinit var addressUserName: AppCompatEditText

    @BindView(R.id.address_user_phone)
    lateinit var addressUserPhone: AppCompatEditText

    @BindView(R.id.address_detail)
    lateinit var addressDetail: AppCompatEditText

    @BindView(R.id.address_default)
    lateinit var addressDefault: Switch

    /**
     * Null when the screen is opened without an Address extra, which initComponent treats as
     * creating a new address.
     */
    private val address by extraDelegate<Address?>("Address")
    private var phonePrefixControl: PhonePrefixViewPage? = null

    private var addressDictionaryViewPage: AddressDictionaryViewPage? = null

    private val addressViewModel: AddressViewModel by lazy {
        getViewModel(AddressViewModel::class.java)
    }
    /**
     * Keeps every watcher that registerTextWatch attached, so onDestroyView can detach exactly
     * those from the fields.
     */
    private val inputTextWatchers: MutableList<AddressTextWatcher> = ArrayList()

    override fun getLayoutId(): Int =
        R.layout.fragment_address_manager

    // Copies the trimmed text of one input field into the matching view model property
    class AddressTextWatcher(private val addressViewModel: AddressViewModel, private val appCompatEditText: AppCompatEditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Reads the field's own text rather than s, so the stored value is the whole field
         * trimmed, for example "  Li " becomes "Li".
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val input = appCompatEditText.text.toString().trim()
            // Fields with any other id are ignored, so a watcher attached to an unlisted field
            // changes nothing.
            when (appCompatEditText.id) {
                R.id.address_user_name -> addressViewModel.addressUserName = input
                R.id.address_user_phone -> addressViewModel.phoneNumber = input
                R.id.address_detail -> addressViewModel.addressDetail = input
            }
        }

        override fun afterTextChanged(s: Editable?) {}
        /**
         * Use only through registerTextWatch; a watcher attached directly is never detached by
         * unRegisterTextWatch.
         */
        fun addTextWatcher() {
            appCompatEditText.addTextChangedListener(this)
        }

        fun removeTextWatcher() {
            appCompatEditText.removeTextChangedListener(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("address_detail_pv").send()
    }

    public override fun initComponent() {
        super.initComponent()

        // The delete icon is shown and wired only when the title equals this exact string; other
        // titles get no delete action.
        if (TextUtils.equals(title, "收货地址")) {
            (activity as BaseActivity).showToolbarRightIcon(View.VISIBLE)
            (activity as BaseActivity).setToolbarRightIcon(R.drawable.address_delete)
            (activity as BaseActivity).rightIconView?.setOnClickListener {
                deleteAddress()
            }
        }
        // The picker pages need requireView(), so this setup must run after the fragment's view
        // exists.
        phonePrefixControl = getViewModel(PhonePrefixViewPage::class.java)
        phonePrefixControl?.bindView(requireView())
        phonePrefixControl?.bindPhonePrefixChangeCallback(this)

        addressDictionaryViewPage = getViewModel(AddressDictionaryViewPage::class.java)
        addressDictionaryViewPage?.bindView(requireView())
        addressDictionaryViewPage?.bindAddressChangeCallback(this)

        // Watchers are attached before the setText calls below, so the prefilled name, phone and
        // detail also reach the view model through onTextChanged.
        registerTextWatch(AddressTextWatcher(addressViewModel, addressUserName))
        registerTextWatch(AddressTextWatcher(addressViewModel, addressUserPhone))
        registerTextWatch(AddressTextWatcher(addressViewModel, addressDetail))
        // The listener is set before isChecked is assigned, but Android fires it only when the
        // checked state actually changes.
        addressDefault.setOnCheckedChangeListener { buttonView, isChecked -> addressViewModel.addressDefault = isChecked }
        // A local copy allows a smart cast, which a delegated property cannot get, and reads the
        // extra only once.
        val address = address
        if (address != null) {
            addressViewModel.id = address.id
            addressUserName.setText(address.name)
            addressUserPhone.setText(address.mobile)
            addressDetail.setText(address.detail)
            addressDefault.isChecked = address.isDefaultUseAddress()
            try {
                // The result is not used
                address.mobile_prefix.replace("+", "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Only the phone code is taken from the address; the other constructor arguments are
            // left blank.
            addressViewModel.phonePrefixDictionary = PhonePrefixDictionary("", "", address.phoneCode(), "")
            addressViewModel.addressRegionDictionary = AddressRegionDictionary(address.district, address.city, address.province)
        }

        // Pushes the view model's current prefix into the picker before loading the list, so an
        // edited address shows its saved prefix.
        phonePrefixControl?.updatePhonePrefixDictionary(addressViewModel.phonePrefixDictionary)
        phonePrefixControl?.loadPhonePrefixDictionaries()

        addressDictionaryViewPage?.updateAddressRegionDictionary(addressViewModel.addressRegionDictionary)
        addressDictionaryViewPage?.loadAddressDictionaries()
    }

    /**
     * Attaching and recording happen together, so every attached watcher can later be removed.
     */
    private fun registerTextWatch(textWatcher: AddressTextWatcher) {
        textWatcher.addTextWatcher()
        inputTextWatchers.add(textWatcher)
    }

    /**
     * The list is cleared after detaching, so a later initComponent starts with an empty list.
     */
    private fun unRegisterTextWatch() {
        for (textWatcher in inputTextWatchers) {
            textWatcher.removeTextWatcher()
        }
        inputTextWatchers.clear()
    }

    @OnClick(R.id.phone_prefix_choose)
    fun choosePhonePrefix() {
        phonePrefixControl?.choosePhonePrefix(requireView())
    }

    @OnClick(R.id.address_user_city)
    fun chooseAddressUserCity() {
        addressDictionaryViewPage?.chooseAddressDictionaries(requireView())
    }

    @OnClick(R.id.address_save_btn)
    fun addUserAddress() {
        // When checkClick returns false, the tap is dropped without validating or saving.
        if (!ViewUtils.checkClick(R.id.address_save_btn)) {
            return
        }
        // The checks short-circuit, so only the first failing check shows its toast. If the name
        // is empty, the phone and address are never checked.
        if (userNameAvailable() && phoneAvailable() && userAddressAvailable()) {
            addressViewModel.saveAddress()
        }
    }

    private fun userNameAvailable(): Boolean {
        if (TextUtils.isEmpty(addressViewModel.addressUserName)) {
            toastMessage("收件人姓名")
            return false
        }
        return true
    }

    private fun userAddressAvailable(): Boolean {
        // The region can only be set from an edited address or from the region picker callback, so
        // a new address fails here until a city is chosen.
        if (addressViewModel.addressRegionDictionary == null) {
            toastMessage("请选择所在城市")
            return false
        }
        if (TextUtils.isEmpty(addressViewModel.addressDetail)) {
            toastMessage("请输入详细地址")
            return false
        }
        return true
    }

    private fun phoneAvailable(): Boolean {
        // The phone is validated together with the chosen prefix, so changing the prefix can
        // change the result for the same number.
        return PhoneUtils.phoneAvailable(requireContext(), addressViewModel.phoneNumber, addressViewModel.phonePrefixDictionary)
    }

    /**
     * The picker callbacks only update the view model; the validation on save reads these values.
     */
    override fun updatePhonePrefix(phonePrefix: PhonePrefixDictionary) {
        addressViewModel.phonePrefixDictionary = phonePrefix
    }

    override fun updateAddress(addressRegionDictionary: AddressRegionDictionary) {
        addressViewModel.addressRegionDictionary = addressRegionDictionary
    }

    /**
     * The watchers are detached before super.onDestroyView, while the bound fields still exist.
     */
    override fun onDestroyView() {
        unRegisterTextWatch()
        if (phonePrefixControl != null) phonePrefixControl!!.onDestroy()
        super.onDestroyView()
    }

    /**
     * The activity is finished after every event code, including the result of either delete path.
     */
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        activity?.finish()
    }

    /**
     * Without an Address extra there is nothing to delete, so the tap does nothing.
     */
    private fun deleteAddress() {
        if (address != null)
            DialogUtils.showDialog(requireActivity(), "是否删除地址?", "确认", "取消",
                    { dialog, which ->
                        dialog.dismiss()
                        // The ABTest flag picks which view model delete call runs, and it is read
                        // only after the user confirms.
                        if (ABTestFeatureManager.isFeaturesA("refactor")) {
                            addressViewModel.deleteAddress()
                        } else {
                            addressViewModel.deleteAddressV2()
                        }
                    }, { dialog, which -> dialog.dismiss() })
    }
}
