/*
 * Binds the custom_common_toolbar layout, giving typed access to its two back icons, close text,
 * title, right-side icon and text, and the containers layout_back and layout_right under a
 * ConstraintLayout root. inflate always inflates detached, optionally adds the root to a parent,
 * and then calls bind. bind resolves all eight children in a fixed order before calling the
 * private constructor. A missing child stops the lookup, and the exception reports it by its
 * resource name.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class CustomCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HSImageView commonToolbarBack;

  @NonNull
  public final HSImageView commonToolbarBackWhite;

  @NonNull
  public final HSTextView commonToolbarClose;

  @NonNull
  public final HSImageView commonToolbarRightIcon;

  @NonNull
  public final HSTextView commonToolbarRightText;

  @NonNull
  public final HSTextView commonToolbarTitle;

  /**
   * layoutBack and layoutRight are held as views in their own right. findViewById searches the
   * whole subtree of the root, so these containers and the icons and texts need not be direct
   * children of it.
   */
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final FrameLayout layoutRight;

  private CustomCommonToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HSImageView commonToolbarBack, @NonNull HSImageView commonToolbarBackWhite,
      @NonNull HSTextView commonToolbarClose, @NonNull HSImageView commonToolbarRightIcon,
      @NonNull HSTextView commonToolbarRightText, @NonNull HSTextView commonToolbarTitle,
      @NonNull LinearLayout layoutBack, @NonNull FrameLayout layoutRight) {
    this.rootView = rootView;
    this.commonToolbarBack = commonToolbarBack;
    this.commonToolbarBackWhite = commonToolbarBackWhite;
    this.commonToolbarClose = commonToolbarClose;
    this.commonToolbarRightIcon = commonToolbarRightIcon;
    this.commonToolbarRightText = commonToolbarRightText;
    this.commonToolbarTitle = commonToolbarTitle;
    this.layoutBack = layoutBack;
    this.layoutRight = layoutRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it. The addView below does the attaching, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommonToolbarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.common_toolbar_back;
      // Each lookup is typed by its local variable. A view found under this id but of another
      // class throws ClassCastException here, not the missing-view error.
      HSImageView commonToolbarBack = rootView.findViewById(id);
      if (commonToolbarBack == null) {
        break missingId;
      }

      id = R.id.common_toolbar_back_white;
      HSImageView commonToolbarBackWhite = rootView.findViewById(id);
      if (commonToolbarBackWhite == null) {
        break missingId;
      }

      id = R.id.common_toolbar_close;
      HSTextView commonToolbarClose = rootView.findViewById(id);
      if (commonToolbarClose == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_icon;
      HSImageView commonToolbarRightIcon = rootView.findViewById(id);
      if (commonToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.common_toolbar_right_text;
      HSTextView commonToolbarRightText = rootView.findViewById(id);
      if (commonToolbarRightText == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      HSTextView commonToolbarTitle = rootView.findViewById(id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_right;
      FrameLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null, which is what lets every public
      // field carry @NonNull.
      return new CustomCommonToolbarBinding((ConstraintLayout) rootView, commonToolbarBack,
          commonToolbarBackWhite, commonToolbarClose, commonToolbarRightIcon, commonToolbarRightText,
          commonToolbarTitle, layoutBack, layoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
