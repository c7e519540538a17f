/*
 * Loads comment category tags for a user or a product and shows them as selectable chips in a
 * flexbox above a view pager that has one page per tag. bindView must run first, because it
 * supplies the inflater, fragment manager, label and product that rendering depends on.
 * loadCommentsTag picks the legacy or V2 endpoint. The chosen observer then filters the tags and
 * rebuilds the views only when the list differs from currentCommentTags, and it reports 0 or -1
 * through viewModelCallBack. Clicking a chip changes selectCommentTag, restyles every chip and
 * moves the pager to the page at the same index.
 */
package com.zalnolix.android.app.viewcontrol.mine

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleRegistry

import butterknife.BindView

import com.google.android.flexbox.FlexboxLayout
import com.zalnolix.android.api.APIService
import com.zalnolix.android.api.WebService
import com.zalnolix.android.app.R
import com.zalnolix.android.app.track.helper.ProductTrackHelper
import com.zalnolix.android.app.widget.adapter.CommentViewPageAdapter
import com.zalnolix.android.data.BaseServicePaginationData
import com.zalnolix.android.data.CommentTag
import com.zalnolix.android.data.Product
import com.zalnolix.android.data.UserTabLabel
import com.zalnolix.android.http.callback.BaseObserver
import com.zalnolix.android.http.callback.RxHttpCallback
import com.zalnolix.android.http.exception.HttpError
import com.zalnolix.android.log.LoggerManager
import com.zalnolix.android.model.BaseViewModeImpl
import com.zalnolix.android.model.BaseViewModel
import com.zalnolix.android.widget.HSTextView
import com.zalnolix.android.widget.HSViewPager
import com.zalnolix.android.widget.listener.setOnCustomClickListener

import io.github.inflationx.calligraphy3.CalligraphyUtils

import retrofit2.Response

