/*
 * Declares the binding for the reporting system product item layout; it holds one
 * ReportSystemProduct variable and no view references, and concrete subclasses decide how setData
 * is applied. The static inflate and bind overloads create or attach a binding for
 * R.layout.adapter_reporting_system_product_item. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take an explicit component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.ReportSystemProduct;

public abstract class AdapterReportingSystemProductItemBinding extends ViewDataBinding {
  /**
   * Marked bindable so a subclass can announce changes through notifyPropertyChanged; it stays
   * null until setData is called.
   */
  @Bindable
  protected ReportSystemProduct mData;

  protected AdapterReportingSystemProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses store the value in mData; whether any view refreshes depends on the implementation.
   */
  public abstract void setData(ReportSystemProduct data);

  public ReportSystemProduct getData() {
    return mData;
  }

  /**
   * Delegates with the default binding component so the caller does not have to supply one.
   */
  public static AdapterReportingSystemProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportingSystemProductItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<AdapterReportingSystemProductItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_product_item, root, attachToRoot, bindingComponent);
  }

  public static AdapterReportingSystemProductItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportingSystemProductItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<AdapterReportingSystemProductItemBinding>inflateInternal(inflater, R.layout.adapter_reporting_system_product_item, null, false, bindingComponent);
  }

  /**
   * Attaches to an already inflated view; the library bind result is cast to this type, so the
   * view must come from this layout.
   */
  public static AdapterReportingSystemProductItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReportingSystemProductItemBinding bind(View view, Object bindingComponent) {
    return (AdapterReportingSystemProductItemBinding)bind(bindingComponent, view, R.layout.adapter_reporting_system_product_item);
  }
}
