/*
 * Binds the livebc_product_simple_view layout, a CardView root holding a buy button text, a price
 * text, a title text, an image view and an inner CardView. inflate builds the tree and delegates
 * to bind, which resolves the five children by id in a fixed order and stops at the first one not
 * found. The fields are set once in the private constructor, so callers can only obtain an
 * instance through bind or inflate.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class LivebcProductSimpleViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSTextView livebcSimpleBuyBtnView;

  @NonNull
  public final HSTextView livebcSimpleProductPriceTextView;

  @NonNull
  public final HSTextView livebcSimpleProductTitleTextView;

  @NonNull
  public final HSImageView livebcSimpleProductView;

  @NonNull
  public final CardView livebcSimpleProductViewLayout;

  private LivebcProductSimpleViewBinding(@NonNull CardView rootView,
      @NonNull HSTextView livebcSimpleBuyBtnView,
      @NonNull HSTextView livebcSimpleProductPriceTextView,
      @NonNull HSTextView livebcSimpleProductTitleTextView,
      @NonNull HSImageView livebcSimpleProductView, @NonNull CardView livebcSimpleProductViewLayout) {
    this.rootView = rootView;
    this.livebcSimpleBuyBtnView = livebcSimpleBuyBtnView;
    this.livebcSimpleProductPriceTextView = livebcSimpleProductPriceTextView;
    this.livebcSimpleProductTitleTextView = livebcSimpleProductTitleTextView;
    this.livebcSimpleProductView = livebcSimpleProductView;
    this.livebcSimpleProductViewLayout = livebcSimpleProductViewLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivebcProductSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivebcProductSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's own top view;
    // attaching happens afterwards through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.livebc_product_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivebcProductSimpleViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still naming
    // the view that was not found, e.g. a layout lacking livebc_simple_product_price_text_view
    // stops after the buy button check.
    missingId: {
      id = R.id.livebc_simple_buy_btn_view;
      HSTextView livebcSimpleBuyBtnView = rootView.findViewById(id);
      if (livebcSimpleBuyBtnView == null) {
        break missingId;
      }

      id = R.id.livebc_simple_product_price_text_view;
      HSTextView livebcSimpleProductPriceTextView = rootView.findViewById(id);
      if (livebcSimpleProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.livebc_simple_product_title_text_view;
      HSTextView livebcSimpleProductTitleTextView = rootView.findViewById(id);
      if (livebcSimpleProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.livebc_simple_product_view;
      HSImageView livebcSimpleProductView = rootView.findViewById(id);
      if (livebcSimpleProductView == null) {
        break missingId;
      }

      id = R.id.livebc_simple_product_view_layout;
      // findViewById checks the root itself as well as its descendants, so this lookup succeeds
      // whether the id sits on the root card or on a nested one.
      CardView livebcSimpleProductViewLayout = rootView.findViewById(id);
      if (livebcSimpleProductViewLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated or passed-in view is not a
      // CardView, even when every child was found.
      return new LivebcProductSimpleViewBinding((CardView) rootView, livebcSimpleBuyBtnView,
          livebcSimpleProductPriceTextView, livebcSimpleProductTitleTextView,
          livebcSimpleProductView, livebcSimpleProductViewLayout);
    }
    // getResourceName turns the integer id into its full resource name for the exception text, and
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
