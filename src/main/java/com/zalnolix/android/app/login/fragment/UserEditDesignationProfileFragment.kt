/*
 * Picks and saves the user's title. The title config, with its address and title lists, is fetched
 * on the first tap of the title row and cached in userTitleConfig, and later taps open the wheel
 * popup straight away. The wheel's selection rebuilds userTitle, refreshViews shows it and enables
 * confirm, and confirm sends it through UserEditInfoPresenter, whose success moves the parent to
 * the next page. The popup is built once, from the config and the title current at that moment,
 * and is dismissed and dropped in onDestroyView.
 */
package com.zalnolix.android.app.login.fragment

import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.DesignationWheelPopupWindow
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.data.UserTitleConfigServiceData
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import retrofit2.Response

/**
 * Profile step 3: the user's title (city, district and a title from the server's list), stored as
 * "city;district;title". Confirm saves it and moves on.
 */
class UserEditDesignationProfileFragment : BaseFragment(), OnEditUserInfoCallback,
    DesignationWheelPopupWindow.UserTitleWheelPickerSelectedListener {

    @BindView(R.id.ok_btn)
    lateinit var okBtn: LinearLayout

    @BindView(R.id.ok_btn_icon)
    lateinit var okBtnIcon: HSImageView

    @BindView(R.id.ok_btn_text)
    lateinit var okBtnText: HSTextView

    @BindView(R.id.user_designation)
    lateinit var userDesignation: HSTextView

    /**
     * Set from the stored user, or joined by onItemSelected. An empty value keeps confirm
     * disabled.
     */
    private var userTitle: String = ""
    /**
     * Stays null until a response with non-empty address and title lists arrives. A failed fetch
     * leaves it null, so the next tap fetches again.
     */
    private var userTitleConfig: UserTitleConfigServiceData? = null
    private var designationWheelPopupWindow: DesignationWheelPopupWindow? = null

    private val userEditInfoPresenter: UserEditInfoPresenter by lazy {
        UserEditInfoPresenter(lifecycle as LifecycleRegistry, this)
    }

    private val userTitleConfigObserver: BaseObserver<Response<UserTitleConfigServiceData>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserTitleConfigServiceData>> {
            override fun onSuccess(response: Response<UserTitleConfigServiceData>) {
                showContent()
                val config = response.body()
                // The config is accepted only when the response is successful, the body is
                // non-null and both lists are non-empty. Anything else takes the failure path and
                // shows a fixed toast.
                if (response.isSuccessful && config != null && config.address.isNotEmpty() && config.title.isNotEmpty()) {
                    userTitleConfig = config
                    showDesignationWheel()
                } else {
                    onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
                // Each of the three paths clears the cover loading shown in setDesignation.
                showContent()
                toastMessage("称号加载失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                toastMessage(message)
            }
        }, lifecycle)
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_user_profile_designation

    override fun initComponent() {
        super.initComponent()
        userTitle = UserAccountManager.getUserInfo().user_title
        refreshViews()
    }

    private fun refreshViews() {
        userDesignation.text = showUserTitle(userTitle)
        // Confirm is enabled for any non-empty title, even one that showUserTitle cannot display.
        // For example "abc" shows an empty text but still enables confirm.
        val complete = !TextUtils.isEmpty(userTitle)
        okBtn.isEnabled = complete
        okBtn.alpha = if (complete) 1f else 0.4f
    }

    /**
     * Shown as district plus title, as on the profile page.
     */
    private fun showUserTitle(title: String): String {
        // Example: "A;B;C" splits into [A, B, C] and shows "BC". "A;B" has only two parts and
        // shows an empty string. Parts after the third are ignored.
        val parts = title.split(";")
        return if (parts.size >= 3) parts[1] + parts[2] else ""
    }

    @OnClick(R.id.user_designation_layout)
    fun setDesignation() {
        // On the first tap the wheel opens from the observer's onSuccess, not from here.
        if (userTitleConfig == null) {
            showCoverLoading()
            toSubscribe(WebService.aPIService.getUserTitleConfig(), userTitleConfigObserver)
        } else {
            showDesignationWheel()
        }
    }

    private fun showDesignationWheel() {
        val config = userTitleConfig ?: return
        if (designationWheelPopupWindow == null) {
            // The wheel starts from userTitle as it was when the popup was first created. Later
            // opens reuse the same popup.
            designationWheelPopupWindow = DesignationWheelPopupWindow(requireContext(), config.address, config.title, userTitle).also {
                it.setOnItemSelectedListener(this)
            }
        }
        // A tap while the wheel is showing does nothing, so this row does not toggle the wheel
        // closed.
        if (designationWheelPopupWindow?.isShowing != true) {
            designationWheelPopupWindow?.showAtLocation(requireView(), Gravity.BOTTOM, 0, 0)
        }
    }

    override fun onItemSelected(province: String, city: String, title: String) {
        // The three parts are stored in the order the wheel reports them. showUserTitle then
        // displays the second and third.
        userTitle = "$province;$city;$title"
        refreshViews()
    }

    @OnClick(R.id.ok_btn)
    fun editUserProfile() {
        if (TextUtils.isEmpty(userTitle)) {
            toastMessage("请选择称号")
            return
        }
        showCoverLoading()
        // Only user_title is sent. Success advances and failure only clears the loading.
        userEditInfoPresenter.editUserInfo(user_title = userTitle)
    }

    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        if (destroy()) return
        showContent()
        getParentFragmentCallback(ChangeImproveUserInfoPageCallback::class.java)?.nextPage()
    }

    override fun onEditUserInfoFailure(errorMessage: String?) {
        showContent()
    }

    /**
     * The popup is dismissed before super so it does not outlive its anchor view. Nulling it makes
     * a recreated view build a fresh one.
     */
    override fun onDestroyView() {
        designationWheelPopupWindow?.dismiss()
        designationWheelPopupWindow = null
        super.onDestroyView()
    }
}
