/*
 * Lets the user edit the products entered in one report activity: the list is loaded from the
 * reporting service, each row takes new stock and price text, and a bulk dialog lowers the price
 * of every selected row by one amount. The selection lives in a map keyed by product id, shared by
 * the row toggles, the select-all checkbox, the delete paths and the bulk price action. Edits are
 * kept on each row's UIReportSystemProduct by text watchers and are only sent when the commit
 * button posts the changed rows; a successful commit closes the activity. Single and bulk deletes
 * go through one observer that reloads the list on success, and an add event from the add-product
 * page also reloads it with the selection reset.
 */
package com.zalnolix.android.app.reportingsystem

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.google.gson.JsonArray
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterReportingSystemProductManagerItemBinding
import com.zalnolix.android.app.widget.OnReportingSystemInputConfirmClickListener
import com.zalnolix.android.app.widget.ReportingSystemInputDialog
import com.zalnolix.android.data.ReportSystem
import com.zalnolix.android.data.ReportSystemProduct
import com.zalnolix.android.data.ReportingSystemProductServiceData
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.KeyBoardUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.lang.reflect.Method
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class FragmentReportingSystemManagerProduct : BaseDataBindRecyclerFragment<AdapterReportingSystemProductManagerItemBinding, ReportingSystemProductServiceData,
        UIReportSystemProduct>() {
    /**
     * Read from the fragment's extras and only forwarded to the add-product page, as false when
     * absent.
     */
    private val current: Boolean? by extraDelegate("Current")
    /**
     * The activity whose products are shown; its name keys every request, with an empty name when
     * it is absent, and when it is null the add button does nothing.
     */
    private val reportSystem: ReportSystem? by extraDelegate("com.zalnolix.android.app.ReportSystem")

    @BindView(R.id.reporting_system_product_commission_rate)
    lateinit var reportingSystemProductCommissionRate: HSTextView

    @BindView(R.id.reporting_system_product_select_status)
    lateinit var reportingSystemProductSelectStatus: CheckBox
    /**
     * Selected rows keyed by product id, so selecting the same product twice keeps one entry; the
     * keys are the ids sent on bulk delete and the values are the rows the bulk price change
     * edits.
     */
    private var selectReportSystemProductMap = HashMap<String, UIReportSystemProduct>()

    /**
     * Set when a commit or single delete starts and cleared in every callback of both observers;
     * commit returns early while it is set, so a second tap does not send a second request.
     */
    private var isPostingData = false
    private var reportingSystemInputDialog: ReportingSystemInputDialog? = null
    /**
     * Created on first use and shared by single and bulk delete; it is bound to the fragment's
     * lifecycle.
     */
    private val deleteProductsObserver: BaseObserver<Response<JsonArray>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(response: Response<JsonArray>) {
                isPostingData = false
                showContent()
                // Only a 2xx status counts as success; any other code goes to onFailure with a
                // default error, so the user sees the same toast as for a failed request.
                if (response.code() in 200..299) {
                    EventBusUtils.sendEvent(DeleteApplicationProductEvent("删除提报活动商品"))
                    // Unchecking the select-all box after clearing also fires its listener, which
                    // clears the already empty map again and redraws every row.
                    selectReportSystemProductMap.clear()
                    reportingSystemProductSelectStatus.isChecked = false
                    // Reloads the list; the selection was cleared just above.
                    onPullRefresh(false)
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                isPostingData = false
                showContent()
                toastMessage("提报商品删除失败")
            }

            override fun onConnectError(message: String) {
                isPostingData = false
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }
    /**
     * Posts the edited rows; on success it notifies subscribers of the edit and closes the hosting
     * activity instead of reloading.
     */
    private val changeProductsObserver: BaseObserver<Response<JsonArray>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<JsonArray>> {
            override fun onSuccess(response: Response<JsonArray>) {
                isPostingData = false
                showContent()
                if (response.code() in 200..299) {
                    EventBusUtils.sendEvent(EditApplicationProductEvent("提报商品修改成功"))
                    (activity)?.finish()
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                isPostingData = false
                showContent()
                toastMessage("商品价格修改失败")
            }

            override fun onConnectError(message: String) {
                isPostingData = false
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_reporting_system_manager_product
    }

    override fun getAdapterLayoutId(viewType: Int): Int {
        return R.layout.adapter_reporting_system_product_manager_item
    }

    override fun getEmptyMessage(): String {
        return ""
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setToolbarTitle("编辑商品")
    }

    override fun initComponent() {
        super.initComponent()
        (activity as BaseActivity).showToolbarRightText(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightTitle("添加")
        (activity as BaseActivity).getRightText()?.setOnClickListener {
            // Opens the add page with this activity, the current flag and this fragment's route as
            // the page it came from; nothing happens when no report system was passed in.
            reportSystem?.run {
                WhaleRouter.build("/activity/reporting/system/add/product")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/reporting/system/add/product")
                        .withBoolean("Current", current ?: false)
                        .withString("FromPageRouter", "/fragment/reporting/system/manager/product")
                        .withSerializable("com.zalnolix.android.app.ReportSystem", this)
                        .navigate()
            }
        }
        initRecyclerView(true, false)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        // TextUtils.isEmpty treats null as empty, so a missing rate or a missing report system
        // hides the line; the text below is assigned either way.
        if (TextUtils.isEmpty(reportSystem?.getCommissionRate())) {
            reportingSystemProductCommissionRate.visibility = View.GONE
        } else {
            reportingSystemProductCommissionRate.visibility = View.VISIBLE
        }
        reportingSystemProductCommissionRate.text =
                "活动商品售出后平台将收取" + reportSystem?.getCommissionRate() + "%的佣金"

        // Checking copies every loaded row into the map and unchecking empties it; either way all
        // rows redraw to update their select icons. Setting isChecked from code runs this listener
        // too.
        reportingSystemProductSelectStatus.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                for (product in currentDataList) {
                    selectReportSystemProductMap[product.reportSystemProduct.id] = product
                }
            } else {
                selectReportSystemProductMap.clear()
            }
            baseRecyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The holder is reused across rows, so the watchers of its previous row, found through each
     * field's tag, are taken off before the base binding writes the new row's values; otherwise
     * that text would be parsed into the previous row's product.
     */
    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        val oldStockEditText: AppCompatEditText = holder.itemView.findViewById(R.id.reporting_system_product_stock)
        (oldStockEditText.tag as? StockTextWatcher)?.let { oldStockEditText.removeTextChangedListener(it) }
        val oldPriceEditText: AppCompatEditText = holder.itemView.findViewById(R.id.reporting_system_product_scale_price)
        (oldPriceEditText.tag as? PriceTextWatcher)?.let { oldPriceEditText.removeTextChangedListener(it) }
        super.onAdapterBindViewHolder(holder, position)
        val uiReportSystemProduct = currentDataList[position]
        val reportSystemProduct = uiReportSystemProduct.reportSystemProduct
        holder.itemView.tag = uiReportSystemProduct
        val selectStatusImage: HSImageView = holder.itemView.findViewById(R.id.reporting_system_product_select_status)
        val deleteImage: HSImageView = holder.itemView.findViewById(R.id.reporting_system_product_delete)
        val stockEditText: AppCompatEditText = holder.itemView.findViewById(R.id.reporting_system_product_stock)
        val scalePriceEditText: AppCompatEditText = holder.itemView.findViewById(R.id.reporting_system_product_scale_price)

        // The icon follows membership in the map, so rows stay correct after recycling or a full
        // redraw.
        if (selectReportSystemProductMap.containsKey(reportSystemProduct.id)) {
            selectStatusImage.setImageResource(R.drawable.reporting_system_product_select)
        } else {
            selectStatusImage.setImageResource(R.drawable.reporting_system_product_unselect)
        }

        // A fresh watcher is made on each bind for this row's product and kept in the tag, so the
        // next bind or a detach can remove it.
        val stockTextWatcher = StockTextWatcher(stockEditText, uiReportSystemProduct)
        stockEditText.tag = stockTextWatcher
        stockEditText.addTextChangedListener(stockTextWatcher)

        val priceTextWatcher = PriceTextWatcher(scalePriceEditText, uiReportSystemProduct)
        scalePriceEditText.tag = priceTextWatcher
        scalePriceEditText.addTextChangedListener(priceTextWatcher)

        // Toggles this row in the map, then syncs the select-all box: an empty map unchecks it,
        // all rows selected checks it, and any size in between leaves it as it was. With 3 rows,
        // selecting the third after two others gives size 3 and checks the box, whose listener
        // then re-adds all three.
        holder.itemView.findViewById<View>(R.id.reporting_system_product_select_status_view).setOnClickListener {
            if (selectReportSystemProductMap.containsKey(reportSystemProduct.id)) {
                selectReportSystemProductMap.remove(reportSystemProduct.id)
            } else {
                selectReportSystemProductMap[reportSystemProduct.id] = uiReportSystemProduct
            }
            if (selectReportSystemProductMap.size == 0) {
                reportingSystemProductSelectStatus.isChecked = false
            } else if (selectReportSystemProductMap.size == currentDataList.size) {
                reportingSystemProductSelectStatus.isChecked = true
            }
            // Redraws only this row, at the position captured when it was bound.
            baseRecyclerAdapter.notifyItemChanged(position)
        }

        deleteImage.setOnClickListener {
            showDeleteReportingActivityProduct(reportSystemProduct)
        }
    }

    /**
     * Taking the watchers off and dropping focus keeps an off-screen row's field from editing its
     * product; the tags stay, and the next bind removes them again before adding new ones.
     */
    override fun onAdapterViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onAdapterViewDetachedFromWindow(holder)
        val stockEditText: AppCompatEditText = holder.itemView.findViewById(R.id.reporting_system_product_stock)
        if (stockEditText.tag is StockTextWatcher) {
            val stockTextWatcher = stockEditText.tag as StockTextWatcher
            stockEditText.removeTextChangedListener(stockTextWatcher)
            stockEditText.clearFocus()
        }
        val scalePriceEditText: AppCompatEditText = holder.itemView.findViewById(R.id.reporting_system_product_scale_price)
        if (scalePriceEditText.tag is PriceTextWatcher) {
            val priceTextWatcher = scalePriceEditText.tag as PriceTextWatcher
            scalePriceEditText.removeTextChangedListener(priceTextWatcher)
            scalePriceEditText.clearFocus()
        }
    }

    /**
     * Requests the products of this activity by name, passing the base class's from value as a
     * string and a fixed "1000" as the third argument.
     */
    override fun getService(): Observable<Response<ReportingSystemProductServiceData>> {
        return WebService.getReportingService()
                .queryReportingActivityProducts(
                        reportSystem?.name ?: "",
                        from.toString(),
                        "1000")
    }

    override fun getResponseList(response: Response<ReportingSystemProductServiceData>): MutableList<UIReportSystemProduct> {
        // A missing body or missing data gives an empty list rather than an error.
        val data = response.body()?.data ?: ArrayList()
        val uiReportSystemProductList = ArrayList<UIReportSystemProduct>()
        for (reportSystemProduct in data) {
            // Each server product is wrapped in a new UIReportSystemProduct, which holds the
            // pending stock and price edits next to the original.
            uiReportSystemProductList.add(UIReportSystemProduct(reportSystemProduct))
        }
        return uiReportSystemProductList
    }

    override fun bindValueToDataBinding(dataBinding: AdapterReportingSystemProductManagerItemBinding?, data: UIReportSystemProduct) {
        super.bindValueToDataBinding(dataBinding, data)
        dataBinding?.data = data
    }

    @Throws(NoSuchMethodException::class)
    override fun getMethod(dataBinding: AdapterReportingSystemProductManagerItemBinding?): Method? {
        // Looked up by reflection on the generated binding class; it throws NoSuchMethodException
        // if the binding has no setData taking a UIReportSystemProduct.
        return dataBinding?.javaClass?.getMethod("setData", UIReportSystemProduct::class.java)
    }

    @OnClick(R.id.reporting_system_delete_select_product)
    fun deleteSelectProduct() {
        // With nothing selected, a toast is shown and no confirm dialog opens.
        if (selectReportSystemProductMap.size == 0) {
            toastMessage("请先选择要商品")
            return
        }
        showDeleteReportingActivityProducts()
    }

    @OnClick(R.id.reporting_system_change_product_price)
    fun changeSelectProductPrice() {
        if (selectReportSystemProductMap.size == 0) {
            toastMessage("请先选择要商品")
            return
        }
        // The lowest current price among the selected rows bounds the discount, since every
        // selected row is reduced by the same amount.
        var minPrice = Double.MAX_VALUE
        for (product in selectReportSystemProductMap.values) {
            if (minPrice > product.currentScalePriceValue) {
                minPrice = product.currentScalePriceValue
            }
        }
        // One dialog is created and reused; the listeners below are set again on each call, so the
        // confirm action uses this call's minPrice and selection.
        if (reportingSystemInputDialog == null) {
            reportingSystemInputDialog = ReportingSystemInputDialog(requireActivity())
        }
        reportingSystemInputDialog?.setOnShowListener {
            reportingSystemInputDialog?.setNegativeButton("取消", DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            })
            reportingSystemInputDialog?.setPositiveButton("应用", object : OnReportingSystemInputConfirmClickListener { override fun onInputConfirmClick(price: Int) {
                // The amount must leave the cheapest selected row above zero. Selected rows at 50
                // and 80 with input 30 give 50 - 30 = 20, so the rows become 20 and 50; input 50
                // gives 0 and is rejected.
                if (minPrice - price <= 0) {
                    toastMessage("价格过低")
                    return
                }
                for (product in selectReportSystemProductMap.values) {
                    // Subtracts from each row's current price, which may already include an
                    // earlier edit, and stores the result as the pending edit; nothing is sent
                    // until commit.
                    product.editProductPrice = product.currentScalePriceValue - price
                }
                baseRecyclerAdapter.notifyDataSetChanged()
            }})
            // Focus and keyboard are requested once the dialog is shown; the dismiss listener
            // below closes the keyboard again.
            reportingSystemInputDialog?.inputEditText?.requestFocus()
            KeyBoardUtils.showKeyBoard(reportingSystemInputDialog?.inputEditText!!)
        }
        reportingSystemInputDialog?.setOnDismissListener {
            KeyBoardUtils.closeKeyBoard(requireActivity())
        }
        // The dialog is shown only when it is not already showing, so a repeated tap does not show
        // it twice.
        reportingSystemInputDialog?.run {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Only a user pull, or an add event, clears the selection here. The refresh after a delete
     * passes false; the delete observer clears the selection itself.
     */
    override fun onPullRefresh(fromUserPullView: Boolean) {
        // A pull clears the selection because getResponseList builds new row objects, so values
        // kept in the map would refer to the rows of the previous load.
        if (fromUserPullView) {
            selectReportSystemProductMap.clear()
            reportingSystemProductSelectStatus.isChecked = false
        }
        super.onPullRefresh(fromUserPullView)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationProductEvent(addProductEvent: AddApplicationProductEvent) {
        // Products added on the other page appear on return, with the selection reset as for a
        // pull.
        onPullRefresh(true)
    }

    override fun isRegisterEventBus(): Boolean {
        // Needed for the @Subscribe handler above to receive events.
        return true
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the views go away, so it does not outlive the fragment's
        // window.
        reportingSystemInputDialog?.dismiss()
        super.onDestroyView()
    }

    @OnClick(R.id.reporting_system_commit_change_price)
    fun commitApplicationProducts() {
        // Only rows whose dataChange() is true are sent, each as id, stock and sale_price taken
        // from the row's current values.
        val productArray = JSONArray()
        for (uiReportSystemProduct in currentDataList) {
            if (uiReportSystemProduct.dataChange()) {
                val productObject = JSONObject()
                productObject.put("id", uiReportSystemProduct.reportSystemProduct.id)
                productObject.put("stock", uiReportSystemProduct.currentStockValue)
                productObject.put("sale_price", uiReportSystemProduct.currentScalePriceValue)
                productArray.put(productObject)
            }
        }

        // When nothing was edited there is nothing to post, and the page closes at once.
        if (productArray.length() == 0) {
            activity?.finish()
            return
        }

        // Checked after the empty case, so an unchanged list still closes the page while a post is
        // running.
        if (isPostingData) {
            return
        }

        isPostingData = true

        val requestJsonBody = RequestJsonBody()
        // The changed rows go under "applications", the same key the delete calls use for ids.
        requestJsonBody.add("applications", productArray)
        toSubscribe(WebService.getReportingService().editReportingActivityProducts(
                reportSystem?.name ?: "",
                requestJsonBody.build()), changeProductsObserver)
    }

    /**
     * Sends every selected id in one request through the shared delete observer, which clears the
     * selection on success.
     */
    private fun deleteReportingActivityProducts() {
        val requestJsonBody = RequestJsonBody()
        val jsonArray = JSONArray()
        for (id in selectReportSystemProductMap.keys) {
            jsonArray.put(id)
        }
        requestJsonBody.add("applications", jsonArray)
        toSubscribe(WebService.getReportingService().deleteReportingActivityProducts(
                reportSystem?.name ?: "",
                requestJsonBody.build()), deleteProductsObserver)
    }

    /**
     * Asks for confirmation first; only the positive button deletes, and the negative button just
     * closes the dialog.
     */
    private fun showDeleteReportingActivityProduct(reportSystemProduct: ReportSystemProduct) {
        DialogUtils.showDialog(requireActivity(), "是否移除商品", "确定", "取消", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            deleteReportingActivityProduct(reportSystemProduct)
        }, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
    }


    private fun showDeleteReportingActivityProducts() {
        DialogUtils.showDialog(requireActivity(), "是否移除选中商品", "确定", "取消", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            deleteReportingActivityProducts()
        }, DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
    }

    /**
     * Shows the loading cover and marks a post in progress; the delete observer hides the cover
     * and clears the flag on every outcome. The body has the same shape as the bulk delete, with a
     * one-id array.
     */
    private fun deleteReportingActivityProduct(reportSystemProduct: ReportSystemProduct) {
        showCoverLoading()
        isPostingData = true
        val requestJsonBody = RequestJsonBody()
        val jsonArray = JSONArray()
        jsonArray.put(reportSystemProduct.id)
        requestJsonBody.add("applications", jsonArray)
        toSubscribe(WebService.getReportingService().deleteReportingActivityProducts(
                reportSystem?.name ?: "",
                requestJsonBody.build()), deleteProductsObserver)
    }

    /**
     * Parses a row's stock field into the row's editStock after each change.
     */
    private class StockTextWatcher(val appCompatEditText: AppCompatEditText,
                                   val uiReportSystemProduct: UIReportSystemProduct) : TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            try {
                val content = editable.toString()
                // Leading zeros are stripped before parsing: "007" parses to 7, and because it
                // started with "0" the field is then rewritten from currentStock. Both "0" and
                // empty text strip to an empty string, whose toInt throws, so the catch puts
                // currentStock back.
                val typeZero = content.startsWith("0")
                val num = content.replaceFirst(Regex("^0*"), "").toInt()
                // The listener is removed around each setText, so the rewrite does not run this
                // method again.
                appCompatEditText.removeTextChangedListener(this)
                uiReportSystemProduct.editStock = num
                if (typeZero) {
                    appCompatEditText.setText(uiReportSystemProduct.currentStock)
                    appCompatEditText.setSelection(appCompatEditText.text?.toString()?.length
                            ?: 0)
                }
                appCompatEditText.addTextChangedListener(this)
            } catch (e: Exception) {
                // Any parse failure, such as letters, empty text or a number beyond Int range,
                // restores currentStock and puts the cursor at the end.
                e.printStackTrace()
                appCompatEditText.removeTextChangedListener(this)
                appCompatEditText.setText(uiReportSystemProduct.currentStock)
                appCompatEditText.setSelection(appCompatEditText.text?.toString()?.length
                        ?: 0)
                appCompatEditText.addTextChangedListener(this)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

    }

    // Keeps the entered price prefixed with "¥" and without leading zeros
    private class PriceTextWatcher(val appCompatEditText: AppCompatEditText,
                                   val uiReportSystemProduct: UIReportSystemProduct) : TextWatcher {
        /**
         * Parses the price field into the row's editProductPrice, repairing the "¥" prefix first.
         */
        override fun afterTextChanged(editable: Editable) {
            try {
                var content = editable.toString().trim()
                // Text without a leading "¥" is repaired: "12" becomes "¥12", and for text with a
                // "¥" later on, everything before that "¥" is dropped, so "3¥12" becomes "¥12".
                // The cursor goes right after the sign, and the method returns without recording a
                // price.
                if (!content.startsWith("¥")) {
                    content = content.replaceFirst(Regex("^([^s]*)¥"), "¥")
                    appCompatEditText.removeTextChangedListener(this)
                    if (!content.contains("¥")) {
                        appCompatEditText.setText("¥$content")
                    } else {
                        appCompatEditText.setText(content)
                    }
                    appCompatEditText.setSelection(1)
                    appCompatEditText.addTextChangedListener(this)
                    return
                }

                // Every "¥" is removed before parsing, so the rest must be digits only; "¥12.5"
                // fails toInt and falls into the catch.
                content = content.replace("¥", "")
                val typeZero = content.startsWith("0")
                val numContent = content.replaceFirst(Regex("^0*"), "")

                // "¥", "¥0" or "¥000" leave no digits; the field becomes a bare "¥", and the row's
                // price edit is left as it was.
                if (numContent.isEmpty()) {
                    appCompatEditText.removeTextChangedListener(this)
                    appCompatEditText.setText("¥")
                    appCompatEditText.setSelection(appCompatEditText.text?.toString()?.length
                            ?: 0)
                    appCompatEditText.addTextChangedListener(this)
                    return
                }
                val num = numContent.toInt()
                appCompatEditText.removeTextChangedListener(this)
                // Only whole numbers are accepted, stored as a Double on the row. "¥012" stores 12
                // and, because of the leading zero, rewrites the field from currentProductPrice.
                uiReportSystemProduct.editProductPrice = num.toDouble()
                if (typeZero) {
                    appCompatEditText.setText(uiReportSystemProduct.currentProductPrice)
                    appCompatEditText.setSelection(appCompatEditText.text?.toString()?.length
                            ?: 0)
                }
                appCompatEditText.addTextChangedListener(this)
            } catch (e: Exception) {
                // On failure the field is reset from currentProductPrice with the cursor at the
                // end.
                e.printStackTrace()
                appCompatEditText.removeTextChangedListener(this)
                appCompatEditText.setText(uiReportSystemProduct.currentProductPrice)
                appCompatEditText.setSelection(appCompatEditText.text?.toString()?.length
                        ?: 0)
                appCompatEditText.addTextChangedListener(this)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }
}
