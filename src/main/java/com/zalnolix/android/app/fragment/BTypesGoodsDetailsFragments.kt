/*
 * Lets a seller set up a listing for one goods item: pick quality options and sizes, enter a price
 * and a stock count, then continue to the sell-info screen. The goods, product and any earlier
 * draft come in as intent extras. The presenter's quality groups are flattened into state_list,
 * where each header row is followed by its option rows, and shown in a two-column grid. Option
 * clicks update selectProductSize, the size selector fills sizeList, and the two text watchers
 * copy price and stock into every selected size. checkNextStep reads all of this shared state to
 * enable the next button, which writes the choices into product and routes on with the same
 * extras.
 */
package com.zalnolix.android.app.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.product.ProductSizeSelectorControl
import com.zalnolix.android.app.widget.adapter.GoodDetailSelectsAdapter
import com.zalnolix.android.data.GoodsQualityInfo
import com.zalnolix.android.data.GoodsQulityInfoDetail
import com.zalnolix.android.data.MutableItems
import com.zalnolix.android.data.ProductSize
import com.zalnolix.android.data.PublishProductGroup
import com.zalnolix.android.data.PublishProductGroupV2
import com.zalnolix.android.data.QualityValue
import com.zalnolix.android.data.SearchBTypesGoods
import com.zalnolix.android.event.FinishActivityEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.GoodsQualityInfoPresenter
import com.zalnolix.android.presenter.GoodsQualityInfoResultCallback
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray

