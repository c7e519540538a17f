/*
 * A guide screen whose acknowledge button finishes the hosting activity. If the fragment has no
 * activity, the click does nothing.
 */
package com.zalnolix.android.app.fragment

import butterknife.OnClick

import com.zalnolix.android.app.R
import com.zalnolix.android.fragment.BaseFragment

class StoryDetailGuideFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_detail_guide
    }

    @OnClick(R.id.story_detail_guide_known)
    fun onNoPromptButtonClick() {
        activity?.finish()
    }

}
