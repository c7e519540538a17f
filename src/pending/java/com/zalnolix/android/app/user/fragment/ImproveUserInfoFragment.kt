/*
 * Collects an avatar and a nickname to finish registration, then submits them through
 * RegisterViewModel. When WeChat login data is passed in, its nickname fills the field and its
 * avatar URL is downloaded into the image cache, then uploaded with UploadFileManager; a picked
 * photo is uploaded directly. attachFile is the shared state: a pick or a download sets its path,
 * and an upload success stores the returned key only for a matching path. View-model status -1
 * marks the page finished so the host activity allows back, and status 0 closes the activity.
 */
package com.zalnolix.android.app.user.fragment

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.login.ImproveUserInfoPage
import com.zalnolix.android.app.viewmodel.RegisterViewModel
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.WeiXinLoginData
import com.zalnolix.android.dictionary.PhonePrefixDictionary
import com.zalnolix.android.download.DownLoadConfig
import com.zalnolix.android.download.DownLoadManager
import com.zalnolix.android.download.DownloadListener
import com.zalnolix.android.extensions.getExtraInt
import com.zalnolix.android.extensions.getExtraSerializable
import com.zalnolix.android.extensions.getExtraString
import com.zalnolix.android.extensions.intentExtra
import com.zalnolix.android.extensions.isFragmentDetached
import com.zalnolix.android.extensions.showToast
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.tellalor.android.router.annotation.Router
import java.io.File

@Router
class ImproveUserInfoFragment : BaseFragment(), DownloadListener, UploadFileCallback {

    private val improveUserInfoPage by lazy { getViewModel(ImproveUserInfoPage::class.java) }
    private val registerModel by lazy { getViewModel(RegisterViewModel::class.java) }
    /**
     * Null when the intent carries no WeChat data; setupView then skips the prefill and download,
     * and register sends null WeChat fields.
     */
    private val weiXinLoginData by intentExtra<WeiXinLoginData>("WeiXinLoginData")
    /**
     * Stays null until WeChat data arrives or a photo is picked, and register refuses to submit
     * while it is null. An empty fileImageKey means no upload has succeeded for the current photo.
     */
    private var attachFile: AttachFileBean? = null

    @BindView(R.id.nick_name)
    lateinit var nickNameET: AppCompatEditText

    @BindView(R.id.user_photo)
    lateinit var userPhoto: HSImageView

