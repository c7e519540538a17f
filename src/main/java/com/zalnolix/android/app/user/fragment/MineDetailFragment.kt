/*
 * Displays the signed-in user's profile and lets them edit sex, birthday, nickname, introduction,
 * title, style, followed brands, size preferences and avatar. On each resume it binds the cached
 * user from UserAccountManager, then asks the server for fresh data and binds again when that
 * query finishes. In-place edits go through userEditInfoPresenter, and a successful edit triggers
 * the same re-query and rebind. For the avatar, a picked photo is uploaded through
 * UploadFileManager, audited, and then saved. The upload registration, the lazily built popups and
 * a one-time guide over the persona button are all torn down in onDestroyView.
 */
package com.zalnolix.android.app.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView
import butterknife.OnClick

import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.zalnolix.android.QueryUserCallback
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentMineDetailBinding
import com.zalnolix.android.app.widget.BirthdayPopupWindow
import com.zalnolix.android.app.widget.guideview.GuidePersonaImageComponent
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.dictionary.DictionaryManager
import com.zalnolix.android.dictionary.SexDictionary
import com.zalnolix.android.app.fragment.FollowBrandsEvent
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.manager.UploadFileStrictCallback
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.DialogUtils
import com.zalnolix.android.util.LogXUtils
import com.zalnolix.android.widget.extensions.dip2px
import com.zalnolix.android.widget.window.WheelPopupWindow
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own birthday picker listener, upload result callback and edit result callback, so
 * results from all three sources come back into this class.
 */
class MineDetailFragment : BaseFragment(), BirthdayPopupWindow.BirthdayPickerSelectedListener, UploadFileStrictCallback, OnEditUserInfoCallback {
    @BindView(R.id.view_persona_image)
    lateinit var viewPersonaImageBtn: View

    /**
     * Both popups are created on the first click and set back to null in onDestroyView, so a
     * recreated view gets new windows.
     */
    private var sexWheelPopupWindow: WheelPopupWindow<SexDictionary>? = null
    private var birthdayPopupWindow: BirthdayPopupWindow? = null
    /**
     * Holds the local path of the photo being uploaded, so upload results can be matched to the
     * current selection.
     */
    private var attachFileBean: AttachFileBean? = null

    /**
     * Stored in preferences and set to true once the guide has been shown, so the guide stops
     * appearing after its first display.
     */
    private var showPersonaImageGuide: Boolean by PreferenceDelegate("showPersonaImageGuide", false)

