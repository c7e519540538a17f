/*
 * Looks up the advertising ID through the androidx ads identifier client and stores it in
 * DeviceManager.gaid. When no provider is available it only logs an error. Otherwise it attaches a
 * callback to the returned future. The success branch logs the id, provider package and tracking
 * flag before writing the id, and failure only logs.
 */
package com.zalnolix.android.manager

import android.content.Context
import androidx.ads.identifier.AdvertisingIdClient
import androidx.ads.identifier.AdvertisingIdInfo
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.zalnolix.android.log.LoggerManager
import java.util.concurrent.Executors

class GoogleAdvertisingClient {

    companion object {
        /**
         * One thread shared by all calls, so callbacks from repeated lookups run one after another
         * and their gaid writes never overlap.
         */
        private val callbackExecutor = Executors.newSingleThreadExecutor()

        /**
         * This returns at once. gaid is updated later on a shared single-thread executor, so reads
         * made before then see the stored or empty value.
         */
        fun determineAdvertisingInfo(applicationContext: Context) {
            if (AdvertisingIdClient.isAdvertisingIdProviderAvailable(applicationContext)) {
                val advertisingIdInfoListenableFuture = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)

                Futures.addCallback(advertisingIdInfoListenableFuture,
                    object : FutureCallback<AdvertisingIdInfo> {
                        override fun onSuccess(adInfo: AdvertisingIdInfo?) {
                            // A null result is skipped, leaving gaid as previously stored.
                            adInfo?.let {
                                try {
                                    val advertisingId = it.id
                                    val providerPackageName = it.providerPackageName
                                    val isLimitAdTrackingEnabled = it.isLimitAdTrackingEnabled

                                    LoggerManager.verbose(
                                        DeviceManager.TAG, "AdvertisingIdInfo("
                                                + "id:" + advertisingId
                                                + ",providerPackageName:" + providerPackageName
                                                + ",isLimitTrackingEnabled:" + isLimitAdTrackingEnabled + ")"
                                    )

                                    // Written even when limited ad tracking is on; that flag is
                                    // only logged.
                                    DeviceManager.gaid = advertisingId
                                } catch (e: Exception) {
                                    // Any exception while reading or storing is printed and
                                    // swallowed, so gaid keeps its old value.
                                    e.printStackTrace()
                                }

                            }
                        }

                        override fun onFailure(t: Throwable) {
                            LoggerManager.error(DeviceManager.TAG, "Failed to connect to Advertising ID provider.")
                        }
                    },
                    callbackExecutor
                )
            } else {
                LoggerManager.error(
                    DeviceManager.TAG, "The Advertising ID client library is unavailable. Use a different\n" + "library to perform any required ads use cases."
                )
            }
        }
    }
}
