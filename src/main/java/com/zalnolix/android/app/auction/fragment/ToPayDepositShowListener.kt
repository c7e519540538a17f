/*
 * When the deposit dialog opens, sets its pay button so that a tap dismisses the dialog, shows the
 * fragment's cover loading view and asks the deposit presenter for this auction's deposit.
 */
package com.zalnolix.android.app.auction.fragment

import android.content.DialogInterface

import com.growingio.android.sdk.autoburry.VdsAgent
import com.zalnolix.android.app.widget.AuctionToDepositDialog
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.destroy as destroyed

class ToPayDepositShowListener(private val fragment: AuctionNativeDetailFragment, private val dialog: AuctionToDepositDialog) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        dialog.setPositiveButton("去支付", object : DialogInterface.OnClickListener {
            override fun onClick(di: DialogInterface, i: Int) {
                VdsAgent.onClick(this, di, i)
                di.dismiss()
                fragment.activity?.let {
                    // With no activity attached, or a destroyed activity, the click ends after
                    // dismissal with no loading view and no request.
                    if (it.destroyed()) {
                        return
                    }

                    fragment.showCoverLoading()
                    // A null auction sends an empty id to the presenter.
                    fragment.auctionDepositPresenter.getAuctionDeposit(fragment.auction?.id ?: "")
                }
            }
        })
    }
}
