/*
 * Shows one community notice image, first from a locally cached copy and then from the network
 * result, and keeps it hidden once the user has closed that same image. loadSquareNotice starts a
 * background read of the cache, at most once per instance, and then subscribes to the API. A
 * successful response sets netWorkDataReturned, renders the first banner and writes the whole list
 * back to the cache. The cached list is applied on the main thread only if no network data has
 * arrived by then. The URL of the closed image is persisted through PreferenceDelegate and
 * compared against each new first banner.
 */
package com.zalnolix.android.app.viewcontrol

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import com.binioter.guideview.DimenUtil
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.helper.AdActionHelper
import com.zalnolix.android.cache.HSCacheManager
import com.zalnolix.android.data.BusinessBanner
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 图片通知
 * 服务端叫做公告（announcements）
 */
class SquareNoticeViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseImageViewModel(
    lifecycleRegistry, viewModeImpl
) {
    /**
     * Both stay null until bindView runs, so the safe calls make any earlier data update a no-op
     * on the UI.
     */
    private var squareNoticeLayout: View? = null
    private var squareNoticeImageView: HSImageView? = null

    /**
     * Banner currently shown, used by the click and close handlers; null after an empty list,
     * which makes dataIsEmpty return true.
     */
    private var businessBanner: BusinessBanner? = null

    //通知图片地址
    private var squareNoticeImageUrl: String by PreferenceDelegate("square_notice_image_url", "")

    //是否已获取到网络数据
    private var netWorkDataReturned = false

    //是否已经读过离线数据
    private var hasUsedOfflineData = false
    /**
     * Key under which the raw JSON list is written after a network success and read back for the
     * offline display.
     */
    private var CACHE_KEY = "xapi/api/v1/announcements?type=community"

    /**
     * Only the first element is used. For a list [A, B] where A's URL equals the stored closed
     * URL, nothing changes: visibility and businessBanner keep their previous values. The input
     * list is returned unchanged.
     */
    internal fun serviceDataLoadSuccess(businessBannerList: List<BusinessBanner>): List<BusinessBanner> {

        if (businessBannerList.size == 0) {
            squareNoticeLayout?.visibility = View.GONE
            businessBanner = null
        } else {
            val newSquareNoticeImage = businessBannerList[0]
            //已经点了关闭的通知图片不再显示
            if (!TextUtils.equals(newSquareNoticeImage.image_url, squareNoticeImageUrl)) {
                squareNoticeLayout?.visibility = View.VISIBLE
                // The corner radius of 5dp is converted to pixels.
                squareNoticeImageView?.loadRoundRectangleImage(
                    newSquareNoticeImage.image_url ?: "",
                    DimenUtil.dp2px(HSApplication.getInstance(), 5f)
                )
                businessBanner = newSquareNoticeImage
            }
        }
        return businessBannerList
    }

    override fun bindView(view: View) {
        super.bindView(view)
        squareNoticeLayout = view.findViewById<View>(R.id.square_notice_layout)
        squareNoticeImageView = view.findViewById<HSImageView>(R.id.square_notice_image)

    }

    /**
     * Storing the URL keeps later loads whose first image has the same URL hidden; with no banner,
     * an empty string is stored.
     */
    @OnClick(R.id.close_notice)
    fun closeNotice() {
        //点击关闭不请求网络
        squareNoticeImageUrl = businessBanner?.image_url ?: ""
        squareNoticeLayout?.visibility = View.GONE
    }

    @OnClick(R.id.square_notice_image)
    fun clickNoticeImage() {
        businessBanner?.let {
            SHTracking("click_social_banner", true).add("target_page", it.target_content).send()
            //打开图片通知跳转地址
            AdActionHelper.doAction(it)
        }
    }


    fun dataIsEmpty(): Boolean {
        return businessBanner == null
    }

    /**
     * Only the first call reads the cache, because hasUsedOfflineData stays true afterwards.
     */
    fun refreshSquareNotice() {
        //请求完成网络接口，先展示离线数据，后网络数据会覆盖，
        // 不使用网络请求retrofit取消，而是业务取消，这样缓存数据可以正常展示
        loadSquareNotice()
    }

    /**
     * The observer is created lazily once and reused for every refresh.
     */
    private val squareNoticeObserver: BaseObserver<Response<List<BusinessBanner>>> by lazy {
        BaseObserver(
            object :
                RxHttpCallback<Response<List<BusinessBanner>>> {
                override fun onSuccess(response: Response<List<BusinessBanner>>) {
                    val code = response.code()
                    // Only codes 200 to 299 count as success; any other code is routed to
                    // onFailure with the default error.
                    if (200 <= code && code <= 299) {
                        netWorkDataReturned = true
                        // A null body is treated as an empty list, so the notice is hidden and
                        // "[]" is cached.
                        val dataList = response.body() ?: arrayListOf()
                        serviceDataLoadSuccess(dataList)
                        //网络数据正常，缓存请求到的网络数据
                        GlobalScope.launch {
                            HSCacheManager.getInstance().addCache(
                                CACHE_KEY,
                                GsonManager.getGson().toJson(dataList)
                            )
                        }
                        // All three outcomes pass 1; only the message differs, and it is empty on
                        // success.
                        viewModelCallBack(1, "")
                    } else {
                        onFailure(HttpError.default)
                    }

                }

                override fun onFailure(error: HttpError) {
                    viewModelCallBack(1, "笔记通告查询失败")
                }

                override fun onConnectError(message: String) =
                    viewModelCallBack(1, message)

            }, lifecycleRegistry
        )
    }


    private fun loadSquareNotice() {
        //优先读取离线数据
        loadSquareNoticeOffline()
        toSubscribe(
            WebService.getAPIService().getSquareNotice("community"),
            squareNoticeObserver
        )

    }


    /**
     * 离线数据
     */
    private var offlineDataJob: Job? = null

    /**
     * 获取离线缓存数据
     */
    private fun loadSquareNoticeOffline() {
        if (hasUsedOfflineData) {
            return
        }
        // The flag is set before launching, so a second call returns even while the first read is
        // still running.
        hasUsedOfflineData = true
        offlineDataJob?.cancel()
        offlineDataJob = GlobalScope.launch {
            var dataList: List<BusinessBanner> = arrayListOf()
            val cacheResponse = HSCacheManager.getInstance().getCache(CACHE_KEY)

            try {
                // A null or empty cache entry, or a parse exception, leaves dataList empty.
                cacheResponse?.takeIf {
                    !TextUtils.isEmpty(it)
                }?.let {
                    val typeToken = object : TypeToken<List<BusinessBanner>>() {}.type
                    dataList = GsonManager.getGson().fromJson(it, typeToken)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                // The cached list is skipped when the network result already arrived or when the
                // list is empty.
                if (!netWorkDataReturned && dataList.size > 0) {
                    serviceDataLoadSuccess(dataList)
                }
            }
        }
    }

    override fun onDestroyView() {
        //离线数据取消
        offlineDataJob?.cancel()
        super.onDestroyView()
    }

}
