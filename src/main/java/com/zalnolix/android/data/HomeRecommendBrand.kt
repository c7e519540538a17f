package com.zalnolix.android.data

import java.io.Serializable

/**
 * 家推荐品牌
 */
class HomeRecommendBrand : Brand(), Serializable
