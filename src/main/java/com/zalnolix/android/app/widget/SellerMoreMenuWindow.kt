/*
 * Seller popup menu with a report entry and a block or unblock entry, built by CustomPopupWindow
 * from the layout id and sizes given by the overrides. Each of the four views dismisses the popup
 * and then passes the clicked view to onSellerMenuClickListener. The caller must tell the entries
 * apart from the view it receives.
 */
package com.zalnolix.android.app.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.CustomPopupWindow

class SellerMoreMenuWindow(private val mContext: Context, private val userDetail: UserBean) : CustomPopupWindow(mContext) {

    private lateinit var sellerReportIcon: HSImageView
    private lateinit var sellerReport: HSTextView
    private lateinit var sellerBlock: HSTextView
    private lateinit var sellerBlockIcon: HSImageView

    /**
     * Optional; when it is null, a tap still dismisses the popup.
     */
    var onSellerMenuClickListener: OnSellerMenuClickListener? = null

    override fun getBackGround(): ColorDrawable {
        return ColorDrawable(Color.parseColor("#00000000"))
    }

    /**
     * Sizes are given in dp, 94 high by 142 wide, and dip2px converts them to pixels for the
     * current display.
     */
    override fun getPopupWindowHeight(context: Context): Int {
        return dip2px(context, 94F)
    }

    override fun getPopupWindowWidth(context: Context): Int {
        return dip2px(context, 142F)
    }

    override fun getLayoutId(): Int {
        return R.layout.seller_more_menu_layout
    }

    /**
     * Runs with the inflated layout; the lateinit views are assigned here, so nothing may read
     * them before this call.
     */
    override fun onCreateView(contentView: View) {
        sellerReportIcon = contentView.findViewById(R.id.seller_report_icon)
        sellerReport = contentView.findViewById(R.id.seller_report)
        sellerBlock = contentView.findViewById(R.id.seller_block)
        sellerBlockIcon = contentView.findViewById(R.id.seller_block_icon)

        // The icon and the label of each entry behave the same, dismissing first and then
        // notifying the listener.
        sellerReportIcon.setOnClickListener {
            dismiss()
            onSellerMenuClickListener?.onMenuClick(it)
        }

        sellerBlockIcon.setOnClickListener {
            dismiss()
            onSellerMenuClickListener?.onMenuClick(it)
        }

        sellerReport.setOnClickListener {
            dismiss()
            onSellerMenuClickListener?.onMenuClick(it)
        }

        sellerBlock.setOnClickListener {
            dismiss()
            onSellerMenuClickListener?.onMenuClick(it)
        }

        // The icon and text of the block entry are chosen from userDetail.blocked only when the
        // view is created, so they do not follow later changes to the bean.
        if (userDetail.blocked) {
            sellerBlockIcon.setImageResource(R.drawable.mine_unblock)
            sellerBlock.text = "解除黑名单"
        } else {
            sellerBlockIcon.setImageResource(R.drawable.mine_block)
            sellerBlock.text = "加入黑名单"
        }
    }

    override fun onDestroyView() {

    }
}
