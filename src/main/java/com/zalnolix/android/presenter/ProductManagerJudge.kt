/*
 * A data class holding one mutable Boolean flag, with value equality.
 */
package com.zalnolix.android.presenter

data class ProductManagerJudge(
    var is_show_b2c_list: Boolean
)
