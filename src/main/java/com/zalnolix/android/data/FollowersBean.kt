/*
 * Follower row model whose label depends on a follow-type code and whose list diffing matches rows
 * by id.
 */
package com.zalnolix.android.data

import android.text.TextUtils

import com.zalnolix.android.widget.adapter.DiffDataCallback

import java.io.Serializable

class FollowersBean : UserBean(), Serializable, DiffDataCallback {

   /**
    * Only the code "0" yields the followed label; every other code yields the follow prompt.
    */
   fun followerText(followerType:String):String = if(TextUtils.equals("0", followerType)) "已关注" else " + 关注 "

    override fun isTheSame(other: DiffDataCallback): Boolean {
        return other is FollowersBean && other.id == this.id
    }

    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        // Only nickname, avatar and introduction count as content, so other field changes keep the
        // row unchanged.
        return (other is FollowersBean && TextUtils.equals(this.nickname, other.nickname)
                && TextUtils.equals(this.avatar_image, other.avatar_image)
                && TextUtils.equals(this.introduction, other.introduction))
    }

}
