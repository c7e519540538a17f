/*
 * Sends analytics events for live-stream viewing, chat and product clicks. Each static method
 * builds an SHTracking with a second argument of true, adds the stream's live_id and live_title,
 * adds product fields where the event concerns a product, and sends immediately. All parameters
 * are nullable and passed through unchanged, so a missing value is added as null; none of these
 * methods calls addVersion.
 */
package com.zalnolix.android.app.track.helper

import com.zalnolix.android.data.LivebcProduct
import com.zalnolix.android.tracking.SHTracking

class LiveTrackHelper {
    companion object {
        /**
         * Product fields come from the LivebcProduct's id and title; if that product is null, both
         * spu_id and spu_title are added as null while the stream fields are still sent.
         */
        fun liveClickPurchaseLiveProduct(livebcProduct: LivebcProduct?, live_id: String?, live_title: String?) {
            SHTracking("click_purchase_live_product", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title)
                    .add("spu_id", livebcProduct?.id)
                    .add("spu_title", livebcProduct?.title)
                    .send()
        }

        fun liveClickUnmuteLive(live_id: String?, live_title: String?) {
            SHTracking("click_unmute_live", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title).send()
        }

        fun liveClickMuteLive(live_id: String?, live_title: String?) {
            SHTracking("click_mute_live", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title).send()
        }

        /**
         * spu_order is taken as an already formatted string, unlike the auction helper, which
         * converts a zero-based position itself.
         */
        fun liveClickListProductOnLive(live_id: String?, live_title: String?, spu_id: String?, spu_title: String?, spu_order: String?) {
            SHTracking("click_list_product_on_live", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title)
                    .add("spu_id", spu_id)
                    .add("spu_title", spu_title)
                    .add("spu_order", spu_order).send()
        }

        fun liveClickHighlightProductOnLive(live_id: String?, live_title: String?, spu_id: String?, spu_title: String?) {
            SHTracking("click_highlight_product_on_live", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title)
                    .add("spu_id", spu_id)
                    .add("spu_title", spu_title).send()
        }

        fun liveSendMessageSuccessOnLive(live_id: String?, live_title: String?) {
            SHTracking("send_message_success_on_live", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title).send()
        }

        fun liveClickLiveWindow(live_id: String?, live_title: String?) {
            SHTracking("click_live_window", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title).send()
        }

        fun liveViewLivePage(live_id: String?, live_title: String?) {
            SHTracking("view_live_page", true)
                    .add("live_id", live_id)
                    .add("live_title", live_title).send()
        }
    }
}
