/*
 * Runs a two-pane category browser: the left list shows first-level Classify items loaded by the
 * base recycler fragment, and the right pane shows either a grid built from the selected item's
 * children and grandchildren, or a letter-grouped brand list when the selected item is named "全部".
 * A successful navigation response goes to classifyViewModel.getNewServiceData, whose callback
 * onSuccessHandler fills the left list and then starts the brand request. On the first fill,
 * setAdapterData selects position 0 and checkPos may move the selection to the category id passed
 * in the extras. firstLevelSelectClassifyPosition, currentClassifies and originalDataList are
 * shared by both adapters, the click handlers, the letter view and the scroll listener, and each
 * is replaced as the selection or the data changes.
 */
package com.zalnolix.android.app.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.binioter.guideview.DimenUtil
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.ProductFilterDataStore
import com.zalnolix.android.app.ProductFilterHotThirdCategoryStore
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterClassifyMainBinding
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentMoreBinding
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentStyle1Binding
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentStyle2Binding
import com.zalnolix.android.app.databinding.AdapterClassifySecondTitleBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewmodel.SearchHistoryViewModel
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Classify
import com.zalnolix.android.data.ClassifyServiceData
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.util.ClassifyViewModel
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.calculateDiff
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.github.inflationx.calligraphy3.CalligraphyUtils
import io.reactivex.Observable
import java.lang.reflect.Method
import kotlin.math.min
import retrofit2.Response

/**
 * The binding type is used for each left-hand row, ClassifyServiceData is the raw response type,
 * and Classify is the item type held in currentDataList.
 */
class ClassifyFragment : BaseDataBindRecyclerFragment<AdapterClassifyMainBinding, ClassifyServiceData, Classify>() {

    /**
     * When this extra is non-empty, checkPos looks for the first-level item with the same id and
     * selects it on the first load.
     */
    private val searchCategoryIdExtra: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.searchCategory")
    /**
     * Index into currentDataList of the highlighted left row. It starts at 0 and sets the row
     * styling, the letter view's visibility and the first-level context for clicks in the right
     * pane.
     */
    private var firstLevelSelectClassifyPosition: Int = 0

