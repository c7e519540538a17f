/*
 * View binding for a product parameter group. It finds the RecyclerView inside the inflated frame
 * layout and pairs it with the root; no adapter is set on the list here.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;

public final class AdapterProductGroupInfoParameterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView productGroupInfoParameter;

  private AdapterProductGroupInfoParameterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView productGroupInfoParameter) {
    this.rootView = rootView;
    this.productGroupInfoParameter = productGroupInfoParameter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // bind casts the root to FrameLayout, so the layout root must be one.
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupInfoParameterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupInfoParameterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached with addView when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_product_group_info_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupInfoParameterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.product_group_info_parameter;
      RecyclerView productGroupInfoParameter = rootView.findViewById(id);
      // An absent view breaks out of the labelled block to the error path below.
      if (productGroupInfoParameter == null) {
        break missingId;
      }

      return new AdapterProductGroupInfoParameterBinding((FrameLayout) rootView,
          productGroupInfoParameter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the resource name of the missing id rather than returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
