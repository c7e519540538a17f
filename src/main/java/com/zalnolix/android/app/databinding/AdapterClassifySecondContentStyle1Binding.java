/*
 * Declares the icon, layout and text views and the bindable data value of the
 * adapter_classify_second_content_style1 layout. It also provides static factories to inflate that
 * layout or wrap an existing view. Binding logic is left to a subclass that implements setData.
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

public abstract class AdapterClassifySecondContentStyle1Binding extends ViewDataBinding {
  @NonNull
  public final HSImageView classifyIcon;

  @NonNull
  public final ConstraintLayout classifyLayout;

  @NonNull
  public final HSTextView classifyText;

  @Bindable
  protected ClassifyUIData mData;

  protected AdapterClassifySecondContentStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, HSImageView classifyIcon, ConstraintLayout classifyLayout,
      HSTextView classifyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyIcon = classifyIcon;
    this.classifyLayout = classifyLayout;
    this.classifyText = classifyText;
  }

  public abstract void setData(@Nullable ClassifyUIData data);

  @Nullable
  public ClassifyUIData getData() {
    return mData;
  }

  @NonNull
  public static AdapterClassifySecondContentStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards with DataBindingUtil's default component. So does the inflater-only
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassifySecondContentStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates adapter_classify_second_content_style1, attaching it to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterClassifySecondContentStyle1Binding>inflateInternal(inflater, R.layout.adapter_classify_second_content_style1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassifySecondContentStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassifySecondContentStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attachToRoot, so the inflated view is not attached.
    return ViewDataBinding.<AdapterClassifySecondContentStyle1Binding>inflateInternal(inflater, R.layout.adapter_classify_second_content_style1, null, false, component);
  }

  public static AdapterClassifySecondContentStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassifySecondContentStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_classify_second_content_style1.
    return (AdapterClassifySecondContentStyle1Binding)bind(component, view, R.layout.adapter_classify_second_content_style1);
  }
}
