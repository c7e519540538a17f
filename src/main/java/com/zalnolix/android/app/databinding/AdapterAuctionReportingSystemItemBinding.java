/*
 * Exposes the views of the reporting-system list item as typed fields and declares three bindable
 * variables: an AuctionReportSystem record plus a text colour and a background colour for the
 * status view. Each variable has a getter here and an abstract setter, which the concrete binding
 * implements by storing the value and scheduling a rebind. Every static inflate and bind method
 * goes through ViewDataBinding with R.layout.adapter_auction_reporting_system_item, either
 * inflating it or attaching to an existing view.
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
import com.zalnolix.android.data.AuctionReportSystem;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAuctionReportingSystemItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView reportingSystemAuctionTitle;

  @NonNull
  public final HSTextView reportingSystemAuctionTitleLabel;

  @NonNull
  public final HSTextView reportingSystemDescription;

  @NonNull
  public final HSImageView reportingSystemIcon;

  @NonNull
  public final HSTextView reportingSystemRightBtn;

  @NonNull
  public final HSTextView reportingSystemStatus;

  @NonNull
  public final HSTextView reportingSystemTime;

  @NonNull
  public final HSTextView reportingSystemTimeLabel;

  @NonNull
  public final HSTextView reportingSystemTitle;

  /**
   * Boxed so it can be null before any colour is set; the concrete binding applies null as colour
   * 0.
   */
  @Bindable
  protected Integer mStatusBackgroundColor;

  /**
   * Record shown by the row. The concrete binding reads the auction title, begin time, status text
   * and nested product from it.
   */
  @Bindable
  protected AuctionReportSystem mData;

  /**
   * Null handling is the same as for the background colour: a null value is applied as colour 0.
   */
  @Bindable
  protected Integer mStatusTextColor;

  /**
   * Views arrive already found in the inflated hierarchy and are stored in declaration order.
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected AdapterAuctionReportingSystemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView reportingSystemAuctionTitle,
      HSTextView reportingSystemAuctionTitleLabel, HSTextView reportingSystemDescription,
      HSImageView reportingSystemIcon, HSTextView reportingSystemRightBtn,
      HSTextView reportingSystemStatus, HSTextView reportingSystemTime,
      HSTextView reportingSystemTimeLabel, HSTextView reportingSystemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportingSystemAuctionTitle = reportingSystemAuctionTitle;
    this.reportingSystemAuctionTitleLabel = reportingSystemAuctionTitleLabel;
    this.reportingSystemDescription = reportingSystemDescription;
    this.reportingSystemIcon = reportingSystemIcon;
    this.reportingSystemRightBtn = reportingSystemRightBtn;
    this.reportingSystemStatus = reportingSystemStatus;
    this.reportingSystemTime = reportingSystemTime;
    this.reportingSystemTimeLabel = reportingSystemTimeLabel;
    this.reportingSystemTitle = reportingSystemTitle;
  }

  /**
   * The three setters may be called in any order, because each one marks only its own part of the
   * row for the next rebind.
   */
  public abstract void setStatusBackgroundColor(@Nullable Integer statusBackgroundColor);

  @Nullable
  public Integer getStatusBackgroundColor() {
    return mStatusBackgroundColor;
  }

  public abstract void setData(@Nullable AuctionReportSystem data);

  @Nullable
  public AuctionReportSystem getData() {
    return mData;
  }

  public abstract void setStatusTextColor(@Nullable Integer statusTextColor);

  @Nullable
  public Integer getStatusTextColor() {
    return mStatusTextColor;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static AdapterAuctionReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionReportingSystemItemBinding>inflateInternal(inflater, R.layout.adapter_auction_reporting_system_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static AdapterAuctionReportingSystemItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAuctionReportingSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAuctionReportingSystemItemBinding>inflateInternal(inflater, R.layout.adapter_auction_reporting_system_item, null, false, component);
  }

  /**
   * The view must have been inflated from adapter_auction_reporting_system_item, because the
   * lookup is keyed by that layout id.
   */
  public static AdapterAuctionReportingSystemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAuctionReportingSystemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterAuctionReportingSystemItemBinding)bind(component, view, R.layout.adapter_auction_reporting_system_item);
  }
}
