/*
 * Declares the binding for the reporting system product manager item layout, exposing twelve views
 * as public fields plus one UIReportSystemProduct variable. A concrete subclass maps the layout's
 * views, casts each one to its type and passes it to the constructor. When bindings run, that
 * subclass fills texts and the image from the variable. The static inflate and bind overloads
 * create a binding for R.layout.adapter_reporting_system_product_manager_item, and the shorter
 * ones supply DataBindingUtil.getDefaultComponent(). The shown implementations write into six of
 * the views: title, description, image, price, scale price and stock.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.reportingsystem.UIReportSystemProduct;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterReportingSystemProductManagerItemBinding extends ViewDataBinding {
  /**
   * No data is bound to this view, nor to the delete, select status and label views; they are
   * exposed for the code that holds the binding.
   */
  @NonNull
  public final FrameLayout productClickItemView;

  @NonNull
  public final HSImageView reportingSystemProductDelete;

  @NonNull
  public final HSTextView reportingSystemProductDescription;

  @NonNull
  public final HSImageView reportingSystemProductImage;

  @NonNull
  public final HSTextView reportingSystemProductPrice;

  /**
   * Its text is written from data.getCurrentProductPrice(); the binding only writes it and never
   * reads the user's edits back.
   */
  @NonNull
  public final AppCompatEditText reportingSystemProductScalePrice;

  @NonNull
  public final HSTextView reportingSystemProductScalePriceLabel;

  @NonNull
  public final HSImageView reportingSystemProductSelectStatus;

  @NonNull
  public final FrameLayout reportingSystemProductSelectStatusView;

  /**
   * Like the scale price field, it is written from data.getCurrentStock() and never read back by
   * the binding.
   */
  @NonNull
  public final AppCompatEditText reportingSystemProductStock;

  @NonNull
  public final HSTextView reportingSystemProductStockLabel;

  @NonNull
  public final HSTextView reportingSystemProductTitle;

  /**
   * Holds the item given to setData; when it is null, every bound text and the image URL are
   * passed as null when bindings run.
   */
  @Bindable
  protected UIReportSystemProduct mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
   * subclasses pass 0.
   */
  protected AdapterReportingSystemProductManagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout productClickItemView, HSImageView reportingSystemProductDelete,
      HSTextView reportingSystemProductDescription, HSImageView reportingSystemProductImage,
      HSTextView reportingSystemProductPrice, AppCompatEditText reportingSystemProductScalePrice,
      HSTextView reportingSystemProductScalePriceLabel, HSImageView reportingSystemProductSelectStatus,
      FrameLayout reportingSystemProductSelectStatusView, AppCompatEditText reportingSystemProductStock,
      HSTextView reportingSystemProductStockLabel, HSTextView reportingSystemProductTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productClickItemView = productClickItemView;
    this.reportingSystemProductDelete = reportingSystemProductDelete;
    this.reportingSystemProductDescription = reportingSystemProductDescription;
    this.reportingSystemProductImage = reportingSystemProductImage;
    this.reportingSystemProductPrice = reportingSystemProductPrice;
    this.reportingSystemProductScalePrice = reportingSystemProductScalePrice;
    this.reportingSystemProductScalePriceLabel = reportingSystemProductScalePriceLabel;
    this.reportingSystemProductSelectStatus = reportingSystemProductSelectStatus;
    this.reportingSystemProductSelectStatusView = reportingSystemProductSelectStatusView;
    this.reportingSystemProductStock = reportingSystemProductStock;
    this.reportingSystemProductStockLabel = reportingSystemProductStockLabel;
    this.reportingSystemProductTitle = reportingSystemProductTitle;
  }

  /**
   * The shown implementations store the value, set dirty bit 0x1, and request a rebind.
   */
  public abstract void setData(UIReportSystemProduct data);

  public UIReportSystemProduct getData() {
    return mData;
  }

  public static AdapterReportingSystemProductManagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the caller's component to inflateInternal, and the generic argument
   * types the result.
   */
  @Deprecated
  public static AdapterReportingSystemProductManagerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterReportingSystemProductManagerItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_product_manager_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  public static AdapterReportingSystemProductManagerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportingSystemProductManagerItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterReportingSystemProductManagerItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_product_manager_item, null, false, bindingComponent);
  }

  public static AdapterReportingSystemProductManagerItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library bind returns a ViewDataBinding; the cast assumes the view was inflated from this
   * layout.
   */
  @Deprecated
  public static AdapterReportingSystemProductManagerItemBinding bind(View view,
      Object bindingComponent) {
    return (AdapterReportingSystemProductManagerItemBinding)bind(bindingComponent, view, R.layout.adapter_reporting_system_product_manager_item);
  }
}
