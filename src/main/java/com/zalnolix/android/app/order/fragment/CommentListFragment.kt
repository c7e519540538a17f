/*
 * Shows a paged list of comments for either a product or a seller, fetched through one of two
 * service paths, with useOtherAPIService returning the USE_NEW_API_SERVICE extra. Each row's
 * Comment is set through a reflected setComment method on the binding. The bind hook then picks
 * star icons by rating, hides the title when a product is given and wires image views to a photo
 * viewer. The legacy path (getService, getResponseList, onSuccess) and the newer path
 * (getOtherService, onOtherDataAPIServiceSuccess) each set the no-more-data flag and refresh the
 * empty-state view model. When hosted under a SellerPersonalFragment, the list's scroll events
 * also go to that parent's listener between initComponent and onDestroyView.
 */
package com.zalnolix.android.app.order.fragment

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.activity.SimpleProxyActivity
import com.zalnolix.android.app.databinding.AdapterCommentBindingImpl
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.user.fragment.SellerPersonalFragment
import com.zalnolix.android.app.viewcontrol.CommentEmptyDataViewModel
import com.zalnolix.android.data.AttachFileBean
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.Comment
import com.zalnolix.android.data.CommentServiceData
import com.zalnolix.android.data.CommentTag
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.extensions.extraDelegate
import com.zalnolix.android.fragment.BaseDataBindRecyclerFragment
import com.zalnolix.android.widget.HSImageView
import com.zalnolix.android.widget.HSRatingStarView
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.adapter.BaseViewHolder
import com.tellalor.android.router.WhaleRouter
import com.tellalor.android.router.extension.navigate
import io.reactivex.Observable
import java.lang.reflect.Method
import java.util.ArrayList
import retrofit2.Response

class CommentListFragment: BaseDataBindRecyclerFragment<AdapterCommentBindingImpl, CommentServiceData, Comment>() {

    /**
     * Defaults to false; besides the service path, it picks which date field is shown and is
     * passed on as isNewGoods when a comment is opened.
     */
    private val useNewAPIService: Boolean by extraDelegate("com.zalnolix.android.app.IntentExtra.USE_NEW_API_SERVICE", false)
    /**
     * When present, getService loads this user's comments; getOtherService instead checks product
     * first and falls back to this user's id.
     */
    private val userTabLabel: UserTabLabel? by extraDelegate("com.zalnolix.android.app.IntentExtra.USER_TAB_LABEL")
    private val product: Product? by extraDelegate("com.zalnolix.android.app.IntentExtra.B2C_PRODUCT_TAGS")

    /**
     * Its type is sent as the filter on both service paths, or an empty string when absent.
     */
    private val commentTag: CommentTag? by extraDelegate("com.zalnolix.android.app.IntentExtra.COMMENT_TAB_LABEL")
    private var fragmentSelect = true
    /**
     * Lazy, so it is created on first use in initComponent, where it is bound to the fragment's
     * root view; requireView throws if the view does not exist yet.
     */
    private val emptyDataViewModel: CommentEmptyDataViewModel by lazy { getViewModel(CommentEmptyDataViewModel::class.java) }


    /**
     * Looks up setComment(Comment) on the runtime binding class; a null binding gives null, while
     * a missing method makes getMethod throw.
     */
    override fun getMethod(dataBinding: AdapterCommentBindingImpl?): Method? =
        dataBinding?.javaClass?.getMethod("setComment", Comment::class.java)

    override fun initComponent() {
        super.initComponent()
        initRecyclerView()
        recyclerView?.setLimitNumberToCallLoadMore(2)
        emptyDataViewModel.bindView(requireView())
        // Runs after initRecyclerView so that recyclerView exists when the parent's listener is
        // attached.
        addSellerPersonalScrollListener()
    }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onAdapterBindViewHolder(holder, position)
        val comment = currentDataList[position]

        val commentTitle = holder.getView(R.id.comment_title) as HSTextView?
        val commentDate = holder.getView(R.id.comment_date) as HSTextView?
        val commentRating = holder.getView(R.id.comment_rating) as HSRatingStarView?

