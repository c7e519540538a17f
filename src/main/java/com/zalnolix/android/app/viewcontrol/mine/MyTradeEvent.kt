package com.zalnolix.android.app.viewcontrol.mine

/**
 * Posted with the result ("成功"/"失败") of a trade-tab request.
 */
class MyTradeEvent(val description: String)
