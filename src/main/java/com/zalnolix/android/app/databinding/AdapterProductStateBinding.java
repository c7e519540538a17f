/*
 * Binds the adapter_product_state layout, whose root is a FrameLayout, to typed references for its
 * two HSTextView labels and its inner LinearLayout. Both inflate overloads inflate the layout and
 * pass the root to bind, which finds each child by id once and builds the instance. Apart from
 * these final view references it holds no state.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HSTextView productStateDescription;

  @NonNull
  public final HSTextView productStateName;

  @NonNull
  public final LinearLayout rootLayout;

  private AdapterProductStateBinding(@NonNull FrameLayout rootView,
      @NonNull HSTextView productStateDescription, @NonNull HSTextView productStateName,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.productStateDescription = productStateDescription;
    this.productStateName = productStateName;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot stays false
    // and the root is added only if asked. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_product_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductStateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. Lookups run in a fixed order: description, name, then root layout.
    missingId: {
      id = R.id.product_state_description;
      HSTextView productStateDescription = rootView.findViewById(id);
      if (productStateDescription == null) {
        break missingId;
      }

      id = R.id.product_state_name;
      HSTextView productStateName = rootView.findViewById(id);
      if (productStateName == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AdapterProductStateBinding((FrameLayout) rootView, productStateDescription,
          productStateName, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
