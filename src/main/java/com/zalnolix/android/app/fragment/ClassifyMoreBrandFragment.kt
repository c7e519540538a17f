/*
 * Shows the child classifies of the Classify extra as a sorted brand list with a letter index
 * beside it. initComponent turns those children into Brand objects and has
 * SearchHelper.sortBrandData build SortBrand rows. It gives the letters of the label rows to the
 * LetterView and hands all rows to the adapter. Tapping a letter scrolls the shared
 * LinearLayoutManager, and scrolling moves the letter selection. Tapping a brand row maps it back
 * to its Classify through classifiesDataList by display name, then tracks the click and navigates.
 */
package com.zalnolix.android.app.fragment

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.search.SearchHelper
import com.zalnolix.android.app.search.SearchPageHelper
import com.zalnolix.android.app.search.SearchScene
import com.zalnolix.android.app.search.SortBrand
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.LetterView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.data.Classify
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.util.CommonUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder

class ClassifyMoreBrandFragment: BaseRecyclerFragment<SortBrand>(){
    private val classifyExtra:Classify? by extraDelegate("Classify")
    private val firstClassifyExtra:Classify? by extraDelegate("FirstClassify")

    @BindView(R.id.common_toolbar_title)
    lateinit var selectBrandsTitle:HSTextView

    @BindView(R.id.recycler_letter_view)
    lateinit var letterView: LetterView

    /**
     * Filled by getThirdLevelClassifyList alongside the brand list; the click handler finds a
     * row's Classify here by comparing text, not by position.
     */
    private val classifiesDataList = ArrayList<ClassifyUIData>()

