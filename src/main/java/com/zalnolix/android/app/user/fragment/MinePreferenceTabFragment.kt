package com.zalnolix.android.app.user.fragment

import androidx.fragment.app.Fragment
import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment

/**
 * Preference set-up in two steps: first the favourite brands (MinePreferenceTabClassifyFragment),
 * then their size preferences (MinePreferenceTabSizeFragment).
 */
class MinePreferenceTabFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_mine_preference_tab

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("偏好设置")
        if (childFragmentManager.findFragmentById(R.id.fragment_page) == null) {
            showStep(MinePreferenceTabClassifyFragment())
        }
    }

    /**
     * Called by the brand step with the English names of the chosen brands.
     */
    fun toSizePreference(brands: ArrayList<String>) {
        showStep(MinePreferenceTabSizeFragment().apply {
            arguments = android.os.Bundle().apply { putStringArrayList(MinePreferenceTabSizeFragment.KEY_BRANDS, brands) }
        })
    }

    private fun showStep(fragment: Fragment) {
        childFragmentManager.beginTransaction().replace(R.id.fragment_page, fragment).commitAllowingStateLoss()
    }
}
