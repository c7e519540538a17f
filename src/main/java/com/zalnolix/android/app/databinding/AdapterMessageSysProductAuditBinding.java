/*
 * Declares the views and the IMMessage variable of a product-audit system-message row, and offers
 * static ways to create the binding. The concrete subclass implements setImMessage and does the
 * actual binding. The overloads without a component fetch the default component and forward to the
 * deprecated overloads that take one. Those in turn inflate or bind the single layout through
 * ViewDataBinding. Callers reach the row's eight views through the public final fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterMessageSysProductAuditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutProductAuditTitle;

  @NonNull
  public final HSTextView productAuditBrand;

  @NonNull
  public final HSTextView productAuditCategory;

  @NonNull
  public final HSTextView productAuditDate;

  @NonNull
  public final HSTextView productAuditDesc;

  @NonNull
  public final HSTextView productAuditFailureReason;

  @NonNull
  public final HSImageView productAuditImage;

  @NonNull
  public final HSTextView productAuditStatus;

  /**
   * Holds the last message passed to setImMessage. getImMessage returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected IMMessage mImMessage;

  protected AdapterMessageSysProductAuditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutProductAuditTitle, HSTextView productAuditBrand,
      HSTextView productAuditCategory, HSTextView productAuditDate, HSTextView productAuditDesc,
      HSTextView productAuditFailureReason, HSImageView productAuditImage,
      HSTextView productAuditStatus) {
    // Each view reference is fixed once here and cannot be reassigned, so a subclass must supply
    // views it has already located.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProductAuditTitle = layoutProductAuditTitle;
    this.productAuditBrand = productAuditBrand;
    this.productAuditCategory = productAuditCategory;
    this.productAuditDate = productAuditDate;
    this.productAuditDesc = productAuditDesc;
    this.productAuditFailureReason = productAuditFailureReason;
    this.productAuditImage = productAuditImage;
    this.productAuditStatus = productAuditStatus;
  }

  /**
   * Implementations store the message, mark it dirty and schedule a rebind.
   */
  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  @NonNull
  public static AdapterMessageSysProductAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysProductAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the audit layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterMessageSysProductAuditBinding>inflateInternal(inflater, R.layout.adapter_message_sys_product_audit, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageSysProductAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysProductAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<AdapterMessageSysProductAuditBinding>inflateInternal(inflater, R.layout.adapter_message_sys_product_audit, null, false, component);
  }

  @NonNull
  public static AdapterMessageSysProductAuditBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageSysProductAuditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already hold the audit layout. The binding found or created for it is cast to
    // this type.
    return (AdapterMessageSysProductAuditBinding)bind(component, view, R.layout.adapter_message_sys_product_audit);
  }
}
