/*
 * Wraps search_recent_layout, a RelativeLayout holding a delete ImageView, a recent-search
 * RecyclerView and a TextView. Inflation always ends in bind. bind looks up iv_delete,
 * rv_search_recent and tv_recent_search in that order, and throws a NullPointerException naming
 * the first ID with no matching view.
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

public final class SearchRecentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Uses the same ID name, rv_search_recent, as the RecyclerView bound in search_category_layout,
   * but it is looked up only inside this layout's tree.
   */
  @NonNull
  public final RecyclerView rvSearchRecent;

  @NonNull
  public final TextView tvRecentSearch;

  /**
   * Private: instances exist only once bind has found all three children.
   */
  private SearchRecentLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RecyclerView rvSearchRecent, @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rvSearchRecent = rvSearchRecent;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attaching is done by the addView call, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_recent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break reports exactly the view that
    // was missing. For example, if only iv_delete exists, the message names rv_search_recent.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_search_recent;
      RecyclerView rvSearchRecent = rootView.findViewById(id);
      if (rvSearchRecent == null) {
        break missingId;
      }

      id = R.id.tv_recent_search;
      TextView tvRecentSearch = rootView.findViewById(id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded.
      return new SearchRecentLayoutBinding((RelativeLayout) rootView, ivDelete, rvSearchRecent,
          tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
