/*
 * Product states. status is only a constructor parameter, not a stored property.
 */
package com.zalnolix.android.data

enum class ProductStatus(status: String) {
    PUT_OFF_SHELVES("put_off_shelves"), PUT_ON_SHELVES("put_on_shelves"), PENDING("pending"), REJECTED("rejected"), APPROVED("approved")
}
