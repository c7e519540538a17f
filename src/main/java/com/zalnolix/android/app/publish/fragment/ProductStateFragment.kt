/*
 * Shows a fixed list of four product conditions and turns a tap on one into a publishing route.
 * Each row's position is written into the product's quality and decides the next screen. Position
 * 0 opens the new-product info page. Positions 1 to 3 share toOldProductInfoEdit and open the
 * goods-detail page. Both routes pass along the product and goods objects read from this
 * fragment's extras. The fragment also listens for FinishActivityEvent and closes its host
 * activity when one arrives.
 */
package com.zalnolix.android.app.publish.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.zalnolix.android.app.R
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.event.FinishActivityEvent
import com.zalnolix.android.extensions.applyCommonShadow
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class
ProductStateFragment : BaseFragment() {

    @BindView(R.id.rv_product_state)
    lateinit var rvProductState: RecyclerView

    // Nullable product read from the fragment's extras. Taps do nothing while it is absent,
    // because both the click handler and toOldProductInfoEdit return early.
    val product: PublishProductGroup? by extraDelegate("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP")

    // Not checked before use. Every navigation path unwraps it with !!, so it must be present
    // whenever product is.
    val goodInfo: SearchBTypesGoods? by extraDelegate("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS")

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    // Set only in initComponent. The adapter reads it for the item count and when binding rows, so
    // initComponent must run before the RecyclerView lays out.
    lateinit var datas: List<Pair<String, String>>

    // Lazy, so the adapter is built on first access in initComponent. By then datas has been
    // assigned.
    private val stateAdapter: BaseRecyclerAdapter<Pair<String, String>> by lazy {
        BaseRecyclerAdapter(object : BaseAdapterDelegate {
            override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
                holder.getView<View>(R.id.root_layout)?.applyCommonShadow()
                holder.getView<HSTextView>(R.id.product_state_name)?.setText(datas[position].first)
                holder.getView<HSTextView>(R.id.product_state_description)?.setText(datas[position].second)
                // The handler captures the bound position. The row index itself becomes the
                // quality code: tapping the third row (position 2) sets quality to 2 and opens the
                // goods-detail page.
                holder.holderView.setOnCustomClickListener {
                    // A missing product stops the tap here, before quality is set or any
                    // navigation starts.
                    product ?: return@setOnCustomClickListener
                    when (position) {
                        0 -> {//新品无瑕疵
                            product?.quality = 0
                            // Unlike the other three rows, this route navigates with
                            // requireActivity() as the context.
                            WhaleRouter.build("/activity/product/state")
                                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/new/product/info")
                                .withString("com.zalnolix.android.app.IntentExtra.statusBarColor","#FFFFFF")
                                .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP",product!!)
                                .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS",goodInfo!!)
                                .navigate(requireActivity())
                        }
                        1 -> {//新品有瑕疵
                            product?.quality = 1
                            toOldProductInfoEdit()
                        }
                        2 -> {//闲置
                            product?.quality = 2
                            toOldProductInfoEdit()
                        }
                        3 -> {//复古
                            product?.quality = 3
                            toOldProductInfoEdit()
                        }
                    }
                }
            }

            override fun getAdapterItemCount(): Int {
                return datas.size
            }

            override fun getAdapterLayoutId(viewType: Int): Int {
                return R.layout.adapter_product_state
            }

        })
    }

    // Shared target for positions 1 to 3. Quality must already be set on product, since the object
    // is passed as-is. The extras also hide the toolbar, and navigate() is called without a
    // context argument.
    fun toOldProductInfoEdit() {
        product ?: return
        WhaleRouter.build("/activity/btypes/goods/detail")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/btypes/goods/details")
            .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
            .withString("com.zalnolix.android.app.IntentExtra.statusBarColor","#FFFFFF")
            .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS",goodInfo!!)
            .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP",product!!)
            .navigate()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_state
    }

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("商品状态")
        // Entry order must match the when branches in the click handler. Reordering the entries
        // would change which quality code each label records.
        datas = mutableListOf(
            Pair("新品无瑕疵（可批量发布）","未使用过的全新商品"),
            Pair("新品有瑕疵（单件上传）","未使用过的全新商品"),
            Pair("闲置","穿着过至少一次的商品"),
            Pair("复古","复古款的商品")
        )
        // The layout manager and adapter are attached only after datas exists, so the first layout
        // pass reads four items.
        rvProductState.layoutManager = linearLayoutManager
        rvProductState.adapter = stateAdapter
    }

    // Returning true opts this fragment into event-bus registration, so the subscriber below
    // receives events.
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    // Delivered on the main thread. Any FinishActivityEvent closes the host activity. If the
    // fragment is detached, activity is null and nothing happens.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: FinishActivityEvent) {
        activity?.finish()
    }


}
