/*
 * Drives a tabbed product-group screen. bindView attaches the pager, the tab strip and a child
 * fragment manager. After that, setShoppingData or one of the setProductLabel methods turns a list
 * of label strings into one pager page per label. Each label's text picks both the fragment class
 * and the part of the stored ShoppingBaseData that goes into its arguments, so the stored data and
 * the labels must be set together. Until bindView has supplied a fragment manager, every update
 * call does nothing.
 */
package com.zalnolix.android.app.viewcontrol.product

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.product.fragment.ProductGroupChannelListFragment
import com.zalnolix.android.app.product.fragment.ProductGroupItemListFragment
import com.zalnolix.android.app.widget.adapter.CurrentPageAdapter
import com.zalnolix.android.app.widget.adapter.DynamicFragmentPageAdapter
import com.zalnolix.android.data.ShoppingBaseData
import com.zalnolix.android.data.ShoppingGoods
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.fragment.BaseRecyclerFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSViewPager

class ProductGroupShoppingLabelViewModel(private val lifecycleRegistry: LifecycleRegistry, private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl), ViewPager.OnPageChangeListener {

    @JvmField
    @BindView(R.id.product_shopping_page)
    var productViewPager: HSViewPager? = null

    @JvmField
    @BindView(R.id.product_shopping_tabs)
    var productTabLayout: TabLayout? = null

    /**
     * Source of the arguments put into each page fragment. Fragments read it when they are built,
     * so it must be set before the labels that need it.
     */
    private var mShoppingBaseData: ShoppingBaseData?= null
    private var childFragmentManager: FragmentManager?= null
    /**
     * Labels of the pages now shown, in page order. It is cleared and refilled on every update and
     * handed to the adapters as this same list object.
     */
    private val currentHomeProductLabels = mutableListOf<String>()

    private var productDynamicPageAdapter: DynamicFragmentPageAdapter?= null
    private var productPageAdapter: CurrentPageAdapter<String> ?= null

    /**
     * Sent to every page fragment as a string under product_group_id. Set it before updating
     * labels, because fragments already built keep the value they were given.
     */
    var productGroupId: Int = 0

    @JvmField
    @BindView(R.id.shopping_channel_empty)
    var shoppingChannelEmpty: ViewGroup?= null

    /**
     * Must run before any data call. It stores the fragment manager that every update method
     * checks first, registers this object for page changes and links the tabs to the pager so that
     * tab titles follow the adapter.
     */
    fun bindView (view: View, fragmentManager: FragmentManager) {
        super.bindView(view)
        productViewPager?.addOnPageChangeListener(this)
        childFragmentManager = fragmentManager
        productTabLayout?.setupWithViewPager(productViewPager)
    }

