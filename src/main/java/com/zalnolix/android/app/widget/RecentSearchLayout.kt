/*
 * Shows up to 20 recently chosen goods as a horizontal row of round images, stored as a JSON list
 * under the preference key bTypesSearchRecently. Every read goes back to that preference.
 * getSearchRecentlyList parses the stored string on each call, and the adapter calls it both for
 * the item count and for each bound row. addKeysToHistoryList moves or inserts an entry at the
 * front, rewrites the JSON and refreshes the adapter. The delete icon hides the view and empties
 * the stored string. Tapping an item hands its id and name to the lambda given to
 * setOnRecentlyItemClickListener.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zalnolix.android.app.R
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.CustomClickListener
import com.zalnolix.android.widget.listener.setOnCustomClickListener

class RecentSearchLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    var searchRecentRv: RecyclerView? = null
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }
    /**
     * lateinit, so tapping an item before setOnRecentlyItemClickListener has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: (String, String) -> Unit
    var iv_delete:ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The view starts hidden when nothing is stored; addKeysToHistoryList makes it visible
        // again.
        if(getSearchRecentlyList().isEmpty()){
            visibility = GONE
        }
        // With attachToRoot true, the layout is added as a child of this FrameLayout and this view
        // is returned, so the lookups below search inside it.
        val view = inflater.inflate(R.layout.search_recent_layout, this, true)
        searchRecentRv = view?.findViewById(R.id.rv_search_recent)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        searchRecentRv?.layoutManager = manager
        searchRecentRv?.adapter = searchHistoryAdapter
        iv_delete = view?.findViewById(R.id.iv_delete)
        iv_delete?.setOnClickListener {
            visibility = View.GONE
            clearSearchHistoryDate()
        }
    }
    private fun clearSearchHistoryDate() {
        // Writing through the delegated local stores an empty string. getSearchRecentlyList then
        // finds TextUtils.isEmpty true and returns an empty list.
        var bTypesSearchRecently by PreferenceDelegate("bTypesSearchRecently", "")
        bTypesSearchRecently = ""
    }
    private val searchHistoryAdapter: BaseRecyclerAdapter<SearchBTypesGoods> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                // The stored list is parsed again for every bound row. The position check skips
                // binding when the stored list is shorter than the count the adapter last took.
                val data = getSearchRecentlyList()
                if (position < data.size) {
                    val imageView = holder.itemView.findViewById<HSImageView>(R.id.iv_goods)
                    val searchHistoryData = data[position]
                    imageView.setOnCustomClickListener(object : CustomClickListener() {
                        override fun onSingleClick(v: View) {
                            // Passes id first and name second, in the (String, String) order of
                            // the listener.
                            mListener.invoke(searchHistoryData.id, searchHistoryData.name)
                        }
                    })
                    imageView.loadRoundImage(searchHistoryData?.cover_image_url.orEmpty())
                }
            }

            override fun getAdapterItemCount(): Int {
                return getSearchRecentlyList().size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.item_search_recently
            }
        })
    }
    /**
     * Returns an empty list when nothing is stored. Otherwise Gson parses the JSON array through
     * the TypeToken, which keeps the SearchBTypesGoods element type that a plain List class would
     * lose.
     */
    internal fun getSearchRecentlyList(): List<SearchBTypesGoods> {
        val bTypesSearchRecently by PreferenceDelegate("bTypesSearchRecently", "")
        var bBrandListElement: List<SearchBTypesGoods> = mutableListOf()
        if (!TextUtils.isEmpty(bTypesSearchRecently)) {
            val type = object : TypeToken<List<SearchBTypesGoods>>() {}.type
            bBrandListElement = GsonManager.getGson().fromJson(bTypesSearchRecently, type) as List<SearchBTypesGoods>
        }
        return bBrandListElement
    }
    fun setOnRecentlyItemClickListener(listener: (String,String) -> Unit) {
        mListener = listener
    }
    /**
     * The new entry always goes to the front, and the first stored entry with the same id is
     * removed first. For example, stored [A, B, C] plus B gives [B, A, C].
     */
    fun addKeysToHistoryList(souce: SearchBTypesGoods) {
        var bTypesSearchRecently by PreferenceDelegate("bTypesSearchRecently", "")
        var newBTypesSearchRecently = mutableListOf<SearchBTypesGoods>()
        if (TextUtils.isEmpty(bTypesSearchRecently)) {
            newBTypesSearchRecently.add(souce)
            bTypesSearchRecently = GsonManager.getGson().toJson(newBTypesSearchRecently)
        } else {
            val type = object : TypeToken<List<SearchBTypesGoods>>() {}.type
            // Gson builds an ArrayList for a List type, which is what allows the cast to
            // MutableList and the in-place edits below.
            val oldHistoryItems = GsonManager.getGson().fromJson(bTypesSearchRecently, type) as MutableList<SearchBTypesGoods>
            val removeList: MutableList<SearchBTypesGoods> = mutableListOf()
            oldHistoryItems.forEach {
                if (it.id == souce.id) {
                    removeList.add(it)
                }
            }
            if (removeList.isNotEmpty()) {
                oldHistoryItems.remove(removeList[0])
            }
            oldHistoryItems.add(0, souce)
            // keep at most 20 entries, dropping the oldest
            if (oldHistoryItems.size > 20) {
                // Only one entry is dropped per call, which is enough because each call adds at
                // most one. For example, 20 stored plus a new id gives 21, and removing the last
                // returns it to 20.
                oldHistoryItems.removeAt(oldHistoryItems.size - 1)
            }
            bTypesSearchRecently = GsonManager.getGson().toJson(oldHistoryItems)
        }
        // Shows the row again after a clear or an empty start. notifyDataSetChanged makes the
        // adapter recount and rebind from the rewritten preference.
        visibility = View.VISIBLE
        searchHistoryAdapter.notifyDataSetChanged()
    }
}
