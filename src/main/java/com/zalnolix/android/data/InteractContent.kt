/*
 * Serializable interaction payload whose getters choose among comment ids: a non-empty
 * parent_comment_id wins, and each getter has its own fallback.
 */
package com.zalnolix.android.data

import android.text.TextUtils

import java.io.Serializable
import java.util.ArrayList

class InteractContent : Serializable {

    // 评论模块
    private val parent_comment_id: String? = null
    val new_comment_id: String = ""
    val x_comment_id: String = ""
    /**
     * The getter is renamed to is_authorOf on the JVM, separate from the explicit is_author()
     * function below.
     */
    @get:JvmName("is_authorOf") val is_author: Boolean = false

    //赞同模块
    private val followed: Boolean = false

    //推荐模块
    @get:JvmName("usernamesOf") val usernames: List<String> =
        ArrayList()
    val username: String = ""

    // 新的一些模块
    val title: String = ""
    val description: String = ""
    val summary: String = ""
    val test_mark: String = ""
    fun is_author(): Boolean {
        return is_author
    }

    fun getParent_comment_id(): String? {
        return parent_comment_id
    }

    /**
     * Like target: parent_comment_id if non-null and non-empty, else x_comment_id; e.g. parent ""
     * and x "7" gives "7".
     */
    fun getLikeCommentId(): String {
        return if (!TextUtils.isEmpty(parent_comment_id)) {
            parent_comment_id?: ""
        } else {
            x_comment_id
        }
    }

    /**
     * Same precedence, but falls back to new_comment_id.
     */
    fun getCommentId(): String {
        return if (!TextUtils.isEmpty(parent_comment_id)) {
            parent_comment_id?: ""
        } else {
            new_comment_id
        }
    }

    /**
     * Ignores parent_comment_id: new_comment_id unless empty, then x_comment_id.
     */
    fun getNewCommentId(): String {
        return if (!TextUtils.isEmpty(new_comment_id)) {
            new_comment_id
        } else {
            x_comment_id
        }
    }

    fun getFollowed(): Boolean {
        return followed
    }

    fun getUsernames(): List<String> {
        return usernames
    }

}
