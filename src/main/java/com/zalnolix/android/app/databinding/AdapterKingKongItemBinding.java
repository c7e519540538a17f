/*
 * Declares the views and the KingKongData variable of a data-bound layout. The inflate and bind
 * helpers return the binding the data binding library creates for adapter_king_kong_item, and
 * setData is abstract, so applying the value to the views is left to that concrete binding.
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
import com.zalnolix.android.data.KingKongData;
import com.zalnolix.android.widget.HSImageView;

public abstract class AdapterKingKongItemBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView imageKingKong;

  @NonNull
  public final LinearLayout layoutKingKong;

  /**
   * getData returns this field unchanged, and it is null until a value is set.
   */
  @Bindable
  protected KingKongData mData;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, where it sizes the tracking of observable
   * fields.
   */
  protected AdapterKingKongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSImageView imageKingKong, LinearLayout layoutKingKong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageKingKong = imageKingKong;
    this.layoutKingKong = layoutKingKong;
  }

  public abstract void setData(@Nullable KingKongData data);

  @Nullable
  public KingKongData getData() {
    return mData;
  }

  @NonNull
  public static AdapterKingKongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent(), so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterKingKongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterKingKongItemBinding>inflateInternal(inflater, R.layout.adapter_king_kong_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterKingKongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterKingKongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the row comes back detached, and the caller must add
    // its root to a container.
    return ViewDataBinding.<AdapterKingKongItemBinding>inflateInternal(inflater, R.layout.adapter_king_kong_item, null, false, component);
  }

  public static AdapterKingKongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterKingKongItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind is looked up by this layout id, and its result is cast to this type.
    return (AdapterKingKongItemBinding)bind(component, view, R.layout.adapter_king_kong_item);
  }
}
