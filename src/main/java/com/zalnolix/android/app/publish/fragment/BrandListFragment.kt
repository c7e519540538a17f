/*
 * Shows a brand picker for the publish flow. It fetches all brands from the web service and keeps
 * that raw list. Sorted or filtered SortBrand rows built from it are handed to the adapter
 * inherited from BaseBrandListFragment. Rows with data are brand entries and rows without data are
 * letter labels. A side LetterView jumps to a letter's first row, follows the first visible row
 * while scrolling, and is hidden while searching. Picking a brand either opens the publish product
 * page or posts an event, depending on brandMode, and then finishes the host activity.
 */
package com.zalnolix.android.app.publish.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.viewcontrol.ReportSystemViewControl
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.PublishModelBrandChooseEvent
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

class BrandListFragment : BaseBrandListFragment<SortBrand>() {

    @BindView(R.id.recycler_letter_view)
    lateinit var letterView: LetterView

    private val reportSystemViewControl: ReportSystemViewControl by lazy {
        getViewModel(ReportSystemViewControl::class.java)
    }
    /**
     * Unfiltered brands from the last successful response. Every sort or filter is recomputed from
     * this list, so typing and then clearing a search never loses entries. It starts empty, so
     * filtering before the response arrives shows nothing.
     */
    internal var originalDataList: List<Brand> = ArrayList()

    private val brandsObserver: BaseObserver<Response<List<Brand>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Brand>>> {

            override fun onSuccess(rBody: Response<List<Brand>>) {
                // Only HTTP 200 counts as success; any other code is routed to onFailure with the
                // default error. A null body becomes an empty list and clears the rows.
                if (rBody.code() == 200) {
                    val brands = rBody.body() ?: ArrayList()
                    originalDataList = brands
                    setAdapterData(SearchHelper.sortBrandData(brands))
                } else {
                    onFailure(HttpError.default)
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

    override fun getLayoutId(): Int = R.layout.fragment_brand_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page-view tracking is sent once per fragment creation, not on every view rebuild.
        SHTracking("publish_brand_select_pv")
                .send()
    }

    /**
     * The view type returned by getAdapterItemViewType is the row's layout id, so the type can be
     * used directly as the layout to inflate.
     */
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }

    override fun getAdapterItemViewType(position: Int): Int {
        return getCurrentDataList()[position].layoutId
    }

    override fun initComponent() {
        super.initComponent()

        reportSystemViewControl.bindView(requireView())

        searchEdit.addTextChangedListener(this)

        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(letter: Char?) {
                if (letter == null) return
                val position = findLetterPosition(letter)
                // Recycler positions are treated as one ahead of data-list indices, matching the
                // -1 in the scroll listener. A letter with no matching row gives index 0, which
                // scrolls to position 1.
                linearLayoutManager.scrollToPositionWithOffset(position + 1, 0)
            }
        })

        getRecyclerView()?.addOnScrollListener(scrollListener)

