/*
 * Declares the views of the adapter_mine_preference_classify_title layout, a label flanked by two
 * line frames, together with a Classify variable. The static inflate and bind methods create the
 * concrete binding through ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). setData is abstract; the implementation stores into
 * mData, which getData returns.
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
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterMinePreferenceClassifyTitleBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView classifyLabel;

  @NonNull
  public final FrameLayout classifyTextLeftLine;

  @NonNull
  public final FrameLayout classifyTextRightLine;

  @Bindable
  protected Classify mData;

  /**
   * Views arrive already cast from the subclass's bindings array; _localFieldCount is the number
   * of watched observable fields.
   */
  protected AdapterMinePreferenceClassifyTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView classifyLabel, FrameLayout classifyTextLeftLine,
      FrameLayout classifyTextRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyLabel = classifyLabel;
    this.classifyTextLeftLine = classifyTextLeftLine;
    this.classifyTextRightLine = classifyTextRightLine;
  }

  public abstract void setData(@Nullable Classify data);

  @Nullable
  public Classify getData() {
    return mData;
  }

  @NonNull
  public static AdapterMinePreferenceClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMinePreferenceClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout into root, attaching only when attachToRoot is true, and returns
    // its binding.
    return ViewDataBinding.<AdapterMinePreferenceClassifyTitleBinding>inflateInternal(inflater, R.layout.adapter_mine_preference_classify_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMinePreferenceClassifyTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMinePreferenceClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller is responsible for adding the root view somewhere.
    return ViewDataBinding.<AdapterMinePreferenceClassifyTitleBinding>inflateInternal(inflater, R.layout.adapter_mine_preference_classify_title, null, false, component);
  }

  @NonNull
  public static AdapterMinePreferenceClassifyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMinePreferenceClassifyTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds over an existing view of this layout; the cast relies on the view matching the layout
    // id.
    return (AdapterMinePreferenceClassifyTitleBinding)bind(component, view, R.layout.adapter_mine_preference_classify_title);
  }
}
