/*
 * Shows the detail of an order's buyer and seller comments. initComponent starts a query to one of
 * two endpoints, chosen by the isNewGoods extra, using an order id taken from the extras. A
 * successful response is stored in commentDetail and bound to the data-binding layout. It then
 * sets the star icons for both ratings and attaches browse-photo click listeners to buyer image
 * views, which are looked up by resource-name prefix. The photo click handlers read commentDetail,
 * so they do nothing until a load has succeeded.
 */
package com.zalnolix.android.app.order.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleRegistry
import butterknife.BindView
import butterknife.OnClick
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.databinding.FragmentCommentDetailBinding
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.BaseServiceData
import com.zalnolix.android.data.Comment
import com.zalnolix.android.data.CommentDetail
import com.zalnolix.android.data.UserBean
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.extensions.toSubscribe
import com.zalnolix.android.fragment.BaseFragment
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.tracking.SHTracking
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSRatingStarView
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import retrofit2.Response

class CommentDetailFragment : BaseFragment() {

    @BindView(R.id.seller_comment_rating)
    lateinit var sellerCommentRatingView: HSRatingStarView

    @BindView(R.id.buyer_comment_rating)
    lateinit var buyerCommentRatingView: HSRatingStarView

    @BindView(R.id.buyer_image)
    lateinit var buyerImageLayout: View

    private val commentExtra: Comment? by extraDelegate("Comment")
    private val orderIdExtra: String? by extraDelegate("OrderId")
    /**
     * Defaults to false. It picks the V2 endpoint, synthetical_score over person_star for the
     * stars, and order_detail_id over order_id for the query.
     */
    private val isNewGoodsExtra: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.isNewGoods", false)

