/*
 * Shows the user's trade page: sold, bought and coupon counts fetched from the order service, plus
 * entry points to product management and credit. initComponent binds both view models and the
 * data-binding layout to the root view, then starts the count request, whose observer writes into
 * the three ButterKnife-bound text views. Tapping the business layout shows a cover loader and
 * calls the judge presenter, which holds this fragment as its JudgeResultCallback; onJumpNormal
 * and onJumpToC each call showContent before routing. The fragment also listens on EventBus and
 * finishes its host activity when a coupon click event arrives.
 */
package com.zalnolix.android.app.user.fragment

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentHomeMyTradeBinding
import com.zalnolix.android.app.extensions.toIdentityVerification
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.IdentityVerificationCallback
import com.zalnolix.android.app.viewcontrol.MyTradeSellerCenterViewControl
import com.zalnolix.android.app.viewcontrol.mine.UserAccountViewModel
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.OrderInfo
import com.zalnolix.android.data.UnUsedCouponsClickEvent
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.JudgeResultCallback
import com.zalnolix.android.presenter.ProductManagerJudgePresenter
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyTradeFragment : BaseFragment(), IdentityVerificationCallback, JudgeResultCallback {

    @BindView(R.id.mine_mc_value)
    lateinit var mine_mc_value: HSTextView

    @BindView(R.id.mine_mr_value)
    lateinit var mine_mr_value: HSTextView

    @BindView(R.id.mine_yh_value)
    lateinit var mine_yh_value: HSTextView

    private val mMineAccountViewModel: UserAccountViewModel by lazy {
        getViewModel(UserAccountViewModel::class.java)
    }

    private val sellerCenterViewControl: MyTradeSellerCenterViewControl by lazy {
        getViewModel(MyTradeSellerCenterViewControl::class.java)
    }

    private val productManagerJudgePresenter: ProductManagerJudgePresenter by lazy {
        // Built lazily on the first business tap. The fragment's lifecycle is cast to
        // LifecycleRegistry, and the fragment itself is passed as the result callback.
        ProductManagerJudgePresenter(lifecycle as LifecycleRegistry,this as JudgeResultCallback)
    }

    override fun initComponent() {
        super.initComponent()
        // requireView throws if there is no view yet, so initComponent must run after the view has
        // been created.
        sellerCenterViewControl.bindView(requireView())
        // Registering this fragment as the view control's callback lets it reach
        // identityVerification below.
        sellerCenterViewControl.callback = this
        mMineAccountViewModel.bindView(requireView())
        val binding = DataBindingUtil.bind<FragmentHomeMyTradeBinding>(requireView())
        // The user is read once here, so later account changes are not shown until the view is
        // bound again.
        binding?.user = UserAccountManager.getUserInfo()
        binding?.executePendingBindings()

        // Runs last so that the bound text views exist before results can arrive.
        loadNumberDetail()
    }

    private fun loadNumberDetail(){
        toSubscribe(WebService.orderService.queryOrdersNum(), orderListObserver)
    }

    /**
     * A single lazy observer is reused for every loadNumberDetail call.
     */
    private val orderListObserver by lazy {
        BaseObserver<BaseServiceData<OrderInfo>>(object : RxHttpCallback<BaseServiceData<OrderInfo>> {
            override fun onSuccess(response: BaseServiceData<OrderInfo>) {
                // A response that is not a success leaves the previous counts unchanged and shows
                // no message.
                if (response.isSuccess) {
                    mine_mc_value.setText(response.data?.getSellCount())
                    mine_mr_value.setText(response.data?.getBuyCount())
                    mine_yh_value.setText(response.data?.getCouponCount())
                }
            }

            override fun onFailure(error: HttpError) {
                // HTTP errors show a fixed message, while connection errors show the message they
                // were given.
                showMessage("订单列表加载失败")
            }

            override fun onConnectError(message: String) {
                showMessage(
                    message
                )
            }
        })
    }

    @OnClick(R.id.my_trade_business_layout)
    fun clickBusinessManager() {
        // When checkClick rejects the tap, nothing happens and no loader is shown.
        if (!ViewUtils.checkClick(R.id.my_trade_business_layout)) {
            return
        }
        // The loader stays up until a jump callback calls showContent.
        showCoverLoading()
        productManagerJudgePresenter?.judge()
    }

    override fun onJumpNormal() {
        showContent()
        //用另一条路线
        if (UserAccountManager.getUserInfo().merchant) {
            // Merchants get the business product route with white status bar and toolbar extras.
            // Everyone else gets the same plain manager route that onJumpToC uses.
            WhaleRouter.build("/activity/user/business/product")
                .withString("title", "商品管理")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/user/business/product"
                )
                .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor", resources.getColor(R.color.colorWhite))
                .navigate(this)
        } else {
            WhaleRouter.build("/activity/user/product/manager")
                .withString("title", "商品管理")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/user/product/manager"
                )
                .navigate(this)
        }
    }

    override fun onJumpToC() {
        showContent()
        // Always uses the plain manager route, whatever the merchant flag says.
        WhaleRouter.build("/activity/user/product/manager")
            .withString("title", "商品管理")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/user/product/manager"
            )
            .navigate(this)
    }

    @OnClick(R.id.my_trade_credit_layout)
    fun clickCredit() {
        if (!ViewUtils.checkClick(R.id.my_trade_credit_layout)) {
            return
        }
        // The credit page receives the current user as a serializable extra.
        WhaleRouter.build("/user/credits")
            .withString("title", "edge信用")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/user/credits/"
            )
            .withSerializable(
                "com.zalnolix.android.app.IntentExtra.USER",
                UserAccountManager.getUserInfo()
            )
            .navigate(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_my_trade
    }

    override fun isRegisterEventBus(): Boolean {
        // Returning true is what lets onUnUsedCouponsClickEvent receive posted events.
        return true
    }

    override fun identityVerification() {
        // Opens identity verification with a prompt saying real-name verification is needed before
        // applying to become a seller.
        toIdentityVerification("您要先成为一名普通卖家才能申请入驻，请先进行实名认证")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnUsedCouponsClickEvent(@Suppress("UNUSED_PARAMETER")event: UnUsedCouponsClickEvent) {
        // The event's contents are ignored. If the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }
}
