/*
 * Declares the typed data-binding contract for the order_get_appraisals layout: twenty-nine child
 * views exposed as final fields and one bindable Order variable. The constructor sets the fields
 * once, from the views the generated subclass located, and they never change afterward. The static
 * inflate and bind helpers all resolve through ViewDataBinding to that subclass. setOrder is
 * abstract, so the subclass decides how a new order reaches the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Order;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Abstract, so callers hold this type while the instance created at inflate or bind time is the
 * generated subclass.
 */
public abstract class OrderGetAppraisalsBinding extends ViewDataBinding {
  /**
   * Each field is declared with the exact view class the layout must supply for that id, whether
   * HSTextView, HSImageView, FrameLayout, LinearLayout or Switch.
   */
  @NonNull
  public final HSTextView orderProductGetAppraisalsAgreement;

  @NonNull
  public final FrameLayout orderProductGetAppraisalsAgreementIntroduce;

  @NonNull
  public final LinearLayout orderProductGetAppraisalsAgreementLayout;

  @NonNull
  public final HSTextView orderProductGetAppraisalsAgreementPrefix;

  @NonNull
  public final HSImageView orderProductGetAppraisalsAppIcon;

  @NonNull
  public final HSTextView orderProductGetAppraisalsOriginalPrice;

  @NonNull
  public final HSTextView orderProductGetAppraisalsPrice;

  @NonNull
  public final HSTextView orderProductGetAppraisalsPriceLabel;

  @NonNull
  public final LinearLayout orderProductGetAppraisalsPriceLayout;

  @NonNull
  public final FrameLayout orderProductGetAppraisalsPriceLine;

  @NonNull
  public final HSTextView orderProductGetAppraisalsShippingPrice;

  @NonNull
  public final HSTextView orderProductGetAppraisalsShippingPriceLabel;

  /**
   * Steps 1 and 2 each have an icon, title, description, time and line field, while step 3 has
   * only an icon, title and description, so step 3 has no time or line view to update.
   */
  @NonNull
  public final HSImageView orderProductGetAppraisalsStep1;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep1Description;

  @NonNull
  public final FrameLayout orderProductGetAppraisalsStep1Line;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep1Time;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep1Title;

  @NonNull
  public final HSImageView orderProductGetAppraisalsStep2;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep2Description;

  @NonNull
  public final FrameLayout orderProductGetAppraisalsStep2Line;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep2Time;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep2Title;

  @NonNull
  public final HSImageView orderProductGetAppraisalsStep3;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep3Description;

  @NonNull
  public final HSTextView orderProductGetAppraisalsStep3Title;

  /**
   * A platform android.widget.Switch rather than an HS widget, so it offers the standard
   * CompoundButton checked-state methods.
   */
  @NonNull
  public final Switch orderProductGetAppraisalsSwitch;

  @NonNull
  public final HSTextView orderProductGetAppraisalsTitle;

  @NonNull
  public final HSImageView orderProductInspectionFeeIcon;

  @NonNull
  public final HSImageView orderProductInspectionFreightIcon;

  @Bindable
  protected Order mOrder;

