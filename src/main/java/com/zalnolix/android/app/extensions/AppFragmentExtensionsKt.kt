/*
 * Sends the user from a fragment into one of three publishing flows: product listing, B-types
 * goods listing, or story publishing, using route strings and intent extras. toPublishPage gates
 * the product flow on login, real-name verification and a bound mobile number, then calls
 * checkPublishDraft. The draft checks read any saved draft on the IO dispatcher and switch to Main
 * to either open the publish page or show a dialog offering to start new or resume. The
 * process-wide HSApplication.instance.showPublishNoticePage flag makes the rules notice appear on
 * the next product publish after it is set, and most navigation paths finish the host activity
 * afterwards.
 */
package com.zalnolix.android.app.extensions

import android.content.DialogInterface
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.HSApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.app.publish.fragment.BaseBrandListFragment
import com.zalnolix.android.database.ZalnoLixDatabase
import com.zalnolix.android.database.PublishBTypesGoodsDraft
import com.zalnolix.android.database.PublishProductDraft
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.preference.PreferenceUtils
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.widget.dialog.CommonCornerDialog
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Checks run in order: login first, then real-name status, then whether a mobile is bound. A
 * logged-in, unverified user with an empty mobile is sent to mobile validation before identity
 * verification is offered.
 */
fun Fragment.toPublishPage() {
    if (destroy()){
        return
    }
    if (UserAccountManager.isAuthenticated()) {
        val user = UserAccountManager.getUserInfo()
        //已认证
        if (user.realNameVerified()) {
            //去发布页
            checkPublishDraft()
        } else {
            //未认证
            if (user.mobileIsEmpty()) {
                //未认证-绑定手机号
                WhaleRouter.build("/activity/account/validate/mobile")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/account/validate/mobile"
                    )
                    .navigate()
            } else {
                //去认证
                toIdentityVerification()
            }
        }
    } else {
        //未登录
        WhaleRouter.build("/activity/login/main").navigate(this)
    }
}

/**
 * The message parameter fills the dialog body, so callers can replace the default text while
 * keeping the same buttons and navigation.
 */
fun Fragment.toIdentityVerification(message : String = "为确保交易安全，发布商品前需要进行身份验证，身份验证后可自由发布商品"): Unit {
    if (destroy()){
        return
    }
    val jumpToVerificationPageAction = {
        WhaleRouter.build("/activity/identity/verification")
            .withString("title", "实名认证")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/activity/identity/verification/page"
            )
            .navigate()
    }
    // activity!! requires the fragment to be attached; otherwise it throws before any dialog is
    // built.
    val dialog =
        CommonCornerDialog(activity!!).apply {

            // Title font, message and both buttons are applied inside the show listener, so they
            // take effect only once dialog.show() runs, unlike the positive-button font set just
            // below.
            setOnShowListener {
                setTitleFont(this@toIdentityVerification.getString(R.string.medium))
                setMessage(message)
                setMessageFont(this@toIdentityVerification.getString(R.string.medium))
                // The positive button dismisses the dialog first and then runs the navigation
                // lambda captured above.
                setPositiveButton("去认证", { dialog, which ->
                    dialog.dismiss()
                    jumpToVerificationPageAction.invoke()
                }, Color.parseColor("#333333"))
                setNegativeButton("我再想想", { dialog, which ->
                    dialog.dismiss()
                }, Color.parseColor("#999999"))
            }
            setPositiveButtonFont(this@toIdentityVerification.getString(R.string.medium))
        }
    dialog.show()
}

/**
 * Opens the goods search screen with a white status bar and a hidden toolbar, then finishes the
 * host activity.
 */
fun Fragment.jumpPublishBTypesGoodsPage(){
    if (destroy()){
        return
    }
    WhaleRouter.build("/publish")
        .withString("title", "选择出售的商品")
        .withString(
            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
            "/fragment/btypes/goods/search"
        )
        .withString(
            "com.zalnolix.android.app.IntentExtra.statusBarColor",
            "#FFFFFF"
        )
        .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
        .navigate(this)

    activity?.finish()
}

fun Fragment.jumpPublishProductPage() {
    if (destroy()){
        return
    }
    // The flag is consumed here. For example, with the flag true the first call opens the notice
    // page, sets it false, finishes and returns. The next call sees false and goes to the brand
    // list.
    if (HSApplication.instance.showPublishNoticePage) {
        HSApplication.instance.showPublishNoticePage = false
        WhaleRouter.build("/publish")
            .withString("title", "发布规则")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/publish/notice"
            )
            .navigate(this)
        
        activity?.finish()
        return
    }


    WhaleRouter.build("/publish")
        .withString("title", "选择品牌")
        .withString(
            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
            "/brand/list/page"
        )
        .withSerializable("BrandMode", BaseBrandListFragment.ModeView)
        .navigate(this)

    activity?.finish()
}

/**
 * 检查是否有草稿
 */
fun Fragment.checkPublishDraft() {
    // GlobalScope is not tied to the fragment's lifecycle. The Main-thread callees each check
    // destroy() before touching the fragment.
    GlobalScope.launch {
        val publishDraft: PublishProductDraft? = withContext(Dispatchers.IO) {
            // Looks up the draft by the current user's id as a string. A null result means there
            // is no draft.
            ZalnoLixDatabase.getInstance().publishProductData.getAll(UserAccountManager.getUserInfo().id.toString())
        }
        withContext(Dispatchers.Main) {
            if (publishDraft == null) {
                this@checkPublishDraft.jumpPublishProductPage()
            } else {
                this@checkPublishDraft.showProductDraftDialog(publishDraft)
            }
        }
    }
}