    /**
     * Builds one label per non-empty section, in a fixed order, with that section's num appended.
     * For example, if only new and ancient have content, there are two labels: the first begins
     * with 全新 and the second with 复古, giving two pages.
     */
    fun setShoppingData (shoppingData: ShoppingBaseData) {
        childFragmentManager?.run {
            val tables = mutableListOf<String>()
            if(!shoppingData.new?.label.isNullOrEmpty()){
                tables.add("全新 ${shoppingData.new!!.num}")
            }
            if(!shoppingData.old?.data.isNullOrEmpty()){
                tables.add("闲置 ${shoppingData.old!!.num}")
            }
            if(!shoppingData.ancient?.data.isNullOrEmpty()){
                tables.add("复古 ${shoppingData.ancient!!.num}")
            }
            // Stored before setProductLabel because the fragments built there read their arguments
            // from this field.
            this@ProductGroupShoppingLabelViewModel.mShoppingBaseData = shoppingData
            setProductLabel(tables)
        }
    }
    /**
     * A null list is treated as empty, which shows the empty-state view and hides the pager.
     */
    fun setProductLabel(tables: List<String>?) {
        childFragmentManager?.run {
            LoggerManager.info("hsviewpage", "update $tables")
            currentHomeProductLabels.clear()
            currentHomeProductLabels.addAll(tables?: mutableListOf())
            val fragments = mutableListOf<BaseFragment>()
            currentHomeProductLabels.forEach {
                val bundle = Bundle().apply {
                    putString("product_group_id", productGroupId.toString())
                }
                // Labels are matched by substring, in this order, so the counts appended by
                // setShoppingData do not affect the choice. A label that matches none of them gets
                // an item list fragment carrying only the group id.
                val fragment: BaseRecyclerFragment<ShoppingGoods> = when {
                    it.contains("全新") -> {
                        bundle.putSerializable("new", mShoppingBaseData?.new)
                        ProductGroupChannelListFragment()
                    }
                    it.contains("闲置") -> {
                        bundle.putSerializable("products", mShoppingBaseData?.old)
                        ProductGroupItemListFragment()
                    }
                    it.contains("复古") -> {
                        bundle.putSerializable("products", mShoppingBaseData?.ancient)
                        ProductGroupItemListFragment()
                    }
                    else -> ProductGroupItemListFragment()
                }
                fragment.arguments = bundle
                fragments.add(fragment)
            }
                if (productDynamicPageAdapter == null) {
                    // Inside run the receiver is the fragment manager, so the adapter is built on
                    // the child manager given to bindView. The first call creates the adapter, and
                    // later calls swap in the new labels and fragments.
                    productDynamicPageAdapter = DynamicFragmentPageAdapter(this,
                            currentHomeProductLabels, fragments)
                    // Keeps every page alive off-screen; with three labels the limit is 3.
                    productViewPager?.offscreenPageLimit = currentHomeProductLabels.size
                    productViewPager?.adapter = productDynamicPageAdapter
                } else {
                    productViewPager?.offscreenPageLimit = currentHomeProductLabels.size
                    productDynamicPageAdapter!!.setNewFragments(currentHomeProductLabels, fragments)
                }

            if (currentHomeProductLabels.isEmpty()) {
                shoppingChannelEmpty?.visibility = View.VISIBLE
                productViewPager?.visibility = View.GONE
            } else {
                shoppingChannelEmpty?.visibility = View.GONE
                productViewPager?.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Follows the same label-to-page rules as setProductLabel, but here the adapter creates
     * fragments lazily from each label, and the second lambda returns the label itself. Unlike
     * setProductLabel, it leaves the empty-state view as it was.
     */
    fun setProductLabelV2(tables: List<String>?) {
        childFragmentManager?.run {
            LoggerManager.info("hsviewpage", "update $tables")
            currentHomeProductLabels.clear()
            currentHomeProductLabels.addAll(tables?: mutableListOf())
            if (productPageAdapter == null) {
                productPageAdapter = CurrentPageAdapter(this,
                    currentHomeProductLabels, {
                        val bundle = Bundle().apply {
                            putString("product_group_id", productGroupId.toString())
                        }
                        val fragment: BaseRecyclerFragment<ShoppingGoods> = when {
                            it.contains("全新") -> {
                                bundle.putSerializable("new", mShoppingBaseData?.new)
                                ProductGroupChannelListFragment()
                            }
                            it.contains("闲置") -> {
                                bundle.putSerializable("products", mShoppingBaseData?.old)
                                ProductGroupItemListFragment()
                            }
                            it.contains("复古") -> {
                                bundle.putSerializable("products", mShoppingBaseData?.ancient)
                                ProductGroupItemListFragment()
                            }
                            else -> ProductGroupItemListFragment()
                        }
                        fragment.arguments = bundle
                        fragment
                    },{it})
                productViewPager?.offscreenPageLimit = currentHomeProductLabels.size
                productViewPager?.adapter = productPageAdapter
            } else {
                productViewPager?.offscreenPageLimit = currentHomeProductLabels.size
                // No new list is passed here; the adapter holds the same list object that was just
                // cleared and refilled.
                productPageAdapter!!.notifyDataSetChanged()
            }

        }
    }
    /**
     * Returns true only when the current list is non-empty and its labels equal the new ones
     * position by position. An empty current list gives false even against an empty or null new
     * list, and a null new list counts as size zero.
     */
    private fun isSameProductLabels(newHomeProductLabels: List<String>?): Boolean {
        if (currentHomeProductLabels.isEmpty()) return false
        val tSize = currentHomeProductLabels.size
        val nSize = newHomeProductLabels?.size?:0
        if(tSize != nSize)return false
        for (index in 0 until currentHomeProductLabels.size) {
            if (currentHomeProductLabels[index] != newHomeProductLabels?.get(index)) {
                return false
            }
        }
        return true
    }
    /**
     * Unregisters the page listener added in bindView before the base class tears down.
     */
    override fun onDestroyView() {
        productViewPager?.removeOnPageChangeListener(this)
        super.onDestroyView()
    }
    /**
     * True before any labels are set and after an update with an empty or null list.
     */
    fun dataIsEmpty():Boolean{
        return currentHomeProductLabels.isEmpty()
    }
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
