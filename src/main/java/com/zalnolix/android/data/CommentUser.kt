/*
 * Reviewer data whose nickname and avatar stand in for empty values in Comment.
 */
package com.zalnolix.android.data

import java.io.Serializable

class CommentUser (
        val id : String,
        val nickname : String = "",
        val avatar_image : String
) : Serializable
