/*
 * A serializable holder for a single content string, which defaults to "".
 */
package com.zalnolix.android.data

import java.io.Serializable

class DefaultCommentText(val content: String = "") : Serializable
