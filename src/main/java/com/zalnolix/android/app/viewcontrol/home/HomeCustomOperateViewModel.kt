/*
 * Builds a vertical list of banner rows in the home screen container: cached rows are shown first,
 * then network rows replace them when they differ, and the network result is written back to the
 * same cache key. Both load methods pick a cache key, start a one-time cache read and subscribe to
 * b2cCustomOperateObserver. The observer filters out empty rows and compares the result with the
 * current data through isSameList. Only then does it store the rows and call updateView, which
 * reuses each row's RowUIData where its data is unchanged. netWorkDataReturned keeps a late cache
 * read from overwriting newer network rows.
 */
package com.zalnolix.android.app.viewcontrol.home

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.operateview.HomeModelViewFactory
import com.zalnolix.android.operateview.OnClickHomeViewCallback
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.extensions.dip2px
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.util.ArrayList

class HomeCustomOperateViewModel constructor(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.home_custom_operate_container)
    @JvmField
    var homeCustomOperateContainer: LinearLayout? = null
    private var CACHE_KEY = "xapi/api/v1/announcements?type=mall"
    private var BUSINESS_CACHE_KEY = "v1/shop/mall"
    /**
     * Selects the key that both the offline read and the cache write after a successful response
     * use, so the two loaders keep separate caches.
     */
    internal var currentCacheKey: String = CACHE_KEY
    internal var netWorkDataReturned = false //网络数据是否返回过
    private var isFirstLoad = true // 第一次加载数据
    private var hasUsedOfflineData = false//是否使用过离线数据
    /**
     * The background cache read, kept so it can be cancelled by onDestroyView or by a repeat
     * start.
     */
    private var offlineDataJob: Job? = null
    /**
     * Evaluated at click time for the tracking "label"; an unset lambda sends an empty label.
     */
    var trackLabel: (() -> String)? = null

    /**
     * Holds network rows only; cached rows are drawn without being stored here.
     */
    var homeCustomOperateList: MutableList<List<BusinessBanner>> = ArrayList() //数据源
    /**
     * Parallel to homeCustomOperateList by index: entry i holds the views built for row i.
     */
    var rowUIDataList: MutableList<RowUIData> = ArrayList() // ui数据源


    /**
     * 加载自定义操作项
     */
    fun loadCustomizedOperate() {
        // The key must be set before the offline read starts, because that coroutine reads
        // currentCacheKey when it runs.
        currentCacheKey = CACHE_KEY
        loadCustomizedOperateOffline()
        // Both loaders share b2cCustomOperateObserver, so their responses go through the same
        // filtering, comparison and caching.
        toSubscribe(WebService.apiService.getCustomOperateV2(), b2cCustomOperateObserver)
    }

    fun loadB2CCustomizedOperate() {
        currentCacheKey = BUSINESS_CACHE_KEY
        loadCustomizedOperateOffline()
        // A missing user id is sent as an empty string, not null.
        toSubscribe(WebService.apiService.getMarketCustomOperate(UserAccountManager.userId ?: ""), b2cCustomOperateObserver)
    }

    /**
     * Stays true while only cached rows are on screen, because only network data fills the list.
     */
    fun dataIsEmpty() =
        homeCustomOperateList.isEmpty()

    override fun onDestroy() {
        super.onDestroy()
        trackLabel = null
        rowUIDataList.clear()
        homeCustomOperateList.clear()
    }

    /**
     * 加载离线数据
     */
    private fun loadCustomizedOperateOffline() {
        // The cache is read at most once per instance, so a later call with a different key skips
        // its offline read.
        if (hasUsedOfflineData) return
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            // Stays empty when the cache is empty or cannot be parsed, and an empty result draws
            // nothing.
            var cache: List<List<BusinessBanner>> = ArrayList()
            val homeCustomCache = HSCacheManager.getInstance().getCache(currentCacheKey)
            if (!TextUtils.isEmpty(homeCustomCache)) {
                try {
                    cache = GsonManager.gson.fromJson(
                            homeCustomCache,
                            object : TypeToken<List<List<BusinessBanner>>>() {

                            }.type
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The view is touched only on the main thread, and only if no network result has
            // arrived during the read.
            withContext(Dispatchers.Main) {
                if (!netWorkDataReturned && cache.size > 0) {
                    updateView(cache)
                }
            }
        }
    }

    /**
     * Returns true only when the new rows match the current ones row by row and item by item by
     * content. For example, [[a,b],[c]] against [[a,b],[c']] is false if c' differs in content.
     */
    internal fun isSameList(homeServiceNotices: List<List<BusinessBanner>>): Boolean {
        // An empty result never counts as the same, so an empty response still reaches updateView
        // and hides the container.
        if (homeServiceNotices.size == 0) return false

        if (homeServiceNotices.size != homeCustomOperateList.size) return false
        homeCustomOperateList.forEachIndexed { index1, it ->
            if (it.size != homeServiceNotices[index1].size) return false

            it.forEachIndexed { index2, homeOperate ->
                if (!homeOperate.isContentsTheSame(homeServiceNotices[index1][index2])) return false
            }
        }
        return true
    }

    private val b2cCustomOperateObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<BaseServiceData<List<List<BusinessBanner>>>>> {
            override fun onSuccess(response: Response<BaseServiceData<List<List<BusinessBanner>>>>) {
                // A non-2xx status is handled the same way as a failed request.
                if (200 > (response.code()) || (response.code()) > 299) {
                    onFailure(HttpError.getDefault())
                } else {
                    // Set before updateView so that a pending offline read will not draw stale
                    // cached rows afterwards.
                    netWorkDataReturned = true
                    // A null body or null data is treated as an empty list.
                    val data = response.body()?.data ?: ArrayList<List<BusinessBanner>>()
                    val tempList: MutableList<List<BusinessBanner>> = ArrayList()
                    data.forEach {
                        // Empty rows are dropped so that no blank row with only a spacer is drawn.
                        if (it.size > 0) {
                            tempList.add(it)
                        }
                    }
                    // Rebuilding is skipped when the content is unchanged, which avoids redrawing
                    // the rows.
                    if (!isSameList(tempList)) {
                        homeCustomOperateList.clear()
                        homeCustomOperateList.addAll(tempList)
                        updateView(homeCustomOperateList)

                    }
                    // Sent whether or not the rows changed; the failure paths below send the same
                    // code, with the connection message where there is one.
                    viewModelCallBack(5, "")
                    // The copy is taken on this thread so the background write serializes this
                    // result even if homeCustomOperateList is cleared or refilled before it runs.
                    val cacheSnapshot: List<List<BusinessBanner>> = ArrayList(homeCustomOperateList)
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(currentCacheKey, GsonManager.gson.toJson(cacheSnapshot))
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(5, "")
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(5, message)
            }
        })
    }


    private val homeCustomOperateObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<List<BusinessBanner>>>> {
            override fun onSuccess(response: Response<List<List<BusinessBanner>>>) {
                if (200 > (response.code()) || (response.code()) > 299) {
                    onFailure(HttpError.getDefault())
                } else {
                    netWorkDataReturned = true
                    val data = response.body() ?: ArrayList()
                    val tempList: MutableList<List<BusinessBanner>> = ArrayList()
                    data.forEach {
                        if (it.size > 0) {
                            tempList.add(it)
                        }
                    }
                    if (!isSameList(tempList)) {
                        homeCustomOperateList.clear()
                        homeCustomOperateList.addAll(tempList)
                        updateView(homeCustomOperateList)

                    }
                    viewModelCallBack(5, "")
                    val cacheSnapshot: List<List<BusinessBanner>> = ArrayList(homeCustomOperateList)
                    GlobalScope.launch {
                        HSCacheManager.getInstance().addCache(currentCacheKey, GsonManager.gson.toJson(cacheSnapshot))
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                viewModelCallBack(5, "")
            }

            override fun onConnectError(message: String) {
                viewModelCallBack(5, message)
            }
        })
    }

    /**
     * 更新UI数据
     */
    internal fun updateView(homeCustomOperateList: List<List<BusinessBanner>>) {
        // An empty list hides the container instead of clearing rowUIDataList.
        if (homeCustomOperateList.size > 0) {
            homeCustomOperateContainer?.visibility = View.VISIBLE
            // Every row is detached and added again in order; only the RowUIData objects are
            // reused.
            homeCustomOperateContainer?.removeAllViews()
            homeCustomOperateContainer?.orientation = LinearLayout.VERTICAL
            // After bindView every row is rebuilt instead of reusing RowUIData made for the
            // previous view.
            if (isFirstLoad) rowUIDataList.clear()
            homeCustomOperateList.forEachIndexed { index, list ->
                var rowUIData: RowUIData?
                when {
                    isFirstLoad -> {
                        rowUIData = createRowUI(list)
                        rowUIDataList.add(index, rowUIData)
                    }
                    // Later loads reuse the stored row at the same index when its data is the
                    // same. For example, with three old rows where only row 1 changed, rows 0 and
                    // 2 keep their views and only row 1 is rebuilt.
                    rowUIDataList.size > index -> {
                        rowUIData = rowUIDataList[index]
                        if (!rowUIData.isSameData(list)) {
                            rowUIData = createRowUI(list)
                            rowUIDataList[index] = rowUIData
                        }
                    }
                    else -> {
                        // Rows past the end of rowUIDataList are appended at their index.
                        rowUIData = createRowUI(list)
                        rowUIDataList.add(index, rowUIData)
                    }
                }
                if (rowUIData != null) {
                    // The spacer goes in before its row, so every row, including the first, has a
                    // 12dp gap above it.
                    homeCustomOperateContainer?.addView(rowUIData.space, rowUIData.spaceParam)
                    homeCustomOperateContainer?.addView(rowUIData.rowView, rowUIData.rowViewParam)
                }

            }
            isFirstLoad = false
        } else {
            homeCustomOperateContainer?.visibility = View.GONE
        }
    }

    private fun createRowUI(operateList: List<BusinessBanner>): RowUIData {
        val space = Space(context)
        // Each spacer is as wide as its parent and 12dp tall.
        val spaceParam =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dip2px(context, 12F))
        val rowView =
            HomeModelViewFactory.createHomeOperateModelView(context, operateList, object : OnClickHomeViewCallback {
                override fun onClickHomeView(data: BusinessBanner) {
                    // The click is tracked before navigation, whatever path the click takes after
                    // it.
                    val shTracking = SHTracking("click_cms", true)
                    shTracking.add("title", data.content ?: "")
                        .add("label", trackLabel?.invoke() ?: "")
                        .send()
                    // Banners that need sign-in open the login route for signed-out users; in
                    // every other case the banner's target_content runs as a configured action.
                    if (data.auth_required) {
                        if (UserAccountManager.isAuthenticated()) {
                            AppSchemeActionHelper.doConfigAction("", "", data.target_content ?: "")

                        } else {
                            WhaleRouter.build("/activity/login/main").navigate()
                        }
                    } else {
                        AppSchemeActionHelper.doConfigAction("", "", data.target_content ?: "")
                    }
                }

            })

        val rowViewParam =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        return RowUIData(space, spaceParam, rowView, rowViewParam, operateList)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Resets row reuse so the next updateView builds fresh rows for the newly bound view.
        isFirstLoad = true
    }

    override fun onDestroyView() {
        // Cancelling before the base teardown stops a pending cache read from calling updateView
        // after the view is gone.
        offlineDataJob?.cancel()
        super.onDestroyView()
    }
}
