/*
 * A function object that builds a new UserExtensionHelper on each invocation.
 */
package com.zalnolix.android

import com.zalnolix.android.util.UserExtensionHelper

internal object UserExtensionHelperFactory : () -> UserExtensionHelper {

    override fun invoke() = UserExtensionHelper()

}
