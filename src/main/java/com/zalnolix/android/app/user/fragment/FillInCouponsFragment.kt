/*
 * Collects the fields for a new coupon, checks them and hands them to CreateCouponPresenter, which
 * reports back through onSearchSuccess or onSearchFailure. initComponent wires every control: each
 * time row opens a bottom-docked date-time picker whose formatted text goes to a label and to a
 * field, the type dialog sets discount_type, and three number inputs are capped at five
 * characters. Chosen goods ids arrive through an event bus subscription on the main thread and
 * replace goods_ids. The submit button reads the inputs and runs its checks in a fixed order,
 * calling the presenter only when all of them pass. The usage_limit extra decides whether goods
 * must be chosen.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.CouponTypesDialogUtil
import com.zalnolix.android.data.TYPE_SELECT_GOODS_LIST
import com.zalnolix.android.event.SelectGoodsId
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.CreateCouponCallback
import com.zalnolix.android.presenter.CreateCouponPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FillInCouponsFragment : BaseFragment(), CreateCouponCallback {
    /**
     * Stays -1 until the type dialog sets 0 (type with a threshold amount) or 1 (no threshold),
     * and submit refuses -1.
     */
    var discount_type = -1 // 优惠的类型，-1 为未选择
    /**
     * For type 1 this keeps "-1", and that value is parsed and sent; for type 0 submit overwrites
     * it from sear_limit_count before checking it.
     */
    var amount = "-1"// 限制的金额
    var discount_amount = "-1" //优惠的金额/折扣
    var num = "0" //发放的数量
    /**
     * All four time fields stay empty until picked, and submit rejects any that is still empty.
     * Each holds getTime's formatted text.
     */
    var receive_begin_at = "" //领取开始时间
    var receive_end_at = "" //领取结束时间
    var use_begin_at = "" //开始使用时间
    var use_end_at = "" //使用结束时间
    /**
     * Replaced as a whole by each SelectGoodsId event; it only has to be non-empty when
     * usage_limit is "2".
     */
    var goods_ids: MutableList<String> = arrayListOf() //使用的商品
    /**
     * Defaults to "1" when the extra is absent. "1" hides the goods row and labels the tracking
     * event as a shop-wide coupon, and "2" makes goods selection mandatory. The value is also
     * passed to the presenter as an Int.
     */
    private val usage_limit by extraDelegate("usage_limit", "1")

    /**
     * Built on the first submit tap, not at attach. It gets this fragment's lifecycle cast to
     * LifecycleRegistry, and this fragment as the callback.
     */
    private val couponsPresenter: CreateCouponPresenter by lazy {
        CreateCouponPresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Every lookup goes through view!!, so this method and each listener it installs need the
     * fragment's view to exist when they run.
     */
    override fun initComponent() {
        super.initComponent()


        // The goods row is offered whenever usage_limit is anything other than "1".
        view!!.findViewById<ConstraintLayout>(R.id.layout_select_goods).visibility =
            if (usage_limit == "1") View.GONE else View.VISIBLE


        //选择领取开始时间
        view!!.findViewById<ConstraintLayout>(R.id.layout_get_coupon_start_time)
            .setOnCustomClickListener {
                // Each pick writes the same formatted text to the row's label and to the matching
                // field; submit checks and sends the field, not the label.
                initTimePicker(view!!.findViewById<ConstraintLayout>(R.id.layout_get_coupon_start_time)) { it ->
                    LoggerManager.error("initTimePicker", "开始时间===$it");
                    view!!.findViewById<TextView>(R.id.tv_get_coupon_start_time_tips).text = it
                    receive_begin_at = it
                }
            }

        //选择领取结束时间
        view!!.findViewById<ConstraintLayout>(R.id.layout_get_coupon_end_time)
            .setOnCustomClickListener {
                initTimePicker(view!!.findViewById<ConstraintLayout>(R.id.layout_get_coupon_start_time)) {
                    LoggerManager.error("initTimePicker", "开始时间===$it");
                    view!!.findViewById<TextView>(R.id.tv_get_coupon_start_end_tips).text = it
                    receive_end_at = it
                }
            }


        //选择使用开始时间
        view!!.findViewById<ConstraintLayout>(R.id.layout_use_coupon_start_time)
            .setOnCustomClickListener {
                initTimePicker(view!!.findViewById<ConstraintLayout>(R.id.layout_get_coupon_start_time)) {
                    LoggerManager.error("initTimePicker", "开始时间===$it");
                    view!!.findViewById<TextView>(R.id.tv_use_coupon_start_time_tips).text = it
                    use_begin_at = it
                }
            }

        //选择使用结束时间
        view!!.findViewById<ConstraintLayout>(R.id.layout_use_coupon_end_time)
            .setOnCustomClickListener {
                initTimePicker(view!!.findViewById<ConstraintLayout>(R.id.layout_get_coupon_start_time)) {
                    LoggerManager.error("initTimePicker", "开始时间===$it");
                    view!!.findViewById<TextView>(R.id.tv_use_coupon_end_time_tips).text = it
                    use_end_at = it
                }
            }

        //选择优惠类型
        view!!.findViewById<ConstraintLayout>(R.id.layout_coupon_type).setOnCustomClickListener {
            CouponTypesDialogUtil.Builder(requireActivity())
                .setHasLimitListener {
                    // Threshold type: shows both the threshold and discount inputs, darkens the
                    // tip text to show a choice was made, and sets type 0.
                    view!!.findViewById<ConstraintLayout>(R.id.layout_limit_count).visibility =
                        View.VISIBLE
                    view!!.findViewById<ConstraintLayout>(R.id.layout_discount_count).visibility =
                        View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_coupon_type_tips).text = it
                    view!!.findViewById<TextView>(R.id.tv_coupon_type_tips)
                        .setTextColor(Color.parseColor("#333333"))
                    discount_type = 0

                }
                .setNoLimitListener {
                    // No-threshold type: hides the threshold input, clears its text and resets
                    // amount to "-1", so a value typed earlier under type 0 is not sent.
                    view!!.findViewById<ConstraintLayout>(R.id.layout_limit_count).visibility =
                        View.GONE
                    view!!.findViewById<ConstraintLayout>(R.id.layout_discount_count).visibility =
                        View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_coupon_type_tips).text = it
                    view!!.findViewById<TextView>(R.id.tv_coupon_type_tips)
                        .setTextColor(Color.parseColor("#333333"))
                    view!!.findViewById<AppCompatEditText>(R.id.sear_limit_count).setText("")
                    amount = "-1"
                    discount_type = 1
                }
                .show()
        }

        //选择商品
        view!!.findViewById<ConstraintLayout>(R.id.layout_select_goods).setOnCustomClickListener {
            // Opens the goods-selection screen through the router with a title, goods type, status
            // bar colour and fragment route. This fragment learns of the choice only through
            // finishActivityEvent.
            WhaleRouter.build("/activity/my/trade")
                .withString("title", "选择优惠商品")
                .withString("goods_type", TYPE_SELECT_GOODS_LIST)
                .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/fragment/me/shop/couponlist"
                )
                .navigate(this)

        }

        // Caps the issue count at five characters.
        view!!.findViewById<AppCompatEditText>(R.id.sear_coupon_count)
            .addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // Example: typing a sixth digit into "12345" gives "123456". setText("12345")
                // re-enters this method with five characters, which fails the length check, so the
                // nesting stops after one level. setSelection then moves the cursor to position 5
                // so typing continues at the end.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().length > 5) {
                            view!!.findViewById<AppCompatEditText>(R.id.sear_coupon_count)
                                .setText(s.toString().substring(0, 5))

                            //设置EditText光标位置 为文本末端
                            val charSequence =
                                view!!.findViewById<AppCompatEditText>(R.id.sear_coupon_count).text
                            if (charSequence != null) {
                                val text = charSequence
                                view!!.findViewById<AppCompatEditText>(R.id.sear_coupon_count)
                                    .setSelection(text.length)
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {


                }

            })


        // Same five-character cap as the count input, applied to the threshold amount.
        view!!.findViewById<AppCompatEditText>(R.id.sear_limit_count)
            .addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().length > 5) {
                            view!!.findViewById<AppCompatEditText>(R.id.sear_limit_count)
                                .setText(s.toString().substring(0, 5))

                            //设置EditText光标位置 为文本末端
                            val charSequence =
                                view!!.findViewById<AppCompatEditText>(R.id.sear_limit_count).text
                            if (charSequence != null) {
                                val text = charSequence
                                view!!.findViewById<AppCompatEditText>(R.id.sear_limit_count)
                                    .setSelection(text.length)
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {


                }

            })


        // Same five-character cap, applied to the discount amount.
        view!!.findViewById<AppCompatEditText>(R.id.sear_discount_count)
            .addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().length > 5) {
                            view!!.findViewById<AppCompatEditText>(R.id.sear_discount_count)
                                .setText(s.toString().substring(0, 5))

                            //设置EditText光标位置 为文本末端
                            val charSequence =
                                view!!.findViewById<AppCompatEditText>(R.id.sear_discount_count).text
                            if (charSequence != null) {
                                val text = charSequence
                                view!!.findViewById<AppCompatEditText>(R.id.sear_discount_count)
                                    .setSelection(text.length)
                            }
                        }
                    }
                }

                override fun afterTextChanged(p0: Editable?) {


                }

            })

        view!!.findViewById<HSTextView>(R.id.tv_finish_coupon).setOnCustomClickListener {

            // Name, discount and count are re-read on every tap. discount_amount and num are
            // stored in fields even when a later check fails.
            val coupon_name =
                view!!.findViewById<AppCompatEditText>(R.id.sear_coupon_name).text.toString()
            discount_amount =
                view!!.findViewById<AppCompatEditText>(R.id.sear_discount_count).text.toString()
            num = view!!.findViewById<AppCompatEditText>(R.id.sear_coupon_count).text.toString()

            // Checks run in this order, and the first failure shows its toast and returns, so each
            // tap shows at most one message.
            if (TextUtils.isEmpty(coupon_name)) {
                toastMessage("请输入优惠券名称")
                return@setOnCustomClickListener
            }

            if (discount_type == -1) {
                toastMessage("请选择优惠类型")
                return@setOnCustomClickListener
            }

            if (TextUtils.isEmpty(discount_amount) || discount_amount == "0") {
                toastMessage("请输入正确的优惠金额")
                return@setOnCustomClickListener
            }

            // Only type 0 reads the threshold input; for type 1, amount keeps the "-1" set by the
            // no-threshold choice.
            if (discount_type == 0) {
                amount = view!!.findViewById<AppCompatEditText>(R.id.sear_limit_count).text.toString()
                if (TextUtils.isEmpty(amount) || amount == "0") {
                    toastMessage("请输入正确的限制金额")
                    return@setOnCustomClickListener
                }
            }


            if (TextUtils.isEmpty(num) || num == "0") {
                toastMessage("请输入正确的发放数量")
                return@setOnCustomClickListener
            }

            if (TextUtils.isEmpty(num) || num == "0") {
                toastMessage("请输入正确的发放数量")
                return@setOnCustomClickListener
            }

            // Each of the four times must have been picked through its picker before the request
            // is built.
            if (TextUtils.isEmpty(receive_begin_at)) {
                toastMessage("请选择领取开始时间")
                return@setOnCustomClickListener
            }

            if (TextUtils.isEmpty(receive_end_at)) {
                toastMessage("请选择领取结束时间")
                return@setOnCustomClickListener
            }

            if (TextUtils.isEmpty(use_begin_at)) {
                toastMessage("请选择使用开始时间")
                return@setOnCustomClickListener
            }

            if (TextUtils.isEmpty(use_end_at)) {
                toastMessage("使用结束时间")
                return@setOnCustomClickListener
            }

            // Goods are required only when usage_limit is "2"; any other value passes with an
            // empty list.
            if (usage_limit == "2" && goods_ids.isEmpty()) {
                toastMessage("请选择优惠商品")
                return@setOnCustomClickListener
            }


            // The numeric strings are converted with Integer.parseInt at this point, and
            // usage_limit falls back to 1 through the elvis operator. The outcome arrives through
            // onSearchSuccess or onSearchFailure.
            couponsPresenter.createCoupons(
                coupon_name,
                discount_type,
                Integer.parseInt(amount),
                Integer.parseInt(discount_amount),
                Integer.parseInt(num),
                usage_limit?.toInt() ?: 1,
                receive_begin_at,
                receive_end_at,
                use_begin_at,
                use_end_at,
                goods_ids
            )

            // The tracking event is sent right after the presenter call and does not depend on its
            // result, so it records the tap with the coupon scope label.
            val coupon_type = if (usage_limit == "1") "店铺通用券" else "商品优惠券"
            SHTracking("app_fill_in_the_coupon_information_page_click").add(
                    "coupon_type",
                    coupon_type
            ).send()

        }
    }

    /**
     * Runs on the main thread because it writes to a TextView. clear comes before addAll, so each
     * event replaces the selection rather than appending to it. A null list leaves goods_ids empty
     * and the label unchanged; a list of 3 ids makes the label read "3 款".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: SelectGoodsId) {
        goods_ids.clear()

        event.list?.let {
            goods_ids.addAll(it)
            view!!.findViewById<TextView>(R.id.tv_select_goods_tips).text =
                    "${goods_ids.size} 款"
        }
    }


    /**
     * Builds a new picker on every call. On confirm, the chosen Date is formatted by getTime and
     * passed to func, which stores it.
     */
    private fun initTimePicker(view: ConstraintLayout, func: (String) -> Unit) {
        //时间选择器
        val pvTime1: TimePickerView = TimePickerBuilder(activity) { date, _ ->
            run {
                getTime(date)?.let(func)
            }
        }.setTimeSelectChangeListener {

        }
            .setType(booleanArrayOf(true, true, true, true, true, false)) //分别对应年月日时分秒的显示，true是显示，false为不显示
            .isDialog(true) //是否显示为对话框样式
            .addOnCancelClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                }

            })
            .setItemVisibleCount(6)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .build()
        // The picker is shown only inside this block, that is, when the built picker has a dialog,
        // which isDialog(true) asks for. The container then spans the full width with no side
        // margins and is docked at the bottom.
        pvTime1.dialog?.let { dialog ->
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime1.dialogContainerLayout.layoutParams = params
            // Slides the dialog in, keeps it at the bottom and dims the screen behind it by 30
            // percent.
            dialog.window?.let { dialogWindow ->
                dialogWindow.setWindowAnimations(com.zalnolix.android.app.R.style.picker_view_slide_anim)
                //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM)
                //设置位置
                dialogWindow.setDimAmount(0.3f)
            }

            // Passes the given layout along to the picker's show call.
            pvTime1.show(view)
        }
    }

    // 转换时间的方法 yyyy-MM-dd HH:mm
    private fun getTime(date: Date): String {
        // The pattern gives 24-hour, zero-padded text of 16 characters at minute precision, with
        // seconds dropped. No locale or time zone is passed, so the device defaults apply.
        LoggerManager.error("getTime()", "choice date millis: " + date.time)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return format.format(date)
    }

    /**
     * On success, toasts and finishes the host activity, which closes the form. activity?. means
     * nothing is finished once the fragment is detached.
     */
    override fun onSearchSuccess() {
        toastMessage("创建成功")
        activity?.finish()
    }


    /**
     * Shows the presenter's message as is. Form state and fields are kept, so the user can correct
     * them and tap submit again.
     */
    override fun onSearchFailure(message: String) {
        toastMessage(message)
    }


    /**
     * Layout inflated for this form; it must contain every id looked up in initComponent, since
     * view!! lookups assume they exist.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_fill_in_coupon
    }

    /**
     * Opts in to event bus registration, which finishActivityEvent relies on to receive
     * SelectGoodsId.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }


}
