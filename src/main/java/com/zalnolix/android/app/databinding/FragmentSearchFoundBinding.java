/*
 * Turns the fragment_search_found layout into a typed holder for a recycler view, a
 * SearchCateoryLayout and two HSTextViews under a LinearLayout root. inflate creates the hierarchy
 * unattached, optionally adds it to parent, and hands the root to bind. bind looks up the four
 * children by id and throws a NullPointerException with the resource name of the first missing id.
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
import com.zalnolix.android.app.widget.SearchCateoryLayout;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public final class FragmentSearchFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final SearchCateoryLayout searchCatLayout;

  @NonNull
  public final HSTextView searchCategory;

  @NonNull
  public final HSTextView searchFoundLabel;

  private FragmentSearchFoundBinding(@NonNull LinearLayout rootView,
      @NonNull HSRecyclerView commentRecycleView, @NonNull SearchCateoryLayout searchCatLayout,
      @NonNull HSTextView searchCategory, @NonNull HSTextView searchFoundLabel) {
    this.rootView = rootView;
    this.commentRecycleView = commentRecycleView;
    this.searchCatLayout = searchCatLayout;
    this.searchCategory = searchCategory;
    this.searchFoundLabel = searchFoundLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than parent, and the
    // view is attached only once, below.
    View root = inflater.inflate(R.layout.fragment_search_found, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if comment_recycle_view and search_found_label are both
      // absent, the message names comment_recycle_view.
      id = R.id.comment_recycle_view;
      HSRecyclerView commentRecycleView = rootView.findViewById(id);
      if (commentRecycleView == null) {
        break missingId;
      }

      id = R.id.search_cat_layout;
      SearchCateoryLayout searchCatLayout = rootView.findViewById(id);
      if (searchCatLayout == null) {
        break missingId;
      }

      id = R.id.search_category;
      HSTextView searchCategory = rootView.findViewById(id);
      if (searchCategory == null) {
        break missingId;
      }

      id = R.id.search_found_label;
      HSTextView searchFoundLabel = rootView.findViewById(id);
      if (searchFoundLabel == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child was found.
      return new FragmentSearchFoundBinding((LinearLayout) rootView, commentRecycleView,
          searchCatLayout, searchCategory, searchFoundLabel);
    }
    // id holds the constant of the failed lookup, because each check assigns id just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
