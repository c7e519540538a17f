/*
 * Holds the playback addresses of an auction's live stream in RTMP, HLS and WebRTC forms.
 */
package com.zalnolix.android.data

import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class AuctionLiveUrl(val rtmp: String = "", val hls: String = "", val webrtc: String = "") : Serializable, DiffDataCallback {
}
