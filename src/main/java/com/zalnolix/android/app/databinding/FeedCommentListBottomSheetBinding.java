/*
 * Binds the feed_comment_list_bottom_sheet layout, whose LinearLayout root holds a title, a
 * loading view, a recycler view and an included add-comment layout. inflate creates the tree and
 * hands it to bind, which looks each child up in a fixed order and stops at the first one that is
 * absent. The included layout is wrapped in its own FeedAddCommentBinding, so callers reach its
 * children through feedAddComment rather than through fields on this class.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FeedCommentListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView commentBottomSheetTitle;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Binding for the included add-comment layout, built by FeedAddCommentBinding.bind on the view
   * found under feed_add_comment.
   */
  @NonNull
  public final FeedAddCommentBinding feedAddComment;

  private FeedCommentListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView commentBottomSheetTitle, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull FeedAddCommentBinding feedAddComment) {
    this.rootView = rootView;
    this.commentBottomSheetTitle = commentBottomSheetTitle;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.feedAddComment = feedAddComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCommentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCommentListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.feed_comment_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCommentListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if, for example, comment_loading_view is missing,
    // the exception names that ID and the recycler and include lookups never run.
    missingId: {
      id = R.id.comment_bottom_sheet_title;
      HSTextView commentBottomSheetTitle = rootView.findViewById(id);
      if (commentBottomSheetTitle == null) {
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

      id = R.id.feed_add_comment;
      View feedAddComment = rootView.findViewById(id);
      if (feedAddComment == null) {
        break missingId;
      }
      // Only the include's root is found here by ID; it is then passed to its own binding class,
      // which resolves the children inside it.
      FeedAddCommentBinding binding_feedAddComment = FeedAddCommentBinding.bind(feedAddComment);

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new FeedCommentListBottomSheetBinding((LinearLayout) rootView, commentBottomSheetTitle,
          commentLoadingView, commentRecycleView, binding_feedAddComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
