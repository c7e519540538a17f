/*
 * Declares the views of an appraisal list item and its bindable Appraisals variable, with the
 * value-to-view logic supplied by a subclass that implements setAppraisals. The inflate and bind
 * overloads resolve through ViewDataBinding helpers keyed by R.layout.adapter_appraisals_item. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.zalnolix.android.data.Appraisals;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAppraisalsItemBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView appraisalsListStatus;

  /**
   * Holds a CardView. The head image is written to a separate view that has no public field here.
   */
  @NonNull
  public final CardView orderProductImage;

  @NonNull
  public final HSTextView productOrderTime;

  @NonNull
  public final HSTextView productOrderTitle;

  /**
   * Null until setAppraisals is called; getAppraisals returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected Appraisals mAppraisals;

  protected AdapterAppraisalsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView appraisalsListStatus, CardView orderProductImage,
      HSTextView productOrderTime, HSTextView productOrderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraisalsListStatus = appraisalsListStatus;
    this.orderProductImage = orderProductImage;
    this.productOrderTime = productOrderTime;
    this.productOrderTitle = productOrderTitle;
  }

  public abstract void setAppraisals(@Nullable Appraisals appraisals);

  @Nullable
  public Appraisals getAppraisals() {
    return mAppraisals;
  }

  @NonNull
  public static AdapterAppraisalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAppraisalsItemBinding>inflateInternal(inflater, R.layout.adapter_appraisals_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppraisalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<AdapterAppraisalsItemBinding>inflateInternal(inflater, R.layout.adapter_appraisals_item, null, false, component);
  }

  public static AdapterAppraisalsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAppraisalsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout ID to this type.
    return (AdapterAppraisalsItemBinding)bind(component, view, R.layout.adapter_appraisals_item);
  }
}
