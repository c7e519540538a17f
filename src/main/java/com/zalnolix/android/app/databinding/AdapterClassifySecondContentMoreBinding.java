/*
 * Declares the views and the bindable data value of the adapter_classify_second_content_more
 * layout. It also provides static factories that inflate that layout or wrap an inflated view. A
 * subclass implements setData and decides which of these views receive values.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.app.fragment.ClassifyUIData;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterClassifySecondContentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout classifyIcon;

  @NonNull
  public final HSImageView classifyIcon1;

  @NonNull
  public final HSImageView classifyIcon2;

  @NonNull
  public final HSImageView classifyIcon3;

  /**
   * A layout container that is exposed for direct access and has no bound value.
   */
  @NonNull
  public final ConstraintLayout classifyLayout;

  @NonNull
  public final HSTextView classifyText;

  @Bindable
  protected ClassifyUIData mData;

  protected AdapterClassifySecondContentMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout classifyIcon, HSImageView classifyIcon1,
      HSImageView classifyIcon2, HSImageView classifyIcon3, ConstraintLayout classifyLayout,
      HSTextView classifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyIcon = classifyIcon;
    this.classifyIcon1 = classifyIcon1;
    this.classifyIcon2 = classifyIcon2;
    this.classifyIcon3 = classifyIcon3;
    this.classifyLayout = classifyLayout;
    this.classifyText = classifyText;
  }

  public abstract void setData(@Nullable ClassifyUIData data);

  @Nullable
  public ClassifyUIData getData() {
    return mData;
  }

  @NonNull
  public static AdapterClassifySecondContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with DataBindingUtil's default component. So does the inflater-only
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassifySecondContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates adapter_classify_second_content_more into the parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterClassifySecondContentMoreBinding>inflateInternal(inflater, R.layout.adapter_classify_second_content_more, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassifySecondContentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassifySecondContentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attachToRoot, so the result is left detached.
    return ViewDataBinding.<AdapterClassifySecondContentMoreBinding>inflateInternal(inflater, R.layout.adapter_classify_second_content_more, null, false, component);
  }

  public static AdapterClassifySecondContentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassifySecondContentMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_classify_second_content_more.
    return (AdapterClassifySecondContentMoreBinding)bind(component, view, R.layout.adapter_classify_second_content_more);
  }
}
