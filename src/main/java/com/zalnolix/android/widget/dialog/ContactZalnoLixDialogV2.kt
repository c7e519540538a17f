/*
 * Shows a centered dialog that loads a customer-service QR code from qrCodeUrl and lets the user
 * save that image to the public DCIM folder. onCreate binds the views, sizes the window and starts
 * the Glide load, and it wires the negative button to the save flow. The destroy flag is set when
 * the window detaches and cleared when it attaches. The Glide callbacks and the save coroutine's
 * UI step check it before touching views. While the dialog is attached it observes the context's
 * LifecycleOwner, if one is found, so ON_DESTROY dismisses it; dismiss unregisters it again.
 */
package com.zalnolix.android.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.MimeTypeMap
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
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
 * 联系客服二维码弹窗
 */
class ContactZalnoLixDialogV2 @JvmOverloads constructor(context: Context, theme: Int = 0, var qrCodeUrl: String = "https://img.cdn.example/qrcode_customer_service.jpg") : AlertDialog(context, theme), LifecycleObserver {

    /**
     * These fields are bound in onCreate and stay null until the dialog is first shown, so the
     * public setters have no effect if called before show().
     */
    private var dialogTitle: HSTextView? = null
    private var negativeBtn: HSTextView? = null
    private var positiveBtn: HSTextView? = null
    private var qrCodeImageView: HSImageView? = null
    private var dismissBtn: HSImageView? = null
    private var hsLoadingView: HSLoadingView? = null
    /**
     * Read by the Glide callbacks and the coroutine's Main block; reset to false on each attach so
     * a dialog shown again updates its views.
     */
    private var destroy = false // 对话框脱离窗口后不再更新视图

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_contact_zalnolix_v2)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false) // 点击外部不可消失
        dialogTitle = findViewById(R.id.dialog_title)
        negativeBtn = findViewById(R.id.tv_cancel)
        positiveBtn = findViewById(R.id.dialog_ok)
        qrCodeImageView = findViewById(R.id.dialog_qrcode_image)
        hsLoadingView = findViewById(R.id.comment_loading_view)
        dismissBtn = findViewById(R.id.dialog_dismiss)
        setDialogAttributes()
        // By default the negative button saves the QR code; setNegativeButton replaces this with a
        // dismiss-then-callback listener.
        this.negativeBtn?.setOnClickListener {
            downLoadImageFile()
        }
        this.dismissBtn?.setOnClickListener { this.dismiss() }
        // The load starts only after the views are bound, so the loading view and image view exist
        // when the callbacks run.
        downloadZalnoLixQrCode()
    }

    private fun setDialogAttributes() {
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // Phones take 85% of the screen width and other devices 60%: a 1080 px phone gives 918 px,
        // and a 1600 px tablet gives 960 px.
        if (DeviceManager.isPhone()) {
            lp.width = (displayMetrics.widthPixels * 0.85).toInt()
        } else {
            lp.width = (displayMetrics.widthPixels * 0.6).toInt()
        }
        dialogWindow.attributes = lp
        dialogWindow.setGravity(Gravity.CENTER)
    }

    /**
     * 设置提交按钮点击事件
     */
    fun setPositiveButton(okText: String, okListener: DialogInterface.OnClickListener? = null) {
        positiveBtn?.text = okText
        // Dismisses first, then passes this dialog and BUTTON_POSITIVE to the listener, if there
        // is one.
        positiveBtn?.setOnClickListener {
            dismiss()
            okListener?.onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
    }

    /**
     * 设置取消按钮点击事件
     */
    fun setNegativeButton(cancelText: String, cancelListener: DialogInterface.OnClickListener? = null, textColor: String = "#131314") {
        negativeBtn?.text = cancelText
        negativeBtn?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        negativeBtn?.setTextColor(Color.parseColor(textColor))
        // This replaces the save-image listener set in onCreate, so after this call the negative
        // button no longer saves the QR code.
        negativeBtn?.setOnClickListener {
            dismiss()
            cancelListener?.onClick(this, DialogInterface.BUTTON_NEGATIVE)
        }
    }

    private fun downloadZalnoLixQrCode() {
        hsLoadingView?.showCoverLoading()
        // The application instance is used as Glide's context, so the request does not follow the
        // dialog; the destroy checks below guard the views instead.
        Glide.with(BaseApplication.instance)
                .asBitmap()
                .load(qrCodeUrl)
                .placeholder(R.drawable.placeholder_rectangle)
                .error(R.drawable.placeholder_rectangle)
                .override(500, 500)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (destroy) {
                            return
                        }
                        hsLoadingView?.showContent()
                        qrCodeImageView?.setImageBitmap(resource)
                    }

                    // Glide calls this when it clears the target; swapping in the placeholder
                    // stops the view from holding the released bitmap.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        if (destroy) {
                            return
                        }
                        hsLoadingView?.showContent()
                        qrCodeImageView?.setImageDrawable(placeholder)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // Every callback here hides the loading cover, so a failed load shows the
                        // error drawable rather than an endless spinner.
                        super.onLoadFailed(errorDrawable)
                        if (destroy) {
                            return
                        }
                        hsLoadingView?.showContent()
                        qrCodeImageView?.setImageDrawable(errorDrawable)
                    }
                })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resetting the flag lets a dialog shown again after dismissal update its views, and
        // addObserver registers for ON_DESTROY again.
        this.destroy = false
        addObserver()
    }

    override fun onDetachedFromWindow() {
        // The flag is set before super so that any callback arriving from here on skips the views.
        this.destroy = true
        super.onDetachedFromWindow()
    }

    private fun downLoadImageFile() {
        hsLoadingView?.showCoverLoading()
        var targetFile: File? = null
        // Runs in GlobalScope, so the download and copy carry on after the dialog closes; only the
        // Main step checks destroy.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                if (!TextUtils.isEmpty(qrCodeUrl)) {
                    try {
                        // The name is built from the current milliseconds and the URL's suffix,
                        // for example sample_app_<millis>.jpg when FileUtils.getFileSuffix returns
                        // jpg.
                        val fileName = "sample_app_" + System.currentTimeMillis() + "." + FileUtils.getFileSuffix(qrCodeUrl)
                        // get() blocks until Glide has fetched the original file, which is why
                        // this runs on Dispatchers.IO; source is the file Glide returns.
                        val source = Glide.with(BaseApplication.instance)
                                .download(qrCodeUrl)
                                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .get()
                        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
                        // Any exception from here through the copy lands in the catch and is
                        // reported as a failed save.
                        File(dir).mkdirs()
                        targetFile = File(dir + File.separator + fileName)
                        // If a file with the same name already exists, it is deleted before the
                        // copy.
                        if (targetFile?.exists() == true) {
                            targetFile?.delete()
                        }
                        targetFile?.let { FileUtils.copy(source, it) }
                    } catch (e: Exception) {
                        // A null targetFile is what the Main step treats as failure; an empty
                        // qrCodeUrl also leaves it null.
                        targetFile = null
                    }
                }
            }
            withContext(Dispatchers.Main) {
                // If the dialog has detached, the file may already be saved, but no toast, media
                // scan or dismiss happens.
                if (destroy) {
                    return@withContext
                }
                try {
                    hsLoadingView?.showContent()
                    if (targetFile != null) {
                        BaseApplication.instance.toastMessage("二维码已保存至相册")

                        //截取文件后缀名
                        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(targetFile!!.absolutePath)
                        val mimeTypes = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                        LoggerManager.verbose("ContactZalnoLixDialog", "absolutePath:${targetFile?.getAbsolutePath()},mimeTypes:${mimeTypes}")
                        // The scan registers the new file with the media store so it appears in
                        // the gallery; a null uri in the callback is reported to tracking as a
                        // failed save.
                        MediaScannerConnection.scanFile(BaseApplication.instance, arrayOf(targetFile!!.absolutePath), arrayOf(mimeTypes), { path, uri ->
                            if (uri == null) {
                                SHTrackingManager.trackCustomException("客服公众号二维码保存失败")
                            } else {
                                LoggerManager.verbose("ContactZalnoLixDialog", "保存成功")
                            }
                        })
                    } else {
                        BaseApplication.instance.toastMessage("二维码保存失败")
                    }
                    // The dialog is dismissed after both success and failure; an exception in this
                    // block is logged and skips the dismiss.
                    this@ContactZalnoLixDialogV2.dismiss()
                } catch (e: Exception) {
                    LoggerManager.verbose("ContactZalnoLixDialog", e.message ?: "")
                }
            }
        }
    }

    /**
     * This is called only while registered by addObserver; it closes the dialog when the observed
     * owner is destroyed.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        dismiss()
    }

    override fun dismiss() {
        // Each dismiss path also unregisters the lifecycle observer: the buttons, the close icon,
        // the save flow and ON_DESTROY.
        super.dismiss()
        removeObserver()
    }

    private fun addObserver() {
        // Only registers when the context wraps a LifecycleOwner; otherwise no ON_DESTROY
        // dismiss happens.
        context.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    private fun removeObserver() {
        context.findLifecycleOwner()?.lifecycle?.removeObserver(this)
    }


    /**
     * 设置标题
     */
    fun setTitle(title: String, @ColorInt titleColor: Int? = Color.parseColor("#333333"), titleTextSizePx: Float? = null) {
        // TextUtils.isEmpty is true only for null or a zero-length string, so a title made of
        // spaces is still shown.
        if (!TextUtils.isEmpty(title)) {
            dialogTitle?.visibility = View.VISIBLE
            dialogTitle?.text = title
        } else {
            dialogTitle?.visibility = View.GONE
        }
        if (titleTextSizePx != null) {
            dialogTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSizePx)
        }
        // The default color is #333333; passing null keeps the current color, just as a null size
        // keeps the current text size.
        titleColor?.let {
            dialogTitle?.setTextColor(it)
        }
    }

}
