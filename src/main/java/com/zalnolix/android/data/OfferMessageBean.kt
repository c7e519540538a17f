package com.zalnolix.android.data

import java.io.Serializable

/**
 * 出价消息卡片的数据类
 */
class OfferMessageBean : Serializable {
}
