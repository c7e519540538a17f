/*
 * Opens a home notice, sending logged-out or banned users to login when the notice requires auth,
 * and otherwise handing its content and target to the shared scheme handler.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.HomeNotice
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class HomeNoticeActionHelper {

    companion object {

        fun handleNotice(notice: HomeNotice) {
            if (notice.auth_required && (!UserAccountManager.isLogin() || UserAccountManager.isBanned())) {
                WhaleRouter.route("/activity/login/main").navigate()
                // Stops here so the notice's action never runs for such users.
                return
            }
            AppSchemeActionHelper.handleScheme(
                notice.content ?: "",
                notice.target_type ?: "",
                notice.target_content ?: ""
            )
        }
    }

}
