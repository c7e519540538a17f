/*
 * Groups one required topic with up to two optional ones, and tells a diffing adapter whether two
 * groups are the same item or have the same contents. Both checks join the three topics' fields
 * into comma-separated strings and compare them.
 */
package com.zalnolix.android.app.viewcontrol

import android.os.Bundle
import android.text.TextUtils
import com.zalnolix.android.data.Topic
import com.zalnolix.android.widget.adapter.DiffDataCallback
import java.io.Serializable

class SelectTopic(var topic1: Topic): DiffDataCallback, Serializable {

    var topic2: Topic? = null

    var topic3: Topic? = null

    /**
     * Ranges from 1 to 3; topic1 alone gives 1, and topic1 with topic3 gives 2.
     */
    val count: Int
        get() {
            var count = 1
            if (topic2 != null) {
                ++count
            }
            if (topic3 != null) {
                ++count
            }
            return count
        }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        if (other is SelectTopic) {
            return  (  TextUtils.equals("${other.topic1.name},${other.topic2?.name},${other.topic3?.name}",
                "${topic1.name},${topic2?.name},${topic3?.name}") &&
                    TextUtils.equals("${other.topic1.image},${other.topic2?.image},${other.topic3?.image}",
                        "${topic1.image},${topic2?.image},${topic3?.image}") &&
                    TextUtils.equals("${other.topic1.description},${other.topic2?.description},${other.topic3?.description}",
                        "${topic1.description},${topic2?.description},${topic3?.description}")
                    )
        }
        return false
    }

    /**
     * A null topic prints as "null", so topic1 with id 5 alone compares as "5,null,null"; any
     * other DiffDataCallback type is never the same.
     */
    override fun isTheSame(other: DiffDataCallback): Boolean {
        if (other is SelectTopic) {
            return  (  TextUtils.equals("${other.topic1.id},${other.topic2?.id},${other.topic3?.id}",
                "${topic1.id},${topic2?.id},${topic3?.id}"))
        }
        return false
    }
}
