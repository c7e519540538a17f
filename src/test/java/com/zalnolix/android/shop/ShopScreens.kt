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
    /** Starts the app as a user does, opens the 首页 tab and its 闲置 page (slid in); returns the main activity and the first product list. */
    fun idleHome(): Pair<Activity, View> {
        val top = home()
        tap(top.window.decorView, "闲置")
        StartSupport.slidIn { frags(top).first { it is com.zalnolix.android.app.fragment.C2CMarketFragment }.requireView() }
        return top to frags(top).first { it is com.zalnolix.android.app.fragment.HomeProductListFragment }.requireView()
    }

    /** Taps icon [n] of row [row] of the 闲置 page's icon rows (the seed's idle_mall links) on [top] (the app started anew if not given); returns [top]. */
    fun idleIcon(row: Int, n: Int, top: Activity = idleHome().first): Activity {
        val rows = frags(top).first { it is com.zalnolix.android.app.fragment.C2CMarketFragment }.requireView()
            .findViewById<android.view.ViewGroup>(id("home_custom_operate_container"))
        StartSupport.until { rows.childCount > 2 * row + 1 }
        val icon = (rows.getChildAt(2 * row + 1) as android.view.ViewGroup).getChildAt(n)
        // the page turns to 闲置 as the pager scrolls
        StartSupport.until { IntArray(2).also { icon.getLocationInWindow(it) }[0] in 0 until top.window.decorView.width }
        check(icon.isShown && icon.width > 0) { "icon $row/$n not shown" }
        tap(icon)
        settle(4)
        return top
    }

    /** Starts the app as a user does, opens 首页 → 商城 and taps its search box; returns the search page. */
    fun mallSearch(): Activity {
        val top = home()
        tap(top.window.decorView, "商城")
        val mall = frags(top).first { it is com.zalnolix.android.app.fragment.B2CMarketFragment }.requireView()
        tap(mall.findViewById<View>(id("search_key_word")))
        return StartSupport.next(top)!!
    }

    /** Starts the app as a user does and opens the 首页 tab (its 商城 page first). */
    fun home(): Activity {
        val top = StartSupport.run(android.content.Intent(StartSupport.app, com.zalnolix.android.app.activity.SplashActivity::class.java))
        tap((viewWithText(top.window.decorView, "首页")!!.parent as View).findViewById<View>(id("menu_item_icon")))
        settle()
        return top
    }
}
