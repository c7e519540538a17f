/*
 * Wraps the inflated seller product list layout, whose root is a CoordinatorLayout, and exposes
 * ten of its child views as final fields so callers reach them without repeated lookups. Both
 * inflate overloads build the tree from R.layout.fragment_seller_product_list and pass it to bind,
 * the only caller of the private constructor. bind looks up each child by id in a fixed order and
 * then either builds the binding or throws for the first view it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRatingStarView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSellerProductListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HSTextView attentionSellerCommentNumber;

  @NonNull
  public final HSRatingStarView attentionSellerCommentRatingBar;

  @NonNull
  public final HSTextView attentionSellerNickname;

  @NonNull
  public final FlexboxLayout attentionSellerView;

  @NonNull
  public final FrameLayout bottomSpace1;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final AppBarLayout followSellerAppbar;

  @NonNull
  public final ConstraintLayout layoutFollowSellerInfo;

  @NonNull
  public final FlexboxLayout userLabelLayout;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentSellerProductListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HSTextView attentionSellerCommentNumber,
      @NonNull HSRatingStarView attentionSellerCommentRatingBar,
      @NonNull HSTextView attentionSellerNickname, @NonNull FlexboxLayout attentionSellerView,
      @NonNull FrameLayout bottomSpace1, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull AppBarLayout followSellerAppbar,
      @NonNull ConstraintLayout layoutFollowSellerInfo,
      @NonNull FlexboxLayout userLabelLayout) {
    this.rootView = rootView;
    this.attentionSellerCommentNumber = attentionSellerCommentNumber;
    this.attentionSellerCommentRatingBar = attentionSellerCommentRatingBar;
    this.attentionSellerNickname = attentionSellerNickname;
    this.attentionSellerView = attentionSellerView;
    this.bottomSpace1 = bottomSpace1;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.followSellerAppbar = followSellerAppbar;
    this.layoutFollowSellerInfo = layoutFollowSellerInfo;
    this.userLabelLayout = userLabelLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and its layout params come from the layout file
   * alone.
   */
  @NonNull
  public static FragmentSellerProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params and the addView below does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_seller_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerProductListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a failed lookup it is left at the missing
    // view's id, which the code after the block reports.
    int id;
    // Each step sets id first, then searches rootView's subtree, and breaks out of the block on
    // null, which skips the return. Example: if attention_seller_nickname is absent, the first two
    // lookups succeed, id stays at R.id.attention_seller_nickname and the later lookups never run.
    missingId: {
      id = R.id.attention_seller_comment_number;
      HSTextView attentionSellerCommentNumber = rootView.findViewById(id);
      if (attentionSellerCommentNumber == null) {
        break missingId;
      }

      id = R.id.attention_seller_comment_rating_bar;
      HSRatingStarView attentionSellerCommentRatingBar = rootView.findViewById(id);
      if (attentionSellerCommentRatingBar == null) {
        break missingId;
      }

      id = R.id.attention_seller_nickname;
      HSTextView attentionSellerNickname = rootView.findViewById(id);
      if (attentionSellerNickname == null) {
        break missingId;
      }

      id = R.id.attention_seller_view;
      FlexboxLayout attentionSellerView = rootView.findViewById(id);
      if (attentionSellerView == null) {
        break missingId;
      }

      id = R.id.bottom_space_1;
      FrameLayout bottomSpace1 = rootView.findViewById(id);
      if (bottomSpace1 == null) {
        break missingId;
      }

      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(id);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.follow_seller_appbar;
      AppBarLayout followSellerAppbar = rootView.findViewById(id);
      if (followSellerAppbar == null) {
        break missingId;
      }

      id = R.id.layout_follow_seller_info;
      ConstraintLayout layoutFollowSellerInfo = rootView.findViewById(id);
      if (layoutFollowSellerInfo == null) {
        break missingId;
      }

      id = R.id.user_label_layout;
      FlexboxLayout userLabelLayout = rootView.findViewById(id);
      if (userLabelLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the given
      // root is not a CoordinatorLayout.
      return new FragmentSellerProductListBinding((CoordinatorLayout) rootView,
          attentionSellerCommentNumber, attentionSellerCommentRatingBar, attentionSellerNickname,
          attentionSellerView, bottomSpace1, commentLoadingView, commentRecycleView,
          followSellerAppbar, layoutFollowSellerInfo, userLabelLayout);
    }
    // Converts the integer id into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
