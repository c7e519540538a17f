/*
 * Base data binding for the home_appraisals_group layout. It exposes the layout's thirteen views
 * as final fields, plus a nullable Boolean flag, mActivityEnable, that a subclass turns into view
 * changes. The static inflate and bind methods resolve the layout id through the ViewDataBinding
 * helpers, which return the concrete subclass; the overloads without a component pass the default
 * one. The flag is set through setActivityEnable, and getActivityEnable returns the last stored
 * value.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class HomeAppraisalsGroupBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView appraisalsActivityTip;

  @NonNull
  public final HSImageView appraisalsZalnolixIcon;

  @NonNull
  public final ConstraintLayout appraisalsItem;

  @NonNull
  public final LinearLayout appraisalsItemTextView;

  @NonNull
  public final HSImageView appraisalsThirdPlatformIcon;

  @NonNull
  public final HSTextView appraisalsTitle;

  @NonNull
  public final HSTextView appraisalsTitle1;

  @NonNull
  public final HSImageView appraisalsTitle1Icon;

  @NonNull
  public final HSTextView appraisalsTitle2;

  @NonNull
  public final HSImageView appraisalsTitle2Icon;

  @NonNull
  public final HSTextView appraisalsTitle3;

  @NonNull
  public final HSImageView appraisalsTitle3Icon;

  @NonNull
  public final HSTextView appraisalsX;

  /**
   * A boxed Boolean, so three states exist: null until set, true and false. Code reading it must
   * handle null.
   */
  @Bindable
  protected Boolean mActivityEnable;

  /**
   * Each view argument is stored unchanged in the field of the same name, so the argument order
   * must match what the subclass passes.
   */
  protected HomeAppraisalsGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSTextView appraisalsActivityTip, HSImageView appraisalsZalnolixIcon,
      ConstraintLayout appraisalsItem, LinearLayout appraisalsItemTextView,
      HSImageView appraisalsThirdPlatformIcon, HSTextView appraisalsTitle,
      HSTextView appraisalsTitle1, HSImageView appraisalsTitle1Icon, HSTextView appraisalsTitle2,
      HSImageView appraisalsTitle2Icon, HSTextView appraisalsTitle3,
      HSImageView appraisalsTitle3Icon, HSTextView appraisalsX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraisalsActivityTip = appraisalsActivityTip;
    this.appraisalsZalnolixIcon = appraisalsZalnolixIcon;
    this.appraisalsItem = appraisalsItem;
    this.appraisalsItemTextView = appraisalsItemTextView;
    this.appraisalsThirdPlatformIcon = appraisalsThirdPlatformIcon;
    this.appraisalsTitle = appraisalsTitle;
    this.appraisalsTitle1 = appraisalsTitle1;
    this.appraisalsTitle1Icon = appraisalsTitle1Icon;
    this.appraisalsTitle2 = appraisalsTitle2;
    this.appraisalsTitle2Icon = appraisalsTitle2Icon;
    this.appraisalsTitle3 = appraisalsTitle3;
    this.appraisalsTitle3Icon = appraisalsTitle3Icon;
    this.appraisalsX = appraisalsX;
  }

  /**
   * Left to a subclass; this class itself never changes the field.
   */
  public abstract void setActivityEnable(@Nullable Boolean activityEnable);

  @Nullable
  public Boolean getActivityEnable() {
    return mActivityEnable;
  }

  @NonNull
  public static HomeAppraisalsGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates using DataBindingUtil's default component, which is null unless the app has set
    // one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAppraisalsGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_appraisals_group and creates the binding for it, so
    // the result is the subclass for that layout.
    return ViewDataBinding.<HomeAppraisalsGroupBinding>inflateInternal(inflater, R.layout.home_appraisals_group, parent, attachToParent, component);
  }

  @NonNull
  public static HomeAppraisalsGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAppraisalsGroupBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned binding's root stands alone until it is added to a
    // container.
    return ViewDataBinding.<HomeAppraisalsGroupBinding>inflateInternal(inflater, R.layout.home_appraisals_group, null, false, component);
  }

  public static HomeAppraisalsGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAppraisalsGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_appraisals_group. A view from another
    // layout yields a different binding type, and this cast throws.
    return (HomeAppraisalsGroupBinding)bind(component, view, R.layout.home_appraisals_group);
  }
}
