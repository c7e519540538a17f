/*
 * Defines a runtime-retained annotation whose companion holds home notice constants: four string
 * keys and six integer type codes numbered 1 to 6.
 */
package com.zalnolix.android.app.helper

@Retention(AnnotationRetention.RUNTIME)
annotation class HomeNoticeType {
    companion object {
        const val Notice = "Notice"
        const val Mini = "Mini"
        const val Customized = "Customized"
        const val Found_Recommend_Mini = "Found_Recommend_Mini"

        const val TYPE_NOTICE = 1
        const val TYPE_MINI_BANNER = 2
        const val TYPE_CUSTOMIZED = 3
        const val TYPE_PRODUCT_LABELS = 4
        const val TYPE_CUSTOM_OPERATE = 5
        const val TYPE_THE_LASTEST_NEWS = 6
    }
}
