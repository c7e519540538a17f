/*
 * Drives the real-name verification screen. It loads the user's verification state and shows
 * either a verified summary or a form for name, ID card number and SMS code. On open, both panels
 * are hidden and queryUserInfo runs; its finish callback fetches the verification result, and each
 * outcome of that fetch ends in checkUserVerificationStatus, which picks a panel from the cached
 * user info. Submitting the form posts the three fields. A 2xx reply requests a face-verification
 * token, which is handed to RPVerify.start, and a passing audit reruns queryUserInfo so the screen
 * refreshes. The three observers are lazy fields tied to the fragment lifecycle, and the fragment
 * itself is the TextWatcher that enables the submit button.
 */
package com.zalnolix.android.app.user.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.security.realidentity.RPEventListener
import com.alibaba.security.realidentity.RPResult
import com.alibaba.security.realidentity.RPVerify
import com.zalnolix.android.QueryUserCallback
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.utils.IdCardVerificationUtils
import com.zalnolix.android.app.widget.ValidateCodeTextView
import com.zalnolix.android.data.AccountIdentification
import com.zalnolix.android.data.AccountIdentificationTokenResult
import com.zalnolix.android.data.ServiceData
import com.zalnolix.android.extensions.addUnderLine
import com.zalnolix.android.extensions.showContactZalnoLixWXDialog
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.HSResponseErrorUtils
import com.zalnolix.android.http.RequestJsonBody
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTrackingManager
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

/**
 * Acts as its own TextWatcher, so one afterTextChanged handler serves all three input fields.
 */
class IdentityVerificationFragment: BaseFragment(), TextWatcher  {

    @BindView(R.id.user_phone_validate_code)
    lateinit var validateCode: AppCompatEditText
    @BindView(R.id.identity_id_commit)
    lateinit var identityIdCommit: HSTextView
    @BindView(R.id.card_id)
    lateinit var cardId: HSTextView
    @BindView(R.id.real_phone)
    lateinit var realPhone: HSTextView
    @BindView(R.id.real_name)
    lateinit var realName: HSTextView
    @BindView(R.id.identity_real_name)
    lateinit var identityRealName: AppCompatEditText
    @BindView(R.id.identity_verification_id)
    lateinit var identityVerificationId: AppCompatEditText
    @BindView(R.id.phone_validate_code)
    lateinit var phoneValidateCode: ValidateCodeTextView
    @BindView(R.id.identity_user_phone)
    lateinit var identityUserPhone: HSTextView
    @BindView(R.id.verification_status)
    lateinit var verificationStatus: HSTextView
    @BindView(R.id.verification_success)
    lateinit var verificationSuccessView: ConstraintLayout
    @BindView(R.id.to_verification)
    lateinit var toVerificationView: ConstraintLayout


    /**
     * Last verification record from the server. It stays null until validateRealNameResultObserver
     * gets a 2xx reply with a body, so the verified panel's name and ID texts are set from null if
     * the user is flagged verified but that fetch failed.
     */
    private var accountIdentification: AccountIdentification ?= null


    override fun getLayoutId(): Int {
        return R.layout.fragment_identity_verification
    }

    override fun initComponent() {
        super.initComponent()
        // All three inputs share this watcher, so any edit re-evaluates the submit button;
        // onDestroyView removes the same three.
        validateCode.addTextChangedListener(this)
        identityRealName.addTextChangedListener(this)
        identityVerificationId.addTextChangedListener(this)
        identityUserPhone.text = UserAccountManager.getUserInfo().showPhoneNumber(true)
        phoneValidateCode.addUnderLine()
        // Both panels start hidden, so neither shows until checkUserVerificationStatus decides.
        verificationSuccessView.visibility = View.GONE
        toVerificationView.visibility = View.GONE
        // The loading state lasts until one of the observers calls showContent.
        showLoading()
        queryUserInfo()
    }

    @OnClick(R.id.phone_validate_code)
    fun validateRealNameAndIdCard(){
        // The resend countdown starts at tap time, before validateCode sends the SMS request.
        phoneValidateCode.startCountDownTime()
        validateCode()
    }

    @OnClick(R.id.identity_id_tips)
    fun identityIdTips(){
        activity?.showContactZalnoLixWXDialog()
    }


