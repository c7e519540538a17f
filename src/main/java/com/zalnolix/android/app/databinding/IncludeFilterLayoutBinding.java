/*
 * View binding for the filter bar layout. inflate loads include_filter_layout, and bind looks up
 * each required child by id. If a child is absent, bind fails at once with that id's resource
 * name. The root itself must be a LinearLayout and also serves as searchFilterLayout. Unlike the
 * data bindings nearby, it holds only view references and has no variables or rebind cycle.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.SlidingHorizontalRecyclerView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class IncludeFilterLayoutBinding implements ViewBinding {
  /**
   * The same object as searchFilterLayout, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSTextView searchFilter;

  @NonNull
  public final SlidingHorizontalRecyclerView searchFilterBrandRecyclerview;

  @NonNull
  public final HSImageView searchFilterIcon;

  @NonNull
  public final LinearLayout searchFilterLayout;

  @NonNull
  public final CardView searchFilterView;

  private IncludeFilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HSTextView searchFilter,
      @NonNull SlidingHorizontalRecyclerView searchFilterBrandRecyclerview,
      @NonNull HSImageView searchFilterIcon, @NonNull LinearLayout searchFilterLayout,
      @NonNull CardView searchFilterView) {
    this.rootView = rootView;
    this.searchFilter = searchFilter;
    this.searchFilterBrandRecyclerview = searchFilterBrandRecyclerview;
    this.searchFilterIcon = searchFilterIcon;
    this.searchFilterLayout = searchFilterLayout;
    this.searchFilterView = searchFilterView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. When attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a miss reports exactly the view that failed.
    int id;
    // Any break jumps past the return to the error path, with id still set to the failed lookup.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.search_filter;
      HSTextView searchFilter = rootView.findViewById(id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_brand_recyclerview;
      SlidingHorizontalRecyclerView searchFilterBrandRecyclerview = rootView.findViewById(id);
      if (searchFilterBrandRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_filter_icon;
      HSImageView searchFilterIcon = rootView.findViewById(id);
      if (searchFilterIcon == null) {
        break missingId;
      }

      // Cast instead of looked up, so a root of any other type throws ClassCastException here.
      LinearLayout searchFilterLayout = (LinearLayout) rootView;

      id = R.id.search_filter_view;
      CardView searchFilterView = rootView.findViewById(id);
      if (searchFilterView == null) {
        break missingId;
      }

      return new IncludeFilterLayoutBinding((LinearLayout) rootView, searchFilter,
          searchFilterBrandRecyclerview, searchFilterIcon, searchFilterLayout, searchFilterView);
    }
    // getResourceName turns the numeric id into its full resource name for the message; a missing
    // search_filter_icon, for example, is reported by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