        var commentFullStar: Drawable = resources.getDrawable(R.drawable.icon_comment_low)
        var commentHalfStar: Drawable = resources.getDrawable(R.drawable.icon_comment_low_half)
        val commentEmptyStar: Drawable = resources.getDrawable(R.drawable.icon_rating_empty)
        // Below 2.5 the low icons are used, from 2.5 up to but not including 3.5 the middle icons,
        // and from 3.5 up the full icons. For example, 2.0 gives low, 3.2 gives middle, 4.5 gives full.
        val commentRatingValue = comment.person_star.toFloat()
        if (commentRatingValue >= 2.5f && commentRatingValue < 3.5f) {
            commentFullStar = resources.getDrawable(R.drawable.icon_comment_middle_full)
            commentHalfStar = resources.getDrawable(R.drawable.icon_comment_middle_half)
        } else if (commentRatingValue >= 3.5f) {
            commentFullStar = resources.getDrawable(R.drawable.icon_rating_full)
            commentHalfStar = resources.getDrawable(R.drawable.icon_rating_half)
        }

        if(product!=null) {
            //评价标签内商品详情品牌信息不显示
            commentTitle?.visibility = View.GONE
        }else{
            commentTitle?.visibility = View.VISIBLE
        }

        // The new API's created_at is shown as given, while legacy comments are formatted by
        // comment.time().
        commentDate?.text = if (useNewAPIService) comment.created_at else comment.time()

        commentRating?.setStarFillDrawable(commentFullStar)
        commentRating?.setStarHalfDrawable(commentHalfStar)
        commentRating?.setStarEmptyDrawable(commentEmptyStar)
        // The three drawables are set before the star value.
        commentRating?.setStar(comment.person_star)

