/*
 * Validates phone numbers with libphonenumber against a region derived from a dialing code.
 * phoneAvailable runs its checks in a fixed order, showing an optional toast and returning false
 * at the first failure. It only reaches checkPhoneNumber once a region is chosen and the input is
 * non-empty.
 */
package com.zalnolix.android.app.utils

import android.content.Context
import android.text.TextUtils
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.extensions.toastMessage
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

object PhoneUtils {

    /**
     * Created on first use from the application instance, so HSApplication.instance must be set
     * before any check runs.
     */
    private val phoneNumberUtil: PhoneNumberUtil by lazy {
        PhoneNumberUtil.createInstance(HSApplication.instance)
    }

    /**
     * 检测是否为有效的手机号码
     */
    fun checkPhoneNumber(phoneNumber: String, phoneCode: Int): Boolean {
        return try {
            // The numeric dialing code, such as 86, becomes a region code that tells parse how to
            // read a number written without a leading plus.
            val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(phoneCode)
            val phoneNum = phoneNumberUtil.parse(phoneNumber, regionCode)
            phoneNumberUtil.isValidNumber(phoneNum)
        } catch (e: NumberParseException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 手机号可用性校验
     *
     * @param inputPhoneNumber 用户输入的手机号，非nullable，只对本地格式进行校验.
     * * @param phonePrefixDictionary 所选国家区域，如中国 +86，美国 +1，香港 +852 等。
     * * @param toast <code>true</code> 前提条件不成立时添加 <code>Toast</code> 来教育用户，
     * `<code>false</code>` 不添加 <code>Toast</code> 。
     */
    fun phoneAvailable(
        context: Context,
        inputPhoneNumber: String,
        phonePrefixDictionary: PhonePrefixDictionary? = null,
        toast: Boolean = true
    ): Boolean {
        return when {
            // Because the dictionary defaults to null, a call that omits it always fails here.
            phonePrefixDictionary == null -> {
                if (toast) {
                    context.toastMessage("请选择手机号码所属区域")
                }
                false
            }
            TextUtils.isEmpty(inputPhoneNumber) -> {
                if (toast) {
                    context.toastMessage("请输入手机号码")
                }
                false
            }
            !checkPhoneNumber(
                inputPhoneNumber,
                phonePrefixDictionary.phoneCode
            ) -> {
                if (toast) {
                    context.toastMessage("请输入有效的手机号码")
                }
                false
            }
            else -> {
                true
            }
        }
    }
}
