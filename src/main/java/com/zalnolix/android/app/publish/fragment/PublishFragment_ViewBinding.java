/*
 * Binds the product publishing form: price, original price, shipping and stock inputs, their value
 * and total labels, the description editor, condition and shipping checkboxes, a domestic radio
 * group, reject state views, a bargain switch and the publish button. Five controls are wired to
 * fragment methods through debounced click listeners, and their raw views are kept so that
 * unbind() can detach them. Every lookup is required, so binding stops at the first id that is
 * missing from the layout or bound to a view of another type. unbind() nulls all 26 fragment
 * fields before removing the listeners, and throws if run twice.
 */
package com.zalnolix.android.app.publish.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.widget.CursorEditText;
import com.zalnolix.android.app.widget.FixedPrefixEditText;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public final class PublishFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind(), and this null is what makes a second unbind() throw.
   */
  private PublishFragment target;

  /**
   * Raw views behind the five click handlers, kept only for detaching listeners in unbind().
   */
  private View publishBrandView;

  private View publishProductShippingAtReceiveView;

  private View publishProductShippingCoveredView;

  private View productRejectTipsIconView;

  private View publishProductBtnView;

  public PublishFragment_ViewBinding(PublishFragment target, View source) {
    this.target = target;

    View view;
    // The brand view is both a field and the trigger for selectBrand(), so it is found once and
    // then cast to the text view type for the field.
    view = Utils.findRequiredView(source, R.id.publish_brand, "field 'productBrand' and method 'selectBrand'");
    target.productBrand = Utils.castView(view, R.id.publish_brand, "field 'productBrand'", HSTextView.class);
    publishBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrand();
      }
    });
    // The four editable amounts use CursorEditText, so a view of another class under these ids
    // makes the cast fail.
    target.productPriceET = Utils.findRequiredViewAsType(source, R.id.publish_product_price, "field 'productPriceET'", CursorEditText.class);
    target.productOriginalPriceET = Utils.findRequiredViewAsType(source, R.id.publish_product_original_price, "field 'productOriginalPriceET'", CursorEditText.class);
    target.productShippingET = Utils.findRequiredViewAsType(source, R.id.publish_product_shipping, "field 'productShippingET'", CursorEditText.class);
    target.productStockET = Utils.findRequiredViewAsType(source, R.id.publish_product_stock, "field 'productStockET'", CursorEditText.class);
    target.productStockSuffix = Utils.findRequiredViewAsType(source, R.id.publish_product_stock_suffix, "field 'productStockSuffix'", HSTextView.class);
    // The stock view and stock label are bound as plain View, so any widget type works for them.
    target.productStockView = Utils.findRequiredView(source, R.id.publish_product_view, "field 'productStockView'");
    target.productStockLabel = Utils.findRequiredView(source, R.id.publish_stock_label, "field 'productStockLabel'");
    // A ConstraintLayout Group, which applies visibility to the views it references as one unit.
    target.onePriceGroup = Utils.findRequiredViewAsType(source, R.id.one_price_group, "field 'onePriceGroup'", Group.class);
    // These text views sit beside the editable amounts under their own ids, and binding both sets
    // means the layout must contain every one of them.
    target.productStockValue = Utils.findRequiredViewAsType(source, R.id.publish_product_stock_value, "field 'productStockValue'", HSTextView.class);
    target.productPriceValue = Utils.findRequiredViewAsType(source, R.id.publish_product_price_value, "field 'productPriceValue'", HSTextView.class);
    target.productOriginalPriceValue = Utils.findRequiredViewAsType(source, R.id.publish_product_original_price_value, "field 'productOriginalPriceValue'", HSTextView.class);
    target.productShippingPriceValue = Utils.findRequiredViewAsType(source, R.id.publish_product_shipping_value, "field 'productShippingPriceValue'", HSTextView.class);
    target.productTotalPrice = Utils.findRequiredViewAsType(source, R.id.publish_product_total, "field 'productTotalPrice'", HSTextView.class);
    target.productDes = Utils.findRequiredViewAsType(source, R.id.publish_des, "field 'productDes'", FixedPrefixEditText.class);
    target.publishProductFWPrice = Utils.findRequiredViewAsType(source, R.id.publish_product_fw, "field 'publishProductFWPrice'", HSTextView.class);
    target.publishProductFWPriceLabel = Utils.findRequiredViewAsType(source, R.id.publish_product_fw_price_label, "field 'publishProductFWPriceLabel'", HSTextView.class);
    target.publishProductNew = Utils.findRequiredViewAsType(source, R.id.publish_product_new, "field 'publishProductNew'", CheckBox.class);
    // On a CheckBox the platform toggles the checked state before calling the click listener, so
    // onShippingAtReceiveClick() sees the new value.
    view = Utils.findRequiredView(source, R.id.publish_product_shipping_at_receive, "field 'publishProductShippingAtReceive' and method 'onShippingAtReceiveClick'");
    target.publishProductShippingAtReceive = Utils.castView(view, R.id.publish_product_shipping_at_receive, "field 'publishProductShippingAtReceive'", CheckBox.class);
    publishProductShippingAtReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingAtReceiveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_product_shipping_covered, "field 'publishProductShippingCovered' and method 'onShippingCoveredClick'");
    target.publishProductShippingCovered = Utils.castView(view, R.id.publish_product_shipping_covered, "field 'publishProductShippingCovered'", CheckBox.class);
    publishProductShippingCoveredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShippingCoveredClick();
      }
    });
    // The group and its two buttons are three distinct required lookups, and the buttons are not
    // read through the group.
    target.publishDomesticView = Utils.findRequiredViewAsType(source, R.id.publish_domestic_view, "field 'publishDomesticView'", RadioGroup.class);
    target.productDomesticRadioLeftBtn = Utils.findRequiredViewAsType(source, R.id.publish_product_domestic_radio_left_btn, "field 'productDomesticRadioLeftBtn'", RadioButton.class);
    target.productDomesticRadioRightBtn = Utils.findRequiredViewAsType(source, R.id.publish_product_domestic_radio_right_btn, "field 'productDomesticRadioRightBtn'", RadioButton.class);
    target.productRejectState = Utils.findRequiredViewAsType(source, R.id.product_reject_state, "field 'productRejectState'", HSTextView.class);
    // The reject tips icon gets both a field and the productReviewedRejected() handler from one
    // lookup.
    view = Utils.findRequiredView(source, R.id.product_reject_tips_icon, "field 'productRejectTipsIcon' and method 'productReviewedRejected'");
    target.productRejectTipsIcon = Utils.castView(view, R.id.product_reject_tips_icon, "field 'productRejectTipsIcon'", HSImageView.class);
    productRejectTipsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.productReviewedRejected();
      }
    });
    // Only the switch's field is bound, and its changes get no listener here.
    target.publishProductBargainPriceSwitch = Utils.findRequiredViewAsType(source, R.id.publish_product_bargain_price, "field 'publishProductBargainPriceSwitch'", SwitchCompat.class);
    // The publish button has no fragment field, only the debounced handler, so taps that arrive
    // before the re-enable step runs do not reach publishProduct() again.
    view = Utils.findRequiredView(source, R.id.publish_product_btn, "method 'publishProduct'");
    publishProductBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishProduct();
      }
    });
  }

  @Override
  public void unbind() {
    PublishFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so this binding is spent even if a later step throws.
    this.target = null;

    // Dropping the fragment's references lets these views be collected with the layout once the
    // view tree is released.
    target.productBrand = null;
    target.productPriceET = null;
    target.productOriginalPriceET = null;
    target.productShippingET = null;
    target.productStockET = null;
    target.productStockSuffix = null;
    target.productStockView = null;
    target.productStockLabel = null;
    target.onePriceGroup = null;
    target.productStockValue = null;
    target.productPriceValue = null;
    target.productOriginalPriceValue = null;
    target.productShippingPriceValue = null;
    target.productTotalPrice = null;
    target.productDes = null;
    target.publishProductFWPrice = null;
    target.publishProductFWPriceLabel = null;
    target.publishProductNew = null;
    target.publishProductShippingAtReceive = null;
    target.publishProductShippingCovered = null;
    target.publishDomesticView = null;
    target.productDomesticRadioLeftBtn = null;
    target.productDomesticRadioRightBtn = null;
    target.productRejectState = null;
    target.productRejectTipsIcon = null;
    target.publishProductBargainPriceSwitch = null;

    // The anonymous handlers capture the fragment, and removing them breaks the path from the
    // views back to it.
    publishBrandView.setOnClickListener(null);
    publishBrandView = null;
    publishProductShippingAtReceiveView.setOnClickListener(null);
    publishProductShippingAtReceiveView = null;
    publishProductShippingCoveredView.setOnClickListener(null);
    publishProductShippingCoveredView = null;
    productRejectTipsIconView.setOnClickListener(null);
    productRejectTipsIconView = null;
    publishProductBtnView.setOnClickListener(null);
    publishProductBtnView = null;
  }
}
