/*
 * Shows the product-review screen as status tabs over a paging view pager, and bolds the label of
 * the selected tab. The adapter gets a route path plus parallel title and status lists, so each
 * tab's page is built from that route with its status. The tab listener is registered after
 * setupWithViewPager, and initComponent then styles the first tab with a direct call. The label
 * typeface is changed by reading the tab view's private "textView" field through reflection.
 */
package com.zalnolix.android.app.businessbc.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.BusinessManagerPageAdapter
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSViewPager

class BusinessProductVerifyFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    @BindView(R.id.business_manager_tabs)
    lateinit var businessManagerTabs: TabLayout

    @BindView(R.id.business_manager_view_pager)
    lateinit var hsViewPager: HSViewPager

    /**
     * Status keys pair with titles by index, so both lists must keep the same order and length.
     */
    private val currents = mutableListOf(
        "pending",
        "rejected",
        "approved"
    )
    private val titles = mutableListOf("审核中", "未通过", "已通过")

    /**
     * Built lazily, on first use in initComponent, when childFragmentManager is available.
     */
    private val pageAdapter by lazy {
        BusinessManagerPageAdapter(childFragmentManager, "/fragment/business/verify/product/list", titles, currents)
    }

    override fun getLayoutId(): Int = R.layout.fragment_business_product_manager

    override fun initComponent() {
        super.initComponent()

        hsViewPager.adapter = pageAdapter

        businessManagerTabs.setupWithViewPager(hsViewPager)
        businessManagerTabs.addOnTabSelectedListener(this)
        // Bolds the first tab directly, since its selection may come before the listener was
        // added.
        onTabSelected(businessManagerTabs.getTabAt(0))
    }

    /**
     * Requires the host activity to be a BaseActivity; the cast throws otherwise.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as BaseActivity).getToolbarTitle()?.apply {
            // Toolbar title is set to 16dp text and then to black.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }?.setTextColor(Color.parseColor("#000000"))
        setToolbarTitle("审核进度")

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            var view = it.view ?: return@let
            // TabView keeps its label in a private "textView" field
            var f = view::class.java.getDeclaredField("textView")
            f.isAccessible = true
            (f.get(tab.view) as? AppCompatTextView)?.typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.view?.let {
            // Same reflection as onTabUnselected, but sets a bold typeface.
            it::class.java.getDeclaredField("textView").let { f ->
                f.isAccessible = true
                (f.get(tab.view) as? AppCompatTextView)?.typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
            }
        }
    }

}
