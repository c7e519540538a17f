/*
 * Loads the stored nickname and avatar, then handles two separate saves that share one
 * UserEditInfoPresenter and one onEditUserInfoSuccess. A photo from mediaTools is uploaded through
 * UploadFileManager under uploadPageId. Its success runs the image audit and then editUserPhoto.
 * Confirm trims and checks the nickname, sets savingNickName and calls editNickName.
 * onEditUserInfoSuccess branches on that flag: when it is set the page advances, and when it is
 * clear the avatar is reloaded. Registration with UploadFileManager in initComponent is paired
 * with unregister in onDestroyView.
 */
package com.zalnolix.android.app.login.fragment

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.manager.UploadFileStrictCallback
import com.zalnolix.android.media.RichMediaTools
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * Profile step 1: avatar and nickname. A picked photo is uploaded, checked by the image audit and
 * saved at once; the nickname (2 to 24 characters) is checked by the text audit and saved on
 * confirm, which moves on to the next step.
 */
class UserEditUserNameProfileFragment : BaseFragment(), UploadFileStrictCallback, OnEditUserInfoCallback {

    @BindView(R.id.user_photo)
    lateinit var userPhoto: HSImageView

    @BindView(R.id.ok_btn)
    lateinit var okBtn: LinearLayout

    @BindView(R.id.nick_name)
    lateinit var nickNameET: AppCompatEditText

    /**
     * Tags this page's uploads. It is compared in both upload callbacks.
     */
    private val uploadPageId = "UserEditUserNameProfileFragment"
    /**
     * Path of the last picked photo. A success for any other path is ignored, so an earlier upload
     * that finishes late starts no audit.
     */
    private var uploadFilePath: String? = null
    /** true while the confirmed nickname is being saved, so its success moves on. */
    private var savingNickName = false

    private val userEditInfoPresenter: UserEditInfoPresenter by lazy {
        UserEditInfoPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_user_profile_name

    override fun initComponent() {
        super.initComponent()
        UploadFileManager.register(this)
        val user = UserAccountManager.getUserInfo()
        nickNameET.setText(user.nickname)
        if (!TextUtils.isEmpty(user.avatar_image)) {
            userPhoto.loadImage(user.avatar_image)
        }
        mediaTools.setOnGetPhotoListener(object : RichMediaTools.OnGetPhotoListener {
            override fun onGetPhoto(photoPaths: ArrayList<String>) {
                val selectFilePaths = photoPaths
                // Only the first returned path is uploaded.
                if (selectFilePaths.isNullOrEmpty()) return
                showCoverLoading()
                uploadFilePath = selectFilePaths[0]
                UploadFileManager.uploadFile(selectFilePaths[0], uploadPageId)
            }

            override fun cancelGetPhoto() {
            }
        })
    }

    @OnClick(R.id.user_photo_layout)
    fun choosePhoto() {
        getPhoto(1, true, arrayListOf())
    }

    @OnClick(R.id.ok_btn)
    fun editUserProfile() {
        // Example: "  ab " trims to "ab", length 2, and passes. "a" and any 25-character name
        // fail. Length counts UTF-16 chars.
        val nickname = nickNameET.text.toString().trim()
        if (nickname.length < 2 || nickname.length > 24) {
            toastMessage("请设置2-24个字符的昵称")
            return
        }
        // An unchanged nickname needs no request.
        if (TextUtils.equals(nickname, UserAccountManager.getUserInfo().nickname)) {
            // The nickname is not saved and savingNickName is not set.
            getParentFragmentCallback(ChangeImproveUserInfoPageCallback::class.java)?.nextPage()
            return
        }
        savingNickName = true
        showCoverLoading()
        // The lambda given to editNickName logs out and opens the login screen.
        userEditInfoPresenter.editNickName(nickname) {
            UserAccountManager.logout()
            WhaleRouter.build("/activity/login/main").navigate()
        }
    }

    override fun uploadFileSuccess(uploadPageId: String, filePath: String, fileImageKey: String) {
        // Results of other pages' uploads arrive here too.
        if (!TextUtils.equals(uploadPageId, this.uploadPageId) || !TextUtils.equals(filePath, uploadFilePath)) {
            return
        }
        // Three outcomes. Passing the audit calls editUserPhoto, and the cover stays until its
        // callback. A rejection clears the cover and toasts the message. The third outcome clears
        // it, logs out and opens login.
        userEditInfoPresenter.imagesAudit(fileImageKey, {
            userEditInfoPresenter.editUserPhoto(fileImageKey)
        }, {
            showContent()
            toastMessage(it)
        }, {
            showContent()
            UserAccountManager.logout()
            WhaleRouter.build("/activity/login/main").navigate()
        })
    }

    override fun uploadFileFailure(uploadPageId: String, errorCode: Int, filePath: String) {
        // Failures are matched by page id only, not by path.
        if (TextUtils.equals(uploadPageId, this.uploadPageId)) {
            showContent()
            toastMessage("头像上传失败")
        }
    }

    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        if (destroy()) return
        showContent()
        if (savingNickName) {
            // The flag is cleared before advancing, so a later photo save reloads the avatar
            // instead.
            savingNickName = false
            getParentFragmentCallback(ChangeImproveUserInfoPageCallback::class.java)?.nextPage()
        } else if (userBean != null && !TextUtils.isEmpty(userBean.avatar_image)) {
            userPhoto.loadImage(userBean.avatar_image)
        }
    }

    override fun onEditUserInfoFailure(errorMessage: String?) {
        // Clearing the flag keeps a later photo success from being taken as a nickname save.
        savingNickName = false
        showContent()
    }

    override fun onDestroyView() {
        UploadFileManager.unregister(this)
        super.onDestroyView()
    }
}
