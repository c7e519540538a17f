/*
 * View binding for one parameter row. The root LinearLayout doubles as the title container, and
 * two text views hold the parameter name and value. bind looks the text views up in order and
 * throws on the first one that is missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductGroupInfoParameterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout productGroupInfoTitle;

  @NonNull
  public final HSTextView productParameterName;

  @NonNull
  public final HSTextView productParameterValue;

  private AdapterProductGroupInfoParameterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout productGroupInfoTitle, @NonNull HSTextView productParameterName,
      @NonNull HSTextView productParameterValue) {
    this.rootView = rootView;
    this.productGroupInfoTitle = productGroupInfoTitle;
    this.productParameterName = productParameterName;
    this.productParameterValue = productParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupInfoParameterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupInfoParameterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_product_group_info_parameter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupInfoParameterItemBinding bind(@NonNull View rootView) {
    // The root view itself is the title container
    LinearLayout productGroupInfoTitle = (LinearLayout) rootView;

    // id tracks the lookup in progress, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.product_parameter_name;
      HSTextView productParameterName = rootView.findViewById(id);
      if (productParameterName == null) {
        break missingId;
      }

      // This lookup runs only after the name view is found, so when both views are missing the
      // error reports the name id.
      id = R.id.product_parameter_value;
      HSTextView productParameterValue = rootView.findViewById(id);
      if (productParameterValue == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the title container.
      return new AdapterProductGroupInfoParameterItemBinding((LinearLayout) rootView,
          productGroupInfoTitle, productParameterName, productParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception names the missing resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
