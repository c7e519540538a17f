/*
 * Binds the brand search layout: a ConstraintLayout with a results recycler, a list of selected
 * brands, a count label, a title and a divider frame. It is inflated alone or bound as a nested
 * sub-layout of the brands master screen. bind checks the five children in a fixed order and
 * throws, naming the first one missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentUserFollowBrandsSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as HSRecyclerView, unlike the plain RecyclerView below. The cast in bind's assignment
   * fails if the layout uses another class for this ID.
   */
  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * A plain RecyclerView, so any RecyclerView subclass placed under this ID satisfies the
   * assignment.
   */
  @NonNull
  public final RecyclerView userFollowBrandSelectList;

  @NonNull
  public final HSTextView userFollowBrandSelectListNumber;

  @NonNull
  public final HSTextView userFollowBrandSelectTitle;

  @NonNull
  public final FrameLayout userFollowBrandSelectTitleLine;

  private FragmentUserFollowBrandsSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull RecyclerView userFollowBrandSelectList,
      @NonNull HSTextView userFollowBrandSelectListNumber,
      @NonNull HSTextView userFollowBrandSelectTitle,
      @NonNull FrameLayout userFollowBrandSelectTitleLine) {
    this.rootView = rootView;
    this.commentRecycleView = commentRecycleView;
    this.userFollowBrandSelectList = userFollowBrandSelectList;
    this.userFollowBrandSelectListNumber = userFollowBrandSelectListNumber;
    this.userFollowBrandSelectTitle = userFollowBrandSelectTitle;
    this.userFollowBrandSelectTitleLine = userFollowBrandSelectTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowBrandsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFollowBrandsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and addView attaches it only when asked. A null parent is
    // fine only while attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_user_follow_brands_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowBrandsSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so a view with this ID nested
      // deeper still matches. If several share the ID, the first one found is returned.
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.user_follow_brand_select_list;
      RecyclerView userFollowBrandSelectList = rootView.findViewById(id);
      if (userFollowBrandSelectList == null) {
        break missingId;
      }

      id = R.id.user_follow_brand_select_list_number;
      HSTextView userFollowBrandSelectListNumber = rootView.findViewById(id);
      if (userFollowBrandSelectListNumber == null) {
        break missingId;
      }

      id = R.id.user_follow_brand_select_title;
      HSTextView userFollowBrandSelectTitle = rootView.findViewById(id);
      if (userFollowBrandSelectTitle == null) {
        break missingId;
      }

      // This is the last check. Reaching the return means all five children were found.
      id = R.id.user_follow_brand_select_title_line;
      FrameLayout userFollowBrandSelectTitleLine = rootView.findViewById(id);
      if (userFollowBrandSelectTitleLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A different root type throws
      // ClassCastException, not the missing-view error.
      return new FragmentUserFollowBrandsSearchBinding((ConstraintLayout) rootView,
          commentRecycleView, userFollowBrandSelectList, userFollowBrandSelectListNumber,
          userFollowBrandSelectTitle, userFollowBrandSelectTitleLine);
    }
    // id names the one lookup that broke out, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
