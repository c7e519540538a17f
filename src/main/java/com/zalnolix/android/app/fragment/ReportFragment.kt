/*
 * Lets a user report a product or another user by choosing one of ten reasons, writing a note of
 * at least ten characters and attaching images, then submitting from the toolbar's right text.
 * Image picking, upload state and attachment keys live in CommonImageViewModel; this fragment
 * forwards UploadFileManager callbacks and photo picks to it and reads each attachment's
 * fileImageKey at submit time. initComponent needs the view to exist, since it binds the view
 * model, resolves the reason views by id name and registers for uploads; onDestroyView undoes that
 * registration. The request goes through WebService, and reportObserver turns the HTTP status into
 * a toast or closes the screen.
 */
package com.zalnolix.android.app.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatEditText

import butterknife.BindView

import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.CommonImageViewModel
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView

import org.json.JSONArray

import retrofit2.Response

class ReportFragment : BaseFragment(), UploadFileCallback, CommonImageCallback {
    @BindView(R.id.report_reason_supplement_edit)
    lateinit var reportReasonSupplementEdit: AppCompatEditText
    @BindView(R.id.report_reason_supplement_text_number)
    lateinit var reportReasonSupplementTextNumber: HSTextView

    /**
     * Both come from the intent extras; if both are present, commitReport adds the user's
     * entity_type and entity_id after the product's.
     */
    private val productExtra: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.PRODUCT")
    private val userExtra: UserBean? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER")

    /**
     * Filled in parallel in initComponent, so index i-1 in both lists belongs to reason entry i;
     * reportReasonClick relies on that pairing.
     */
    private val reportReasonImages = arrayListOf<HSImageView>()
    private val reportReasonTexts = arrayListOf<String>()

    /**
     * Stays empty until a reason is tapped, and commitReport refuses to submit while it is empty.
     */
    private var reportReason = ""

    private val commonImageViewModel: CommonImageViewModel by lazy {
        getViewModel(CommonImageViewModel::class.java)
    }

