/*
 * Shows an auction's products in a bottom-sheet dialog whose view pager has two status tabs, plus
 * a third for one-price products when the manager reports any. Product lists, the auction and the
 * current item all come from the parent fragment through AuctionProductListCallback, which this
 * class also implements by passing calls up to that parent. It subscribes to EventBus in onCreate,
 * builds the pager and tab titles in onViewCreated, and then handles two events. A refresh event
 * rewrites the tab counts in place, and a one-price change event either does the same or rebuilds
 * the pager when the third tab must appear or vanish.
 */
package com.zalnolix.android.app.auction.fragment.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import biz.laenger.android.vpbs.BottomSheetUtils
import biz.laenger.android.vpbs.ViewPagerBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.AuctionOnePriceChangeEvent
import com.zalnolix.android.app.AuctionOnePriceProductManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.auction.fragment.AuctionNativeProductRefreshEvent
import com.zalnolix.android.app.viewcontrol.auction.AuctionProductListCallback
import com.zalnolix.android.app.widget.CustomTabPageTitleView
import com.zalnolix.android.app.widget.TabPageTitle
import com.zalnolix.android.app.widget.adapter.AuctionProductStatusPagerAdapter
import com.zalnolix.android.data.Auction
import com.zalnolix.android.data.AuctionProduct
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.socket.AuctionCurrentItem
import com.zalnolix.android.widget.HSTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AuctionNativeProductStatusSheetDialogFragment : BottomSheetDialogFragment(), ViewPager.OnPageChangeListener, AuctionProductListCallback {

    private var viewPager:ViewPager? = null
    private var tabLayout: CustomTabPageTitleView? = null
    /**
     * Read from the fragment arguments under this key through extraDelegate; it is used each time
     * the one-price products are looked up.
     */
    internal val auctionExtra: Auction by extraDelegate("com.zalnolix.android.app.IntentExtra.AUCTION")

    /**
     * Starts empty and is replaced by the parent's list in getAuctionProductList, so it stays
     * empty if the parent does not implement the callback.
     */
    override var auctionProductList = arrayListOf<AuctionProduct>()
    private var auctionProductStatusPagerAdapter:AuctionProductStatusPagerAdapter? = null

    private var hasOnePriceProduct = false // 一口价商品

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here, before any view exists, so handlers that touch tabLayout rely on its
        // null-safe calls until onViewCreated runs.
        EventBusUtils.register(this)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A ViewPager-aware bottom-sheet dialog is used so that the sheet can scroll the pager's
        // current page; it works together with BottomSheetUtils.setupViewPager in onViewCreated.
        val dialog: Dialog = ViewPagerBottomSheetDialog(requireContext(), theme)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_auction_native_product_status_master, null)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)
            resources.run {
                // Caps the sheet at 65% of the screen height, for example a 2000 px tall display
                // gives a 1300 px sheet; this runs in onStart because the dialog's views exist by
                // then.
                val maxHeight = (displayMetrics.heightPixels * 0.65).toInt()
                bottomSheet?.layoutParams?.height = maxHeight
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.findViewById(R.id.auction_product_viewpager)
        tabLayout = view.findViewById(R.id.auction_product_table_layout)

        getAuctionProductList()
        // Called with only the auction, unlike the later lookups, which all pass false as a second
        // argument.
        AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra)
        viewPager?.addOnPageChangeListener(this)

        tabLayout?.apply {
            mode = 1
            textNormalColor = Color.parseColor("#AAAABB")
            textSelectColor = Color.parseColor("#ffffff")
            indicatorColor = Color.parseColor("#ffffff")
            textSelectFontPath = resources.getString(R.string.medium)
            textNormalFontPath = resources.getString(R.string.regular)
        }
        refreshTableViewPager()

        // Runs after the adapter is set in refreshTableViewPager, so the bottom sheet is bound to
        // a pager that already has its pages.
        BottomSheetUtils.setupViewPager(viewPager)
    }

    /**
     * Replaces the adapter and the whole title list. It is used for the first build and whenever
     * the set of tabs changes, while count-only changes go to refreshTableNumber.
     */
    private fun refreshTableViewPager(){
        // The adapter gets the third page only when one-price products exist, matching the
        // titles list, which has a third entry only in that case.
        auctionProductStatusPagerAdapter = AuctionProductStatusPagerAdapter(childFragmentManager , auctionExtra , if (AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra, false).size > 0) arrayListOf(WAITING_PRODUCT,FINISH_PRODUCT, ONE_PRICE_PRODUCT) else arrayListOf(WAITING_PRODUCT,FINISH_PRODUCT))
        viewPager?.adapter = auctionProductStatusPagerAdapter

        val titlesList = arrayListOf<TabPageTitle>()
        (parentFragment as? AuctionProductListCallback)?.let { parentFragment ->
            val openedProducts = parentFragment.getAuctionWaitingProductList()
            val finishedProducts = parentFragment.getAuctionFinishProductList()

            openedProducts.size.let {
                titlesList.add(TabPageTitle("1", "竞拍中" + "·${it}", true))
            }
            finishedProducts.size.let {
                titlesList.add(TabPageTitle("2", "已结束" + "·${it}", false))
            }
            val currentOnePriceProductsList = AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra, false)
            // Set on every rebuild. It records whether the one-price tab was built, which the change
            // event compares against.
            hasOnePriceProduct = currentOnePriceProductsList.size > 0
            if (currentOnePriceProductsList.size > 0){
                titlesList.add(TabPageTitle("3", "一口价" + "·${currentOnePriceProductsList.size}", false))
            }
        }
        // If the parent is not a callback, titlesList stays empty but the tabs are still bound to
        // the pager.
        tabLayout?.setTitles(titlesList)
        tabLayout?.setupViewPager(viewPager)
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onDestroyView() {
        viewPager?.removeOnPageChangeListener(this)
        EventBusUtils.unregister(this)
        super.onDestroyView()
    }

    /**
     * The JVM name differs because the overridden property auctionProductList already produces a
     * getAuctionProductList getter, and two methods with that signature would clash.
     */
    @JvmName("auctionProductListOf") fun getAuctionProductList(): java.util.ArrayList<AuctionProduct> {
        (parentFragment as? AuctionProductListCallback)?.let {
            auctionProductList = it.auctionProductList
        }
        return auctionProductList
    }

    override val auction: Auction? get() {
        return (parentFragment as? AuctionProductListCallback)?.auction
    }

    override val currentItem: AuctionCurrentItem? get() {
        return (parentFragment as? AuctionProductListCallback)?.currentItem
    }

    override fun toProductDetailPage(auctionProduct: AuctionProduct , type: String) {
        (parentFragment as AuctionProductListCallback).run {
            toProductDetailPage(auctionProduct , type)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionNativeProductEvent(refreshEvent: AuctionNativeProductRefreshEvent) {
        refreshTableNumber()
    }

    /**
     * Updates only the text of existing tab views. On a two-tab layout getItemView(2) yields no
     * view to update, so the one-price label is skipped. The third label is also left unchanged
     * when the one-price list is empty.
     */
    private fun refreshTableNumber(){
        (parentFragment as? AuctionProductListCallback)?.let { parentFragment ->
            val openedProducts = parentFragment.getAuctionWaitingProductList()
            val finishedProducts = parentFragment.getAuctionFinishProductList()

            val incompleteAuctioningItemView = tabLayout?.getItemView(0)
            val auctionedItemView = tabLayout?.getItemView(1)
            val onePriceViewItemView = tabLayout?.getItemView(2)

            incompleteAuctioningItemView?.findViewById<HSTextView>(R.id.tab_title)?.let {
                it.text = "竞拍中" + "·${openedProducts.size}"
            }
            auctionedItemView?.findViewById<HSTextView>(R.id.tab_title)?.let {
                it.text = "已结束" + "·${finishedProducts.size}"
            }
            onePriceViewItemView?.findViewById<HSTextView>(R.id.tab_title)?.let {
                val currentOnePriceProductsList = AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra, false)
                if (currentOnePriceProductsList.size > 0){
                    it.text = "一口价" + "·${currentOnePriceProductsList.size}"
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val fragmentTransaction = manager.beginTransaction()
        // The add call is evaluated as an argument, so the fragment is added to the transaction
        // before VdsAgent receives it.
        VdsAgent.onFragmentTransactionAdd(fragmentTransaction, this, tag, fragmentTransaction.add(this, tag))
        // Committing with state loss allowed keeps show from throwing when the manager's state has
        // already been saved.
        fragmentTransaction.commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuctionOnePriceChangeEvent(event: AuctionOnePriceChangeEvent) {
        // Tabs are rebuilt only when the one-price tab has to appear or disappear
        if (hasOnePriceProduct == (AuctionOnePriceProductManager.getOnePriceAuctionProducts(auctionExtra, false).size > 0)){
            refreshTableNumber()
        }else{
            refreshTableViewPager()
        }
    }

    /**
     * Page type codes handed to the adapter; their order matches the tab order built in
     * refreshTableViewPager.
     */
    companion object {
        const val WAITING_PRODUCT = 0
        const val FINISH_PRODUCT = 1
        const val ONE_PRICE_PRODUCT = 2
    }
}
