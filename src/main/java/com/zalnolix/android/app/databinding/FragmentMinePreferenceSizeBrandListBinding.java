/*
 * Wraps the view tree of fragment_mine_preference_size_brand_list and exposes its toolbar
 * controls, search box, letter index, recycler view and loading view as typed fields. The inflate
 * overloads build the tree and pass its root to bind, which looks up each of the twelve children
 * once, in a fixed order. It then either returns a binding holding all of them or throws an
 * exception naming the first one it could not find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentMinePreferenceSizeBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final HSImageView fragmentCloseIcon;

  @NonNull
  public final HSTextView fragmentNextBtn;

  @NonNull
  public final HSTextView fragmentTitle;

  @NonNull
  public final LetterView recyclerLetterView;

  @NonNull
  public final AppCompatEditText searEdit;

  @NonNull
  public final HSTextView searEditLabel;

  @NonNull
  public final HSTextView searchEditCancel;

  @NonNull
  public final HSImageView searchEditDeleteIcon;

  @NonNull
  public final HSImageView searchEditIcon;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FragmentMinePreferenceSizeBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull RelativeLayout customToolbar, @NonNull HSImageView fragmentCloseIcon,
      @NonNull HSTextView fragmentNextBtn, @NonNull HSTextView fragmentTitle,
      @NonNull LetterView recyclerLetterView, @NonNull AppCompatEditText searEdit,
      @NonNull HSTextView searEditLabel, @NonNull HSTextView searchEditCancel,
      @NonNull HSImageView searchEditDeleteIcon, @NonNull HSImageView searchEditIcon) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.customToolbar = customToolbar;
    this.fragmentCloseIcon = fragmentCloseIcon;
    this.fragmentNextBtn = fragmentNextBtn;
    this.fragmentTitle = fragmentTitle;
    this.recyclerLetterView = recyclerLetterView;
    this.searEdit = searEdit;
    this.searEditLabel = searEditLabel;
    this.searchEditCancel = searchEditCancel;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditIcon = searchEditIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinePreferenceSizeBrandListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the tree stays detached until the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinePreferenceSizeBrandListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here, and attachment happens on the
    // next lines; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_mine_preference_size_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinePreferenceSizeBrandListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The checks run in the order below and id is set before each lookup, so when several views
    // are absent the message names the earliest one in this sequence, for example
    // comment_loading_view before custom_toolbar.
    missingId: {
      id = R.id.comment_loading_view;
      HSLoadingView commentLoadingView = rootView.findViewById(R.id.comment_loading_view);
      if (commentLoadingView == null) {
        break missingId;
      }

      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(R.id.comment_recycle_view);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = rootView.findViewById(R.id.custom_toolbar);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_close_icon;
      HSImageView fragmentCloseIcon = rootView.findViewById(R.id.fragment_close_icon);
      if (fragmentCloseIcon == null) {
        break missingId;
      }

      id = R.id.fragment_next_btn;
      HSTextView fragmentNextBtn = rootView.findViewById(R.id.fragment_next_btn);
      if (fragmentNextBtn == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      HSTextView fragmentTitle = rootView.findViewById(R.id.fragment_title);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.recycler_letter_view;
      LetterView recyclerLetterView = rootView.findViewById(R.id.recycler_letter_view);
      if (recyclerLetterView == null) {
        break missingId;
      }

      id = R.id.sear_edit;
      AppCompatEditText searEdit = rootView.findViewById(R.id.sear_edit);
      if (searEdit == null) {
        break missingId;
      }

      id = R.id.sear_edit_label;
      HSTextView searEditLabel = rootView.findViewById(R.id.sear_edit_label);
      if (searEditLabel == null) {
        break missingId;
      }

      id = R.id.search_edit_cancel;
      HSTextView searchEditCancel = rootView.findViewById(R.id.search_edit_cancel);
      if (searchEditCancel == null) {
        break missingId;
      }

      id = R.id.search_edit_delete_icon;
      HSImageView searchEditDeleteIcon = rootView.findViewById(R.id.search_edit_delete_icon);
      if (searchEditDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit_icon;
      HSImageView searchEditIcon = rootView.findViewById(R.id.search_edit_icon);
      if (searchEditIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the passed view is not a ConstraintLayout,
      // and this happens only after all twelve lookups have succeeded.
      return new FragmentMinePreferenceSizeBrandListBinding((ConstraintLayout) rootView,
          commentLoadingView, commentRecycleView, customToolbar, fragmentCloseIcon, fragmentNextBtn,
          fragmentTitle, recyclerLetterView, searEdit, searEditLabel, searchEditCancel,
          searchEditDeleteIcon, searchEditIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message; the exception
    // type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
