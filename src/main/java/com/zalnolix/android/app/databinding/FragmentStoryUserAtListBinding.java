/*
 * Provides typed references to the story user list layout: a loading view, a list, an empty-state
 * text and a set of search field controls under a ConstraintLayout root. The inflate methods
 * create the view tree and always pass it to bind, which looks up nine ids in a fixed order and
 * throws at the first missing one. Here the loading view is a child found by id, not the root, so
 * it can be shown or hidden without affecting the rest of the layout. Once an instance exists,
 * every public field is non-null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentStoryUserAtListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate child view found by id, unlike the crop binding, where the loading view is the
   * root.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView commonRecyclerViewEmpty;

  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final HSTextView searEditLabel;

  @NonNull
  public final HSTextView searchEditCancel;

  @NonNull
  public final HSImageView searchEditDeleteIcon;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchEditIcon;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private FragmentStoryUserAtListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull HSTextView commonRecyclerViewEmpty, @NonNull AppCompatEditText searEdit,
      @NonNull HSTextView searEditLabel, @NonNull HSTextView searchEditCancel,
      @NonNull HSImageView searchEditDeleteIcon, @NonNull FrameLayout searchEditFrame,
      @NonNull HSImageView searchEditIcon) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commonRecyclerViewEmpty = commonRecyclerViewEmpty;
    this.searEdit = searEdit;
    this.searEditLabel = searEditLabel;
    this.searchEditCancel = searchEditCancel;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditFrame = searchEditFrame;
    this.searchEditIcon = searchEditIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryUserAtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_* attributes unapplied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryUserAtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done below so the method returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_story_user_at_list, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryUserAtListBinding bind(@NonNull View rootView) {
    // Set before each lookup and kept on break, so it names the first missing view. For example,
    // with sear_edit_label absent, the first four lookups pass and id is still
    // R.id.sear_edit_label when the block is left.
    int id;
    // A null from any lookup jumps past the return to the throw, and later ids are not searched.
    missingId: {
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

      id = R.id.common_recycler_view_empty;
      HSTextView commonRecyclerViewEmpty = rootView.findViewById(id);
      if (commonRecyclerViewEmpty == null) {
        break missingId;
      }

      id = R.id.sear_edit;
      // The assignment casts the found view to AppCompatEditText, so a plain view of another class
      // under this id throws ClassCastException.
      AppCompatEditText searEdit = rootView.findViewById(id);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.sear_edit_label;
      HSTextView searEditLabel = rootView.findViewById(id);
      if (searEditLabel == null) {
        break missingId;
      }

      id = R.id.search_edit_cancel;
      HSTextView searchEditCancel = rootView.findViewById(id);
      if (searchEditCancel == null) {
        break missingId;
      }

      id = R.id.search_edit_delete_icon;
      HSImageView searchEditDeleteIcon = rootView.findViewById(id);
      if (searchEditDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(id);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_icon;
      HSImageView searchEditIcon = rootView.findViewById(id);
      if (searchEditIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nine lookups pass, so a missing child
      // is reported before a wrong root type.
      return new FragmentStoryUserAtListBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, commonRecyclerViewEmpty, searEdit, searEditLabel, searchEditCancel,
          searchEditDeleteIcon, searchEditFrame, searchEditIcon);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
