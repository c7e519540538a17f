/*
 * Shows a two-tab product management screen whose pages come from a pager adapter given a fragment
 * route, the tab titles and matching status values. initComponent attaches that adapter, builds
 * the tabs from it and bolds the first tab's label. The tab listener then switches labels between
 * bold and normal by reading each tab's private text view through reflection. After the activity
 * exists, the host toolbar is restyled and its right-hand text opens the review-progress screen.
 * The app bar offset listener is added in initComponent and removed in onDestroyView.
 */
package com.zalnolix.android.app.businessbc.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.adapter.BusinessManagerPageAdapter
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class BusinessProductManagerFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    @BindView(R.id.business_manager_appbar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.business_manager_view_pager)
    lateinit var hsViewPager: HSViewPager

    @BindView(R.id.business_manager_tabs)
    lateinit var businessManagerTabs: TabLayout

    /**
     * Holds one status value per page, in the same order as titles; both lists go to the adapter
     * together, so an added page needs an entry in each.
     */
    private val currents = mutableListOf("put_on_shelves", "put_off_shelves")
    private val titles = mutableListOf("上架中", "已下架")

    /**
     * Lazy, so childFragmentManager is first read when initComponent assigns the adapter, after
     * the fragment is attached.
     */
    private val pageAdapter by lazy {
        BusinessManagerPageAdapter(childFragmentManager, "/fragment/business/manager/product/list", titles, currents)
    }

    override fun getLayoutId(): Int = R.layout.fragment_business_product_manager

    override fun initComponent() {
        super.initComponent()

        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)

        hsViewPager.adapter = pageAdapter
        // Builds one tab per adapter page, labelled with the adapter's page titles, and keeps tab
        // and page selection in step.
        businessManagerTabs.setupWithViewPager(hsViewPager)
        businessManagerTabs.addOnTabSelectedListener(this)

        // Adding the listener does not report the tab that is already selected, so tab 0 is bolded
        // here by hand; getTabAt returns null when there are no tabs, which onTabSelected ignores.
        onTabSelected(businessManagerTabs.getTabAt(0))
    }

    /**
     * Casting the activity to BaseActivity throws if a different activity hosts this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as BaseActivity).getToolbarTitle()?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        (activity as BaseActivity).getToolbarTitle()?.setTextColor(Color.parseColor("#000000"))

        setToolbarTitle("商品管理")
        setToolbarRightText("审核进度")

        (activity as BaseActivity).getRightText()?.let {
            // Opens the review-progress activity and passes it the fragment route to show, a white
            // status bar and a white toolbar colour.
            it.setOnCustomClickListener {
                WhaleRouter.build("/activity/user/business/product")
                    .withString("title", "审核进度")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/business/verify/product")
                    .withString("com.zalnolix.android.app.IntentExtra.statusBarColor","#FFFFFF")
                    .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor",resources.getColor(R.color.colorWhite))
                    .navigate(this)
            }
        }
    }

    /**
     * Returns early when detached and otherwise does nothing with the offset.
     */
    private val onOffsetChangedListener = object : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(mAppBarLayout: AppBarLayout?, verticalOffset: Int) {
            if (isDetached) {
                return
            }
        }
    }

    override fun onDestroyView() {
        // Removed before super so the listener does not outlive the view it was added to.
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener)

        super.onDestroyView()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // The tab's title view is a private field of TabView, read it by reflection
            val tabView = tab.view?.javaClass?.getDeclaredField("textView")?.apply {
                isAccessible = true
            }?.get(tab.view)
            // getDeclaredField throws if TabView has no field with that name; a value that is not
            // an AppCompatTextView leaves the typeface as it was.
            val textView = if (tabView is AppCompatTextView) {
                tabView
            } else {
                null
            }
            textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

        if (tab != null) {
            val tabView = tab.view?.javaClass?.getDeclaredField("textView")?.apply {
                isAccessible = true
            }?.get(tab.view)
            val textView = if (tabView is AppCompatTextView) {
                tabView
            } else {
                null
            }
            textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

    }

    /**
     * Left empty, so reselecting a tab keeps its bold label.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }


}
