/*
 * Holds an auction's sharing settings: whether sharing is on, plus an image, title, description
 * and link.
 */
package com.zalnolix.android.data

import java.io.Serializable

class AuctionConfig(val shareEnable: Boolean = false, val shareWxMiniImage: String = "",
                    val shareTitle: String = "", val shareDescription: String = "",
                    val shareWebLink: String = "") : Serializable {
}
