package com.zalnolix.android.event

import com.zalnolix.android.data.Address

/**
 * 选择了收货地址, pageUniqueId 是发起选择的页面
 */
class AddressChooseEvent(val description: String, val pageUniqueId: String, val data: Address)
