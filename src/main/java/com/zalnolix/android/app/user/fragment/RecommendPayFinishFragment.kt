/*
 * Shows the screen that follows a completed promotion payment. An extra picks which of two layouts
 * is visible, and a page-impression event records the promotion type and method. It also displays
 * a QR code image and lets the user save that image to the public DCIM folder. initComponent wires
 * everything; the save button runs downLoadImageFile, which fetches and copies the file on the IO
 * dispatcher and then, on the main dispatcher, shows a toast and asks the media scanner to index
 * the file. The on-screen bitmap and the saved file come from the same qrCodeUrl through two
 * separate Glide requests.
 */
package com.zalnolix.android.app.user.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.listener.setOnCustomClickListener
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendPayFinishFragment : BaseFragment() {
    private val recommendType by extraDelegate("recommendType", 0)
    private val recommendMothod by extraDelegate("recommendMothod", 0)
    /**
     * Falls back to a fixed image address when the "qr_code" extra is absent, so both the display
     * and the save path always have a URL unless an empty one is passed in.
     */
    private val qrCodeUrl by extraDelegate("qr_code", "https://img.store.example/qrcode_customer_service.jpg")

    @BindView(R.id.img_qrcode)
    lateinit var qrCodeImageView: HSImageView

    override fun getLayoutId() = R.layout.fragment_recommend_pay_finish

    override fun initComponent() {
        super.initComponent()
        // Only recommendType 0 shows layout_finish and hides layout_contact; any other value
        // reverses the two.
        if (recommendType != null && recommendType == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.layout_finish).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.layout_contact).visibility = View.GONE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layout_finish).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.layout_contact).visibility = View.VISIBLE
        }
        var rec = "活动推广"
        if (recommendType != null && recommendType == 0) {
            rec = "日常推广"
        }
        var recommend = "固定推广"
        if (recommendMothod != null && recommendMothod == 0) {
            recommend = "智能推广"
        }
        SHTracking("app_payment_success_page_imp").add("push_method", "$rec-$recommend")
            .send()

        downloadZalnoLixQrCode()
        requireView().findViewById<HSTextView>(R.id.tv_finish).setOnCustomClickListener {
            activity?.finish()
        }
        requireView().findViewById<HSTextView>(R.id.tv_save_qrcode).setOnCustomClickListener {
            downLoadImageFile()
        }

    }

    private fun downLoadImageFile() {
        // Every call here takes BaseApplication.instance as its context, not the fragment, so the
        // work does not need the fragment to stay attached while it runs.
        GlobalScope.launch {
            var targetFile: File? = null
            withContext(Dispatchers.IO) {
                if (!TextUtils.isEmpty(qrCodeUrl)) {
                    try {
                        // The name is the current time in milliseconds plus whatever
                        // FileUtils.getFileSuffix returns. If it returns jpg, a save at
                        // 1700000000000 produces store_app_1700000000000.jpg, so repeated saves do
                        // not overwrite each other.
                        val fileName = "store_app_${System.currentTimeMillis()}.${
                            FileUtils.getFileSuffix(
                                qrCodeUrl
                            )
                        }"
                        // submit(...).get() blocks until Glide has the original-size source file
                        // and throws if it fails; this is done only because the block runs on
                        // Dispatchers.IO.
                        val temp = Glide.with(BaseApplication.instance)
                            .download(qrCodeUrl)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                        //存储外部
                        val path =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath;
                        val dir = File(path)
                        // The result of mkdirs is ignored; if DCIM already exists, this does
                        // nothing.
                        dir.mkdirs()
                        targetFile = File(path + File.separator + fileName)
                        // Removes any file already at this path so the copy starts from an empty
                        // target.
                        if (targetFile != null && targetFile!!.exists()) {
                            targetFile?.delete()
                        }
                        targetFile?.let { FileUtils.copy(temp, it) }
                    } catch (e: Exception) {
                        // Any exception resets targetFile to null, so the main-thread step shows
                        // the failure toast even if a partial file was written. An empty qrCodeUrl
                        // also leaves it null.
                        targetFile = null
                        LoggerManager.verbose("ContactZalnoLixDialog", e.message ?: "")
                    }
                }
            }
            // Toasts must run on the main thread, which is why the result is handed over here.
            withContext(Dispatchers.Main) {
                try {
                    val s = targetFile
                    if (s == null) {
                        toastMessage(BaseApplication.instance, "二维码保存失败")
                    } else {
                        toastMessage(BaseApplication.instance, "二维码已保存至相册")
                        val extension =
                            MimeTypeMap.getFileExtensionFromUrl(targetFile!!.absolutePath)
                        // The MIME type can be null when the extension is unknown; it is passed to
                        // the scanner as is.
                        val mimeTypes: String? =
                            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        LoggerManager.verbose(
                            "ContactZalnoLixDialog",
                            "absolutePath:${targetFile?.absolutePath},mimeTypes:$mimeTypes"
                        )
                        // Scanning makes gallery apps see the new file. A null uri in the callback
                        // means indexing failed and is tracked as a custom exception.
                        MediaScannerConnection.scanFile(
                            BaseApplication.instance,
                            arrayOf(targetFile!!.absolutePath),
                            arrayOf(mimeTypes)
                        ) { path, uri ->
                            if (uri == null) {
                                SHTrackingManager.trackCustomException("客服公众号二维码保存失败")
                            } else {
                                LoggerManager.verbose("ContactZalnoLixDialog", "保存成功")
                            }
                        }
                    }
                } catch (e: Exception) {
                    LoggerManager.verbose("ContactZalnoLixDialog", e.message ?: "")
                }
            }
        }
    }

    private fun downloadZalnoLixQrCode() {
        // override(500, 500) decodes a smaller bitmap for display than the full-size file that the
        // save path copies.
        Glide.with(BaseApplication.instance)
            .asBitmap()
            .load(qrCodeUrl)
            .placeholder(R.drawable.placeholder_rectangle)
            .error(R.drawable.placeholder_rectangle)
            .override(500, 500)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    qrCodeImageView.setImageBitmap(resource)
                }

                // Glide calls this when it frees the bitmap, and swapping in the placeholder keeps
                // the view from holding a released bitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                    qrCodeImageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    qrCodeImageView.setImageDrawable(errorDrawable)
                }
            })
    }

}