  /**
   * Every view parameter is matched by position only. Many share the HSTextView or FrameLayout
   * type, so passing two in swapped order still compiles but wires each field to the other view.
   */
  protected OrderGetAppraisalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView orderProductGetAppraisalsAgreement,
      FrameLayout orderProductGetAppraisalsAgreementIntroduce,
      LinearLayout orderProductGetAppraisalsAgreementLayout,
      HSTextView orderProductGetAppraisalsAgreementPrefix,
      HSImageView orderProductGetAppraisalsAppIcon,
      HSTextView orderProductGetAppraisalsOriginalPrice,
      HSTextView orderProductGetAppraisalsPrice, HSTextView orderProductGetAppraisalsPriceLabel,
      LinearLayout orderProductGetAppraisalsPriceLayout,
      FrameLayout orderProductGetAppraisalsPriceLine,
      HSTextView orderProductGetAppraisalsShippingPrice,
      HSTextView orderProductGetAppraisalsShippingPriceLabel,
      HSImageView orderProductGetAppraisalsStep1,
      HSTextView orderProductGetAppraisalsStep1Description,
      FrameLayout orderProductGetAppraisalsStep1Line,
      HSTextView orderProductGetAppraisalsStep1Time,
      HSTextView orderProductGetAppraisalsStep1Title,
      HSImageView orderProductGetAppraisalsStep2,
      HSTextView orderProductGetAppraisalsStep2Description,
      FrameLayout orderProductGetAppraisalsStep2Line,
      HSTextView orderProductGetAppraisalsStep2Time,
      HSTextView orderProductGetAppraisalsStep2Title,
      HSImageView orderProductGetAppraisalsStep3,
      HSTextView orderProductGetAppraisalsStep3Description,
      HSTextView orderProductGetAppraisalsStep3Title,
      Switch orderProductGetAppraisalsSwitch, HSTextView orderProductGetAppraisalsTitle,
      HSImageView orderProductInspectionFeeIcon,
      HSImageView orderProductInspectionFreightIcon) {
    // The base constructor must run first, as Java requires; it receives the count of observed
    // local fields along with the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderProductGetAppraisalsAgreement = orderProductGetAppraisalsAgreement;
    this.orderProductGetAppraisalsAgreementIntroduce = orderProductGetAppraisalsAgreementIntroduce;
    this.orderProductGetAppraisalsAgreementLayout = orderProductGetAppraisalsAgreementLayout;
    this.orderProductGetAppraisalsAgreementPrefix = orderProductGetAppraisalsAgreementPrefix;
    this.orderProductGetAppraisalsAppIcon = orderProductGetAppraisalsAppIcon;
    this.orderProductGetAppraisalsOriginalPrice = orderProductGetAppraisalsOriginalPrice;
    this.orderProductGetAppraisalsPrice = orderProductGetAppraisalsPrice;
    this.orderProductGetAppraisalsPriceLabel = orderProductGetAppraisalsPriceLabel;
    this.orderProductGetAppraisalsPriceLayout = orderProductGetAppraisalsPriceLayout;
    this.orderProductGetAppraisalsPriceLine = orderProductGetAppraisalsPriceLine;
    this.orderProductGetAppraisalsShippingPrice = orderProductGetAppraisalsShippingPrice;
    this.orderProductGetAppraisalsShippingPriceLabel = orderProductGetAppraisalsShippingPriceLabel;
    this.orderProductGetAppraisalsStep1 = orderProductGetAppraisalsStep1;
    this.orderProductGetAppraisalsStep1Description = orderProductGetAppraisalsStep1Description;
    this.orderProductGetAppraisalsStep1Line = orderProductGetAppraisalsStep1Line;
    this.orderProductGetAppraisalsStep1Time = orderProductGetAppraisalsStep1Time;
    this.orderProductGetAppraisalsStep1Title = orderProductGetAppraisalsStep1Title;
    this.orderProductGetAppraisalsStep2 = orderProductGetAppraisalsStep2;
    this.orderProductGetAppraisalsStep2Description = orderProductGetAppraisalsStep2Description;
    this.orderProductGetAppraisalsStep2Line = orderProductGetAppraisalsStep2Line;
    this.orderProductGetAppraisalsStep2Time = orderProductGetAppraisalsStep2Time;
    this.orderProductGetAppraisalsStep2Title = orderProductGetAppraisalsStep2Title;
    this.orderProductGetAppraisalsStep3 = orderProductGetAppraisalsStep3;
    this.orderProductGetAppraisalsStep3Description = orderProductGetAppraisalsStep3Description;
    this.orderProductGetAppraisalsStep3Title = orderProductGetAppraisalsStep3Title;
    this.orderProductGetAppraisalsSwitch = orderProductGetAppraisalsSwitch;
    this.orderProductGetAppraisalsTitle = orderProductGetAppraisalsTitle;
    this.orderProductInspectionFeeIcon = orderProductInspectionFeeIcon;
    this.orderProductInspectionFreightIcon = orderProductInspectionFreightIcon;
  }

  /**
   * Implemented by the generated subclass; getOrder only returns the value that was stored.
   */
  public abstract void setOrder(@Nullable Order order);

  @Nullable
  public Order getOrder() {
    return mOrder;
  }

  @NonNull
  public static OrderGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.order_get_appraisals. Root supplies layout params, and it receives the
    // inflated view only when attachToRoot is true.
    return ViewDataBinding.<OrderGetAppraisalsBinding>inflateInternal(inflater, R.layout.order_get_appraisals, root, attachToRoot, component);
  }

  @NonNull
  public static OrderGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: the caller attaches the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderGetAppraisalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated hierarchy has no parent until the caller adds it.
    return ViewDataBinding.<OrderGetAppraisalsBinding>inflateInternal(inflater, R.layout.order_get_appraisals, null, false, component);
  }

  public static OrderGetAppraisalsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the binding class is chosen by layout id, so
    // the view must come from order_get_appraisals.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGetAppraisalsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic ViewDataBinding that bind returns for this layout id.
    return (OrderGetAppraisalsBinding)bind(component, view, R.layout.order_get_appraisals);
  }
}
