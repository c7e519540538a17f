/*
 * Runs two ways of getting photos, picking from an album screen or taking one with the camera,
 * with an optional square crop afterwards, and hands the resulting file paths to a listener. The
 * host must forward its permission and activity results to onRequestPermissionsResult and
 * onActivityResult, and can use the two isSelf checks to decide which codes belong here. getPhoto
 * and takePhoto store their options in fields before asking for permissions, so a retry after the
 * grant reuses them. photoUri links the steps: it holds the capture target or the picked file,
 * then cropPhoto repoints it to the crop output, and onActivityResult turns it into a path.
 */
package com.zalnolix.android.media

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.ContextHostCallback
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.permission.AndroidPermissionUtil
import com.zalnolix.android.sdcard.SDCardManager
import com.zalnolix.android.ui.AlbumActivity
import com.zalnolix.android.ui.ImageCropActivity
import com.zalnolix.android.util.FileUriParseUtil
import com.zalnolix.android.util.FileUtils
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * The activity is used for permission checks, the camera launch and URI building. The optional
 * callback requests permissions and opens the album and crop screens, so with a null callback
 * those steps do nothing and report nothing.
 */
class RichMediaTools  constructor(private val activity: Activity, private val contextHostCallback: ContextHostCallback? =  null) {

    /**
     * cancelGetPhoto is called only when the album screen returns a result other than RESULT_OK; a
     * cancelled camera or crop screen calls neither method.
     */
    interface OnGetPhotoListener {

        fun onGetPhoto(photoPaths: ArrayList<String>)

        fun cancelGetPhoto()

    }

    fun setOnGetPhotoListener(onGetPhotoListener: OnGetPhotoListener) {
        this.mOnGetPhotoListener = onGetPhotoListener
    }

    /**
     * While null, every result is dropped without notice.
     */
    private var mOnGetPhotoListener: OnGetPhotoListener? = null

    private val StoragePermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val CameraPermission = arrayOf(Manifest.permission.CAMERA)
    private val TakePhotoPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val GetPhotoPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Permission request codes; isSelfPermissionRequestCode matches only these two.
     */
    private var TakePhotoRequestCode = 999
    private var GetPhotoRequestCode = 998

    /**
     * Activity request codes; the crop code reuses UCrop's own code, so results from the crop
     * screen are routed here.
     */
    private var TakePhoto = 997
    private var GetPhoto = 996
    private var CropPhoto = UCrop.REQUEST_CROP
    private var CropPhotoError = UCrop.RESULT_ERROR

    private var needCrop = false
    private var autoFinishActivity = true
    private var limitNumber = 1
    /**
     * Set by takePhoto to the capture target, set by onActivityResult to a single picked file, and
     * replaced by cropPhoto with the crop output.
     */
    private var photoUri: Uri? = null
    private var selectFilePaths = ArrayList<String>()

    fun isSelfPermissionRequestCode(requestCode: Int): Boolean {
        return requestCode == TakePhotoRequestCode || requestCode == GetPhotoRequestCode
    }

    fun isSelfActivityRequestCode(requestCode: Int): Boolean {
        return requestCode == GetPhoto || requestCode == TakePhoto || requestCode == CropPhoto
    }

    /**
     *  @param limitNumber 获取图片限制数量
     *  @param needCrop 是否裁剪
     *  @param selectFilePaths 已选择照片
     */
    fun getPhoto(
        limitNumber: Int,
        needCrop: Boolean,
        selectFilePaths: ArrayList<String>?,
        autoFinishActivity: Boolean = true,
        pageUniqueId: String = "",
        supportGif: Boolean = false,
        supportVideo: Boolean = false,
        limitedGifScope: Boolean = false,
        defaultVideo: Boolean = false
    ) {

        // Stored before the permission check because the retry in onRequestPermissionsResult reads
        // these fields back.
        this.needCrop = needCrop
        this.limitNumber = limitNumber
        this.autoFinishActivity = autoFinishActivity
        this.selectFilePaths = selectFilePaths ?: ArrayList()

        if (!AndroidPermissionUtil.checkAllPermission(activity, GetPhotoPermissions)) {
            contextHostCallback?.requestContextPermissions(GetPhotoPermissions, GetPhotoRequestCode)
        } else {
            // onActivityResult reads the picked paths back under the same "SelectPhotonFiles" key.
            val bundle = Bundle()
            bundle.putStringArrayList("SelectPhotonFiles", selectFilePaths ?: ArrayList())
            bundle.putInt("LimitNumber", limitNumber)
            bundle.putBoolean("AutoFinishActivity", autoFinishActivity)
            bundle.putString("PageUniqueId", pageUniqueId)

            bundle.putBoolean("SupportGif", supportGif)
            bundle.putBoolean("SupportVideo", supportVideo)
            bundle.putBoolean("LimitedGifScope", limitedGifScope)
            bundle.putBoolean("IsDefaultVideo", defaultVideo)

            contextHostCallback?.startContextForResult(AlbumActivity::class.java, GetPhoto, bundle)
        }
    }

