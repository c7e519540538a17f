/*
 * Binds a CardView-rooted layout to twenty-six child views of mixed types found by id:
 * FrameLayout, LinearLayout, HorizontalScrollView, TextView, GradientColorTextView and the HS
 * widgets. The root is also exposed a second time as rootCartView. Both inflate overloads end in
 * bind, which fetches each child in a fixed order and stops at the first absent id, throwing
 * NullPointerException with that id's resource name. A returned binding therefore has every field
 * non-null, and the fields are final, so they stay tied to the one tree that was bound.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.GradientColorTextView;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class AdapterProductGroupShoppingChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout fragmentActivity;

  /**
   * Held as a plain View, so any type-specific call needs a cast at the use site.
   */
  @NonNull
  public final View point;

  @NonNull
  public final HSTextView productAboutPriceLabel;

  @NonNull
  public final HSTextView productDeliveryLabel;

  @NonNull
  public final HSTextView productFreeShipLabel;

  @NonNull
  public final HSTextView productGroupBuy;

  @NonNull
  public final HSTextView productGroupShopLevel;

  @NonNull
  public final HSImageView productGroupShopLevelIcon;

  /**
   * The only field whose type comes from com.zalnolix.android.app.widget rather than the shared HS
   * widget package.
   */
  @NonNull
  public final GradientColorTextView productLimitActivityLabelText;

  @NonNull
  public final HSImageView productOfficialLabelIcon;

  @NonNull
  public final HSTextView productOfficialLabelText;

  @NonNull
  public final HSTextView productReturnsLabel;

  @NonNull
  public final HSImageView productSellerAvatar;

  @NonNull
  public final HSTextView productSellerName;

  @NonNull
  public final LinearLayout rlService;

  @NonNull
  public final LinearLayout rlTaobaoShopLevel;

  /**
   * Same object as rootView. bind casts the root once more and stores it here, so changes through
   * either field act on one CardView.
   */
  @NonNull
  public final CardView rootCartView;

  /**
   * Typed as HorizontalScrollView, while AdapterProductGroupItemBinding's serviceLayout is an
   * HSFlexBoxLayout. The two layouts share the id name but not the view type.
   */
  @NonNull
  public final HorizontalScrollView serviceLayout;

  /**
   * The five level images are separate fields, not an array. Code that walks them must name
   * taoShopLevel1 through taoShopLevel5 itself.
   */
  @NonNull
  public final HSImageView taoShopLevel1;

  @NonNull
  public final HSImageView taoShopLevel2;

  @NonNull
  public final HSImageView taoShopLevel3;

  @NonNull
  public final HSImageView taoShopLevel4;

  @NonNull
  public final HSImageView taoShopLevel5;

  /**
   * A platform TextView, unlike the HSTextView tags around it.
   */
  @NonNull
  public final TextView tvActivityBg;

  @NonNull
  public final HSTextView tvCouponTag;

  /**
   * Found under the camelCase id tvLimitActivityTag, while its neighbours use snake_case ids.
   * Renaming the id in the layout must be mirrored in bind.
   */
  @NonNull
  public final HSTextView tvLimitActivityTag;

  @NonNull
  public final HSTextView tvProductChannelPrice;

  /**
   * Private, so instances come only from bind. Parameters follow field order, and the call in bind
   * passes the root view twice: once as rootView and once as rootCartView.
   */
  private AdapterProductGroupShoppingChannelBinding(@NonNull CardView rootView,
      @NonNull FrameLayout fragmentActivity, @NonNull View point,
      @NonNull HSTextView productAboutPriceLabel, @NonNull HSTextView productDeliveryLabel,
      @NonNull HSTextView productFreeShipLabel, @NonNull HSTextView productGroupBuy,
      @NonNull HSTextView productGroupShopLevel, @NonNull HSImageView productGroupShopLevelIcon,
      @NonNull GradientColorTextView productLimitActivityLabelText,
      @NonNull HSImageView productOfficialLabelIcon, @NonNull HSTextView productOfficialLabelText,
      @NonNull HSTextView productReturnsLabel, @NonNull HSImageView productSellerAvatar,
      @NonNull HSTextView productSellerName, @NonNull LinearLayout rlService,
      @NonNull LinearLayout rlTaobaoShopLevel, @NonNull CardView rootCartView,
      @NonNull HorizontalScrollView serviceLayout, @NonNull HSImageView taoShopLevel1,
      @NonNull HSImageView taoShopLevel2, @NonNull HSImageView taoShopLevel3,
      @NonNull HSImageView taoShopLevel4, @NonNull HSImageView taoShopLevel5,
      @NonNull TextView tvActivityBg, @NonNull HSTextView tvCouponTag,
      @NonNull HSTextView tvLimitActivityTag, @NonNull HSTextView tvProductChannelPrice) {
    this.rootView = rootView;
    this.fragmentActivity = fragmentActivity;
    this.point = point;
    this.productAboutPriceLabel = productAboutPriceLabel;
    this.productDeliveryLabel = productDeliveryLabel;
    this.productFreeShipLabel = productFreeShipLabel;
    this.productGroupBuy = productGroupBuy;
    this.productGroupShopLevel = productGroupShopLevel;
    this.productGroupShopLevelIcon = productGroupShopLevelIcon;
    this.productLimitActivityLabelText = productLimitActivityLabelText;
    this.productOfficialLabelIcon = productOfficialLabelIcon;
    this.productOfficialLabelText = productOfficialLabelText;
    this.productReturnsLabel = productReturnsLabel;
    this.productSellerAvatar = productSellerAvatar;
    this.productSellerName = productSellerName;
    this.rlService = rlService;
    this.rlTaobaoShopLevel = rlTaobaoShopLevel;
    this.rootCartView = rootCartView;
    this.serviceLayout = serviceLayout;
    this.taoShopLevel1 = taoShopLevel1;
    this.taoShopLevel2 = taoShopLevel2;
    this.taoShopLevel3 = taoShopLevel3;
    this.taoShopLevel4 = taoShopLevel4;
    this.taoShopLevel5 = taoShopLevel5;
    this.tvActivityBg = tvActivityBg;
    this.tvCouponTag = tvCouponTag;
    this.tvLimitActivityTag = tvLimitActivityTag;
    this.tvProductChannelPrice = tvProductChannelPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProductGroupShoppingChannelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_width and layout_height unapplied until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProductGroupShoppingChannelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by inflate itself. When attachToParent is true, addView below
    // does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_product_group_shopping_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProductGroupShoppingChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. For example, if both point and tv_coupon_tag are absent,
    // the error names point, because the block exits at the first null while id still holds
    // R.id.point.
    missingId: {
      id = R.id.fragment_activity;
      FrameLayout fragmentActivity = rootView.findViewById(id);
      if (fragmentActivity == null) {
        break missingId;
      }

      id = R.id.point;
      View point = rootView.findViewById(id);
      if (point == null) {
        break missingId;
      }

      id = R.id.product_about_price_label;
      HSTextView productAboutPriceLabel = rootView.findViewById(id);
      if (productAboutPriceLabel == null) {
        break missingId;
      }

      id = R.id.product_delivery_label;
      HSTextView productDeliveryLabel = rootView.findViewById(id);
      if (productDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.product_free_ship_label;
      HSTextView productFreeShipLabel = rootView.findViewById(id);
      if (productFreeShipLabel == null) {
        break missingId;
      }

      id = R.id.product_group_buy;
      HSTextView productGroupBuy = rootView.findViewById(id);
      if (productGroupBuy == null) {
        break missingId;
      }

      id = R.id.product_group_shop_level;
      HSTextView productGroupShopLevel = rootView.findViewById(id);
      if (productGroupShopLevel == null) {
        break missingId;
      }

      id = R.id.product_group_shop_level_icon;
      HSImageView productGroupShopLevelIcon = rootView.findViewById(id);
      if (productGroupShopLevelIcon == null) {
        break missingId;
      }

      id = R.id.product_limit_activity_label_text;
      GradientColorTextView productLimitActivityLabelText = rootView.findViewById(id);
      if (productLimitActivityLabelText == null) {
        break missingId;
      }

      id = R.id.product_official_label_icon;
      HSImageView productOfficialLabelIcon = rootView.findViewById(id);
      if (productOfficialLabelIcon == null) {
        break missingId;
      }

      id = R.id.product_official_label_text;
      HSTextView productOfficialLabelText = rootView.findViewById(id);
      if (productOfficialLabelText == null) {
        break missingId;
      }

      id = R.id.product_returns_label;
      HSTextView productReturnsLabel = rootView.findViewById(id);
      if (productReturnsLabel == null) {
        break missingId;
      }

      id = R.id.product_seller_avatar;
      HSImageView productSellerAvatar = rootView.findViewById(id);
      if (productSellerAvatar == null) {
        break missingId;
      }

      id = R.id.product_seller_name;
      HSTextView productSellerName = rootView.findViewById(id);
      if (productSellerName == null) {
        break missingId;
      }

      id = R.id.rl_service;
      LinearLayout rlService = rootView.findViewById(id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.rl_taobao_shop_level;
      LinearLayout rlTaobaoShopLevel = rootView.findViewById(id);
      if (rlTaobaoShopLevel == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a CardView throws ClassCastException
      // only after the first sixteen children were found, and before service_layout is checked.
      CardView rootCartView = (CardView) rootView;

      // findViewById returns the first match in the tree, root included, and its generic result is
      // cast at this assignment. A view of another type under this id fails here with
      // ClassCastException, not with the missing-view error.
      id = R.id.service_layout;
      HorizontalScrollView serviceLayout = rootView.findViewById(id);
      if (serviceLayout == null) {
        break missingId;
      }

      // The five level lookups follow one pattern. If any of them is absent, the message names
      // that specific tao_shop_level id.
      id = R.id.tao_shop_level1;
      HSImageView taoShopLevel1 = rootView.findViewById(id);
      if (taoShopLevel1 == null) {
        break missingId;
      }

      id = R.id.tao_shop_level2;
      HSImageView taoShopLevel2 = rootView.findViewById(id);
      if (taoShopLevel2 == null) {
        break missingId;
      }

      id = R.id.tao_shop_level3;
      HSImageView taoShopLevel3 = rootView.findViewById(id);
      if (taoShopLevel3 == null) {
        break missingId;
      }

      id = R.id.tao_shop_level4;
      HSImageView taoShopLevel4 = rootView.findViewById(id);
      if (taoShopLevel4 == null) {
        break missingId;
      }

      id = R.id.tao_shop_level5;
      HSImageView taoShopLevel5 = rootView.findViewById(id);
      if (taoShopLevel5 == null) {
        break missingId;
      }

      id = R.id.tv_activity_bg;
      TextView tvActivityBg = rootView.findViewById(id);
      if (tvActivityBg == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tag;
      HSTextView tvCouponTag = rootView.findViewById(id);
      if (tvCouponTag == null) {
        break missingId;
      }

      // The only camelCase id in this method, so it must match the layout's spelling exactly.
      id = R.id.tvLimitActivityTag;
      HSTextView tvLimitActivityTag = rootView.findViewById(id);
      if (tvLimitActivityTag == null) {
        break missingId;
      }

      id = R.id.tv_product_channel_price;
      HSTextView tvProductChannelPrice = rootView.findViewById(id);
      if (tvProductChannelPrice == null) {
        break missingId;
      }

      // All twenty-seven views plus the root are passed by position. Reordering the constructor
      // parameters without matching this call would compile yet silently swap same-typed fields,
      // such as the five HSImageView level images or the many HSTextView labels.
      return new AdapterProductGroupShoppingChannelBinding((CardView) rootView, fragmentActivity,
          point, productAboutPriceLabel, productDeliveryLabel, productFreeShipLabel,
          productGroupBuy, productGroupShopLevel, productGroupShopLevelIcon,
          productLimitActivityLabelText, productOfficialLabelIcon, productOfficialLabelText,
          productReturnsLabel, productSellerAvatar, productSellerName, rlService, rlTaobaoShopLevel,
          rootCartView, serviceLayout, taoShopLevel1, taoShopLevel2, taoShopLevel3, taoShopLevel4,
          taoShopLevel5, tvActivityBg, tvCouponTag, tvLimitActivityTag, tvProductChannelPrice);
    }
    // Reached only through a break, so id names the first missing view. The message carries its
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
