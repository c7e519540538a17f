/*
 * Holds direct references to the views of the order_show_coupons layout, whose root is a
 * LinearLayout, with no bound variables. inflate creates the view tree and hands it to bind, which
 * looks up each required child by id. bind fails fast with the resource name of the first child it
 * cannot find. The root itself also serves as layoutRootCoupons.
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

/**
 * A view Binding object class for the layout file res/layout/order_show_coupons.xml.
 */
public final class OrderShowCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public final HSImageView arrowIcon;

  @NonNull
  public final HSImageView iconProductDomestic;

  @NonNull
  public final ConstraintLayout layoutOrderSuitCoupons;

  @NonNull
  public final LinearLayout layoutRootCoupons;

  @NonNull
  public final HSTextView orderProductCouponsValue;

  @NonNull
  public final HSTextView orderProductDomesticLabel;


  private OrderShowCouponsBinding(@NonNull LinearLayout rootView,

      @NonNull HSImageView arrowIcon, @NonNull HSImageView iconProductDomestic,
      @NonNull ConstraintLayout layoutOrderSuitCoupons, @NonNull LinearLayout layoutRootCoupons,
      @NonNull HSTextView orderProductCouponsValue, @NonNull HSTextView orderProductDomesticLabel) {
    this.rootView = rootView;

    this.arrowIcon = arrowIcon;
    this.iconProductDomestic = iconProductDomestic;
    this.layoutOrderSuitCoupons = layoutOrderSuitCoupons;
    this.layoutRootCoupons = layoutRootCoupons;
    this.orderProductCouponsValue = orderProductCouponsValue;
    this.orderProductDomesticLabel = orderProductDomesticLabel;
  }

  @NonNull

  @Override
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that is stored as layoutRootCoupons.
    return rootView;
  }


  @NonNull
  public static OrderShowCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderShowCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout parameters from parent;
    // when attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.order_show_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderShowCouponsBinding bind(@NonNull View rootView) {

    int id;
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.arrow_icon;
      HSImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.icon_product_domestic;
      HSImageView iconProductDomestic = rootView.findViewById(id);
      if (iconProductDomestic == null) {
        break missingId;
      }

      id = R.id.layout_order_suit_coupons;
      ConstraintLayout layoutOrderSuitCoupons = rootView.findViewById(id);
      if (layoutOrderSuitCoupons == null) {
        break missingId;
      }

      // The root is reused as layoutRootCoupons; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutRootCoupons = (LinearLayout) rootView;

      id = R.id.order_product_coupons_value;
      HSTextView orderProductCouponsValue = rootView.findViewById(id);
      if (orderProductCouponsValue == null) {
        break missingId;
      }

      id = R.id.order_product_domestic_label;
      HSTextView orderProductDomesticLabel = rootView.findViewById(id);
      if (orderProductDomesticLabel == null) {
        break missingId;
      }

      return new OrderShowCouponsBinding((LinearLayout) rootView,

          arrowIcon, iconProductDomestic, layoutOrderSuitCoupons, layoutRootCoupons,
          orderProductCouponsValue, orderProductDomesticLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