    /**
     * The number of grid columns in the right pane. It is also multiplied by
     * secondLevelShowMaxLine to cap the number of third-level cells per group, 3 * 4 = 12.
     */
    private var gridLayoutSpanCount = 3
    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Width of one grid cell, set in initRecyclerViewComponent as 75% of the screen width divided
     * by the span count. For example, a 1080 px screen gives 810 / 3 = 270 px.
     */
    private var gridLayoutWidth: Float = 0.toFloat()
    private val linearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) }
    /**
     * Used only while the brand list is shown. Letter clicks scroll it, and the scroll listener
     * reads its first visible position.
     */
    private val secondLinearLayoutManager: LinearLayoutManager by lazy { LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) }

    /**
     * Pixel size for the selected left row. It is applied with COMPLEX_UNIT_PX, so it must already
     * be in pixels rather than dp.
     */
    private val selectedTextSize: Float by lazy { requireContext().dip2px(20f) * 1.0f }
    private val normalTextSize: Float by lazy { requireContext().dip2px(14f) * 1.0f }

    /**
     * Looked up on first access and cached after that, so every later use gets the same instance.
     */
    private val secondRecycleView: RecyclerView? by lazy { view?.findViewById<RecyclerView>(R.id.second_recycler_view) }
    private val letterView: LetterView? by lazy { view?.findViewById<LetterView>(R.id.second_letter_view)}
    private val searchHistoryViewModel: SearchHistoryViewModel by lazy { getViewModel(SearchHistoryViewModel::class.java) }
    /**
     * Receives this fragment's lifecycle. onSuccess hands the response list to it together with
     * onSuccessHandler as the callback.
     */
    private val classifyViewModel: ClassifyViewModel by lazy { ClassifyViewModel(lifecycle as LifecycleRegistry) }

    /**
     * The rows behind secondAdapter. The span lookup, view-type choice and binding all index into
     * it, so it must match the adapter's list whenever a layout pass runs.
     */
    private var currentClassifies: MutableList<ClassifyUIData> = mutableListOf()
    /**
     * Ensures the default selection and checkPos run only for the first setAdapterData call, even
     * when that list is empty.
     */
    private var firstLoadData: Boolean = true
    /**
     * Maximum number of grid rows of third-level cells shown under each second-level group.
     */
    private var secondLevelShowMaxLine = 4
    /**
     * Output of SearchHelper.sortBrandData. It mixes brand rows, which have data, with label rows,
     * which have null data. allBrandAdapter, findLetterPosition and the scroll listener all index
     * into it.
     */
    private var originalDataList = mutableListOf<SortBrand>()

    @LayoutRes
    override fun getLayoutId(): Int
        = R.layout.fragment_classify

    /**
     * Fires the page-view event and starts the two filter-store queries once per fragment
     * creation, independent of the navigation request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ComplexTrackHelper.classifyCategoryPv()
        ProductFilterHotThirdCategoryStore.queryProductHotThirdCategory()
        ProductFilterDataStore.queryProductFilterData()
    }

    override fun getService(): Observable<Response<ClassifyServiceData>> = WebService.getAPIService().queryNavigations()

    /**
     * Falls back to an empty list when the body or its data is null, so callers never receive
     * null.
     */
    override fun getResponseList(response: Response<ClassifyServiceData>): MutableList<Classify> = response.body()?.data?.toMutableList() ?: mutableListOf()

    /**
     * Any 2xx code counts as success; every other code is routed to onFailure with the default
     * error.
     */
    override fun onSuccess(response: Response<ClassifyServiceData>) = when (response.code()) {
        in 200..299 -> {
            classifyViewModel.getNewServiceData(getResponseList(response), ::onSuccessHandler)
        }
        else -> {
            onFailure(HttpError.default)
        }
    }

    /**
     * Callback given to classifyViewModel. isMorePage() is passed as isAppendData and false as
     * dataInsertHeader. Brands are loaded only after the left list is set, so a failed navigation
     * request never triggers the brand request.
     */
    private fun onSuccessHandler(dataList: List<Classify>) {
        setAdapterData(dataList.toMutableList(), isMorePage(), false)
        loadBrands()
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_classify_main
    }

    /**
     * The base fragment calls this reflected setter to put each Classify into its row binding. It
     * returns null when the binding is null, and getMethod throws if the binding class has no such
     * setter.
     */
    override fun getMethod(dataBinding: AdapterClassifyMainBinding?): Method? {
        return dataBinding?.javaClass?.getMethod("setClassify", Classify::class.java)
    }

    override fun getEmptyMessage(): String {
        return "暂无分类信息"
    }

    override fun showFailureMessage(error: HttpError): String {
        return "分类信息获取失败"
    }

    override fun initRecyclerViewComponent() {
        super.initRecyclerViewComponent()

        // Runs after super so the recycler exists. The cell width feeds resetLayoutParams; at 270
        // px, for example, the icon circle radius works out to 270 * 0.75 * 0.5 * 0.5 = 50.6,
        // truncated to 50.
        gridLayoutWidth = requireContext().getWidthInPx() * 0.75f / (gridLayoutSpanCount * 1.0f)
        // With no item animator, the two notifyItemChanged calls made on a selection change rebind
        // instantly instead of animating.
        recyclerView?.itemAnimator = null
    }

    /**
     * Both branches reset the font and the text size, because recycled holders keep the style of
     * whatever row they showed before.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val classify = currentDataList[position]
        val textView = holder.getView<HSTextView>(R.id.classify_main_text)

        if (firstLevelSelectClassifyPosition == position) {
            CalligraphyUtils.applyFontToTextView(requireContext(), textView, mediumFontPath)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)
        } else {
            CalligraphyUtils.applyFontToTextView(textView, Typeface.create(regularFontPath, Typeface.NORMAL))
            CalligraphyUtils.applyFontToTextView(requireContext(), textView, regularFontPath)
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        }
        // Clicking the row that is already selected does nothing. The old index is notified before
        // it is overwritten, so the previously selected row rebinds in the normal style and the
        // new one in the selected style.
        holder.itemView.setOnClickListener {
            if (firstLevelSelectClassifyPosition != position) {
                ComplexTrackHelper.classifyCategoryTier1Click(classify.name ?: "")
                ComplexTrackHelper.classifyViewNavigationPage(classify.name ?: "")

                baseRecyclerAdapter?.notifyItemChanged(firstLevelSelectClassifyPosition)
                firstLevelSelectClassifyPosition = position
                baseRecyclerAdapter?.notifyItemChanged(firstLevelSelectClassifyPosition)

                // 处理二级和三级列表
                refreshSecondRecyclerData(classify)
            }

        }
    }

    /**
     * Each matching item overwrites the selection and rebuilds the right pane, so if several ids
     * match, the last match wins. With no match, the position set by setAdapterData stays.
     */
    private fun checkPos() {
        if (!TextUtils.isEmpty(searchCategoryIdExtra)) {
            for ((index, classify) in currentDataList.withIndex()) {
                if (classify.id == searchCategoryIdExtra) {
                    firstLevelSelectClassifyPosition = index
                    baseRecyclerAdapter?.notifyItemChanged(firstLevelSelectClassifyPosition)
                    baseRecyclerAdapter?.notifyItemChanged(index)
                    // 处理二级和三级列表
                    refreshSecondRecyclerData(classify)
                }

            }

        }
    }
    /**
     * Pull-to-refresh and load-more are turned off because the navigation tree arrives as a single
     * response.
     */
    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        setLayoutManager(linearLayoutManager)
        letterView?.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            override fun onLetterViewClick(letter: Char?) {
                letter?.let {
                    // findLetterPosition returns 0 when no row matches, so an unknown letter
                    // scrolls to position 1. For a letter first found at index 10, position 11 is
                    // placed at the top with zero offset.
                    val position = findLetterPosition(letter)
                    secondLinearLayoutManager.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        })
        // This listener is removed again in onDestroyView.
        secondRecycleView?.addOnScrollListener(scrollListener)
    }

    private fun loadBrands() {
        toSubscribe(WebService.getAPIService().getAllBrands(), brandsObserver)
    }

    /**
     * Created once and reused for every loadBrands call. Only a status of exactly 200 is accepted
     * here, unlike the 2xx range used for the navigation response. A null body is sorted as an
     * empty list.
     */
    private val brandsObserver: BaseObserver<Response<List<Brand>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<List<Brand>>> {
            override fun onSuccess(response: Response<List<Brand>>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    // The whole list is replaced rather than appended, and allBrandAdapter is
                    // redrawn in full afterwards.
                    this@ClassifyFragment.originalDataList = SearchHelper.sortBrandData(response.body()
                        ?: ArrayList())
                    allBrandAdapter.notifyDataSetChanged()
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
     * A linear scan that compares the string forms of the letter and each row's letters. It
     * returns the first match, or 0 when nothing matches, which looks the same as a match at index
     * 0.
     */
    fun findLetterPosition(letter: Char): Int {
        for (index in 0 until originalDataList.size) {
            if (TextUtils.equals(letter.toString(), originalDataList[index].letters.toString())) {
                return index
            }
        }
        return 0
    }

    override fun setAdapterData(newList: MutableList<Classify>?, isAppendData: Boolean, dataInsertHeader: Boolean, noMoreData: Boolean?) {
        super.setAdapterData(newList, isAppendData, dataInsertHeader, noMoreData)
        // The flag is cleared before the size check, so a first response that is null or empty
        // prevents any later load from making the default selection.
        if (firstLoadData) {
            firstLoadData = false
            if (newList?.size ?: 0 > 0) {
                firstLevelSelectClassifyPosition = 0
                // The right pane is built from item 0 first; checkPos then replaces it when the
                // extras name another category.
                refreshSecondRecyclerData(newList!![0])
                checkPos()
            }
        }
    }

    private fun refreshSecondRecyclerData(classify: Classify) {
        // The letter view is shown only when the last left item is selected, whereas the brand
        // list below is chosen by the item's name. The two conditions are checked independently.
        if (firstLevelSelectClassifyPosition == currentDataList.size - 1) {
            letterView?.visibility = View.VISIBLE
        } else {
            letterView?.visibility = View.GONE
        }
        // The category named "全部" swaps in the brand adapter with the linear layout manager and
        // returns before any grid is built.
        if (TextUtils.equals(classify.name, "全部")) {
            ComplexTrackHelper.classifyViewNavigationPage("全部")
            secondRecycleView?.adapter = allBrandAdapter
            secondRecycleView?.layoutManager = secondLinearLayoutManager
            secondAdapter.notifyDataSetChanged()
            return
        }

        val classifies = getSecondLevelClassifyList(classify)
        // A new GridLayoutManager is created on every refresh. Heading rows and style2 rows fill a
        // whole row of spans; every other leaf takes one cell. For example, a group with 5
        // children gives a 3-span heading, then rows of 3 and 2 cells.
        gridLayoutManager = GridLayoutManager(requireActivity(), gridLayoutSpanCount)
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (currentClassifies[position].isLeaf) {
                if (TextUtils.equals(currentClassifies[position].layoutStyle, "style2")) {
                    gridLayoutSpanCount
                } else {
                    1
                }
            } else {
                gridLayoutSpanCount
            }
        }

        // When the pane does not hold secondAdapter yet, for example after the brand list or on
        // first use, the data is replaced and fully redrawn. Otherwise the diff is computed while
        // secondAdapter.dataList still holds the old rows, then the new rows are filled in and
        // only the changes are dispatched.
        if (secondRecycleView?.adapter != secondAdapter) {
            currentClassifies = classifies
            secondRecycleView?.adapter = secondAdapter
            secondRecycleView?.layoutManager = gridLayoutManager
            secondAdapter.fillDataList(currentClassifies)
            secondAdapter.notifyDataSetChanged()
        } else {
            val layoutManger = gridLayoutManager
            secondRecycleView?.layoutManager = layoutManger
            val result = calculateDiff(secondAdapter.dataList, classifies, false)
            secondAdapter.fillDataList(classifies)
            result.dispatchUpdatesTo(secondAdapter)
            currentClassifies = classifies
        }
    }

    /**
     * 获取二级分类列表
     * 1、分类为“风格”时，子分类使用 style2 布局，每项占满一行
     * 2、其它分类下，二级分类作为标题，其下为三级分类列表，最多 4 行，超出时最后一项展示“查看更多”
     */
    private fun getSecondLevelClassifyList(classify: Classify, level: Int = 2): MutableList<ClassifyUIData> {
        // A child with no children of its own becomes a single row. A child with children becomes
        // a row built with false, followed by its capped third-level rows. Null children produce
        // an empty list.
        val resultList = mutableListOf<ClassifyUIData>()

        if (TextUtils.equals(classify.name, "风格")) {
            classify.children?.forEach { resultList.add(ClassifyUIData(it, level, classify, layoutStyle = "style2")) }
        } else {
            classify.children?.forEach {
                if (it.children?.size ?: 0 == 0) {
                    resultList.add(ClassifyUIData(it, level, classify))
                } else {
                    resultList.add(ClassifyUIData(it, level, classify, false))
                    resultList.addAll(getThirdLevelClassifyList(it))
                }
            }
        }

        return resultList
    }

    private fun getThirdLevelClassifyList(classify: Classify, level: Int = 3): MutableList<ClassifyUIData> {
        val resultList = mutableListOf<ClassifyUIData>()

        // The cap is gridLayoutSpanCount * secondLevelShowMaxLine, 12 with the defaults.
        val placehowderSize = gridLayoutSpanCount * secondLevelShowMaxLine

        val childSize = classify.children?.size ?: 0
        val childList = classify.children ?: mutableListOf()
        for (num in 0 until min(placehowderSize, childSize)) {
            resultList.add(ClassifyUIData(childList[num], level, classify))
        }

        // For example, with 15 children, rows 0 to 11 are added, and row 11 gets moreClassify set
        // to child 12, so it renders as the "more" cell, leaving 11 normal cells. With 12 or fewer
        // children no cell is marked, and this branch only runs when the list has 12 rows.
        if (childSize - placehowderSize >= 1) {
            resultList[resultList.size - 1].moreClassify = childList[min(placehowderSize, childSize)]
        }

        return resultList
    }

    /**
     * The view type is the layout resource id itself, so getAdapterLayoutId simply returns it. All
     * bindings and click handlers read currentClassifies, not the adapter's own list.
     */
    private val secondAdapter: BaseRecyclerAdapter<ClassifyUIData> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                when (getAdapterItemViewType(position)) {
                    R.layout.adapter_classify_second_title -> {
                        val bind = DataBindingUtil.bind<AdapterClassifySecondTitleBinding>(holder.itemView)
                        bind?.data = currentClassifies[position]
                        bind?.executePendingBindings()
                    }

                    R.layout.adapter_classify_second_content_style1 -> {
                        // The first-level item is captured at bind time and passed to tracking as
                        // the top level of the clicked path.
                        val firstClassify = currentDataList[firstLevelSelectClassifyPosition]
                        holder.itemView.setOnClickListener {
                            val data = currentClassifies[position]
                            if (data.level == 2) {
                                ComplexTrackHelper.classifyCategoryTier2Click(data.classify.name ?: "")
                            } else {
                                ComplexTrackHelper.classifyCategoryTier3Click(data.classify.name ?: "")
                            }
                            val searchQueryId = CommonUtils.getSearchQueryId()
                            ComplexTrackHelper.classifyClickNavigationKeyword(firstClassify, data.parentClassify, data.classify, searchQueryId)
                            // Items whose target is search content open search results. Any other
                            // item hands its target_content string, or an empty string when it is
                            // null, to the scheme action helper.
                            if (data.classify.isSearchTargetContent()) {
                                SearchPageHelper.toSearchResult(SearchScene.fromClassify(scene = "/fragment/searchNavigation/main", searchQueryId = searchQueryId, classify = data.classify, firstLevelClassify = currentDataList[firstLevelSelectClassifyPosition]))
                            } else {
                                AppSchemeActionHelper.doConfigAction("", "", data.classify.target_content.orEmpty())
                            }
                        }

                        val bind = DataBindingUtil.bind<AdapterClassifySecondContentStyle1Binding>(holder.itemView)
                        bind?.data = currentClassifies[position]
                        bind?.executePendingBindings()
                    }

                    R.layout.adapter_classify_second_content_style2 -> {
                        val firstClassify = currentDataList[firstLevelSelectClassifyPosition]
                        holder.itemView.setOnClickListener {
                            val data = currentClassifies[position]
                            if (data.level == 2) {
                                ComplexTrackHelper.classifyCategoryTier2Click(data.classify.name ?: "")
                            } else {
                                ComplexTrackHelper.classifyCategoryTier3Click(data.classify.name ?: "")
                            }
                            val searchQueryId = CommonUtils.getSearchQueryId()
                            ComplexTrackHelper.classifyClickNavigationKeyword(firstClassify, data.parentClassify, data.classify, searchQueryId)
                            if (data.classify.isSearchTargetContent()) {
                                SearchPageHelper.toSearchResult(SearchScene.fromClassify(scene = "/fragment/searchNavigation/main", searchQueryId = searchQueryId, classify = data.classify, firstLevelClassify = currentDataList[firstLevelSelectClassifyPosition]))
                            } else {
                                AppSchemeActionHelper.doConfigAction("", "", data.classify.target_content.orEmpty())
                            }
                        }

                        val bind = DataBindingUtil.bind<AdapterClassifySecondContentStyle2Binding>(holder.itemView)
                        bind?.data = currentClassifies[position]
                        bind?.executePendingBindings()
                        // Only the last style2 row gets 25 dp of bottom padding. Every other row
                        // resets it to 0 because holders are recycled.
                        if (position == currentClassifies.size - 1) {
                            holder.itemView.findViewById<ConstraintLayout>(R.id.classify_layout).setPadding(0, 0, 0, DimenUtil.dp2px(activity, 25f))
                        } else {
                            holder.itemView.findViewById<ConstraintLayout>(R.id.classify_layout).setPadding(0, 0, 0, 0)
                        }
                    }

                    R.layout.adapter_classify_second_content_more -> {
                        val firstClassify = currentDataList[firstLevelSelectClassifyPosition]
                        holder.itemView.setOnClickListener {
                            // Nothing happens when the row has no parentClassify. Otherwise the
                            // search activity is opened on the brand-more fragment, with the group
                            // and the selected first-level item attached as serializable extras.
                            currentClassifies[position].parentClassify?.let {
                                ComplexTrackHelper.classifyCategoryMoreClick(it.name ?: "")
                                ComplexTrackHelper.classifyViewNavigationPage("品牌-查看更多")
                                WhaleRouter.build("/activity/search/main")
                                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/classify/brand/more")
                                        .withSerializable("Classify", it)
                                        .withSerializable("FirstClassify", firstClassify)
                                        .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                                        .navigate()
                            }
                        }
                        // Both icons get a circle radius based on gridLayoutWidth before the
                        // binding runs.
                        resetLayoutParams(holder.itemView.findViewById<HSImageView>(R.id.classify_icon_1)!!)
                        resetLayoutParams(holder.itemView.findViewById<HSImageView>(R.id.classify_icon_3)!!)
                        val bind = DataBindingUtil.bind<AdapterClassifySecondContentMoreBinding>(holder.itemView)
                        bind?.data = currentClassifies[position]
                        bind?.executePendingBindings()
                    }
                }

            }

            // Rewrites only circleRadius and then reassigns the params so the view applies them.
            fun resetLayoutParams(classifyIcon: HSImageView) {
                val layoutParams = classifyIcon.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.circleRadius = (gridLayoutWidth * 0.75f * 0.5f * 0.5f).toInt()
                classifyIcon.layoutParams = layoutParams
            }

            // Checks run in this order: a non-leaf row is a heading; a leaf with moreClassify uses
            // the "more" layout; a leaf with style2 uses the style2 layout; all other leaves use
            // style1.
            override fun getAdapterItemViewType(position: Int): Int {
                return if (currentClassifies[position].isLeaf) {
                    if (currentClassifies[position].moreClassify != null) {
                        R.layout.adapter_classify_second_content_more
                    } else if (TextUtils.equals(currentClassifies[position].layoutStyle, "style2")) {
                        R.layout.adapter_classify_second_content_style2
                    } else {
                        R.layout.adapter_classify_second_content_style1
                    }
                } else {
                    R.layout.adapter_classify_second_title
                }
            }

            override fun getAdapterItemCount(): Int {
                return currentClassifies.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return viewType
            }
        })
    }

    /**
     * These font paths are applied to left rows by CalligraphyUtils: medium for the selected row
     * and regular for the rest.
     */
    private val regularFontPath: String by lazy { resources.getString(R.string.regular) }
    private val mediumFontPath: String by lazy { resources.getString(R.string.medium) }

    /**
     * Keeps the letter view's highlight in step with the brand list while it scrolls. Nothing is
     * done while the letter view is hidden.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            letterView?.let {
                if (letterView?.visibility == View.VISIBLE) {
                    // The first visible row picks the highlighted letter. The range check guards
                    // against a position outside the current brand list.
                    val position = secondLinearLayoutManager.findFirstVisibleItemPosition()
                    if (position < originalDataList.size && position >= 0) {
                        val letters = originalDataList[position].letters
                        letterView?.setSelection(letters)
                    }
                }
            }

        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * 全部品牌
     */
    private val allBrandAdapter: BaseRecyclerAdapter<SortBrand> by lazy {
        // View types come from each SortBrand's layoutId and double as layout ids. Rows with data
        // show a brand name and image and can be clicked; rows with null data show only a label.
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                // Skips binding when the position is beyond the current brand list.
                if (position >= originalDataList.size) {
                    return
                }
                val sortBrand = originalDataList[position]
                if (sortBrand.data != null) {
                    val contentTextView = holder.getView<HSTextView>(R.id.banner_content_text)
                    contentTextView?.text = sortBrand.showText()
                    val contentImageView = holder.getView<HSImageView>(R.id.banner_content_image)
                    contentImageView?.let { bannerImage ->
                        bannerImage.loadImage(sortBrand.data?.head_image.orEmpty(), R.drawable.placeholder_transparent)
                    }
                    holder.itemView.setOnClickListener {
                        // The bounds are checked again at click time because a later brand
                        // response can replace originalDataList after this row was bound.
                        if (position < originalDataList.size) {
                            val sortBrand = originalDataList[position]
                            sortBrand.data?.let {
                                val searchQueryId = CommonUtils.getSearchQueryId()
                                // A throwaway Classify of type "brand", named with the brand's en
                                // value, is built only for the tracking call.
                                val classify = Classify().apply {
                                    reference_name = it.en
                                    name = it.en
                                    type = "brand"
                                }
                                // Tracking treats the last first-level item as the first-level
                                // context for every brand click.
                                ComplexTrackHelper.classifyClickNavigationKeyword(currentDataList[currentDataList.size - 1], null, classify, searchQueryId)
                                SearchPageHelper.toSearchResult(SearchScene.fromClassifyAllBrand(searchKey = it.en,
                                        searchQueryId = searchQueryId,
                                        brand = Brand(en = it.en)))
                            }
                        }
                    }
                } else {
                    val titleTextView = holder.getView<HSTextView>(R.id.banner_label_text)
                    titleTextView?.text = sortBrand.showText()
                }
            }

            override fun getAdapterItemViewType(position: Int): Int {
                return originalDataList[position].layoutId
            }

            override fun getAdapterItemCount(): Int {
                return originalDataList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return viewType
            }
        })
    }

    @OnClick(R.id.activity_page_height_template_back_cn)
    fun onActivityBack() {
        activity?.finish()
    }

    @OnClick(R.id.search_key_word)
    fun search() {
        // Returns early whenever ViewUtils.checkClick reports false for this view id.
        if (!ViewUtils.checkClick(R.id.search_key_word)) {
            return
        }
        SearchPageHelper.toSearchHome(SearchScene.fromClassify())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the addOnScrollListener call in initComponent.
        secondRecycleView?.removeOnScrollListener(scrollListener)
    }
}
