/*
 * An app-wide in-memory cache with two separate string-keyed maps: business banners by notice
 * type, and HomeNotice mini banners by tab key. Nothing expires, and clear() empties both maps at
 * once.
 */
package com.zalnolix.android.app.helper

import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.data.HomeNotice
import com.zalnolix.android.log.LoggerManager

import java.util.HashMap

object AppHomeTabDataDepository {

    private val homeNoticeDataDepository = HashMap<String, List<BusinessBanner>>()

    fun clear() {
        LoggerManager.verbose("AppHomeTabDataDepository", "clear")
        homeNoticeDataDepository.clear()
        homeMiniBannerDepository.clear()
    }

    /** Mini banners of the home tabs, kept by tab key so a tab shows them before reloading. */
    private val homeMiniBannerDepository = HashMap<String, MutableList<HomeNotice>>()

    /**
     * Stores a fresh mutable copy, so later changes to the caller's list do not reach the cache.
     * The list that get returns is that stored copy, however, so edits made to it do.
     */
    fun set(key: String, homeNotices: List<HomeNotice>) {
        homeMiniBannerDepository[key] = homeNotices.toMutableList()
    }

    fun get(key: String): MutableList<HomeNotice>? = homeMiniBannerDepository[key]

    /**
     * saveData and getData only forward to set and get and use the same map.
     */
    fun saveData(key: String, homeNotices: List<HomeNotice>) = set(key, homeNotices)

    fun getData(key: String): MutableList<HomeNotice>? = get(key)

    fun updateHomeNotice(homeNoticeType: String, businessBanners: List<BusinessBanner>) {
        LoggerManager.verbose("AppHomeTabDataDepository", "$homeNoticeType,update")
        homeNoticeDataDepository[homeNoticeType] = businessBanners
    }

    /**
     * Returns null for a type that has no entry. Since the map holds non-null lists, this gives
     * the same result as a plain lookup.
     */
    fun getHomeNotice(homeNoticeType: String): List<BusinessBanner>? {
        return if(homeNoticeDataDepository.containsKey(homeNoticeType)) homeNoticeDataDepository[homeNoticeType] else null
    }
}
