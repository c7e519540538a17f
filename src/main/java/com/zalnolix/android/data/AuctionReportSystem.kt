/*
 * Models one auction application record and derives display values from it. status() combines the
 * raw review status with whether an auction is attached, and statusText(), auctionBeginTime() and
 * auctionTitle() all branch on that combined code. The two DiffDataCallback overrides let a list
 * diff match records by id first, then compare status and a few product and auction fields.
 */
package com.zalnolix.android.data

import android.text.TextUtils
import com.zalnolix.android.extensions.formatDate
import com.zalnolix.android.extensions.parseServiceCreateDate
import com.zalnolix.android.widget.adapter.DiffDataCallback

class AuctionReportSystem : java.io.Serializable, DiffDataCallback {

    val id: String = ""
    val user_id: Int = -1
    var auction: Auction? = null
        private set
    var product: Product? = null
        private set
    val begin_at: String = ""
    private var review_status: String = ""
    val rejected_reason: String = ""
    val created_at: String = ""
    val auction_id: String = ""
    val deposit_id: String = ""
    val product_id: String = ""
    fun getDeposit_amount_as_fen(): Double {
        return deposit_amount_as_fen
    }

    /**
     * Kept private with a plain getter above, so callers can read the deposit but not set it.
     */
    private var deposit_amount_as_fen: Double  = 0.toDouble()

    //判断是否是同一条数据
    override fun isTheSame(other: DiffDataCallback): Boolean {
        return if (other is AuctionReportSystem) {
            // Identity is the id string alone, so two records with the same id match even if every
            // other field differs.
            TextUtils.equals(other.id, id)
        } else {
            false
        }
    }

    //判断数据内容是否同样的，如果是同一条数据但内容有差异。
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return if (other is AuctionReportSystem) {
            // Only these fields count as content. A change in rejected_reason, begin_at or the
            // deposit alone is reported as unchanged, so the list row will not redraw for it.
            if (TextUtils.equals(other.status(), status())
                && other.product?.id == product?.id
                && TextUtils.equals(other.product?.brand, product?.brand)
                && TextUtils.equals(other.product?.imageSmallUrl(), product?.imageSmallUrl())
                && TextUtils.equals(other.product?.showContent(), product?.showContent())
                && TextUtils.equals(other.auction?.id, auction?.id)) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    fun status(): String {
        // The same raw status gives two codes. "reviewed_approved" with an auction attached
        // becomes "arranged", and without one it stays "reviewed_approved". Any other raw value,
        // including an empty one, passes through unchanged.
        return if (TextUtils.equals(review_status, "reviewed_approved")) {
            if (auction != null)
                "arranged"
            else
                "reviewed_approved"
        } else {
            review_status
        }
    }

    fun statusText(): String {

        // Any unknown or empty status code maps to an empty label.
        return when {
            TextUtils.equals(status(), "pending_review") -> {
                "审核中"
            }

            TextUtils.equals(status(), "reviewed_approved") -> {
                "审核通过"
            }

            TextUtils.equals(status(), "arranged") -> {
                "已安排场次"
            }

            TextUtils.equals(status(), "reviewed_rejected") -> {
                "审核失败"
            }

            TextUtils.equals(status(), "canceled") -> {
                "已撤销"
            }

            else -> {
                ""
            }
        }
    }

    fun auctionBeginTime(): String {
        return if (TextUtils.equals(status(), "reviewed_approved"))
            ""
        else if (TextUtils.equals(status(), "arranged")) {
            auction?.let {
                // The shown time is the auction's begin_at moved earlier by open_in_minutes. For
                // example, 30 minutes subtracts 1,800,000 ms. If begin_at cannot be parsed, the
                // base falls back to 0.
                val beginTimeMill = (parseServiceCreateDate(it.begin_at)?.time ?: 0L) - it.open_in_minutes * 1000 * 60
                formatDate(beginTimeMill, "yyyy-MM-dd HH:mm:ss")
            } ?: ""
        } else {
            ""
        }
    }

    fun auctionTitle(): String {
        return if (TextUtils.equals(status(), "reviewed_approved"))
            ""
        else if (TextUtils.equals(status(), "arranged"))
            // Only an arranged record has a title; every other status gives an empty string.
            auction?.title ?: ""
        else
            ""
    }
}