    /**
     * Submit handler. It checks the trimmed inputs in the order name, ID card presence, ID card
     * format, SMS code, and stops at the first problem with a toast, so each tap shows at most one
     * message.
     */
    @OnClick(R.id.identity_id_commit)
    fun phoneValidateCode(){
        val userRealName = identityRealName.text.toString().trim()
        val userCardId = identityVerificationId.text.toString().trim()
        val phoneValidateCode = validateCode.text.toString().trim()
        if (TextUtils.isEmpty(userRealName)) {
            toastMessage("姓名不能为空")
            return
        }
        if (TextUtils.isEmpty(userCardId)) {
            toastMessage("身份证不能为空")
            return
        }
        // The format check runs only after the empty check, so an empty ID gets the empty-field
        // toast rather than the format toast.
        if(!IdCardVerificationUtils.idCardValidate(userCardId)){
            toastMessage("身份证格式有误")
            return
        }
        if (TextUtils.isEmpty(phoneValidateCode)) {
            toastMessage("手机验证码不能为空")
            return
        }
        // The cover loader blocks the form until validateRealNameAndIdCardObserver calls
        // showContent.
        showCoverLoading()
        val json = RequestJsonBody()
        json.add("name", userRealName)
        json.add("id_card_no", userCardId)
        json.add("code", phoneValidateCode)
        // A null user id is sent as an empty string rather than skipping the call;
        // validateRealNameResult and validateToken use the same fallback.
        toSubscribe(
            WebService.getAccountService()
                .validateRealNameAndIdCard(UserAccountManager.getUserId()?:"", json.build()),
            validateRealNameAndIdCardObserver)
    }

    /**
     * Refreshes the cached user first and only then requests the verification result, so
     * checkUserVerificationStatus reads an updated realNameVerified flag. Passing lifecycle ties
     * the query to this fragment.
     */
    private fun queryUserInfo() {
        UserAccountManager.queryUser(object :QueryUserCallback{
            override fun finish() {
                validateRealNameResult()
            }
        },lifecycle)
    }


    private fun validateRealNameResult() {
        toSubscribe(
            WebService.getAccountService()
                .validateRealNameResult(UserAccountManager.getUserId() ?: ""),
            validateRealNameResultObserver)
    }

