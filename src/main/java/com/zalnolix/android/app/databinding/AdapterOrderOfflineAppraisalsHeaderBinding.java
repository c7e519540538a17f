/*
 * Declares typed handles for the offline appraisal header layout and the OfflineAppraisal it
 * shows. It also provides static factories that inflate adapter_order_offline_appraisals_header or
 * attach to a view already built from it. The subclass passes twenty-one views into the
 * constructor once, and each is stored in the final field of the same name, so these references
 * cannot change afterwards. mData is read through getData and written through the abstract
 * setData. The overloads without a component argument forward to the ones that take one, supplying
 * DataBindingUtil's default component.
 */
package com.zalnolix.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.OfflineAppraisal;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public abstract class AdapterOrderOfflineAppraisalsHeaderBinding extends ViewDataBinding {
  /**
   * The deposit entries come as three numbered label and value pairs, item 1 through item 3, all
   * text views.
   */
  @NonNull
  public final HSTextView offlineAppraisalsDepositItem1Label;

  @NonNull
  public final HSTextView offlineAppraisalsDepositItem1Value;

  @NonNull
  public final HSTextView offlineAppraisalsDepositItem2Label;

  @NonNull
  public final HSTextView offlineAppraisalsDepositItem2Value;

  @NonNull
  public final HSTextView offlineAppraisalsDepositItem3Label;

  @NonNull
  public final HSTextView offlineAppraisalsDepositItem3Value;

  /**
   * The deposit title, detail status, order number and its label are further text views in the
   * same header.
   */
  @NonNull
  public final HSTextView offlineAppraisalsDepositTitle;

  @NonNull
  public final HSTextView offlineAppraisalsDetailStatus;

  @NonNull
  public final HSTextView offlineAppraisalsZalnolixOrderNo;

  @NonNull
  public final HSTextView offlineAppraisalsZalnolixOrderNoLabel;

  /**
   * This handle is a FrameLayout and the next is a CardView; both are containers rather than text
   * views, so no text can be set on them directly.
   */
  @NonNull
  public final FrameLayout offlineAppraisalsLine;

  @NonNull
  public final CardView offlineAppraisalsMoneyCard;

  @NonNull
  public final HSTextView offlineAppraisalsMoneyTitle;

  @NonNull
  public final HSTextView offlineAppraisalsResultDescription;

  @NonNull
  public final HSTextView offlineAppraisalsResultTitle;

  @NonNull
  public final HSTextView offlineAppraiseNo;

  @NonNull
  public final HSTextView offlineAppraiseNoLabel;

  @NonNull
  public final HSTextView offlineAppraiserName;

  /**
   * The only image view among the handles; apart from the line and the money card, every other
   * handle is a text view.
   */
  @NonNull
  public final HSImageView offlineAppraiserPhoto;

  @NonNull
  public final HSTextView orderAppraiseNoCopy;

  @NonNull
  public final HSTextView orderZalnolixNoCopy;

  /**
   * Null until setData stores a value. Being Bindable lets a change be announced through
   * notifyPropertyChanged.
   */
  @Bindable
  protected OfflineAppraisal mData;

  /**
   * Arguments are stored unchanged, in this exact parameter order. A subclass that passes its
   * views in a different order would put views in the wrong fields or fail on the FrameLayout,
   * CardView and HSImageView parameters.
   */
  protected AdapterOrderOfflineAppraisalsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView offlineAppraisalsDepositItem1Label,
      HSTextView offlineAppraisalsDepositItem1Value, HSTextView offlineAppraisalsDepositItem2Label,
      HSTextView offlineAppraisalsDepositItem2Value, HSTextView offlineAppraisalsDepositItem3Label,
      HSTextView offlineAppraisalsDepositItem3Value, HSTextView offlineAppraisalsDepositTitle,
      HSTextView offlineAppraisalsDetailStatus, HSTextView offlineAppraisalsZalnolixOrderNo,
      HSTextView offlineAppraisalsZalnolixOrderNoLabel, FrameLayout offlineAppraisalsLine,
      CardView offlineAppraisalsMoneyCard, HSTextView offlineAppraisalsMoneyTitle,
      HSTextView offlineAppraisalsResultDescription, HSTextView offlineAppraisalsResultTitle,
      HSTextView offlineAppraiseNo, HSTextView offlineAppraiseNoLabel,
      HSTextView offlineAppraiserName, HSImageView offlineAppraiserPhoto,
      HSTextView orderAppraiseNoCopy, HSTextView orderZalnolixNoCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offlineAppraisalsDepositItem1Label = offlineAppraisalsDepositItem1Label;
    this.offlineAppraisalsDepositItem1Value = offlineAppraisalsDepositItem1Value;
    this.offlineAppraisalsDepositItem2Label = offlineAppraisalsDepositItem2Label;
    this.offlineAppraisalsDepositItem2Value = offlineAppraisalsDepositItem2Value;
    this.offlineAppraisalsDepositItem3Label = offlineAppraisalsDepositItem3Label;
    this.offlineAppraisalsDepositItem3Value = offlineAppraisalsDepositItem3Value;
    this.offlineAppraisalsDepositTitle = offlineAppraisalsDepositTitle;
    this.offlineAppraisalsDetailStatus = offlineAppraisalsDetailStatus;
    this.offlineAppraisalsZalnolixOrderNo = offlineAppraisalsZalnolixOrderNo;
    this.offlineAppraisalsZalnolixOrderNoLabel = offlineAppraisalsZalnolixOrderNoLabel;
    this.offlineAppraisalsLine = offlineAppraisalsLine;
    this.offlineAppraisalsMoneyCard = offlineAppraisalsMoneyCard;
    this.offlineAppraisalsMoneyTitle = offlineAppraisalsMoneyTitle;
    this.offlineAppraisalsResultDescription = offlineAppraisalsResultDescription;
    this.offlineAppraisalsResultTitle = offlineAppraisalsResultTitle;
    this.offlineAppraiseNo = offlineAppraiseNo;
    this.offlineAppraiseNoLabel = offlineAppraiseNoLabel;
    this.offlineAppraiserName = offlineAppraiserName;
    this.offlineAppraiserPhoto = offlineAppraiserPhoto;
    this.orderAppraiseNoCopy = orderAppraiseNoCopy;
    this.orderZalnolixNoCopy = orderZalnolixNoCopy;
  }

  /**
   * Implementations decide how the value reaches the views; this class only declares the slot and
   * getData.
   */
  public abstract void setData(@Nullable OfflineAppraisal data);

  @Nullable
  public OfflineAppraisal getData() {
    return mData;
  }

  @NonNull
  public static AdapterOrderOfflineAppraisalsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderOfflineAppraisalsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterOrderOfflineAppraisalsHeaderBinding>inflateInternal(inflater, R.layout.adapter_order_offline_appraisals_header, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOrderOfflineAppraisalsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderOfflineAppraisalsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is created with no parent and is not attached.
    return ViewDataBinding.<AdapterOrderOfflineAppraisalsHeaderBinding>inflateInternal(inflater, R.layout.adapter_order_offline_appraisals_header, null, false, component);
  }

  @NonNull
  public static AdapterOrderOfflineAppraisalsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOrderOfflineAppraisalsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_order_offline_appraisals_header.
    return (AdapterOrderOfflineAppraisalsHeaderBinding)bind(component, view, R.layout.adapter_order_offline_appraisals_header);
  }
}
