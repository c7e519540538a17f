/*
 * Collects the pieces of a share card (a content bitmap, a QR code with its web link, and a user
 * avatar) and reports them to a host listener once they have all arrived. initComponent runs
 * bindShareData, loadWeChatQrCode and loadShareUserPhoto in that order. Subclasses override those
 * hooks and the id and URL getters to start their own loads. Each successful load lowers the
 * shared shareResourceTaskCount through checkResourceReady, while any failure goes straight to the
 * listener's resourceFailure and leaves the count unchanged. The listener is fetched in onAttach
 * and set to null in onDestroyView, so results that arrive after that reach no one.
 */
package com.zalnolix.android.app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleRegistry
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.ShareResourceTakListener
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.presenter.ShareQrCodePresenter
import com.zalnolix.android.presenter.ShareQrCodeResponseCallback
import com.zalnolix.android.widget.HSImageView

open class BaseShareFragment : BaseFragment(), ShareQrCodeResponseCallback {
    val TAG = "BaseShareFragment"
    var shareResourceTakListener: ShareResourceTakListener? = null

    /**
     * Created on first use with this fragment as its callback, so its results come back through
     * onShareQrCodeSuccess or onShareQrCodeFailure. The cast requires the fragment's lifecycle to
     * be a LifecycleRegistry.
     */
    val shareQrCodePresenter: ShareQrCodePresenter by lazy {
        ShareQrCodePresenter(lifecycle as LifecycleRegistry, this)
    }

    /**
     * Subclasses supply the real view ids and URL. With the empty URL default, loadShareUserPhoto
     * returns before starting any load.
     */
    open fun getShareUserPhotoId(): Int = -1
    open fun getShareWeChatQrPhotoId(): Int = -1
    open fun getShareUserCardViewId(): Int = -1
    open fun getShareUserPhotoUrl(): String = ""

    /**
     * Resolved lazily through requireView, so the first read must happen while the fragment has a
     * view.
     */
    private val shareUserPhotoImageView: HSImageView? by lazy {
        requireView().findViewById<HSImageView>(getShareUserPhotoId())
    }
    private val shareWeChatQrPhotoImageView: HSImageView? by lazy {
        requireView().findViewById<HSImageView>(getShareWeChatQrPhotoId())
    }
    protected val shareStoryView: ViewGroup by lazy {
        requireView().findViewById<ViewGroup>(getShareUserCardViewId())
    }

