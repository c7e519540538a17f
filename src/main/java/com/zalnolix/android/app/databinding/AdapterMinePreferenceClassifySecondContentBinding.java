/*
 * Declares the bound views of the adapter_mine_preference_classify_second_content layout and one
 * Classify variable. Its static factories inflate or bind that layout through ViewDataBinding and
 * cast the result to this type. setData is left abstract for the implementing class, which stores
 * the value in mData, the field getData returns. The overloads without a component delegate to the
 * component-taking ones with DataBindingUtil.getDefaultComponent().
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Classify;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterMinePreferenceClassifySecondContentBinding extends ViewDataBinding {
  @NonNull
  public final HSImageView classifyIcon;

  @NonNull
  public final FrameLayout classifyIconMask;

  @NonNull
  public final HSImageView classifySelectImage;

  @NonNull
  public final HSTextView classifyText;

  @Bindable
  protected Classify mData;

  /**
   * The subclass passes the views it pulled from its bindings array. _localFieldCount is the
   * number of observable fields the binding will watch.
   */
  protected AdapterMinePreferenceClassifySecondContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView classifyIcon, FrameLayout classifyIconMask,
      HSImageView classifySelectImage, HSTextView classifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyIcon = classifyIcon;
    this.classifyIconMask = classifyIconMask;
    this.classifySelectImage = classifySelectImage;
    this.classifyText = classifyText;
  }

  public abstract void setData(@Nullable Classify data);

  @Nullable
  public Classify getData() {
    return mData;
  }

  @NonNull
  public static AdapterMinePreferenceClassifySecondContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMinePreferenceClassifySecondContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<AdapterMinePreferenceClassifySecondContentBinding>inflateInternal(inflater, R.layout.adapter_mine_preference_classify_second_content, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMinePreferenceClassifySecondContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMinePreferenceClassifySecondContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach inflate the view standalone, so the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<AdapterMinePreferenceClassifySecondContentBinding>inflateInternal(inflater, R.layout.adapter_mine_preference_classify_second_content, null, false, component);
  }

  @NonNull
  public static AdapterMinePreferenceClassifySecondContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMinePreferenceClassifySecondContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id over an already inflated view.
    // The cast assumes the view came from this layout.
    return (AdapterMinePreferenceClassifySecondContentBinding)bind(component, view, R.layout.adapter_mine_preference_classify_second_content);
  }
}
