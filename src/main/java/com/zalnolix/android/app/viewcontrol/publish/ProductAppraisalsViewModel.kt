/*
 * Controls the optional appraisal service switch on the product publish form. A caller passes a
 * brand to queryProductAppraisals, which hides the switch group and, if the brand is non-empty,
 * asks the server which appraisals the brand offers. The group is shown only when that list is
 * non-empty and the "refactor" feature test is in variant A. In every other case, including
 * errors, the group stays hidden and the choice is reset to false. The choice is kept in
 * appraisal_supported, synced from the switch and read back through appraisalSSupported.
 */
package com.zalnolix.android.app.viewcontrol.publish

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.ABTestFeatureManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AppraisalsBrand
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

class ProductAppraisalsViewModel(private val lifecycleRegistry: LifecycleRegistry,
                                 private val viewModeImpl: BaseViewModeImpl) : BaseViewModel(lifecycleRegistry, viewModeImpl) {

    @JvmField
    @BindView(R.id.get_appraisal_group)
    var getAppraiseGroup: Group? = null

    @JvmField
    @BindView(R.id.publish_product_get_appraisals_label)
    var productAppraisalsLabel: HSTextView? = null

    @JvmField
    @BindView(R.id.publish_product_get_appraisals_tip_label)
    var productAppraisalsTip: HSTextView? = null

    @JvmField
    @BindView(R.id.publish_product_get_appraisals)
    var productAppraisalsSwitch: SwitchCompat? = null

    @JvmField
    @BindView(R.id.publish_product_get_appraisals_icon)
    var productAppraisalsIcon: HSImageView? = null

    /**
     * 是否选择鉴别服务
     */
    private var appraisal_supported = false

    /**
     * showContent runs on every response, before the status code is checked.
     */
    private val queryProductAppraisalsBrand by lazy {
        BaseObserver<Response<List<AppraisalsBrand>>>(object : RxHttpCallback<Response<List<AppraisalsBrand>>> {
            override fun onSuccess(response: Response<List<AppraisalsBrand>>) {
                showContent()
                when (response.code()) {
                    200 -> {
                        var resultList: List<AppraisalsBrand> = response.body() ?: ArrayList()
                        // An empty list or the other feature variant hides the group and also
                        // clears the user's choice.
                        if (resultList.size > 0 && ABTestFeatureManager.isFeaturesA("refactor")) {
                            showProductAppraisals()
                        } else {
                            hideProductAppraisals(true)
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                hideProductAppraisals(true)
            }

            override fun onConnectError(message: String) {
                hideProductAppraisals(true)
            }
        })
    }

    override fun bindView(view: View) {
        super.bindView(view)
        // Keeps the flag in step with user toggles. This also fires when isChecked is set from
        // code.
        productAppraisalsSwitch?.setOnCheckedChangeListener { _, isChecked ->
            appraisal_supported = isChecked
        }

    }

    /**
     * 判断鉴别
     */
    fun queryProductAppraisals(brandEn: String) {
        // Hides without resetting, so the earlier choice survives while the new answer loads. An
        // empty brand returns here, leaving the group hidden with the choice intact.
        hideProductAppraisals(false)
        if (TextUtils.isEmpty(brandEn)) return
        toSubscribe(WebService.getAppraisalsService().queryBrandAppraisals(brandEn), queryProductAppraisalsBrand)
    }

    /**
     * 初始化鉴别状态
     */
    fun initAppraisalSupported(supported: Boolean) {
        this.appraisal_supported = supported
        // Setting the switch also triggers its listener, which writes the same value again.
        productAppraisalsSwitch?.isChecked = supported
    }

    /**
     * Returns false after any hide that resets the choice, even if the switch had been on.
     */
    fun appraisalSSupported(): Boolean {
        return appraisal_supported
    }

    internal fun showProductAppraisals() {
        getAppraiseGroup?.visibility = View.VISIBLE
    }

    /**
     * With the default false, only the visibility changes; true also clears both the flag and the
     * switch.
     */
    internal fun hideProductAppraisals(resetAppraisalSupported: Boolean = false) {
        getAppraiseGroup?.visibility = View.GONE
        if (resetAppraisalSupported) {
            appraisal_supported = false
            productAppraisalsSwitch?.isChecked = false
        }
    }

    @OnClick(R.id.publish_product_get_appraisals_tip_icon_back)
    fun getAppraisalsTipIconClick() {
        // Opens the appraisal help page in the in-app webview route, passing the fragment route
        // and the page address as extras.
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", "https://documents.shop.example/html/get.html")
                .navigate()
    }

    @OnClick(R.id.publish_product_get_appraisals_tip_back)
    fun getAppraisalsTipClick() {
        // The tip label opens the same page as the tip icon.
        WhaleRouter.build("/activity/webview")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/open/webview")
                .withString("url", "https://documents.shop.example/html/get.html")
                .navigate()
    }
}
