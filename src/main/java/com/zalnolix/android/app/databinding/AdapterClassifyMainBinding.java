/*
 * Declares the view fields and the bindable classify value of the adapter_classify_main layout. It
 * also provides static factories that inflate that layout or wrap an inflated view. The
 * data-to-view logic lives in a subclass that implements setClassify.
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
import com.zalnolix.android.data.Classify;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterClassifyMainBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView classifyMainText;

  @Bindable
  protected Classify mClassify;

  protected AdapterClassifyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView classifyMainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyMainText = classifyMainText;
  }

  public abstract void setClassify(@Nullable Classify classify);

  @Nullable
  public Classify getClassify() {
    return mClassify;
  }

  @NonNull
  public static AdapterClassifyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the one-argument inflate forward to the deprecated overloads, passing
    // DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassifyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates adapter_classify_main into the given parent, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<AdapterClassifyMainBinding>inflateInternal(inflater, R.layout.adapter_classify_main, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassifyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterClassifyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null parent and false for attachToRoot, so the inflated view is not attached
    // anywhere.
    return ViewDataBinding.<AdapterClassifyMainBinding>inflateInternal(inflater, R.layout.adapter_classify_main, null, false, component);
  }

  public static AdapterClassifyMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassifyMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that has already been inflated. The result of ViewDataBinding.bind is
    // cast, which assumes the view came from adapter_classify_main.
    return (AdapterClassifyMainBinding)bind(component, view, R.layout.adapter_classify_main);
  }
}
