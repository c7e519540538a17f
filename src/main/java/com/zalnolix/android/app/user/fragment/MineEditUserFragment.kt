/*
 * Lets the user edit a nickname or a personal introduction, depending on the "mode" value read
 * through extraDelegate. initComponent sets up the input box from those values, fills in the
 * current value and makes the toolbar's right text a "done" button. That button checks the trimmed
 * input and passes it to UserEditInfoPresenter. The presenter reports back through
 * onEditUserInfoSuccess, which shows a toast and finishes the host activity. The fragment also
 * watches its own text to keep a character counter current.
 */
package com.zalnolix.android.app.user.fragment

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.presenter.OnEditUserInfoCallback
import com.zalnolix.android.presenter.UserEditInfoPresenter
import com.zalnolix.android.ui.BaseActivity
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

/**
 * 个人信息修改
 */
class MineEditUserFragment : BaseFragment(), TextWatcher, OnEditUserInfoCallback {

    @BindView(R.id.user_info_warn_text)
    lateinit var userInfoTextWarnDescription: HSTextView

    @BindView(R.id.user_info_text)
    lateinit var userInfoText: AppCompatEditText

    @BindView(R.id.user_info_text_number)
    lateinit var userInfoTextNumber: HSTextView

    @BindView(R.id.edit_user_description)
    lateinit var userInfoTextDescription: HSTextView

    private val description by extraDelegate<String>("description")
    private val warnDescription by extraDelegate<String>("warnDescription")
    /**
     * Only "nickname" and "introduction" are handled. Any other value makes the done button and
     * the prefill do nothing.
     */
    private val mode by extraDelegate<String>("mode")
    private val maxLines by extraDelegate<Int>("maxLines")
    private val minLines by extraDelegate<Int>("minLines")
    private val maxCount by extraDelegate<Int>("maxCount")
    private val minCount by extraDelegate<Int>("minCount")
    private val textHint by extraDelegate<String>("textHint")

    /**
     * Created on first use. It gets the fragment's lifecycle cast to LifecycleRegistry and this
     * fragment as its callback.
     */
    private val userEditInfoPresenter by lazy {
        UserEditInfoPresenter(lifecycle as LifecycleRegistry, this)
    }

    private val activityRootView by lazy {
        activity?.findViewById<View>(R.id.activity_frame_view)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_user_info
    }

    override fun initComponent() {
        super.initComponent()
        (activity as BaseActivity).showToolbarRightText(View.VISIBLE)
        (activity as BaseActivity).setToolbarRightTitle("完成")
        (activity as BaseActivity).getRightText()?.setOnClickListener {
            // Trimming means input made only of spaces counts as empty.
            val inputText = userInfoText.text.toString().trim()
            when (mode) {
                "nickname" -> {
                    if (TextUtils.isEmpty(inputText)) {
                        toastMessage("昵称不能为空")
                    } else if (inputText.length < minCount!! || inputText.length > maxCount!!) {
                        toastMessage(description ?: "")
                    } else {
                        // The trailing lambda logs out and routes to the login screen whenever the
                        // presenter calls it.
                        userEditInfoPresenter.editNickName(inputText) {
                            UserAccountManager.logout()
                            WhaleRouter.build("/activity/login/main").navigate()
                        }
                    }
                }
                "introduction" -> {
                    if (TextUtils.isEmpty(inputText)) {
                        toastMessage("个人介绍不能为空")
                    } else if (inputText.length > maxCount!!) {
                        toastMessage("个人介绍不能超过${maxCount}字")
                    } else {
                        userEditInfoPresenter.editIntroduction(inputText)
                    }
                }
            }
        }
        // This flag is set before the button can send any request.
        userEditInfoPresenter.commitSuccessFinishActivity = true
        userInfoTextDescription.text = description
        userInfoTextWarnDescription.text = warnDescription
        userInfoText.maxLines = maxLines ?: 3
        userInfoText.minLines = minLines ?: 3
        // The filter caps the raw text at maxCount, or 100 if none is given. The counter shows the
        // trimmed length, so it can be lower than the raw length.
        userInfoText.filters = arrayOf(InputFilter.LengthFilter(maxCount ?: 100))
        userInfoText.hint = textHint
        // The listener is added before setText below, so the prefill fires afterTextChanged and
        // the counter starts with the current value's length.
        userInfoText.addTextChangedListener(this)
        when (mode) {
            "nickname" -> userInfoText.setText(UserAccountManager.getUserInfo().nickname)
            "introduction" -> userInfoText.setText(UserAccountManager.getUserInfo().introduction)
        }
    }

    override fun onDestroyView() {
        // Removing the listener stops text callbacks from touching views after they are torn down.
        userInfoText.removeTextChangedListener(this)
        super.onDestroyView()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val inputText = userInfoText.text.toString().trim()
        // This reads the field directly rather than s. For example, "  ab " shows 2.
        userInfoTextNumber.text = inputText.length.toString()
    }

    override fun onEditUserInfoFailure(errorMessage: String?) {
    }

    override fun onEditUserInfoSuccess(userBean: UserBean?) {
        when (mode) {
            "nickname" -> {
                toastMessage("昵称修改成功")
            }
            "introduction" -> {
                toastMessage("简介修改成功")
            }
        }

        // The activity finishes after a success in any mode, even one with no matching toast.
        activity?.finish()
    }
}
