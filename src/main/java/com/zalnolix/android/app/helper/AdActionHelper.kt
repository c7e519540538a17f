/*
 * Turns banner, activity and ad records into navigation by passing their target to
 * AppSchemeActionHelper.doConfigAction. Ads marked auth_required go to the login screen instead
 * when the user is not authenticated or the token has expired.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.pendingintent.HSPendingIntent
import com.zalnolix.android.data.BusinessAd
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.RecommendActivityInfo
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class AdActionHelper{

    companion object {

        /**
         * A null title or target_type becomes an empty string, so doConfigAction never gets null
         * for either one.
         */
        fun doAction(notice: BusinessBanner) {
            AppSchemeActionHelper.doConfigAction(notice.title ?: "",
                    notice.target_type ?: "", notice.getTargetContent())

        }

        /**
         * Works like the banner variant, but the target comes straight from url.
         */
        fun doActionV2(notice: RecommendActivityInfo) {
            AppSchemeActionHelper.doConfigAction(notice.title ?: "",
                notice.target_type ?: "", notice.url)
        }

        /**
         * Both the unauthenticated case and the expired-token case build the same login route,
         * carrying an HSPendingIntent whose router is jump_target. In every other case the ad
         * opens directly with an empty title and type.
         */
        fun doAction(ad: BusinessAd) {
            if (ad.auth_required) {
                if (!UserAccountManager.isAuthenticated()) {
                    WhaleRouter
                            .build("/activity/login/main")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.LoginPendingIntent", HSPendingIntent(router = ad.jump_target))
                            .navigate()
                } else if (UserAccountManager.isZalnoLixTokenExpired()) {
                    WhaleRouter
                            .build("/activity/login/main")
                            .withSerializable("com.zalnolix.android.app.IntentExtra.LoginPendingIntent", HSPendingIntent(router = ad.jump_target))
                            .navigate()
                } else {
                    AppSchemeActionHelper.doConfigAction("", "", ad.jump_target)
                }
            } else {
                AppSchemeActionHelper.doConfigAction("", "", ad.jump_target)
            }

        }
    }
}
