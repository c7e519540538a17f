/*
 * Holds the identifiers and optional seller and user addresses of one record.
 */
package com.zalnolix.android.data

class AddressInfo {
    var seller_address: Address? = null
    var user_address: Address? = null
    var id: String = ""
    var user_id: String = ""
    var seller_id: String = ""
}
