package com.zalnolix.android.event

import com.zalnolix.android.data.Address

/**
 * 地址修改成功
 */
class AddressUpdateEvent(val description: String, val data: Address?)