class BTypesGoodsDetailsFragments: BaseFragment(),
    OnItemClickListener, GoodsQualityInfoResultCallback {

    /**
     * Its quality value selects what the presenter queries. On next step this object is filled in
     * and forwarded, so if it is null the next click only runs the zero checks.
     */
    private val product by extraDelegate<PublishProductGroup>("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP")
    /**
     * When present, this draft pre-fills the selected sizes, price, stock and quality selections.
     * When absent, an empty instance is forwarded instead.
     */
    private val productDetails by extraDelegate<PublishProductGroupV2>("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2")
    /**
     * Supplies the header texts and the size data for the selector. The next-step navigation
     * dereferences it with !!, so it must be non-null whenever product is.
     */
    private val goodsInfo by extraDelegate<SearchBTypesGoods>("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS")

    private var mAdapter: GoodDetailSelectsAdapter? = null
    /**
     * The adapter receives this exact list instance, so rows appended later appear after
     * notifyDataSetChanged. The span lookup indexes into it by adapter position.
     */
    private var state_list = ArrayList<GoodsQulityInfoDetail>()
    /**
     * Stays null until the presenter succeeds. checkNextStep and getQualityInfo iterate it as the
     * authoritative list of quality groups.
     */
    private var dataList: List<GoodsQualityInfo>? = null
    /**
     * Selected option rows from all groups together. The group a row belongs to is identified by
     * its sourcesFrom, which equals that group's select.main.
     */
    private var selectProductSize = arrayListOf<GoodsQulityInfoDetail>()
    /**
     * Cleared and refilled on every size change. Its entries also get the current price and stock
     * text written into them.
     */
    private var sizeList = arrayListOf<ProductSize>()
    private val productSelectorControl by lazy { getViewModel(ProductSizeSelectorControl::class.java) }
    /**
     * Results come back through this fragment's onSearchSuccess and onSearchFailure callbacks.
     */
    private val goodsQualityPresenter by lazy { GoodsQualityInfoPresenter(this.lifecycle as LifecycleRegistry,this) }

    override fun getLayoutId(): Int = R.layout.fragment_b_types_goods_details

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun initComponent() {
        super.initComponent()
        // The selector is bound and its listener registered before initView, so size changes can
        // update the price label and the next button.
        productSelectorControl.bindView(requireView())
        productSelectorControl.setSingleModel(true)
        productSelectorControl.registerSizeChangeListener (
            ::onSizeSelectChange
        )
        // The quality request is only made when the product carries a quality value; otherwise
        // dataList stays null and no quality groups are required.
        product?.quality?.let { goodsQualityPresenter?.goodsQuality(it) }
        initView()
        goodsInfo?.size_info?.let {
            productSelectorControl.setProductSizeData(it)
        }
        // Restores the draft's sizes into the selector and then re-evaluates the button against
        // the restored state.
        if (productDetails != null) {
            productSelectorControl.setSelectedSizeList(productDetails?.size_info)
            requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
        }
    }

    private fun initView() {

        val layoutManage = GridLayoutManager(activity, 2)
        requireView().findViewById<RecyclerView>(R.id.rvQuality).layoutManager = layoutManage
        // Header rows take the full width of the two-span grid and option rows take one span each.
        // For example, a header with three options lays out as one full row, then two options,
        // then one option.
        layoutManage.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (state_list[position].itemTypes == MutableItems.QUALITYNAME) {
                    return 2
                }
                return 1
            }
        }
        mAdapter = GoodDetailSelectsAdapter(state_list)
        mAdapter?.setOnItemClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.rvQuality).adapter = mAdapter
        requireView().findViewById<HSImageView>(R.id.search_back_btn).setOnClickListener {
            activity?.finish()
        }
        // A value of exactly "0" is rejected for price or stock. The check compares strings, so
        // "00" is not caught here, and empty fields are left to checkNextStep.
        requireView().findViewById<HSTextView>(R.id.tv_next_step).setOnCustomClickListener {
            if (!TextUtils.isEmpty("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text}")
            ) {
                if ("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text}" == "0") {
                    toastMessage("出价不能为0")
                    return@setOnCustomClickListener
                }
            }
            if (!TextUtils.isEmpty("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).text}")
            ) {
                if ("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).text}" == "0") {
                    toastMessage("库存数不能为0")
                    return@setOnCustomClickListener
                }
            }
            // Writes the chosen sizes, the quality JSON from getQualityInfo and the raw price text
            // into product. The id and name go through string templates, so a null goodsInfo field
            // becomes the text "null".
            product?.apply {
                this.size_info = sizeList
                this.quality_info = getQualityInfo()
                this.m_goods_id = "${goodsInfo?.id}"
                this.goods_name = "${goodsInfo?.name}"
                this.sharePrice = "${requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text}"
                // The next screen receives the updated product, the draft or an empty draft, and
                // the goods. It also gets flags to hide its toolbar and a white status bar colour.
                WhaleRouter.build("/activity/btypes/goods/sells/info")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/btypes/goods/sells/info")
                    .withBoolean(
                        "com.zalnolix.android.app.IntentExtra.hideToolBar",
                        true
                    )
                    .withString("com.zalnolix.android.app.IntentExtra.statusBarColor", "#FFFFFF")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP", this)
                    .withSerializable(
                        "com.zalnolix.android.app.IntentExtra.PUBLISH_PRODUCT_GROUP_V2",
                        productDetails ?: PublishProductGroupV2()
                    )
                    .withSerializable("com.zalnolix.android.app.IntentExtra.B_TYPE_GOODS", goodsInfo!!).navigate()
            }

        }

        // Runs before the watchers are attached, so the draft values set inside initGoodsInfo do
        // not fire them. onSizeSelectChange copies those field values into the sizes instead.
        initGoodsInfo(goodsInfo)
        requireView().findViewById<AppCompatEditText>(R.id.sear_edit).addTextChangedListener(object :
            TextWatcher {
            // Text longer than five characters is cut to its first five. The setText call
            // re-enters this method with the shorter text, and the cursor is then moved to the
            // end.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
                if (!TextUtils.isEmpty("$s")) {
                    if ("$s".length > 5) {
                        Toast.makeText(activity, "超出最大价格", Toast.LENGTH_SHORT).show()
                        requireView().findViewById<AppCompatEditText>(R.id.sear_edit)
                            .setText("$s".substring(0, 5))
                        requireView().findViewById<AppCompatEditText>(R.id.sear_edit)
                            .text?.let {
                                requireView().findViewById<AppCompatEditText>(R.id.sear_edit)
                                    .setSelection(it.length)
                            }
                    }

                    // Sizes store the price multiplied by 100 as a string. For example, typing
                    // "123" sets every selected size's price to "12300".
                    sizeList?.let {
                        for (item in it) {
                            item.price =
                                ("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text}".toInt() * 100).toString()
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

        })

        requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).addTextChangedListener(object :
            TextWatcher {
            // Same five-character limit as the price field. Here the stock text is copied into
            // each size unchanged, so "20" stays "20".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
                if (!TextUtils.isEmpty("$s")) {
                    if ("$s".length > 5) {
                        Toast.makeText(activity, "超出最大库存数", Toast.LENGTH_SHORT).show()
                        requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num)
                            .setText("$s".substring(0, 5))
                        requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num)
                            .text?.let {
                                requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num)
                                    .setSelection(it.length)
                            }
                    }
                    sizeList?.let {
                        for (item in it) {
                            item.stock_num =
                                "${requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).text}"
                        }
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

        })

    }


    /**
     * Does nothing without goods. Otherwise it fills the header and, when a draft exists,
     * pre-fills the price and stock fields.
     */
    private fun initGoodsInfo(goodsInfo: SearchBTypesGoods? = null) {

        goodsInfo ?: return
        requireView().findViewById<View>(R.id.goods_detail_head)
            .findViewById<HSTextView>(R.id.goods_title).text = goodsInfo.name
        requireView().findViewById<View>(R.id.goods_detail_head)
            .findViewById<HSTextView>(R.id.goods_content).text = goodsInfo.goods_no
        requireView().findViewById<View>(R.id.goods_detail_head)
            .findViewById<HSTextView>(R.id.goods_buy_num).text = "${goodsInfo.sales_num}人购买"

        // The buyer count is hidden when sales_num is empty or "0".
        requireView().findViewById<View>(R.id.goods_detail_head)
            .findViewById<HSTextView>(R.id.goods_buy_num).visibility =
            if (TextUtils.isEmpty(goodsInfo.sales_num) || goodsInfo.sales_num == "0") View.GONE else View.VISIBLE
        val imgCover =
            requireView().findViewById<View>(R.id.goods_detail_head).findViewById<HSImageView>(
                R.id.img_cover
            )
        imgCover?.loadRoundRectangleImage(
            goodsInfo.cover_image_url,
            requireContext().dip2px(8f)
        )
        // Label priority is the recent transaction price, then the minimum price. If both are
        // empty or "0", the label and its tips are hidden.
        if (!TextUtils.isEmpty(goodsInfo.recent_transaction_price) && goodsInfo.recent_transaction_price != "0") {
            requireView().findViewById<HSTextView>(R.id.tv_last_price).text =
                "近期成交价：¥${goodsInfo.recent_transaction_price}"
        } else if (!TextUtils.isEmpty(goodsInfo.min_price) && goodsInfo.min_price != "0") {
            requireView().findViewById<HSTextView>(R.id.tv_last_price).text =
                "当前最低出价：¥${goodsInfo.min_price}"
        } else {
            requireView().findViewById<HSTextView>(R.id.tv_last_price).visibility = View.GONE
            requireView().findViewById<HSTextView>(R.id.tv_price_tips).visibility = View.GONE
        }
        // Only the draft's first size entry is read, and its stored price goes into the field
        // as-is. get(0) needs a non-empty size_info whenever that list is non-null.
        if (productDetails != null) {
            var price = productDetails?.size_info?.get(0)?.price ?: ""
            var num = productDetails?.size_info?.get(0)?.stock_num ?: ""
            requireView().findViewById<AppCompatEditText>(R.id.sear_edit).setText(price)
            requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).setText(num)
            requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
        }
    }

    /**
     * A null or empty selection leaves sizeList empty, which keeps the next button disabled.
     */
    private fun onSizeSelectChange(sizes: List<ProductSize>?) {
        sizeList.clear()
        if (sizes != null && sizes.size > 0) {
            sizeList.addAll(sizes)
            // Uses the same label priority as the header, but reads the first selected size. The
            // views are made visible again here because the header may have hidden them.
            if (!TextUtils.isEmpty(sizes[0].recent_transaction_price) && sizes[0].recent_transaction_price != "0") {
                requireView().findViewById<HSTextView>(R.id.tv_last_price).text =
                    "近期成交价：¥${sizes[0].recent_transaction_price}"
                requireView().findViewById<HSTextView>(R.id.tv_last_price).visibility = View.VISIBLE
                requireView().findViewById<HSTextView>(R.id.tv_price_tips).visibility = View.VISIBLE
            } else if (!TextUtils.isEmpty(sizes[0].min_price) && sizes[0].min_price != "0") {
                requireView().findViewById<HSTextView>(R.id.tv_last_price).text =
                    "当前最低出价：¥${sizes[0].min_price}"
                requireView().findViewById<HSTextView>(R.id.tv_last_price).visibility = View.VISIBLE
                requireView().findViewById<HSTextView>(R.id.tv_price_tips).visibility = View.VISIBLE
            } else {
                requireView().findViewById<HSTextView>(R.id.tv_last_price).visibility = View.GONE
                requireView().findViewById<HSTextView>(R.id.tv_price_tips).visibility = View.GONE
            }
            // Sizes picked after typing would otherwise miss the values, because the watchers only
            // fire on edits. For example, a field holding "50" gives each new size the price
            // "5000".
            val price = "${requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text}"
            val num = "${requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).text}"
            if (!TextUtils.isEmpty(price)) {
                sizeList.forEach {
                    it.price = (price.toInt() * 100).toString()
                }
            }

            if (!TextUtils.isEmpty(num)) {
                sizeList.forEach {
                    it.stock_num = num
                }
            }
        }
        requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
    }


    /**
     * Only option rows react; header rows are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var dataList: GoodsQulityInfoDetail? =
            adapter.data[position] as GoodsQulityInfoDetail
        if (dataList?.getItemType() == MutableItems.QUALITYVALUE) {
            // For type 0 a group allows one choice. Clicking the already selected row does
            // nothing, and a selection from the same group is replaced. For example, with x
            // selected, clicking y in that group leaves only y.
            if (dataList?.type == 0) {
                if (selectProductSize.contains(dataList)) return
                var index = -1
                selectProductSize.onEachIndexed { idx, goodsQulityInfoDetail ->
                    if (goodsQulityInfoDetail.sourcesFrom == dataList?.sourcesFrom) {
                        index = idx
                    }
                }

                if (index != -1) {
                    selectProductSize.removeAt(index)
                }

                selectProductSize.add(dataList!!)

                mAdapter?.setSelectItem(selectProductSize)

            } else if (dataList?.type == 1) {
                if (selectProductSize.contains(dataList)) {
                    selectProductSize.remove(dataList)
                } else {
                    selectProductSize.add(dataList!!)
                }
                mAdapter?.setSelectItem(selectProductSize)

            }

            requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
        }
    }

    /**
     * Builds the rows first so that the draft's selections can be matched against them.
     */
    override fun onSearchSuccess(data: List<GoodsQualityInfo>?) {
        parasQualityData(data)
        if (productDetails != null) {
            val list = arrayListOf<QualityValue>()
            productDetails?.quality_info?.forEachIndexed { _, qualityValue ->
                if (qualityValue.value.contains(",")) {
                    qualityValue.value.split(",")?.forEach {
                        var detail = QualityValue()
                        detail.name = qualityValue.name
                        detail.value = it
                        list.add(detail)
                    }
                } else {
                    list.add(qualityValue)
                }
            }
            setSelectedQualityListInfo(list)
            requireView().findViewById<HSTextView>(R.id.tv_next_step).isEnabled = checkNextStep()
        }

    }

    override fun onSearchFailure(message: String?) {

    }

    // 区分标题和内容
    private fun parasQualityData(data: List<GoodsQualityInfo>? = null) {
        if (data != null && !data.isEmpty()) {

            data.onEachIndexed { _, goodsQualityInfo ->
                var type: Int = goodsQualityInfo.type
                var source: String? = null
                if (!TextUtils.isEmpty(goodsQualityInfo.select?.main)) {
                    var detail: GoodsQulityInfoDetail? = GoodsQulityInfoDetail().apply {
                        this.type = type
                        this.main = goodsQualityInfo.select?.main.toString()
                        this.desc = goodsQualityInfo.select?.desc.toString()
                        this.itemTypes = MutableItems.QUALITYNAME
                    }
                    state_list.add(detail!!)

                    source = goodsQualityInfo.select?.main
                    goodsQualityInfo.option?.let {
                        it.forEachIndexed { index, info ->
                            info.itemTypes = MutableItems.QUALITYVALUE
                            info.type = type
                            // 内容链接标题
                            info.sourcesFrom = source
                            state_list.add(info)
                        }
                    }
                }

            }
            mAdapter?.notifyDataSetChanged()
        }
        // Stored even when null or empty. In that case checkNextStep skips the quality
        // requirement.
        dataList = data
    }

    /**
     * Matches draft values against every row's main text without checking the group name, so equal
     * option texts in two groups would both be selected.
     */
    private fun setSelectedQualityListInfo(qualityInfo: List<QualityValue>?) {
        qualityInfo?.let {
            for (item in it) {
                for (goodsInfo in state_list) {
                    if (item.value == goodsInfo.main) {
                        selectProductSize.add(goodsInfo)
                    }
                }
            }

        }
        mAdapter?.setSelectItem(selectProductSize)
    }

    /**
     * Requires at least one selection in every group of dataList, counted once per group. It also
     * requires at least one size and non-empty price and stock fields. For example, three groups
     * with only two covered gives false.
     */
    private fun checkNextStep(): Boolean {
        var isEnable = true
        if (dataList != null && dataList?.size != 0) {
            var checkStep = 0
            dataList?.forEachIndexed { _, goodsQualityInfo ->
                for (it in selectProductSize) {
                    if (goodsQualityInfo.select?.main == it.sourcesFrom) {
                        checkStep++
                        break
                    }
                }
            }

            dataList?.apply {
                if (checkStep != dataList?.size) {
                    return false
                }
            }
        }

        if (sizeList.isEmpty() || !isEnable) {
            return false
        }

        if (TextUtils.isEmpty("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit).text}")) {
            return false
        }

        if (TextUtils.isEmpty("${requireView().findViewById<AppCompatEditText>(R.id.sear_edit_num).text}")) {
            return false
        }

        return true
    }

    /**
     * Produces one entry per group. The name is the header text and the value is the group's
     * selected option texts joined by commas with the trailing comma removed. For example,
     * selections A and B give "A,B", and a group with nothing selected gives "".
     */
    private fun getQualityInfo(): String {
        val list = arrayListOf<QualityValue>()
        dataList?.forEachIndexed { index, goodsQualityInfo ->
            val buffer = StringBuffer()
            val qualityValue = QualityValue().apply {
                this.name = goodsQualityInfo.select?.main ?: ""
            }
            selectProductSize.forEach {
                if (goodsQualityInfo.select?.main == it.sourcesFrom) {
                    buffer.append(it.main).append(",")
                }
            }

            qualityValue.value = if (buffer.toString().endsWith(",")) {
                buffer.toString().substring(0, buffer.toString().length - 1)
            } else {
                buffer.toString()
            }
            list.add(qualityValue)

        }
        // The list is converted to JSON by fastjson and re-serialised through org.json. An empty
        // result (no groups) returns "".
        if (!list.isEmpty()) {
            Log.e("getQualityInfo", "value" + JSONArray(JSON.toJSONString(list)).toString())
            return JSONArray(JSON.toJSONString(list)).toString()
        }
        return ""
    }


    /**
     * Received on the main thread because isRegisterEventBus returns true. It closes the host
     * activity whenever a FinishActivityEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishActivityEvent(event: FinishActivityEvent) {
        activity?.finish()
    }


}
