/*
 * Runs a screen where the user buys a paid product promotion. The user picks a promotion type
 * (daily 0 or activity 1), a method (intelligent 0 or fixed 1), start and end days, goods and, for
 * activity promotions, a coupon activity. The public fields hold these choices, and every price
 * refresh and pay-button check reads them. Goods, the coupon activity and the price config arrive
 * as EventBus events. Tapping the pay button asks GoodsRecommendPresenter to create the promotion,
 * then to create pay info; pay-result events clear payingRecommend and open the pay-finish screen.
 */
package com.zalnolix.android.app.user.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.OnClick
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentGoodsNotRecommendBinding
import com.zalnolix.android.app.viewcontrol.home.GoodsRecommendViewModel
import com.zalnolix.android.app.viewcontrol.home.RecommendConfigEvent
import com.zalnolix.android.app.viewcontrol.order.OrderBaseViewModel
import com.zalnolix.android.app.viewcontrol.order.OrderPaymentViewModel
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPaymentCallback
import com.zalnolix.android.app.viewcontrol.order.callback.OrderPriceCallback
import com.zalnolix.android.data.CreateRecommend
import com.zalnolix.android.data.GOODS_RECOMMEND_LIST
import com.zalnolix.android.data.HuaBeSplit
import com.zalnolix.android.data.Payment
import com.zalnolix.android.data.RecommendAdInfo
import com.zalnolix.android.event.NewOrderToPayEvent
import com.zalnolix.android.event.OrderPayStatusEvent
import com.zalnolix.android.event.PayFailEvent
import com.zalnolix.android.event.PaySuccessEvent
import com.zalnolix.android.event.SelectGoodsId
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.presenter.GoodsRecommendCallback
import com.zalnolix.android.presenter.GoodsRecommendPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.TimeUtils
import com.zalnolix.android.ui.PayActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.dialog.ContactZalnoLixDialogV2
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements OrderPriceCallback and OrderPaymentCallback so the registered OrderPaymentViewModel
 * can ask this page for price, payment type and Huabei split, and GoodsRecommendCallback so the
 * presenter reports create and pay-info results back here.
 */
