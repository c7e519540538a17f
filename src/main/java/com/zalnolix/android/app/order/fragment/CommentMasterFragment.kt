/*
 * Shows the comment tags a user has received for a product. The user label, product and an
 * API-selection flag come from delegated extras. initComponent hands the view, child fragment
 * manager, user label and product to a UserCommentTagsControl view model, shows a loading state
 * and starts the tag load. The view model reports back through viewModelCallBack, which chooses an
 * empty message, the content, or an error message.
 */
package com.zalnolix.android.app.order.fragment

import com.zalnolix.android.app.R
import com.zalnolix.android.app.viewcontrol.mine.UserCommentTagsControl
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseFragment

/**
 * 点评达人
 */
class CommentMasterFragment : BaseFragment() {

    private val useNewApiService  by extraDelegate("com.zalnolix.android.app.IntentExtra.USE_NEW_API_SERVICE", false)
    private val userTabLabel by extraDelegate<UserTabLabel>("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    private val product by extraDelegate<Product>("com.zalnolix.android.app.IntentExtra.B2C_PRODUCT_TAGS")

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_master
    }

    private val userCommentTagsControl by lazy {
        getViewModel(UserCommentTagsControl::class.java)
    }

    override fun initComponent() {
        super.initComponent()

        // requireView throws if no view exists, so this setup only works once the layout has been
        // created.
        val parentView = requireView()
        userCommentTagsControl.bindView(parentView, getChildFragmentManager(), userTabLabel, product)

        showLoading()
        // A missing user label, user id or product yields an empty string, so the request is still
        // sent, e.g. a null product gives product id "".
        userCommentTagsControl.loadCommentsTag((userTabLabel?.user?.id ?: "").toString(), (product?.id ?: "").toString(), useNewApiService)
    }

    override fun viewModelCallBack(eventCode: Int, eventMessage: String) {
        super.viewModelCallBack(eventCode, eventMessage)
        when(eventCode) {
            0 -> {
                // Code 0 marks a finished load, and isDataEmpty decides between the empty-comment
                // notice and the loaded content.
                if(userCommentTagsControl.isDataEmpty()) {
                    showMessage("还没有收到任何评价哦", R.drawable.icon_empty_comment)
                } else {
                    showContent()
                }
            }
            // Code 1 changes nothing on screen; any other code shows eventMessage as the message.
            1 -> { }
            else -> showMessage(eventMessage, -1)
        }
    }

}
