/*
 * Returns the address whose isDefaultUseAddress() is true, or else the first one; an empty list
 * gives null.
 */
package com.zalnolix.android.app.utils

import com.zalnolix.android.data.Address

class AddressUtils {
    companion object {
        fun getDefaultAddress(addresses: List<Address>): Address? {
            if (addresses.isNullOrEmpty()) return null
            return try {
                // first throws when no element matches, so the catch supplies the fallback.
                addresses.first { it.isDefaultUseAddress() }
            } catch (e: Exception) {
                // 没有默认地址时取第一个
                e.printStackTrace()
                addresses[0]
            }
        }
    }
}
