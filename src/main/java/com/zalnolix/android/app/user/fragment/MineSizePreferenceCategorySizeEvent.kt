/*
 * Event carrying a description and a user's brand-category size choice.
 */
package com.zalnolix.android.app.user.fragment

import com.zalnolix.android.data.UserBrandCategorySize

class MineSizePreferenceCategorySizeEvent(
    val description: String,
    val userBrandCategorySize: UserBrandCategorySize
)
