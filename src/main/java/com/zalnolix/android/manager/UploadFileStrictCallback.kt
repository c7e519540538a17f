package com.zalnolix.android.manager

/**
 * For upload file method
 */
interface UploadFileStrictCallback {

    /**
     * uploadPageId 发起上传的页面ID
     * filePath 图片本地的路径
     * percent  进度
     *
     * */
    fun uploadFileProgress(uploadPageId: String, filePath: String, percent: Double) {

    }

    /**
     * uploadPageId 发起上传的页面ID
     * filePath 图片本地的路径
     * fileImageKey  上传成功后的线上地址信息
     * */
    fun uploadFileSuccess(uploadPageId: String, filePath: String, fileImageKey: String)

    /**
     * uploadPageId 发起上传的页面ID
     * errorCode 错误码
     * filePath 图片本地的路径
     *
     * */
    fun uploadFileFailure(uploadPageId: String, errorCode: Int, filePath: String)
}
