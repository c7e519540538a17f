/*
 * Binds a CardView-rooted layout with one HSImageView and two HSTextViews found by id. Both
 * inflate overloads end in bind. bind checks the three ids in turn and throws NullPointerException
 * naming the first one absent; otherwise it keeps the root and the three children in final fields.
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

public final class AdapterProductGroupShoppingChanneFooterlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HSImageView productGroupMoreChannelIcon;

  @NonNull
  public final HSTextView productGroupMoreChannelPrice;

  @NonNull
  public final HSTextView productGroupMoreChannelTips;

  private AdapterProductGroupShoppingChanneFooterlBinding(@NonNull CardView rootView,
      @NonNull HSImageView productGroupMoreChannelIcon,
      @NonNull HSTextView productGroupMoreChannelPrice,
      @NonNull HSTextView productGroupMoreChannelTips) {
    this.rootView = rootView;
    this.productGroupMoreChannelIcon = productGroupMoreChannelIcon;
    this.productGroupMoreChannelPrice = productGroupMoreChannelPrice;
    this.productGroupMoreChannelTips = productGroupMoreChannelTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupShoppingChanneFooterlBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height are not turned into
    // LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupShoppingChanneFooterlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate from adding the view itself, so the only attachment is the explicit
    // addView below. That call throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_product_group_shopping_channe_footerl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupShoppingChanneFooterlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Icon, price and tips are checked in that order. A layout lacking both price and tips
    // therefore reports product_group_more_channel_price, because the block exits at the first
    // null.
    missingId: {
      id = R.id.product_group_more_channel_icon;
      HSImageView productGroupMoreChannelIcon = rootView.findViewById(id);
      if (productGroupMoreChannelIcon == null) {
        break missingId;
      }

      id = R.id.product_group_more_channel_price;
      HSTextView productGroupMoreChannelPrice = rootView.findViewById(id);
      if (productGroupMoreChannelPrice == null) {
        break missingId;
      }

      id = R.id.product_group_more_channel_tips;
      HSTextView productGroupMoreChannelTips = rootView.findViewById(id);
      if (productGroupMoreChannelTips == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a missing child is reported before a wrong root type
      // is noticed.
      return new AdapterProductGroupShoppingChanneFooterlBinding((CardView) rootView,
          productGroupMoreChannelIcon, productGroupMoreChannelPrice, productGroupMoreChannelTips);
    }
    // id is always assigned here, since every break follows an assignment. getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
