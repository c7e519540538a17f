/*
 * Hosts the created-coupons screen: an app bar, a swipe-to-refresh container, and
 * CreatedCouponsViewModel bound to the view and the child fragment manager. A swipe calls the view
 * model's loadData. The refresh spinner is stopped only when a CreatedCouponsEvent arrives on the
 * event bus. The app bar's offset decides whether swiping can start a refresh at all.
 */
package com.zalnolix.android.app.user.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import com.google.android.material.appbar.AppBarLayout
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.CreatedCouponsViewModel
import com.zalnolix.android.app.widget.IgnoreHorizontalActionSwipeToRefresh
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.tracking.SHTracking
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatedFinishCouponsFragment : BaseFragment() {

    @BindView(R.id.mine_appbar)
    lateinit var appBarLayout: AppBarLayout

    @BindView(R.id.mine_swipe_refresh)
    lateinit var swipeRefreshLayout: IgnoreHorizontalActionSwipeToRefresh

    private val myCreatedCouponsTabViewModel: CreatedCouponsViewModel by lazy {
        getViewModel(CreatedCouponsViewModel::class.java)
    }

    /**
     * Swipe refresh is enabled only while the app bar is fully expanded, where verticalOffset is
     * 0. Any collapse gives a negative offset and disables it, so a downward drag expands the bar
     * before it can trigger a refresh.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        if (isDetached) {
            return@OnOffsetChangedListener
        }
        // the view may not be bound yet
        if (this::swipeRefreshLayout.isInitialized) {
            swipeRefreshLayout.isEnabled = verticalOffset >= 0
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_finish_coupon
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()

        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is not stopped here; myTradeEvent clears it once the reload posts
                // its event.
                myCreatedCouponsTabViewModel.loadData()
            }
        })
        // Binding happens after the listeners are attached, using the already created view and
        // this fragment's child fragment manager.
        myCreatedCouponsTabViewModel.bindView(requireView(), childFragmentManager)
        SHTracking("app_merchant_couponspage_imp").add("tab_name", "已创优惠券").send()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun myTradeEvent(event: CreatedCouponsViewModel.CreatedCouponsEvent) {
        if (this::swipeRefreshLayout.isInitialized) {
            swipeRefreshLayout.isRefreshing = false
        }
    }
}
