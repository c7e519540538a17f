/*
 * Declares the views and the single bindable variable of the appraisal detail header layout,
 * leaving how values reach the views to a subclass that implements setAppraisals. The static
 * inflate and bind overloads all end in ViewDataBinding helpers keyed by
 * R.layout.adapter_appraisals_detail_header. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Callers keep the returned instance, assign an Appraisals
 * through setAppraisals and read it back through getAppraisals.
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
import com.zalnolix.android.data.Appraisals;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

/**
 * Every view field is assigned once in the constructor from the slots a subclass maps out of the
 * inflated hierarchy, so each reference stays fixed for the life of the binding.
 */
public abstract class AdapterAppraisalsDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView appraisalsContactZalnolix;

  @NonNull
  public final HSTextView appraisalsDetailStatus;

  @NonNull
  public final HSTextView appraisalsDetailTitle;

  @NonNull
  public final HSTextView appraisalsZalnolixOrderNo;

  @NonNull
  public final HSTextView appraisalsZalnolixOrderNoLabel;

  @NonNull
  public final HSTextView appraisalsHistoryTitle;

  @NonNull
  public final FrameLayout appraisalsLine;

  @NonNull
  public final HSTextView appraisalsStateTips;

  @NonNull
  public final HSTextView appraiseNo;

  @NonNull
  public final HSTextView appraiseNoCopy;

  @NonNull
  public final HSTextView appraiseNoLabel;

  @NonNull
  public final HSTextView appraiseResult;

  @NonNull
  public final HSTextView appraiseResultTitle;

  @NonNull
  public final HSTextView appraiserName;

  @NonNull
  public final HSImageView appraiserPhoto;

  /**
   * Written only through setAppraisals. It is null before the first call or after null is passed,
   * and getAppraisals then returns null.
   */
  @Bindable
  protected Appraisals mAppraisals;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks;
   * AdapterAppraisalsDetailHeaderBindingImpl passes 0.
   */
  protected AdapterAppraisalsDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView appraisalsContactZalnolix,
      HSTextView appraisalsDetailStatus, HSTextView appraisalsDetailTitle,
      HSTextView appraisalsZalnolixOrderNo, HSTextView appraisalsZalnolixOrderNoLabel,
      HSTextView appraisalsHistoryTitle, FrameLayout appraisalsLine,
      HSTextView appraisalsStateTips, HSTextView appraiseNo, HSTextView appraiseNoCopy,
      HSTextView appraiseNoLabel, HSTextView appraiseResult, HSTextView appraiseResultTitle,
      HSTextView appraiserName, HSImageView appraiserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraisalsContactZalnolix = appraisalsContactZalnolix;
    this.appraisalsDetailStatus = appraisalsDetailStatus;
    this.appraisalsDetailTitle = appraisalsDetailTitle;
    this.appraisalsZalnolixOrderNo = appraisalsZalnolixOrderNo;
    this.appraisalsZalnolixOrderNoLabel = appraisalsZalnolixOrderNoLabel;
    this.appraisalsHistoryTitle = appraisalsHistoryTitle;
    this.appraisalsLine = appraisalsLine;
    this.appraisalsStateTips = appraisalsStateTips;
    this.appraiseNo = appraiseNo;
    this.appraiseNoCopy = appraiseNoCopy;
    this.appraiseNoLabel = appraiseNoLabel;
    this.appraiseResult = appraiseResult;
    this.appraiseResultTitle = appraiseResultTitle;
    this.appraiserName = appraiserName;
    this.appraiserPhoto = appraiserPhoto;
  }

  public abstract void setAppraisals(@Nullable Appraisals appraisals);

  @Nullable
  public Appraisals getAppraisals() {
    return mAppraisals;
  }

  @NonNull
  public static AdapterAppraisalsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached and no parent layout parameters are applied to the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID selects the binding that is built; the type argument only sets the static
    // return type.
    return ViewDataBinding.<AdapterAppraisalsDetailHeaderBinding>inflateInternal(inflater, R.layout.adapter_appraisals_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppraisalsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdapterAppraisalsDetailHeaderBinding>inflateInternal(inflater, R.layout.adapter_appraisals_detail_header, null, false, component);
  }

  public static AdapterAppraisalsDetailHeaderBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating, for example a header already placed in a parent
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAppraisalsDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type for
    // callers.
    return (AdapterAppraisalsDetailHeaderBinding)bind(component, view, R.layout.adapter_appraisals_detail_header);
  }
}
