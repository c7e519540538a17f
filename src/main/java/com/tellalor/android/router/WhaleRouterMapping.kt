/*
 * Runs the base module's route registration first and then the app module's, each through its
 * initRouter.
 */
package com.tellalor.android.router

import com.tellalor.android.router.mapping.RouterMappingImpl

class WhaleRouterMapping : RouterMappingImpl {

    override fun initRouter() {
        Whale_base_RouterMapping().initRouter()
        Whale_app_RouterMapping().initRouter()
    }
}
