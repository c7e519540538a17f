package com.zalnolix.android.shop

import android.app.Activity
import android.view.View
import com.zalnolix.android.StartSupport
import com.zalnolix.android.StartSupport.frags
import com.zalnolix.android.StartSupport.id
import com.zalnolix.android.StartSupport.settle
import com.zalnolix.android.StartSupport.tap
import com.zalnolix.android.StartSupport.viewWithText

/** The shop tests' way in: the main tabs' 首页 and its 闲置 page (the generic screen helpers are in StartSupport). */
object ShopScreens {
    /** Starts the app as a user does, opens the 首页 tab and its 闲置 page; returns the main activity and the first product list. */
    fun idleHome(): Pair<Activity, View> {
        val top = home()
        tap(top.window.decorView, "闲置")
        return top to frags(top).first { it is com.zalnolix.android.app.fragment.HomeProductListFragment }.requireView()
    }

    /** Starts the app as a user does and opens the 首页 tab (its 商城 page first). */
    fun home(): Activity {
        val top = StartSupport.run(android.content.Intent(StartSupport.app, com.zalnolix.android.app.activity.SplashActivity::class.java))
        (viewWithText(top.window.decorView, "首页")!!.parent as View).findViewById<View>(id("menu_item_icon")).performClick()
        settle()
        return top
    }
}