class UserCommentTagsControl(
  lifecycleRegistry: LifecycleRegistry,
  private val viewModeImpl: BaseViewModeImpl
) :
  BaseViewModel(lifecycleRegistry, viewModeImpl) {

  var product: Product? = null
  /**
   * Reset to the first tag on every rebuild and replaced when a chip is clicked. Selection is
   * compared by type, not by object identity.
   */
  var selectCommentTag: CommentTag? = null //当前选择的分类标签

  /**
   * isNewComment is stored before the request so that showCommentTags can later pass it to the
   * page adapter. The legacy branch uses userId when it is non-empty and productId otherwise. The
   * V2 call is identical in both branches, and only the log message differs.
   */
  fun loadCommentsTag(userId: String, productId: String, isNewComment: Boolean) {
    this.isNewComment = isNewComment
    val apiService = WebService.getAPIService()
    if (!TextUtils.isEmpty(userId)) {
      if (isNewComment) {
        loadCommentsTagV2(apiService, userId, productId)
        LoggerManager.info("zalnolix_comment", "load new user comment...")
      } else {
        toSubscribe(apiService.getUserCommentTag(userId), mineCommentsTagObserver)
      }
    } else {
      if (isNewComment) {
        loadCommentsTagV2(apiService, userId, productId)
        LoggerManager.info("zalnolix_comment", "load new product comment...")
      } else {
        toSubscribe(apiService.getB2CProductCommentTag(productId), mineCommentsTagObserver)
      }
    }
  }

  /**
   * A non-empty productId takes precedence. For example, userId "u1" with productId "p9" sends
   * only goods_id=p9. With an empty productId, seller_id is sent even if userId is also empty.
   */
  private fun loadCommentsTagV2(callBack: APIService, userId: String, productId: String) {
    val map = HashMap<String, String>()
    if (productId.isNotEmpty()) {
      map["goods_id"] = productId
    } else {
      map["seller_id"] = userId
    }
    toSubscribe(callBack.getCommentTagV2(map), mineCommentsTagObserverV2)
  }

  private var userTabLabel: UserTabLabel? = null
  /**
   * Holds the last rendered list, in the same order as tagTextViews, so resetSelectStatus can pair
   * a chip with its tag by index.
   */
  var currentCommentTags: MutableList<CommentTag> = mutableListOf()
  private var layoutInflater: LayoutInflater? = null
  private var childFragmentManager: FragmentManager? = null
  private val tagTextViews = arrayListOf<HSTextView>()
  private var isNewComment = false;

  @JvmField
  @BindView(R.id.comment_tags_layout)
  var commentTagLayout: FlexboxLayout? = null

  @JvmField
  @BindView(R.id.comment_viewpager)
  var commentViewpager: HSViewPager? = null

  /**
   * Must be called before showCommentTags. That method force-unwraps childFragmentManager, and a
   * null layoutInflater would leave no chips inflated.
   */
  fun bindView(
    view: View,
    fragmentManager: FragmentManager,
    userTabLabel: UserTabLabel?,
    product: Product?
  ) {
    super.bindView(view)
    layoutInflater = LayoutInflater.from(view.context)
    childFragmentManager = fragmentManager
    this.userTabLabel = userTabLabel
    this.product = product
    commentViewpager?.interceptPagerEvent = true
  }

  /**
   * 显示标签
   */
  fun showCommentTags(commentTagList: MutableList<CommentTag>) {
    // Clearing both the layout and tagTextViews keeps the chip views aligned index-for-index with
    // the new list.
    commentTagLayout?.removeAllViews()
    tagTextViews.clear()
    // An empty list leaves the previous selectCommentTag in place.
    if (commentTagList.isNotEmpty()) {
      selectCommentTag = commentTagList[0]
    }
    commentTagList.forEachIndexed { index, commentTag ->
      val tagCommentView =
        layoutInflater?.inflate(R.layout.adapter_comment_tags, commentTagLayout, false)
      val commentTagText = tagCommentView?.findViewById<HSTextView>(R.id.comment_tag_title)
      commentTagText?.text = commentTag.getCommentCount()
      commentTagText?.let { tagTextViews.add(it) }
      // Matching is by type, so any chip that shares a type with the first tag is also styled as
      // selected.
      if (TextUtils.equals(commentTag.type, selectCommentTag?.type)) {
        commentTagText?.let {
          CalligraphyUtils.applyFontToTextView(
            context,
            it,
            context.getString(R.string.medium)
          )
        }
      } else {
        commentTagText?.let {
          CalligraphyUtils.applyFontToTextView(
            context,
            it,
            context.getString(R.string.regular)
          )
        }
      }
      commentTagText?.isSelected = TextUtils.equals(commentTag.type, selectCommentTag?.type)
      // index is captured per chip, so a click on chip 2 shows pager page 2. Tracking fires only
      // when a product was bound.
      tagCommentView?.setOnCustomClickListener {
        selectCommentTag = commentTag
        resetSelectStatus()
        commentViewpager?.currentItem = index
        product?.let {
          ProductTrackHelper.b2CProductDetailClickProductReviewsLabel(
            it,
            commentTag.name
          )
        }
      }
      commentTagLayout?.addView(tagCommentView)
    }
    // The adapter receives the same list, so page i corresponds to chip i.
    val commentViewPageAdapter =
      CommentViewPageAdapter(
        childFragmentManager!!,
        userTabLabel,
        commentTagList,
        "",
        product,
        isNewComment
      )
    // Setting the limit to the tag count keeps every page alive. For example, 4 tags keep up to 4
    // pages retained on each side.
    commentViewpager?.offscreenPageLimit = commentTagList.size
    commentViewpager?.adapter = commentViewPageAdapter
    // Returning to page 0 matches selectCommentTag, which was set to the first tag above.
    commentViewpager?.currentItem = 0

  }

  /**
   * 重新整理选择状态
   */
  fun resetSelectStatus() {
    // Walks the text views and looks up each tag by the same index. The size guard skips any view
    // that has no matching tag.
    tagTextViews.forEachIndexed { index, hsTextView ->
      if (currentCommentTags.size > index) {
        val commentTag = currentCommentTags[index]
        val commentTagType = commentTag.type
        if (TextUtils.equals(commentTagType, selectCommentTag?.type)) {
          context.let {
            CalligraphyUtils.applyFontToTextView(
              it,
              hsTextView,
              it.getString(R.string.medium)
            )
          }
        } else {
          context.let {
            CalligraphyUtils.applyFontToTextView(
              it,
              hsTextView,
              it.getString(R.string.regular)
            )
          }
        }
        hsTextView.isSelected =
          TextUtils.equals(currentCommentTags[index].type, selectCommentTag?.type)
      }
    }
  }

  /**
   * 是否是完全相同的评论分类列表
   */
  fun isSameTags(newCommentTags: MutableList<CommentTag>): Boolean {
    // An empty current list always counts as different, so the first response is always rendered.
    if (currentCommentTags.isEmpty()) {
      return false
    }
    // The size check runs before the index loop so that newCommentTags is never read out of
    // bounds. Comparison is positional, so the same tags in a new order count as a change.
    if (currentCommentTags.size != newCommentTags.size) {
      return false
    }
    for (i in 0 until currentCommentTags.size) {
      if (!currentCommentTags[i].isContentsTheSame(newCommentTags[i])) {
        return false
      }
    }
    return true
  }

  /**
   * 当前数据是否为空
   */
  fun isDataEmpty(): Boolean {
    return currentCommentTags.isEmpty()
  }

  private val mineCommentsTagObserver by lazy {
    BaseObserver(object : RxHttpCallback<Response<List<CommentTag>>> {

      override fun onSuccess(response: Response<List<CommentTag>>) {
        // Only 2xx responses are treated as success, and a null body becomes an empty list.
        if (response.code() in 200..299) {
          val mineCommentTagList = response.body() ?: mutableListOf()
          // Drops every tag with a zero count.
          val commentTagsLastest = mineCommentTagList.filter { commentTag ->
            commentTag.count != 0
          }
          //标签未变化时不重新创建标签视图
          if (!isSameTags(commentTagsLastest.toMutableList())) {
            currentCommentTags.clear()
            currentCommentTags.addAll(commentTagsLastest)
            showCommentTags(commentTagsLastest.toMutableList())
          }
          // Success is reported even when nothing was redrawn.
          viewModelCallBack(0, "评论分类获取成功")
        } else {
          // Non-2xx responses go through onFailure, so the caller sees -1.
          onFailure(HttpError.getDefault())
        }
      }

      override fun onFailure(error: HttpError) {
        viewModelCallBack(-1, "评论获取失败")
      }

      override fun onConnectError(message: String) {
        viewModelCallBack(-1, message)
      }

    }, lifecycleRegistry)
  }

  private val mineCommentsTagObserverV2 by lazy {
    BaseObserver(object : RxHttpCallback<BaseServicePaginationData<CommentTag>> {
      override fun onSuccess(response: BaseServicePaginationData<CommentTag>) {
        // A null data field or null items is treated as an empty list.
        if (response.isSuccess()){
          val mineCommentTagList = response.data?.items ?: mutableListOf()
          // Keeps "up_to_date" even at zero count and drops every other zero-count tag. For
          // example, [up_to_date:0, photo:0, good:5] becomes [up_to_date, good].
          val commentTagsLastest = mineCommentTagList.filterNot{  commentTag ->
            !TextUtils.equals(commentTag.type,"up_to_date") && commentTag.count==0
          }
          //标签未变化时不重新创建标签视图
          if (!isSameTags(commentTagsLastest.toMutableList())){
            currentCommentTags.clear()
            currentCommentTags.addAll(commentTagsLastest)
            showCommentTags(commentTagsLastest.toMutableList())
          }
          viewModelCallBack(0,"评论分类获取成功")
        } else {
          onFailure(HttpError.getDefault())
        }
      }

      override fun onFailure(error: HttpError) {
        viewModelCallBack(-1,"评论获取失败")
      }

      override fun onConnectError(message: String) {
        viewModelCallBack(-1,message)
      }
    },lifecycleRegistry)
  }
}