    /**
     * Holds only the last successful response, and the user-photo click handlers read it. It stays
     * null after any failure.
     */
    private var commentDetail: CommentDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent in onCreate, so once per fragment creation rather than once per view creation.
        SHTracking("comment_detail_pv").send()
    }

    override fun getLayoutId(): Int = R.layout.fragment_comment_detail

    override fun initComponent() {
        super.initComponent()
        setToolbarTitle("评价详情")
        loadCommentDetail()
    }

    private fun refreshCommentDetailView(data: CommentDetail?) {
        // Binds the fragment's existing root view, then flushes pending bindings at once so the
        // layout shows data before the star and image views are adjusted below.
        val binder = DataBindingUtil.bind<FragmentCommentDetailBinding>(requireView())
        binder?.let {
            it.data = data
        }
        binder?.executePendingBindings()

        // Each rating view takes the score field that matches the endpoint used; a missing comment
        // or score falls back to 0.
        if (isNewGoodsExtra) {
            fillCommentStar(sellerCommentRatingView, data?.seller_comment?.synthetical_score ?: 0f)
            fillCommentStar(buyerCommentRatingView, data?.buyer_comment?.synthetical_score ?: 0f)
        } else {
            fillCommentStar(sellerCommentRatingView, data?.seller_comment?.person_star ?: 0f)
            fillCommentStar(buyerCommentRatingView, data?.buyer_comment?.person_star ?: 0f)
        }

        if (data?.buyer_comment?.hasImage() == true) { //买家图片设置 TODO 目前只做了买家评论图片的case，卖家评价图片还没有case
            //买家评论普通图片 & 特殊图片展示
            if (data.buyer_comment?.showImageCard() == true || data.buyer_comment?.showSpecialImageCard() == true) {
                buyerImageLayout.visibility = View.VISIBLE
            } else {
                buyerImageLayout.visibility = View.GONE
            }

            //普通图片点击
            if (data.buyer_comment?.showImageCard() == true ){
                val adapterSize = data.buyer_comment?.images?.size ?: 0
                val imageUrls = data.buyer_comment?.images ?: arrayListOf()
                setImageViewClick(1, adapterSize, "adapter_comment_image_", imageUrls)
                // Returning here skips the special-image wiring, so when both cards apply only the
                // normal-prefix views get listeners.
                return
            }

            //特殊图片点击
            if (data.buyer_comment?.showSpecialImageCard() == true) {
                val adapterSize = data.buyer_comment?.images?.size ?: 0
                val imageUrls = data.buyer_comment?.images ?: arrayListOf()
                setImageViewClick(1, adapterSize, "adapter_comment_image_special_", imageUrls)
            }

        } else {
            buyerImageLayout.visibility = View.GONE
        }
    }

    /**
     * Picks icon tiers by score, for example 2.4 keeps the low icons, 3.0 gives the middle icons
     * and 4.5 gives the full icons. The empty-star icon is the same in every tier.
     */
    private fun fillCommentStar(commentRatingView: HSRatingStarView, starNum: Float) {
        var starFill = resources.getDrawable(R.drawable.icon_comment_low)
        var starHalf = resources.getDrawable(R.drawable.icon_comment_low_half)
        val starEmpty = resources.getDrawable(R.drawable.icon_rating_empty)
        // Below 2.5 the low icons stay. From 2.5 up to but not including 3.5 the middle icons
        // apply, and from 3.5 up the full icons apply.
        if (starNum >= 2.5f && starNum < 3.5f) {
            starFill = resources.getDrawable(R.drawable.icon_comment_middle_full)
            starHalf = resources.getDrawable(R.drawable.icon_comment_middle_half)
        } else if (starNum >= 3.5f) {
            starFill = resources.getDrawable(R.drawable.icon_rating_full)
            starHalf = resources.getDrawable(R.drawable.icon_rating_half)
        }
        commentRatingView.setStarFillDrawable(starFill)
        commentRatingView.setStarHalfDrawable(starHalf)
        commentRatingView.setStarEmptyDrawable(starEmpty)
        // The star value is set after the drawables so it is drawn with the chosen tier.
        commentRatingView.setStar(starNum)
    }

    private fun loadCommentDetail() {
        // showContent is called only in the success paths of the observers below.
        showCoverLoading()
        WebService.getAPIService().run {
            if (isNewGoodsExtra) {
                toSubscribe(queryCommentDetailV2(getOrderId()), commentDetailsObserverV2)
            } else {
                toSubscribe(queryCommentDetail(getOrderId()), commentDetailsObserver)
            }
        }
    }

    /**
     * Created lazily on first use and tied to the fragment lifecycle, which is cast to
     * LifecycleRegistry.
     */
    private val commentDetailsObserver by lazy {
        BaseObserver(object : RxHttpCallback<Response<CommentDetail>> {
                override fun onSuccess(response: Response<CommentDetail>) {
                    // Only 2xx codes count as success. Other codes go to onFailure with
                    // HttpError.default and show the generic message. A 2xx response with no body
                    // still binds null, which zeroes the stars and hides the images.
                    if (response.code() in 200..299) {
                        showContent()
                        commentDetail = response.body()
                        refreshCommentDetailView(response.body())
                    } else
                        onFailure(HttpError.default)
                }

                override fun onFailure(error: HttpError) {
                    showMessage("评价详情查询失败")
                }

                override fun onConnectError(message: String) {
                    showMessage(message)
                }
            }, lifecycle as LifecycleRegistry
        )
    }

    private val commentDetailsObserverV2 by lazy {
        BaseObserver(object : RxHttpCallback<BaseServiceData<CommentDetail>> {
            override fun onSuccess(response: BaseServiceData<CommentDetail>) {
                if (response.isSuccess()) {
                    showContent()
                    commentDetail = response.data
                    // The isNewGoods flags are set on the detail and both comments before binding,
                    // so the layout sees them when it reads the data.
                    commentDetail?.isNewGoods = true
                    commentDetail?.buyer_comment?.isNewGoods = true
                    commentDetail?.seller_comment?.isNewGoods = true
                    refreshCommentDetailView(response.data)
                } else {
                    // A failed V2 result without a message shows nothing.
                    response.message?.let {
                        showMessage(it)
                    }
                }
            }

            override fun onFailure(error: HttpError) {
                showMessage("评价详情查询失败")
            }

            override fun onConnectError(message: String) {
                showMessage(message)
            }
        }, lifecycle as LifecycleRegistry
        )
    }

    @OnClick(R.id.seller_user_photo)
    fun onSellerUserPhoto() {
        commentDetail?.seller_comment?.commentator?.let {
            WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean(it))
                    .navigate()
        }
    }

    @OnClick(R.id.buyer_user_photo)
    fun onBuyerUserPhoto() {
        commentDetail?.buyer_comment?.commentator?.let {
            WhaleRouter.build("/activity/user")
                    .withString("com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER", "/fragment/user/main")
                    .withSerializable("com.zalnolix.android.app.IntentExtra.USER", UserBean(it.toInt()))
                    .navigate()
        }
    }

    /**
     * 设置图片点击
     */
    private fun setImageViewClick(startIndex: Int, adapterSize: Int, viewResIdPrefix: String, imageUrls: List<String>) {
        // Empty URLs are left out, so the browser list may be shorter than imageUrls.
        val attachFileBeans = ArrayList<AttachFileBean>()//用于给图片传值
        for (imageUrl in imageUrls) {
            if (!TextUtils.isEmpty(imageUrl))
                attachFileBeans.add(AttachFileBean("", "", imageUrl))
        }
        //监听评论里面的图片集合点击事件
        for (i in startIndex..adapterSize) {
            getImageViewByPosition(i, viewResIdPrefix)?.let {
                // Captures this loop's index for the listener.
                val pos = i
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The start position counts the non-empty URLs before this view's URL,
                        // which maps it into the filtered attachFileBeans list. For example, with
                        // URLs ["a", "", "c"], view 3 takes the first 2 entries, counts 1, and
                        // opens at "c".
                        WhaleRouter.build("/viewPhoto")
                                .withInt("InitImageBrowsePosition", imageUrls.take(pos - 1).count { !TextUtils.isEmpty(it) })
                                .withSerializable("FilePathList", attachFileBeans)
                                .navigate()
                    }
                })
            }
        }
    }

    //根据位置获取图片view
    private fun getImageViewByPosition(position: Int, viewResIdPrefix: String): HSImageView? {
        var imageView: HSImageView? = null
        try {
            // The view id is resolved from its name at runtime. Any exception is swallowed and
            // null is returned, and the caller then skips that position.
            val viewRedId = resources.getIdentifier(viewResIdPrefix + position, "id", context?.packageName)
            imageView = view?.findViewById(viewRedId)
        } catch (e: Exception) {
        }

        return imageView
    }

    /**
     * The id comes from the Comment extra first, then the OrderId extra, and falls back to "" when
     * neither is present.
     */
    private fun getOrderId(): String {
        return if (isNewGoodsExtra) {
            commentExtra?.order_detail_id ?: orderIdExtra ?: ""
        } else {
            commentExtra?.order_id ?: orderIdExtra ?: ""
        }
    }
}
