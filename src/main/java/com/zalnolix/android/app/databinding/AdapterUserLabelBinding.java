/*
 * Binds the adapter_user_label layout, whose LinearLayout root doubles as adapterUserTagView, plus
 * an HSImageView and an HSTextView found by id. inflate creates the layout and hands its root to
 * bind. bind checks that both children exist before building the object, and otherwise throws
 * naming the first missing id.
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
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterUserLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterUserTagView;

  @NonNull
  public final HSImageView imgIcon;

  @NonNull
  public final HSTextView productSaleSign;

  private AdapterUserLabelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterUserTagView, @NonNull HSImageView imgIcon,
      @NonNull HSTextView productSaleSign) {
    this.rootView = rootView;
    this.adapterUserTagView = adapterUserTagView;
    this.imgIcon = imgIcon;
    this.productSaleSign = productSaleSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserLabelBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The tag view is the root itself, so adapterUserTagView and getRoot() return the same
      // LinearLayout. A root of any other type throws ClassCastException here.
      LinearLayout adapterUserTagView = (LinearLayout) rootView;

      // Checked before product_sale_sign, so if both are missing the error names img_icon.
      id = R.id.img_icon;
      HSImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.product_sale_sign;
      HSTextView productSaleSign = rootView.findViewById(id);
      if (productSaleSign == null) {
        break missingId;
      }

      return new AdapterUserLabelBinding((LinearLayout) rootView, adapterUserTagView, imgIcon,
          productSaleSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
