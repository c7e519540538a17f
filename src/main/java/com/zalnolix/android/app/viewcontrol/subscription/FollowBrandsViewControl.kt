/*
 * Shows followed brands in a horizontal strip whose first tile opens a brand subscription page and
 * whose other tiles toggle a brand filter. bindView must run first to attach the layout manager,
 * adapter and spacing to the list view. updateBrand then rebuilds followerBrandList, which the
 * adapter reads directly by position for both count and binding. Tapping a brand tile adds or
 * removes it in selectBrandList, reports the comma-joined names to tracking, redraws every tile so
 * highlights match that list, and hands the list to selectBrandCallback.
 */
package com.zalnolix.android.app.viewcontrol.subscription

import android.view.View
import androidx.lifecycle.LifecycleRegistry
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.databinding.AdapterSubscriptionFollowBrandItemBinding
import com.zalnolix.android.app.track.helper.ComplexTrackHelper
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView
import com.zalnolix.android.data.Brand
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.LinearHorizontalDecoration
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import android.widget.FrameLayout

class FollowBrandsViewControl(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) :
    BaseViewModel(lifecycleRegistry, viewModeImpl) {

    /**
     * Null until bindView runs; every use goes through ?., so calls made before bindView change
     * nothing on screen.
     */
    private var subscriptionRecycleView: SlidingHorizontalRecyclerView? = null
    var selectBrandCallback: SelectBrandCallback? = null
    /**
     * Rows the adapter reads by position; after updateBrand, index 0 is always the add-more tile.
     */
    private var followerBrandList = ArrayList<UIFollowerBrand>()
    /**
     * Brands toggled on by the user, matched with contains; neither updateBrand nor clearData
     * empties it, so earlier picks stay highlighted if those brands come back.
     */
    private var selectBrandList = mutableListOf<Brand>()

    /**
     * Built on first use in bindView; the delegate reads followerBrandList rather than the
     * adapter's dataList.
     */
    private val followerBrandsAdapter : BaseRecyclerAdapter<UIFollowerBrand> by lazy {
        BaseRecyclerAdapter<UIFollowerBrand>(object : BaseAdapterDelegate {

            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                val oneFollowerBrand = followerBrandList[position]

                val subscriptionFollowBrandsPhotoBackground = holder.getView<FrameLayout>(R.id.subscription_follow_brands_photo_background)
                val subscriptionFollowBrandsPhoto = holder.getView<HSImageView>(R.id.subscription_follow_brands_photo)
                val subscriptionFollowBrandsName = holder.getView<HSTextView>(R.id.subscription_follow_brands_name)

                // Recomputed on every bind because item views are recycled; the add-more row's
                // null brand is never in the list, so it is never highlighted.
                subscriptionFollowBrandsPhotoBackground?.isSelected = selectBrandList.contains(oneFollowerBrand.followerBrands)

                // The add-more tile hides the highlight background and uses a fixed icon and label
                // instead of brand data.
                if (oneFollowerBrand.addMoreIcon) {
                    subscriptionFollowBrandsPhotoBackground?.visibility = View.INVISIBLE
                    subscriptionFollowBrandsPhoto?.setImageResource(R.drawable.feed_follow_user_more)
                    subscriptionFollowBrandsName?.text = "订阅更多"
                } else {
                    subscriptionFollowBrandsPhotoBackground?.visibility = View.VISIBLE
                    val followBrandBinding = DataBindingUtil.bind<AdapterSubscriptionFollowBrandItemBinding>(holder.itemView)
                    followBrandBinding?.data = oneFollowerBrand.followerBrands
                    followBrandBinding?.executePendingBindings()

                }
                // Reattached on each bind so the closure captures this row's entry, not one from a
                // recycled view.
                subscriptionFollowBrandsPhoto?.setOnCustomClickListener {
                    if (oneFollowerBrand.addMoreIcon) {
                        ComplexTrackHelper.subscriptionClickAddBrands()
                        WhaleRouter.build("/activity/main/select/attention/brands")
                            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/main/select/attention/brands")
                            .withString("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM", "1")
                            .navigate(HSApplication.instance)
                    } else {
                        // Tapping a brand tile toggles it, and the background state is set
                        // directly for immediate feedback before the full refresh.
                        if (selectBrandList.contains(oneFollowerBrand.followerBrands)) {
                            selectBrandList.remove(oneFollowerBrand.followerBrands)
                            subscriptionFollowBrandsPhotoBackground?.isSelected = false
                        } else {
                            // A row without a brand is skipped, so no null ever enters the
                            // selection.
                            oneFollowerBrand.followerBrands?.let { brand ->
                                subscriptionFollowBrandsPhotoBackground?.isSelected = true
                                selectBrandList.add(brand)
                            }
                        }

                        // Example: selections with en "A" and "B" build "A,B,", and trimming the
                        // last character gives "A,B"; an empty selection stays "".
                        var selectBrandEn = StringBuffer()
                        selectBrandList.forEach {
                            selectBrandEn.append(it.en)
                            selectBrandEn.append(",")
                        }
                        var selectBrandRealEn = selectBrandEn.toString()
                        if (selectBrandRealEn.isNotEmpty()) {
                            selectBrandRealEn = selectBrandRealEn.substring(0, selectBrandRealEn.length - 1)
                        }
                        ComplexTrackHelper.subscriptionFilterBrand(selectBrandRealEn)
                        // A full refresh reruns the highlight check for every tile, not just the
                        // tapped one.
                        followerBrandsAdapter.notifyDataSetChanged()
                        // The callback receives the same list object that later taps keep
                        // mutating.
                        selectBrandCallback?.updateSelectBrand(selectBrandList)
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return followerBrandList.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_subscription_follow_brand_item
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        subscriptionRecycleView = view.findViewById(R.id.subscription_recycle_view)

        subscriptionRecycleView?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter's own list stays empty, because the item count comes from
        // getAdapterItemCount.
        followerBrandsAdapter.dataList = ArrayList()
        subscriptionRecycleView?.adapter = followerBrandsAdapter
        // Spacing is given in dp and converted to pixels for this view's density.
        subscriptionRecycleView?.addItemDecoration(
            LinearHorizontalDecoration(
                dip2px(view.context, 20f),
                0,
                dip2px(view.context, 15f),
                dip2px(view.context, 15f)
            )
        )

        // The strip shows only what updateBrand supplies, with no refresh or paging.
        subscriptionRecycleView?.setPullRefreshEnabled(false)
        subscriptionRecycleView?.setLoadingMoreEnabled(false)
    }

    /**
     * Example: brands [X, Y] become rows [add-more, X, Y]; an empty list still yields the lone
     * add-more tile, and the strip is made visible either way.
     */
    fun updateBrand(data: List<Brand>) {
        subscriptionRecycleView?.visibility = View.VISIBLE
        followerBrandList.clear()
        data.forEach {
            followerBrandList.add(UIFollowerBrand(it, false))
        }
        // leading entry that opens the brand subscription page
        followerBrandList.add(0, UIFollowerBrand(null, true))
        followerBrandsAdapter.notifyDataSetChanged()
    }

    /**
     * Skips the add-more row, so this is true only when at least one real brand is present.
     */
    fun hasFollowerBrands() : Boolean {
        val currentFollowerBrands = followerBrandList.filter { it.followerBrands != null }
        return currentFollowerBrands.isNotEmpty()
    }

    /**
     * Empties the rows only; the adapter is not notified and selectBrandList keeps its entries, so
     * hasFollowerBrands turns false at once.
     */
    fun clearData() {
        followerBrandList.clear()
    }
}
