/*
 * Binds the brand_list_header layout, whose root is a LinearLayout, to four required children: a
 * RecyclerView, a delete image and two labels. inflate builds the tree and hands its root to bind.
 * bind either returns a binding with every field set or throws, naming the first ID it could not
 * find.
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

public final class BrandListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandHistory;

  @NonNull
  public final HSImageView brandHistoryDelete;

  @NonNull
  public final HSTextView brandHistoryLabel;

  @NonNull
  public final HSTextView brandLabel;

  private BrandListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandHistory, @NonNull HSImageView brandHistoryDelete,
      @NonNull HSTextView brandHistoryLabel, @NonNull HSTextView brandLabel) {
    this.rootView = rootView;
    this.brandHistory = brandHistory;
    this.brandHistoryDelete = brandHistoryDelete;
    this.brandHistoryLabel = brandHistoryLabel;
    this.brandLabel = brandLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view inflate adds to the parent when asked to
    // attach.
    return rootView;
  }

  @NonNull
  public static BrandListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.brand_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandListHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookups run in the order brand_history, brand_history_delete, brand_history_label,
    // brand_label. A layout lacking both labels therefore reports brand_history_label, the first
    // of them checked.
    missingId: {
      id = R.id.brand_history;
      RecyclerView brandHistory = rootView.findViewById(id);
      if (brandHistory == null) {
        break missingId;
      }

      id = R.id.brand_history_delete;
      HSImageView brandHistoryDelete = rootView.findViewById(id);
      if (brandHistoryDelete == null) {
        break missingId;
      }

      id = R.id.brand_history_label;
      HSTextView brandHistoryLabel = rootView.findViewById(id);
      if (brandHistoryLabel == null) {
        break missingId;
      }

      id = R.id.brand_label;
      HSTextView brandLabel = rootView.findViewById(id);
      if (brandLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BrandListHeaderBinding((LinearLayout) rootView, brandHistory, brandHistoryDelete,
          brandHistoryLabel, brandLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
