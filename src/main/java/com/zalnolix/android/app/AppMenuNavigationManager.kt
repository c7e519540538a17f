/*
 * Builds the bottom navigation menu and the home feed tab list. Each starts from hard-coded
 * defaults that are reshaped by the remote app config from AppConfigManager. Every getter builds
 * new default objects on each read. For each config entry, it finds the default whose router
 * matches, overwrites that default's text, icons, colors and default flag, and collects it in
 * config order. bottomMenusList then swaps in configured icon images when hashConfig() reports
 * them. homeMasterTabMenu is a fixed list of title and route pairs.
 */
package com.zalnolix.android.app

import android.text.TextUtils

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.data.Category
import com.zalnolix.android.data.hashConfig
import com.zalnolix.android.data.hashConfigHomePageImg
import com.zalnolix.android.data.hashConfigMessageImg
import com.zalnolix.android.data.hashConfigRelaseImg
import com.zalnolix.android.data.hashConfigShopImg
import com.zalnolix.android.data.hashConfigUserCenterImg
import com.zalnolix.android.data.homepage_image
import com.zalnolix.android.data.homepage_image_no_click
import com.zalnolix.android.data.message_image
import com.zalnolix.android.data.message_image_no_click
import com.zalnolix.android.data.release_image
import com.zalnolix.android.data.release_image_no_click
import com.zalnolix.android.data.shop_image
import com.zalnolix.android.data.shop_image_no_click
import com.zalnolix.android.data.user_center_image
import com.zalnolix.android.widget.bean.BottomMenu

/**
 * @Description：获取app配置导航列表
 */
