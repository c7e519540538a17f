/*
 * Drives a profile-completion flow of up to six numbered positions inside one host screen. The
 * current position picks which child step fragment goes into the container, sets the progress bar,
 * and shows or hides the title and close button. Step fragments move the flow through the nextPage
 * and lastPage callbacks and read shared values through getBundle. A shared bundle built once from
 * the launch extras is handed to later steps and to the final dialog. Position 6 shows no child
 * fragment: it routes onward and finishes the activity.
 */
package com.zalnolix.android.app.login.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.app.R
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.preference.PreferenceDelegate
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSTextView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate

class ImproveUserInfoFragment: BaseFragment(), ChangeImproveUserInfoPageCallback {
    companion object {
        const val IMPROVE_STEP = "com.zalnolix.android.app.login.fragment.ImproveUserInfoFragment"
        const val EditUserName = "EditUserName"
        const val EditBirthday = "EditBirthday"
        const val EditDesignation = "EditDesignation"
        const val EditOutfitStyle = "EditOutfitStyle"
    }
    @BindView(R.id.improve_user_progressbar)
    lateinit var userInfoProgressbar: ProgressBar
    @BindView(R.id.page_title)
    lateinit var pageTitle: HSTextView
    @BindView(R.id.page_close_btn)
    lateinit var pageCloseBtn: HSImageView

    /**
     * Where the login started; it defaults to an empty string and is checked against home_mine_tab
     * at position 6.
     */
    private val loginFromIntentExtra: String? by extraDelegate("com.zalnolix.android.app.IntentExtra.LoginFrom", "")


    private val singlePageModeExtra: Boolean? by extraDelegate("SinglePageMode")
    private val editModeExtra: String? by extraDelegate("EditMode")

    private var showUserEditGuide: Boolean by PreferenceDelegate("user_edit_guide", false)

    /**
     * Only these four names map to starting positions 1 to 4. Positions 5 and 6 are reached only
     * by advancing.
     */
    private val improveSteps: MutableList<String> = mutableListOf(EditUserName, EditBirthday, EditDesignation, EditOutfitStyle)

    private val improveStepExtra: String? by extraDelegate(IMPROVE_STEP)
    /**
     * A 1-based position that nextPage and lastPage keep between 1 and 6.
     */
    private var currentPosition = 1

    /**
     * Filled once in initComponent with the edit mode, the single-page flag and the login origin.
     * The same instance is set as arguments on steps 3 to 5, passed to the final dialog, and
     * returned by getBundle.
     */
    private val globelBundle = Bundle()

    override fun getLayoutId(): Int = R.layout.fragment_improve_userinfo

    override fun initComponent() {
        super.initComponent()
        globelBundle.putString("EditMode",editModeExtra)
        globelBundle.putBoolean("SinglePageMode",singlePageModeExtra?:false)
        globelBundle.putString("com.zalnolix.android.app.IntentExtra.LoginFrom", loginFromIntentExtra)
        currentPosition = findImproveStepPosition(improveStepExtra)
        refreshFragment()
        if (singlePageModeExtra==true){
            userInfoProgressbar.visibility = View.GONE
        }
        if (TextUtils.equals("register",editModeExtra)){
            userInfoProgressbar.max = 6
        }else{
            userInfoProgressbar.max = 3
        }
    }

    private fun refreshFragment(){
        var createFragment: Fragment? = null
        // Register mode counts all six positions. Other modes count only from position 3 against a
        // max of 3, so position 3 shows 1 of 3 and position 5 shows 3 of 3.
        userInfoProgressbar.progress = if (TextUtils.equals("register",editModeExtra)) currentPosition else currentPosition - 2
        // The first two positions show neither a title nor a close button, so the title text is
        // cleared before hiding it.
        if (currentPosition <= 2){
            pageCloseBtn.visibility = View.INVISIBLE
            pageTitle.setText("")
            pageTitle.visibility = View.INVISIBLE
        }else{
            pageCloseBtn.visibility = View.VISIBLE
            pageTitle.visibility = View.VISIBLE
        }
        when(currentPosition){
            1 -> {
                createFragment = UserEditUserNameProfileFragment()
            }
            2 -> {
                createFragment = UserEditBirthdayProfileFragment()
            }
            3 -> {
                pageTitle.setText("称号")
                createFragment = UserEditDesignationProfileFragment().also {
                    it.arguments = globelBundle
                }
            }
            4 -> {
                pageTitle.setText("选择你最爱的穿搭风格")
                createFragment = UserEditOutfitStyleProfileFragment().also {
                    it.arguments = globelBundle
                }
            }
            5 -> {
                pageTitle.setText("订阅你感兴趣的品牌")
                createFragment = UserEditBrandsProfileFragment().also {
                    it.arguments = globelBundle
                }
            }
            6 -> {
                // All steps done: leave the flow and show the persona dialog
                showUserEditGuide = false
                // The jump to the user screen on the stories tab happens only in register mode
                // when the login did not come from home_mine_tab. The persona dialog opens in
                // every case.
                if (TextUtils.equals("register",editModeExtra) && !TextUtils.equals(loginFromIntentExtra,"home_mine_tab")){
                    WhaleRouter.build("/activity/user")
                        .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER","/fragment/user/main")
                        .withSerializable("com.zalnolix.android.app.IntentExtra.USER",UserAccountManager.getUserInfo())
                        .withString("switch_tab","stories")
                        .navigate()
                }
                WhaleRouter.build("/dialog/translucent")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                        "/fragment/user/persona_img")
                    .withBundle("globelBundle",globelBundle)
                    .navigate()
                activity?.finish()
            }
        }
        if (createFragment != null) {
            // commitAllowingStateLoss lets the swap run even after the host state was saved, but
            // that change may then be lost on restore.
            childFragmentManager.beginTransaction().replace(R.id.fragment_container_view, createFragment).commitAllowingStateLoss()
        }
    }

    @OnClick(R.id.skip_button)
    fun setUserSexMan(){
        activity?.finish()
    }

    // Positions are 1-based; an unknown step starts at the first one
    private fun findImproveStepPosition(improveStep: String?): Int{
        var position = improveSteps.indexOfFirst {
            TextUtils.equals(improveStep,it)
        }
        if (position == -1) position = 0
        return position + 1
    }

    override fun onBackPressed(): Boolean {
        // In register mode the first two positions return false instead of delegating to the base
        // back handling.
        return if (currentPosition <= 2 && TextUtils.equals(editModeExtra,"register")){
            false
        }else {
            super.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Leaving register mode before position 6 sets the stored guide flag. Position 6 clears
        // it, so the flag stays true only for an unfinished registration.
        if (TextUtils.equals("register",editModeExtra) && currentPosition < 6){
            showUserEditGuide = true
        }
        super.onDestroyView()
    }

    override fun nextPage() {
        // A single-page launch edits one step only, so moving either way closes the screen.
        if (singlePageModeExtra == true) {
            activity?.finish()
        } else {
            // Advancing stops at position 6, whose refresh finishes the activity.
            if (currentPosition + 1 < 7) {
                currentPosition += 1
                refreshFragment()
            }
        }
    }

    override fun lastPage() {
        if (singlePageModeExtra == true) {
            activity?.finish()
        } else {
            if (currentPosition - 1 >= 1) {
                currentPosition -= 1
                refreshFragment()
            }
        }
    }

    override fun getBundle(): Bundle {
        return globelBundle
    }
}
