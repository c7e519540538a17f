/*
 * Sends page navigation to Sentry as breadcrumbs and manages the Sentry client. initSDK installs a
 * client built by the Android factory from the DSN. addFragmentPageBreadcrumbs then turns a page
 * name and its arguments bundle into a breadcrumb on the current Sentry context, and
 * clearBreadcrumbs empties that context.
 */
package com.zalnolix.android.sentry

import android.app.Application
import android.os.Bundle
import com.zalnolix.android.ActivityManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.log.LoggerManager
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import io.sentry.event.Breadcrumb
import io.sentry.event.BreadcrumbBuilder
import java.util.Date

class SentryUtils {
    companion object {
        const val TAG = "Sentry"
        fun initSDK(dsn: String, app: Application) {
            val sentryClientFactory = AndroidSentryClientFactory(app)
            Sentry.init(dsn, sentryClientFactory)
        }

        fun addFragmentPageBreadcrumbs(pageClassName: String, bundle: Bundle?) {
            LoggerManager.verbose(TAG, pageClassName)
            val data = HashMap<String, String>()
            // Only String and SentryBreadcrumbDataMarker values are copied; other bundle values
            // are dropped, and a null bundle adds nothing.
            if (bundle != null) {
                val keySet = bundle.keySet()
                keySet?.map {
                    val obj = bundle.get(it)

                    if (obj is SentryBreadcrumbDataMarker) {
                        data[it] = obj.dataMarker()
                        LoggerManager.verbose(TAG, obj.dataMarker())
                    }

                    if (obj is String) {
                        data[it] = obj
                        LoggerManager.verbose(TAG, obj)
                    }
                }
            }

            // Written after the bundle entries, so a bundle key named ActivityStackSize or
            // CurrentUserId is overwritten.
            data["ActivityStackSize"] = ActivityManager.activitySize().toString()
            if (UserAccountManager.isAuthenticated()) {
                // Added only for an authenticated user; otherwise the key is absent.
                data["CurrentUserId"] = UserAccountManager.getUserInfo().id.toString()
            }

            val builder = BreadcrumbBuilder().setType(Breadcrumb.Type.NAVIGATION).setTimestamp(Date()).setCategory("Page").setLevel(Breadcrumb.Level.INFO).setMessage(pageClassName).setData(data)
            Sentry.getContext().recordBreadcrumb(builder.build())
        }

        fun clearBreadcrumbs() {
            Sentry.getContext().clearBreadcrumbs()
        }
    }
}
