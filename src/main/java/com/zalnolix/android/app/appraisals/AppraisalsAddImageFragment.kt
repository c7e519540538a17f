/*
 * Lets the user attach images and an optional comment to an existing Appraisals and submit them.
 * Picked photos go to CommonImageViewModel, and UploadFileManager reports each file's upload back
 * through this fragment to the view model, which records an image key per file. addImage checks
 * that every file has a key, builds a JSON body and posts it. The observer then fires an event and
 * closes the activity on success. isCommitSuccess links the observer to onDestroyView, which sends
 * a cancel tracking event unless a submit succeeded.
 */
package com.zalnolix.android.app.appraisals

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.CommonImageViewModel
import com.zalnolix.android.app.viewcontrol.appraisals.AppraisalsImageAttach
import com.zalnolix.android.data.Appraisals
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.event.AppraisalsAddImageEvent
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.GsonManager
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

class AppraisalsAddImageFragment : BaseFragment(), UploadFileCallback, CommonImageCallback {

    /**
     * Read from the fragment's arguments under this key. It may be null, in which case addImage
     * sends an empty id.
     */
    private val appraisalsExtra by extraDelegate<Appraisals>("com.zalnolix.android.app.IntentExtra.APPRAISALS")

    @BindView(R.id.appraisals_content)
    lateinit var appraisalsContent: AppCompatEditText

    /**
     * Created on first use, which is the bindView call in initComponent.
     */
    private val commonImageViewModel by lazy {
        getViewModel(CommonImageViewModel::class.java)
    }

    /**
     * Bound to the fragment lifecycle. Every callback starts with showContent to remove the
     * loading cover shown by addImage.
     */
    private val appraisalsAddImageObserver by lazy {
        BaseObserver<Response<Appraisals>>(object : RxHttpCallback<Response<Appraisals>> {
            override fun onSuccess(response: Response<Appraisals>) {
                showContent()
                // Only a 200 with a non-null body counts as success. Any other code, or an empty
                // body, goes to onFailure and shows the same failure toast.
                when (response.code()) {
                    200 -> {

                        SHTracking("identify_ticket_uploadpicture_success").send()

                        val appraisals = response.body()
                        if (appraisals != null) {
                            // Set before finishing so that onDestroyView does not send the cancel
                            // tracking event.
                            isCommitSuccess = true
                            EventBusUtils.sendEvent(AppraisalsAddImageEvent("", appraisals.id))
                            activity?.finish()
                        } else {
                            onFailure(HttpError.default)
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                this@AppraisalsAddImageFragment.toastMessage("提交失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                this@AppraisalsAddImageFragment.toastMessage(message)
            }
        }, lifecycle)
    }

    /**
     * Stays false until a submit succeeds. Only onDestroyView reads it.
     */
    private var isCommitSuccess = false

    override fun getLayoutId() = R.layout.fragment_appraisals_add_image

    override fun initComponent() {
        super.initComponent()
        ViewUtils.editTextVerticalScroll(appraisalsContent)
        // view!! assumes initComponent runs after the fragment's view exists.
        commonImageViewModel.bindView(view!!)
        commonImageViewModel.imageCallback = this
        // Paired with unregister in onDestroyView. While registered, the upload callbacks below
        // forward per-file success, failure and progress to the view model, keyed by filePath.
        UploadFileManager.register(this)
        mediaTools.setOnGetPhotoListener(object: OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                // An empty selection leaves the attached files unchanged.
                if (selectFilePaths.isNullOrEmpty().not()) {
                    updateAttachFiles(selectFilePaths)
                }
            }
        })
    }

    private fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        commonImageViewModel.updateAttachFiles(selectFilePaths)
    }

    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        commonImageViewModel.baseUploadFileSuccess(filePath, fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        commonImageViewModel.baseUploadFileFailure(errorCode, filePath)
    }

    override fun uploadFileProgress(filePath: String, percent: Double) {
        commonImageViewModel.baseUploadFileProgress(filePath, percent)
    }

    /**
     * The view model asks for the picker. The limit, crop flag and already-selected paths are
     * passed through to getPhoto unchanged.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        getPhoto(limitNumber, needCrop, selectFilePaths)
    }

    @OnClick(R.id.appraisals_add_image)
    fun addImage() {

        SHTracking("identify_ticket_uploadpicture_submit").send()

        val content = appraisalsContent.text.toString().trim()
        val attachFiles = commonImageViewModel.getAttachFileBeans()
        // At least one image is required.
        if (attachFiles.size == 0) {
            toastMessage("请至少上传1～9张图片")
            return
        }

        val jsonArray = JSONArray()
        for (i in attachFiles.indices) {
            // Checking stops at the first file still missing its key, so nothing is sent while any
            // upload is unfinished.
            if (TextUtils.isEmpty(attachFiles[i].fileImageKey)) {
                toastMessage("有图片未上传完成")
                return
            }
            // The list position becomes the first field, so the third image gets "2".
            val image = AppraisalsImageAttach(i.toString(), attachFiles[i].fileImageKey)
            // Gson serializes the attach object, and the JSON string is parsed back into a
            // JSONObject so it can go into the org.json array.
            val jsonObject = JSONObject(GsonManager.gson.toJson(image))
            jsonArray.put(jsonObject)
        }
        // The cover is shown only after validation passes. The observer callbacks clear it.
        showCoverLoading()
        val requestBody = RequestJsonBody()
        requestBody.add("images", jsonArray)
        // The comment field is left out when the trimmed text is empty.
        if (!TextUtils.isEmpty(content)) {
            requestBody.add("comment", content)
        }
        val appraisalsId = appraisalsExtra?.id ?: ""
        toSubscribe(WebService.getAppraisalsService().appraisalsAddImage(appraisalsId, requestBody.build()), appraisalsAddImageObserver)
    }

    override fun onDestroyView() {
        // Cancel is tracked whenever the view goes away without a successful submit, including
        // after failed attempts.
        if (!isCommitSuccess) {
            SHTracking("identify_ticket_uploadpicture_cancel").send()
        }
        // Clearing the callback and unregistering stop the view model and uploads from reaching
        // this destroyed view.
        commonImageViewModel.imageCallback = null
        UploadFileManager.unregister(this)
        super.onDestroyView()
    }
}
