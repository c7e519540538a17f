/*
 * Holds a total count and nullable list of UserBrandCategorySize entries.
 */
package com.zalnolix.android.data

import java.io.Serializable

/**
 * 用户在各品牌下的尺码偏好
 */
class UserBrandCategorySizeServiceData : Serializable {
    var total: Int = 0
    var data: MutableList<UserBrandCategorySize>? = null
}
