/*
 * Shows a horizontal row of KingKongData items in search results and sends each tap either to the
 * login screen or to a scheme action built from the item. bindView must run first: it finds the
 * recycler view, gives it a horizontal layout manager and spacing, and turns off pull-refresh and
 * load-more. fillKingKongData then replaces the shared kingKongList and refreshes the adapter,
 * whose delegate reads that same list for its item count and for binding. A null or empty list
 * hides the row instead. If fillKingKongData runs before bindView, the recycler view is still
 * null, so visibility does not change, but the list is still filled.
 */
package com.zalnolix.android.app.viewcontrol.search

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterKingKongItemBinding
import com.zalnolix.android.app.helper.AppSchemeActionHelper
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.data.KingKongData
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class SearchResultKingKongViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl): BaseViewModel(lifecycleRegistry, viewModeImpl) {

    private var kingKongRecycleView: SlidingHorizontalRecyclerView? = null
    private var kingKongList = ArrayList<KingKongData>()

    // -----------------快捷功能区------------------------
    private val kingKongAdapter: BaseRecyclerAdapter<KingKongData> by lazy {
        BaseRecyclerAdapter(
            object : BaseAdapterDelegate {

                override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                    // The item count is kingKongList.size, so every position the adapter binds is
                    // a valid index into the list.
                    val itemData = kingKongList[position]
                    val layout = holder.getView(R.id.layout_king_kong) as LinearLayout?
                    val image = holder.getView(R.id.image_king_kong) as HSImageView?
                    val binding = DataBindingUtil.bind<AdapterKingKongItemBinding>(holder.itemView)
                    binding?.data = itemData
                    binding?.executePendingBindings()

                    // The 5dp corner radius is converted to pixels, so the rounding scales with
                    // screen density.
                    image?.loadRoundRectangleImage(
                        itemData.image_thumb_url,
                        context.dip2px(5.0f)
                    )

                    layout?.setOnCustomClickListener {

                        //check if need 授权
                        if (itemData.auth_required && !UserAccountManager.isAuthenticated()) {
                            WhaleRouter.build("/activity/login/main").navigate()
                            return@setOnCustomClickListener
                        }

                        // Null target fields become empty strings before they are passed to the
                        // helper.
                        val endPointScheme = itemData.target_type ?: ""
                        val actionToken = itemData.target_content ?: ""

                        AppSchemeActionHelper.doConfigAction("", endPointScheme, actionToken)
                    }
                }

                override fun getAdapterItemCount(): Int = kingKongList.size

                override fun getAdapterLayoutId(viewType: Int): Int {
                    return R.layout.adapter_king_kong_item
                }

            }
        )
    }

    override fun bindView(view: View) {
        super.bindView(view)

        kingKongRecycleView = view.findViewById(R.id.king_kong_recycle_view)
        kingKongRecycleView?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        kingKongAdapter.dataList = mutableListOf()
        kingKongRecycleView?.adapter = kingKongAdapter
        // All spacing values are given in dp and converted with dip2px.
        kingKongRecycleView?.addItemDecoration(
            LinearHorizontalDecoration(
                view.context.dip2px(20.0f),
                0,
                view.context.dip2px(16.0f),
                view.context.dip2px(16.0f)
            )
        )

        kingKongRecycleView?.setPullRefreshEnabled(false)
        kingKongRecycleView?.setLoadingMoreEnabled(false)
    }


    fun fillKingKongData(dataList: List<KingKongData>?) {
        // A null list counts as size 0, so both null and empty input take the hide branch.
        if ((dataList?.size ?: 0) > 0) {
            kingKongRecycleView?.visibility = View.VISIBLE
            // The list is cleared and refilled in place rather than replaced, because the adapter
            // delegate reads this same list object.
            kingKongList.clear()
            // The size check above passes only when dataList is non-null, so !! does not throw
            // here.
            kingKongList.addAll(dataList!!)
            kingKongAdapter.notifyDataSetChanged()
        } else {
            kingKongRecycleView?.visibility = View.GONE
        }
    }
}