    /**
     * Shared by the letter click handler and the scroll listener, so both work on the manager that
     * initComponent installs.
     */
    private val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    @OnClick(R.id.common_toolbar_close)
    fun selectBrandsClose(){
        activity?.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_classify_more_brand
    }
    /**
     * The view type is the row's layout id, so getAdapterLayoutId returns it unchanged: an
     * adapter_select_brand row inflates that layout, and a label row inflates adapter_brand_label.
     */
    override fun getAdapterItemViewType(position: Int): Int {
        return (currentDataList[position] as SortBrand).layoutId
    }
    override fun getAdapterLayoutId(viewType: Int): Int {
        return viewType
    }
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        // Rows with data are brands and get a title and a head image; rows without data are letter
        // labels and only get their text.
        if ((currentDataList[position] as SortBrand).data != null){
            holder.getView<HSTextView>(R.id.select_brand_title)?.text = (currentDataList[position] as SortBrand).showText()
            holder.getView<HSImageView>(R.id.banner_content_image)?.loadImage((currentDataList[position] as SortBrand).data?.head_image?:"",R.drawable.transparent)
            holder.itemView.setOnClickListener {
                // Every classify whose showName equals this row's text triggers the tracking and
                // navigation below.
                for(item in classifiesDataList) {
                    if (TextUtils.equals(item.showName(),(currentDataList[position] as SortBrand).showText())){
                        // One query id is made per click and shared by the tracking event and the
                        // search scene.
                        val searchQueryId = CommonUtils.getSearchQueryId()
                        // Tracking needs the first-level classify, so it is skipped when that
                        // extra is absent.
                        if (firstClassifyExtra != null) {
                            ComplexTrackHelper.classifyClickNavigationKeyword(firstClassifyExtra!!, classifyExtra, item.classify, searchQueryId)
                        }
                        val firstClassify = firstClassifyExtra
                        // Search-target classifies open the search result page only when the
                        // first-level classify is known; all others run the scheme action on
                        // target_content, or on an empty string when it is null.
                        if (item.classify.isSearchTargetContent() && firstClassify != null) {
                            SearchPageHelper.toSearchResult(SearchScene.fromClassify("/fragment/classify/brand/more", searchQueryId, item.classify, firstClassify))
                        } else {
                            AppSchemeActionHelper.doConfigAction("", "", item.classify.target_content ?: "")
                        }
                    }
                }
            }
        }else{
            holder.getView<HSTextView>(R.id.banner_label_text)?.text = (currentDataList[position] as SortBrand).showText()
        }
    }

    override fun initComponent() {
        super.initComponent()
        initRecyclerView(pullRefreshEnabled = false,loadingMoreEnabled = false)
        setLayoutManager(this.linearLayoutManager)

        if (activity is SimpleProxyActivity) {
            (activity as SimpleProxyActivity).hideCommonToolbar()
        }

        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener{
            override fun onLetterViewClick(letter: Char?) {
                if (letter != null){
                    // Lands one row after the match: a letter whose label sits at index 5 scrolls
                    // to 6, flush with the top, and an unmatched letter yields 0 and scrolls to 1.
                    val position = this@ClassifyMoreBrandFragment.findLetterPosition(letter)
                    this@ClassifyMoreBrandFragment.linearLayoutManager.scrollToPositionWithOffset(position + 1, 0)
                }
            }
        })

        // Removed again in onDestroyView.
        recyclerView?.addOnScrollListener(scrollListener)

        if (classifyExtra != null){
            selectBrandsTitle.text = classifyExtra!!.name

            // Builds the brand list and classifiesDataList together, then sorts. Letters are
            // collected in sorted order from the label rows, skipping null ones, so the index runs
            // top to bottom like the list.
            val thirdLevelClassifiesList = this@ClassifyMoreBrandFragment.getThirdLevelClassifyList(classifyExtra!!)
            var mutableList = SearchHelper.sortBrandData(thirdLevelClassifiesList, R.layout.adapter_select_brand)
            val stringList = mutableListOf<Char>()
            mutableList.filter { it.layoutId == R.layout.adapter_brand_label }.forEach{
                if (it.letters != null){
                    stringList.add(it.letters!!)
                }
            }
            letterView.setLetters(stringList)
            setAdapterData(mutableList)
        }
    }

    /**
     * Skips children with an empty name, so each Brand added has a matching ClassifyUIData at the
     * given level, and the brand name serves as the click lookup key. A null children list yields
     * an empty result.
     */
    private fun getThirdLevelClassifyList(rootClassify: Classify, level: Int = 3): MutableList<Brand> {
        val list = mutableListOf<Brand>()
        (rootClassify.children ?: mutableListOf()).let {
            list.clear()
            it.forEach {
                if(!TextUtils.isEmpty(it.name)){
                    val brand = Brand(it.id,it.name?:"",it.name,image_url = it.logo_url)
                    list.add(brand)
                    val classifyUIData = ClassifyUIData(it, level)
                    classifiesDataList.add(classifyUIData)
                }
            }
        }
        return list
    }

    /**
     * Linear scan that returns the first row whose letters match, compared as strings, so rows
     * with null letters never match; returns 0 when nothing matches.
     */
    fun findLetterPosition(letter: Char): Int {
        (0 until currentDataList.size).forEach {
            if (TextUtils.equals(letter.toString(), (currentDataList[it] as SortBrand).letters.toString())) {
                return it
            }
        }
        return 0
    }

    // Keeps the letter index selection in sync with the visible list items
    private val scrollListener = object : RecyclerView.OnScrollListener(){
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
        // Does nothing while the letter view is hidden. When scrolling down (dy > 0), the last
        // visible row picks the letter; otherwise the first visible row does. The range check
        // drops the -1 the layout manager reports when no row is visible.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (letterView.visibility != View.VISIBLE){
                return
            }
            var starPosition = -1
            if (dy > 0) {
                starPosition = this@ClassifyMoreBrandFragment.linearLayoutManager.findLastVisibleItemPosition()
            } else {
                starPosition = this@ClassifyMoreBrandFragment.linearLayoutManager.findFirstVisibleItemPosition()
            }
            if (starPosition < this@ClassifyMoreBrandFragment.currentDataList.size && this@ClassifyMoreBrandFragment.currentDataList.size >= 0 && starPosition > -1) {
                letterView.setSelection((currentDataList[starPosition] as SortBrand).letters)
            }
        }
    }

    /**
     * Detaches the listener before the base class tears down the view.
     */
    override fun onDestroyView() {
        recyclerView?.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

}
