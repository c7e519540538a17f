/*
 * Serializable holder for a single promotion_id string that starts out empty.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CreateRecommend(): Serializable {

    var promotion_id: String = ""
}
