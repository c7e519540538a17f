/*
 * Shows the child classifies of the Classify extra as a four-column grid under a header bound to
 * the same classify. initComponent sizes the columns from the screen width and installs the
 * GridLayoutManager and spacing. Then, in a posted block, it binds the header at level 2 and loads
 * the children as level 3 ClassifyUIData. Each bound cell gets a height derived from the column
 * width, and a tapped cell opens either a search result or a scheme action.
 */
package com.zalnolix.android.app.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterClassifySecondContentStyle1Binding
import com.zalnolix.android.app.databinding.FragmentClassifyMoreBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewmodel.SearchHistoryViewModel
import com.zalnolix.android.data.Classify
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.GridItemDecoration
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.extensions.getWidthInPx

class ClassifyMoreFragment : BaseRecyclerFragment<ClassifyUIData>() {

    private val classifyExtra: Classify? by extraDelegate("Classify")
    private val firstClassifyExtra: Classify? by extraDelegate("FirstClassify")

    private val searchHistoryViewModel: SearchHistoryViewModel by lazy { getViewModel(SearchHistoryViewModel::class.java) }

    private val gridLayoutSpanCount : Int = 4
    /**
     * Pixel width of one column, set in initComponent and read on every cell bind to size the
     * cell's height.
     */
    private var gridLayoutWidth : Float = 0f
    private var gridLayoutManager: GridLayoutManager? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_classify_more
    }

    override fun getAdapterLayoutId(viewType: Int): Int = R.layout.adapter_classify_second_content_style1

    /**
     * Rows come only from the Classify extra in initComponent, not from an automatic load when the
     * view is created.
     */
    override fun supportViewCreateAutoLoadData(): Boolean = false

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val constraintLayout = holder.itemView.findViewById<ConstraintLayout>(R.id.classify_layout)
        // The cast requires classify_layout to sit inside a LinearLayout in the item layout.
        val layoutParams = constraintLayout.layoutParams as LinearLayout.LayoutParams
        // Height is the column width times 0.68421054, truncated. On a 1080 px screen where 20 dp
        // is 60 px, each column is (1080 − 120) / 4 = 240 px, so a cell is 164 px tall.
        layoutParams.height = (gridLayoutWidth * 0.68421054f).toInt()
        constraintLayout.layoutParams = layoutParams
        // Binds the recycled item view on each call and flushes at once, so the cell shows this
        // position's data.
        val childBinding = DataBindingUtil.bind<AdapterClassifySecondContentStyle1Binding>(holder.itemView)
        childBinding?.data = currentDataList[position]
        childBinding?.executePendingBindings()
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = false, loadingMoreEnabled = false)
        //设置gridLayoutSpanCount列grid
        gridLayoutWidth = (requireContext().getWidthInPx() - requireContext().dip2px(20F)*2) / (gridLayoutSpanCount * 1f)
        val gridLayoutManager = GridLayoutManager(this.requireActivity(), gridLayoutSpanCount)
        this.gridLayoutManager = gridLayoutManager
        setLayoutManager(this.gridLayoutManager!!)

        val gridItemDecoration = GridItemDecoration.Builder(context).margin(requireContext().dip2px(20F), requireContext().dip2px(20F)).build()
        setItemDecoration(gridItemDecoration)

        // Posted so the header binding through requireView and the data load run after
        // initComponent returns; nothing happens when the extra is missing.
        recyclerView?.post {
            classifyExtra?.let {
                val binding = DataBindingUtil.bind<FragmentClassifyMoreBinding>(requireView())
                binding?.data = ClassifyUIData(classify = it, level = 2)
                binding?.executePendingBindings()

                val thirdLevelClassifiesList = getThirdLevelClassifyList(it)
                setAdapterData(thirdLevelClassifiesList, false)
            }
        }
    }

    /**
     * Maps every child, named or not, to ClassifyUIData at the given level; a null children list
     * gives an empty grid.
     */
    private fun getThirdLevelClassifyList(rootClassify: Classify, level: Int = 3): MutableList<ClassifyUIData> {
        val list = mutableListOf<ClassifyUIData>()
        (rootClassify.children ?: mutableListOf()).forEach {
            list.add(ClassifyUIData(it, level))
        }
        return list
    }

    override fun onItemClickListener(view: View, position: Int) {
        super.onItemClickListener(view, position)
        val item = currentDataList[position].classify
        val searchQueryId = CommonUtils.getSearchQueryId()
        // Search-target items require the FirstClassify extra, which is asserted non-null; other
        // items run the scheme action on target_content, or on an empty string when it is null.
        if (item.isSearchTargetContent()) {
            SearchPageHelper.toSearchResult(SearchScene.fromClassify("/fragment/searchNavigation/main/more", searchQueryId, item , firstClassifyExtra!!))
        } else {
            AppSchemeActionHelper.doConfigAction("", "", item.target_content ?: "")
        }
    }

    @OnClick(R.id.activity_back_button)
    fun onActivityBack(){
        activity?.finish()
    }

    @OnClick(R.id.search_key_word)
    fun search(){
        // Returns early when ViewUtils.checkClick rejects the tap on this id.
        if (!ViewUtils.checkClick(R.id.search_key_word)){
            return
        }
        SearchPageHelper.toSearchHome(SearchScene.fromClassify())
    }
}
