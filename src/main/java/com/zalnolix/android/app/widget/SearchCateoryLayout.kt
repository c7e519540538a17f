/*
 * Shows search categories as a four-column grid of images and names, once this view is inflated
 * from XML. The presenter is started from onFinishInflate and answers through the
 * SearchCatResultCallback methods. A success appends to searchCatList and refreshes the adapter,
 * which reads that same list for its counts and bindings. Taps on an item's image go to the
 * listener given to setOnRecentlyItemClickListener. The host context must be an AppCompatActivity
 * whose lifecycle is a LifecycleRegistry, or the presenter's casts throw.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.data.SearchCategoryInfo
import com.zalnolix.android.presenter.SearchCatResultCallback
import com.zalnolix.android.presenter.SearchCategotyPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class SearchCateoryLayout : FrameLayout, SearchCatResultCallback {
    private val inflater : LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    private val searchCategoryPresenter: SearchCategotyPresenter by lazy {
        // Built lazily, so the casts run on first use, which is the load request in
        // onFinishInflate.
        SearchCategotyPresenter((this.context as AppCompatActivity).lifecycle as LifecycleRegistry, this)
    }

    /**
     * Stays unset until setOnRecentlyItemClickListener is called; the click handler checks
     * isInitialized, so taps before that are dropped.
     */
    private lateinit var mListener: (SearchCategoryInfo) -> Unit

    var searchRecentRv : RecyclerView? = null

    /**
     * The only data source for the adapter; results are appended to it, never replaced.
     */
    var searchCatList: ArrayList<SearchCategoryInfo> = ArrayList()


    private val searchHistoryAdapter: BaseRecyclerAdapter<SearchCategoryInfo> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val list = getSearchCategoryist()
                // Skips binding when the position is past the list's end, leaving that row's views
                // as they were.
                if (list != null && position < list.size) {
                    val iv = holder.itemView.findViewById<HSImageView>(R.id.iv_category)
                    val tv = holder.itemView.findViewById<HSTextView>(R.id.tv_category)
                    val searchHistoryData = list[position]

                    iv.setOnCustomClickListener(object : CustomClickListener() {
                        override fun onSingleClick(v: View) {
                            if (::mListener.isInitialized) {
                                mListener(searchHistoryData)
                            }
                        }
                    })

                    iv.loadRoundImage(searchHistoryData?.image_url.orEmpty())
                    tv.text = searchHistoryData?.name

                }
            }

            // The count is read live from searchCatList, so notifyDataSetChanged alone shows new
            // entries.
            override fun getAdapterItemCount(): Int = getSearchCategoryist().size

            override fun getAdapterLayoutId(viewType: Int): Int = R.layout.item_search_category
        })
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Runs only when the view comes from XML, so a view built with a constructor never inflates
     * its content or loads data.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot true, inflate returns this view, so the lookup below searches the new
        // content.
        var view = inflater.inflate(R.layout.search_category_layout,this, true)
        searchRecentRv = view?.findViewById(R.id.rv_search_recent)

        // Four columns, so for example 10 categories fill three rows of 4, 4 and 2.
        var mLayoutManager = GridLayoutManager(context, 4)
        searchRecentRv?.layoutManager = mLayoutManager
        searchRecentRv?.adapter = searchHistoryAdapter

        searchCategoryPresenter?.getSearchCategory()
    }

    fun setOnRecentlyItemClickListener(listener: (SearchCategoryInfo) -> Unit) {
        mListener = listener
    }

    /**
     * get search category list
     */
    private fun getSearchCategoryist(): List<SearchCategoryInfo> {
        return searchCatList
    }

    override fun onSearchSuccess(responseCode: Int, list: List<SearchCategoryInfo>?) {
        // A negative code or a null list changes nothing.
        if(responseCode < 0 || list==null) return
        searchCatList.addAll(list)
        searchHistoryAdapter?.notifyDataSetChanged()
    }

    override fun onSearchFailure(message: String) {

    }
}
