/*
 * Holds typed references to the views of the shopping_service_list_sheet layout: the root
 * ConstraintLayout plus eleven children that carry seller and product details, the serviceList
 * RecyclerView and three spec text views. The inflate overloads create the layout and hand its
 * root to bind. bind finds the children by id in a fixed order and throws, naming the first one
 * missing; otherwise it passes them all to the private constructor. The root fills both rootView
 * and bottomSheetView.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class ShoppingServiceListSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final HSImageView productImage;

  @NonNull
  public final CardView productInfoLayout;

  /**
   * R.id.product_list_title is also used by the channel list sheet, where the view is an
   * HSTextView; here it is an HSImageView, and the type follows this layout.
   */
  @NonNull
  public final HSImageView productListTitle;

  @NonNull
  public final HSTextView productTaobaoBuy;

  @NonNull
  public final HSImageView sellerAvatar;

  @NonNull
  public final HSTextView sellerName;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final HSTextView tvSpecDescription;

  @NonNull
  public final HSTextView tvSpecName;

  @NonNull
  public final HSTextView tvSpecPrice;

  private ShoppingServiceListSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetView, @NonNull View point,
      @NonNull HSImageView productImage, @NonNull CardView productInfoLayout,
      @NonNull HSImageView productListTitle, @NonNull HSTextView productTaobaoBuy,
      @NonNull HSImageView sellerAvatar, @NonNull HSTextView sellerName,
      @NonNull RecyclerView serviceList, @NonNull HSTextView tvSpecDescription,
      @NonNull HSTextView tvSpecName, @NonNull HSTextView tvSpecPrice) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.point = point;
    this.productImage = productImage;
    this.productInfoLayout = productInfoLayout;
    this.productListTitle = productListTitle;
    this.productTaobaoBuy = productTaobaoBuy;
    this.sellerAvatar = sellerAvatar;
    this.sellerName = sellerName;
    this.serviceList = serviceList;
    this.tvSpecDescription = tvSpecDescription;
    this.tvSpecName = tvSpecName;
    this.tvSpecPrice = tvSpecPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingServiceListSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingServiceListSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; attaching happens afterwards through
    // addView, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.shopping_service_list_sheet, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingServiceListSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Because the root is cast instead of searched for, a root of another type fails with
      // ClassCastException, not with the missing-view error below.
      ConstraintLayout bottomSheetView = (ConstraintLayout) rootView;

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.product_image;
      // findViewById is generic, so the assignment casts to the declared type; a view with this id
      // but another class throws ClassCastException here instead of being reported as missing.
      HSImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_info_layout;
      CardView productInfoLayout = rootView.findViewById(id);
      if (productInfoLayout == null) {
        break missingId;
      }

      id = R.id.product_list_title;
      HSImageView productListTitle = rootView.findViewById(id);
      if (productListTitle == null) {
        break missingId;
      }

      id = R.id.product_taobao_buy;
      HSTextView productTaobaoBuy = rootView.findViewById(id);
      if (productTaobaoBuy == null) {
        break missingId;
      }

      id = R.id.seller_avatar;
      HSImageView sellerAvatar = rootView.findViewById(id);
      if (sellerAvatar == null) {
        break missingId;
      }

      id = R.id.seller_name;
      HSTextView sellerName = rootView.findViewById(id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.service_list;
      RecyclerView serviceList = rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.tv_spec_description;
      HSTextView tvSpecDescription = rootView.findViewById(id);
      if (tvSpecDescription == null) {
        break missingId;
      }

      id = R.id.tv_spec_name;
      HSTextView tvSpecName = rootView.findViewById(id);
      if (tvSpecName == null) {
        break missingId;
      }

      id = R.id.tv_spec_price;
      HSTextView tvSpecPrice = rootView.findViewById(id);
      if (tvSpecPrice == null) {
        break missingId;
      }

      return new ShoppingServiceListSheetBinding((ConstraintLayout) rootView, bottomSheetView,
          point, productImage, productInfoLayout, productListTitle, productTaobaoBuy, sellerAvatar,
          sellerName, serviceList, tvSpecDescription, tvSpecName, tvSpecPrice);
    }
    // Reached only through a break, so id is the first lookup that returned null; with seller_name
    // absent, the six earlier lookups pass and the message names seller_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
