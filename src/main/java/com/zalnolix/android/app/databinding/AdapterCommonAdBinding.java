/*
 * Declares the data-binding contract for an ad card layout: three exposed views plus bindable
 * cardCornerRadius and ad values. Every inflate and bind factory resolves to
 * R.layout.adapter_common_ad through ViewDataBinding, which builds the concrete subclass. That
 * subclass supplies the views through the protected constructor and implements both setters, while
 * the getters only return the stored fields.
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
import com.zalnolix.android.data.BusinessAd;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterCommonAdBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adCardContent;

  @NonNull
  public final HSImageView adImage;

  @NonNull
  public final HSTextView debugPosText;

  /**
   * Boxed so the value can be absent; null until a caller sets it.
   */
  @Bindable
  protected Integer mCardCornerRadius;

  /**
   * Written by the subclass's setAd and returned as is by getAd.
   */
  @Bindable
  protected BusinessAd mAd;

  protected AdapterCommonAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adCardContent, HSImageView adImage, HSTextView debugPosText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardContent = adCardContent;
    this.adImage = adImage;
    this.debugPosText = debugPosText;
  }

  /**
   * The implementation only stores the radius; no view in this binding is updated from it.
   */
  public abstract void setCardCornerRadius(@Nullable Integer cardCornerRadius);

  @Nullable
  public Integer getCardCornerRadius() {
    return mCardCornerRadius;
  }

  public abstract void setAd(@Nullable BusinessAd ad);

  @Nullable
  public BusinessAd getAd() {
    return mAd;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static AdapterCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCommonAdBinding>inflateInternal(inflater, R.layout.adapter_common_ad, root, attachToRoot, component);
  }

  /**
   * No parent: the returned root is unattached and the caller must add it.
   */
  @NonNull
  public static AdapterCommonAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCommonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCommonAdBinding>inflateInternal(inflater, R.layout.adapter_common_ad, null, false, component);
  }

  public static AdapterCommonAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCommonAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for this layout id, hence the cast.
    return (AdapterCommonAdBinding)bind(component, view, R.layout.adapter_common_ad);
  }
}
