/*
 * Gives typed access to the two children of search_hot_layout, a RecyclerView and a TextView under
 * a RelativeLayout root. inflate produces the tree and passes it to bind. bind checks search_hot
 * first and then tv_hot_search, and throws a NullPointerException naming the first ID it fails to
 * find.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class SearchHotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView searchHot;

  @NonNull
  public final TextView tvHotSearch;

  private SearchHotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView searchHot, @NonNull TextView tvHotSearch) {
    this.rootView = rootView;
    this.searchHot = searchHot;
    this.tvHotSearch = tvHotSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; attaching is a separate step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.search_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.search_hot;
      RecyclerView searchHot = rootView.findViewById(id);
      if (searchHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = rootView.findViewById(id);
      if (tvHotSearch == null) {
        break missingId;
      }

      // The root cast happens last, so a RelativeLayout mismatch surfaces as ClassCastException
      // only when both children exist.
      return new SearchHotLayoutBinding((RelativeLayout) rootView, searchHot, tvHotSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
