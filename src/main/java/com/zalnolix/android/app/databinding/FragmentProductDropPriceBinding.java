/*
 * Binds the views of the fragment_product_drop_price layout to typed final fields, so callers
 * reach each view without doing their own lookups. inflate builds the view tree from the layout
 * and passes its top view to bind. bind can also be called directly on a tree that already exists.
 * bind looks up all 31 ids in a fixed order and creates the object only when every one is found,
 * so a returned instance never holds a null view. The fields are set once, in the private
 * constructor, and never change after that.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the CardView
 * at the top of the layout.
 */
public final class FragmentProductDropPriceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout layoutAlertUser;

  @NonNull
  public final ConstraintLayout layoutDropPrice;

  /**
   * The four productDropPrice slots share one shape: a FrameLayout container, an HSImageView icon
   * and an HSTextView value. They are numbered 1 to 4 and appear in the same order in the fields,
   * the constructor and bind.
   */
  @NonNull
  public final FrameLayout productDropPrice1;

  @NonNull
  public final HSImageView productDropPrice1Icon;

  @NonNull
  public final HSTextView productDropPrice1Value;

  @NonNull
  public final FrameLayout productDropPrice2;

  @NonNull
  public final HSImageView productDropPrice2Icon;

  @NonNull
  public final HSTextView productDropPrice2Value;

  @NonNull
  public final FrameLayout productDropPrice3;

  @NonNull
  public final HSImageView productDropPrice3Icon;

  @NonNull
  public final HSTextView productDropPrice3Value;

  @NonNull
  public final FrameLayout productDropPrice4;

  @NonNull
  public final HSImageView productDropPrice4Icon;

  @NonNull
  public final HSTextView productDropPrice4Value;

  @NonNull
  public final FrameLayout productDropPriceBtnLine1;

  @NonNull
  public final FrameLayout productDropPriceBtnLine2;

  @NonNull
  public final HSTextView productDropPriceCancel;

  @NonNull
  public final HSTextView productDropPriceConfirm;

  /**
   * The only AppCompatEditText field; every other text field in this binding is an HSTextView.
   */
  @NonNull
  public final AppCompatEditText productDropToPrice;

  @NonNull
  public final HSTextView productDropToPriceValue;

  @NonNull
  public final HSImageView productImage;

  @NonNull
  public final HSTextView productIsNotifyUser;

  @NonNull
  public final HSTextView productNotNotifyUser;

  @NonNull
  public final HSTextView productNowPrice;

  @NonNull
  public final HSTextView productNowPriceLabel;

  @NonNull
  public final HSTextView productToPriceLabel;

  /**
   * Typed as a plain View, so bind accepts a view of any class under space_view and
   * space_view_vertical.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final View spaceViewVertical;

  @NonNull
  public final HSTextView tvAlertUser;

  @NonNull
  public final HSTextView tvDropPriceDesc;

  @NonNull
  public final HSTextView tvDropPriceTitle;

  private FragmentProductDropPriceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutAlertUser, @NonNull ConstraintLayout layoutDropPrice,
      @NonNull FrameLayout productDropPrice1, @NonNull HSImageView productDropPrice1Icon,
      @NonNull HSTextView productDropPrice1Value, @NonNull FrameLayout productDropPrice2,
      @NonNull HSImageView productDropPrice2Icon, @NonNull HSTextView productDropPrice2Value,
      @NonNull FrameLayout productDropPrice3, @NonNull HSImageView productDropPrice3Icon,
      @NonNull HSTextView productDropPrice3Value, @NonNull FrameLayout productDropPrice4,
      @NonNull HSImageView productDropPrice4Icon, @NonNull HSTextView productDropPrice4Value,
      @NonNull FrameLayout productDropPriceBtnLine1, @NonNull FrameLayout productDropPriceBtnLine2,
      @NonNull HSTextView productDropPriceCancel, @NonNull HSTextView productDropPriceConfirm,
      @NonNull AppCompatEditText productDropToPrice, @NonNull HSTextView productDropToPriceValue,
      @NonNull HSImageView productImage, @NonNull HSTextView productIsNotifyUser,
      @NonNull HSTextView productNotNotifyUser, @NonNull HSTextView productNowPrice,
      @NonNull HSTextView productNowPriceLabel, @NonNull HSTextView productToPriceLabel,
      @NonNull View spaceView, @NonNull View spaceViewVertical, @NonNull HSTextView tvAlertUser,
      @NonNull HSTextView tvDropPriceDesc, @NonNull HSTextView tvDropPriceTitle) {
    this.rootView = rootView;
    this.layoutAlertUser = layoutAlertUser;
    this.layoutDropPrice = layoutDropPrice;
    this.productDropPrice1 = productDropPrice1;
    this.productDropPrice1Icon = productDropPrice1Icon;
    this.productDropPrice1Value = productDropPrice1Value;
    this.productDropPrice2 = productDropPrice2;
    this.productDropPrice2Icon = productDropPrice2Icon;
    this.productDropPrice2Value = productDropPrice2Value;
    this.productDropPrice3 = productDropPrice3;
    this.productDropPrice3Icon = productDropPrice3Icon;
    this.productDropPrice3Value = productDropPrice3Value;
    this.productDropPrice4 = productDropPrice4;
    this.productDropPrice4Icon = productDropPrice4Icon;
    this.productDropPrice4Value = productDropPrice4Value;
    this.productDropPriceBtnLine1 = productDropPriceBtnLine1;
    this.productDropPriceBtnLine2 = productDropPriceBtnLine2;
    this.productDropPriceCancel = productDropPriceCancel;
    this.productDropPriceConfirm = productDropPriceConfirm;
    this.productDropToPrice = productDropToPrice;
    this.productDropToPriceValue = productDropToPriceValue;
    this.productImage = productImage;
    this.productIsNotifyUser = productIsNotifyUser;
    this.productNotNotifyUser = productNotNotifyUser;
    this.productNowPrice = productNowPrice;
    this.productNowPriceLabel = productNowPriceLabel;
    this.productToPriceLabel = productToPriceLabel;
    this.spaceView = spaceView;
    this.spaceViewVertical = spaceViewVertical;
    this.tvAlertUser = tvAlertUser;
    this.tvDropPriceDesc = tvDropPriceDesc;
    this.tvDropPriceTitle = tvDropPriceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach. With no parent, the layout_ attributes on the
   * layout's root are not turned into layout params until something adds the view to a parent.
   */
  @NonNull
  public static FragmentProductDropPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDropPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so inflate returns the inflated root rather than the
    // parent. The parent is still passed so the root's layout params are built for it. Attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_product_drop_price, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add. If a required view is missing, the exception is thrown while the
    // root is already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the ids; findViewById checks the view itself and then
   * its descendants. Each result is assigned to a typed local. A view that has the right id but an
   * incompatible class therefore throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static FragmentProductDropPriceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id that just failed.
    // Example: if product_drop_price_3_icon is absent, the nine ids before it pass, the tenth
    // lookup breaks with id equal to R.id.product_drop_price_3_icon, and the later ids are never
    // looked up.
    missingId: {
      id = R.id.layout_alert_user;
      ConstraintLayout layoutAlertUser = rootView.findViewById(id);
      if (layoutAlertUser == null) {
        break missingId;
      }

      id = R.id.layout_drop_price;
      ConstraintLayout layoutDropPrice = rootView.findViewById(id);
      if (layoutDropPrice == null) {
        break missingId;
      }

      id = R.id.product_drop_price_1;
      FrameLayout productDropPrice1 = rootView.findViewById(id);
      if (productDropPrice1 == null) {
        break missingId;
      }

      id = R.id.product_drop_price_1_icon;
      HSImageView productDropPrice1Icon = rootView.findViewById(id);
      if (productDropPrice1Icon == null) {
        break missingId;
      }

      id = R.id.product_drop_price_1_value;
      HSTextView productDropPrice1Value = rootView.findViewById(id);
      if (productDropPrice1Value == null) {
        break missingId;
      }

      id = R.id.product_drop_price_2;
      FrameLayout productDropPrice2 = rootView.findViewById(id);
      if (productDropPrice2 == null) {
        break missingId;
      }

      id = R.id.product_drop_price_2_icon;
      HSImageView productDropPrice2Icon = rootView.findViewById(id);
      if (productDropPrice2Icon == null) {
        break missingId;
      }

      id = R.id.product_drop_price_2_value;
      HSTextView productDropPrice2Value = rootView.findViewById(id);
      if (productDropPrice2Value == null) {
        break missingId;
      }

      id = R.id.product_drop_price_3;
      FrameLayout productDropPrice3 = rootView.findViewById(id);
      if (productDropPrice3 == null) {
        break missingId;
      }

      id = R.id.product_drop_price_3_icon;
      HSImageView productDropPrice3Icon = rootView.findViewById(id);
      if (productDropPrice3Icon == null) {
        break missingId;
      }

      id = R.id.product_drop_price_3_value;
      HSTextView productDropPrice3Value = rootView.findViewById(id);
      if (productDropPrice3Value == null) {
        break missingId;
      }

      id = R.id.product_drop_price_4;
      FrameLayout productDropPrice4 = rootView.findViewById(id);
      if (productDropPrice4 == null) {
        break missingId;
      }

      id = R.id.product_drop_price_4_icon;
      HSImageView productDropPrice4Icon = rootView.findViewById(id);
      if (productDropPrice4Icon == null) {
        break missingId;
      }

      id = R.id.product_drop_price_4_value;
      HSTextView productDropPrice4Value = rootView.findViewById(id);
      if (productDropPrice4Value == null) {
        break missingId;
      }

      id = R.id.product_drop_price_btn_line1;
      FrameLayout productDropPriceBtnLine1 = rootView.findViewById(id);
      if (productDropPriceBtnLine1 == null) {
        break missingId;
      }

      id = R.id.product_drop_price_btn_line2;
      FrameLayout productDropPriceBtnLine2 = rootView.findViewById(id);
      if (productDropPriceBtnLine2 == null) {
        break missingId;
      }

      id = R.id.product_drop_price_cancel;
      HSTextView productDropPriceCancel = rootView.findViewById(id);
      if (productDropPriceCancel == null) {
        break missingId;
      }

      id = R.id.product_drop_price_confirm;
      HSTextView productDropPriceConfirm = rootView.findViewById(id);
      if (productDropPriceConfirm == null) {
        break missingId;
      }

      id = R.id.product_drop_to_price;
      AppCompatEditText productDropToPrice = rootView.findViewById(id);
      if (productDropToPrice == null) {
        break missingId;
      }

      id = R.id.product_drop_to_price_value;
      HSTextView productDropToPriceValue = rootView.findViewById(id);
      if (productDropToPriceValue == null) {
        break missingId;
      }

      id = R.id.product_image;
      HSImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_is_notify_user;
      HSTextView productIsNotifyUser = rootView.findViewById(id);
      if (productIsNotifyUser == null) {
        break missingId;
      }

      id = R.id.product_not_notify_user;
      HSTextView productNotNotifyUser = rootView.findViewById(id);
      if (productNotNotifyUser == null) {
        break missingId;
      }

      id = R.id.product_now_price;
      HSTextView productNowPrice = rootView.findViewById(id);
      if (productNowPrice == null) {
        break missingId;
      }

      id = R.id.product_now_price_label;
      HSTextView productNowPriceLabel = rootView.findViewById(id);
      if (productNowPriceLabel == null) {
        break missingId;
      }

      id = R.id.product_to_price_label;
      HSTextView productToPriceLabel = rootView.findViewById(id);
      if (productToPriceLabel == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.space_view_vertical;
      View spaceViewVertical = rootView.findViewById(id);
      if (spaceViewVertical == null) {
        break missingId;
      }

      id = R.id.tv_alert_user;
      HSTextView tvAlertUser = rootView.findViewById(id);
      if (tvAlertUser == null) {
        break missingId;
      }

      id = R.id.tv_drop_price_desc;
      HSTextView tvDropPriceDesc = rootView.findViewById(id);
      if (tvDropPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_drop_price_title;
      HSTextView tvDropPriceTitle = rootView.findViewById(id);
      if (tvDropPriceTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast to CardView is not checked like the
      // child ids, so a root of another class throws ClassCastException here.
      return new FragmentProductDropPriceBinding((CardView) rootView, layoutAlertUser,
          layoutDropPrice, productDropPrice1, productDropPrice1Icon, productDropPrice1Value,
          productDropPrice2, productDropPrice2Icon, productDropPrice2Value, productDropPrice3,
          productDropPrice3Icon, productDropPrice3Value, productDropPrice4, productDropPrice4Icon,
          productDropPrice4Value, productDropPriceBtnLine1, productDropPriceBtnLine2,
          productDropPriceCancel, productDropPriceConfirm, productDropToPrice,
          productDropToPriceValue, productImage, productIsNotifyUser, productNotNotifyUser,
          productNowPrice, productNowPriceLabel, productToPriceLabel, spaceView, spaceViewVertical,
          tvAlertUser, tvDropPriceDesc, tvDropPriceTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the message names the view, for example one ending in
    // id/tv_alert_user.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several are absent. Callers
    // see the failure as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
