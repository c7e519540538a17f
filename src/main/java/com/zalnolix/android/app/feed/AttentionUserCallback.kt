/*
 * Callback used to report a user id and its new attention state.
 */
package com.zalnolix.android.app.feed

interface AttentionUserCallback {
    fun attentionUser(id: String?, isAttention: Boolean)
}
