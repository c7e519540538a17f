/*
 * Displays a wrapping grid of hot search keywords that are loaded through BTypesHotKeyPresenter.
 * When the view is inflated, it sets up a Flexbox RecyclerView and asks the presenter for keys.
 * The presenter replies through the SearchHotKeyResultCallback methods. Successful results are
 * added to hotKeysList, and the adapter reads that list directly for its item count and its
 * bindings. Tapping a keyword passes its text to the listener set with setOnHotItemClickListener.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.app.R
import com.zalnolix.android.presenter.BTypesHotKeyPresenter
import com.zalnolix.android.presenter.SearchHotKeyResultCallback
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class HotSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SearchHotKeyResultCallback {

    /**
     * This must be set with setOnHotItemClickListener before any keyword is tapped. Otherwise,
     * reading the uninitialized lateinit throws.
     */
    private lateinit var mListener: (key: String) -> Unit

    var searchHot: RecyclerView? = null
    var hotKeysList: ArrayList<String> = ArrayList()
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * The host Context must be an AppCompatActivity whose lifecycle is a LifecycleRegistry, or
     * this cast throws on first use in onFinishInflate.
     */
    private val hotKeyPresenter: BTypesHotKeyPresenter by lazy { BTypesHotKeyPresenter((context as AppCompatActivity).lifecycle as LifecycleRegistry, this) }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating with attachToRoot true adds the layout as a child of this FrameLayout.
        val view = inflater?.inflate(R.layout.search_hot_layout, this, true)
        searchHot = view?.findViewById(R.id.search_hot)
        // Items run in rows from the start edge and wrap onto new lines when a row is full.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
            justifyContent = JustifyContent.FLEX_START
        }
        searchHot?.layoutManager = flexboxLayoutManager
        searchHot?.adapter = searchHistoryAdapter
        // The request runs once per inflation, and results arrive later through onSearchSuccess.
        hotKeyPresenter.getHotKeys()
    }

    fun setOnHotItemClickListener(listener: (key: String) -> Unit) {
        this.mListener = listener
    }

    /**
     * On failure, the list and the display stay as they were.
     */
    override fun onSearchFailure(message: String) {
    }

    /**
     * Results are appended, not replaced, so a second successful response adds its keys after the
     * existing ones. A negative code or a null list is ignored.
     */
    override fun onSearchSuccess(responseCode: Int, list: List<String>?) {
        if (responseCode >= 0 && list != null) {
            hotKeysList.addAll(list)
            searchHistoryAdapter.notifyDataSetChanged()
        }
    }

    fun getSearchHistoryList(): List<String> {
        return hotKeysList
    }

    /**
     * The adapter is created lazily and keeps no copy of the data, so changes to hotKeysList
     * appear after notifyDataSetChanged.
     */
    private val searchHistoryAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter<String>(object : BaseAdapterDelegate {

            override fun getAdapterLayoutId(viewType: Int): Int =
                R.layout.item_search_history

            override fun getAdapterItemCount(): Int = getSearchHistoryList().size

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val searchHistoryList = getSearchHistoryList()
                // Positions past the end of the list are skipped and keep their previous content.
                if (position < searchHistoryList.size) {
                    val tvSearchHistory = holder.itemView.findViewById<TextView>(R.id.search_key)
                    val searchHistoryData = searchHistoryList[position]
                    tvSearchHistory.text = searchHistoryData
                    // Each bind attaches a fresh listener that captures the keyword at that
                    // position.
                    tvSearchHistory.setOnCustomClickListener(object : CustomClickListener() {
                        override fun onSingleClick(v: View) {
                            searchHistoryData?.let {
                                mListener(it)
                            }
                        }
                    })
                }
            }
        })
    }
}
