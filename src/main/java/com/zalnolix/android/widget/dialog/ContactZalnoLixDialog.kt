/*
 * A dialog shows a customer-service QR code that it loads with Glide as soon as it is created, and
 * one button copies that image into the public DCIM folder and registers it with the media
 * scanner. Views are looked up in onCreate, so setters only take effect once the dialog has been
 * created or shown. The image load and the save both write to views from callbacks that can fire
 * after the dialog is gone, so both check the destroy flag first. The dialog also observes its
 * host's lifecycle, if there is one, and closes itself on ON_DESTROY; every dismiss removes that
 * observer again.
 */
package com.zalnolix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.MimeTypeMap

import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalnolix.android.BaseApplication
import com.zalnolix.android.base.R
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.manager.DeviceManager
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.util.FileUtils
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSLoadingView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.extensions.findLifecycleOwner

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own LifecycleObserver so that the ON_DESTROY handler below can close it when the
 * host lifecycle ends.
 */
class ContactZalnoLixDialog @JvmOverloads constructor(context: Context, themeResId: Int = 0) : AlertDialog(context, themeResId), LifecycleObserver {

    private var negativeBtn: HSTextView? = null
    private var positiveBtn: HSTextView? = null
    private var dialogTitle: HSTextView? = null
    private var qrCodeImageView: HSImageView? = null
    private var dismissBtn: HSImageView? = null
    private var hsLoadingView: HSLoadingView? = null

    /**
     * This fixed address is used both for the on-screen image and for the file that is saved, so
     * both always show the same QR code.
     */
    private val qrCodeUrl = "https://img.qrcode-cdn.example/qrcode_customer_service.jpg"

