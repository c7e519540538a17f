/*
 * Gives typed access to the RecyclerView inside search_category_layout, whose root is a
 * RelativeLayout. inflate creates the view tree and hands it to bind. bind finds rv_search_recent
 * and throws a NullPointerException naming the ID when it is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class SearchCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSearchRecent;

  private SearchCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSearchRecent) {
    this.rootView = rootView;
    this.rvSearchRecent = rvSearchRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater uses parent only for layout params; the addView below does
    // the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCategoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants; a null result jumps past the constructor
    // to the throw.
    missingId: {
      id = R.id.rv_search_recent;
      RecyclerView rvSearchRecent = rootView.findViewById(id);
      if (rvSearchRecent == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new SearchCategoryLayoutBinding((RelativeLayout) rootView, rvSearchRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
