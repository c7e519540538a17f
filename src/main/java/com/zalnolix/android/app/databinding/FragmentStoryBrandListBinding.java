/*
 * Gives typed access to the eighteen child views of the fragment_story_brand_list layout, plus its
 * ConstraintLayout root. Callers get an instance only through inflate or bind. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves each child by id in
 * field-name order and either returns a fully populated holder or throws on the first id it cannot
 * find. Every field is final and set once in the private constructor, so the references stay fixed
 * for the binding's lifetime, and the binding keeps no other state.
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

public final class FragmentStoryBrandListBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the public fields it is never looked up by id, because bind simply
   * casts the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView brandSelectList;

  @NonNull
  public final HSTextView brandSelectNumber;

  @NonNull
  public final HSTextView brandSelectTitle;

  @NonNull
  public final FrameLayout brandSelectTitleLine;

  @NonNull
  public final HSTextView brandTips;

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

  /**
   * Declared as AppCompatEditText; if the view with id sear_edit has an unrelated class, bind
   * fails with ClassCastException instead of the missing-view error.
   */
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
   * Private; bind calls it only after all eighteen lookups have returned non-null views, so none
   * of these fields is ever null.
   */
  private FragmentStoryBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView brandSelectList, @NonNull HSTextView brandSelectNumber,
      @NonNull HSTextView brandSelectTitle, @NonNull FrameLayout brandSelectTitleLine,
      @NonNull HSTextView brandTips, @NonNull HSLoadingView commentLoadingView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull RelativeLayout customToolbar,
      @NonNull HSImageView fragmentCloseIcon, @NonNull HSTextView fragmentNextBtn,
      @NonNull HSTextView fragmentTitle, @NonNull LetterView recyclerLetterView,
      @NonNull AppCompatEditText searEdit, @NonNull HSTextView searEditLabel,
      @NonNull HSTextView searchEditCancel, @NonNull HSImageView searchEditDeleteIcon,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchEditIcon) {
    this.rootView = rootView;
    this.brandSelectList = brandSelectList;
    this.brandSelectNumber = brandSelectNumber;
    this.brandSelectTitle = brandSelectTitle;
    this.brandSelectTitleLine = brandSelectTitleLine;
    this.brandTips = brandTips;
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
    this.searchEditFrame = searchEditFrame;
    this.searchEditIcon = searchEditIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root even when a parent is given,
    // which is what bind must receive; a non-null parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_story_brand_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must not be null when attachToParent is true, or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBrandListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the error path after it can still read the last
    // id tried.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = R.id.brand_select_list;
      RecyclerView brandSelectList = rootView.findViewById(id);
      if (brandSelectList == null) {
        break missingId;
      }

      id = R.id.brand_select_number;
      HSTextView brandSelectNumber = rootView.findViewById(id);
      if (brandSelectNumber == null) {
        break missingId;
      }

      id = R.id.brand_select_title;
      HSTextView brandSelectTitle = rootView.findViewById(id);
      if (brandSelectTitle == null) {
        break missingId;
      }

      id = R.id.brand_select_title_line;
      FrameLayout brandSelectTitleLine = rootView.findViewById(id);
      if (brandSelectTitleLine == null) {
        break missingId;
      }

      id = R.id.brand_tips;
      HSTextView brandTips = rootView.findViewById(id);
      if (brandTips == null) {
        break missingId;
      }

      // Example: a tree that has the five brand views but lacks comment_loading_view breaks here
      // with id set to R.id.comment_loading_view, skipping the remaining twelve lookups.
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

      id = R.id.fragment_title;
      HSTextView fragmentTitle = rootView.findViewById(id);
      if (fragmentTitle == null) {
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

      // The root cast throws ClassCastException if the view is not a ConstraintLayout; the root is
      // never checked by id the way the children are.
      return new FragmentStoryBrandListBinding((ConstraintLayout) rootView, brandSelectList,
          brandSelectNumber, brandSelectTitle, brandSelectTitleLine, brandTips, commentLoadingView,
          commentRecycleView, customToolbar, fragmentCloseIcon, fragmentNextBtn, fragmentTitle,
          recyclerLetterView, searEdit, searEditLabel, searchEditCancel, searchEditDeleteIcon,
          searchEditFrame, searchEditIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as NullPointerException at bind time, not later when one of the
    // fields is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
