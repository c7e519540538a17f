/*
 * Declares the binding for the settings layout, with five child views and one bindable string,
 * versionName. A concrete subclass supplies setVersionName and the refresh logic. The static
 * inflate and bind methods pass R.layout.fragment_setting to the ViewDataBinding helpers, which
 * construct that subclass.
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
import com.zalnolix.android.widget.HSLoadingView;
import com.zalnolix.android.widget.HSRecyclerView;
import com.zalnolix.android.widget.HSTextView;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final HSLoadingView commentLoadingView;

  @NonNull
  public final HSRecyclerView commentRecycleView;

  @NonNull
  public final View divLine;

  @NonNull
  public final HSTextView settingTitle;

  @NonNull
  public final HSTextView settingVersion;

  /**
   * Backing value for getVersionName. It is written only through the subclass setter, which also
   * schedules the view refresh.
   */
  @Bindable
  protected String mVersionName;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLoadingView commentLoadingView, HSRecyclerView commentRecycleView, View divLine,
      HSTextView settingTitle, HSTextView settingVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLoadingView = commentLoadingView;
    this.commentRecycleView = commentRecycleView;
    this.divLine = divLine;
    this.settingTitle = settingTitle;
    this.settingVersion = settingVersion;
  }

  /**
   * Implementations must store the value and schedule a rebind, because nothing else pushes it
   * into the view.
   */
  public abstract void setVersionName(@Nullable String versionName);

  @Nullable
  public String getVersionName() {
    return mVersionName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.fragment_setting and creates the matching binding, attaching
    // it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is detached.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by handing the library this layout id and casting the binding
    // it returns.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
