/*
 * Declares the data-binding type for the product group detail info layout: one HSTextView field, a
 * bindable title, and static factories. Every inflate and bind overload passes this layout's
 * resource ID to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the
 * concrete subclass. The overloads that take no component use DataBindingUtil's default component.
 * setTitle is abstract, so the subclass alone decides what storing a title does.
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
import com.zalnolix.android.widget.HSTextView;

public abstract class IncludeProductGroupDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView brandTitle;

  /**
   * The subclass's setTitle writes this field and getTitle reads it back, so it stays null until a
   * title is set.
   */
  @Bindable
  protected String mTitle;

  protected IncludeProductGroupDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView brandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandTitle = brandTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static IncludeProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag is passed straight through, so inflateInternal both inflates and attaches
    // when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeProductGroupDetailInfoBinding>inflateInternal(inflater, R.layout.include_product_group_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProductGroupDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeProductGroupDetailInfoBinding>inflateInternal(inflater, R.layout.include_product_group_detail_info, null, false, component);
  }

  @NonNull
  public static IncludeProductGroupDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProductGroupDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which relies on the layout ID mapping to a
    // subclass of it.
    return (IncludeProductGroupDetailInfoBinding)bind(component, view, R.layout.include_product_group_detail_info);
  }
}
