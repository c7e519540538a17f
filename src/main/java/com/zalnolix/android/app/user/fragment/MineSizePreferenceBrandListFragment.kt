/*
 * Lets the user pick brands for a size preference. It loads every brand from the API, sorts them
 * into letter label rows and brand rows, and toggles a brand's selection when its row is tapped.
 * The selection lives in brandSelectList, which starts from the "BrandList" extra in initComponent
 * and compares brands by their en name. Binding draws each check mark from that list, and every
 * toggle redraws the whole adapter. A letter bar jumps to a letter's first row and tracks
 * scrolling, and it is hidden while search results, filtered from originalDataList, are shown.
 * Confirming posts the selection on the event bus and finishes the activity.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder

import retrofit2.Response

open class MineSizePreferenceBrandListFragment : BaseBrandListFragment<SortBrand>() {

        @BindView(R.id.recycler_letter_view)
        lateinit var letterView: LetterView
        /**
         * Brands chosen before this screen opened; initComponent uses this list as the starting
         * selection.
         */
        private val brandListExtra :ArrayList<Brand>? by extraDelegate("BrandList")
        override fun getLayoutId() = R.layout.fragment_mine_preference_size_brand_list

        private var brandSelectList = ArrayList<Brand>()

    /**
     * Unfiltered server list; both search results and the restored full list are rebuilt from it.
     */
    private var originalDataList: List<Brand> = ArrayList()

    private val brandsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Brand>>> {
            override fun onSuccess(response: Response<List<Brand>>) {
                // A non-2xx response goes to onFailure with a default error instead of showing an
                // empty list, while a 2xx with a null body becomes an empty list.
                if (response.code() in 200..299) {
                    val data = response.body() ?: ArrayList()
                    originalDataList = data

                    setAdapterData(SearchHelper.sortBrandData(data, R.layout.adapter_story_brand_content))
                } else {
                    onFailure(HttpError.getDefault())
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

    /**
     * The view type is the row's layout id (see getAdapterItemViewType), so each type inflates
     * that layout directly.
     */
    override fun getAdapterLayoutId(viewType: Int) = viewType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("perference_brandlist_pv").send()
    }

    @OnClick(R.id.common_back_icon)
    fun fragmentClose() {
        activity?.finish()
    }



    @OnClick(R.id.sss)
    fun fragmentNextBtn() {

        // At least one brand must be selected; otherwise a toast is shown and the screen stays
        // open.
        if (brandSelectList.size == 0) {
            toastMessage("至少选择一个品牌")
            return
        }
        EventBusUtils.sendEvent(MineSizePreferenceBrandListEvent("尺码偏好选择品牌", brandSelectList))
        SHTracking("perference_brandlist_confirm").send()
        activity?.finish()
    }

    override fun initComponent() {
        // Empty selection when no extra was passed.
        brandSelectList = brandListExtra?:arrayListOf()

        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        setLayoutManager(linearLayoutManager)
        if (activity is SimpleProxyActivity) {
            (activity as SimpleProxyActivity).hideCommonToolbar()
        }
        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(letter: Char?) {
                letter?.let {
                    val position = findLetterPosition(it)
                    // The +1 skips the list header row and matches the -1 in the scroll listener;
                    // findLetterPosition returns 0 for an unknown letter, so that scrolls to the
                    // first data row.
                    linearLayoutManager?.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        })
        recyclerView?.addOnScrollListener(scrollListener)
        loadBrands()
    }

    private fun updateSelectBrandInfo() {
        baseRecyclerAdapter?.notifyDataSetChanged()
    }

    override fun onBrandHistoryClick(brand: Brand) {
        super.onBrandHistoryClick(brand)
        SHTracking("publish_brand_select_brand_click").send()
        // Toggle by en name: a selected brand is removed, an unselected one is appended, then
        // every row is redrawn.
        if (hasBrand(brand.en)) {
            indexBrand(brand.en).let {
                if (it >= 0) {
                    brandSelectList.removeAt(it)
                    updateSelectBrandInfo()
                }
            }
        } else {
            brandSelectList.add(brand)
            updateSelectBrandInfo()
        }

    }

    override fun getAdapterItemViewType(position: Int): Int {
        // Each sorted row carries its own layout id, so letter labels and brand rows get different
        // view types.
        return getCurrentDataList()[position].layoutId
    }


    /**
     * 添加字母滑动监听
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (letterView?.visibility != View.VISIBLE) {
                return
            }
            // The highlighted letter follows the first visible row; 1 skips the list header.
            val firstVisibleItem = (linearLayoutManager?.findFirstVisibleItemPosition() ?: return) - 1
            // Example: while the header is at position 0, firstVisibleItem is -1 and no letter is
            // set; at position 3, the letter of data row 2 is highlighted.
            if (firstVisibleItem < getCurrentDataList().size) {
                if (getCurrentDataList().size >= 0 && firstVisibleItem > -1) {
                    val item = getCurrentDataList()[firstVisibleItem].letters
                    letterView?.setSelection(item)
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }


    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)

        // Rows with brand data are brand rows; rows without data are letter labels, filled in the
        // run branch below.
        getCurrentDataList()[position].data?.let { brand ->
            holder.getView<HSTextView>(R.id.banner_content_text)?.text = getCurrentDataList()[position].showText()
            if (hasBrand(brand.en)) {
                holder.getView<HSImageView>(R.id.banner_check_image)?.setImageResource(R.drawable.adapter_story_brand_select)
            } else {
                holder.getView<HSImageView>(R.id.banner_check_image)?.setImageResource(R.drawable.adapter_story_brand_unselect)
            }
            val banner = holder.getView<HSImageView>(R.id.banner_content_image)
            banner?.loadImage(brand.head_image
                    ?: "", R.drawable.placeholder_rectangle)

            // On tap the listener reads the row at the bound position again, toggles it as
            // onBrandHistoryClick does, and redraws all rows so the check icons follow
            // brandSelectList.
            holder.itemView.setOnClickListener {
                getCurrentDataList()[position].data?.let { brand ->
                    SHTracking("publish_brand_select_brand_click").send()
                    if (hasBrand(brand.en)) {
                        indexBrand(brand.en).let { holderIndex ->
                            if (holderIndex >= 0) {
                                brandSelectList.removeAt(holderIndex)
                                updateSelectBrandInfo()
                            }
                        }
                    } else {
                        brandSelectList.add(brand)
                        updateSelectBrandInfo()
                    }
                }
            }

        } ?: run {
            holder.getView<HSTextView>(R.id.banner_label_text)?.text = getCurrentDataList()[position].showText()
        }

    }

    /**
     * 品牌搜索数据显示结果
     */
    override fun showBrandDataList(){
        setAdapterData(SearchHelper.sortBrandData(originalDataList, R.layout.adapter_story_brand_content))
    }

    /**
     * 过滤数据结果
     */
    override fun filterBrandData(inputSearchKey: String){
        // An empty key shows no rows rather than the full list; showBrandDataList restores the
        // full sorted list.
        if(TextUtils.isEmpty(inputSearchKey)){
            setAdapterData(ArrayList())
        } else{
            setAdapterData(SearchHelper.filterSortBrand(inputSearchKey, originalDataList, R.layout.adapter_story_brand_content))
        }
    }

    override fun searchCancel() {
        super.searchCancel()
        // The letter bar is shown only outside search mode; onSearchEditLabel hides it again.
        letterView?.visibility = View.VISIBLE
    }

    override fun onSearchEditLabel() {
        super.onSearchEditLabel()
        letterView?.visibility = View.GONE
    }

    /**
     * 根据品牌英文名称判断当前品牌是否已经存在
     */
    private fun hasBrand(en: String?): Boolean {
        // Matching uses TextUtils.equals, so two null en names count as equal. return@forEach only
        // moves on to the next element, but the result is still true whenever any entry matches.
        var tempBrand: Brand? = null
        brandSelectList.forEach {
            if (TextUtils.equals(en, it.en)) {
                tempBrand = it
                return@forEach
            }
        }
        return tempBrand != null
    }

    /**
     * Index of the first selected brand with the same en name, or -1 if none matches.
     */
    private fun indexBrand(en: String?): Int {
        brandSelectList.forEachIndexed { index, brand ->
            if (TextUtils.equals(en, brand.en)) {
                return index
            }
        }
        return -1
    }


    private fun loadBrands() {
        // The spinner appears only when an adapter exists and is empty; with a null adapter the
        // comparison is false.
        if (baseRecyclerAdapter?.itemCount == 0) showLoading()
        toSubscribe(WebService.getAPIService().getAllBrands(), brandsObserver)
    }

    override fun onDestroyView() {
        // Detached before the view is destroyed, since the listener reads letterView and the
        // layout manager.
        recyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    /**
     * Compares the letter with each row's letters as strings and returns the first matching index,
     * or 0 when nothing matches.
     */
    private fun findLetterPosition(letter: Char): Int {
        val dataSize = getCurrentDataList().size
        for (i in 0 until dataSize) {
            if (TextUtils.equals(letter.toString(), getCurrentDataList()[i].letters.toString())) {
                return i
            }
        }
        return 0
    }


}
