/*
 * Wraps the heshi_sale_sign layout: inflate creates the view tree, and bind looks up the two
 * required children by id. It returns a binding whose root is the CardView, or throws if a child
 * is missing.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSTextView;

public final class HeshiSaleSignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout heshiSaleSign;

  @NonNull
  public final HSTextView productSaleSign;

  private HeshiSaleSignBinding(@NonNull CardView rootView, @NonNull LinearLayout heshiSaleSign,
      @NonNull HSTextView productSaleSign) {
    this.rootView = rootView;
    this.heshiSaleSign = heshiSaleSign;
    this.productSaleSign = productSaleSign;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeshiSaleSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeshiSaleSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view, since the add
    // happens next. As a result, passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.heshi_sale_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeshiSaleSignBinding bind(@NonNull View rootView) {
    // id keeps the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.heshi_sale_sign;
      LinearLayout heshiSaleSign = rootView.findViewById(id);
      if (heshiSaleSign == null) {
        break missingId;
      }

      id = R.id.product_sale_sign;
      HSTextView productSaleSign = rootView.findViewById(id);
      if (productSaleSign == null) {
        break missingId;
      }

      // The cast throws if the root passed in is not a CardView.
      return new HeshiSaleSignBinding((CardView) rootView, heshiSaleSign, productSaleSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example one ending in id/product_sale_sign
    // when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
