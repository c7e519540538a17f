package com.zalnolix.android.data

import java.io.Serializable

/**
 * 淘宝等级数据
 * */
data class TaobaoLevel(val icon:String,val level:Int):Serializable
