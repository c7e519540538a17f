/*
 * Binds the search_header layout, a LinearLayout root that holds a history list, a delete icon and
 * a label. bind looks up each required child in a fixed order and stops at the first one missing.
 * Only when all three are found does it cast the root and build the holder, whose
 * searchHistoryLayout field is the root itself. Both inflate overloads funnel into bind, so the
 * same checks apply however the tree was produced.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class SearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final HSImageView searchHistoryDelete;

  @NonNull
  public final HSTextView searchHistoryLabel;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout searchHistoryLayout;

  private SearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchHistory, @NonNull HSImageView searchHistoryDelete,
      @NonNull HSTextView searchHistoryLabel, @NonNull LinearLayout searchHistoryLayout) {
    this.rootView = rootView;
    this.searchHistory = searchHistory;
    this.searchHistoryDelete = searchHistoryDelete;
    this.searchHistoryLabel = searchHistoryLabel;
    this.searchHistoryLayout = searchHistoryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by the explicit addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view. For example,
    // if search_history_delete is absent, the message names it and search_history_label is never
    // checked.
    missingId: {
      id = R.id.search_history;
      RecyclerView searchHistory = rootView.findViewById(id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.search_history_delete;
      HSImageView searchHistoryDelete = rootView.findViewById(id);
      if (searchHistoryDelete == null) {
        break missingId;
      }

      id = R.id.search_history_label;
      HSTextView searchHistoryLabel = rootView.findViewById(id);
      if (searchHistoryLabel == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      LinearLayout searchHistoryLayout = (LinearLayout) rootView;

      return new SearchHeaderBinding((LinearLayout) rootView, searchHistory, searchHistoryDelete,
          searchHistoryLabel, searchHistoryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
