/*
 * Pairs a nullable list of selectable user coupons with the one chosen.
 */
package com.zalnolix.android.data

class GoodsCouponsCanSelectList {
    var selected_coupon: UserCouponsListInfo? = null
    var items: List<UserCouponsListInfo>? = null
}
