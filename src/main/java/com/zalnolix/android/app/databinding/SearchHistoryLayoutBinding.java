/*
 * Wraps search_history_layout, a RelativeLayout that contains a delete ImageView, a history
 * RecyclerView and a TextView. Callers either inflate it through one of the overloads, which
 * forward to bind, or call bind on an existing tree. bind resolves the three children in the order
 * img_delete, search_history, tv_history and throws on the first one it cannot find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final RecyclerView searchHistory;

  @NonNull
  public final TextView tvHistory;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found.
   */
  private SearchHistoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull RecyclerView searchHistory,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.searchHistory = searchHistory;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies parent's layout params; the addView below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // break skips the constructor and reaches the throw with id left at the lookup that failed.
    // For example, a missing tv_history is reported even though the first two lookups succeeded.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.search_history;
      RecyclerView searchHistory = rootView.findViewById(id);
      if (searchHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      return new SearchHistoryLayoutBinding((RelativeLayout) rootView, imgDelete, searchHistory,
          tvHistory);
    }
    // getResourceName expands the numeric ID into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
