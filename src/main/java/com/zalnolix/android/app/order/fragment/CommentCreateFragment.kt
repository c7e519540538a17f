/*
 * Lets the user rate and comment on an order, then submits the comment to the server with the keys
 * of any attached images. On start it looks up the other party of the order and hides the follow
 * prompt if that user is already followed. When a comment is submitted while not yet following, it
 * sends a follow request alongside the comment. followedOther is the state shared by the user
 * lookup, the follow event and the submit. Image picking and upload progress go through
 * CommonImageViewModel, and the UploadFileManager registration made in initComponent is undone in
 * onDestroyView.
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
import com.zalnolix.android.app.databinding.FragmentCommentCreateBindingImpl
import com.zalnolix.android.app.utils.ViewUtils
import com.zalnolix.android.app.viewcontrol.CommonImageCallback
import com.zalnolix.android.app.viewcontrol.CommonImageViewModel
import com.zalnolix.android.data.Order
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.event.EventBusUtils
import com.zalnolix.android.event.OrderStatusChangeEvent
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.extensions.toastMessage
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.RequestJsonBody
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
import org.json.JSONArray
import retrofit2.Response

/**
 * Acts as the image callback for the view model and receives upload results from
 * UploadFileManager, passing both on to CommonImageViewModel.
 */
class CommentCreateFragment: BaseFragment(), CommonImageCallback, UploadFileCallback {
    @BindView(R.id.comment_logistic_rating) lateinit var logisticRatingBar: AppCompatRatingBar
    @BindView(R.id.comment_product_rating) lateinit var productRatingBar: AppCompatRatingBar
    @BindView(R.id.comment_content) lateinit var commentContent: AppCompatEditText
    /*
    是否关注过对方
     */
    var followedOther: Boolean = false

    @BindView(R.id.comment_follow_user_layout) lateinit var commentFollowUserLayout: LinearLayout

    /**
     * Read from the hosting extras. If it is absent, every order?.x.toString() in this class
     * yields the string "null" rather than throwing.
     */
    val order: Order? by extraDelegate("com.zalnolix.android.app.IntentExtra.ORDER")

