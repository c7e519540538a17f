/*
 * Turns the fragment_search_home layout into a typed holder for its seven children under a
 * ConstraintLayout root: a recycler view, an AppCompatEditText, three HSImageViews and two
 * FrameLayouts. inflate creates the hierarchy without attaching it, adds it to parent on request,
 * and passes the root to bind. bind resolves each child by id in a fixed order. It either returns
 * a fully populated instance or throws a NullPointerException naming the first id it could not
 * find.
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
import com.zalnolix.android.widget.HSRecyclerView;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  /**
   * Typed as AppCompatEditText, so in bind a view with this id but of another type throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final HSImageView searchBackBtn;

  @NonNull
  public final HSImageView searchEditDeleteIcon;

  @NonNull
  public final FrameLayout searchEditFrame;

  @NonNull
  public final FrameLayout searchFoundFragmentPage;

  @NonNull
  public final HSImageView searchIcon;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull AppCompatEditText searEdit,
      @NonNull HSImageView searchBackBtn, @NonNull HSImageView searchEditDeleteIcon,
      @NonNull FrameLayout searchEditFrame, @NonNull FrameLayout searchFoundFragmentPage,
      @NonNull HSImageView searchIcon) {
    this.rootView = rootView;
    this.commentRecycleView = commentRecycleView;
    this.searEdit = searEdit;
    this.searchBackBtn = searchBackBtn;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditFrame = searchEditFrame;
    this.searchFoundFragmentPage = searchFoundFragmentPage;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; with
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure: if both sear_edit and search_icon are absent, the
      // message names sear_edit only.
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.sear_edit;
      AppCompatEditText searEdit = rootView.findViewById(id);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.search_back_btn;
      HSImageView searchBackBtn = rootView.findViewById(id);
      if (searchBackBtn == null) {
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

      id = R.id.search_found_fragment_page;
      FrameLayout searchFoundFragmentPage = rootView.findViewById(id);
      if (searchFoundFragmentPage == null) {
        break missingId;
      }

      id = R.id.search_icon;
      HSImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, commentRecycleView,
          searEdit, searchBackBtn, searchEditDeleteIcon, searchEditFrame, searchFoundFragmentPage,
          searchIcon);
    }
    // id still holds the constant of the failed lookup, so getResourceName turns it into the
    // package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
