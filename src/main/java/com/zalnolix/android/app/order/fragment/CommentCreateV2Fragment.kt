/*
 * Collects one party's review of an order and submits it: a logistics rating, a product rating,
 * text, and uploaded images. On setup it queries the other party's profile and hides the follow
 * prompt if they are already followed. It also registers for upload callbacks and binds the order
 * into the layout. On commit it validates the input, follows the other party while followedOther
 * is false, joins the uploaded image keys and sends createCommentV2. Upload results are forwarded
 * to CommonImageViewModel, whose attachFileBeans the commit reads.
 */
package com.zalnolix.android.app.order.fragment

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.UserAccountManager
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentNewCommentCreateBindingImpl
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.CommonImageViewModel
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.NewOrder
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusV2ChangeEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.manager.UploadFileCallback
import com.zalnolix.android.manager.UploadFileManager
import com.zalnolix.android.media.OnGetPhotoListener
import com.zalnolix.android.presenter.FollowUserEvent
import com.zalnolix.android.util.KeyBoardUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

class CommentCreateV2Fragment : BaseFragment(), CommonImageCallback, UploadFileCallback {

    /**
     * Read from the fragment's extras. When it is null, every order?.x.toString() below yields the
     * string "null" rather than throwing.
     */
    private val order: NewOrder? by extraDelegate("com.zalnolix.android.app.IntentExtra.ORDER")

    @BindView(R.id.comment_logistic_rating)
    lateinit var logisticRatingBar: AppCompatRatingBar

    @BindView(R.id.comment_product_rating)
    lateinit var productRatingBar: AppCompatRatingBar

    @BindView(R.id.comment_content)
    lateinit var commentContent: AppCompatEditText

    @BindView(R.id.comment_follow_user_layout)
    lateinit var commentFollowUserLayout: LinearLayout

