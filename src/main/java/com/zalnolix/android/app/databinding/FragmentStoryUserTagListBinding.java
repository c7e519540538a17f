/*
 * Holds typed references to the views of the fragment_story_user_tag_list layout, so callers use
 * fields instead of repeated lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and hand the root to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up seventeen child views by id and stops at the first one that is
 * absent. When all are found, it passes them with the root to the private constructor, so every
 * public field is set once and is never null.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentStoryUserTagListBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * ConstraintLayout rather than finding it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final HSTextView commonRecyclerViewEmpty;

  @NonNull
  public final RelativeLayout customToolbar;

  @NonNull
  public final HSImageView fragmentCloseIcon;

  @NonNull
  public final HSTextView fragmentNextBtn;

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
  public final FrameLayout searchEditFrame;

  @NonNull
  public final HSImageView searchEditIcon;

  @NonNull
  public final RecyclerView userSelectList;

  @NonNull
  public final HSTextView userSelectNumber;

  @NonNull
  public final HSTextView userSelectTitle;

  @NonNull
  public final FrameLayout userSelectTitleLine;

  private FragmentStoryUserTagListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull HSTextView commonRecyclerViewEmpty, @NonNull RelativeLayout customToolbar,
      @NonNull HSImageView fragmentCloseIcon, @NonNull HSTextView fragmentNextBtn,
      @NonNull LetterView recyclerLetterView, @NonNull AppCompatEditText searEdit,
      @NonNull HSTextView searEditLabel, @NonNull HSTextView searchEditCancel,
      @NonNull HSImageView searchEditDeleteIcon, @NonNull FrameLayout searchEditFrame,
      @NonNull HSImageView searchEditIcon, @NonNull RecyclerView userSelectList,
      @NonNull HSTextView userSelectNumber, @NonNull HSTextView userSelectTitle,
      @NonNull FrameLayout userSelectTitleLine) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.commonRecyclerViewEmpty = commonRecyclerViewEmpty;
    this.customToolbar = customToolbar;
    this.fragmentCloseIcon = fragmentCloseIcon;
    this.fragmentNextBtn = fragmentNextBtn;
    this.recyclerLetterView = recyclerLetterView;
    this.searEdit = searEdit;
    this.searEditLabel = searEditLabel;
    this.searchEditCancel = searchEditCancel;
    this.searchEditDeleteIcon = searchEditDeleteIcon;
    this.searchEditFrame = searchEditFrame;
    this.searchEditIcon = searchEditIcon;
    this.userSelectList = userSelectList;
    this.userSelectNumber = userSelectNumber;
    this.userSelectTitle = userSelectTitle;
    this.userSelectTitleLine = userSelectTitleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryUserTagListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryUserTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Attaching separately below means root is always the layout's own
    // top view, never the parent.
    View root = inflater.inflate(R.layout.fragment_story_user_tag_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryUserTagListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view; reaching the return inside the block means every lookup succeeded.
    missingId: {
      id = R.id.comment_loading_view;
      // findViewById searches the root and its descendants, and returns null when no view in that
      // tree carries the id, for example when the tree came from a different layout.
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

      id = R.id.custom_toolbar;
      RelativeLayout customToolbar = rootView.findViewById(id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_close_icon;
      HSImageView fragmentCloseIcon = rootView.findViewById(id);
      if (fragmentCloseIcon == null) {
        break missingId;
      }

      id = R.id.fragment_next_btn;
      HSTextView fragmentNextBtn = rootView.findViewById(id);
      if (fragmentNextBtn == null) {
        break missingId;
      }

      id = R.id.recycler_letter_view;
      LetterView recyclerLetterView = rootView.findViewById(id);
      if (recyclerLetterView == null) {
        break missingId;
      }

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

      id = R.id.user_select_list;
      RecyclerView userSelectList = rootView.findViewById(id);
      if (userSelectList == null) {
        break missingId;
      }

      id = R.id.user_select_number;
      HSTextView userSelectNumber = rootView.findViewById(id);
      if (userSelectNumber == null) {
        break missingId;
      }

      id = R.id.user_select_title;
      HSTextView userSelectTitle = rootView.findViewById(id);
      if (userSelectTitle == null) {
        break missingId;
      }

      id = R.id.user_select_title_line;
      FrameLayout userSelectTitleLine = rootView.findViewById(id);
      if (userSelectTitleLine == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here, even when all seventeen child views were found.
      return new FragmentStoryUserTagListBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, commonRecyclerViewEmpty, customToolbar, fragmentCloseIcon,
          fragmentNextBtn, recyclerLetterView, searEdit, searEditLabel, searchEditCancel,
          searchEditDeleteIcon, searchEditFrame, searchEditIcon, userSelectList, userSelectNumber,
          userSelectTitle, userSelectTitleLine);
    }
    // Turns the numeric id into its full resource name for the message. For example, if
    // fragment_next_btn is absent, the five lookups before it succeed, id still holds
    // R.id.fragment_next_btn at the break, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so no binding
    // ever holds a partial set of views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
