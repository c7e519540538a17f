/*
 * Binds the appraisals_brand_list_header layout: a LinearLayout root containing a RecyclerView, an
 * HSImageView and an HSTextView, each exposed as a final field. inflate creates the layout and
 * feeds its root to bind. bind finds all three children by id and builds the object only when none
 * is missing; otherwise it throws with the first missing id's resource name.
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

public final class AppraisalsBrandListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brandHistory;

  @NonNull
  public final HSImageView brandHistoryDelete;

  @NonNull
  public final HSTextView brandHistoryLabel;

  /**
   * Private, so instances exist only after bind has checked all three views.
   */
  private AppraisalsBrandListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brandHistory, @NonNull HSImageView brandHistoryDelete,
      @NonNull HSTextView brandHistoryLabel) {
    this.rootView = rootView;
    this.brandHistory = brandHistory;
    this.brandHistoryDelete = brandHistoryDelete;
    this.brandHistoryLabel = brandHistoryLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppraisalsBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppraisalsBrandListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.appraisals_brand_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppraisalsBrandListHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names when more than one view is absent.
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

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // LinearLayout.
      return new AppraisalsBrandListHeaderBinding((LinearLayout) rootView, brandHistory,
          brandHistoryDelete, brandHistoryLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
