/*
 * Top-level string constants naming goods and coupon list kinds, declared as plain vals, not
 * const.
 */
package com.zalnolix.android.data

val TYPE_SELECT_GOODS_LIST = "select_goods_list"
val TYPE_GOODS_COUPONS_LIST = "goods_coupons_list"
val GOODS_COUPONS_SPECIAL = "goods_coupons_special"
val GOODS_HAS_RECOMMEND_LIST = "goods_has_recommend_list"
val GOODS_RECOMMEND_LIST = "goods_recommend_list"
