/*
 * Exposes the views of the reporting-system product item as typed fields and declares two bindable
 * variables, a Product and a start price string. Each variable has a getter here and an abstract
 * setter for the concrete binding. Every static inflate and bind method goes through
 * ViewDataBinding with R.layout.adapter_auction_reporting_system_product_item, either inflating it
 * or attaching to an already inflated view. The view fields are final and set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Product;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAuctionReportingSystemProductItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView reportingSystemProductDelete;

  @NonNull
  public final HSTextView reportingSystemProductDescription;

  @NonNull
  public final HSImageView reportingSystemProductImage;

  @NonNull
  public final HSTextView reportingSystemProductScalePrice;

  @NonNull
  public final HSTextView reportingSystemProductScalePriceLabel;

  @NonNull
  public final HSTextView reportingSystemProductTitle;

  /**
   * Product shown by the row. It is null until setData is called, and getData returns whatever was
   * stored last.
   */
  @Bindable
  protected Product mData;

  /**
   * Held as a string, so any price formatting has to happen before the value is passed in.
   */
  @Bindable
  protected String mStartPrice;

  /**
   * Views arrive already found in the inflated hierarchy and are stored in declaration order.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected AdapterAuctionReportingSystemProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView reportingSystemProductDelete,
      HSTextView reportingSystemProductDescription, HSImageView reportingSystemProductImage,
      HSTextView reportingSystemProductScalePrice,
      HSTextView reportingSystemProductScalePriceLabel, HSTextView reportingSystemProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportingSystemProductDelete = reportingSystemProductDelete;
    this.reportingSystemProductDescription = reportingSystemProductDescription;
    this.reportingSystemProductImage = reportingSystemProductImage;
    this.reportingSystemProductScalePrice = reportingSystemProductScalePrice;
    this.reportingSystemProductScalePriceLabel = reportingSystemProductScalePriceLabel;
    this.reportingSystemProductTitle = reportingSystemProductTitle;
  }

  /**
   * Both setters are abstract, so only the subclass decides how the values reach the views.
   */
  public abstract void setData(@Nullable Product data);

  @Nullable
  public Product getData() {
    return mData;
  }

  public abstract void setStartPrice(@Nullable String startPrice);

  @Nullable
  public String getStartPrice() {
    return mStartPrice;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static AdapterAuctionReportingSystemProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionReportingSystemProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionReportingSystemProductItemBinding>inflateInternal(inflater, R.layout.adapter_auction_reporting_system_product_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no parent-derived layout parameters.
   */
  @NonNull
  public static AdapterAuctionReportingSystemProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionReportingSystemProductItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionReportingSystemProductItemBinding>inflateInternal(inflater, R.layout.adapter_auction_reporting_system_product_item, null, false, component);
  }

  /**
   * The view must have been inflated from adapter_auction_reporting_system_product_item, because
   * the lookup uses that layout id.
   */
  public static AdapterAuctionReportingSystemProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads are deprecated; the other overloads pass
   * DataBindingUtil.getDefaultComponent() to them.
   */
  @Deprecated
  public static AdapterAuctionReportingSystemProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAuctionReportingSystemProductItemBinding)bind(component, view, R.layout.adapter_auction_reporting_system_product_item);
  }
}
