/*
 * Inflates the live_product_shopping_bottom_sheet layout and finds ten of its views by id: the
 * image, price, stock, style list and its scroll container, buy and close controls, the count
 * selector and its group. The root view is also exposed as bottomSheetView. Both inflate overloads
 * end in bind. bind checks the views one by one and throws on the first one that is missing, so a
 * constructed instance never holds a null view.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.HSCountSelector;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * The private constructor means that bind is the only way to create an instance. Every public
 * field is therefore non-null once an instance exists.
 */
public final class LiveProductShoppingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout bottomSheetView;

  @NonNull
  public final NestedScrollView layoutLiveProductStyle;

  @NonNull
  public final HSImageView liveProductImage;

  @NonNull
  public final HSTextView liveProductPrice;

  @NonNull
  public final HSTextView liveProductStock;

  @NonNull
  public final LinearLayout liveProductStyle;

  @NonNull
  public final HSTextView liveProductToBuy;

  @NonNull
  public final HSImageView liveShoppingDialogClose;

  @NonNull
  public final HSTextView payBusinessProductBuyNums;

  @NonNull
  public final HSCountSelector productCountSelector;

  @NonNull
  public final ConstraintLayout productSelectorGroup;

  /**
   * Both rootView and bottomSheetView receive the same view from bind.
   */
  private LiveProductShoppingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull NestedScrollView layoutLiveProductStyle,
      @NonNull HSImageView liveProductImage, @NonNull HSTextView liveProductPrice,
      @NonNull HSTextView liveProductStock, @NonNull LinearLayout liveProductStyle,
      @NonNull HSTextView liveProductToBuy, @NonNull HSImageView liveShoppingDialogClose,
      @NonNull HSTextView payBusinessProductBuyNums, @NonNull HSCountSelector productCountSelector,
      @NonNull ConstraintLayout productSelectorGroup) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.layoutLiveProductStyle = layoutLiveProductStyle;
    this.liveProductImage = liveProductImage;
    this.liveProductPrice = liveProductPrice;
    this.liveProductStock = liveProductStock;
    this.liveProductStyle = liveProductStyle;
    this.liveProductToBuy = liveProductToBuy;
    this.liveShoppingDialogClose = liveShoppingDialogClose;
    this.payBusinessProductBuyNums = payBusinessProductBuyNums;
    this.productCountSelector = productCountSelector;
    this.productSelectorGroup = productSelectorGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveProductShoppingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveProductShoppingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the sheet's own root, which is the view bind requires.
    // Attaching happens afterward, only on request.
    View root = inflater.inflate(R.layout.live_product_shopping_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveProductShoppingBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failure it still holds the id that was not found.
    int id;
    missingId: {
      // No lookup is done here. The cast requires the layout root to be a ConstraintLayout, and
      // any other type throws ClassCastException before any view is searched for.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      // The lookups run in order and stop at the first missing view. Views after that one are
      // never searched for.
      id = R.id.layout_live_product_style;
      NestedScrollView layoutLiveProductStyle = rootView.findViewById(id);
      if (layoutLiveProductStyle == null) {
        break missingId;
      }

      id = R.id.live_product_image;
      HSImageView liveProductImage = rootView.findViewById(id);
      if (liveProductImage == null) {
        break missingId;
      }

      id = R.id.live_product_price;
      HSTextView liveProductPrice = rootView.findViewById(id);
      if (liveProductPrice == null) {
        break missingId;
      }

      id = R.id.live_product_stock;
      HSTextView liveProductStock = rootView.findViewById(id);
      if (liveProductStock == null) {
        break missingId;
      }

      id = R.id.live_product_style;
      LinearLayout liveProductStyle = rootView.findViewById(id);
      if (liveProductStyle == null) {
        break missingId;
      }

      id = R.id.live_product_to_buy;
      HSTextView liveProductToBuy = rootView.findViewById(id);
      if (liveProductToBuy == null) {
        break missingId;
      }

      id = R.id.live_shopping_dialog_close;
      HSImageView liveShoppingDialogClose = rootView.findViewById(id);
      if (liveShoppingDialogClose == null) {
        break missingId;
      }

      id = R.id.pay_business_product_buy_nums;
      HSTextView payBusinessProductBuyNums = rootView.findViewById(id);
      if (payBusinessProductBuyNums == null) {
        break missingId;
      }

      id = R.id.product_count_selector;
      // findViewById infers its result type from the variable. If the view with this id is not an
      // HSCountSelector, the assignment throws ClassCastException rather than returning null.
      HSCountSelector productCountSelector = rootView.findViewById(id);
      if (productCountSelector == null) {
        break missingId;
      }

      id = R.id.product_selector_group;
      ConstraintLayout productSelectorGroup = rootView.findViewById(id);
      if (productSelectorGroup == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once, already cast, as bottomSheetView.
      return new LiveProductShoppingBottomSheetBinding((ConstraintLayout) rootView, bottomSheetView,
          layoutLiveProductStyle, liveProductImage, liveProductPrice, liveProductStock,
          liveProductStyle, liveProductToBuy, liveShoppingDialogClose, payBusinessProductBuyNums,
          productCountSelector, productSelectorGroup);
    }
    // For example, if the price view is absent, id still holds R.id.live_product_price. The
    // message then names that view, and the views after it are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