/**
 * jumpToPublishAction, when given, replaces the default goods search navigation both here and in
 * the dialog's new-publish button.
 */
fun Fragment.checkPublishBTypesGoodsDraft(jumpToPublishAction: (() -> Unit)? = null) {
    GlobalScope.launch {
        val publishDraft: PublishBTypesGoodsDraft? = withContext(Dispatchers.IO) {
            ZalnoLixDatabase.getInstance().btypesGoodsDao.getAll(UserAccountManager.getUserInfo().id.toString())
        }
        withContext(Dispatchers.Main) {
            if (publishDraft == null) {
                if (jumpToPublishAction == null) this@checkPublishBTypesGoodsDraft.jumpPublishBTypesGoodsPage() else jumpToPublishAction.invoke()
            } else {
                this@checkPublishBTypesGoodsDraft.showBTypesGoodsDraftDialog(publishDraft, jumpToPublishAction)
            }
        }
    }
}

/**
 * The first listener is the new-publish button and the second is the use-draft button. The final
 * true is passed through to DialogUtils.showDialog.
 */
fun Fragment.showBTypesGoodsDraftDialog(publishDraft: PublishBTypesGoodsDraft?, jumpToPublishAction: (() -> Unit)? = null) {
    if (destroy()){
        return
    }
    DialogUtils.showDialog(activity!!, "你有一个草稿待发布", "新建发布", "使用草稿",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Clears stored B-types drafts before starting over, so the next check finds none.
                ZalnoLixDatabase.getInstance().btypesGoodsDao.deleteData()

                // With no custom action this builds the same route as jumpPublishBTypesGoodsPage.
                // Otherwise only the caller's action runs.
                if (jumpToPublishAction == null) WhaleRouter.build("/publish")
                    .withString("title", "选择出售的商品")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/btypes/goods/search"
                    )
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.statusBarColor",
                        "#FFFFFF"
                    )
                    .withBoolean("com.zalnolix.android.app.IntentExtra.hideToolBar", true)
                    .navigate(this) else {
                    jumpToPublishAction.invoke()
                }

                // Runs in both branches, including after a custom action.
                activity?.finish()
            },
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Uses the same event name as the product draft dialog.
                SHTracking("click_use_product_draft").send()
                // A null draft makes this button only dismiss and track, with no navigation and no
                // finish.
                if (publishDraft != null) {
                    // The stored draft is deleted before navigating. The draft object is then
                    // carried to the image page only through the serializable intent extra.
                    ZalnoLixDatabase.getInstance().btypesGoodsDao.deleteData()
                    WhaleRouter.build("/publish")
                        .withString("title", "选择出售的商品")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/product/image"
                        )
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT_DRAFT", publishDraft)
                        .navigate()

                    activity?.finish()
                }
            }, true)
}

/**
 * Mirrors showBTypesGoodsDraftDialog. Its new-publish branch goes straight to the brand list
 * without consulting showPublishNoticePage.
 */
fun Fragment.showProductDraftDialog(publishDraft: PublishProductDraft?) {
    if (destroy()){
        return
    }
    DialogUtils.showDialog(activity!!, "你有一个草稿待发布", "新建发布", "使用草稿",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                // Deletes stored product drafts so a later checkPublishDraft goes straight to
                // jumpPublishProductPage.
                ZalnoLixDatabase.getInstance().publishProductData.deleteData()
                WhaleRouter.build("/publish")
                    .withString("title", "选择品牌")
                    .withString(
                        "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/brand/list/page"
                    )
                    .withSerializable("BrandMode", BaseBrandListFragment.ModeView)
                    .navigate()
                activity?.finish()
            },
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                SHTracking("click_use_product_draft").send()
                // Unlike the B-types dialog, resuming here leaves the stored product draft in the
                // database.
                if (publishDraft != null) {
                    WhaleRouter.build("/publish")
                        .withString("title", "发布商品")
                        .withString(
                            "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                            "/fragment/publish/product"
                        )
                        .withSerializable("com.zalnolix.android.app.IntentExtra.PRODUCT_DRAFT", publishDraft)
                        .navigate()
                    activity?.finish()
                }
            }, true)
}

/**
 * When logged in and the guide preference is true, this opens the media picker. Otherwise it shows
 * the story guide, and unauthenticated users go to login.
 */
fun BaseFragment.toPublishStoryPage(supportVideo: Boolean = true, isDefaultVideo: Boolean = false): Unit {
    if (UserAccountManager.isAuthenticated()) {
        // The preference is read with a default of false, and !! asserts the returned value is
        // non-null.
        if (PreferenceUtils.getValue("showStoryGuide", false)!!) {
            //去发布页
            SHTracking("view_story_photo_picking_page").send()

            // Registers the listener on mediaTools before getPhoto is called. Both callbacks do
            // nothing beyond the default cancel behaviour.
            mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
                override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                }

                override fun cancelGetPhoto() {
                    super.cancelGetPhoto()
                }
            })
            // GIF support comes from the user's beta qualifications and falls back to false when
            // either the qualifications or the flag is null.
            getPhoto(
                9,
                false,
                ArrayList<String>(),
                false,
                supportGif = UserAccountManager.getUserInfo().beta_qualifications?.stories_gif_publish
                    ?: false,
                supportVideo = supportVideo,
                defaultVideo = isDefaultVideo)
        } else {
            // The guide opens as a translucent dialog route. PageUniqueId is empty when the host
            // is not a BaseActivity.
            WhaleRouter.build("/dialog/translucent")
                .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/story/guid")
                .withString("PageUniqueId", (activity as? BaseActivity)?.pageUniqueId ?: "")
                .navigate(this)
        }
    } else {
        //未登录
        WhaleRouter.build("/activity/login/main").navigate(this)
    }
}
