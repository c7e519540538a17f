/*
 * Builds a share card for a user profile: it shows the user passed in the arguments, or else the
 * signed-in account, and then refreshes that user from the server. Readiness is tracked with a
 * countdown. onAttach sets three pending tasks, and each call to checkResourceReady uses up one.
 * Only the call that brings the count to zero reports to the listener. It reports failure when
 * shareWebLink is empty and success otherwise.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentShareUserMineBinding
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.widget.HSImageView

import retrofit2.Response

class ShareUserMineFragment : BaseShareFragment() {

    var fragmentShareUserBinding: FragmentShareUserMineBinding? = null
    private val userExtra by extraDelegate<UserBean>("com.zalnolix.android.app.IntentExtra.USER")

    private val shareBackgroudImageView: HSImageView by lazy {
        requireView().findViewById<HSImageView>(R.id.share_user_background)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must equal the number of checkResourceReady calls expected before reporting, or the
        // listener fires too early or never.
        shareResourceTaskCount = 3
    }

    override fun bindShareData() {
        super.bindShareData()
        // 分享背景图铺满父布局
        val shareBackgroudParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Stretches the blurred background across the whole parent frame.
        shareBackgroudImageView.layoutParams  = shareBackgroudParams

        fragmentShareUserBinding = DataBindingUtil.bind(requireView())
        // Binds the local user right away, so the card is not blank while the server lookup is in
        // progress.
        val userPersonalInfo = userExtra ?: UserAccountManager.getUserInfo()
        fragmentShareUserBinding?.user = userPersonalInfo
        fragmentShareUserBinding?.executePendingBindings()
        getUserInfo()
    }

    fun getUserInfo(){
        // Uses the same fallback as bindShareData, so the lookup always fetches the user already
        // on display.
        toSubscribe(WebService.accountService.queryUserById((userExtra ?: UserAccountManager.getUserInfo()).id.toString()), userDetailObserver)
    }

    override fun getShareUserPhotoUrl(): String {
        // With no argument user, the signed-in avatar is used; an argument user with a null avatar
        // gives "".
        return if (userExtra == null) {
            UserAccountManager.getUserInfo().avatar_image
        } else {
            userExtra?.avatar_image ?: ""
        }
    }

    override fun getLayoutId() = R.layout.fragment_share_user_mine

    override fun getShareUserCardViewId() = R.id.share_user_scroll_view

    override fun getShareUserPhotoId() = R.id.share_user_photo

    override fun getShareWeChatQrPhotoId() = R.id.share_user_publish_product_qr_code_bitmap

    /**
     * 加载用户二维码以及模糊背景
     */
    override fun loadWeChatQrCode() {
        super.loadWeChatQrCode()
        // Runs only when a user was passed in, so the signed-in fallback loads no QR code or
        // blurred background here.
        userExtra?.let {
            shareQrCodePresenter.loadUserZalnoLixQrCode(it)
            shareBackgroudImageView.loadBlurTransformationImage(
                    it.avatar_image ?: "",
                    R.drawable.black,
                    R.drawable.placeholder_rectangle)
        }
    }

    /**
     * 检测准备资源
     */
    override fun checkResourceReady() {
        // For example, starting from 3, the first two calls leave 2 and 1 and return; the third
        // reaches 0 and reports. Any later call goes below zero and reports again.
        shareResourceTaskCount--
        if (shareResourceTaskCount > 0) {
            return
        }

        if (TextUtils.isEmpty(shareWebLink)) {
            shareResourceTakListener?.resourceFailure()
        } else {
            LoggerManager.verbose(TAG, "checkResourceReady")
            // Throws if the QR bitmap is still null at this point.
            shareResourceTakListener?.resourceReady(shareWebLink, qrCodeBitmap!!, shareStoryView)
        }
    }

    private val userDetailObserver: BaseObserver<Response<UserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                showContent()
                val statusCode = response.code()
                // A 2xx reply with a null body keeps the earlier binding but still counts down one
                // task.
                if (statusCode in 200..299) {
                    response.body()?.let { userDetail ->
                        view?.let { rootView ->
                            fragmentShareUserBinding = DataBindingUtil.bind(rootView)
                            fragmentShareUserBinding?.user = userDetail
                            fragmentShareUserBinding?.executePendingBindings()
                        }
                    }
                    checkResourceReady()
                } else if (statusCode == 404){
                    checkResourceReady()
                } else {
                    // Other statuses go through onFailure, so every outcome uses up exactly one
                    // task.
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                checkResourceReady()
            }

            override fun onConnectError(message: String) {
                checkResourceReady()
            }
        })
    }
}
