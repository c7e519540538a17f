/*
 * Turns the fragment_search_classify layout into a typed holder for its eleven children under a
 * ConstraintLayout root. The children include a back button, a loading view, two recycler views, a
 * LetterView, and the search frame, icon and keyword text. inflate creates the hierarchy without
 * attaching it, adds it to parent when asked, and passes the root to bind. bind looks up every
 * child by id in a fixed order and either builds the instance or throws a NullPointerException
 * carrying the resource name of the first missing id. No field is the root itself; each one comes
 * from a lookup.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSearchClassifyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView activityBackButton;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final FrameLayout layoutSecond;

  @NonNull
  public final FrameLayout middleLine;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final Space searchEditFrameView;

  @NonNull
  public final HSImageView searchIcon;

  @NonNull
  public final HSTextView searchKeyWord;

  @NonNull
  public final LetterView secondLetterView;

  /**
   * Typed as the plain RecyclerView, unlike commentRecycleView, so only RecyclerView's API is
   * reachable through this field without a cast.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  private FragmentSearchClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView activityBackButton, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull FrameLayout layoutSecond,
      @NonNull FrameLayout middleLine, @NonNull FrameLayout searchEditFrame,
      @NonNull Space searchEditFrameView, @NonNull HSImageView searchIcon,
      @NonNull HSTextView searchKeyWord, @NonNull LetterView secondLetterView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.activityBackButton = activityBackButton;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.layoutSecond = layoutSecond;
    this.middleLine = middleLine;
    this.searchEditFrame = searchEditFrame;
    this.searchEditFrameView = searchEditFrameView;
    this.searchIcon = searchIcon;
    this.searchKeyWord = searchKeyWord;
    this.secondLetterView = secondLetterView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy whose root's layout attributes are not turned into layout
    // parameters, because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root; with true the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_search_classify, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first failure, so only one id is ever reported: if search_icon and
    // second_recycler_view are both absent, the message names search_icon.
    missingId: {
      id = R.id.activity_back_button;
      HSImageView activityBackButton = rootView.findViewById(id);
      if (activityBackButton == null) {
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

      id = R.id.layoutSecond;
      FrameLayout layoutSecond = rootView.findViewById(id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.middle_line;
      FrameLayout middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_frame_view;
      // The inferred type is Space, so a view with this id but of another type throws
      // ClassCastException instead of reaching the missing-view path.
      Space searchEditFrameView = rootView.findViewById(id);
      if (searchEditFrameView == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_key_word;
      HSTextView searchKeyWord = rootView.findViewById(id);
      if (searchKeyWord == null) {
        break missingId;
      }

      id = R.id.second_letter_view;
      LetterView secondLetterView = rootView.findViewById(id);
      if (secondLetterView == null) {
        break missingId;
      }

      id = R.id.second_recycler_view;
      RecyclerView secondRecyclerView = rootView.findViewById(id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // All eleven lookups have passed by this point; the cast of rootView is the last check and
      // throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentSearchClassifyBinding((ConstraintLayout) rootView, activityBackButton,
          commentLoadingView, commentRecycleView, layoutSecond, middleLine, searchEditFrame,
          searchEditFrameView, searchIcon, searchKeyWord, secondLetterView, secondRecyclerView);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
