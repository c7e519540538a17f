/*
 * Wraps the views of the product publish screen's layout in one object, so callers get typed
 * references instead of looking views up by id themselves. Callers get an instance through one of
 * the two inflate overloads, which inflate the layout and pass its root to bind, or by calling
 * bind directly on a view that was already inflated. bind looks up every required view under that
 * root and stops at the first one that is missing, reporting it by its resource name. Otherwise it
 * hands all the references to the private constructor. The resulting object only holds final
 * references and has no other state.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CursorEditText;
import com.zalnolix.android.app.widget.FixedPrefixEditText;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Every field is final and set once by the constructor, so an instance can never point at a
 * different view tree. A new tree, for example after the fragment's views are recreated, needs a
 * new binding from inflate or bind.
 */
public final class FragmentPublishBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind assigns the same object to commentLoadingView, so
   * both fields refer to one view, and changing one changes what the other shows.
   */
  @NonNull
  private final HSLoadingView rootView;

  /**
   * This is not a child of the root: bind fills it by casting the root itself. No findViewById
   * lookup happens for it, so it can never be the view named in the missing-view error.
   */
  @NonNull
  public final HSLoadingView commentLoadingView;

  /**
   * A ConstraintLayout Group does not hold children. It sets the visibility of the views whose ids
   * it references, so toggling it shows or hides several views at once.
   */
  @NonNull
  public final Group getAppraisalGroup;

  /**
   * Also a ConstraintLayout Group. Which views it covers is decided by the layout, not here, so
   * check the layout before relying on what changing its visibility will affect.
   */
  @NonNull
  public final Group onePriceGroup;

  @NonNull
  public final HSTextView productRejectState;

  @NonNull
  public final HSImageView productRejectTipsIcon;

  @NonNull
  public final HSTextView publishBrand;

  @NonNull
  public final HSImageView publishBrandIcon;

  @NonNull
  public final HSTextView publishBrandLabel;

  /**
   * None of the RecyclerView fields get an adapter or layout manager here. The code that uses the
   * binding must set them before any rows appear.
   */
  @NonNull
  public final RecyclerView publishCategory;

  @NonNull
  public final HSTextView publishCategoryLabel;

  @NonNull
  public final LinearLayout publishCategoryLayout;

  /**
   * Declared with the project's own edit-text type. The lookup in bind has to produce that exact
   * class, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final FixedPrefixEditText publishDes;

  /**
   * The domestic radio buttons further down are looked up separately from this group. Having a
   * reference to the group does not prove they are its children.
   */
  @NonNull
  public final RadioGroup publishDomesticView;

  @NonNull
  public final HSTextView publishPriceLabel;

  /**
   * A SwitchCompat toggle. Its checked state belongs to the widget, and this class neither reads
   * nor writes it.
   */
  @NonNull
  public final SwitchCompat publishProductBargainPrice;

  @NonNull
  public final HSImageView publishProductBargainPriceIcon;

  @NonNull
  public final HSTextView publishProductBargainPriceLabel;

  @NonNull
  public final HSTextView publishProductBargainPriceTipLabel;

  @NonNull
  public final HSTextView publishProductBtn;

  @NonNull
  public final FrameLayout publishProductBtnView;

  @NonNull
  public final RecyclerView publishProductCategorySize;

  @NonNull
  public final HSTextView publishProductCategorySizeLabel;

  @NonNull
  public final RadioButton publishProductDomesticRadioLeftBtn;

  @NonNull
  public final RadioButton publishProductDomesticRadioRightBtn;

  @NonNull
  public final HSTextView publishProductFw;

  @NonNull
  public final FrameLayout publishProductFwBottomLine;

  @NonNull
  public final HSTextView publishProductFwPriceLabel;

  @NonNull
  public final SwitchCompat publishProductGetAppraisals;

  @NonNull
  public final HSImageView publishProductGetAppraisalsIcon;

  @NonNull
  public final HSTextView publishProductGetAppraisalsLabel;

  @NonNull
  public final HSTextView publishProductGetAppraisalsTipLabel;

  @NonNull
  public final RecyclerView publishProductImage;

  @NonNull
  public final FrameLayout publishProductImageBottomLine;

  @NonNull
  public final CheckBox publishProductNew;

  /**
   * The price, shipping and stock inputs use the same custom edit-text type. Each one is paired
   * with a separate text view field ending in Value, and the two are distinct views found under
   * different ids.
   */
  @NonNull
  public final CursorEditText publishProductOriginalPrice;

  @NonNull
  public final HSTextView publishProductOriginalPriceLabel;

  @NonNull
  public final HSTextView publishProductOriginalPriceValue;

  @NonNull
  public final CursorEditText publishProductPrice;

  @NonNull
  public final HSTextView publishProductPriceValue;

  @NonNull
  public final CursorEditText publishProductShipping;

  @NonNull
  public final CheckBox publishProductShippingAtReceive;

  @NonNull
  public final CheckBox publishProductShippingCovered;

  @NonNull
  public final HSTextView publishProductShippingPriceLabel;

  @NonNull
  public final HSTextView publishProductShippingValue;

  @NonNull
  public final CursorEditText publishProductStock;

  @NonNull
  public final HSTextView publishProductStockSuffix;

  @NonNull
  public final HSTextView publishProductStockValue;

  @NonNull
  public final HSTextView publishProductTotal;

  /**
   * A RelativeLayout found by id under the root. Its children are not listed here, so nested
   * fields should not be assumed to sit inside it.
   */
  @NonNull
  public final RelativeLayout publishProductView;

  @NonNull
  public final HSTextView publishStockLabel;

  @NonNull
  public final RecyclerView publishSubCategory;

  @NonNull
  public final RecyclerView publishThirdCategory;

  /**
   * Only bind calls this, with one argument per field in declaration order. Many neighbouring
   * parameters share a type, such as HSTextView or RecyclerView, so passing two of them in swapped
   * order would still compile and silently wire the wrong views.
   */
  private FragmentPublishBinding(@NonNull HSLoadingView rootView,
      @NonNull HSLoadingView commentLoadingView, @NonNull Group getAppraisalGroup,
      @NonNull Group onePriceGroup, @NonNull HSTextView productRejectState,
      @NonNull HSImageView productRejectTipsIcon, @NonNull HSTextView publishBrand,
      @NonNull HSImageView publishBrandIcon, @NonNull HSTextView publishBrandLabel,
      @NonNull RecyclerView publishCategory, @NonNull HSTextView publishCategoryLabel,
      @NonNull LinearLayout publishCategoryLayout, @NonNull FixedPrefixEditText publishDes,
      @NonNull RadioGroup publishDomesticView, @NonNull HSTextView publishPriceLabel,
      @NonNull SwitchCompat publishProductBargainPrice,
      @NonNull HSImageView publishProductBargainPriceIcon,
      @NonNull HSTextView publishProductBargainPriceLabel,
      @NonNull HSTextView publishProductBargainPriceTipLabel, @NonNull HSTextView publishProductBtn,
      @NonNull FrameLayout publishProductBtnView,
      @NonNull RecyclerView publishProductCategorySize,
      @NonNull HSTextView publishProductCategorySizeLabel,
      @NonNull RadioButton publishProductDomesticRadioLeftBtn,
      @NonNull RadioButton publishProductDomesticRadioRightBtn, @NonNull HSTextView publishProductFw,
      @NonNull FrameLayout publishProductFwBottomLine,
      @NonNull HSTextView publishProductFwPriceLabel,
      @NonNull SwitchCompat publishProductGetAppraisals,
      @NonNull HSImageView publishProductGetAppraisalsIcon,
      @NonNull HSTextView publishProductGetAppraisalsLabel,
      @NonNull HSTextView publishProductGetAppraisalsTipLabel,
      @NonNull RecyclerView publishProductImage,
      @NonNull FrameLayout publishProductImageBottomLine, @NonNull CheckBox publishProductNew,
      @NonNull CursorEditText publishProductOriginalPrice,
      @NonNull HSTextView publishProductOriginalPriceLabel,
      @NonNull HSTextView publishProductOriginalPriceValue,
      @NonNull CursorEditText publishProductPrice, @NonNull HSTextView publishProductPriceValue,
      @NonNull CursorEditText publishProductShipping,
      @NonNull CheckBox publishProductShippingAtReceive,
      @NonNull CheckBox publishProductShippingCovered,
      @NonNull HSTextView publishProductShippingPriceLabel,
      @NonNull HSTextView publishProductShippingValue, @NonNull CursorEditText publishProductStock,
      @NonNull HSTextView publishProductStockSuffix,
      @NonNull HSTextView publishProductStockValue, @NonNull HSTextView publishProductTotal,
      @NonNull RelativeLayout publishProductView, @NonNull HSTextView publishStockLabel,
      @NonNull RecyclerView publishSubCategory, @NonNull RecyclerView publishThirdCategory) {
    // The root comes first and is the same object that bind passes again as commentLoadingView on
    // the next line.
    this.rootView = rootView;
    // The second parameter receives the same reference as rootView, because bind builds both from
    // the single cast of the root.
    this.commentLoadingView = commentLoadingView;
    this.getAppraisalGroup = getAppraisalGroup;
    this.onePriceGroup = onePriceGroup;
    this.productRejectState = productRejectState;
    this.productRejectTipsIcon = productRejectTipsIcon;
    this.publishBrand = publishBrand;
    this.publishBrandIcon = publishBrandIcon;
    this.publishBrandLabel = publishBrandLabel;
    this.publishCategory = publishCategory;
    this.publishCategoryLabel = publishCategoryLabel;
    this.publishCategoryLayout = publishCategoryLayout;
    this.publishDes = publishDes;
    this.publishDomesticView = publishDomesticView;
    this.publishPriceLabel = publishPriceLabel;
    this.publishProductBargainPrice = publishProductBargainPrice;
    this.publishProductBargainPriceIcon = publishProductBargainPriceIcon;
    this.publishProductBargainPriceLabel = publishProductBargainPriceLabel;
    this.publishProductBargainPriceTipLabel = publishProductBargainPriceTipLabel;
    this.publishProductBtn = publishProductBtn;
    this.publishProductBtnView = publishProductBtnView;
    this.publishProductCategorySize = publishProductCategorySize;
    this.publishProductCategorySizeLabel = publishProductCategorySizeLabel;
    this.publishProductDomesticRadioLeftBtn = publishProductDomesticRadioLeftBtn;
    this.publishProductDomesticRadioRightBtn = publishProductDomesticRadioRightBtn;
    this.publishProductFw = publishProductFw;
    this.publishProductFwBottomLine = publishProductFwBottomLine;
    this.publishProductFwPriceLabel = publishProductFwPriceLabel;
    this.publishProductGetAppraisals = publishProductGetAppraisals;
    this.publishProductGetAppraisalsIcon = publishProductGetAppraisalsIcon;
    this.publishProductGetAppraisalsLabel = publishProductGetAppraisalsLabel;
    this.publishProductGetAppraisalsTipLabel = publishProductGetAppraisalsTipLabel;
    this.publishProductImage = publishProductImage;
    this.publishProductImageBottomLine = publishProductImageBottomLine;
    this.publishProductNew = publishProductNew;
    this.publishProductOriginalPrice = publishProductOriginalPrice;
    this.publishProductOriginalPriceLabel = publishProductOriginalPriceLabel;
    this.publishProductOriginalPriceValue = publishProductOriginalPriceValue;
    this.publishProductPrice = publishProductPrice;
    this.publishProductPriceValue = publishProductPriceValue;
    this.publishProductShipping = publishProductShipping;
    this.publishProductShippingAtReceive = publishProductShippingAtReceive;
    this.publishProductShippingCovered = publishProductShippingCovered;
    this.publishProductShippingPriceLabel = publishProductShippingPriceLabel;
    this.publishProductShippingValue = publishProductShippingValue;
    this.publishProductStock = publishProductStock;
    this.publishProductStockSuffix = publishProductStockSuffix;
    this.publishProductStockValue = publishProductStockValue;
    this.publishProductTotal = publishProductTotal;
    this.publishProductView = publishProductView;
    this.publishStockLabel = publishStockLabel;
    this.publishSubCategory = publishSubCategory;
    this.publishThirdCategory = publishThirdCategory;
  }

  /**
   * Returns the layout root as an HSLoadingView rather than a plain View. The ViewBinding
   * interface only promises View, and the narrower type lets callers use the loading view's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public HSLoadingView getRoot() {
    // Hands back the stored root without any lookup. The result is the same instance on every call
    // and is never null.
    return rootView;
  }

  /**
   * The convenience overload for callers without a parent. The root gets no parent layout
   * parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. A false flag means the null parent is never passed
    // to addView in the three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. If attachToParent is true, parent must be non-null, because
   * that branch calls addView on it directly.
   */
  @NonNull
  public static FragmentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater would
    // return the parent instead of the new root, and bind would then cast and search the parent.
    // Passing the parent still lets the inflater build the layout parameters that match it.
    View root = inflater.inflate(R.layout.fragment_publish, parent, false);
    // Attaching is done here by hand, after inflation, so that root stays the layout's own top
    // view whatever the flag says.
    if (attachToParent) {
      // addView places the root last among the parent's children and uses the layout parameters
      // the inflater built from that parent.
      parent.addView(root);
    }
    // Every view lookup happens in bind. A layout missing a required id therefore throws here,
    // right after the root was inflated and, if requested, attached.
    return bind(root);
  }

  /**
   * Works on any view whose tree was built from the matching layout. The root itself must be an
   * HSLoadingView, and every id looked up below must exist beneath it, or the call throws instead
   * of returning.
   */
  @NonNull
  public static FragmentPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labelled block replaces nested ifs. The first null lookup breaks out of the block, skips
    // the return, and falls through to the exception after it. So a successful bind always leaves
    // through the return inside.
    missingId: {
      // The cast runs before any lookup. A root of another type throws a ClassCastException here,
      // not the missing-view error.
      HSLoadingView commentLoadingView = (HSLoadingView) rootView;

      // Setting id before each lookup means that, after a break, id holds the first lookup that
      // failed. If publish_brand were missing, id would be R.id.publish_brand and none of the
      // later lookups would run.
      id = R.id.get_appraisal_group;
      // findViewById checks the root and then its descendants, returning the first match. Its
      // generic return type takes on the declared local type, so a view of the wrong class throws
      // a ClassCastException at this assignment, not the missing-view error.
      Group getAppraisalGroup = rootView.findViewById(R.id.get_appraisal_group);
      // Each required view is checked against null right after its lookup, so no half-filled
      // binding is ever built. This is what backs the NonNull promise on every field.
      if (getAppraisalGroup == null) {
        break missingId;
      }

      id = R.id.one_price_group;
      Group onePriceGroup = rootView.findViewById(R.id.one_price_group);
      if (onePriceGroup == null) {
        break missingId;
      }

      id = R.id.product_reject_state;
      HSTextView productRejectState = rootView.findViewById(R.id.product_reject_state);
      if (productRejectState == null) {
        break missingId;
      }

      id = R.id.product_reject_tips_icon;
      HSImageView productRejectTipsIcon = rootView.findViewById(R.id.product_reject_tips_icon);
      if (productRejectTipsIcon == null) {
        break missingId;
      }

      id = R.id.publish_brand;
      HSTextView publishBrand = rootView.findViewById(R.id.publish_brand);
      if (publishBrand == null) {
        break missingId;
      }

      id = R.id.publish_brand_icon;
      HSImageView publishBrandIcon = rootView.findViewById(R.id.publish_brand_icon);
      if (publishBrandIcon == null) {
        break missingId;
      }

      id = R.id.publish_brand_label;
      HSTextView publishBrandLabel = rootView.findViewById(R.id.publish_brand_label);
      if (publishBrandLabel == null) {
        break missingId;
      }

      id = R.id.publish_category;
      RecyclerView publishCategory = rootView.findViewById(R.id.publish_category);
      if (publishCategory == null) {
        break missingId;
      }

      id = R.id.publish_category_label;
      HSTextView publishCategoryLabel = rootView.findViewById(R.id.publish_category_label);
      if (publishCategoryLabel == null) {
        break missingId;
      }

      id = R.id.publish_category_layout;
      LinearLayout publishCategoryLayout = rootView.findViewById(R.id.publish_category_layout);
      if (publishCategoryLayout == null) {
        break missingId;
      }

      id = R.id.publish_des;
      FixedPrefixEditText publishDes = rootView.findViewById(R.id.publish_des);
      if (publishDes == null) {
        break missingId;
      }

      id = R.id.publish_domestic_view;
      RadioGroup publishDomesticView = rootView.findViewById(R.id.publish_domestic_view);
      if (publishDomesticView == null) {
        break missingId;
      }

      id = R.id.publish_price_label;
      HSTextView publishPriceLabel = rootView.findViewById(R.id.publish_price_label);
      if (publishPriceLabel == null) {
        break missingId;
      }

      // Lookups run in field declaration order. When several ids are missing at once, only the
      // earliest in this sequence is reported, so fixing one may expose the next on the following
      // run.
      id = R.id.publish_product_bargain_price;
      SwitchCompat publishProductBargainPrice = rootView.findViewById(R.id.publish_product_bargain_price);
      if (publishProductBargainPrice == null) {
        break missingId;
      }

      id = R.id.publish_product_bargain_price_icon;
      HSImageView publishProductBargainPriceIcon = rootView.findViewById(R.id.publish_product_bargain_price_icon);
      if (publishProductBargainPriceIcon == null) {
        break missingId;
      }

      id = R.id.publish_product_bargain_price_label;
      HSTextView publishProductBargainPriceLabel = rootView.findViewById(R.id.publish_product_bargain_price_label);
      if (publishProductBargainPriceLabel == null) {
        break missingId;
      }

      id = R.id.publish_product_bargain_price_tip_label;
      HSTextView publishProductBargainPriceTipLabel = rootView.findViewById(R.id.publish_product_bargain_price_tip_label);
      if (publishProductBargainPriceTipLabel == null) {
        break missingId;
      }

      id = R.id.publish_product_btn;
      HSTextView publishProductBtn = rootView.findViewById(R.id.publish_product_btn);
      if (publishProductBtn == null) {
        break missingId;
      }

      id = R.id.publish_product_btn_view;
      FrameLayout publishProductBtnView = rootView.findViewById(R.id.publish_product_btn_view);
      if (publishProductBtnView == null) {
        break missingId;
      }

      id = R.id.publish_product_category_size;
      RecyclerView publishProductCategorySize = rootView.findViewById(R.id.publish_product_category_size);
      if (publishProductCategorySize == null) {
        break missingId;
      }

      id = R.id.publish_product_category_size_label;
      HSTextView publishProductCategorySizeLabel = rootView.findViewById(R.id.publish_product_category_size_label);
      if (publishProductCategorySizeLabel == null) {
        break missingId;
      }

      // Each radio button has its own lookup and null check under the root. Binding succeeds no
      // matter which group they belong to in the layout.
      id = R.id.publish_product_domestic_radio_left_btn;
      RadioButton publishProductDomesticRadioLeftBtn = rootView.findViewById(R.id.publish_product_domestic_radio_left_btn);
      if (publishProductDomesticRadioLeftBtn == null) {
        break missingId;
      }

      id = R.id.publish_product_domestic_radio_right_btn;
      RadioButton publishProductDomesticRadioRightBtn = rootView.findViewById(R.id.publish_product_domestic_radio_right_btn);
      if (publishProductDomesticRadioRightBtn == null) {
        break missingId;
      }

      id = R.id.publish_product_fw;
      HSTextView publishProductFw = rootView.findViewById(R.id.publish_product_fw);
      if (publishProductFw == null) {
        break missingId;
      }

      id = R.id.publish_product_fw_bottom_line;
      FrameLayout publishProductFwBottomLine = rootView.findViewById(R.id.publish_product_fw_bottom_line);
      if (publishProductFwBottomLine == null) {
        break missingId;
      }

      id = R.id.publish_product_fw_price_label;
      HSTextView publishProductFwPriceLabel = rootView.findViewById(R.id.publish_product_fw_price_label);
      if (publishProductFwPriceLabel == null) {
        break missingId;
      }

      // The appraisal switch, icon, label and tip label are found individually. They are not
      // reached through getAppraisalGroup, which is a Group that only controls visibility.
      id = R.id.publish_product_get_appraisals;
      SwitchCompat publishProductGetAppraisals = rootView.findViewById(R.id.publish_product_get_appraisals);
      if (publishProductGetAppraisals == null) {
        break missingId;
      }

      id = R.id.publish_product_get_appraisals_icon;
      HSImageView publishProductGetAppraisalsIcon = rootView.findViewById(R.id.publish_product_get_appraisals_icon);
      if (publishProductGetAppraisalsIcon == null) {
        break missingId;
      }

      id = R.id.publish_product_get_appraisals_label;
      HSTextView publishProductGetAppraisalsLabel = rootView.findViewById(R.id.publish_product_get_appraisals_label);
      if (publishProductGetAppraisalsLabel == null) {
        break missingId;
      }

      id = R.id.publish_product_get_appraisals_tip_label;
      HSTextView publishProductGetAppraisalsTipLabel = rootView.findViewById(R.id.publish_product_get_appraisals_tip_label);
      if (publishProductGetAppraisalsTipLabel == null) {
        break missingId;
      }

      id = R.id.publish_product_image;
      RecyclerView publishProductImage = rootView.findViewById(R.id.publish_product_image);
      if (publishProductImage == null) {
        break missingId;
      }

      id = R.id.publish_product_image_bottom_line;
      FrameLayout publishProductImageBottomLine = rootView.findViewById(R.id.publish_product_image_bottom_line);
      if (publishProductImageBottomLine == null) {
        break missingId;
      }

      id = R.id.publish_product_new;
      CheckBox publishProductNew = rootView.findViewById(R.id.publish_product_new);
      if (publishProductNew == null) {
        break missingId;
      }

      id = R.id.publish_product_original_price;
      CursorEditText publishProductOriginalPrice = rootView.findViewById(R.id.publish_product_original_price);
      if (publishProductOriginalPrice == null) {
        break missingId;
      }

      id = R.id.publish_product_original_price_label;
      HSTextView publishProductOriginalPriceLabel = rootView.findViewById(R.id.publish_product_original_price_label);
      if (publishProductOriginalPriceLabel == null) {
        break missingId;
      }

      id = R.id.publish_product_original_price_value;
      HSTextView publishProductOriginalPriceValue = rootView.findViewById(R.id.publish_product_original_price_value);
      if (publishProductOriginalPriceValue == null) {
        break missingId;
      }

      id = R.id.publish_product_price;
      CursorEditText publishProductPrice = rootView.findViewById(R.id.publish_product_price);
      if (publishProductPrice == null) {
        break missingId;
      }

      id = R.id.publish_product_price_value;
      HSTextView publishProductPriceValue = rootView.findViewById(R.id.publish_product_price_value);
      if (publishProductPriceValue == null) {
        break missingId;
      }

      id = R.id.publish_product_shipping;
      CursorEditText publishProductShipping = rootView.findViewById(R.id.publish_product_shipping);
      if (publishProductShipping == null) {
        break missingId;
      }

      id = R.id.publish_product_shipping_at_receive;
      CheckBox publishProductShippingAtReceive = rootView.findViewById(R.id.publish_product_shipping_at_receive);
      if (publishProductShippingAtReceive == null) {
        break missingId;
      }

      id = R.id.publish_product_shipping_covered;
      CheckBox publishProductShippingCovered = rootView.findViewById(R.id.publish_product_shipping_covered);
      if (publishProductShippingCovered == null) {
        break missingId;
      }

      id = R.id.publish_product_shipping_price_label;
      HSTextView publishProductShippingPriceLabel = rootView.findViewById(R.id.publish_product_shipping_price_label);
      if (publishProductShippingPriceLabel == null) {
        break missingId;
      }

      id = R.id.publish_product_shipping_value;
      HSTextView publishProductShippingValue = rootView.findViewById(R.id.publish_product_shipping_value);
      if (publishProductShippingValue == null) {
        break missingId;
      }

      id = R.id.publish_product_stock;
      CursorEditText publishProductStock = rootView.findViewById(R.id.publish_product_stock);
      if (publishProductStock == null) {
        break missingId;
      }

      id = R.id.publish_product_stock_suffix;
      HSTextView publishProductStockSuffix = rootView.findViewById(R.id.publish_product_stock_suffix);
      if (publishProductStockSuffix == null) {
        break missingId;
      }

      id = R.id.publish_product_stock_value;
      HSTextView publishProductStockValue = rootView.findViewById(R.id.publish_product_stock_value);
      if (publishProductStockValue == null) {
        break missingId;
      }

      id = R.id.publish_product_total;
      HSTextView publishProductTotal = rootView.findViewById(R.id.publish_product_total);
      if (publishProductTotal == null) {
        break missingId;
      }

      // A view found by id can come from anywhere under the root, not just its direct children. If
      // two views in the tree share this id, findViewById returns the first one it finds.
      id = R.id.publish_product_view;
      RelativeLayout publishProductView = rootView.findViewById(R.id.publish_product_view);
      if (publishProductView == null) {
        break missingId;
      }

      id = R.id.publish_stock_label;
      HSTextView publishStockLabel = rootView.findViewById(R.id.publish_stock_label);
      if (publishStockLabel == null) {
        break missingId;
      }

      id = R.id.publish_sub_category;
      RecyclerView publishSubCategory = rootView.findViewById(R.id.publish_sub_category);
      if (publishSubCategory == null) {
        break missingId;
      }

      // The last required lookup. Reaching the next statement means every lookup above returned
      // non-null.
      id = R.id.publish_third_category;
      RecyclerView publishThirdCategory = rootView.findViewById(R.id.publish_third_category);
      if (publishThirdCategory == null) {
        break missingId;
      }

      // The root is cast again for the first parameter, even though commentLoadingView already
      // holds the same cast reference. Adding a view to the layout means adding a field, a
      // constructor parameter, a lookup block and an argument here, all in the same position.
      return new FragmentPublishBinding((HSLoadingView) rootView, commentLoadingView,
          getAppraisalGroup, onePriceGroup, productRejectState, productRejectTipsIcon,
          publishBrand, publishBrandIcon, publishBrandLabel, publishCategory,
          publishCategoryLabel, publishCategoryLayout, publishDes, publishDomesticView,
          publishPriceLabel, publishProductBargainPrice, publishProductBargainPriceIcon,
          publishProductBargainPriceLabel, publishProductBargainPriceTipLabel, publishProductBtn,
          publishProductBtnView, publishProductCategorySize, publishProductCategorySizeLabel,
          publishProductDomesticRadioLeftBtn, publishProductDomesticRadioRightBtn,
          publishProductFw, publishProductFwBottomLine, publishProductFwPriceLabel,
          publishProductGetAppraisals, publishProductGetAppraisalsIcon,
          publishProductGetAppraisalsLabel, publishProductGetAppraisalsTipLabel,
          publishProductImage, publishProductImageBottomLine, publishProductNew,
          publishProductOriginalPrice, publishProductOriginalPriceLabel,
          publishProductOriginalPriceValue, publishProductPrice, publishProductPriceValue,
          publishProductShipping, publishProductShippingAtReceive, publishProductShippingCovered,
          publishProductShippingPriceLabel, publishProductShippingValue, publishProductStock,
          publishProductStockSuffix, publishProductStockValue, publishProductTotal,
          publishProductView, publishStockLabel, publishSubCategory, publishThirdCategory);
    }
    // The numeric id is turned into its full resource name so the message names the view. For
    // example, a missing publish_brand is reported as "com.zalnolix.android.app:id/publish_brand".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id always names a lookup that returned null. The exception
    // type matches what calling a method on a null view would throw, but the message says which
    // view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