    /**
     * Built lazily on first use, with this fragment passed as the callback, so
     * onEditUserInfoSuccess and onEditUserInfoFailure receive its results.
     */
    internal val userEditInfoPresenter: UserEditInfoPresenter by lazy {
        UserEditInfoPresenter(lifecycle as LifecycleRegistry, this as OnEditUserInfoCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent once per fragment creation, not on every resume.
        SHTracking("personal_detail_pv").send()
    }

    override fun initComponent() {
        super.initComponent()
        // Registering before any upload starts lets uploadFileSuccess and uploadFileFailure
        // receive results; onDestroyView unregisters it again.
        UploadFileManager.register(this)
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                // An empty selection does nothing, so no loading cover is left showing. Only the
                // first path is used.
                if (!selectFilePaths.isNullOrEmpty()) {
                    showCoverLoading()
                    attachFileBean = AttachFileBean(selectFilePaths[0])
                    // The key stays empty until uploadFileSuccess stores the server key.
                    attachFileBean?.fileImageKey = ""
                    // The page id tags the upload, so the callbacks can ignore uploads started by
                    // other registered pages.
                    UploadFileManager.uploadFile(selectFilePaths[0], UPLOAD_PAGEID)
                }
            }
        })

        showFeedCommentGuide()
    }

    override fun onResume() {
        super.onResume()

        // updateUserInfo shows what UserAccountManager already holds; queryUser's finish callback
        // binds the view a second time with the result.
        queryUser()

        updateUserInfo()
    }

    private fun updateUserInfo() {
        // Signed-out users get no binding, and the layout keeps whatever it already shows.
        if (!UserAccountManager.isAuthenticated()) {
            return
        }

        // Rebinds the already inflated view on each call; executePendingBindings applies the new
        // user immediately rather than on the next frame.
        DataBindingUtil.bind<FragmentMineDetailBinding>(requireView())?.apply {
            user = UserAccountManager.getUserInfo()
        }?.executePendingBindings()
    }

    @OnClick(R.id.view_sex_layout)
    fun changeUserSex() {
        // The wheel is built once and reused on later clicks.
        if (null == sexWheelPopupWindow) {
            sexWheelPopupWindow =
                WheelPopupWindow(requireContext(), DictionaryManager.getSexDictionaries(), false).also {
                    it.setOnItemSelectedListener { _, _, position ->
                        DictionaryManager.getSexDictionaries()[position].code.let {
                            // If the user picks the gender they already have, no request is sent.
                            if (TextUtils.equals(it, UserAccountManager.getUserInfo().gender)) {
                                return@setOnItemSelectedListener
                            }
                            // With no sex shown yet the change is sent directly; otherwise the
                            // user must first confirm a dialog warning that the generated persona
                            // image will be cleared.
                            if (TextUtils.isEmpty(UserAccountManager.getUserInfo().showSex())) {
                                showCoverLoading()
                                userEditInfoPresenter.editSex(it)
                            } else {
                                DialogUtils.showDialog(
                                    requireActivity(),
                                    "提示",
                                    "修改性别后，生成的专属形象会被清空，不可恢复，确认要继续吗？",
                                    "确认",
                                    "取消",
                                    { dialog, _ ->
                                        dialog.dismiss()
                                        showCoverLoading()
                                        userEditInfoPresenter.editSex(it)
                                    },
                                    { dialog, _ ->
                                        dialog.dismiss()
                                    })
                            }
                        }
                    }
                }
        }

        // A second click on the row closes the open wheel instead of showing it again.
        if (!sexWheelPopupWindow!!.isShowing) {
            sexWheelPopupWindow?.showAtLocation(requireView(), Gravity.BOTTOM, 0, 0)
        } else {
            sexWheelPopupWindow?.dismiss()
        }
    }

    @OnClick(R.id.view_age_layout)
    fun changeUserAge() {
        var birthday = UserAccountManager.getUserInfo().birthday
        // An empty birthday falls back to 2000-01-01 as the picker's starting value.
        if (TextUtils.isEmpty(birthday)) {
            birthday = "2000-01-01"
        }
        if (null == birthdayPopupWindow) {
            // The constructor only receives the birthday on first creation; later opens pass the
            // current value through show().
            birthdayPopupWindow = BirthdayPopupWindow(requireContext(), birthday).also {
                it.setOnItemSelectedListener(this@MineDetailFragment)
            }
        }

        if (!birthdayPopupWindow!!.isShowing) {
            birthdayPopupWindow?.show(requireView(), birthday)
        } else {
            birthdayPopupWindow?.dismiss()
        }
    }

    /**
     * Only the birthday field is sent; a successful save re-queries the user and rebinds the view.
     */
    override fun onItemSelected(birthday: String) {
        userEditInfoPresenter.editUserInfo(birthday = birthday)
    }

    @OnClick(R.id.view_nickname_layout)
    fun changeUserNickName() {
        // Opens the shared text editor in nickname mode, limited to 2 to 24 characters over 1 to 4
        // lines; navigate(this) passes the fragment as the caller.
        WhaleRouter.build("/edit/userinfo")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/edit/userinfo/page")
            .withString("title", "更改昵称")
            .withString("mode", "nickname")
            .withInt("maxLines", 4)
            .withInt("minLines", 1)
            .withInt("maxCount", 24)
            .withInt("minCount", 2)
            .withString("description", "请设置2-24个字符，不包括@<>/等无效字符哦～")
            .withString("warnDescription", "请勿在昵称中添加微信号等个人联系方式，违规账号将被封禁。")
            .navigate(this)
    }

    @OnClick(R.id.view_introduction_layout)
    fun changeUserIn() {
        // Uses the same editor in introduction mode, limited to 1 to 140 characters over 4 to 8
        // lines, with a hint for an empty value.
        WhaleRouter.build("/edit/userinfo")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/edit/userinfo/page")
            .withString("title", "个人介绍")
            .withString("mode", "introduction")
            .withInt("maxLines", 8)
            .withInt("minLines", 4)
            .withInt("maxCount", 140)
            .withInt("minCount", 1)
            .withString("textHint", "还没有个人介绍")
            .withString("description", "有趣的个人介绍会吸引更多粉丝哦")
            .withString("warnDescription", "请勿在描述中添加微信号等个人联系方式，违规账号将被封禁。")
            .navigate(this)
    }

    @OnClick(R.id.view_title_layout)
    fun changeUserTitle() {
        // Opens the designation step on its own page, using SinglePageMode.
        WhaleRouter.build("/improve_user_info")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/improve_user_info/improve_user_info"
            )
            .withString(
                "com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment",
                "EditDesignation"
            )
            .withBoolean("SinglePageMode", true)
            .navigate()
    }

    @OnClick(R.id.view_style_layout)
    fun changeUserStyle() {
        var sex = UserAccountManager.getUserInfo().gender
        // Outfit style can only be edited once gender is male or female; otherwise a toast asks
        // the user to set their sex first.
        if (TextUtils.equals(sex, "male") || TextUtils.equals(sex, "female")) {
            WhaleRouter.build("/improve_user_info")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/improve_user_info/improve_user_info"
                )
                .withString(
                    "com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment",
                    "EditOutfitStyle"
                )
                .withBoolean("SinglePageMode", true)
                .navigate()
        } else {
            toastMessage(this, "请先设置性别")
        }
    }

    @OnClick(R.id.view_brand_layout)
    fun changeUserSubscriptionBrand() {
        // The select-from value "1" tells the brand page where it was opened from; changes come
        // back through onFollowBrandsEvent.
        WhaleRouter.build("/activity/main/select/attention/brands")
            .withString(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/main/select/attention/brands"
            )
            .withString("com.zalnolix.android.app.IntentExtra.SELECT_BRAND_FROM", "1")
            .navigate()
    }

    @OnClick(R.id.view_persona_image)
    fun viewPersonaImage() {
        SHTracking("click_generate_user_profile", true).send()
        var sex = UserAccountManager.getUserInfo().gender
        // With a known gender the flow starts at designation; otherwise it starts at birthday.
        // Unlike the title and style rows, neither route sets SinglePageMode.
        if (TextUtils.equals(sex, "male") || TextUtils.equals(sex, "female")) {
            WhaleRouter.build("/improve_user_info")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/improve_user_info/improve_user_info"
                )
                .withString(
                    "com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment",
                    "EditDesignation"
                )
                .navigate()
        } else {
            WhaleRouter.build("/improve_user_info")
                .withString(
                    "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                    "/improve_user_info/improve_user_info"
                )
                .withString(
                    "com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment",
                    "EditBirthday"
                )
                .navigate()
        }
    }

    @OnClick(R.id.view_size_layout)
    fun toMineSizePreferenceListPage() {
        SHTracking("personalinform_peference_click").send()
        WhaleRouter.build("/activity/mine/size/preference/list")
            .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/mine/size/preference/list")
            .navigate(this)
    }

    @OnClick(R.id.view_avatar_layout)
    fun changeUserPhoto() {
        SHTracking("personal_detail_image_click", true).send()
        // Every path opens the photo picker with the same arguments; the chosen path arrives in
        // the listener set in initComponent.
        attachFileBean?.also {
            if (!TextUtils.isEmpty(it.filePath)) {
                getPhoto(1, true, arrayListOf<String>())
                return
            }
        }
        getPhoto(1, true, arrayListOf<String>())
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_detail

    /**
     * The guide and popups are dismissed before the view goes, and the popup references are
     * cleared so they are rebuilt against the next view.
     */
    override fun onDestroyView() {
        personaImageGuide?.dismiss()
        sexWheelPopupWindow?.dismiss()
        sexWheelPopupWindow = null
        birthdayPopupWindow?.dismiss()
        birthdayPopupWindow = null
        UploadFileManager.unregister(this)
        super.onDestroyView()
    }

    /**
     * Page id used to tag and filter this fragment's uploads.
     */
    private val UPLOAD_PAGEID: String = "MineDetailFragment"

    override fun uploadFileSuccess(uploadPageId: String, filePath: String, fileImageKey: String) {
        // Results are accepted only for this page and for the currently selected file path, so a
        // late result for an earlier photo is ignored.
        if (TextUtils.equals(uploadPageId, UPLOAD_PAGEID)) {
            attachFileBean?.also {
                if (TextUtils.equals(it.filePath, filePath)) {
                    it.fileImageKey = fileImageKey
                    // A non-empty key is audited first. If it passes, the photo is saved. If it
                    // fails, the cover is removed and the message shown. The third outcome logs
                    // the user out and opens login.
                    if (fileImageKey.isNotEmpty()) {
                        // The avatar is only saved once the image audit passes
                        userEditInfoPresenter.imagesAudit(fileImageKey, {
                            LogXUtils.i("头像-校验成功了")
                            userEditInfoPresenter.editUserPhoto(fileImageKey)
                        }, {
                            LogXUtils.i("头像-校验失败了")
                            showContent()
                            toastMessage(this@MineDetailFragment, it)
                        }, {
                            UserAccountManager.logout()
                            WhaleRouter.build("/activity/login/main").navigate()
                        })
                    } else {
                        // An empty key skips the audit and is passed straight to editUserPhoto.
                        userEditInfoPresenter.editUserPhoto(fileImageKey)
                    }
                }
            }
        }
    }

    override fun uploadFileFailure(uploadPageId: String, errorCode: Int, filePath: String) {
        // Removes the loading cover shown when the photo was picked, then reports the failure.
        if (TextUtils.equals(uploadPageId, UPLOAD_PAGEID)) {
            showContent()
            toastMessage(this, "头像上传失败")
        }
    }

    private fun queryUser() {
        UserAccountManager.queryUser(queryUserCallback = object : QueryUserCallback {
            override fun finish() {
                // Guards against the query finishing after the fragment is gone, when requireView
                // would throw.
                if (destroy(this@MineDetailFragment)) {
                    return
                }
                updateUserInfo()
            }
        }, lifecycle = lifecycle)
    }

    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        // A successful edit leads to a re-query, and that query's finish callback rebinds the
        // view.
        if (destroy(this)) {
            return
        }
        queryUser()
    }

    override fun onEditUserInfoFailure(errorMessage: String?) {
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread; following or unfollowing brands elsewhere re-queries the user
     * so the brand row refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowBrandsEvent(event: FollowBrandsEvent) {
        queryUser()
    }

    /**
     * Kept in a field so onDestroyView can dismiss a guide that is still showing.
     */
    internal var personaImageGuide: Guide? = null

    private fun showFeedCommentGuide() {
        // The guide is offered only while the user has no persona image and it has not been shown
        // before.
        if (TextUtils.isEmpty(UserAccountManager.getUserInfo().persona_image) && !showPersonaImageGuide) {
            // Posted with a 500 ms delay on the target button's view; the destroy check covers a
            // fragment closed during the wait.
            viewPersonaImageBtn.postDelayed({
                if (destroy(this@MineDetailFragment)) {
                    return@postDelayed
                }

                val builder = GuideBuilder()
                // Dims the rest of the screen with alpha 150 out of 255 and rounds the highlight
                // by 21dp.
                builder.setTargetView(viewPersonaImageBtn).setAlpha(150)
                builder.setHighTargetCorner(requireContext().dip2px(21f)).setHighTargetPadding(0)
                builder.setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                        // The flag is set when the guide appears, not when it is dismissed, so
                        // closing the app mid-guide still counts as shown.
                        showPersonaImageGuide = true
                    }

                    override fun onDismiss() {}

                })

                builder.addComponent(GuidePersonaImageComponent())
                personaImageGuide = builder.createGuide()
                personaImageGuide?.show(activity)
            }, 500)
        }
    }
}
