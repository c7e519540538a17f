/*
 * Holds typed references to four child views of a layout whose root is a CardView: two
 * HSImageViews, an HSTextView and an HSFlexBoxLayout. Both inflate overloads end in bind. bind
 * looks up each child by id under the root and either returns a binding whose fields are all
 * non-null or throws naming the first missing id. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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
import com.zalnolix.android.widget.HSFlexBoxLayout;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductGroupItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSImageView productImage;

  @NonNull
  public final HSTextView productItemPrice;

  @NonNull
  public final HSImageView productItemSellerAvatar;

  @NonNull
  public final HSFlexBoxLayout serviceLayout;

  private AdapterProductGroupItemBinding(@NonNull CardView rootView,
      @NonNull HSImageView productImage, @NonNull HSTextView productItemPrice,
      @NonNull HSImageView productItemSellerAvatar, @NonNull HSFlexBoxLayout serviceLayout) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productItemPrice = productItemPrice;
    this.productItemSellerAvatar = productItemSellerAvatar;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not turned into
    // LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true the view is added below
    // instead, which throws if parent is null.
    View root = inflater.inflate(R.layout.adapter_product_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps straight past the return with id still holding the failing resource
    // id. Lookups run in field order, so if price and avatar are both missing, only
    // product_item_price is reported.
    missingId: {
      id = R.id.product_image;
      HSImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_item_price;
      HSTextView productItemPrice = rootView.findViewById(id);
      if (productItemPrice == null) {
        break missingId;
      }

      id = R.id.product_item_seller_avatar;
      HSImageView productItemSellerAvatar = rootView.findViewById(id);
      if (productItemSellerAvatar == null) {
        break missingId;
      }

      id = R.id.service_layout;
      HSFlexBoxLayout serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      // The CardView cast comes after all lookups, so a root of another type shows up as
      // ClassCastException only when every child was found.
      return new AdapterProductGroupItemBinding((CardView) rootView, productImage, productItemPrice,
          productItemSellerAvatar, serviceLayout);
    }
    // The message carries the full package:type/entry resource name rather than the integer id,
    // which makes the absent view identifiable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
