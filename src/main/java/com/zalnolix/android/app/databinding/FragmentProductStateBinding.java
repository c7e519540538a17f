/*
 * Connects the product-state layout's single RecyclerView to a typed field, with the root typed as
 * LinearLayout. inflate builds the tree, optionally attaches it, and calls bind, which looks up
 * the list by id and throws naming the id if it is absent.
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

public final class FragmentProductStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductState;

  /**
   * Private, so instances come only from bind after the lookup succeeds.
   */
  private FragmentProductStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductState) {
    this.rootView = rootView;
    this.rvProductState = rvProductState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens through addView, so that
    // the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_product_state, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_product_state;
      RecyclerView rvProductState = rootView.findViewById(id);
      if (rvProductState == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root type throws
      // ClassCastException.
      return new FragmentProductStateBinding((LinearLayout) rootView, rvProductState);
    }
    // Converts the numeric id into its full resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
