/*
 * Shows a two-tab activity list: the tab strip is styled and given its titles, then the pager gets
 * an adapter built from index-aligned route and flag lists and is bound to the strip. The
 * "SelectPosition" extra decides which title starts selected and which page opens.
 */
package com.zalnolix.android.app.reportingsystem

import android.graphics.Color
import android.os.Bundle
import butterknife.BindView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.ReportingSystemPageAdapter
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSViewPager

class FragmentReportingSystem : BaseFragment() {

    @BindView(R.id.reporting_system_tabs)
    lateinit var reportingSystemTabs: CustomTabPageTitleView

    @BindView(R.id.reporting_system_viewpager)
    lateinit var hsViewPager: HSViewPager

    /**
     * Both pages use the same route, so only the flag at the same index in currents tells them
     * apart when passed to the adapter.
     */
    private val routers = mutableListOf<String>("/fragment/reporting/system/list", "/fragment/reporting/system/list")
    private val currents = mutableListOf<Boolean>(true, false)

    /**
     * Built lazily, so childFragmentManager is first read when initComponent assigns the adapter.
     */
    private val reportingSystemPageAdapter by lazy {
        ReportingSystemPageAdapter(childFragmentManager, routers, currents)
    }
    /**
     * Null when the extra is absent.
     */
    private val selectPosition by extraDelegate<Int>("SelectPosition")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("活动列表")
    }

    override fun initComponent() {
        super.initComponent()
        setupTabLayout()

        hsViewPager.adapter = reportingSystemPageAdapter
        reportingSystemTabs.setupViewPager(hsViewPager)

        // Only an extra of 0 keeps the first page; null, 1 or any other value opens the second.
        if(selectPosition == null || selectPosition != 0) {
            hsViewPager.currentItem = 1
        }
    }

    private fun setupTabLayout() {
        reportingSystemTabs.mode = 1
        reportingSystemTabs.textNormalColor = Color.parseColor("#AAAABB")
        reportingSystemTabs.textSelectColor = Color.parseColor("#000000")
        reportingSystemTabs.textSelectFontPath = resources.getString(R.string.medium)
        reportingSystemTabs.textNormalFontPath = resources.getString(R.string.regular)
        val list = ArrayList<TabPageTitle>()
        // A title is marked selected only when the extra equals its index, so a null extra marks
        // neither.
        list.add(TabPageTitle("0", "当前活动", selectPosition == 0))
        list.add(TabPageTitle("1", "往期活动", selectPosition == 1))
        reportingSystemTabs.setTitles(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reporting_system
    }

}
