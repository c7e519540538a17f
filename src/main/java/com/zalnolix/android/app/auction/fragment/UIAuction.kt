/*
 * Wraps an Auction so list diffing can tell whether two rows are the same auction and whether a
 * row needs redrawing. Identity rests on the auction id alone, while content equality compares the
 * title, both images, status, reminder flag, open-in-minutes and begin time.
 */
package com.zalnolix.android.app.auction.fragment

import android.text.TextUtils
import com.zalnolix.android.data.Auction
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class UIAuction(val auction: Auction) : Serializable, DiffDataCallback {

    /**
     * TextUtils.equals treats two null ids as equal, and an item of any other DiffDataCallback
     * type is never the same item.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is UIAuction) {
            return TextUtils.equals(other.auction.id, auction.id)
        }
        return false
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is UIAuction) {
            return (TextUtils.equals(other.auction.title, auction.title)
                    && TextUtils.equals(other.auction.head_image, auction.head_image)
                    && TextUtils.equals(other.auction.banner_image, auction.banner_image)
                    && TextUtils.equals(other.auction.status, auction.status)
                    && other.auction.has_remind == auction.has_remind
                    && other.auction.open_in_minutes == auction.open_in_minutes
                    && other.auction.begin_at == auction.begin_at)
        }
        return false
    }

}