    /**
     * Set once the window detaches and never reset; the async callbacks return early when it is
     * true so they stop touching views.
     */
    private var destroy: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_contact_zalnolix)
        val window = window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        dialogTitle = findViewById(R.id.dialog_title)
        negativeBtn = findViewById(R.id.dialog_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        qrCodeImageView = findViewById(R.id.dialog_qrcode_image)
        hsLoadingView = findViewById(R.id.comment_loading_view)
        dismissBtn = findViewById(R.id.dialog_dismiss)

        setDialogAttributes()
        // This default listener saves the image; calling setNegativeButton later replaces it with
        // a plain dismiss-plus-callback listener.
        negativeBtn?.setOnClickListener {
            downLoadImageFile()
        }
        dismissBtn?.setOnClickListener {
            this@ContactZalnoLixDialog.dismiss()
        }
        // The QR code request starts before the observer is added, so a load can finish even if
        // the dialog has no lifecycle owner.
        downloadZalnoLixQrCode()
        addObserver()
    }

    private fun setDialogAttributes() {
        val layoutParams = window!!.attributes
        val displayMetrics = context.resources.displayMetrics
        // Width is a fraction of the screen width, e.g. 1080 px wide gives 918 px on a phone and
        // 648 px otherwise; the height keeps the layout's value.
        val width = if (DeviceManager.isPhone()) (displayMetrics.widthPixels * 0.85).toInt() else (displayMetrics.widthPixels * 0.6).toInt()
        layoutParams.width = width

        window?.attributes = layoutParams
        window?.setGravity(Gravity.CENTER)
    }

    /**
     * The listener runs after dismiss, so it sees an already closed dialog.
     */
    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        positiveBtn?.setOnClickListener {
            dismiss()
            okListener?.onClick(this@ContactZalnoLixDialog, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * An empty textColor keeps the current colour; otherwise the string is parsed by toColorInt,
     * which throws on a malformed value.
     */
    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null, textColor: String = "") {
        negativeBtn?.text = cancelText
        if (!TextUtils.isEmpty(textColor)) {
            negativeBtn?.setTextColor(textColor.toColorInt())
        }
        negativeBtn?.setOnClickListener {
            dismiss()
            cancelListener?.onClick(this@ContactZalnoLixDialog, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    private fun downloadZalnoLixQrCode() {
        hsLoadingView?.showCoverLoading()
        // The application context is used, so the request is not bound to this dialog's lifecycle
        // and may report back after it is gone.
        Glide.with(BaseApplication.getInstance())
                .asBitmap()
                .load(qrCodeUrl)
                .placeholder(R.drawable.placeholder_rectangle)
                .error(R.drawable.placeholder_rectangle)
                .override(500, 500)
                .into(object : CustomTarget<Bitmap>() {
                    // When Glide clears the target, the placeholder is shown again instead of the
                    // bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (destroy)
                            return
                        hsLoadingView?.showContent()
                        qrCodeImageView?.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (destroy)
                            return
                        hsLoadingView?.showContent()
                        qrCodeImageView?.setImageBitmap(resource)
                    }

                    // On failure the error drawable, the same placeholder resource, replaces the
                    // loading cover.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        if (destroy)
                            return
                        hsLoadingView?.showContent()
                        qrCodeImageView?.setImageDrawable(errorDrawable)
                    }

                })
    }

    override fun onDetachedFromWindow() {
        destroy = true
        super.onDetachedFromWindow()
    }

    // Copies the QR code into DCIM on the IO dispatcher, then reports and media-scans it on the main thread.
    private fun downLoadImageFile() {
        hsLoadingView?.showCoverLoading()
        // This variable is shared by both dispatcher blocks; null after the IO block means the
        // save failed.
        var saveFile: File? = null
        // GlobalScope is not cancelled when the dialog closes, which is why the main-thread block
        // checks destroy.
        GlobalScope.launch {

            withContext(Dispatchers.IO) {
                if (!TextUtils.isEmpty(qrCodeUrl)) {
                    try {

                        // The timestamp makes each name unique, e.g. qrcode_app_<millis> plus the
                        // suffix that FileUtils.getFileSuffix takes from the URL.
                        val fileName = "qrcode_app_${System.currentTimeMillis()}.${FileUtils.getFileSuffix(qrCodeUrl)}"
                        // get() blocks this IO thread until Glide has put the full-size image into
                        // a local file, usually its cache.
                        val tempFile = Glide.with(BaseApplication.getInstance()).download(qrCodeUrl)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()

                        val localDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                        val appDir = File(localDir)
                        appDir.mkdirs()
                        saveFile = File(localDir + File.separator + fileName)
                        // An older file with the same name is deleted first so the copy starts
                        // from scratch.
                        if (saveFile?.exists() == true) {
                            saveFile?.delete()
                        }
                        FileUtils.copy(tempFile, saveFile!!)
                    } catch (exception: Exception) {
                        saveFile = null
                    }

                }

            }
            withContext(Dispatchers.Main) {
                // After detach the result is dropped without a toast, and the loading cover is
                // left as it is.
                if (destroy)
                    return@withContext
                try {
                    hsLoadingView?.showContent()
                    saveFile?.let {
                        BaseApplication.getInstance().toastMessage("二维码已保存至相册")
                        // The extension is taken from the saved path; getMimeTypeFromExtension
                        // returns null for unknown extensions, and that null is passed to the
                        // scanner.
                        val extension = MimeTypeMap.getFileExtensionFromUrl(it.absolutePath)
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                        LoggerManager.verbose("ContactZalnoLixDialog", "absolutePath:${saveFile?.absolutePath},mimeTypes:$mimeType")
                        // Scanning adds the new file to the media store so gallery apps can list
                        // it; a null uri in the callback is reported as a tracked exception.
                        MediaScannerConnection.scanFile(
                                BaseApplication.getInstance(), arrayOf(saveFile!!.absolutePath), arrayOf(mimeType), object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                if (uri == null) {
                                    SHTrackingManager.trackCustomException("客服公众号二维码保存失败")
                                } else {
                                    LoggerManager.verbose("ContactZalnoLixDialog", "保存成功")
                                }
                            }
                        })
                    }
                            ?: kotlin.run {
                                BaseApplication.getInstance().toastMessage("二维码保存失败")
                            }
                    // The dialog closes after both success and failure.
                    dismiss()
                } catch (ex: Exception) {
                    LoggerManager.verbose("ContactZalnoLixDialog", ex.message ?: "")
                }
            }
        }
    }

    /**
     * Runs only if addObserver found a lifecycle owner.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    /**
     * Every close path, including the buttons, the dismiss icon and ON_DESTROY, runs through here,
     * so the observer is always removed on close.
     */
    override fun dismiss() {
        super.dismiss()
        removeObserver()
    }

    /**
     * Registers only when the context wraps a LifecycleOwner; otherwise nothing is observed
     * and the ON_DESTROY hook never fires.
     */
    private fun addObserver() {
        context.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun removeObserver() {
        context.findLifecycleOwner()?.lifecycle?.removeObserver(this)
    }

    /**
     * An empty title hides the view; passing null for titleColor keeps the current colour instead
     * of the default; the size is read as raw pixels.
     */
    fun setTitle(title: String, @ColorInt titleColor: Int? = "#333333".toColorInt(), titleTextSizePx: Float? = null) {
        if (title.isNotEmpty()) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = title
        } else {
            dialogTitle?.visibility = View.GONE
        }
        titleTextSizePx?.let { titleTextSize ->
            dialogTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize)
        }
        titleColor?.let { textColor ->
            dialogTitle?.setTextColor(textColor)
        }
    }
}
