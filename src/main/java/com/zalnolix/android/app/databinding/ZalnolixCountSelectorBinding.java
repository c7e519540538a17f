/*
 * Inflates or wraps the zalnolix_count_selector layout and exposes its three required child views,
 * together with the root itself. inflate creates the view and always finishes in bind. bind looks
 * up the add, decrease and buy-number views in that order and stops at the first one missing,
 * reporting that id by name. The root is stored twice, as rootView for getRoot and as the public
 * productCountSelector, so callers can reach the container without calling getRoot.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;

/**
 * Wraps zalnolix_count_selector; the LinearLayout root must hold the add and decrease HSImageViews
 * and an AppCompatEditText for the buy number.
 */
public final class ZalnolixCountSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HSImageView payBusinessAdd;

  @NonNull
  public final HSImageView payBusinessDecrease;

  @NonNull
  public final AppCompatEditText payBusinessProductBuyNumber;

  /**
   * Always the same object as rootView, because bind sets both fields from the one root view.
   */
  @NonNull
  public final LinearLayout productCountSelector;

  private ZalnolixCountSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull HSImageView payBusinessAdd, @NonNull HSImageView payBusinessDecrease,
      @NonNull AppCompatEditText payBusinessProductBuyNumber,
      @NonNull LinearLayout productCountSelector) {
    this.rootView = rootView;
    this.payBusinessAdd = payBusinessAdd;
    this.payBusinessDecrease = payBusinessDecrease;
    this.payBusinessProductBuyNumber = payBusinessProductBuyNumber;
    this.productCountSelector = productCountSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalnolixCountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalnolixCountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can give the root matching layout params; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zalnolix_count_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalnolixCountSelectorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in order add, decrease, buy number; if several views are missing, only the
      // first, pay_business_add, is named.
      id = R.id.pay_business_add;
      HSImageView payBusinessAdd = rootView.findViewById(id);
      if (payBusinessAdd == null) {
        break missingId;
      }

      id = R.id.pay_business_decrease;
      HSImageView payBusinessDecrease = rootView.findViewById(id);
      if (payBusinessDecrease == null) {
        break missingId;
      }

      // findViewById returns the view cast to AppCompatEditText; a view with this id but of a
      // different type throws ClassCastException rather than taking the missing-view path.
      id = R.id.pay_business_product_buy_number;
      AppCompatEditText payBusinessProductBuyNumber = rootView.findViewById(id);
      if (payBusinessProductBuyNumber == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root itself; a root that is not a
      // LinearLayout throws ClassCastException at this cast.
      LinearLayout productCountSelector = (LinearLayout) rootView;

      return new ZalnolixCountSelectorBinding((LinearLayout) rootView, payBusinessAdd,
          payBusinessDecrease, payBusinessProductBuyNumber, productCountSelector);
    }
    // If, for example, the decrease view is absent, id holds pay_business_decrease and the message
    // reads like Missing required view with ID: package:id/pay_business_decrease.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
