/*
 * Wraps the guide_search_add_subscription_brand layout, which exposes only its ConstraintLayout
 * root and no child views. inflate builds the tree and passes it to bind, which rejects a null
 * root and casts it.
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

public final class GuideSearchAddSubscriptionBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuideSearchAddSubscriptionBrandBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSearchAddSubscriptionBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSearchAddSubscriptionBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens below, which keeps the inflated root
    // as the bound view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.guide_search_add_subscription_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideSearchAddSubscriptionBrandBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference the root, this explicit check is the only guard against
    // a null root, since the cast would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new GuideSearchAddSubscriptionBrandBinding((ConstraintLayout) rootView);
  }
}