    /**
     * Handles the stored verification record. A 2xx reply with a body caches the record. When
     * verified is true, it also marks the cached user as verified before rendering; false or null
     * leaves that flag untouched. A non-2xx code or an empty body is routed to onFailure, which,
     * like a connection error, renders from whatever the cached user already says.
     */
    private val validateRealNameResultObserver: BaseObserver<Response<AccountIdentification>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<AccountIdentification>> {
            override fun onSuccess(response: Response<AccountIdentification>) {
                showContent()
                val httpCode = response.code()
                if (httpCode in 200..299) {
                    if (response.body() != null) {
                        accountIdentification = response.body()
                        accountIdentification?.let {
                            // The comparison with true treats a null verified value as not
                            // verified.
                            if(it.verified == true){
                                UserAccountManager.getUserInfo().updateValidateRealNameStatus(true)
                                checkUserVerificationStatus()
                            }else{
                                checkUserVerificationStatus()
                            }
                        }
                    } else {
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                checkUserVerificationStatus()
            }

            override fun onConnectError( message: String) {
                showContent()
                checkUserVerificationStatus()
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Handles the face-verification token. Only HTTP 200 proceeds, so other 2xx codes go to
     * onFailure. A missing body or token becomes an empty string that is still passed to
     * certificationFace. Failures only re-render the panels and show no toast.
     */
    private val validateTokenObserver: BaseObserver<Response<AccountIdentificationTokenResult>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<AccountIdentificationTokenResult>> {
            override fun onSuccess(response: Response<AccountIdentificationTokenResult>) {
                showContent()
                if (response.code() == 200) {

                    val result = response.body()
                    val token = result?.token ?: ""
                    certificationFace(token)

                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                checkUserVerificationStatus()
            }

            override fun onConnectError(message: String) {
                showContent()
                checkUserVerificationStatus()
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Called only after the name and ID submission returns 2xx; it is the step between the form
     * and the face check.
     */
    private fun validateToken() {
        toSubscribe(
            WebService.getAccountService()
                .validateToken(UserAccountManager.getUserId() ?: ""),
            validateTokenObserver)
    }
    /**
     * Picks the visible panel only from the cached user's realNameVerified, never from
     * accountIdentification. It runs after every result fetch, every token failure and every
     * onResume. The verified branch fills the summary from accountIdentification and the cached
     * phone number.
     */
    private fun  checkUserVerificationStatus(){
        if(UserAccountManager.getUserInfo().realNameVerified()){
            verificationSuccessView.visibility = View.VISIBLE
            toVerificationView.visibility = View.GONE
            realName.text = accountIdentification?.showRealNam(true)
            realPhone.text = UserAccountManager.getUserInfo().showPhoneNumber(true)
            cardId.text =accountIdentification?.showIdCardNo(true)
            verificationStatus.text = "当前账号"

        }else{
            verificationSuccessView.visibility = View.GONE
            toVerificationView.visibility = View.VISIBLE
        }
    }

    /**
     * Handles the form submission. Any 2xx triggers validateToken. A 400 is parsed for a field
     * error and that error's text is toasted; if parsing throws, the generic failure path runs
     * instead, and a 400 that parses to no error shows nothing. Other codes go to onFailure with a
     * fixed failure toast, while connection errors toast the given message.
     */
    private val validateRealNameAndIdCardObserver: BaseObserver<Response<ServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<ServiceData>> {
            override fun onSuccess(response: Response<ServiceData>) {
                showContent()
                val httpCode = response.code()
                if (httpCode in 200..299) {
                    validateToken()
                } else if (httpCode == 400) {
                    try {
                        response.let { it2 ->
                            val fieldError = HSResponseErrorUtils.parseJsonObject(it2)
                            fieldError?.let { it ->
                                it.error?.let { it1 -> toastMessage(it1) }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onFailure(HttpError.getDefault())
                    }
                } else {
                    onFailure(HttpError.getDefault())
                }
            }

            override fun onFailure(error: HttpError) {
                toastMessage("验证失败")
                showContent()
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Requests an SMS code for the cached user's mobile prefix and number under a cover loader.
     */
    private fun validateCode() {
        showCoverLoading()
        UserAccountManager.validateCode(
            UserAccountManager.getUserInfo().mobile_prefix,
            UserAccountManager.getUserInfo().mobile,
            object : RxHttpCallback<Response<ServiceData>> {
                override fun onSuccess(response: Response<ServiceData>) {
                    showContent()
                    when (response.code()) {
                        // A 200 needs nothing further, since the countdown is already running.
                        200 -> {

                        }
                        // 429 gets its own rate-limit toast; any other code falls to onFailure,
                        // which toasts the error's showErrorMessage.
                        429 -> {
                            toastMessage("请求过快，请稍后再试")
                        }
                        else -> {
                            onFailure(HttpError.getDefault())
                        }
                    }
                }

                override fun onFailure(error: HttpError) {
                    showContent()
                    toastMessage(error.showErrorMessage)
                }

                override fun onConnectError(message: String) {
                    showContent()
                    toastMessage(message)
                }
            })
    }


    override fun onResume() {
        super.onResume()
        // Re-renders from the cached flag on every resume, including when the user comes back from
        // the face-verification screen.
        checkUserVerificationStatus()
    }

    override fun onDestroyView() {
        validateCode.removeTextChangedListener(this)
        identityRealName.removeTextChangedListener(this)
        identityVerificationId.removeTextChangedListener(this)
        // Detaches the three watchers that initComponent added before the base class tears the
        // view down.
        super.onDestroyView()
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Only this callback reacts; the other two TextWatcher methods are empty.
        checkUserInputValue()
    }


    /**
     * Enables the submit button only when all three trimmed fields are non-empty; for example, a
     * name of only spaces keeps it grey and disabled. The ID format is checked later, in
     * phoneValidateCode.
     */
    private fun checkUserInputValue(){
        val userRealName = identityRealName.text.toString().trim()
        val userCardId = identityVerificationId.text.toString().trim()
        val phoneValidateCode = validateCode.text.toString().trim()
        if(!TextUtils.isEmpty(userRealName) && !TextUtils.isEmpty(userCardId) && !TextUtils.isEmpty(phoneValidateCode )){
            identityIdCommit.setBackgroundResource(R.drawable.black_round_rectangle_background)
            identityIdCommit.isEnabled = true
        }else{
            identityIdCommit.setBackgroundResource(R.drawable.grey_round_rectangle_background)
            identityIdCommit.isEnabled = false
        }
    }

    /**
     * Launches RPVerify with the server token and turns its result into user feedback. Only
     * AUDIT_PASS continues the flow, re-querying the user under a cover loader so the verified
     * panel can appear. Every other outcome only toasts; AUDIT_FAIL, AUDIT_NOT and unmatched
     * results are also reported to SHTrackingManager with the page name and the returned values.
     */
    private fun certificationFace(token :String){
        showContent()
        RPVerify.start(requireActivity(), token, object : RPEventListener() {
            override fun onFinish(audit: RPResult?, code: String?, message: String?) {
                when (audit) {
                    RPResult.AUDIT_PASS -> {
                        // The cover loader is cleared by validateRealNameResultObserver once the
                        // queryUserInfo chain finishes.
                        showCoverLoading()
                        queryUserInfo()
                    }
                    RPResult.AUDIT_FAIL -> {
                        toastMessage("认证失败")
                        // The tracking message carries the SDK's code and message, so failed
                        // audits can be told apart in reports.
                        SHTrackingManager.trackCustomException("${this@IdentityVerificationFragment.pageName} certificationFace(code:${code},message:${message})")
                        Log.e("certificationFace","AUDIT_FAIL")
                    }
                    RPResult.AUDIT_EXCEPTION -> {
                        toastMessage("认证失败")
                        // An exception result is logged but not sent to tracking, unlike the
                        // failure branches around it.
                        Log.e("certificationFace","AUDIT_EXCEPTION")
                    }
                    RPResult.AUDIT_IN_AUDIT -> {
                        // An audit still in progress only toasts; the panels keep their current
                        // state until the next resume or query.
                        toastMessage("认证审核中")
                    }
                    RPResult.AUDIT_NOT -> {
                        // Tracking happens before the code is matched, so every AUDIT_NOT result
                        // is reported, including the ones that return early below.
                        SHTrackingManager.trackCustomException("${this@IdentityVerificationFragment.pageName} certificationFace(code:${code},message:${message})")
                        // Each listed code toasts its own message and returns from onFinish,
                        // skipping the generic toast and log below. Unlisted codes, including
                        // null, fall through to them.
                        when(code){
                            "-30"->{
                                toastMessage("未完成认证，重新认证")
                                return
                            }
                            "-60"->{
                                toastMessage("未完成认证，原因：手机的本地时间和网络时间不同步")
                                return
                            }
                            "3001"->{
                                toastMessage("未完成认证，重新认证")
                                return
                            }
                            "3101"->{
                                toastMessage("未完成认证，用户姓名身份证实名校验不匹配")
                                return
                            }
                            "3102"->{
                                toastMessage("未完成认证，实名校验身份证号不存在")
                                return
                            }
                            "3103"->{
                                toastMessage("未完成认证，实名校验身份证不合法")
                                return
                            }
                            "3104"->{
                                toastMessage("认证已通过，请误重复提交")
                                return
                            }
                            "3203"->{
                                toastMessage("未完成认证，原因：设备不支持刷脸。")
                                return
                            }
                            "3204"->{
                                toastMessage("未完成认证，非本人操作")
                                return
                            }
                            "3206"->{
                                toastMessage("未完成认证，非本人操作")
                                return
                            }
                        }
                        toastMessage("认证失败")
                        // Only unlisted codes reach this log, with the code and message appended.
                        Log.e("certificationFace","AUDIT_NOT"+code+"--messge=="+message)

                    }
                    else -> {
                        // Covers a null audit and any RPResult value not matched above; only the
                        // audit value is tracked here, not the code or message.
                        SHTrackingManager.trackCustomException("${this@IdentityVerificationFragment.pageName} certificationFace(audit:${audit})")
                        toastMessage("认证失败，操作异常")
                    }
                }
            }

            //   可选用
            override fun onStart() {
                super.onStart()
            }
            // 可选用
            override fun onBiometricsStart() {
                super.onBiometricsStart()
            }
            //  可选用
            override fun onBiometricsFinish(step: Int) {
                super.onBiometricsFinish(step)
            }
        })
    }
}
