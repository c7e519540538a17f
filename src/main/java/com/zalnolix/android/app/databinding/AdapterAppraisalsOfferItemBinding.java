/*
 * Declares the typed view fields and the single bindable AppraisalsOffer for an appraisal row, and
 * leaves the setter abstract for the subclass that stores the offer and schedules a rebind. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the adapter_appraisals_offer_item
 * layout. Each bind overload casts the result of ViewDataBinding.bind for that layout. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalnolix.android.app.R;
import com.zalnolix.android.data.AppraisalsOffer;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterAppraisalsOfferItemBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout appraisalsCommentImage;

  @NonNull
  public final HSTextView appraisalsCommentText;

  @NonNull
  public final HSTextView appraisalsDate;

  @NonNull
  public final HSTextView appraisalsUserNickname;

  @NonNull
  public final HSImageView appraisalsUserPhoto;

  /**
   * Holds the last offer passed to setAppraisalsOffer; only the subclass setter writes it, and
   * getAppraisalsOffer returns it unchanged, null included.
   */
  @Bindable
  protected AppraisalsOffer mAppraisalsOffer;

  /**
   * Receives view references the subclass has already resolved, in the order flexbox, comment
   * text, date, nickname, photo; _localFieldCount tells the base class how many observable fields
   * it tracks, and the subclass passes 0.
   */
  protected AdapterAppraisalsOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout appraisalsCommentImage, HSTextView appraisalsCommentText, HSTextView appraisalsDate,
      HSTextView appraisalsUserNickname, HSImageView appraisalsUserPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appraisalsCommentImage = appraisalsCommentImage;
    this.appraisalsCommentText = appraisalsCommentText;
    this.appraisalsDate = appraisalsDate;
    this.appraisalsUserNickname = appraisalsUserNickname;
    this.appraisalsUserPhoto = appraisalsUserPhoto;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the row's views
   * change only when executeBindings next runs.
   */
  public abstract void setAppraisalsOffer(@Nullable AppraisalsOffer appraisalsOffer);

  @Nullable
  public AppraisalsOffer getAppraisalsOffer() {
    return mAppraisalsOffer;
  }

  @NonNull
  public static AdapterAppraisalsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAppraisalsOfferItemBinding>inflateInternal(inflater, R.layout.adapter_appraisals_offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAppraisalsOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAppraisalsOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<AdapterAppraisalsOfferItemBinding>inflateInternal(inflater, R.layout.adapter_appraisals_offer_item, null, false, component);
  }

  public static AdapterAppraisalsOfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAppraisalsOfferItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is of this type.
    return (AdapterAppraisalsOfferItemBinding)bind(component, view, R.layout.adapter_appraisals_offer_item);
  }
}
