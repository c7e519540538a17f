/*
 * A total count starting at 0 and a comment list that stays null until set.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CommentServiceData : Serializable{
    var total : Int = 0
        private set
    var data : List<Comment>? = null
        private set
}
