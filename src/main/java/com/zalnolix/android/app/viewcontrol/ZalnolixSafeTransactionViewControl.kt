/*
 * Toggles a collapsible secure-trade panel and sends taps on it to the same web view page. The
 * arrow handler swaps which of the open and closed views is visible, changes the arrow image, and
 * logs an event only on expand. Two further click targets both call heshiSecureTransaction, but
 * only closeViewClick logs the click event first. ButterKnife binds the fields and the @OnClick
 * methods, so those members must stay public.
 */
package com.zalnolix.android.app.viewcontrol

import android.view.View

import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.tracking.SHTrackingClickEvent
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.page

import kotlin.jvm.JvmField

class ZalnolixSafeTransactionViewControl(
    private val lifecycleRegistry: LifecycleRegistry,
    private val viewModeImpl: BaseViewModeImpl
) : BaseViewModel(lifecycleRegistry, viewModeImpl) {
    @BindView(R.id.zalnolix_100_open)
    @JvmField
    var openView: View? = null

    @BindView(R.id.zalnolix_100_close)
    @JvmField
    var closeView: View? = null

    @BindView(R.id.zalnolix_100_arrow)
    @JvmField
    var zalnolix100Arrow: HSImageView? = null

    @OnClick(R.id.zalnolix_100_arrow)
    fun changeStatus() {
        // closeView's visibility decides the direction. If closeView is null, the else branch
        // runs: it hides openView, shows the arrow-down image, and logs nothing.
        if (closeView?.visibility == View.VISIBLE) {
            zalnolix100Arrow?.setImageResource(R.drawable.zalnolix_100_arrow_up)
            closeView?.visibility = View.GONE
            openView?.visibility = View.VISIBLE
            // 埋点 zalnolix100有展开跟点击事件，记录下事件类型展开或者点击 此处为展开
            SHTrackingClickEvent("product_detail_heishisafe_click")
                .addAttribute("type", "展开")
                .track()
        } else {
            // Collapsing is not tracked; only expanding logs product_detail_heishisafe_click.
            zalnolix100Arrow?.setImageResource(R.drawable.zalnolix_100_arrow_down)
            closeView?.visibility = View.VISIBLE
            openView?.visibility = View.GONE
        }
    }

    /**
     * This target goes straight to the page, with no product_detail_heishisafe_click event.
     */
    @OnClick(R.id.analysis_1)
    fun openViewClick() {
        heshiSecureTransaction()
    }

    @OnClick(R.id.zalnolix_100_8)
    fun closeViewClick() {
        // 埋点 zalnolix100有展开跟点击事件，记录下事件类型展开或者点击 此处为点击
        SHTrackingClickEvent("product_detail_heishisafe_click")
            .addAttribute("type", "点击")
            .track()
        heshiSecureTransaction()
    }

    private fun heshiSecureTransaction(
    ) {
        // The page-view event is logged before navigating, whichever click target led here.
        SHTrackingClickEvent("heymarket_safe_deal_pv").track()
        val router = WhaleRouter.build("/webview").withString("title", "嘿市安全交易")
            .withString(
                "url",
                "https://documents.shop.example/html/safeTrade.html"
            )
        router.page(HSApplication.getInstance())

    }

}