class GoodsNotRecommendFragment : BaseFragment(),
    OrderPriceCallback,OrderPaymentCallback ,GoodsRecommendCallback{

    /**
     * Assigned in initComponent; every later use (getPayment, getHuaBeSplit, the goods event,
     * onCreateRecommendSuccess) needs that assignment to have run first, or lateinit access
     * throws.
     */
    private lateinit var orderPaymentViewModel: OrderPaymentViewModel

    /**
     * Set to true only in onCreateRecommendSuccess, once pay info is requested. It is cleared by
     * create failure, pay success and pay failure. onYuePaySuccess needs it to tell a balance
     * payment started from this page apart from one started elsewhere.
     */
    private var payingRecommend = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_not_recommend
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
    //智能推广0   固定推广1
    var recommendMothod: Int = 0
    //日常推广0   活动推广1
    var recommendType: Int = 0
    //开始时间
    var recommend_start_time: String = ""
    //结束时间
    var recommend_end_time:String = ""
    //推广的商品id
    var goods_ids:MutableList<String> = ArrayList()
    //推广的优惠券id
    var activity_id:String = ""
    //推广的优惠券开始时间
    var begin_at:String = ""
    //推广的优惠券结束时间
    var end_at:String = ""

    private val homeNoticeViewModel by lazy { getViewModel(GoodsRecommendViewModel::class.java) }

    /**
     * Stays null until onRecommendConfigEvent delivers a config. While it is null, getOrderPrice
     * returns 0.0 and the QR dialog and finish screen use the fallback image address.
     */
    var recommendAdInfo:RecommendAdInfo? = null

    private val goodsRecommendPresenter: GoodsRecommendPresenter by lazy {
        // The presenter receives this fragment as its callback, so its results land in
        // onCreateRecommendSuccess, onCreateRecommendFailure and onCreatePayInfoSuccess. The cast
        // needs the fragment lifecycle to actually be a LifecycleRegistry.
        GoodsRecommendPresenter(this.lifecycle as LifecycleRegistry, this)
    }

    override fun initComponent() {
        super.initComponent()
        SHTracking("app_product_promotion_page_imp").add("tab_name", "推广").send()

        // Binds to the root view, so this must run after the view exists; requireView throws
        // otherwise.
        homeNoticeViewModel.bindView(requireView())
        homeNoticeViewModel.loadB2CHomeNotices()
        //先隐藏花呗分期视图
        orderPaymentViewModel = registerOrderModelPlugin(key = "com.zalnolix.android.app.order.OrderPaymentViewModel", modelClass = OrderPaymentViewModel::class.java,layoutId = R.id.order_payment) as OrderPaymentViewModel
        orderPaymentViewModel.setHuaBeiViewState(false)
        //更新下支付方式的视图和订单需要支付的金额
        orderPaymentViewModel?.refreshOrderState()
        // Sets the starting state: daily type and intelligent method selected, the fixed row
        // disabled and greyed out, and the goods section hidden.
        setRecommendTypeAndMethod()

        // Checks run in order (start time, then end time, then goods) and stop at the first
        // missing item with a toast. The outcome arrives asynchronously in
        // onCreateRecommendSuccess or onCreateRecommendFailure.
        requireView().findViewById<HSTextView>(R.id.order_right_operation_btn).setOnCustomClickListener {
            if(TextUtils.isEmpty(recommend_start_time)){
                toastMessage("请选择推广开始时间")
                return@setOnCustomClickListener
            }
            if(TextUtils.isEmpty(recommend_end_time)){
                toastMessage("请选推广结束时间")
                return@setOnCustomClickListener
            }
            if(goods_ids.size == 0){
                toastMessage("请选推广商品")
                return@setOnCustomClickListener
            }
            goodsRecommendPresenter?.createRecommend(recommendType,recommendMothod,activity_id,recommend_start_time,recommend_end_time,goods_ids)

            // Tracks the choice as "type-method". For example, recommendType 0 with
            // recommendMothod 0 sends "日常推广-智能推广".
            val typeStr = if(recommendType == 0) "日常推广" else "活动推广"
            val mothodStr = if(recommendMothod == 0) "智能推广" else "固定推广"
            SHTracking("app_product_promotion_page_pay_now_button_click").add("push_method","$typeStr-$mothodStr").send()
        }
        //开始时间
        requireView().findViewById<ConstraintLayout>(R.id.layout_recommend_start_time).setOnCustomClickListener {
            // The first callback stores the yyyy-MM-dd value that getOrderPrice parses and the
            // presenter receives. The second shows the yyyy.MM.dd form in the label. The price and
            // the button state are refreshed inside initTimePicker after both run.
            initTimePicker(recommendType, it as ConstraintLayout, { time ->
                recommend_start_time = time
            }, { timeShow ->
                requireView().findViewById<TextView>(R.id.tv_get_coupon_start_time_tips).text = timeShow
                requireView().findViewById<TextView>(R.id.tv_get_coupon_start_time_tips).setTextColor(Color.parseColor("#333333"))
            })
        }
        //结束时间
        requireView().findViewById<ConstraintLayout>(R.id.layout_recommend_end_time).setOnCustomClickListener {
            // Same flow as the start time. Nothing here compares the end day with the start day.
            initTimePicker(recommendType, it as ConstraintLayout, { time ->
                recommend_end_time = time
            }, { timeShow ->
                requireView().findViewById<TextView>(R.id.tv_get_coupon_start_end_tips).text = timeShow
                requireView().findViewById<TextView>(R.id.tv_get_coupon_start_end_tips).setTextColor(Color.parseColor("#333333"))
            })
        }

        // Binds the already inflated root view to its generated binding; a null result is
        // tolerated by the safe call.
        val binding = DataBindingUtil.bind<FragmentGoodsNotRecommendBinding>(requireView())
        binding?.weixinInstall = false
    }

    /**
     * 设置广推
     * 智能推广   固定推广
     * 日常推广   活动推广
     */
    private fun setRecommendTypeAndMethod() {
        //日常推广
        requireView().findViewById<HSTextView>(R.id.tv_normal_recommend).isSelected = true
        // The intelligent row starts selected, matching recommendMothod's initial 0.
        requireView().findViewById<RelativeLayout>(R.id.ll_cute_recommend).isSelected = true
        //固定推广
        requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).isEnabled = false
        requireView().findViewById<HSImageView>(R.id.img_stationary).isEnabled = false
        requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).isSelected = false
        //选择商品需要隐藏
        requireView().findViewById<ConstraintLayout>(R.id.layout_recommend_list).visibility = View.GONE
        requireView().findViewById<HSImageView>(R.id.img_stationary).setImageResource(R.drawable.goods_recomment_mehtod_tips_unenable)
        requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).setTextColor(Color.parseColor("#CCCCCC"))

        //日常推广
        requireView().findViewById<HSTextView>(R.id.tv_normal_recommend).setOnCustomClickListener{
            //判断是否已经选中
            if(recommendType == 1){
                // Runs only when switching from activity to daily. reset() clears times, coupon
                // and goods while recommendType is still 1, so its price refresh shows 0 because
                // the goods list is already empty.
                reset()
                //日常推广
                requireView().findViewById<RelativeLayout>(R.id.ll_cute_recommend).isSelected = true
                requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).isSelected = false
                //固定推广
                requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).isEnabled = false
                requireView().findViewById<HSImageView>(R.id.img_stationary).isEnabled = false
                requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).isSelected = false
                //选择商品需要隐藏
                requireView().findViewById<ConstraintLayout>(R.id.layout_recommend_list).visibility = View.GONE
                requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).setTextColor(Color.parseColor("#CCCCCC"))
                requireView().findViewById<HSImageView>(R.id.img_stationary).setImageResource(R.drawable.goods_recomment_mehtod_tips_unenable)
                //设置为智能推广
                recommendMothod = 0
                //活动推广
                requireView().findViewById<HSTextView>(R.id.tv_activity_recommend).isSelected = false
                requireView().findViewById<HSTextView>(R.id.tv_normal_recommend).isSelected = true
                // The type changes only after the UI update. Later price calls then use the daily
                // unit price.
                recommendType = 0
                LoggerManager.error("tv_normal_recommend","recommendType==${recommendType}---recommendMothod==${recommendMothod}")
            }
        }
        //活动推广
        requireView().findViewById<HSTextView>(R.id.tv_activity_recommend).setOnCustomClickListener{
            //判断是否已经选中
            if(recommendType == 0){
                // Runs only when switching from daily to activity. It clears earlier choices,
                // enables the fixed row and shows goods selection, because activity promotions
                // allow either method.
                reset()
                //固定推广
                requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).isEnabled = true
                requireView().findViewById<HSImageView>(R.id.img_stationary).isEnabled = true
                requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).isEnabled = true
                requireView().findViewById<HSImageView>(R.id.img_stationary).setImageResource(R.drawable.goods_recomment_mehtod_tips)
                //选择商品需要显示
                requireView().findViewById<ConstraintLayout>(R.id.layout_recommend_list).visibility = View.VISIBLE
                // The fixed label is blue only when fixed is the current method, otherwise grey;
                // leaving daily always sets the method to 0 first.
                if(recommendMothod == 0){
                    requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).setTextColor(Color.parseColor("#666666"))
                }else{
                    requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).setTextColor(Color.parseColor("#467FD2"))
                }

                //活动推广
                requireView().findViewById<HSTextView>(R.id.tv_activity_recommend).isSelected = true
                requireView().findViewById<HSTextView>(R.id.tv_normal_recommend).isSelected = false
                recommendType = 1

                LoggerManager.error("tv_normal_recommend","recommendType==${recommendType}---recommendMothod==${recommendMothod}")
            }
        }
        //智能推广
        requireView().findViewById<RelativeLayout>(R.id.ll_cute_recommend).setOnCustomClickListener {
            //判断是否已经选中
            if(recommendMothod == 1){
                // Acts only when fixed was selected. It flips the row selection and recomputes the
                // price with the intelligent unit price.
                requireView().findViewById<RelativeLayout>(R.id.ll_cute_recommend).isSelected = true
                requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).isSelected = false
                requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).setTextColor(Color.parseColor("#666666"))
                //智能推广
                recommendMothod = 0

                //切换模式更新金额
                val money = getOrderPrice().toInt()
                requireView().findViewById<HSTextView>(R.id.product_order_total_price).text = money.toString()

                LoggerManager.error("tv_normal_recommend","recommendType==${recommendType}---recommendMothod==${recommendMothod}")
            }
        }
        //固定推广
        requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).setOnCustomClickListener {
            //判断是否已经选中
            if(recommendMothod == 0){
                // Acts only when intelligent was selected. It switches to the fixed method, whose
                // price uses activity_fixed in getOrderPrice.
                requireView().findViewById<RelativeLayout>(R.id.ll_cute_recommend).isSelected = false
                requireView().findViewById<RelativeLayout>(R.id.ll_stationary_recommend).isSelected = true
                requireView().findViewById<HSTextView>(R.id.tv_tv_stationary_recommend).setTextColor(Color.parseColor("#467FD2"))
                //固定推广
                recommendMothod = 1
                //切换模式更新金额
                requireView().findViewById<HSTextView>(R.id.product_order_total_price).text = getOrderPrice().toInt().toString()

                LoggerManager.error("tv_normal_recommend","recommendType==${recommendType}---recommendMothod==${recommendMothod}")

            }
        }
        //什么是智能推广
        requireView().findViewById<HSImageView>(R.id.img_recommend_cute).setOnCustomClickListener {
            // Information dialog only; both buttons just dismiss it.
            DialogUtils.showDialog(
                requireActivity(),
                "智能推广",
                "由系统为你智能推广",
                "我知道了",
                "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                okColor = "#131314"
            )
        }

        //推广链接无法直接生成
        requireView().findViewById<HSImageView>(R.id.img_stationary).setOnCustomClickListener {
            // Uses the config's QR code, or the fallback image when the config or its qr_code is
            // null. If the fragment has no context, the dialog stays null and nothing is shown.
            val dialog = context?.let {
                ContactZalnoLixDialogV2(context = it, qrCodeUrl = recommendAdInfo?.qr_code?: "https://img.market.example/qrcode_customer_service.jpg")
            }
            // Allows closing the dialog by tapping outside it once it is showing.
            dialog?.setOnShowListener(DialogInterface.OnShowListener { dialog.setCanceledOnTouchOutside(true) })
            dialog?.show()
        }
        //推广时间
        requireView().findViewById<HSImageView>(R.id.img_recommend_time).setOnCustomClickListener {
            // The text describes inclusive day counting: a start and end on the same day count as
            // 1 day. That matches the + 1 in getOrderPrice.
            DialogUtils.showDialog(
                requireActivity(),
                "推广时间",
                "以天为单位，如 12.2-12.2 为 1 天，12.12-12.13 为 2 天",
                "我知道了",
                "",
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                okColor = "#131314"
            )
        }
    }

    /**
     * Fetches the view model by class and key, wires both callbacks to this fragment and binds it
     * to the page root. It returns the BaseViewModel type, so the caller casts back to the
     * concrete model.
     */
    private fun <T : OrderBaseViewModel> registerOrderModelPlugin(key: String = "", modelClass: Class<T>, layoutId: Int): BaseViewModel {
        val viewModel = getViewModel(modelClass, key)
        viewModel.orderPriceCallback = this
        viewModel.orderPaymentCallback = this
        viewModel.bindView(getItemView(layoutId))
        return viewModel
    }

    //所有插件都绑定到整个页面的根视图上
    private fun getItemView(layoutId: Int): View {
        // layoutId is ignored, so every plugin binds to the same root view.
        return requireView()
    }

    /**
     * Butter Knife click binding; it opens the trade activity hosting the activity-list fragment
     * under the given title.
     */
    @OnClick(R.id.layout_goods_not_recommend)
    fun toPay(){
        WhaleRouter.build("/activity/my/trade")
            .withString("title","可推广的活动")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/recommends/activity").navigate(this)
    }

    /**
     * Opens the coupon-list fragment with goods_type GOODS_RECOMMEND_LIST and a white status bar.
     */
    @OnClick(R.id.layout_select_goods)
    fun toSelectGoods(){
        WhaleRouter.build("/activity/my/trade")
            .withString("title","选择推广商品")
            .withString("goods_type",GOODS_RECOMMEND_LIST)
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor","#FFFFFF")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/me/shop/couponlist").navigate(this)
    }

    /**
     * 获取优惠劵
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectRecommendRvent(event: RecommendActivityEvent) {
        // A null data payload is ignored. Otherwise id, begin_at and end_at must be non-null,
        // since the !! throws NullPointerException on null. begin_at and end_at later bound the
        // activity date picker. Times chosen earlier and the price are not changed here.
        if(event.data != null){
            // TextUtils.isEmpty is true for null as well as "", so a missing title shows as blank
            // text.
            val titile = if(TextUtils.isEmpty(event.data.title)) "" else event.data.title
            requireView().findViewById<TextView>(R.id.tv_coupon_type_tips).text = titile
            activity_id = event.data.id!!
            begin_at = event.data.begin_at!!
            end_at = event.data.end_at!!
            requireView().findViewById<HSTextView>(R.id.order_right_operation_btn).isEnabled = isPayOk()
        }
    }

    /**
     * 选择商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: SelectGoodsId) {
        // The old selection is cleared before the null check. A null list therefore leaves no
        // goods selected without updating the label, price or pay button.
        goods_ids.clear()
        event.list?.let {
            goods_ids.addAll(it)
            //选中的商品件数
            requireView().findViewById<TextView>(R.id.tv_select_goods_tips).setTextColor(Color.parseColor("#333333"))
            // Shows the new count, for example "已选择 3 件商品" for three ids.
            requireView().findViewById<TextView>(R.id.tv_select_goods_tips).text = "已选择 ${goods_ids.size} 件商品"
            //切换模式更新金额
            requireView().findViewById<HSTextView>(R.id.product_order_total_price).text = getOrderPrice().toInt().toString()

            //刷新花呗
            orderPaymentViewModel.setHuaBeiViewState(true)
            orderPaymentViewModel?.refreshHuabeByPrice()

            // Pay is enabled only when isPayOk's rules hold for the current type.
            requireView().findViewById<HSTextView>(R.id.order_right_operation_btn).isEnabled = isPayOk()
        }
    }

    /**
     * 选择推广开始时间或结束时间
     */
    internal fun initTimePicker(
        recommendType: Int = 0,
       clickView: ConstraintLayout,
        startOrEndTimeModFunc: (String) -> Unit,
        recommendTimeMod:(String) -> Unit) {
        // 时间选择器
        val builder = TimePickerBuilder(getActivity(), OnTimeSelectListener { date, _ ->//选中事件回调
            startOrEndTimeModFunc(getTime(date))
            // Both callbacks run first so the stored time and label are current before the price
            // and button state are recomputed.
            recommendTimeMod(getTimeShow(date))
            requireView().findViewById<HSTextView>(R.id.product_order_total_price).text = getOrderPrice().toInt().toString()
            requireView().findViewById<HSTextView>(R.id.order_right_operation_btn).isEnabled = isPayOk()
        })
        // Daily promotions preselect tomorrow with no range limit. Activity promotions are limited
        // to the coupon's window, and only when a coupon with dashed dates has been chosen.
        if(recommendType == 0){
            //日常推广   默认选中明天
                val currentDate = Calendar.getInstance()
                // Adds one calendar day to now; only the date part matters because the picker
                // shows year, month and day only.
                currentDate.add(Calendar.DATE, 1)
                LoggerManager.error("currentDate","currentDate==${currentDate.time}")
                builder.setDate(currentDate)
        }else if(recommendType == 1){
            //活动推广   只能在所选优惠券的起止时间区间内选择
            if(!TextUtils.isEmpty(begin_at) && begin_at.contains("-") &&  end_at.isNotEmpty() && end_at.contains("-")){
                val startCalendar = Calendar.getInstance()
                val endCalendar = Calendar.getInstance()
                // Parsing with yyyy-MM-dd reads only the leading date and ignores the trailing
                // time. It throws ParseException if the text does not start with a date in that
                // pattern.
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                //优惠券时间带时分秒，只需要 yyyy-MM-dd 部分
                val begin_at_str = sdf.format(sdf.parse(begin_at))
                val end_at_str = sdf.format(sdf.parse(end_at))
                LoggerManager.error("start_split11","begin_at_str==${begin_at_str}-end_at_str==${end_at_str}")
                // Formatting with the same pattern guarantees three dash-separated parts before
                // they are split and converted to numbers.
                val startSplit = begin_at_str.split("-")
                val endSplit = end_at_str.split("-")
                if (startSplit != null && startSplit.size == 3) {
                    // Calendar months are zero-based, so a month part of "03" is stored as month
                    // index 2.
                    startCalendar.set(startSplit[0].toInt(), startSplit[1].toInt() - 1, startSplit[2].toInt())
                }

                if (endSplit != null && endSplit.size == 3) {
                    endCalendar.set(endSplit[0].toInt(), endSplit[1].toInt() - 1, endSplit[2].toInt())
                }
                startSplit.forEach {
                    LoggerManager.error("start_split11",it)
                }
                endSplit.forEach {
                    LoggerManager.error("start_split22",it)
                }
                // Restricts selectable days to the coupon's begin and end days.
                builder.setRangDate(startCalendar,endCalendar)
            }
        }
        // The boolean array turns on year, month and day and hides hours, minutes and seconds.
        val pvTime = builder.setTimeSelectChangeListener(OnTimeSelectChangeListener { })
            .setType(booleanArrayOf(true,true,true,false,false,false))
            .isDialog(true)
            // 取消按钮事件
            .addOnCancelClickListener(View.OnClickListener { })
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f) //设置两横线间距
            .isAlphaGradient(true) //item是否透明度渐变
            .build()
        // isDialog(true) makes the picker build a dialog; the layout and window changes below
        // apply only when it is present.
        val mDialog: Dialog = pvTime.dialog
        if (mDialog != null) {
            // Full width and anchored to the bottom, with no side margins, so the picker sits
            // along the screen's bottom edge.
            val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            val dialogContainerLayout: ViewGroup = pvTime.dialogContainerLayout
                dialogContainerLayout.layoutParams = params

            // Slide animation, bottom gravity and a 0.3 dim behind the picker.
            val dialogWindow = mDialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim) // 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM) // 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f)
            }
            // The clicked view is handed to the picker; the select listener above ignores the view
            // it gets back.
            pvTime.show(clickView)
        }
    }

    /**
     * Display format for labels only; it uses dots, so it is never parsed back.
     */
    private fun getTimeShow(date: Date): String {
        val dateLong = date.time
        LoggerManager.error("getTime()", "choice date millis: $dateLong")
        val dateFormate = SimpleDateFormat("yyyy.MM.dd")
        return dateFormate.format(date)
    }

    /**
     * Storage format in yyyy-MM-dd. getOrderPrice parses it with the same pattern, so the two must
     * stay in step.
     */
    private fun getTime(date: Date): String {
        val dateLong = date.time
        LoggerManager.error("getTime()", "choice date millis: $dateLong")
        val dateFormate = SimpleDateFormat("yyyy-MM-dd")
        return dateFormate.format(date)
    }

    /**
     * Reads the payment type chosen in the payment view model; onCreateRecommendSuccess uses it as
     * the pay channel.
     */
    override fun getPayment(): String? {
        return orderPaymentViewModel.paymentType
    }

    override fun getHuaBeSplit(): HuaBeSplit? {
        return orderPaymentViewModel.getHuaBeSplit()
    }

    /**
     * 金额 = 单价 × 商品件数 × 推广天数
     * daily_intellect     日常推广智能推广单价
     * activity_intellect  活动推广智能推广单价
     * activity_fixed      活动推广固定推广单价
     */
    override fun getOrderPrice(): Double {
        // Day count is inclusive. Same start and end day gives a span of 0 and so 1 day, and
        // consecutive days give 2. Example: daily_intellect 5.0, 3 goods, 2 days gives 5.0 × 6 =
        // 30.0.
        val sdf = SimpleDateFormat("yyyy-MM-dd");
        val totalDays =  (TimeUtils.getTimeSpan(recommend_start_time,recommend_end_time,sdf,1000 * 60 * 60 * 24)) + 1L
        LoggerManager.error("totalDays","totalDays==$totalDays")
        when(recommendType){
            0 -> {
                // Daily promotions ignore recommendMothod and always use daily_intellect. A
                // missing config or price yields 0.0.
                return recommendAdInfo?.price?.let { it.daily_intellect * (goods_ids.size * totalDays).toDouble() } ?: 0.0   //日常推广智能推广
            }
            1 -> {
                // Computed only for the intelligent method with a price config present; any other
                // case gives 0.0.
                val activityIntellectMoney = if(recommendMothod == 0 && recommendAdInfo != null && recommendAdInfo?.price != null)  recommendAdInfo?.price?.let {
                    it.activity_intellect * (goods_ids.size * totalDays).toDouble()
                } !!else 0.0  //活动推广智能推广
                // Intelligent uses activity_intellect and fixed uses activity_fixed. Any other
                // method value returns 0.0.
                return when(recommendMothod){
                    0 -> activityIntellectMoney
                    1 -> recommendAdInfo?.price?.let { it.activity_fixed * (goods_ids.size * totalDays).toDouble() } ?: 0.0  //活动推广固定推广
                    else ->  0.0
                }
            }
            else -> return 0.0
        }
    }

    /**
     * An empty promotion_id is treated as failure and payingRecommend is left unchanged. Otherwise
     * the flag is raised before pay info is requested, using an empty channel if no payment is
     * chosen and split count 0 without Huabei.
     */
    override fun onCreateRecommendSuccess(data: CreateRecommend) {
        if(!TextUtils.isEmpty(data.promotion_id)){
            val splitNum = orderPaymentViewModel.getHuaBeSplit()?.split_num ?: 0
            payingRecommend = true
            goodsRecommendPresenter?.createPayInfo(channel = getPayment() ?: "", promotion_id = data.promotion_id, splitNum, 0)
        }else{
            toastMessage("支付失败")
        }
    }

    /**
     * Lowers the flag so a later balance-pay event is not taken as this page's payment; a null
     * message shows an empty toast.
     */
    override fun onCreateRecommendFailure(message: String?) {
        payingRecommend = false
        toastMessage(message ?: "")
    }

    override fun onCreatePayInfoSuccess(data: String) {

    }

    /**
     * 推广信息，弹框上面的提示信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecommendConfigEvent(event: RecommendConfigEvent) {
        // A null config is ignored. A new config changes later price and QR results, but the price
        // label is not recomputed here.
        if(event.config != null){
            recommendAdInfo = event.config
            // The agreement link is shown only when both the agreement and its url are present and
            // non-empty; otherwise it is hidden.
            if(recommendAdInfo?.agreement != null && !TextUtils.isEmpty(recommendAdInfo?.agreement!!.url)){
                //显示协议
                requireView().findViewById<HSTextView>(R.id.tv_agreement).visibility = View.VISIBLE
                requireView().findViewById<HSTextView>(R.id.tv_agreement).text = recommendAdInfo?.agreement!!.text
                requireView().findViewById<HSTextView>(R.id.tv_agreement).setOnCustomClickListener {
                    // The url is read from recommendAdInfo at click time, so it follows the latest
                    // config.
                    WhaleRouter.build("/activity/webview").withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/open/webview")
                        .withString("url",recommendAdInfo?.agreement!!.url).navigate()
                }
            }else{
                requireView().findViewById<HSTextView>(R.id.tv_agreement).visibility = View.GONE
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderToPayEvent(event: NewOrderToPayEvent) {
        // Only a resumed fragment reacts, so a page in the back stack does not also launch
        // payment.
        if(!isResumed){
            return
        }
        payOrder(event.payment, event.order)
    }

    /**
     * Opens the pay screen with the payment, the order object and PRODUCT_PAY as the pay type.
     */
    private fun payOrder(payment: Payment, order: Serializable) {
        WhaleRouter.build("/pay")
            .withSerializable("Payment", payment)
            .withSerializable("com.zalnolix.android.ui.PayObject", order)
            .withInt("com.zalnolix.android.ui.PayType", PayActivity.PRODUCT_PAY)
            .navigate(getActivity())
    }

    /**
     * Only payType 1 events are handled; others belong to other pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payOrderSuccessEvent(event: PaySuccessEvent) {
        //这个界面只会处理广推支付回调
        if(event.payType != 1){
            return
        }
        payingRecommend = false
        payFinish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payOrderFailEvent(event: PayFailEvent) {
        // Failure only lowers the flag; there is no toast or navigation here.
        if(event.payType != 1){
            return
        }
        payingRecommend = false
    }

    /**
     * 余额支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYuePaySuccess(event: OrderPayStatusEvent) {
        // Balance payment success carries no pay type; it is handled only after this page started a payment.
        if (!UserAccountManager.isAuthenticated() || !payingRecommend) {
            return
        }
        // Lowering the flag before navigating makes any repeated status event return early instead
        // of opening the finish screen twice.
        payingRecommend = false
        toastMessage("支付成功")
        payFinish()
    }

    /**
     * Passes the QR code (or the fallback image), type and method to the pay-finish screen.
     */
    private fun payFinish() {
        WhaleRouter.build("/activity/my/trade")
            .withString("title", "支付结果")
            .withString("qr_code",recommendAdInfo?.qr_code?: "https://img.market.example/qrcode_customer_service.jpg")
            .withInt("recommendType",recommendType)
            .withInt("recommendMothod",recommendMothod)
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/recommends/pay/finish").navigate(this)
    }

    /**
     * Clears the coupon, both times and goods, and restores the placeholder labels. It leaves
     * recommendType and recommendMothod alone; the type handlers set those afterwards.
     */
    private fun reset() {
        activity_id = ""
        begin_at = ""
        end_at = ""
        recommend_start_time = ""
        recommend_end_time = ""

        requireView().findViewById<TextView>(R.id.tv_get_coupon_start_time_tips).text = "请选择推广开始时间"
        requireView().findViewById<TextView>(R.id.tv_get_coupon_start_time_tips).setTextColor(Color.parseColor("#999999"))

        requireView().findViewById<TextView>(R.id.tv_get_coupon_start_end_tips).text = "请选择推广结束时间"
        requireView().findViewById<TextView>(R.id.tv_get_coupon_start_end_tips).setTextColor(Color.parseColor("#999999"))

        requireView().findViewById<TextView>(R.id.tv_coupon_type_tips).text = ""
        goods_ids.clear()

        // With goods already cleared the product in getOrderPrice is 0, so the label shows 0
        // whatever the type.
        requireView().findViewById<HSTextView>(R.id.product_order_total_price).text = getOrderPrice().toInt().toString()

        requireView().findViewById<TextView>(R.id.tv_select_goods_tips).text = "请选择要推广的商品"
        requireView().findViewById<TextView>(R.id.tv_select_goods_tips).setTextColor(Color.parseColor("#999999"))
        requireView().findViewById<HSTextView>(R.id.order_right_operation_btn).isEnabled = isPayOk()
    }

    private fun isPayOk():Boolean {
        // Daily needs both times and at least one goods id. Activity also needs activity_id. Any
        // other type value returns false, because the recommendType != 1 term is true.
        return if(recommendType == 0) !(TextUtils.isEmpty(recommend_start_time) || TextUtils.isEmpty(recommend_end_time) || goods_ids.isEmpty()) else !(recommendType != 1 || TextUtils.isEmpty(activity_id) || TextUtils.isEmpty(recommend_start_time) || TextUtils.isEmpty(recommend_end_time) || goods_ids.isEmpty())
    }

}
