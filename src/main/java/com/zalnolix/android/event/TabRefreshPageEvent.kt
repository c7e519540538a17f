package com.zalnolix.android.event

/**
 * 外部刷新页面相关操作
 */
class TabRefreshPageEvent(val description : String,val fragmentRouter : String)
