/*
 * Integer state codes that DownLoadManager writes to DownLoadConfig.downLoadState as callbacks
 * arrive; the constants live in the companion object.
 */
package com.zalnolix.android.download

@Retention(AnnotationRetention.RUNTIME)
annotation class DownLoadStatus {

    companion object {
        const val init = 0

        const val start = 1

        const val loading = 2

        const val success = 3

        const val error = 4

        const val stop = 5

        const val finish = 6
    }

}
