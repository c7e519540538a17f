package com.zalnolix.android.event

import com.zalnolix.android.data.Address

/**
 * 地址删除成功
 */
class AddressDeleteEvent(val description: String, val data: Address)
