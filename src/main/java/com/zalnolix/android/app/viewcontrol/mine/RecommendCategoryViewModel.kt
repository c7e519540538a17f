/*
 * Shows a horizontal, single-select list of recommended categories loaded from the web service,
 * and broadcasts each selection change on the event bus. bindView sets up the RecyclerView with
 * the lazy adapter and then starts the request. A successful response replaces kindList with the
 * entries that have names and refills the adapter. The selected index is kept in tag, which the
 * bind code reads and the click listener rewrites before redrawing the whole list.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.RecommendCategory
import com.zalnolix.android.data.RecommendCategoryData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.KindSelectListEvent
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import retrofit2.Response

class RecommendCategoryViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.kind_recycle_view)
    var kindRecycleView: RecyclerView? = null

    /**
     * Reassigned on every successful response; the adapter reads its size for the item count and
     * its entries by position.
     */
    var kindList: MutableList<RecommendCategory> = mutableListOf()

    // Index of the selected category, -1 when none is selected
    var tag: Int = -1

    /**
     * Created on first access, which is in bindView, so the adapter exists before any response
     * arrives.
     */
    private val flexAdapter by lazy {
        BaseRecyclerAdapter<RecommendCategory>(object : BaseAdapterDelegate {
            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_recommend_user_category
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textView: HSTextView = holder.itemView.findViewById(R.id.category_text)
                textView.text = this@RecommendCategoryViewModel.kindList[position].name

                // Both the text and its row get the selected state, so selector drawables on
                // either one show it; with tag at -1 no row matches.
                textView.isSelected = position == tag
                holder.itemView.isSelected = position == tag

                // A new listener is set on every bind and captures the position of that bind.
                textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Tapping the selected row clears the selection and sends a null name; for
                        // example, with tag 2, tapping row 2 sets tag to -1.
                        if (tag == position) {
                            tag = -1
                            EventBusUtils.sendEvent(KindSelectListEvent(null))
                        } else {
                            // The tracking event is sent only when a row is selected, not when it
                            // is cleared.
                            SHTracking("top_user_category_click").send()
                            tag = position
                            EventBusUtils.sendEvent(KindSelectListEvent(this@RecommendCategoryViewModel.kindList.get(position).name))
                        }
                        // Redraws all rows so that both the old and the new selected row update
                        // their state.
                        kindRecycleView?.adapter?.notifyDataSetChanged()
                    }
                })
            }

            override fun getAdapterItemCount(): Int {
                return this@RecommendCategoryViewModel.kindList.size
            }
        })
    }

    /**
     * Bound to lifecycleRegistry; failures and connection errors are ignored and leave the current
     * list shown.
     */
    private val queryCategory by lazy {
        BaseObserver(object : RxHttpCallback<Response<RecommendCategoryData>> {
            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {
            }

            override fun onSuccess(response: Response<RecommendCategoryData>) {
                // Any status other than 200 leaves kindList and the adapter unchanged.
                if (response.code() == 200) {
                    // A null body or null data becomes an empty list.
                    kindList = response.body()?.data?.toMutableList() ?: mutableListOf()
                    // Drops entries whose name is null or empty; names ["A", "", null] leave only
                    // "A".
                    kindList = kindList.filter { !TextUtils.isEmpty(it.name) }.toMutableList()
                    flexAdapter.fillDataList(this@RecommendCategoryViewModel.kindList)
                    flexAdapter.notifyDataSetChanged()
                }
            }

        }, lifecycleRegistry)
    }

    /**
     * Runs the request through the base class's toSubscribe, with results going to the shared
     * queryCategory observer.
     */
    private fun queryCategory() {
        toSubscribe(WebService.APIService.queryRecommendCategories(), queryCategory)
    }
    /**
     * Calls super first, then shows the list, lays it out horizontally and attaches the adapter,
     * and only after that starts the request.
     */
    override fun bindView(view: View) {
        super.bindView(view)
        kindRecycleView?.visibility = View.VISIBLE
        val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        kindRecycleView?.layoutManager = layoutManager
        kindRecycleView?.adapter = flexAdapter
        queryCategory()
    }
}
