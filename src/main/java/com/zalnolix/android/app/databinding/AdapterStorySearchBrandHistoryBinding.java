/*
 * Wraps the brand search history item, a FrameLayout root with a single text view for the search
 * key. Inflation always goes through bind, which throws a NullPointerException naming the id when
 * the text view is absent.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterStorySearchBrandHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView searchKey;

  private AdapterStorySearchBrandHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView searchKey) {
    this.rootView = rootView;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStorySearchBrandHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStorySearchBrandHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind runs before it is placed. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_story_search_brand_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStorySearchBrandHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id set to the missing view for the error message below.
    missingId: {
      id = R.id.search_key;
      HSTextView searchKey = rootView.findViewById(id);
      if (searchKey == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AdapterStorySearchBrandHistoryBinding((FrameLayout) rootView, searchKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
