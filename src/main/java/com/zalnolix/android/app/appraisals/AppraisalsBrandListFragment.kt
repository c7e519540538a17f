/*
 * Loads appraisal brands from the appraisals service, shows them in the base brand list, filters
 * them as the user types, and passes the chosen brand on. initComponent sets the history source,
 * starts the request and registers this fragment as the search box's text watcher. The response
 * lands in originalDataList, which afterTextChanged either restores in full or filters on a
 * background coroutine. Item taps and history taps both send tracking, then either post an event
 * or route to the publish page, and finish the host activity.
 */
package com.zalnolix.android.app.appraisals

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.data.Brand
import com.zalnolix.android.database.BrandHistory
import com.zalnolix.android.event.AppraisalsModelBrandChooseEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.glide.GlideHelper
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

class AppraisalsBrandListFragment : BaseBrandListFragment<AppraisalsBrand>() {
    /**
     * Unfiltered brands from the last successful response; showBrandDataList restores it and
     * filterBrandData passes it to SearchHelper as the source to filter.
     */
    private var originalDataList = mutableListOf<AppraisalsBrand>()
    /**
     * The filter coroutine in flight. It is cancelled before each new filter, before restoring the
     * full list, and in onDestroyView, so an older result cannot replace a newer list.
     */
    private var filterJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("identify_brandselect_pv").send()
    }

    override fun initComponent() {
        super.initComponent()
        brandHistoryViewModel.brandHistorySource = BrandHistory.TYPE_APPRAISALS
        loadAppraisalsBrands()
        searchEdit.addTextChangedListener(this)
    }

    private fun loadAppraisalsBrands() {
        // The loading view is shown only when nothing is listed yet.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }
        toSubscribe(WebService.getAppraisalsService().queryAppraisalsBanner(), brandsObserver)
    }

    private val brandsObserver: BaseObserver<Response<MutableList<AppraisalsBrand>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<MutableList<AppraisalsBrand>>> {
            override fun onSuccess(response: Response<MutableList<AppraisalsBrand>>) {
                // Any status other than 200 is handled as a failure with the default error. A 200
                // response with a null body yields an empty list.
                if (response.code() != 200) {
                    onFailure(HttpError.getDefault())
                } else {
                    originalDataList = response.body() ?: mutableListOf()
                    setAdapterData(originalDataList)
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage(error.showErrorMessage)
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        })
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Indexes currentDataList rather than originalDataList, since setAdapterData may have been
        // given a filtered list.
        val brand = currentDataList[position]
        holder.getView<HSTextView>(R.id.appraisals_brand_name)?.text =
                brand.brand_name
        val imageView = holder.getView<HSImageView>(R.id.appraisals_brand_image)
        // A missing image URL is passed as an empty string with the rectangle placeholder.
        // imageView is asserted non-null, so the item layout must contain appraisals_brand_image.
        GlideHelper.loadImage(context, brand.image ?: "", R.drawable.placeholder_rectangle, imageView!!)
    }

    override fun showBrandDataList() {
        filterJob?.cancel()
        setAdapterData(originalDataList)
    }

    override fun filterBrandData(inputSearchKey: String) {
        filterJob?.cancel()
        // An empty key clears the list here. afterTextChanged sends empty text to
        // showBrandDataList instead, so this branch is reached only from other callers.
        if (TextUtils.isEmpty(inputSearchKey)) {
            setAdapterData(mutableListOf())
        } else {
            // 先根据输入的文字筛选数据 再更新adapter
            var dataList = mutableListOf<AppraisalsBrand>()
            // Filtering runs on IO and the result is applied on Main. dataList is written inside
            // the first withContext and read only after it returns, so the read sees the filtered
            // list.
            filterJob = GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    dataList = SearchHelper.filterAppraisalsBrand(inputSearchKey, originalDataList).toMutableList()
                }
                withContext(Dispatchers.Main) {
                    // 刷新adapter列表
                    setAdapterData(dataList)
                }
            }
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val brand = currentDataList[position]
        addBrandHistory(brand)
        SHTracking("identify_brandselect_next_click").add(
            "brand_name",
            brand.brand_name
        ).send()
        // brandMode 0 opens the publish page with the brand. Null or any other value posts
        // AppraisalsModelBrandChooseEvent instead, and the activity finishes in both cases.
        if (brandMode == null || brandMode != 0) {
            EventBusUtils.sendEvent(
                AppraisalsModelBrandChooseEvent(
                    "选择品牌",
                    brand
                )
            )
        } else {
            WhaleRouter.build("/user/appraisals/publish")
                .withString("title", "发布鉴定")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/user/appraisals/publish/page"
                )
                .withSerializable("AppraisalsBrand", brand)
                .navigate(this)
        }
        activity?.finish()
    }

    override fun onBrandHistoryClick(brand: Brand) {
        super.onBrandHistoryClick(brand)
        // Maps the history Brand onto an AppraisalsBrand: the en field becomes brand_name and
        // image_url becomes image. Unlike an item tap, no addBrandHistory call is made here.
        val appraisalsBrand = AppraisalsBrand()
        appraisalsBrand.brand_name = brand.en
        appraisalsBrand.id = brand.id
        appraisalsBrand.image = brand.image_url

        SHTracking("identify_brandselect_next_click").add(
            "brand_name",
            appraisalsBrand.brand_name
        ).send()
        if (brandMode == null || brandMode != 0) {
            EventBusUtils.sendEvent(
                AppraisalsModelBrandChooseEvent(
                    "选择品牌",
                    appraisalsBrand
                )
            )
        } else {
            WhaleRouter.build("/user/appraisals/publish")
                .withString("title", "发布鉴定")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/user/appraisals/publish/page"
                )
                .withSerializable("AppraisalsBrand", appraisalsBrand)
                .navigate()
        }
        activity?.finish()
    }

    override fun onDestroyView() {
        // The watcher is removed and the filter cancelled before super, so no text change or
        // filter result reaches the list after the view is torn down.
        searchEdit.removeTextChangedListener(this)
        filterJob?.cancel()
        super.onDestroyView()
    }

    override fun afterTextChanged(s: Editable?) {
        val inputSearchKey = searchEdit.text.toString()
        // The delete button is visible only while there is text. Empty text restores the full list
        // rather than filtering it.
        if (TextUtils.isEmpty(inputSearchKey)) {
            searchEditDeleteBtn.visibility = View.GONE
        } else {
            searchEditDeleteBtn.visibility = View.VISIBLE
        }
        if (TextUtils.isEmpty(inputSearchKey)) {
            showBrandDataList()
        } else {
            filterBrandData(inputSearchKey)
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_appraisals_brand_item

    override fun getLayoutId(): Int = R.layout.fragment_appraisals_brand_list
}
