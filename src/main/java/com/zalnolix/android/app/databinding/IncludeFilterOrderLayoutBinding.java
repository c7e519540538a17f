/*
 * Holds typed references to the views of a layout with two default labels and two
 * clickable-looking rows, one for filter and one for sort, each made of an icon and a text. The
 * inflate overloads inflate the layout and always end in bind, so every instance comes from bind.
 * bind looks up all eight views by ID and builds the object only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing resource. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class IncludeFilterOrderLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSTextView categoryDefault;

  @NonNull
  public final HSImageView categoryFilterIcon;

  @NonNull
  public final HSTextView categoryFilterText;

  @NonNull
  public final LinearLayout categoryFilterView;

  @NonNull
  public final HSTextView categoryNewDefault;

  @NonNull
  public final HSImageView categorySortIcon;

  @NonNull
  public final HSTextView categorySortText;

  @NonNull
  public final LinearLayout categorySortView;

  /**
   * Private, so instances only come from bind, after every view has been checked to be non-null.
   */
  private IncludeFilterOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSTextView categoryDefault, @NonNull HSImageView categoryFilterIcon,
      @NonNull HSTextView categoryFilterText, @NonNull LinearLayout categoryFilterView,
      @NonNull HSTextView categoryNewDefault, @NonNull HSImageView categorySortIcon,
      @NonNull HSTextView categorySortText, @NonNull LinearLayout categorySortView) {
    this.rootView = rootView;
    this.categoryDefault = categoryDefault;
    this.categoryFilterIcon = categoryFilterIcon;
    this.categoryFilterText = categoryFilterText;
    this.categoryFilterView = categoryFilterView;
    this.categoryNewDefault = categoryNewDefault;
    this.categorySortIcon = categorySortIcon;
    this.categorySortText = categorySortText;
    this.categorySortView = categorySortView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout's own root rather
    // than the parent, which bind needs; attaching is then done by hand, so attachToParent true
    // requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.include_filter_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup leaves the labelled block with id still holding the ID that failed. For
    // example, if category_filter_text is missing, the first two checks pass, id ends as
    // R.id.category_filter_text, and the message names that resource.
    missingId: {
      id = R.id.category_default;
      HSTextView categoryDefault = rootView.findViewById(id);
      if (categoryDefault == null) {
        break missingId;
      }

      id = R.id.category_filter_icon;
      HSImageView categoryFilterIcon = rootView.findViewById(id);
      if (categoryFilterIcon == null) {
        break missingId;
      }

      id = R.id.category_filter_text;
      HSTextView categoryFilterText = rootView.findViewById(id);
      if (categoryFilterText == null) {
        break missingId;
      }

      id = R.id.category_filter_view;
      LinearLayout categoryFilterView = rootView.findViewById(id);
      if (categoryFilterView == null) {
        break missingId;
      }

      id = R.id.category_new_default;
      HSTextView categoryNewDefault = rootView.findViewById(id);
      if (categoryNewDefault == null) {
        break missingId;
      }

      id = R.id.category_sort_icon;
      HSImageView categorySortIcon = rootView.findViewById(id);
      if (categorySortIcon == null) {
        break missingId;
      }

      id = R.id.category_sort_text;
      HSTextView categorySortText = rootView.findViewById(id);
      if (categorySortText == null) {
        break missingId;
      }

      id = R.id.category_sort_view;
      LinearLayout categorySortView = rootView.findViewById(id);
      if (categorySortView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new IncludeFilterOrderLayoutBinding((ConstraintLayout) rootView, categoryDefault,
          categoryFilterIcon, categoryFilterText, categoryFilterView, categoryNewDefault,
          categorySortIcon, categorySortText, categorySortView);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the error says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
