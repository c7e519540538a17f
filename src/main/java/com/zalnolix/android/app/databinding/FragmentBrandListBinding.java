/*
 * Binds the fragment_brand_list layout, whose root is a ConstraintLayout. It exposes nine child
 * views plus one nested ReportSystemEntryLayoutBinding for the included report_system_entry_layout
 * section. Callers get an instance from inflate, which builds the tree and calls bind, or from
 * bind on a tree that already exists. bind resolves the views in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so no field of a returned instance is
 * null.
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
import com.zalnolix.android.app.widget.LetterView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final LetterView recyclerLetterView;

  /**
   * Holds a nested binding object rather than a View. It is built by
   * ReportSystemEntryLayoutBinding.bind from the view found at report_system_entry_layout.
   */
  @NonNull
  public final ReportSystemEntryLayoutBinding reportSystemEntryLayout;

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
   * Called only from bind, with every view already resolved and the nested binding already built.
   */
  private FragmentBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull HSRecyclerView commentRecycleView,
      @NonNull LetterView recyclerLetterView,
      @NonNull ReportSystemEntryLayoutBinding reportSystemEntryLayout,
      @NonNull AppCompatEditText searEdit, @NonNull HSTextView searEditLabel,
      @NonNull HSTextView searchEditCancel, @NonNull HSImageView searchEditDeleteIcon,
      @NonNull FrameLayout searchEditFrame, @NonNull HSImageView searchEditIcon) {
    this.rootView = rootView;
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.recyclerLetterView = recyclerLetterView;
    this.reportSystemEntryLayout = reportSystemEntryLayout;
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
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; if attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each ID in id before its lookup, so that when a lookup breaks the block, the thrown
   * message names exactly the view that was absent.
   */
  @NonNull
  public static FragmentBrandListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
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

      id = R.id.recycler_letter_view;
      LetterView recyclerLetterView = rootView.findViewById(R.id.recycler_letter_view);
      if (recyclerLetterView == null) {
        break missingId;
      }

      id = R.id.report_system_entry_layout;
      View reportSystemEntryLayout = rootView.findViewById(R.id.report_system_entry_layout);
      if (reportSystemEntryLayout == null) {
        break missingId;
      }
      // The included section's root is first found as a plain View and null-checked, then handed
      // to the nested bind. Any exception that call throws propagates unchanged, and id already
      // points at report_system_entry_layout at that moment.
      ReportSystemEntryLayoutBinding binding_reportSystemEntryLayout = ReportSystemEntryLayoutBinding.bind(reportSystemEntryLayout);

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

      id = R.id.search_edit_frame;
      FrameLayout searchEditFrame = rootView.findViewById(R.id.search_edit_frame);
      if (searchEditFrame == null) {
        break missingId;
      }

      id = R.id.search_edit_icon;
      HSImageView searchEditIcon = rootView.findViewById(R.id.search_edit_icon);
      if (searchEditIcon == null) {
        break missingId;
      }

      // Reached only after all nine view lookups and the nested bind succeeded. A root that is not
      // a ConstraintLayout throws ClassCastException in this cast.
      return new FragmentBrandListBinding((ConstraintLayout) rootView, commentLoadingView,
          commentRecycleView, recyclerLetterView, binding_reportSystemEntryLayout, searEdit, searEditLabel,
          searchEditCancel, searchEditDeleteIcon, searchEditFrame, searchEditIcon);
    }
    // Example: if search_edit_cancel is the first absent view, id equals R.id.search_edit_cancel
    // when the block breaks. The message then ends with that resource's full name, of the form
    // package:id/search_edit_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
