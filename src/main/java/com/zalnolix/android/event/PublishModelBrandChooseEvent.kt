package com.zalnolix.android.event

import com.zalnolix.android.data.Brand

/**
 * 发品选择品牌
 */
class PublishModelBrandChooseEvent(val description: String,val data : Brand)