    /**
     * Starts false and becomes true only when viewModelCallBack receives -1.
     */
    private var pageFinished = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_improve_userinfo
    }

    override fun setupView() {
        super.setupView()
        // Registered before downloadHeadPhoto runs below, so callbacks from that download reach
        // this fragment.
        with(DownLoadManager) { addListener(this@ImproveUserInfoFragment) }
        with(improveUserInfoPage) {
            // The non-null assertion throws if setupView runs before the fragment's view exists.
            bindView(this@ImproveUserInfoFragment.view!!)
            show()
        }

        weiXinLoginData?.let { weiXinLoginData ->
            nickNameET.setText(weiXinLoginData.nickname ?: "")
            val headimgurl = weiXinLoginData.headimgurl ?: ""
            //使用默认的头像
            attachFile = AttachFileBean("", "FidaU_7Di1nPUYYpfr0qXRP9_cuO", headimgurl)
            userPhoto.loadImage(headimgurl, R.drawable.register_user_default_photo)
            // The loading cover is cleared by showContent in the download failure or finish
            // callbacks and in the upload callbacks.
            showCoverLoading()
            downloadHeadPhoto(headimgurl)
        }

        UploadFileManager.addListener(this)

        with(getPhotoManager()) {
            setOnGetPhotoListener(object : OnGetPhotoListener {
                override fun onGotPhotoSuccess(selectFilePaths: ArrayList<String>) {
                    if (selectFilePaths.isNotEmpty()) {
                        // Only the first path is used; choosePhoto asks for a single photo.
                        val selectPhotos = selectFilePaths[0]
                        attachFile = AttachFileBean(selectPhotos)
                        // Clears any key left from an earlier photo, so a stale key is never
                        // submitted for this one; register falls back to the fixed key until this
                        // upload succeeds.
                        attachFile?.fileImageKey = ""
                        userPhoto.loadLocalImage(selectPhotos)
                        showCoverLoading()
                        UploadFileManager.startUpload(selectPhotos)
                    }
                }
            })
        }
    }

    private fun downloadHeadPhoto(url: String) {
        // The cache file name comes from the URL, so the same URL always maps to the same file
        // under the image cache directory.
        val cacheFilePath: String = FileUtils.getFileNameFromUrl(url)
        val filePath = SDCardManager.getImageCachePath() + File.separator + cacheFilePath

        // A config already known to DownLoadManager for this URL is reused; a new one is built
        // only when none exists.
        val downLoadConfig = DownLoadManager.getDownLoadConfig(url)
            ?: DownLoadConfig(url, filePath)

        DownLoadManager.downLoad(downLoadConfig)
    }

    override fun onDownloadStart(url: String, cacheFilePath: String) {
        LoggerManager.credit("register", " weixin head photo download start")
    }

    override fun onDownloadProgress(
        url: String,
        cacheFilePath: String,
        downloadedBytes: Long,
        totalBytes: Long,
        speed: Long,
    ) {
    }

    /**
     * attachFile keeps the fixed key, so registration can still go ahead after a failed download.
     */
    override fun onDownloadFailure(url: String, cacheFilePath: String, strMsg: String) {
        showContent()
        LoggerManager.credit("register", " weixin head photo download failure:$strMsg")
        SHTracking("register_download_wechat_photo_failure").send()
    }

    override fun onDownloadFinished(url: String, cacheFilePath: String) {
        showContent()
        // A missing file is logged and tracked as a failure instead of being uploaded.
        if (File(cacheFilePath).exists()) {
            // The cache path is recorded so that onUploadFileSuccess's path comparison matches
            // this upload.
            attachFile?.filePath = cacheFilePath
            UploadFileManager.startUpload(cacheFilePath)
        } else {
            LoggerManager.credit("register", " weixin head photo download failure")
            SHTracking("register_download_wechat_photo_failure").send()
        }
    }

    /**
     * Records the cache path and starts an upload in the same way as onDownloadFinished does when
     * the file exists.
     */
    override fun onDownloadSuccess(url: String, cacheFilePath: String) {
        LoggerManager.credit("register", " weixin head photo download success")
        attachFile?.filePath = cacheFilePath
        UploadFileManager.startUpload(cacheFilePath)
    }

    override fun isPageFinished(): Boolean = pageFinished

    @OnClick(R.id.back)
    fun navigationClick() {
        activity?.finish()
    }

    override fun viewModelCallBack(resultStatus: Int, eventMessage: String) {
        super.viewModelCallBack(resultStatus, eventMessage)
        // Returns before touching the activity or state once the fragment is detached.
        if (isFragmentDetached()) {
            return
        }
        // Status values other than -1 and 0 are ignored.
        when (resultStatus) {
            -1 -> {
                pageFinished = true
            }
            0 -> {
                activity?.finish()
            }
        }
    }

    @OnClick(R.id.register)
    fun register() {
        // The do/while(false) block works as a breakable block: each failed check sets a message
        // and breaks out to the toast, and a completed submit returns first.
        var toastMessage: String? = null
        do {
            if (attachFile == null) {
                toastMessage = "请设置您的头像"
                break
            }

            val nickName = nickNameET.text.toString().trim()
            if (TextUtils.isEmpty(nickName)) {
                toastMessage = "请设置您的昵称"
                break
            }

            // Example: after a pick whose upload is pending or failed, the key is "", so the fixed
            // key below is submitted.
            val headPhotoKey = attachFile?.fileImageKey ?: ""
            var fileImageKey = headPhotoKey
            if (TextUtils.isEmpty(headPhotoKey)) {
                //使用默认的头像
                fileImageKey = "FidaU_7Di1nPUYYpfr0qXRP9_cuO"
            }

            var mobilePrefix: String?
            var mobile: String?
            var password: String?
            var wxUnionid: String?
            var wxValidator: String?
            var wxOpenid: String?
            var validatorCode: String?
            val registerType = getExtraInt("registerType")
            // Type 2 registers with the "mobile_prefix", "mobile" and "single_login_validator"
            // extras. Any other value uses the phone prefix dictionary, phone, validate code,
            // password and WeChat ids.
            if (registerType == 2) {

                mobilePrefix = getExtraString("mobile_prefix")
                mobile = getExtraString("mobile")
                val singleLoginValidator = getExtraString("single_login_validator")

                registerModel.register(
                    mobilePrefix,
                    mobile,
                    avatar = fileImageKey,
                    nickname = nickName,
                    single_login_validator = singleLoginValidator)
            } else {
                val dictionary = getExtraSerializable("phonePrefixDictionary")
                // An absent extra, or one of another type, gives an empty prefix.
                if (dictionary is PhonePrefixDictionary) {
                    mobilePrefix = dictionary.phonePrefixCode()
                } else {
                    mobilePrefix = ""
                }

                mobile = getExtraString("mobilePhone")
                validatorCode = getExtraString("validateCode")
                password = getExtraString("password")
                // All three WeChat values are null when no WeChat data was passed in.
                wxUnionid = weiXinLoginData?.unionid
                wxValidator = weiXinLoginData?.unionid_validator
                wxOpenid = weiXinLoginData?.openid

                registerModel.register(
                    mobilePrefix,
                    mobile,
                    validatorCode,
                    password,
                    fileImageKey,
                    nickName,
                    wxUnionid,
                    wxValidator,
                    wxOpenid)
            }
            // Returning here skips the toast, which shows only after a failed check.
            return
        } while (false)

        showToast(toastMessage)
    }


    @OnClick(R.id.choose_photo)
    fun choosePhoto() {

        // One photo with the camera enabled; onGotPhotoSuccess reads only index 0.
        val pickPhotoNum = 1
        val enableTake = true
        val takePhotoPaths = ArrayList<String>()
        if (attachFile?.filePath.isNullOrEmpty()) {
            showChoosePicturePop(pickPhotoNum,
                enableTake,
                takePhotoPaths,
                false)
        } else {
            showChoosePicturePop(pickPhotoNum,
                enableTake,
                takePhotoPaths,
                false)
        }
    }

    override fun onUploadFileSuccess(filePath: String, fileImageKey: String) {
        LoggerManager.credit("register", " upload file success fileImageKey:$fileImageKey")
        showContent()

        attachFile?.apply {
            // Ignores results for a photo that is no longer selected. Example: pick A, then pick B
            // before A's upload ends; A's success carries A's path, does not match B, and is
            // dropped.
            if (TextUtils.equals(this.filePath, filePath)) {
                this.fileImageKey = fileImageKey
            }
        }
    }

    /**
     * The stored key is left unchanged: it stays empty after a pick and fixed after a WeChat
     * download, so register submits the fixed key.
     */
    override fun onUploadFileFailure(errorCode: Int, fileImageKey: String) {
        SHTracking("register_upload_photo_failure").send()
        LoggerManager.credit("register", " upload file failure")
        showContent()
        showToast("头像上传失败")
    }

    override fun onUploadFileProgress(filePath: String, progress: Double) {
        super.onUploadFileProgress(filePath, progress)
    }

    /**
     * Both listeners are removed before the base teardown, so no download or upload callback
     * reaches a destroyed view.
     */
    override fun onDestroyView() {
        DownLoadManager.removeListener(this)
        UploadFileManager.removeListener(this)
        super.onDestroyView()
    }
}
