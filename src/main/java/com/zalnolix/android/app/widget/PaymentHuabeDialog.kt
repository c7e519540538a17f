/*
 * Shows a centered modal dialog that lists installment split options (HuaBeSplit) in a
 * RecyclerView, together with the price and the fee for the chosen split. A caller passes the
 * price, the list and an optional preselection to showWithSplits, which stores them and shows the
 * dialog. onCreate then finds the views, sizes the window and fills the content. A row tap
 * replaces selectedSplit and rebinds every row, so only one radio appears selected. OK and cancel
 * both dismiss and then report BUTTON_POSITIVE or BUTTON_NEGATIVE to buttonListener, which can
 * read the choice through getSelectedSplit.
 */
package com.zalnolix.android.app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.AdapterPaymentHuabeSplitBinding
import com.zalnolix.android.data.HuaBeSplit
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseAdapterDelegate
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.zalnolix.android.widget.adapter.BaseRecyclerAdapter
import com.zalnolix.android.widget.extensions.dp2px

class PaymentHuabeDialog @JvmOverloads constructor(context: Context, theme: Int = 0) :
    AlertDialog(context, theme), DialogInterface.OnShowListener {
    private var okView: HSTextView? = null
    private var cancelView: HSTextView? = null
    private var titleView: HSTextView? = null
    private var recyclerView: RecyclerView? = null
    private var totalValueView: HSTextView? = null
    private var feeView: HSTextView? = null
    /**
     * Set to true only at the end of onCreate; until then every view field is null, so
     * showWithSplits skips refreshContent and onCreate does the first refresh itself.
     */
    private var initialized = false
    /**
     * Computed in setupWindow and reused in onShow as the list width; it stays zero until onCreate
     * has run.
     */
    private var dialogWidth = 0

    private var price: String? = null
    private var selectedSplit: HuaBeSplit? = null
    private var huaBeSplits: List<HuaBeSplit> = arrayListOf()

    private var buttonListener: DialogInterface.OnClickListener? = null

    /**
     * The delegate reads huaBeSplits and selectedSplit at bind time, so a notifyDataSetChanged
     * after either one changes redraws the rows with the current state.
     */
    private val huaBeSplitAdapter: BaseRecyclerAdapter<HuaBeSplit> by lazy {
        BaseRecyclerAdapter<HuaBeSplit>(object : BaseAdapterDelegate {

            override fun getAdapterItemCount(): Int = huaBeSplits.size

            override fun getAdapterLayoutId(position: Int): Int =
                R.layout.adapter_payment_huabe_split

            override fun onAdapterBindViewHolder(
                holder: BaseViewHolder,
                position: Int
            ) {

                val rView = holder.itemView.findViewById<HSImageView>(R.id.pay_huabe_split_radio)

                // Rows are matched by split_num rather than by object identity, so a preselected
                // split from another list instance still marks the matching row.
                rView.setSelected(
                    huaBeSplits[position].split_num == selectedSplit?.split_num
                )

                val binding = DataBindingUtil.bind<AdapterPaymentHuabeSplitBinding>(holder.itemView)
                binding?.data = huaBeSplits[position]
                binding?.executePendingBindings()

                // The listener captures the position from bind time; this holds because every
                // change goes through refreshContent, which rebinds all rows.
                holder.itemView.setOnClickListener {
                    setSelectedSplit(huaBeSplits[position])
                    refreshContent()
                }
            }
        })
    }

    private fun setupWindow() {
        val window = window!!
        val layoutParams = window.attributes
        val displayMetrics = context.resources.displayMetrics

        // For example, a 1080 px wide screen gives 810 px when hasKeyBoard() is true and 486 px
        // otherwise.
        val screenPercent: Double = if (DeviceManager.hasKeyBoard()) {
            0.75
        } else {
            0.45
        }
        dialogWidth = (displayMetrics.widthPixels * screenPercent).toInt()

        layoutParams.width = dialogWidth
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    @SuppressLint("SetTextI18n")
    private fun updateFeeText() {
        // With nothing selected, the fee shows as zero; otherwise it shows the text from
        // getSplitTotalMoney of the chosen split.
        if (selectedSplit == null)
            feeView?.text = "手续费：" + "\u00A5" + "0.00"
        else
            feeView?.text = "手续费：" + selectedSplit?.getSplitTotalMoney()
    }

    private fun refreshContent() {
        updateFeeText()
        totalValueView?.text = price.toString()
        huaBeSplitAdapter.setData(huaBeSplits)
        huaBeSplitAdapter.notifyDataSetChanged()
    }

    fun getSelectedSplit() = selectedSplit

    fun setSelectedSplit(split: HuaBeSplit?) {
        selectedSplit = split
    }

    fun setButtonListener(listener: DialogInterface.OnClickListener?) {
        buttonListener = listener
    }

    fun showWithSplits(
        price: String,
        huaBeSplits: List<HuaBeSplit>,
        selected: HuaBeSplit?
    ) {

        this.price = price
        this.selectedSplit = selected
        this.huaBeSplits = huaBeSplits

        if (initialized)
            refreshContent()

        // If the dialog is already showing, only the content refreshes; onShow does not run again,
        // so the list height is not recalculated for a new list size.
        if (!isShowing) {
            show()
        }
    }

    fun getHuaBeSplits() = huaBeSplits

    fun getButtonListener() = buttonListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_payment_huabe)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        cancelView = findViewById(R.id.huabe_dialog_cancel)
        okView = findViewById(R.id.huabe_dialog_ok)
        titleView = findViewById(R.id.huabe_dialog_title)
        totalValueView = findViewById(R.id.pay_huabe_split_total_value)
        feeView = findViewById(R.id.select_huabe_split_fy)

        recyclerView = findViewById(R.id.huabe_split_recyclerview)
        recyclerView?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        recyclerView?.adapter = huaBeSplitAdapter

        titleView?.text = "花呗分期（可选）"
        cancelView?.text = "取消"
        okView?.text = "确认"

        // The dialog is dismissed before the callback, and the listener receives this dialog, so
        // it can still query getSelectedSplit.
        okView?.setOnClickListener {
            dismiss()
            buttonListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        cancelView?.setOnClickListener {
            dismiss()
            buttonListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }

        // setupWindow must run before the dialog is shown so that dialogWidth is set when onShow
        // reads it.
        setupWindow()

        refreshContent()

        setOnShowListener(this)

        initialized = true
    }

    override fun onStart() {
        super.onStart()
        // This re-registers the listener on each start, because onDetachedFromWindow clears it.
        setOnShowListener(this)
    }

    override fun onDetachedFromWindow() {
        setOnShowListener(null)
        super.onDetachedFromWindow()
    }

    override fun onShow(di: DialogInterface?) {
        // 列表最多显示5行
        var visibleCount = 5
        // The height is capped at five rows of 65 dp: 3 splits give 195 dp, 8 splits give 325 dp
        // and the rest scroll, and an empty list gives a height of 0.
        if (huaBeSplits.size <= visibleCount)
            visibleCount = huaBeSplits.size

        val params = recyclerView?.layoutParams
        params?.width = dialogWidth
        params?.height = dp2px(context, 65f) * visibleCount
        recyclerView?.layoutParams = params
        huaBeSplitAdapter.notifyDataSetChanged()
    }

}