        // Only one image layout is wired per comment; the id prefix chooses which family of image
        // views (ids ending in 1, 2, ...) gets the click handlers.
        if(comment.hasImage()) {
            if(comment.showImageCard()){
                setImageViewClick(1,comment.images?.size?:0,"adapter_comment_image_",comment.images?:ArrayList(),holder)
            } else if (comment.showSpecialImageCard()) {
                setImageViewClick(1,comment.images?.size?:0,"adapter_comment_image_special_",comment.images?:ArrayList(),holder)
            }
        }
    }

    /**
     * Builds the viewer list from non-empty URLs only, then gives each view p a start index equal
     * to the count of non-empty URLs among the first p-1. For example, URLs ["a", "", "b"] give
     * the list [a, b], and view 3 counts one non-empty entry in ["a", ""], so it opens at index 1,
     * which is "b".
     */
    private fun setImageViewClick(start:Int,end:Int,pre:String,imageUrls:List<String>,holder: BaseViewHolder) {
        val list = ArrayList<AttachFileBean>()
        imageUrls.forEach { url ->
            if (!TextUtils.isEmpty(url)) {
                list.add(AttachFileBean("", "", url))
            }
        }
        // The range is inclusive; with no images it is 1..0 and nothing is wired.
        for (position in start..end) {
            getImageViewByPosition(position, pre, holder)?.setOnClickListener {
                WhaleRouter.build("/viewPhoto")
                    .withInt("InitImageBrowsePosition", imageUrls.take(position - 1).count { !TextUtils.isEmpty(it) })
                    .withSerializable("FilePathList", list)
                    .navigate()
            }
        }
    }

    /**
     * Resolves the view id by name at runtime; any exception from the lookup or the cast yields
     * null, so the caller's ?. skips that position.
     */
    private fun getImageViewByPosition(position: Int, pre: String, holder: BaseViewHolder) =
        try {
            holder.getView(resources.getIdentifier(
                pre + position,
                "id",
                context?.packageName
            )) as HSImageView?
        } catch (e: Exception) {
            null
        }

    override fun onAdapterBindViewHolder(holder: BaseViewHolder, position: Int, payloads: List<Any>?) {
        super.onAdapterBindViewHolder(holder, position, payloads)
    }

    override fun useOtherAPIService(): Boolean = useNewAPIService

    /**
     * Uses the base class's from offset; seller comments take precedence here when userTabLabel is
     * set.
     */
    override fun getService(): Observable<Response<CommentServiceData>> {
        return if (userTabLabel != null) {
            WebService.getAPIService().getUserComments(
                userTabLabel?.user?.id.toString(),
                from.toString(),
                commentTag?.type ?: ""
            )
        } else {
            WebService.getAPIService().getB2CProductComments(
                product?.id.toString(),
                from.toString(),
                commentTag?.type ?: ""
            )
        }
    }

    /**
     * Uses page rather than from; goods_id is sent when a product is given, otherwise seller_id,
     * which is an empty string when there is no user.
     */
    override fun getOtherService(): Observable<BaseServicePaginationData<Comment>>? {
        return WebService.getAPIService().getCommentListV2(
            hashMapOf<String, String>().apply {
                if (product != null) {
                    put("goods_id", product!!.id.toString())
                } else {
                    put("seller_id", (userTabLabel?.user?.id ?: "").toString())
                }
            },
            commentTag?.type ?: "",
            page.toString()
        )
    }

    override fun onOtherDataAPIServiceSuccess(result: BaseServicePaginationData<Comment>) {
        // A missing data block counts as no more pages.
        setNoMoreData(result.data?.noMorePage() ?: true)
        setAdapterData(result.data?.items, isMorePage(), false)
        // True only on the first page when a non-null item list came back empty, so the empty view
        // is shown just for a truly empty first page.
        val hasData = result.data != null && result.data?.items != null && result.data?.items?.isEmpty() == true && isFirstPage()
        emptyDataViewModel.updateView(hasData, null, getEmptyMessage(), getEmptyDrawable())
    }

    override fun getResponseList(response: Response<CommentServiceData>): List<Comment> {
        // Paging ends once shown plus received reaches total. For example, with total 25 and 10
        // already shown, receiving 10 gives 20 < 25, so paging continues; the next 5 give 25 ≥ 25,
        // so it stops. A null body gives 0 ≥ 0, which means no more and an empty list.
        val total = response.body()?.total ?: 0
        val dataCount = response.body()?.data?.size ?: 0
        setNoMoreData(dataCount + currentDataList.size >= total)
        return response.body()?.data ?: arrayListOf()
    }

    override fun onItemClickListener(view: View, position: Int) {
        // Guards against positions past the list, such as a footer or a click after the data
        // changed.
        if (position >= currentDataList.size) {
            return
        }

        val comment = currentDataList[position]
        // 对应GA评价详情入口埋点
        product?.let { ProductTrackHelper.b2CProductDetailClickProductReviewsDetail(it, comment.person_star.toString()) }

        // Opens the comment route with the detail fragment as its inner target, passing the whole
        // Comment as a Serializable.
        WhaleRouter.build("/product/order/comment/create")
            .withSerializable(
                "Comment",
                comment
            )
            .withBoolean("com.zalnolix.android.app.IntentExtra.isNewGoods", useNewAPIService)
            .withSerializable(
                "com.zalnolix.android.app.IntentExtra.FRAGMENT_ROUTER",
                "/fragment/comment/detail"
            )
            .navigate(this)
    }

    override fun onSuccess(response: Response<CommentServiceData>) {
        super.onSuccess(response)
        // Shows the empty state only for an empty first-page list; null data leaves it hidden.
        emptyDataViewModel.updateView(response.body()?.data?.isEmpty() == true && isFirstPage(), null, getEmptyMessage(), getEmptyDrawable())
    }

    override fun getAdapterLayoutId(viewType: Int) = R.layout.adapter_comment

    override fun getLayoutId(): Int = R.layout.fragment_comment_list

    override fun getEmptyMessage() = "还没有收到任何评价哦"

    override fun isViewPageChildFragment(): Boolean = true

    override fun getEmptyDrawable() = R.drawable.icon_empty_comment

    override fun fragmentSelect() {
        super.fragmentSelect()
        fragmentSelect = true
    }

    override fun fragmentUnSelect() {
        super.fragmentUnSelect()
        fragmentSelect = false
    }

    /**
     * The parent listener is removed before all remaining listeners are cleared, and both happen
     * before super tears the view down.
     */
    override fun onDestroyView() {
        removeSellerPersonalScrollListener()
        recyclerView?.clearOnScrollListeners()
        super.onDestroyView()
    }

    private fun addSellerPersonalScrollListener(){
        // Returns without adding anything when there is no activity, the host is not a
        // SimpleProxyActivity holding a SellerPersonalFragment, or that fragment has no listener.
        val listener = (((activity?: return) as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment)?.childFragmentScrollListener ?: return
        recyclerView?.addOnScrollListener(listener)
    }

    private fun removeSellerPersonalScrollListener(){
        // Looks the listener up again the same way, so removal works only if the same host still
        // exposes it.
        val listener = (((activity?: return) as? SimpleProxyActivity)?.outsideFragment as? SellerPersonalFragment)?.childFragmentScrollListener ?: return
        recyclerView?.removeOnScrollListener(listener)
    }
}