    /**
     * Set true by either the profile query or a matching FollowUserEvent. While it stays false,
     * each commit sends a follow request.
     */
    var followedOther = false
    private val isNewGoodsExtra: Boolean by extraDelegate(
        "com.zalnolix.android.app.IntentExtra.isNewGoods", false
    )
    private val commonImageViewModel: CommonImageViewModel by lazy { getViewModel(CommonImageViewModel::class.java) }
    /**
     * A non-200 response is routed to onFailure, which does nothing, so the follow prompt stays
     * visible. Only an explicit followed == true hides it.
     */
    private val queryUsersObserver: BaseObserver<Response<UserBean>> by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                    return
                }
                if (response.body()?.followed == true) {
                    followedOther = true
                    commentFollowUserLayout.visibility = View.GONE
                }
            }

            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {
            }
        }, lifecycle as LifecycleRegistry)
    }
    /**
     * Every branch calls showContent, which clears the cover loading shown by
     * commitOrderCommentV2. Only a successful response closes the activity.
     */
    private val createDetailsObserver: BaseObserver<BaseServiceData<List<String>>> by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<List<String>>> {

            override fun onSuccess(response: BaseServiceData<List<String>>) {
                if (response.isSuccess) {
                    showContent()
                    toastMessage("评价成功")
                    EventBusUtils.sendEvent(OrderStatusV2ChangeEvent("卖家或者买家评论"))
                    activity?.finish()
                } else {
                    showContent()
                    response.message?.let { toastMessage(it) }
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
        }, lifecycle as LifecycleRegistry)
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_new_comment_create

    /**
     * queryOtherUser runs first, so its result can hide the follow prompt early. The view model
     * binds to requireView(), which relies on the view already existing at this point.
     */
    override fun initComponent() {
        super.initComponent()
        queryOtherUser()
        UploadFileManager.register(this)
        commonImageViewModel.bindView(requireView())
        commonImageViewModel.imageCallback = this
        ViewUtils.editTextVerticalScroll(commentContent)
        mediaTools.setOnGetPhotoListener(object :
            OnGetPhotoListener {

            // An empty selection is ignored, so cancelling the picker leaves the current
            // attachments unchanged.
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                if (selectFilePaths.isNotEmpty()) {
                    commonImageViewModel.updateAttachFiles(selectFilePaths = selectFilePaths)
                }
            }
        })
        // Uses view!!, so it depends on initComponent running after the view is created.
        refreshProductDetailView()
    }

    /**
     * The checks run in order and stop at the first failure. The content is trimmed first, then
     * must be 5 to 150 characters long. For example, a seller with logistics 0, product 3 and text
     * "good" skips the logistics check, passes the product check, and fails on length (4
     * characters).
     */
    @OnClick(R.id.comment_commit)
    public fun commit(view: View) {
        val content: String = commentContent.text.toString().trim()
        val logisticScore = logisticRatingBar.rating
        val productScore = productRatingBar.rating
        val isOrderSeller: Boolean = order?.isOrderSeller() ?: false
        if (logisticScore < 1 && !isOrderSeller) {
            toastMessage("物流评分最少一颗星欧")
            return
        }
        if (productScore < 1) {
            toastMessage("给TA评分最少一颗星欧")
            return
        }
        if (TextUtils.isEmpty(content) || content.length < 5) {
            toastMessage("评论最少5个字")
            return
        } else if (content.length > 150) {
            toastMessage("评论最多150个字")
            return
        }
        // Sellers submit a logistics score of 0, whatever the bar shows.
        if (isOrderSeller) {
            commitOrderCommentV2(order?.id.toString(), content, productScore, 0F)
        } else {
            commitOrderCommentV2(order?.id.toString(), content, productScore, logisticScore)
        }
    }

    private fun commitOrderCommentV2(
        orderId: String,
        content: String,
        productScore: Float,
        logisticScore: Float = 0F
    ) {
        // The loading cover and the follow request both happen before the image check, so the
        // follow is still sent when submission is aborted for an unfinished upload.
        showCoverLoading()
        if (!followedOther) {
            followUser()
        }
        // The keys are joined with commas and no trailing comma. Keys a, b, c give "a,b,c", and no
        // attachments give an empty string.
        val imageKeyBuilder = StringBuffer()
        val attachFileBeans = commonImageViewModel.attachFileBeans
        for (i in attachFileBeans.indices) {
            val fileImageKey = attachFileBeans[i].fileImageKey
            // An attachment without a key is still uploading or failed, so nothing is submitted
            // and the cover loading is cleared.
            if (TextUtils.isEmpty(fileImageKey)) {
                showContent()
                toastMessage("有图片未上传完成")
                return
            }
            imageKeyBuilder.append(attachFileBeans[i].fileImageKey)
            if (i != attachFileBeans.size - 1) {
                imageKeyBuilder.append(",")
            }
        }
        // Ratings are truncated by toInt(), so 3.5 stars is sent as 3.
        toSubscribe(
            WebService.apiService.createCommentV2(
                orderId,
                content,
                productScore.toInt(),
                logisticScore.toInt(),
                imageKeyBuilder.toString()
            ), createDetailsObserver
        )
    }

    /**
     * Binds the generated binding to the already inflated root view. executePendingBindings
     * applies the order right away instead of waiting for the next frame.
     */
    private fun refreshProductDetailView() {
        val binding = DataBindingUtil.bind<FragmentNewCommentCreateBindingImpl>(
            view!!
        )
        binding?.order = order
        binding?.executePendingBindings()
    }

    /**
     * Unregisters from upload callbacks and drops the view model's callback, so later uploads or
     * picks are not delivered to this destroyed view.
     */
    override fun onDestroyView() {
        UploadFileManager.unregister(this)
        commonImageViewModel.imageCallback = null
        KeyBoardUtils.closeKeyBoard(commentContent)
        super.onDestroyView()
    }

    // Follows the other party of the order: the buyer when the current user is the seller, otherwise the seller
    private fun followUser() {
        followUser(if (UserAccountManager.getUserId().equals(order?.seller_id.toString())) {
            order?.user_id.toString()
        } else {
            order?.seller_id.toString()
        }, false, position = "中部")
    }

    /**
     * Recomputes the other party with the same rule as followUser. The prompt is hidden only when
     * the event is for that user and followed is true, but the loading cover is cleared for every
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onFollowUserEvent(event: FollowUserEvent) {
        showContent()
        if (TextUtils.equals(
                if (UserAccountManager.getUserId()
                        .equals(order?.seller_id.toString())
                ) order?.user_id.toString() else order?.seller_id.toString(),
                event.userId.toString()
            ) && event.followed
        ) {
            followedOther = true
            commentFollowUserLayout.visibility = View.GONE
        }
    }

    /**
     * Clears the cover and shows the server message, leaving followedOther false, so the next
     * commit tries to follow again.
     */
    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * Uses the same rule as followUser: if the current user id equals seller_id, query the buyer
     * (user_id); otherwise query the seller.
     */
    private fun queryOtherUser() {
        val userId = if (UserAccountManager.getUserId()
                .equals(order?.seller_id.toString())
        ) order?.user_id.toString() else order?.seller_id.toString()

        toSubscribe(WebService.accountService.queryUserById(userId), queryUsersObserver)
    }

    /**
     * The picked paths come back through the OnGetPhotoListener set in initComponent.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        getPhoto(limitNumber, needCrop, selectFilePaths)
    }

    /**
     * The stored fileImageKey is what commitOrderCommentV2 checks for each attachment. A file
     * still missing a key blocks the submit.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        commonImageViewModel.baseUploadFileSuccess(filePath, fileImageKey)
    }

    /**
     * Forwarded by file path, so the view model matches the failure to its own attachment entry.
     */
    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        commonImageViewModel.baseUploadFileFailure(errorCode, filePath)
    }

    override fun uploadFileProgress(filePath: String, percent: Double) {
        super.uploadFileProgress(filePath, percent)
        commonImageViewModel.baseUploadFileProgress(filePath, percent)
    }
}
