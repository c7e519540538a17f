/*
 * Wraps the guide_collection_add_brand layout, exposing only its ConstraintLayout root through
 * getRoot. inflate builds the layout and calls bind. bind rejects a null root and casts it without
 * searching for any child views.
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

public final class GuideCollectionAddBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideCollectionAddBrandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCollectionAddBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCollectionAddBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root, not the parent, reaches bind. A true
    // attachToParent must come with a non-null parent.
    View root = inflater.inflate(R.layout.guide_collection_add_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCollectionAddBrandBinding bind(@NonNull View rootView) {
    // This is a run-time guard, because @NonNull does not prevent null. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any other view type.
    return new GuideCollectionAddBrandBinding((ConstraintLayout) rootView);
  }
}
