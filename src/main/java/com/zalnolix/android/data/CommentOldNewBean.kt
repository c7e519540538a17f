/*
 * Holds counts of new and old comments, each -1 until assigned.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CommentOldNewBean : Serializable{
    var new_comment : Int = -1
    var old_comment : Int = -1
}
