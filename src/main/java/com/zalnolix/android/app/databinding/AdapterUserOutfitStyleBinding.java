/*
 * Declares the data-binding API for the adapter_user_outfit_style layout: a CardView field, an
 * HSTextView field and one UserOutfitStyle variable. The static inflate and bind methods route
 * through ViewDataBinding, which creates the concrete subclass. That subclass implements
 * setUserOutfitStyle and writes the variable into the views. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.UserOutfitStyle;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterUserOutfitStyleBinding extends ViewDataBinding {
  @NonNull
  public final CardView userOutfitStyle;

  @NonNull
  public final HSTextView userOutfitStyleText;

  /**
   * Holds the last value given to setUserOutfitStyle, which getUserOutfitStyle returns; it is null
   * until one is set.
   */
  @Bindable
  protected UserOutfitStyle mUserOutfitStyle;

  protected AdapterUserOutfitStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView userOutfitStyle, HSTextView userOutfitStyleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userOutfitStyle = userOutfitStyle;
    this.userOutfitStyleText = userOutfitStyleText;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views update on the next binding
   * pass rather than at once.
   */
  public abstract void setUserOutfitStyle(@Nullable UserOutfitStyle userOutfitStyle);

  @Nullable
  public UserOutfitStyle getUserOutfitStyle() {
    return mUserOutfitStyle;
  }

  @NonNull
  public static AdapterUserOutfitStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserOutfitStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params.
    return ViewDataBinding.<AdapterUserOutfitStyleBinding>inflateInternal(inflater, R.layout.adapter_user_outfit_style, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterUserOutfitStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserOutfitStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterUserOutfitStyleBinding>inflateInternal(inflater, R.layout.adapter_user_outfit_style, null, false, component);
  }

  @NonNull
  public static AdapterUserOutfitStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterUserOutfitStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // relies on that being this type.
    return (AdapterUserOutfitStyleBinding)bind(component, view, R.layout.adapter_user_outfit_style);
  }
}