    @JvmOverloads
    fun takePhoto(needCrop: Boolean = false) {
        this.needCrop = needCrop

        // Skips both the permission request and the camera launch once the host is closing.
        if (activity.isFinishing) {
            return
        }

        if (!AndroidPermissionUtil.checkAllPermission(activity, TakePhotoPermissions)) {
            contextHostCallback?.requestContextPermissions(TakePhotoPermissions, TakePhotoRequestCode)
        } else {
            // If storage is not mounted, nothing happens and no message is shown.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                try {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    var dirPath = SDCardManager.getCachePath()
                    val filePath = dirPath + File.separator + FileUtils.getFileName(".png")
                    val file = File(filePath)
                    file.parentFile?.mkdirs()

                    photoUri = Uri.fromFile(file)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        photoUri = FileProvider.getUriForFile(activity, "com.zalnolix.android", file)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // With EXTRA_OUTPUT the camera writes the full image to this URI, so the
                    // result Intent carries no image and the path is taken from photoUri.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)

                    // Unlike the album and crop screens, the camera is started on the activity
                    // itself, so its result reaches the activity's onActivityResult.
                    activity.startActivityForResult(intent, TakePhoto)
                } catch (e: Exception) {
                    e.printStackTrace()
                    activity.toastMessage("拍照失败，相机无法打开")
                }
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The camera permission is checked first, so a user who denied both sees only the camera
        // message.
        if (requestCode == TakePhotoRequestCode) {
            if (!AndroidPermissionUtil.checkAllPermission(activity, CameraPermission)) {
                activity.toastMessage("需要相应权限才能进行拍照")
            } else if (!AndroidPermissionUtil.checkAllPermission(activity, StoragePermission)) {
                activity.toastMessage("需要获取相册权限才能进行拍照")
            } else {
                takePhoto(needCrop)
            }
        } else if (requestCode == GetPhotoRequestCode) {
            if (!AndroidPermissionUtil.checkAllPermission(activity, StoragePermission)) {
                activity.toastMessage("需要获取相册权限才能进行图片选择")
            } else {
                // The retry passes only the stored count, crop flag and paths, so every other
                // option takes its default value.
                getPhoto(limitNumber, needCrop, selectFilePaths)
            }
        }
    }

