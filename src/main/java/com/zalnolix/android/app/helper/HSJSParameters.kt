package com.zalnolix.android.app.helper

import java.io.Serializable

/**
 * One parameter set shared by every H5 method in HSJSData. Fields left unset keep the defaults
 * shown.
 */
class HSJSParameters : Serializable {
    val color: String? = null //文本或背景色
    val text: String? = null //文本内容
    val hidden: Int = 0 //1 展示菜单 0 隐藏菜单
    val url: String? = null //URL
    val iconUrl: String? = null //图标Url
    val path: String = "" //路径地址
    val fileName: String? = null //文件名称
    val id: String = "" //商品ID
    val show: Int = 0 //0 不打开商品页 1 打开商品页
    val inputContent: String = "" //输入的文字
    val payString: String = "" //支付信息
    val type: String? = null //支付方式
    val theme: String? = null //主题
}