    /**
     * Created at the first submit and tied to the fragment's lifecycle; every path calls
     * showContent to clear the cover loading shown by commitReport.
     */
    private val reportObserver: BaseObserver<Response<ServiceData>> by lazy {
        BaseObserver<Response<ServiceData>>(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                showContent()
                val responseCode = response.code()
                // Any 2xx status counts as success: a 201, for example, passes 200 <= 201 <= 299,
                // shows the thanks toast and closes the hosting activity.
                if (200 <= responseCode && 299 >= responseCode) {
                    toastMessage("举报成功，Lumo感谢您的帮助与支持")
                    activity?.finish()
                    return
                }
                // A 400 only shows the server's error field when parsing yields one, and otherwise
                // shows nothing; a parse exception falls back to the generic failure toast. Any
                // other status, such as 500, goes straight to onFailure.
                if (400 == responseCode) {
                    try {
                        val data = HSResponseErrorUtils.parseJsonObject(response)
                        if (data != null) {
                            val errorMessage = data.error
                            if (errorMessage != null) {
                                toastMessage(errorMessage)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.default)
                    }
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                toastMessage("提交失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_report
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SHTracking("report_pv").send()
    }

    override fun initComponent() {
        super.initComponent()
        (activity as BaseActivity).let {
            it.showToolbarRightText(0)
            it.setToolbarRightTitle("提交")
            it.getRightText()?.setOnClickListener(View.OnClickListener { commitReport() })
        }
        commonImageViewModel.bindView(requireView())
        commonImageViewModel.imageCallback = this

        reportReasonSupplementEdit.addTextChangedListener(addTextWatcher)
        ViewUtils.editTextVerticalScroll(reportReasonSupplementEdit)
        UploadFileManager.register(this)
        // An empty selection is ignored, so the view model only sees real picks.
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                if (selectFilePaths.isNotEmpty()) {
                    updateAttachFiles(selectFilePaths)
                }
            }
        })
        // The ten reason entries are resolved by their generated id names
        for (index in 1..10) {
            // Each entry N needs three ids named report_reason_N_image, report_reason_N and
            // report_reason_N_view; the reason label is read once here and reused at submit.
            reportReasonImages.add(requireView().findViewById(getViewId("report_reason_${index}_image")))
            reportReasonTexts.add((requireView().findViewById<View>(getViewId("report_reason_$index")) as HSTextView).text.toString())
            (requireView().findViewById<FrameLayout>(getViewId("report_reason_${index}_view"))).setOnClickListener(View.OnClickListener { reportReasonClick(index) })
        }
    }

    private val addTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Counts the untrimmed text, while commitReport checks the trimmed length, so a note
            // with surrounding spaces can show 10 here and still be refused.
            val textNumber = reportReasonSupplementEdit.text.toString().length
            reportReasonSupplementTextNumber.text = textNumber.toString()
        }
    }

    private fun commitReport() {
        val reason = reportReasonSupplementEdit.text.toString().trim()
        if (TextUtils.isEmpty(reportReason)) {
            toastMessage("请选择举报原因")
            return
        }
        // The length check already covers the empty case; "  abc  ", for example, trims to 3 and
        // is rejected.
        if (reason.isEmpty() || reason.length < 10) {
            toastMessage("举报理由不少于10个字")
            return
        }

        val array = JSONArray()
        // One attachment still without a fileImageKey blocks the whole submit; otherwise the keys
        // go into image_keys in attachment order.
        for (attachFileBean in commonImageViewModel.attachFileBeans) {
            if (TextUtils.isEmpty(attachFileBean.fileImageKey)) {
                toastMessage("有图片未上传完成")
                return
            }
            array.put(attachFileBean.fileImageKey)
        }

        // The loading cover appears only after every check has passed, and reportObserver removes
        // it.
        showCoverLoading()
        val body = RequestJsonBody()
        if (productExtra != null) {
            body.add("entity_type", "product")
            body.add("entity_id", productExtra!!.id)
        }

        if (userExtra != null) {
            body.add("entity_type", "user")
            body.add("entity_id", userExtra!!.id)
        }

        body.add("image_keys", array)
        // Always true at this point, because the check at the top returns early on an empty
        // reason.
        if (!TextUtils.isEmpty(reportReason)) {
            body.add("reason", reportReason)
        }

        if (!TextUtils.isEmpty(reason)) {
            body.add("note", reason)
        }

        toSubscribe(WebService.getAPIService().report(body.build()), reportObserver)
    }

    /**
     * position is 1-based, matching the 1..10 loop in initComponent, so every image is reset and
     * only the tapped one is marked.
     */
    private fun reportReasonClick(position: Int) {
        for (imageView in reportReasonImages) {
            imageView.setImageResource(R.drawable.report_reason_unselect)
        }
        reportReasonImages[position - 1].setImageResource(R.drawable.report_reason_select)
        reportReason = reportReasonTexts[position - 1]
    }

    /**
     * Resources.getIdentifier returns 0 when no id has that name.
     */
    private fun getViewId(idString: String): Int {
        return resources.getIdentifier(idString, "id", requireContext().getPackageName())
    }

    private fun updateAttachFiles(selectFilePaths: ArrayList<String>) {
        commonImageViewModel.updateAttachFiles(selectFilePaths)
    }

    /**
     * Upload results are handed to the view model by file path, which is where each attachment
     * gets the fileImageKey that commitReport checks.
     */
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
     * The view model asks for images through this callback, and the request is passed on to
     * getPhoto with its limit, crop flag and current paths.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        getPhoto(limitNumber, needCrop, selectFilePaths)
    }

    /**
     * Clearing the callback and unregistering before super runs keeps late upload or image events
     * from reaching a fragment whose view is gone.
     */
    override fun onDestroyView() {
        commonImageViewModel.imageCallback = null
        UploadFileManager.unregister(this)
        reportReasonSupplementEdit.removeTextChangedListener(addTextWatcher)
        super.onDestroyView()
    }
}
