package com.zalnolix.android.ui

import java.io.Serializable

/**
 * Setters are private, so outside code can only read these fields. The play_ flags are strings
 * such as "false", not booleans.
 */
class Body : Serializable {
    /**
     * title : Love u
     * text : 需要跳转的扩展页面（QA、专场、搭配详情、教程等）
     * ticker : 哈哈撒酒疯
     * play_vibrate : false
     * play_lights : false
     * play_sound : false
     * after_open : open_url 默认点击之后直接打开后面url                             go_app 打开应用内的某个首页                             go_activity 打开应用内的某个指定页                             go_custom 用户自定义内容                           storevery默认点击之后跳转到P2TActivity
     */
    var title: String? = null
        private set
    var text: String? = null
        private set
    var ticker: String? = null
        private set
    var play_vibrate: String? = null
        private set
    var play_lights: String? = null
        private set
    var play_sound: String? = null
        private set
    var after_open: String? = null
        private set
}