class AppMenuNavigationManager {
    companion object {
        // 关注
        const val FEED_ATTENTION_CATEGORY_TYPE = "feed"

        // 推荐（广场）
        const val FEED_SQUARE_CATEGORY_TAB = "square"

        // 最新
        const val FEED_LASTEST_CATEGORY_TAB = "stories"

        //围观
        const val FEED_DISCUSSION_CATEGORY_TAB = "discussion"

        // 默认底部导航栏菜单
        private val defaultBottomMenus: List<BottomMenu>
            get() {
                val application = HSApplication.getInstance()
                val menus: ArrayList<BottomMenu> = ArrayList()
                var title: String = application.resources.getString(R.string.bottom_menu_feed)
                menus.add(BottomMenu("/fragment/community/main", "moment", drawableId = R.drawable.bottom_menu_found, selectDrawableId = R.drawable.bottom_menu_found_s, text = title, isActivity = false, tabClickId = "tab_home_click", n_textColor = "#999999", s_textColor = "#000000"))

                title = application.resources.getString(R.string.bottom_menu_home)
                menus.add(BottomMenu("/fragment/home/main", "home", drawableId = R.drawable.bottom_menu_home, selectDrawableId = R.drawable.bottom_menu_home_s, text = title, isActivity = false, tabClickId = "tab_home_click", n_textColor = "#999999", s_textColor = "#000000"))

                title = application.resources.getString(R.string.bottom_menu_publish)
                menus.add(BottomMenu("/publish", "publish", drawableId = R.drawable.publish_background, selectDrawableId = R.drawable.publish_background, text = title, isActivity = true, tabClickId = "tab_publish_click", n_textColor = "#999999", s_textColor = "#000000"))

                title = application.resources.getString(R.string.bottom_menu_message)
                menus.add(BottomMenu("/fragment/message/list", "message", drawableId = R.drawable.bottom_menu_message, selectDrawableId = R.drawable.bottom_menu_message_s, text = title, isActivity = false, tabClickId = "tab_chat_click", n_textColor = "#999999", s_textColor = "#000000"))

                // A signed-out user gets an empty avatar link. The mine tab keeps the unlogin
                // drawable and empty text in both states, and carries the avatar only through
                // userAvatar.
                val headLink: String = if (UserAccountManager.isAuthenticated) {
                    UserAccountManager.getUserInfo().avatar_image
                } else {
                    ""
                }
                menus.add(BottomMenu("/fragment/mine/main", "mine", drawableId = R.drawable.bottom_menu_mine_unlogin, selectDrawableId = R.drawable.bottom_menu_mine_unlogin, text = "", isActivity = false, tabClickId = "tab_me_click", n_textColor = "#999999", s_textColor = "#000000", userAvatar = headLink))
                return menus
            }

        // 底部导航栏菜单
        val bottomMenus: List<BottomMenu>
            get() {
                // Because defaultBottomMenus is a getter, these are five new objects on each read,
                // so the changes below never carry over into later reads.
                val menus = defaultBottomMenus
                val appConfig = AppConfigManager.getAppConfig()
                // A missing config gives an empty list. No menus are matched, so 0 != 5 and the
                // defaults are returned.
                val bottomNavigationList = appConfig?.bottomNavigation ?: ArrayList()
                val dataMenus: MutableList<BottomMenu> = ArrayList()
                for (navigation in bottomNavigationList) {
                    val router = navigation.router

                    // find one from default bottom menu
                    var find: Any? = null
                    // Matching is by configMenuRouter (e.g. "home"), and the first equal default
                    // wins. TextUtils.equals also treats two nulls as equal.
                    for (meun in menus) {
                        if (TextUtils.equals(router, meun.configMenuRouter)) {
                            find = meun
                            break
                        }
                    }
                    val menu = find as BottomMenu?

                    // update menu from app navigation config
                    if (!TextUtils.isEmpty(navigation.name) && null != menu) {
                        menu.text = navigation.name
                    }
                    if (null != menu) {
                        // Unlike the fields below, the default flag is copied even when the config
                        // does not set it.
                        menu.default = navigation.default
                    }
                    if (!TextUtils.isEmpty(navigation.n_icon) && null != menu) {
                        menu.n_icon = navigation.n_icon
                    }
                    if (!TextUtils.isEmpty(navigation.s_icon) && null != menu) {
                        menu.s_icon = navigation.s_icon
                    }
                    if (!TextUtils.isEmpty(navigation.s_textColor) && null != menu) {
                        menu.s_textColor = navigation.s_textColor
                    }
                    if (!TextUtils.isEmpty(navigation.n_textColor) && null != menu) {
                        menu.n_textColor = navigation.n_textColor
                    }
                    // Config entries whose router matches no default are dropped.
                    if (null != menu) {
                        dataMenus.add(menu)
                    }
                }

                // Since menu is the same object held in menus, the updates above also show up in
                // this fallback. For example, a config naming four known routers gives 4 != 5, so
                // the defaults come back in their own order, with those four updated. Only a count
                // of exactly five keeps config order. A router listed twice adds the same object
                // twice and counts toward the five.
                return if (dataMenus.size != menus.size) {
                    menus
                } else {
                    dataMenus
                }
            }

        // 底部导航栏菜单(LIST版)
        val bottomMenusList: List<BottomMenu>
            get() {
                val dataMenus: MutableList<BottomMenu> = ArrayList()
                // Without image config, the plain bottomMenus result is returned.
                if (hashConfig()) {
                    dataMenus.clear()
                    // A menu is kept only if the image check for its router passes. Otherwise it
                    // is left out, so the result follows bottomMenus order but may hold fewer than
                    // five entries, or none.
                    for (menu in bottomMenus) {
                        if (menu.configMenuRouter == "moment" && hashConfigHomePageImg()) {
                            menu.s_icon = homepage_image
                            menu.n_icon = homepage_image_no_click
                            dataMenus.add(menu)
                        }
                        if (menu.configMenuRouter == "home" && hashConfigShopImg()) {
                            menu.s_icon = shop_image
                            menu.n_icon = shop_image_no_click
                            dataMenus.add(menu)
                        }
                        if (menu.configMenuRouter == "publish" && hashConfigRelaseImg()) {
                            menu.s_icon = release_image
                            menu.n_icon = release_image_no_click
                            dataMenus.add(menu)
                        }
                        if (menu.configMenuRouter == "message" && hashConfigMessageImg()) {
                            menu.s_icon = message_image
                            menu.n_icon = message_image_no_click
                            dataMenus.add(menu)
                        }
                        if (menu.configMenuRouter == "mine" && hashConfigUserCenterImg()) {
                            menu.s_icon = user_center_image
                            // The mine tab uses one image for both the selected and normal states.
                            menu.n_icon = user_center_image
                            dataMenus.add(menu)
                        }
                    }
                    return dataMenus
                }
                return bottomMenus
            }

        // 默认首页feed 关注，推荐，最新
        private val defaultFeedTabMenu: List<Category>
            get() {
                // A new list is built on each read, so edits made by feedTabMenu never persist.
                // "推荐" is the default tab unless the config says otherwise.
                return mutableListOf(
                        Category(name = "关注", category = FEED_ATTENTION_CATEGORY_TYPE),
                        Category(name = "推荐", category = FEED_SQUARE_CATEGORY_TAB, default = true),
                        Category(name = "最新", category = FEED_LASTEST_CATEGORY_TAB)
                )
            }

        // 默认首页Feed 菜单配置
        val feedTabMenu: List<Category>
            get() {
                val menus = defaultFeedTabMenu
                val appConfig = AppConfigManager.getAppConfig()
                val feedNavigationList = appConfig?.feedNavigation ?: ArrayList()
                val dataMenus: MutableList<Category> = ArrayList()
                // Matches each config entry to a default tab by comparing its router with
                // category. Entries that match nothing are skipped.
                for (navigationItem in feedNavigationList) {
                    val router = navigationItem.router

                    // find one from default menu
                    var find: Any? = null
                    for (menu in menus) {
                        if (TextUtils.equals(router, menu.category)) {
                            find = menu
                            break
                        }
                    }
                    val menu = find as Category?

                    // update menu from app navigation config
                    if (null != menu) {
                        // The default flag is always taken from config, but the name is replaced
                        // only when the config name is non-empty.
                        menu.default = navigationItem.default
                        if (!TextUtils.isEmpty(navigationItem.name)) {
                            menu.name = navigationItem.name
                        }
                        dataMenus.add(menu)
                    }
                }
                // Unlike bottomMenus, this falls back only when nothing matched. A config listing
                // just "feed" and "stories" yields exactly those two tabs in config order, and
                // "square" is dropped.
                return if (dataMenus.size == 0) {
                    menus
                } else {
                    dataMenus
                }
            }

        /**
         * A fixed title and route list, rebuilt on each read.
         */
        val homeMasterTabMenu: List<Pair<String, String>>
            get() = mutableListOf(
                    Pair("订阅", "/fragment/follow/brands/entry/detail"),
                    Pair("商城", "/fragment/b2c/market/tab"),
                    Pair("闲置", "/fragment/c2c/market/tab")
            )

    }
}
