/*
 * Lets the user edit size preferences for a single brand, working from the brand and any earlier
 * choices passed in as fragment extras. initComponent sets up the vertical list and calls
 * querySizeByBrand, and queryBrandSizeObserver turns the returned category-to-sizes map into
 * UICategorySize rows through setAdapterData. Each bound row gets its own horizontal size list,
 * and clicks in that list refresh it and re-run checkDoneBtnEnable. The rows in currentDataList
 * are the shared state: next reads their selections into an event, then closes the activity.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.CenterLayoutManager
import com.zalnolix.android.data.UserBrandCategorySize
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import retrofit2.Response

class MinePreferenceSizeEditFragment : BaseRecyclerFragment<UICategorySize>() {

    @BindView(R.id.brand_name)
    lateinit var brandName: HSTextView

    @BindView(R.id.done_btn)
    lateinit var doneBtn: HSTextView

    /**
     * Only an explicit true sends the two tracking events in next; null or false skips them.
     */
    private val fromMinePreferenceTabSizeFragment by extraDelegate<Boolean?>(
        "FromMinePreferenceTabSizeFragment"
    )
    /**
     * Supplies the brand to query and the earlier selections that seed each row; when it is absent
     * no rows are pre-selected.
     */
    internal val userBrandCategorySizeExtra by extraDelegate<UserBrandCategorySize>(
        "UserBrandCategorySize"
    )
    /**
     * The outer vertical manager, installed by initComponent after initRecyclerView has run.
     */
    private val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

    /**
     * Fixes the row order: rows follow this list rather than the order of the response map, and a
     * category not listed here is never shown.
     */
    internal val sortCategories = mutableListOf("上衣", "裤子", "鞋子")

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine_preference_size_edit
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseActivity)?.let {
            it.setNavigationIcon("back")
        }
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_mine_preference_size_horizontal
    }

    /**
     * The request is sent once per initComponent call, and the rows appear only when the observer
     * calls setAdapterData.
     */
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(false, false)
        setLayoutManager(linearLayoutManager)
        brandName.text = userBrandCategorySizeExtra?.brand ?: ""
        querySizeByBrand(userBrandCategorySizeExtra?.brand ?: "")
    }

    /**
     * Done is enabled as soon as any row has at least one selected size. An empty list or rows
     * with no selections leave it disabled.
     */
    internal fun checkDoneBtnEnable() {
        var isEnable = false
        currentDataList.forEach {
            if (it.selectCategorySizes.size > 0) {
                isEnable = true
            }
        }
        doneBtn.isEnabled = isEnable
    }

    /**
     * Each bind builds a fresh horizontal manager and adapter for the row, so recycled holders
     * show the current row's data and listener.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val categorySize = currentDataList[position]
        val categoryTitle =
            holder.itemView.findViewById<HSTextView>(R.id.category_title)
        val recycleView =
            holder.itemView.findViewById<RecyclerView>(R.id.category_recycle_view)
        val layoutManager = CenterLayoutManager(recycleView.context, RecyclerView.HORIZONTAL, false)
        recycleView.layoutManager = layoutManager
        recycleView.adapter = BaseRecyclerAdapter<String>(
            CategorySizeAdapterDelegate(
                categorySize,
                object : CategorySizeAdapterItemClickListener {
                    // Redraws only this row's nested list, then re-evaluates the done button
                    // against all rows.
                    override fun onCategorySizeAdapterItemClick() {
                        recycleView.adapter?.notifyDataSetChanged()
                        checkDoneBtnEnable()
                    }
                })
        )
        // Scrolls the row so the position returned for its selection is visible when it is bound.
        val index = categorySize.findCategoryFirstSelectSize(categorySize.sizes)
        layoutManager.scrollToPosition(index)
        categoryTitle.text = categorySize.category
    }

    private fun querySizeByBrand(brand: String) {
        toSubscribe(
            WebService.getAPIService().querySizeByBrand(brand),
            queryBrandSizeObserver
        )
    }

    /**
     * Lazy, so the observer and its lifecycle binding are created on first use inside
     * querySizeByBrand.
     */
    private val queryBrandSizeObserver: BaseObserver<Response<Map<String, List<String>>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Map<String, List<String>>>> {

            override fun onSuccess(response: Response<Map<String, List<String>>>) {
                showContent()
                // A non-2xx code goes to onFailure, which only shows the content and leaves the
                // list unchanged.
                if (response.code() in 200..299) {
                    // A null body is treated as an empty map, which yields no rows and a disabled
                    // done button.
                    val mapBean = response.body() ?: HashMap()
                    // For example, a body of {first category: [S, M], third category: []} produces
                    // one row for the first category only. A missing or empty size list gives
                    // null, which filterNotNull drops.
                    val dataList = listOf<UICategorySize>(
                        *sortCategories.map { category ->
                            val categorySizeBeen = when (mapBean[category]) {
                                null -> mutableListOf()
                                else -> mapBean[category]!!
                            }
                            when (categorySizeBeen.isNotEmpty()) {
                                true -> UICategorySize(
                                    category,
                                    categorySizeBeen
                                ).apply {
                                    selectCategorySizes =
                                        userBrandCategorySizeExtra?.getCategorySizes(category)
                                            ?: ArrayList<String>()
                                }
                                else -> null
                            }
                        }.filterNotNull()
                            .toTypedArray()
                    )
                    setAdapterData(dataList.toMutableList())
                    checkDoneBtnEnable()
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
            }

            override fun onConnectError(message: String) {
                showContent()
            }
        }, lifecycle)
    }

    /**
     * Any view-model event, whatever its code, sends the success tracking event and closes the
     * activity.
     */
    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        SHTracking("brand_size_edit_success").send()
        activity?.finish()
    }

    @OnClick(R.id.done_btn)
    fun next() {
        if (fromMinePreferenceTabSizeFragment == true) {
            SHTracking("Set Brand Size Preference", true).send()
            SHTracking("newuser_sizelist_confirm").send()
        }
        val selectSize = UserBrandCategorySize().also {
            it.brand = userBrandCategorySizeExtra?.brand ?: ""
            it.preferences = HashMap<String, ArrayList<String>>().apply {
                currentDataList.forEach {
                    // Each row's selection is reordered against its full size list with
                    // CommonUtils.sortList before it is stored. A row with no selection is still
                    // stored as an empty list.
                    CommonUtils.sortList(it.selectCategorySizes, it.sizes)
                    this[it.category] = it.selectCategorySizes
                }
            }
        }
        // The activity finishes right after posting, so saving the result is left to whoever
        // receives this event.
        EventBusUtils.sendEvent(MineSizePreferenceCategorySizeEvent("修改品牌分类尺码", selectSize))
        activity?.finish()
    }
}
