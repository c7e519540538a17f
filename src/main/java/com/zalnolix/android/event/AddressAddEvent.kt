package com.zalnolix.android.event

import com.zalnolix.android.data.Address

/**
 * 地址添加成功
 */
class AddressAddEvent(val description: String, val data: Address?)
