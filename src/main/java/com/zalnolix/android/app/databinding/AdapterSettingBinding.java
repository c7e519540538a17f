/*
 * Abstract data-binding base for the adapter_setting layout. It exposes the arrow view and two
 * text views, and holds the bound SettingBean. Each inflate and bind overload passes the
 * adapter_setting resource ID to the data-binding library, which returns the concrete subclass.
 * That subclass implements setData and fills the two text views.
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
import com.zalnolix.android.data.SettingBean;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterSettingBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView settingItemArrow;

  @NonNull
  public final HSTextView settingItemSecondText;

  @NonNull
  public final HSTextView settingItemText;

  /**
   * Holds the value last passed to setData and is null until then. getData returns this same
   * reference.
   */
  @Bindable
  protected SettingBean mData;

  protected AdapterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView settingItemArrow, HSTextView settingItemSecondText,
      HSTextView settingItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemArrow = settingItemArrow;
    this.settingItemSecondText = settingItemSecondText;
    this.settingItemText = settingItemText;
  }

  public abstract void setData(@Nullable SettingBean data);

  @Nullable
  public SettingBean getData() {
    return mData;
  }

  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the implementation class by the adapter_setting layout ID and applies root
    // and attachToRoot like LayoutInflater does.
    return ViewDataBinding.<AdapterSettingBinding>inflateInternal(inflater, R.layout.adapter_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AdapterSettingBinding>inflateInternal(inflater, R.layout.adapter_setting, null, false, component);
  }

  /**
   * Binds to a view already inflated from adapter_setting, and the view must come from that
   * layout.
   */
  public static AdapterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is a general ViewDataBinding, so it is cast back to this type.
    return (AdapterSettingBinding)bind(component, view, R.layout.adapter_setting);
  }
}
