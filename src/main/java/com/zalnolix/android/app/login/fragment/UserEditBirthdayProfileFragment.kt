/*
 * Lets the user pick a gender from two cards and a birthday from a popup wheel, then saves both
 * through UserEditInfoPresenter and asks the parent for the next page. gender and birthday start
 * from the stored user info in initComponent. The card clicks and the popup's onItemSelected
 * change them, and each change ends in refreshViews, so the cards and the confirm button always
 * match the two fields. Confirm shows a cover loading that either presenter callback clears, and
 * only success advances. The popup is built on first tap, reused afterwards, and dismissed and
 * dropped in onDestroyView.
 */
package com.zalnolix.android.app.login.fragment

import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.app.widget.BirthdayPopupWindow
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.destroy
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.widget.HSTextView

/**
 * Profile step 2: gender and birthday. Both are needed; confirm saves them and moves on.
 */
class UserEditBirthdayProfileFragment : BaseFragment(), BirthdayPopupWindow.BirthdayPickerSelectedListener,
    OnEditUserInfoCallback {

    @BindView(R.id.user_sex_man)
    lateinit var userSexMan: CardView

    @BindView(R.id.user_sex_man_text)
    lateinit var userSexManText: HSTextView

    @BindView(R.id.user_sex_woman)
    lateinit var userSexWoMan: CardView

    @BindView(R.id.user_sex_woman_text)
    lateinit var userSexWoManText: HSTextView

    @BindView(R.id.ok_btn)
    lateinit var okBtn: LinearLayout

    @BindView(R.id.user_birthday)
    lateinit var userBirthday: HSTextView

    /**
     * Holds "male", "female" or whatever the stored user had. Any other non-empty value leaves
     * both cards unselected but still counts as set when refreshViews enables confirm.
     */
    private var gender: String = ""
    /**
     * Shown as-is in userBirthday and passed back to the popup as its start value on each open.
     */
    private var birthday: String = ""
    private var birthdayPopupWindow: BirthdayPopupWindow? = null

    /**
     * Lazy, so the presenter is only built on the first save. The cast relies on the fragment's
     * lifecycle being a LifecycleRegistry, as the AndroidX Fragment's is.
     */
    private val userEditInfoPresenter: UserEditInfoPresenter by lazy {
        UserEditInfoPresenter(lifecycle as LifecycleRegistry, this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_edit_user_profile_birthday

    override fun initComponent() {
        super.initComponent()
        val user = UserAccountManager.getUserInfo()
        gender = user.gender
        birthday = user.birthday
        userBirthday.text = birthday
        refreshViews()
    }

    /**
     * The chosen gender card is highlighted; confirm is enabled once both values are set.
     */
    private fun refreshViews() {
        // Example: gender "male" gives man true and woman false, so the man card gets the selected
        // background and text colours and the woman card the unselected ones. An empty gender
        // leaves both unselected.
        val man = TextUtils.equals(gender, "male")
        val woman = TextUtils.equals(gender, "female")
        userSexMan.isSelected = man
        userSexWoMan.isSelected = woman
        userSexMan.setCardBackgroundColor(Color.parseColor(if (man) "#333333" else "#F5F5F5"))
        userSexWoMan.setCardBackgroundColor(Color.parseColor(if (woman) "#333333" else "#F5F5F5"))
        userSexManText.setTextColor(Color.parseColor(if (man) "#FFFFFF" else "#333333"))
        userSexWoManText.setTextColor(Color.parseColor(if (woman) "#FFFFFF" else "#333333"))
        // Example: gender "female" with birthday empty gives complete false, so the button is
        // disabled and drawn at alpha 0.4.
        val complete = !TextUtils.isEmpty(gender) && !TextUtils.isEmpty(birthday)
        okBtn.isEnabled = complete
        okBtn.alpha = if (complete) 1f else 0.4f
    }

    @OnClick(R.id.user_sex_man)
    fun setUserSexMan() {
        gender = "male"
        refreshViews()
    }

    @OnClick(R.id.user_sex_woman)
    fun setUserSexWoMan() {
        gender = "female"
        refreshViews()
    }

    @OnClick(R.id.user_birthday_layout)
    fun setUserBirthday() {
        // The wheels start on the current birthday, or on 2000-01-01 when there is none yet.
        val start = if (TextUtils.isEmpty(birthday)) "2000-01-01" else birthday
        // The popup is created with the start value of the first tap. Later opens reuse it and
        // pass the current start to show().
        if (birthdayPopupWindow == null) {
            birthdayPopupWindow = BirthdayPopupWindow(requireContext(), start).also {
                it.setOnItemSelectedListener(this)
            }
        }
        // A tap while the popup is showing closes it, so the row toggles the picker.
        if (birthdayPopupWindow?.isShowing != true) {
            birthdayPopupWindow?.show(requireView(), start)
        } else {
            birthdayPopupWindow?.dismiss()
        }
    }

    /**
     * The popup reports the picked date. Storing it and re-running refreshViews can enable confirm
     * once a gender is also set.
     */
    override fun onItemSelected(birthday: String) {
        this.birthday = birthday
        userBirthday.text = birthday
        refreshViews()
    }

    @OnClick(R.id.ok_btn)
    fun editUserProfile() {
        // These checks repeat what the disabled button already expresses. Each missing value gets
        // its own toast and stops the save before any loading is shown.
        if (TextUtils.isEmpty(gender)) {
            toastMessage("请选择性别")
            return
        }
        if (TextUtils.isEmpty(birthday)) {
            toastMessage("请选择生日")
            return
        }
        // The cover stays up until onEditUserInfoSuccess or onEditUserInfoFailure calls
        // showContent.
        showCoverLoading()
        userEditInfoPresenter.editUserInfo(sex = gender, birthday = birthday)
    }

    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        // When destroy() returns true, nothing below runs, so no loading is cleared and no page
        // change is asked for.
        if (destroy()) return
        showContent()
        // Only a parent implementing ChangeImproveUserInfoPageCallback is asked. When the lookup
        // gives null, the step simply stays put.
        getParentFragmentCallback(ChangeImproveUserInfoPageCallback::class.java)?.nextPage()
    }

    /**
     * Failure only clears the loading. The message is not shown here, and gender and birthday are
     * kept so confirm can be pressed again.
     */
    override fun onEditUserInfoFailure(errorMessage: String?) {
        showContent()
    }

    /**
     * The popup is dismissed before super so it does not outlive the view it was shown over.
     * Nulling it makes a recreated view build a fresh popup.
     */
    override fun onDestroyView() {
        birthdayPopupWindow?.dismiss()
        birthdayPopupWindow = null
        super.onDestroyView()
    }
}
