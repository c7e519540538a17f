/*
 * Holds direct references to the views of the brand list item layout so callers avoid repeated
 * lookups. inflate creates the layout and hands the root to bind, which finds the brand image,
 * arrow image and name by ID and fails fast if any of them is absent. The root itself doubles as
 * appraisalsItemView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterAppraisalsBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView appraisalsBrandImage;

  @NonNull
  public final HSImageView appraisalsBrandImageArrow;

  @NonNull
  public final HSTextView appraisalsBrandName;

  /**
   * Same object as the root view: bind casts rootView itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout appraisalsItemView;

  private AdapterAppraisalsBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView appraisalsBrandImage, @NonNull HSImageView appraisalsBrandImageArrow,
      @NonNull HSTextView appraisalsBrandName, @NonNull ConstraintLayout appraisalsItemView) {
    this.rootView = rootView;
    this.appraisalsBrandImage = appraisalsBrandImage;
    this.appraisalsBrandImageArrow = appraisalsBrandImageArrow;
    this.appraisalsBrandName = appraisalsBrandName;
    this.appraisalsItemView = appraisalsItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppraisalsBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppraisalsBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the parent still supplies
    // layout parameters while bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_appraisals_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppraisalsBrandItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID before searching, so a break out of this block leaves id naming
    // the first view not found. Views after it are not searched.
    missingId: {
      id = R.id.appraisals_brand_image;
      HSImageView appraisalsBrandImage = rootView.findViewById(R.id.appraisals_brand_image);
      if (appraisalsBrandImage == null) {
        break missingId;
      }

      id = R.id.appraisals_brand_image_arrow;
      HSImageView appraisalsBrandImageArrow = rootView.findViewById(R.id.appraisals_brand_image_arrow);
      if (appraisalsBrandImageArrow == null) {
        break missingId;
      }

      id = R.id.appraisals_brand_name;
      HSTextView appraisalsBrandName = rootView.findViewById(R.id.appraisals_brand_name);
      if (appraisalsBrandName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout appraisalsItemView = (ConstraintLayout) rootView;

      return new AdapterAppraisalsBrandItemBinding((ConstraintLayout) rootView, appraisalsBrandImage,
          appraisalsBrandImageArrow, appraisalsBrandName, appraisalsItemView);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view,
    // e.g. appraisals_brand_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