    private val commonImageViewModel: CommonImageViewModel by lazy {
        getViewModel(CommonImageViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_comment_create
    }

    /**
     * bindView uses requireView(), so this must run after the fragment's view exists. The user
     * lookup starts before the upload registration and photo listener are set up.
     */
    override fun initComponent() {
        super.initComponent()
        queryOtherUser()
        UploadFileManager.register(this)
        commonImageViewModel.bindView(requireView())
        commonImageViewModel.imageCallback = this
        ViewUtils.editTextVerticalScroll(commentContent)

        // An empty selection is ignored, so the existing attachments stay as they are.
        mediaTools.setOnGetPhotoListener(object : OnGetPhotoListener {
            override fun onGetPhoto(selectFilePaths: ArrayList<String>) {
                if (selectFilePaths.isNotEmpty()){
                    commonImageViewModel.updateAttachFiles(selectFilePaths)
                }
            }
        })

        refreshProductDetailView()
    }

    @OnClick(R.id.commit)
    fun commit(view: View) {
        // The checks run in order, and the first one that fails shows a toast and stops the
        // submit. For example, a seller with product rating 3 and the comment "good" (4 characters
        // after trimming) skips the logistics check and gets the minimum-length message.
        val comment:String = commentContent.text.toString().trim()
        val logisticRating = logisticRatingBar.rating
        val productRating = productRatingBar.rating

        //卖家评论时不需要物流评分
        var isOrderSeller = order?.isOrderSeller() ?: false

        if (logisticRating < 1 && !isOrderSeller){
            toastMessage("物流评分最少一颗星欧")
        } else if (productRating < 1) {
            toastMessage("给TA评分最少一颗星欧")
        }else if (TextUtils.isEmpty(comment) || comment.length < 5) {
            toastMessage("评论最少5个字")
        } else if (comment.length > 150) {
            toastMessage("评论最多150个字")
        } else {
            // The seller's submit passes null, so no carrier_star field is sent.
            if (isOrderSeller) {
                commitOrderComment( order?.id.toString(), comment, productRating, null)
            } else {
                commitOrderComment( order?.id.toString(), comment, productRating, logisticRating)
            }

        }
    }

    /**
     * The cover loader shown here is removed by showContent in the observer, in the follow
     * callbacks, or by the image-key check below.
     */
    private fun commitOrderComment(orderId: String, comment: String, productRating: Float, logisticRating: Float?) {
        showCoverLoading()
        if (!followedOther) {
            followUser()
        }
        val params = RequestJsonBody().add("comments", comment).add("person_star", productRating)
        logisticRating?.run {
            params.add("carrier_star", this)
        }
        // If any attachment has no image key yet, the whole submit stops before a request is made
        // and the content view is restored.
        val arrayImageKeys = JSONArray()
        commonImageViewModel.attachFileBeans.forEach {
            if (it.fileImageKey.isNullOrEmpty()){
                toastMessage("有图片未上传完成")
                showContent()
                return
            }
            arrayImageKeys.put(it.fileImageKey)
        }
        params.add("image_keys", arrayImageKeys)
        toSubscribe(WebService.getAPIService()
                .createComment(orderId,
                            params.build()
                ), createDetailsObserver)
    }

    private val createDetailsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<Order>> {
            override fun onSuccess(response: Response<Order>) {
                // Any status other than 200 goes to onFailure, which shows the generic
                // submit-failure message.
                if (response.code() != 200) {
                    onFailure(HttpError.default)
                } else {
                    showContent()
                    var currentOrder = response.body()
                    // Success is reported only when the returned order has the same id as this
                    // fragment's order. Otherwise the loader is cleared with no toast.
                    if (TextUtils.equals(currentOrder?.id, order?.id)) {
                        finisRequest(currentOrder = currentOrder)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showContent()
                finisRequest(errorMessage = "提交失败")
            }

            override fun onConnectError(message: String) {
                showContent()
                finisRequest(errorMessage = message)
            }
        }, lifecycle as LifecycleRegistry)
    }

    private fun refreshProductDetailView(){
        // Uses view!!, so it must only be called after the view has been created, as it is from
        // initComponent.
        DataBindingUtil.bind<FragmentCommentCreateBindingImpl>(view!!)?.apply {
            order = this@CommentCreateFragment.order
            executePendingBindings()
        }
    }

    override fun onDestroyView() {
        UploadFileManager.unregister(this)
        commonImageViewModel.imageCallback = null
        KeyBoardUtils.closeKeyBoard(commentContent)
        super.onDestroyView()
    }

    /**
     * An empty or null errorMessage means success. With the default arguments this takes the
     * success branch but does not finish the activity, because currentOrder is null.
     */
    fun finisRequest(errorMessage: String? = "", currentOrder:Order? = null) {
        if (TextUtils.isEmpty(errorMessage)) {
            //评论成功
            toastMessage("评价成功")
            //3.刷新评价列表
            EventBusUtils.sendEvent(CreateOrderCommentEvent("商品订单评论成功"))
            //4.更新订单按钮状态
            currentOrder?.run {
                // Sends the updated order so its listeners can refresh the order's buttons. The
                // activity closes only when the response body was non-null.
                EventBusUtils.sendEvent(OrderStatusChangeEvent("卖家或者买家评论", this, false))
                activity?.finish()
            }

        } else {
            errorMessage?.run {
                toastMessage(this)
            }
        }
    }

    private fun followUser() {
        // The other party is the buyer when the current user is the seller, and the seller
        // otherwise. This comparison is repeated in onFollowUserEvent and queryOtherUser.
        var otherUserId = if (TextUtils.equals(UserAccountManager.getUserId(), order?.seller_id.toString())){
            order?.buyer_id.toString()
        } else {
            order?.seller_id.toString()
        }
        //中部用户关注
        followUser(otherUserId, false, null, false, "中部")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUserEvent(event: FollowUserEvent) {
        showContent()
        val otherUserId = if (TextUtils.equals(UserAccountManager.getUserId(), order?.seller_id.toString())){
            order?.buyer_id.toString()
        } else {
            order?.seller_id.toString()
        }
        // Only a follow event for this order's other party, with followed true, updates the state.
        // All events still clear the loader above.
        if (TextUtils.equals(otherUserId, event.userId.toString()) && event.followed){
            followedOther = true
            commentFollowUserLayout.visibility = View.GONE
        }
    }

    override fun followUserFailure(userId: Int?, errorCode: Int?, message: String) {
        super.followUserFailure(userId, errorCode, message)
        showContent()
        toastMessage(message)
    }

    /**
     * 查询买家或卖家信息
     */
    private fun queryOtherUser() {
        val accountService = WebService.getAccountService()
        val otherUserId = if (TextUtils.equals(UserAccountManager.getUserId(), order?.seller_id.toString())){
            order?.buyer_id.toString()
        } else {
            order?.seller_id.toString()
        }
        // The response is handled by queryUsersObserver, which may set followedOther and hide the
        // follow layout.
        val observable = accountService.queryUserById(otherUserId)
        toSubscribe(observable, queryUsersObserver)
    }

    private val queryUsersObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<UserBean>> {
            override fun onSuccess(response: Response<UserBean>) {
                // Any status other than 200 is sent to onFailure. onFailure and onConnectError do
                // nothing, so after a failed lookup the follow prompt stays visible and
                // followedOther stays false.
                when (response.code()) {
                    200 -> {
                        //查询关注用户接口返回了是否关注，所以可以直接根据返回判断
                        var userBean = response.body()
                        if (userBean?.followed == true){
                            followedOther = true
                            commentFollowUserLayout.visibility = View.GONE
                        }
                    }
                    else -> onFailure(HttpError.default)
                }
            }

            override fun onFailure(error: HttpError) {
            }

            override fun onConnectError(message: String) {
            }

        }, lifecycle as LifecycleRegistry)
    }

    /**
     * Sends the view model's image-add request to the photo picker. The picked paths come back
     * through the listener set in initComponent.
     */
    override fun addImageCallback(limitNumber: Int, needCrop: Boolean, selectFilePaths: ArrayList<String>) {
        getPhoto(limitNumber, needCrop, selectFilePaths)
    }

    /**
     * Upload results are matched by filePath inside the view model, and a stored fileImageKey is
     * what commitOrderComment requires for every attachment.
     */
    override fun uploadFileSuccess(filePath: String, fileImageKey: String) {
        commonImageViewModel.baseUploadFileSuccess(filePath, fileImageKey)
    }

    override fun uploadFileFailure(errorCode: Int, filePath: String) {
        commonImageViewModel.baseUploadFileFailure(errorCode, filePath)
    }

    /**
     * Calls the base implementation first, then updates the view model's progress for that path.
     */
    override fun uploadFileProgress(filePath: String, percent: Double) {
        super.uploadFileProgress(filePath, percent)
        commonImageViewModel.baseUploadFileProgress(filePath, percent)
    }
}
