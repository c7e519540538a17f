/*
 * Shows the appraisal categories fetched from the server as a wrapping grid of tappable labels,
 * and tracks which one is selected. bindView sets up the flexbox layout and adapter, then starts
 * the request. Its success handler stores the list, matches any preset selection against it by cn
 * text, and refreshes the adapter. The selection lives in appraisalsCategory, which both the bind
 * code and the click handler update, and changes are reported through
 * appraisalsCategoryChangeListener.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AppraisalsCategory
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import retrofit2.Response

class AppraisalsCategoryViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
        BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.publish_category)
    var publishCategoryView: RecyclerView? = null

    /**
     * Current selection. It may be set before the list loads; it is then swapped for the loaded
     * item with the same cn, or cleared to null if none matches.
     */
    var appraisalsCategory: AppraisalsCategory? = null

    /**
     * Called on each tap, and once after loading when a preset selection finds its match; it is
     * not called when the selection is cleared.
     */
    var appraisalsCategoryChangeListener: AppraisalsCategoryChangeListener? = null

    /**
     * The adapter delegate counts and binds straight from this list, which is replaced whole on
     * each successful response.
     */
    internal var productCategories: List<AppraisalsCategory> = ArrayList()

    /**
     * Built lazily on first use so the delegate can read productCategories and the selection from
     * this view model.
     */
    internal val flexAdapter: BaseRecyclerAdapter<AppraisalsCategory> by lazy {
        BaseRecyclerAdapter<AppraisalsCategory>(object : BaseAdapterDelegate {

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_publish_category
            }

            override fun getAdapterItemCount(): Int {
                return productCategories.size
            }

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val textView = holder.itemView.findViewById<HSTextView>(R.id.product_category_text)
                val category = productCategories[position]
                // Each holder is first reset to the unselected look, because a recycled view may
                // still carry the highlight from another position.
                textView?.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_background)
                textView?.setTextColor(Color.parseColor("#333333"))
                textView.text = category.cn
                // Matching is by cn text rather than identity, so a selection taken from another
                // list instance still highlights, and the matching list item then becomes the
                // selection object.
                if (TextUtils.equals(appraisalsCategory?.cn, category.cn)) {
                    appraisalsCategory = category
                    textView.background = ContextCompat.getDrawable(context, R.drawable.product_publish_text_select_background)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                }
                textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        appraisalsCategory = category
                        appraisalsCategoryChangeListener?.appraisalsCategoryChange(category)
                        // Redrawing every item moves the highlight: the old item falls back to the
                        // reset style and only the tapped one matches.
                        flexAdapter.notifyDataSetChanged()
                    }
                })
            }
        })
    }

    private val queryAppraisalsCategories by lazy {
        BaseObserver<Response<List<AppraisalsCategory>>>(object : RxHttpCallback<Response<List<AppraisalsCategory>>> {
            override fun onSuccess(response: Response<List<AppraisalsCategory>>) {
                // Non-200 responses, failures and connection errors leave the list and selection
                // as they were.
                if (response.code() == 200) {
                    // A null body is treated as an empty list, which leaves the grid empty.
                    productCategories = response.body() ?: ArrayList()
                    if (appraisalsCategory != null) {
                        // Example: if the selection has cn "A" and the list is [B, A2] with A2.cn
                        // equal to "A", the selection becomes A2 and the listener receives A2.
                        // With [B, C] the selection becomes null and the listener is not called.
                        var firstCategory: AppraisalsCategory? = null
                        for (category: AppraisalsCategory in productCategories) {
                            if (TextUtils.equals(appraisalsCategory!!.cn, category.cn)) {
                                firstCategory = category
                                break
                            }
                        }
                        appraisalsCategory = firstCategory
                        appraisalsCategory?.let {
                            appraisalsCategoryChangeListener?.appraisalsCategoryChange(it)
                        }
                    }
                    // The adapter's own list is filled as well, though item count and binding read
                    // productCategories.
                    flexAdapter.fillDataList(productCategories)
                    flexAdapter.notifyDataSetChanged()
                }
            }

            override fun onConnectError(message: String) {}
            override fun onFailure(error: HttpError) {}
        })
    }

    private fun queryProductCategories() {
        toSubscribe(WebService.getAPIService().queryAppraisalsCategories(), queryAppraisalsCategories)
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Items flow left to right and wrap onto new rows, each starting at the left edge, with
        // items in a row stretched to the same height.
        val layoutManager = FlexboxLayoutManager(view.context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.FLEX_START
        publishCategoryView?.layoutManager = layoutManager
        publishCategoryView?.adapter = flexAdapter
        // Every bindView call starts a new request.
        queryProductCategories()
    }
}
