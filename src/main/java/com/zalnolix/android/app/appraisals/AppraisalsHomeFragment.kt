/*
 * Fills the appraisal home page. The free-appraisal entry is redrawn from AppConfigManager at
 * creation, on every resume and on each FreeAppraisalActivityEvent. The unread badge is requested
 * again on every resume through one shared observer. Both start buttons open the same brand list.
 * The other buttons open my appraisals and the free-appraisal page.
 */
package com.zalnolix.android.app.appraisals

import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.AppConfigManager
import com.zalnolix.android.app.AppConstants
import com.zalnolix.android.app.FreeAppraisalActivityEvent
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * Appraisal home: starts a new appraisal (brand first, then the publish form), shows the running
 * free-appraisal activity and the number of my appraisals with unread news, and opens my list.
 */
class AppraisalsHomeFragment : BaseFragment() {

    @BindView(R.id.appraisals_home_center_item)
    lateinit var appraisalsHomeCenterItem: View

    @BindView(R.id.appraisals_home_free_center_item)
    lateinit var appraisalsHomeFreeCenterItem: View

    @BindView(R.id.appraisals_free_date)
    lateinit var appraisalsFreeDate: HSTextView

    @BindView(R.id.appraisals_free_description)
    lateinit var appraisalsFreeDescription: HSTextView

    @BindView(R.id.appraisals_free_icon)
    lateinit var appraisalsFreeIcon: HSImageView

    @BindView(R.id.appraisals_unread_message)
    lateinit var appraisalsUnreadMessage: HSTextView

    /**
     * Created on the first onResume and reused by every later request. It is given the fragment's
     * lifecycle.
     */
    private val unreadAppraisalsObserver: BaseObserver<Response<Array<String>>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<Array<String>>> {
            override fun onSuccess(response: Response<Array<String>>) {
                // The body lists the ids of my appraisals that have news I have not read.
                val count = if (response.isSuccessful) response.body()?.size ?: 0 else 0
                // Example: a body of three ids shows "3". An empty array, a null body or an HTTP
                // error status gives 0 and hides the badge.
                if (count > 0) {
                    appraisalsUnreadMessage.text = count.toString()
                    appraisalsUnreadMessage.visibility = View.VISIBLE
                } else {
                    appraisalsUnreadMessage.visibility = View.GONE
                }
            }

            // Errors hide the badge rather than leave an old count showing.
            override fun onFailure(error: HttpError) {
                appraisalsUnreadMessage.visibility = View.GONE
            }

            override fun onConnectError(message: String) {
                appraisalsUnreadMessage.visibility = View.GONE
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_appraisals_home

    override fun isRegisterEventBus(): Boolean = true

    override fun initComponent() {
        super.initComponent()
        // Drawn at creation so the entry is right before the first resume.
        refreshFreeAppraisalUI()
    }

    override fun onResume() {
        super.onResume()
        refreshFreeAppraisalUI()
        // Asked again on every resume, so returning from an appraisal refreshes the count.
        toSubscribe(WebService.appraisalsService.unreadAppraisals(), unreadAppraisalsObserver)
    }

    /**
     * The free entry is shown only while the free-appraisal activity runs.
     */
    private fun refreshFreeAppraisalUI() {
        val activity = AppConfigManager.getFreeAppraisalActivity()
        // Both conditions are needed. If the activity data exists but is switched off, the entry
        // is still hidden.
        if (activity != null && AppConfigManager.enableFreeAppraisalActivity()) {
            appraisalsHomeFreeCenterItem.visibility = View.VISIBLE
            appraisalsFreeDate.text = activity.dateText()
            appraisalsFreeDescription.text = activity.subtitle
            appraisalsFreeIcon.loadImage(activity.banner_image_url, R.drawable.placeholder_rectangle)
        } else {
            appraisalsHomeFreeCenterItem.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreeAppraisalActivityEvent(event: FreeAppraisalActivityEvent) {
        refreshFreeAppraisalUI()
    }

    @OnClick(R.id.to_appraisals_btn)
    fun toAppraisals() {
        toAppraisalsBrandList()
    }

    /**
     * The free entry starts the same flow; the publish form applies the free appraisal to a
     * qualifying order.
     */
    @OnClick(R.id.to_appraisals_free_btn)
    fun toAppraisalsAlis() {
        toAppraisalsBrandList()
    }

    private fun toAppraisalsBrandList() {
        // Mode 0: after a brand is picked, the list opens the publish form itself.
        WhaleRouter.build("/user/appraisals/banner")
            .withString("title", "选择品牌")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/appraisals/banner/page")
            .withInt("BrandMode", 0)
            .navigate(this)
    }

    @OnClick(R.id.my_zalnolix_appraisals)
    fun toMyAppraisalsList() {
        // Unlike the brand list, this passes no BrandMode.
        WhaleRouter.build("/user/appraisals/list")
            .withString("title", "我的鉴定")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/user/appraisals/list/page")
            .navigate(this)
    }

    @OnClick(R.id.appraisals_free_tip_view)
    fun appraisalsFreeTip() {
        // Opens the web page with an empty title and the free-appraisal link from AppConstants.
        WhaleRouter.build("/activity/webview")
            .withString("title", "")
            .withString("url", AppConstants.freeAppraisal)
            .navigate(this)
    }
}
