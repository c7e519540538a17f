/*
 * Invites the user to publish a story. The publish button checks login first: a guest is routed to
 * the login screen, and a logged-in user is tracked and sent to photo selection through getPhoto.
 * Picked files come back as an AlbumSelectFileEvent on the main thread, and only events whose
 * pageUniqueId matches the host activity are handled. Each picked path is wrapped in an
 * AttachFileBean, the list is sent to the image tag editor together with the brand and seller from
 * the delegated AuthorizeByPublishStory, and then the host activity finishes.
 */
package com.zalnolix.android.app.order.fragment

import android.text.TextUtils

import butterknife.OnClick

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.AuthorizeByPublishStory
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.AlbumSelectFileEvent
import com.zalnolix.android.ui.BaseActivity
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GainPublishStoryFragment  : BaseFragment()  {
    override fun getLayoutId(): Int {
        return R.layout.fragment_gain_publish_story
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * May be null, in which case brand and seller are sent to the editor as empty strings.
     */
    private val authorizeByPublishStory by extraDelegate<AuthorizeByPublishStory>("com.zalnolix.android.app.IntentExtra.AuthorizeByPublishStory")

    @OnClick(R.id.gain_publish_story_publish)
    fun publishStory(){
        // Only the logged-in branch sends the tracking event and opens photo selection; a guest
        // gets only the login navigation.
        if(UserAccountManager.isAuthenticated()) {
            SHTracking("click_to_publish_story", true).add("page", "确认收货弹窗").send()
            // selected photos arrive through AlbumSelectFileEvent, so the listener does nothing
            mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
                override fun onGetPhoto(selectFilePaths: ArrayList<String>) {}
            })
            getPhoto(9, false, ArrayList(), false)
        }else {
            WhaleRouter.build("/activity/login/main")
                .navigate(this)
        }
    }

    @OnClick(R.id.gain_publish_story_delete)
    fun closeActivity(){
        // Closes the whole host activity; when the fragment is detached, activity is null and
        // nothing happens.
        activity?.finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlbumSelectFileEvent(albumSelectFileEvent: AlbumSelectFileEvent) {
        // This keeps selections made for other pages from triggering navigation here. If the host
        // is not a BaseActivity, the id on that side is null, so only an event with a null
        // pageUniqueId would pass.
        if (!TextUtils.equals(
                albumSelectFileEvent.pageUniqueId,
                (activity as? BaseActivity)?.pageUniqueId
            )
        ) {
            return
        }
        // An empty selection does nothing: there is no navigation and the activity stays open.
        albumSelectFileEvent.selectPhotonFiles.takeIf { it.isNotEmpty() }?.let {
            val fileBeen = ArrayList<AttachFileBean>()
            // Each path becomes one AttachFileBean in selection order, e.g. three picked paths
            // give a three-item list.
            for (path in it) {
                fileBeen.add(AttachFileBean(path))
            }
            WhaleRouter
                .build("/activity/image/tag/edit")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/image/tag/edit")
                .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                .withInt("Position", 0)
                .withBoolean("FromPublishStoryPage", false)
                .withBoolean("isFromGainStoryAuth", true)
                .withSerializable("brand",authorizeByPublishStory?.brand ?: "")
                .withSerializable("seller",authorizeByPublishStory?.seller ?: "")
                .withSerializable("AttachFileBeanList", fileBeen)
                .navigate()
            // Finishes only after the editor has been opened, so pressing back from the editor
            // does not return to this page.
            activity?.finish()
        }
    }

}