    /**
     * shareBitmap is the image handed to resourceReady, while qrCodeBitmap only fills the QR image
     * view.
     */
    var shareBitmap: Bitmap? = null
    var qrCodeBitmap: Bitmap? = null
    /**
     * Number of successful loads still awaited before the result is reported. A subclass that
     * waits on a different number of loads sets it before initComponent runs.
     */
    var shareResourceTaskCount: Int = 2
    var shareWebLink: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        shareResourceTakListener = getFragmentCallback(ShareResourceTakListener::class.java)
    }


    override fun initComponent() {
        super.initComponent()
        bindShareData()
        loadWeChatQrCode()
        loadShareUserPhoto()
    }

    open fun bindShareData() {

    }

    open fun loadWeChatQrCode() {

    }

    open fun loadShareUserPhoto() {
        shareUserPhotoImageView?.let {
            loadShareUserPhoto(getShareUserPhotoUrl(), it)
        }
    }

    /**
     * A marker URL counts as a finished task without loading, and a null view starts nothing.
     * Otherwise Glide loads a circle-cropped avatar: success counts one task, and failure reports
     * failure at once.
     */
    fun loadShareUserPhoto(imageUrl: String, imageView: HSImageView?) {
        if (TextUtils.isEmpty(imageUrl)) return
        // Marker meaning the avatar is skipped but still counts as a finished task
        if (imageUrl == "ignore_user_avatar") {
            LoggerManager.verbose(TAG, "忽略分享用户图片加载...")
            checkResourceReady()
            return
        }
        imageView?.let {
            LoggerManager.verbose(TAG, "loadShareUserPhoto:${imageUrl}")
            Glide
                .with(requireContext())
                .asDrawable()
                .load(imageUrl)
                .error(R.drawable.placeholder_round)
                .priority(Priority.HIGH)
                .circleCrop()
                .placeholder(R.drawable.placeholder_round)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(object : CustomViewTarget<ImageView, Drawable>(it) {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        LoggerManager.verbose(TAG, "分享用户图片加载失败:onLoadFailed")
                        resourceFailure()
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        it.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        LoggerManager.verbose(TAG, "分享用户图片加载成功")
                        it.setImageDrawable(resource)
                        checkResourceReady()
                    }

                })
        }
    }

    override fun onDestroyView() {
        shareResourceTakListener = null
        shareWeChatQrPhotoImageView?.setImageDrawable(null)
        shareUserPhotoImageView?.setImageDrawable(null)
        shareWeChatQrPhotoImageView?.let {
            it.setImageDrawable(null)
        }
        shareUserPhotoImageView?.let {
            it.setImageDrawable(null)
        }
        super.onDestroyView()
    }

    /**
     * Worked example with a count of 3: QR success leaves 2, the content photo leaves 1, and the
     * avatar leaves 0, and only then is the result checked. Reaching zero is not enough by itself,
     * because a missing content bitmap or an empty web link still reports failure.
     */
    open fun checkResourceReady() {
        shareResourceTaskCount -= 1
        LoggerManager.verbose(TAG, "checkResourceReady:${shareResourceTaskCount}")
        if (shareResourceTaskCount <= 0) {
            if (shareBitmap == null || TextUtils.isEmpty(shareWebLink)) {
                shareResourceTakListener?.resourceFailure()
            } else {
                LoggerManager.verbose(TAG, "checkResourceReady")
                shareResourceTakListener?.resourceReady(shareWebLink, shareBitmap!!, shareStoryView)
            }
        }

    }

    fun resourceFailure() {
        shareResourceTakListener?.resourceFailure()
    }

    /**
     * Loads at the source size rather than the view size, because this bitmap is what gets shared.
     * The request is tied to this fragment, and each callback returns early when destroy() is
     * true.
     */
    fun loadShareContentPhoto(imageUrl: String, imageView: HSImageView) {
        LoggerManager.verbose(TAG, "loadShareContentPhoto:${imageUrl}")
        Glide
            .with(this)
            .asBitmap()
            .load(imageUrl)
            .error(R.drawable.placeholder_rectangle)
            .priority(Priority.IMMEDIATE)
            .override(Target.SIZE_ORIGINAL)
            .placeholder(R.drawable.placeholder_rectangle)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    if (destroy()) return
                    LoggerManager.verbose(TAG, "分享内容图片加载失败:onLoadFailed")
                    resourceFailure()
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    if (destroy()) return
                    imageView.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    if (destroy()) return
                    LoggerManager.verbose(TAG, "分享内容图片加载成功")
                    shareBitmap = resource
                    imageView.setImageBitmap(resource)
                    checkResourceReady()
                }


            })
    }

    /**
     * The link is stored before counting, because checkResourceReady may report right away and
     * reads shareWebLink.
     */
    override fun onShareQrCodeSuccess(weblink: String, bitmap: Bitmap) {
        LoggerManager.verbose(TAG, "小程序二维码加载成功")
        shareWebLink = weblink
        qrCodeBitmap = bitmap
        shareWeChatQrPhotoImageView?.setImageBitmap(qrCodeBitmap)
        checkResourceReady()
    }

    /**
     * Shows the presenter's message and fails the whole share without changing the count.
     */
    override fun onShareQrCodeFailure(message: String) {
        LoggerManager.verbose(TAG, "小程序二维码加载失败")
        toastMessage(message)
        resourceFailure()
    }


}
