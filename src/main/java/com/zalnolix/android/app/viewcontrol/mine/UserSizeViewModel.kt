/*
 * Shows the logged-in user's height, weight and shoe size in three text views, and lets each be
 * changed through a wheel popup shown at the bottom of the screen. bindView fills the views from
 * the account profile. Each click handler builds its popup from a generated option list on first
 * use, then shows or hides it. Picking an item stores the string in a field, shows it, and passes
 * it to the change listener. setActivity must be called with a non-null activity before any click,
 * because popup creation and placement use it with !!.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.app.Activity
import android.view.Gravity
import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.aigestudio.wheelpicker.WheelPicker
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.window.WheelPopupWindow

import kotlin.jvm.JvmField

class UserSizeViewModel : BaseViewModel {

    @BindView(R.id.edit_user_height_value)
    @JvmField
    var editUserHeightValue: HSTextView? = null

    @BindView(R.id.edit_user_weight_value)
    @JvmField
    var editUserWeightValue: HSTextView? = null

    @BindView(R.id.edit_user_shoesize_value)
    @JvmField
    var editUserShoesizeValue: HSTextView? = null

    /**
     * Each popup is created on the first click of its row and kept until onDestroyView sets it
     * back to null.
     */
    private var userHeightWheelPopupWindow: WheelPopupWindow<String>? = null //身高弹窗
    private var userWeightWheelPopupWindow: WheelPopupWindow<String>? = null //体重弹窗
    private var userShoesizeWheelPopupWindow: WheelPopupWindow<String>? = null //鞋码弹窗

    /**
     * These hold either profile values or the exact option strings from the wheels, such as "172",
     * "50-55" or "38.5".
     */
    private var height_cm: String? = null // 身高
    private var weight_kg: String? = null // 体重
    private var shoe_size_eur: String? = null//鞋码

    private var activity: Activity? = null//外部Activity，在onDestroyView中置空
    private var userSizeChangeClickListener: UserSizeChangeClickListener? = null

    /**
     * Builds 36 options, "160" to "195" with both ends included. The selection listener rebuilds
     * this list and indexes it by wheel position, so it must stay identical to the list given to
     * the popup.
     */
    private fun getUserHeight(): MutableList<String> {
        val mData: MutableList<String> = ArrayList()
        var i = 160
        while (i <= 195) {
            mData.add("$i")
            i++
        }
        return mData
    }

    /**
     * Builds twelve 5 kg bands. j runs 40, 45, …, 95 and each becomes "j-(j+5)", so the first band
     * is "40-45" and the last is "95-100".
     */
    private fun getUserWeight(): MutableList<String> {
        val mData: MutableList<String> = ArrayList()
        var j = 40
        while (j <= 95) {
            mData.add("$j-${j + 5}")
            j += 5
        }
        return mData
    }

    /**
     * Steps of 0.5 from 34 while below 48 give 28 options, "34.0" to "47.5". The value 48 itself
     * is left out. A Float in a string template prints "34.0", not "34".
     */
    private fun getShoesSizes(): MutableList<String> {
        val mData: MutableList<String> = ArrayList()
        var j = 34f
        while (j < 48) {
            mData.add("$j")
            j += 0.5f
        }
        return mData
    }

    constructor(lifecycleRegistry: LifecycleRegistry, viewModeImpl: BaseViewModeImpl) : super(
        lifecycleRegistry,
        viewModeImpl
    )

    override fun bindView(view: View) {
        // The base bind runs first so the bound text views exist when updateUserSizeInfo writes to
        // them.
        super.bindView(view)
        updateUserSizeInfo()
    }

    fun updateUserSizeInfo() {
        // With no logged-in user, both the fields and the views keep their earlier contents. Null
        // profile values show as empty text but stay null in the fields.
        if (UserAccountManager.isLogin()) {
            height_cm = UserAccountManager.getUserProfile().height_cm
            weight_kg = UserAccountManager.getUserProfile().weight_kg
            shoe_size_eur = UserAccountManager.getUserProfile().shoe_size_eur
            editUserHeightValue?.text =
                UserAccountManager.getUserProfile().height_cm.orEmpty()
            editUserWeightValue?.text =
                UserAccountManager.getUserProfile().weight_kg.orEmpty()
            editUserShoesizeValue?.text =
                UserAccountManager.getUserProfile().shoe_size_eur.orEmpty()
        }
    }

    @OnClick(R.id.edit_user_height_layout)
    fun editUserHeightView() {
        // The listener is attached only once, when the popup is built, so repeated clicks do not
        // stack listeners.
        if (userHeightWheelPopupWindow == null) {
            userHeightWheelPopupWindow = WheelPopupWindow<String>(activity!!, getUserHeight())
            userHeightWheelPopupWindow?.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
                override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                    // The list is rebuilt and indexed by the position reported by the wheel, so
                    // position 0 gives "160".
                    height_cm = getUserHeight()[position]
                    editUserHeightValue?.setText(height_cm)
                    userSizeChangeClickListener?.userHeightChange(height_cm!!)
                }
            })
        }
        // Clicking the row while its popup is open closes the popup instead of showing it again.
        if (userHeightWheelPopupWindow!!.isShowing) {
            userHeightWheelPopupWindow?.dismiss()
        } else {
            // The popup is placed against the activity's content root at the bottom, with no
            // offset.
            userHeightWheelPopupWindow?.showAtLocation(
                activity!!.findViewById<View>(android.R.id.content)!!,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    @OnClick(R.id.edit_user_weight_layout)
    fun editUserWeightView() {
        if (userWeightWheelPopupWindow == null) {
            userWeightWheelPopupWindow = WheelPopupWindow<String>(activity!!, getUserWeight())
            userWeightWheelPopupWindow?.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
                override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                    // Position 2 gives "50-55", the third band.
                    weight_kg = getUserWeight()[position]
                    editUserWeightValue?.setText(weight_kg)
                    userSizeChangeClickListener?.userWeightChange(weight_kg!!)
                }
            })
        }
        if (userWeightWheelPopupWindow!!.isShowing) {
            userWeightWheelPopupWindow?.dismiss()
        } else {
            userWeightWheelPopupWindow?.showAtLocation(
                activity!!.findViewById<View>(android.R.id.content)!!,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    @OnClick(R.id.edit_user_shoesize_layout)
    fun editUserShoesizeView() {
        if (userShoesizeWheelPopupWindow == null) {
            userShoesizeWheelPopupWindow =
                WheelPopupWindow<String>(activity!!, getShoesSizes())
            userShoesizeWheelPopupWindow?.setOnItemSelectedListener(object : WheelPicker.OnItemSelectedListener {
                override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
                    // Position 1 gives "34.5".
                    shoe_size_eur = getShoesSizes()[position]
                    editUserShoesizeValue?.setText(shoe_size_eur)
                    userSizeChangeClickListener?.userShoeSizeChange(shoe_size_eur!!)
                }
            })
        }
        if (userShoesizeWheelPopupWindow!!.isShowing) {
            userShoesizeWheelPopupWindow?.dismiss()
        } else {
            userShoesizeWheelPopupWindow?.showAtLocation(
                activity!!.findViewById<View>(android.R.id.content)!!,
                Gravity.BOTTOM,
                0,
                0
            )
        }
    }

    fun getActivity(): Activity? {
        return activity
    }

    /**
     * A popup keeps the activity it was built with. A new activity set here is used only by popups
     * built after onDestroyView has cleared the old ones.
     */
    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun getHeight_cm(): String? {
        return height_cm
    }

    /**
     * Sets only the stored value. The text view and listener are not updated, and the next
     * updateUserSizeInfo with a logged-in user overwrites it.
     */
    fun setHeight_cm(heightCm: String?) {
        height_cm = heightCm
    }

    fun getShoe_size_eur(): String? {
        return shoe_size_eur
    }

    fun setShoe_size_eur(shoeSizeEur: String?) {
        shoe_size_eur = shoeSizeEur
    }

    fun getWeight_kg(): String? {
        return weight_kg
    }

    fun setWeight_kg(weightKg: String?) {
        weight_kg = weightKg
    }

    fun getUserSizeChangeClickListener(): UserSizeChangeClickListener? {
        return userSizeChangeClickListener
    }

    /**
     * The listener receives the new string after each wheel selection. While it is null,
     * selections still update the field and the text view.
     */
    fun setUserSizeChangeClickListener(userSizeChangeClickListener: UserSizeChangeClickListener?) {
        this.userSizeChangeClickListener = userSizeChangeClickListener
    }

    override fun onDestroyView() {
        // The activity is cleared before the base teardown runs. Popups built earlier are closed
        // and dropped, so a later click builds them again.
        userHeightWheelPopupWindow?.dismiss()
        userWeightWheelPopupWindow?.dismiss()
        userShoesizeWheelPopupWindow?.dismiss()
        userHeightWheelPopupWindow = null
        userWeightWheelPopupWindow = null
        userShoesizeWheelPopupWindow = null
        activity = null
        super.onDestroyView()
    }

}