    /**
     * With needCrop set, one picked path goes to the crop screen, while two or more paths are
     * delivered unchanged and uncropped. After a crop, the listener gets the path of the crop
     * output file.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GetPhoto) {
                if (data != null && data.hasExtra("SelectPhotonFiles")) {
                    val selectFiles = data.getStringArrayListExtra("SelectPhotonFiles")

                    if (selectFiles != null && selectFiles.size == 1) {
                        if (needCrop) {
                            photoUri = Uri.fromFile(File(selectFiles[0]))
                            cropPhoto()
                        } else {
                            mOnGetPhotoListener?.onGetPhoto(selectFiles ?: ArrayList())
                        }
                    } else {
                        mOnGetPhotoListener?.onGetPhoto(selectFiles ?: ArrayList())
                    }
                }
            } else if (requestCode == TakePhoto) {
                if (needCrop) {
                    cropPhoto()
                } else {
                    photoUri?.let {
                        // If the URI cannot be resolved to a path, the listener receives a
                        // one-item list holding an empty string.
                        mOnGetPhotoListener?.onGetPhoto(arrayListOf(FileUriParseUtil.getPath(activity, it) ?: ""))
                    }
                }
            } else if (requestCode == CropPhoto) {
                photoUri?.let {
                    mOnGetPhotoListener?.onGetPhoto(arrayListOf(FileUriParseUtil.getPath(activity, it) ?: ""))
                }
            } else {
                // Any other request code that returns RESULT_OK also delivers photoUri, even
                // though it did not start here.
                photoUri?.let {
                    mOnGetPhotoListener?.onGetPhoto(arrayListOf(FileUriParseUtil.getPath(activity, it) ?: ""))
                }
            }
        } else {
            if (requestCode == GetPhoto) {
                mOnGetPhotoListener?.cancelGetPhoto()
            }
        }
    }

    /**
     * 根据指定的宽高裁剪图片
     */
    fun cropPhoto() {
        // Failures are only printed, so the listener hears nothing and the crop screen does not
        // open.
        try {
            // Returns without a callback when there is no source URI or it cannot be resolved to a
            // file path.
            val input = photoUri ?: return
            val path = FileUriParseUtil.getPath(activity, input) ?: return
            val originalFile = File(path)

            var originalUri = Uri.fromFile(originalFile)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && path.startsWith("file://")) {
                originalUri = FileProvider.getUriForFile(activity, "com.zalnolix.android", originalFile)
            }

            val suffix = FileUtils.getFileSuffix(path)
            // The crop output goes in the cache directory and keeps the source file's suffix,
            // which also chooses the compression format below.
            val cropPath = SDCardManager.getCachePath() + File.separator + FileUtils.getFileName("_crop.") + suffix
            val cropFile = File(cropPath)
            // Deleting and recreating gives the crop screen an empty file that already exists.
            if (cropFile.exists()) {
                cropFile.delete()
            }
            cropFile.createNewFile()
            // Repointed before launch so that the CropPhoto branch of onActivityResult reports the
            // cropped file and not the source.
            photoUri = Uri.fromFile(cropFile)

            val options = UCrop.Options()
            options.setMaxScaleMultiplier(5f)
            options.setStatusBarColor(Color.BLACK)
            options.setToolbarColor(Color.BLACK)
            options.setToolbarWidgetColor(Color.WHITE)
            options.setImageToCropBoundsAnimDuration(100)
            options.setDimmedLayerColor(Color.parseColor("#50000000"))
            options.setCircleDimmedLayer(true)
            options.setCropFrameColor(0)
            options.setCompressionQuality(100)
            options.setShowCropFrame(true)
            options.setShowCropGrid(false)
            options.setCropGridRowCount(0)
            options.setCropGridRowCount(0)
            options.setCropGridStrokeWidth(0)
            // Forces a 1:1 crop, and the result is no larger than 600 by 600 pixels.
            options.withAspectRatio(1f, 1f)
            options.withMaxResultSize(600, 600)
            options.setAllowedGestures(1, 2, 3)
            options.setHideBottomControls(true)

            // Suffixes other than png, jpg or jpeg keep UCrop's default compression format.
            if (suffix.equals("png", ignoreCase = true)) {
                options.setCompressionFormat(Bitmap.CompressFormat.PNG)
            }
            if (suffix.equals("jpg", ignoreCase = true) || suffix.equals("jpeg", ignoreCase = true)) {
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            }

            LoggerManager.verbose("cropImage", "uri:$originalUri,photoUri:$photoUri")

            // The input and output URIs go straight into the options bundle because the crop
            // screen is started through the callback rather than through UCrop's own start call.
            options.optionBundle.putParcelable(UCrop.EXTRA_INPUT_URI, originalUri)
            options.optionBundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, photoUri)

            contextHostCallback?.startContextForResult(ImageCropActivity::class.java, CropPhoto, options.optionBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * File.length returns 0 for a path that does not exist, so 0 does not tell an empty file from
     * a missing one.
     */
    fun getFileSize(filePath: String): Long {
        return File(filePath).length()
    }
}
