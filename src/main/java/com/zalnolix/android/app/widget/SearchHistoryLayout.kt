/*
 * Shows past search keys as wrapping tags, stored as one JSON string array under the preference
 * key "bTypesSearchHistory", and passes a tapped key to a caller-supplied callback. Nothing is
 * cached: searchHistoryList re-reads and parses the preference on every access, and the adapter
 * reads it for the item count and for each bind. Because of that, writes made by
 * addKeysToHistoryList or the delete button appear once notifyDataSetChanged runs.
 * setOnHistoryItemClickListener must be called before any row is tapped, since the row click
 * handler calls the lateinit callback.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.app.R
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class SearchHistoryLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    var searchHistory: RecyclerView? = null
    private val searchHistoryAdapter: BaseRecyclerAdapter<String> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun getAdapterItemCount(): Int =
                searchHistoryList.size

            override fun getAdapterLayoutId(viewType: Int) = R.layout.item_search_history

            // Each bind re-reads the stored list, and the bounds check skips a position if the
            // stored list is now shorter than the count taken earlier. Each bind also sets a fresh
            // click listener that captures that row's key, so a recycled row reports the key it
            // currently shows.
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val searchHistories = searchHistoryList
                if (searchHistories != null && position < searchHistories.size) {
                    val searchKey = holder.itemView.findViewById<TextView>(R.id.search_key)
                    val data = searchHistories[position]
                    searchKey.text = data
                    searchKey.setOnCustomClickListener(object : CustomClickListener() {
                        override fun onSingleClick(v: View) {
                            mListener(data)
                        }
                    })
                }
            }
        })
    }
    /**
     * Set through setOnHistoryItemClickListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: (String) -> Unit

    var img_delete: ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Hides the whole layout up front when nothing is stored; addKeysToHistoryList makes it
        // visible again.
        if (searchHistoryList == null || searchHistoryList.isEmpty()) {
            visibility = View.GONE
        }

        // With attachToRoot true the returned view is this FrameLayout itself, so the lookups
        // below search the newly inflated children.
        val view = inflater.inflate(R.layout.search_history_layout, this, true)
        searchHistory = view?.findViewById(R.id.search_history)

        // Rows fill left to right and wrap onto a new line when a key does not fit, so short keys
        // pack side by side.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START

        searchHistory?.layoutManager = layoutManager
        searchHistory?.adapter = searchHistoryAdapter
        img_delete = view?.findViewById<ImageView>(R.id.img_delete)
        // Hides the view and blanks the stored string, which searchHistoryList then reads as an
        // empty list.
        img_delete?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                visibility = View.GONE
                clearSearchHistoryDate()
            }
        })
    }

    private fun clearSearchHistoryDate() {
        // Local delegated property: assigning to it hands the empty string to PreferenceDelegate
        // under the same key, and an empty value is what searchHistoryList treats as no history.
        var bTypesSearchHistory by PreferenceDelegate("bTypesSearchHistory", "")
        bTypesSearchHistory = ""
    }

    /**
     * An empty stored string yields a new empty list; otherwise Gson parses the JSON array, so for
     * example ["b","a"] gives "b" at index 0.
     */
    val searchHistoryList: List<String>
        get() {
            val bTypesSearchHistory by PreferenceDelegate("bTypesSearchHistory", "")
            var searchHistoryList = mutableListOf<String>()
            if (!TextUtils.isEmpty(bTypesSearchHistory)) {
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // a list of String.
                val type =
                        object : TypeToken<MutableList<String>>() {}.type
                searchHistoryList = GsonManager.getGson().fromJson(bTypesSearchHistory, type)
            }
            return searchHistoryList
        }

    fun setOnHistoryItemClickListener(listener: (String) -> Unit) {
        mListener = listener
    }

    /**
     * Stores key as the newest entry. An empty store becomes a one-element array; otherwise the
     * key is moved to index 0 and the whole array is written back.
     */
    fun addKeysToHistoryList(key : String) {
        var bTypesSearchHistory by PreferenceDelegate("bTypesSearchHistory", "")
        if (TextUtils.isEmpty(bTypesSearchHistory)) {
            val searchHistories: MutableList<String> = mutableListOf()
            searchHistories.add(key)
            val saveStr = GsonManager.getGson().toJson(searchHistories)
            bTypesSearchHistory = saveStr
        } else {
            val searchHistories = mutableListOf<String>()
            val type =
                    object : TypeToken<MutableList<String>>() {}.type
            val searchHistoriesGson : MutableList<String> = GsonManager.getGson().fromJson(bTypesSearchHistory, type)

            // Move the key to the front, dropping any earlier occurrence
            if (searchHistoriesGson.contains(key)) {
                searchHistoriesGson.remove(key)
            }
            // Example: stored ["b","a"] with key "a" becomes ["a","b"], and a new key "c" gives
            // ["c","b","a"]. remove drops only the first match, so the list stays free of
            // duplicates only while every write goes through here.
            searchHistoriesGson.add(0, key)
            val saveStr = GsonManager.getGson().toJson(searchHistoriesGson)
            bTypesSearchHistory = saveStr
        }
        // Undoes a GONE set at inflation or by the delete button, then rebinds the rows from the
        // newly stored string.
        visibility = View.VISIBLE
        searchHistoryAdapter.let {
            searchHistoryAdapter.notifyDataSetChanged()
        }
    }
}
