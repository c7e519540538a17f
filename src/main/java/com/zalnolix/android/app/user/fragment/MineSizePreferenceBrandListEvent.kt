package com.zalnolix.android.app.user.fragment

import com.zalnolix.android.data.Brand

/**
 * Carries the brands picked for the size preferences.
 */
class MineSizePreferenceBrandListEvent(val description: String, val selectBrandList: ArrayList<Brand>)
