package com.zalnolix.android.event

import com.zalnolix.android.data.AppraisalsBrand

/**
 * 鉴定选择了品牌
 */
class AppraisalsModelBrandChooseEvent(val description: String, val data: AppraisalsBrand)
