/*
 * Decides whether a share button is visible for a scene, using a config fetched through
 * ShareButtonConfigPresenter. queryShareConfig starts the fetch, and its success callback stores
 * the result in the single shared shareButtonConfig field. updateButtonState and isShowShareIcon
 * then map each ShareScenes value to its matching flag. Buttons set before the fetch completes are
 * not refreshed when the config arrives, because nothing here calls updateButtonState again.
 */
package com.zalnolix.android.util

import android.view.View

import androidx.lifecycle.LifecycleRegistry

import com.zalnolix.android.presenter.ShareButtonConfigPresenter

object ShareIconManager {

    /**
     * Written only by the success callback, so a null result replaces an earlier config and makes
     * every scene visible again.
     */
    var shareButtonConfig: ShareButtonConfig? = null

    fun queryShareConfig(lifecycleRegistry: LifecycleRegistry) {
        ShareButtonConfigPresenter(
            lifecycleRegistry,
            {
                onShareConfigSuccess(it)
            },
            {
                onShareConfigFailure(it)
            }
        ).getShareButtonConfig()
    }

    private fun onShareConfigSuccess(shareConfig: ShareButtonConfig?) {
        this.shareButtonConfig = shareConfig
    }

    /**
     * A failure leaves any earlier config in place.
     */
    private fun onShareConfigFailure(errMessage: String) {}

    fun updateButtonState(scenes: ShareScenes, button: View) {
        // GONE rather than INVISIBLE, so a hidden button takes up no layout space.
        button.setVisibility(if (isShowShareIcon(scenes)) View.VISIBLE else View.GONE)
    }

    // Without a loaded config every share icon is shown
    fun isShowShareIcon(scenes: ShareScenes): Boolean {
        // The when covers every ShareScenes value, so a new scene needs its own branch here.
        return when (scenes) {
            ShareScenes.USER_CENTER -> {
                shareButtonConfig?.user_center ?: true
            }
            ShareScenes.STORY_DETAIL -> {
                shareButtonConfig?.story_detail ?: true
            }
            ShareScenes.SEXY_GIRL_CHANNEL -> {
                shareButtonConfig?.sexy_girl_channel ?: true
            }
            ShareScenes.RELEASE_GOODS -> {
                shareButtonConfig?.release_goods ?: true
            }
            ShareScenes.OTHER_USER_CENTER -> {
                shareButtonConfig?.other_user_center ?: true
            }
            ShareScenes.INVITE_FRIEND -> {
                shareButtonConfig?.invite_friend ?: true
            }
            ShareScenes.GOODS_DETAIL -> {
                shareButtonConfig?.goods_detail ?: true
            }
            ShareScenes.FREE_LOTTERY -> {
                shareButtonConfig?.free_lottery ?: true
            }
            ShareScenes.FAVOURITE_STORY_LIST -> {
                shareButtonConfig?.favourite_story_list ?: true
            }
            ShareScenes.AUCTION -> {
                shareButtonConfig?.auction ?: true
            }
        }
    }
}
