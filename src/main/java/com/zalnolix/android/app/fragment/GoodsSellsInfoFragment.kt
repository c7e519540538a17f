/*
 * Collects three seller choices for a product being published (delivery speed, returns policy and
 * shipping mode) and passes them on to the product image screen. initView wires each option row so
 * that a tap marks it selected, bolds its label, clears its siblings and stores a code in one of
 * three fields, where -1 means nothing is chosen yet. isSelectOK enables the next-step button only
 * when all three fields hold a code. When productDetails already holds valid values, initComponent
 * replays clicks on the matching rows to restore them, which only works because initView has
 * registered the listeners first. On next step the codes and a shipping price are copied into
 * product and sent on with the other two extras.
 */
package com.zalnolix.android.app.fragment

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import com.zalnolix.android.app.R
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.PublishProductGroupV2
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.event.FinishActivityEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsSellsInfoFragment : BaseFragment() {
    /**
     * These three extras are read under the same keys that the next-step route forwards them with,
     * so the image screen receives them unchanged.
     */
    private val product: PublishProductGroup? by extraDelegate("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP")
    private val goodsInfo: SearchBTypesGoods? by extraDelegate("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS")
    private val productDetails: PublishProductGroupV2? by extraDelegate("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2")

    /**
     * Each of the three fields starts at -1, meaning not chosen, and isSelectOK tests for that
     * value. Row listeners set delivery_efficiency to 0–3 and returns_policy to 0 or 1.
     * shipping_type is 0 or 1 for the first two rows and 2 for the third row once a custom amount
     * has been typed.
     */
    private var delivery_efficiency:Int=-1
    private var returns_policy:Int=-1
    private var shipping_type:Int=-1

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_sells_info
    }

    override fun initComponent() {
        super.initComponent()
        requireView().findViewById<TextView>(R.id.tv_next_step)
            .setOnCustomClickListener {
                // If product is null, a tap on next step does nothing. If product is set,
                // goodsInfo must be non-null, because the !! below throws on null. A missing
                // productDetails is replaced by a fresh PublishProductGroupV2.
                if(product!=null) {
                    product?.delivery_efficiency=delivery_efficiency
                    product?.returns_policy=returns_policy
                    product?.shipping_type=shipping_type

                    // The price is set only for shipping_type 2. It is the typed whole number
                    // times 100, so "25" becomes 2500, and an empty field gives 0. For any other
                    // shipping type the price is 0. The input watcher caps the field at three
                    // characters, so the largest value is 999 × 100 = 99900.
                    product?.shipping_price=if(shipping_type==2) 100*if(TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).text.toString())) 0
                    else Integer.parseInt(requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).text.toString()) else 0

                    WhaleRouter.build("/activity/product/image")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/product/image")
                        .withInt("com.zalnolix.android.app.IntentExtra.toolbarColor",resources.getColor(R.color.colorWhite))
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", product!!)
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2", productDetails ?: PublishProductGroupV2())
                        .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS", goodsInfo!!)
                        .navigate(requireActivity())

                }
            }
        // initView must run before the editor-state block below, because that block restores
        // choices through performClick, and performClick only takes effect once the row listeners
        // are attached.
        initView()

        requireView().findViewById<HSImageView>(R.id.search_back_btn)
            .setOnClickListener{ activity?.finish() }

        // Restoring happens only when isEditorState confirms that all three saved values are
        // present and none of them is -1.
        if(isEditorState()){
            // These locals shadow the fields of the same names, which is why the shipping branch
            // below writes this.shipping_type to reach the field.
            val delivery_efficiency:Int?=productDetails?.delivery_efficiency//送达效率
            val returns_policy:Int?=productDetails?.returns_policy//退换货政策
            val shipping_type:String?=productDetails?.shipping_type//物流方式
            val shipping_price:Int?=productDetails?.shipping_price//运费

            if(delivery_efficiency==0)requireView().findViewById<RelativeLayout>(R.id.rl_effect1).performClick()
            else if(delivery_efficiency==1)requireView().findViewById<RelativeLayout>(R.id.rl_effect2).performClick()
            else if(delivery_efficiency==2)requireView().findViewById<RelativeLayout>(R.id.rl_effect3).performClick()
            else if(delivery_efficiency==3)requireView().findViewById<RelativeLayout>(R.id.rl_effect4).performClick()

            // The mapping is crossed on purpose to match the listeners: saved policy 0 clicks
            // rl_back2 and 1 clicks rl_back1, because rl_back2's listener stores 0 and rl_back1's
            // stores 1.
            if(returns_policy==0)requireView().findViewById<RelativeLayout>(R.id.rl_back2).performClick()
            else if(returns_policy==1)requireView().findViewById<RelativeLayout>(R.id.rl_back1).performClick()

            // Saved shipping_type is a string code, "0", "1" or "2", which is compared here rather
            // than the integer the field uses.
            if(shipping_type!=null) when (shipping_type) {
                "0" -> requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu1).performClick()
                "1" -> requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu2).performClick()
                "2" -> {
                    // Clicking the third row shows the amount field and sets the field to -1.
                    // Setting the saved price afterwards fires afterTextChanged, and the explicit
                    // assignment below leaves shipping_type at 2 either way.
                    requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu3).performClick()
                    requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).setText("${shipping_price}")
                    // This moves the cursor to the end of the restored amount, so further typing
                    // appends to it.
                    requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).text?.length?.run {
                        requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).setSelection(this)
                    }
                    this.shipping_type=2
                }
            }


            // A final check makes the next-step button reflect the restored combination.
            isSelectOK()
        }
    }

    private fun initView(){
        // All four delivery rows follow the same pattern. A tap selects its own row and bolds its
        // label, deselects and unbolds the other three, stores the row's index as 0, 1, 2 or 3,
        // and then rechecks the button.
        requireView().findViewById<RelativeLayout>(R.id.rl_effect1).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_effect1).isSelected=true
            requireView().findViewById<RelativeLayout>(R.id.rl_effect2).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect3).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect4).isSelected=false

            requireView().findViewById<TextView>(R.id.tv_effect1).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_effect2).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect3).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect4).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)

            delivery_efficiency=0
            isSelectOK()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_effect2).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_effect1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect2).isSelected=true
            requireView().findViewById<RelativeLayout>(R.id.rl_effect3).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect4).isSelected=false

            requireView().findViewById<TextView>(R.id.tv_effect1).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect2).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_effect3).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect4).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)

            delivery_efficiency=1
            isSelectOK()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_effect3).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_effect1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect2).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect3).isSelected=true
            requireView().findViewById<RelativeLayout>(R.id.rl_effect4).isSelected=false

            requireView().findViewById<TextView>(R.id.tv_effect1).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect2).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect3).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_effect4).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)

            delivery_efficiency=2
            isSelectOK()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_effect4).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_effect1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect2).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect3).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_effect4).isSelected=true

            requireView().findViewById<TextView>(R.id.tv_effect1).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect2).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect3).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_effect4).typeface=Typeface.defaultFromStyle(Typeface.BOLD)


            delivery_efficiency=3
            isSelectOK()
        }

        // Only one of the two return-policy rows can be selected at a time. rl_back1 stores 1 and
        // rl_back2 stores 0.
        requireView().findViewById<RelativeLayout>(R.id.rl_back1).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_back1).isSelected=true
            requireView().findViewById<RelativeLayout>(R.id.rl_back2).isSelected=false

            requireView().findViewById<TextView>(R.id.tv_back1).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_back2).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)

            returns_policy=1
            isSelectOK()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_back2).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_back1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_back2).isSelected=true

            requireView().findViewById<TextView>(R.id.tv_back1).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_back2).typeface=Typeface.defaultFromStyle(Typeface.BOLD)

            returns_policy=0
            isSelectOK()
        }

        // Picking either of the first two shipping rows hides the custom amount field and restores
        // the third row's default label text. Any amount already typed stays in the field but is
        // priced only when shipping_type is 2.
        requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu1).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu1).isSelected=true
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu2).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu3).isSelected=false

            requireView().findViewById<TextView>(R.id.tv_wuLiu1).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_wuLiu2).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_wuLiu3).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_wuLiu3).text="买家承担运费"

            shipping_type=0
            requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).visibility=View.GONE
            isSelectOK()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu2).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu2).isSelected=true
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu3).isSelected=false

            requireView().findViewById<TextView>(R.id.tv_wuLiu1).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_wuLiu2).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_wuLiu3).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_wuLiu3).text="买家承担运费"
            requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).visibility=View.GONE

            shipping_type=1
            isSelectOK()
        }
        // Picking the third row turns its label into a price prefix, shows the amount field and
        // focuses it. Gaining focus runs the focus listener, which sets shipping_type from the
        // current text. The assignment of -1 right after that overrides the result, so the
        // next-step button stays disabled until the text changes or focus changes again.
        requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu3).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu2).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu3).isSelected=true

            requireView().findViewById<TextView>(R.id.tv_wuLiu1).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_wuLiu2).typeface=Typeface.defaultFromStyle(Typeface.NORMAL)
            requireView().findViewById<TextView>(R.id.tv_wuLiu3).typeface=Typeface.defaultFromStyle(Typeface.BOLD)
            requireView().findViewById<TextView>(R.id.tv_wuLiu3).text="运费 ¥"
            requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).visibility=View.VISIBLE
            requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).requestFocus()

            shipping_type=-1
            isSelectOK()

            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)?.showSoftInput(requireView().findViewById<AppCompatEditText>(R.id.yunfei_num), 0)//自动弹出键盘
        }
        requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}//文字变化前

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {//文字变化后
                // Any non-empty text marks shipping_type as 2, and empty text resets it to -1, so
                // the button depends on an amount being present.
                if(s!!.length > 0) {
                    // Text longer than three characters is cut back to its first three, for
                    // example "1234" becomes "123", with a toast. The setText call re-enters this
                    // watcher with the shortened text, which then passes this check and sets
                    // shipping_type to 2.
                    if(s.toString().length>3){
                        Toast.makeText(requireActivity(),"超出最高运费价格",Toast.LENGTH_SHORT).show()
                        requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).setText(s.toString().substring(0, 3))
                        // This puts the cursor back at the end after truncation, at position 3 in
                        // the example above.
                        requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).text?.length?.run {
                            requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).setSelection(this)
                        }
                    }

                    shipping_type=2
                    isSelectOK()
                }else{
                    shipping_type=-1
                    isSelectOK()
                }
            }
        })
        // Any focus change, gained or lost, while the field is visible marks the third shipping
        // option selected and derives the type from whether an amount is present.
        requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).onFocusChangeListener = View.OnFocusChangeListener { _, b -> //自定义运费输入框焦点变化
            if(requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).visibility!=View.VISIBLE) return@OnFocusChangeListener
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu1).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu2).isSelected=false
            requireView().findViewById<RelativeLayout>(R.id.rl_wuLiu3).isSelected=true

            if(TextUtils.isEmpty(requireView().findViewById<AppCompatEditText>(R.id.yunfei_num).text.toString()))
                shipping_type=-1
            else shipping_type=2
            isSelectOK()
        }
    }

    private fun isSelectOK(){
        // The button is enabled only when all three codes differ from -1. For example, delivery 2
        // and policy 0 with shipping still -1 leave it disabled.
        requireView().findViewById<TextView>(R.id.tv_next_step).isEnabled=delivery_efficiency!=-1&&returns_policy!=-1&&shipping_type!=-1
    }

    /**
     * When a FinishActivityEvent is posted, this handler closes the hosting activity on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: FinishActivityEvent) {
        activity?.finish()
    }

    /**
     * This returns true only when productDetails is non-null and all three of its saved fields are
     * non-null and not -1. For shipping_type the check is against the string "-1".
     */
    private fun isEditorState():Boolean{
        return if(productDetails!=null
            &&productDetails?.delivery_efficiency!=null&&productDetails?.delivery_efficiency!=-1
            &&productDetails?.returns_policy!=null&&productDetails?.returns_policy!=-1
            &&productDetails?.shipping_type!=null&&productDetails?.shipping_type!="-1") true
        else false
    }
    /**
     * Answering true here opts this fragment into event bus registration. finishActivityEvent only
     * receives events while the fragment is registered.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