        loadBrands()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Brand rows fill the content text and image. Label rows have null data and fill only the
        // label text view.
        if (getCurrentDataList()[position].data != null) {
            holder.getView<HSTextView>(R.id.banner_content_text)?.setText(getCurrentDataList()[position].showText())
            holder.getView<HSImageView>(R.id.banner_content_image)?.loadImage(getCurrentDataList()[position].data?.head_image
                    ?: "", R.drawable.placeholder_transparent)
        } else {
            holder.getView<HSTextView>(R.id.banner_label_text)?.setText(getCurrentDataList()[position].showText())
        }
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        // 点击统计事件
        SHTracking("publish_brand_select_brand_click")
                .send()
        val brand = getCurrentDataList()[position].data
        // Label rows have null data, so clicking them does nothing.
        if (brand != null) {
            addBrandHistory(brand)
            when (brandMode) {
                ModeView -> WhaleRouter.build("/publish")
                        .withString("title", "发布商品")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/product")
                        .withSerializable("Brand", brand)
                        .navigate(this)
                else -> EventBusUtils.sendEvent(PublishModelBrandChooseEvent("选择品牌", brand))
            }
            // The host activity closes after either branch, whether the brand was passed by
            // navigation or by event.
            if (activity != null) {
                activity!!.finish()
            }
        }
    }

    override fun onBrandHistoryClick(brandData: Brand) {
        // Does the same dispatch as a list click but skips addBrandHistory, since the brand comes
        // from the history itself.
        super.onBrandHistoryClick(brandData)
        // 点击统计事件
        SHTracking("publish_brand_select_brand_click")
                .send()
        when (brandMode) {
            ModeView -> WhaleRouter.build("/publish")
                    .withString("title", "发布商品")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/publish/product")
                    .withSerializable("Brand", brandData)
                    .navigate()
            else -> EventBusUtils.sendEvent(PublishModelBrandChooseEvent("选择品牌", brandData))
        }
        if (activity != null) {
            activity!!.finish()
        }
    }

    override fun searchCancel() {
        super.searchCancel()
        // Leaving search brings back the letter bar, which onSearchEditLabel hides.
        letterView.visibility = View.VISIBLE
    }

    override fun onSearchEditLabel() {
        super.onSearchEditLabel()
        letterView.visibility = View.GONE
    }

    private fun loadBrands() {
        // The spinner appears only when no rows are shown yet, so a reload keeps the current list
        // visible.
        if (baseRecyclerAdapter.itemCount == 0) {
            showLoading()
        }
        toSubscribe(WebService.getAPIService().getAllBrands(), brandsObserver)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // While searching, the letter bar is hidden, so no selection sync is done.
            if (letterView.visibility != View.VISIBLE) {
                return
            }
            val linearLayoutManager = linearLayoutManager
            // The highlighted letter follows the first visible row.
            val firstPostion = linearLayoutManager.findFirstVisibleItemPosition() - 1
            // This range check absorbs the -1 offset. At the very top, position 0 gives -1 and
            // nothing is selected. RecyclerView.NO_POSITION gives -2 and is skipped too.
            if (firstPostion >= 0 && firstPostion < getCurrentDataList().size) {
                letterView.setSelection(getCurrentDataList()[firstPostion].letters)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onDestroyView() {
        // Undoes the registrations made in initComponent, so a recreated view does not get a
        // second scroll listener or text watcher.
        getRecyclerView()?.removeOnScrollListener(scrollListener)
        searchEdit.removeTextChangedListener(this)
        super.onDestroyView()
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the field rather than s. Only the delete button toggles with emptiness; the cancel
        // button stays visible either way.
        val key = searchEdit.getText().toString()
        if (TextUtils.isEmpty(key)) {
            searchEditDeleteBtn.setVisibility(View.GONE)
            searchEditCancelBtn.visibility = View.VISIBLE
        } else {
            searchEditDeleteBtn.setVisibility(View.VISIBLE)
            searchEditCancelBtn.visibility = View.VISIBLE
        }
        filterBrandData(key)
    }


    /**
     * Linear scan over the current rows that compares letters as strings and returns the first
     * match. For example, if the row letters run A, A, B, 'B' returns 2 and the bar scrolls to
     * position 3. If nothing matches, it returns 0.
     */
    fun findLetterPosition(letter: Char): Int {
        val count = getCurrentDataList().size
        for (i in 0 until count) {
            if (TextUtils.equals(letter.toString(), getCurrentDataList()[i].letters.toString())) {
                return i
            }
        }

        return 0
    }

    override fun showBrandDataList() {
        // Resets the rows to the full sorted list.
        setAdapterData(SearchHelper.sortBrandData(originalDataList))
    }

    override fun filterBrandData(inputSearchKey: String) {
        // An empty key gives the same full sorted list as showBrandDataList; otherwise the rows
        // are filtered from originalDataList.
        if (!TextUtils.isEmpty(inputSearchKey)) {
            setAdapterData(SearchHelper.filterSortBrand(inputSearchKey, originalDataList))
        } else {
            setAdapterData(SearchHelper.sortBrandData(originalDataList))
        }
    }

}
