/*
 * Gives typed access to the fragment_appraisals_brand_list layout, which is rooted in a
 * ConstraintLayout. It binds a loading view, a recycler view and a search row made of an edit
 * text, a label, a cancel text, two icons and a frame. inflate creates the root and passes it to
 * bind. bind looks up all eight children by id in a fixed order and throws on any miss, naming the
 * first absent one. Unlike bindings whose root also serves as a child field, every field here
 * except the root comes from a lookup.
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

public final class FragmentAppraisalsBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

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
   * Two HSTextView and two HSImageView parameters sit next to each other, so an argument swapped
   * in bind would compile and bind the wrong view. Keep the order the same as bind's call.
   */
  private FragmentAppraisalsBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull AppCompatEditText searEdit, @NonNull HSTextView searEditLabel,
      @NonNull HSTextView searchEditCancel, @NonNull HSImageView searchEditDeleteIcon,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchEditIcon) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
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
  public static FragmentAppraisalsBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppraisalsBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the ConstraintLayout root layout params that suit that
    // parent. addView below then attaches it once, and only when attachToParent is true, which
    // also requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appraisals_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppraisalsBrandListBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      // The two list views are checked first. If either is missing, none of the search-row views
      // are examined.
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

      // The search-row lookups start here. A layout missing both sear_edit and search_edit_icon
      // reports only sear_edit, because the first null ends the scan.
      id = R.id.sear_edit;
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

      // The cast needs the layout's root element to be a ConstraintLayout. Otherwise
      // ClassCastException is thrown even though every child was found.
      return new FragmentAppraisalsBrandListBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, searEdit, searEditLabel, searchEditCancel, searchEditDeleteIcon,
          searchEditFrame, searchEditIcon);
    }
    // id names the first of the eight lookups that returned null. For example, it holds
    // R.id.search_edit_frame when the six lookups before it succeed.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate returns bind's result directly, so this exception also propagates out of both
    // inflate overloads, and no partly filled binding ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
