/*
 * Declares the typed binding for the offer card included in the other-user chat row. It holds
 * final references to ten text views for the offer id, price, shipping price, status, time and
 * action button with their labels, plus five @Bindable values. The parent row's binding forwards
 * its offer, debug flag, button visibility, shipping price and message here through the abstract
 * setters. AdapterChatContentOtherOfferBindingImpl implements those setters by storing the value
 * and scheduling a rebind. The static factories also let the card be inflated or bound on its own.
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
import com.zalnolix.android.app.conversation.IMMessage;
import com.zalnolix.android.data.Offer;
import com.zalnolix.android.widget.HSTextView;

/**
 * The Impl resolves the price, shipping price and status labels by id. The remaining views are
 * found through binding tags.
 */
public abstract class AdapterChatContentOtherOfferBinding extends ViewDataBinding {
  @NonNull
  public final HSTextView offerId;

  @NonNull
  public final HSTextView offerIdLabel;

  @NonNull
  public final HSTextView offerPrice;

  @NonNull
  public final HSTextView offerPriceLabel;

  @NonNull
  public final HSTextView offerShippingPrice;

  @NonNull
  public final HSTextView offerShippingPriceLabel;

  @NonNull
  public final HSTextView offerStatus;

  @NonNull
  public final HSTextView offerStatusLabel;

  @NonNull
  public final HSTextView offerTime;

  @NonNull
  public final HSTextView otherOfferBtn;

  /**
   * This binding carries no user value. The shipping price arrives as a ready String and goes
   * straight into its text view.
   */
  @Bindable
  protected Offer mOffer;

  @Bindable
  protected Boolean mOfferBtnVisible;

  @Bindable
  protected String mShappingPrice;

  @Bindable
  protected IMMessage mImMessage;

  @Bindable
  protected Boolean mDebug;

  /**
   * _localFieldCount arrives as 0 from the Impl, because no value here is observed for field
   * changes. The view arguments come in the order the Impl unpacks them from its 11-slot array.
   */
  protected AdapterChatContentOtherOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HSTextView offerId, HSTextView offerIdLabel, HSTextView offerPrice,
      HSTextView offerPriceLabel, HSTextView offerShippingPrice,
      HSTextView offerShippingPriceLabel, HSTextView offerStatus, HSTextView offerStatusLabel,
      HSTextView offerTime, HSTextView otherOfferBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerId = offerId;
    this.offerIdLabel = offerIdLabel;
    this.offerPrice = offerPrice;
    this.offerPriceLabel = offerPriceLabel;
    this.offerShippingPrice = offerShippingPrice;
    this.offerShippingPriceLabel = offerShippingPriceLabel;
    this.offerStatus = offerStatus;
    this.offerStatusLabel = offerStatusLabel;
    this.offerTime = offerTime;
    this.otherOfferBtn = otherOfferBtn;
  }

  public abstract void setOffer(@Nullable Offer offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setOfferBtnVisible(@Nullable Boolean offerBtnVisible);

  @Nullable
  public Boolean getOfferBtnVisible() {
    return mOfferBtnVisible;
  }

  public abstract void setShappingPrice(@Nullable String shappingPrice);

  @Nullable
  public String getShappingPrice() {
    return mShappingPrice;
  }

  public abstract void setImMessage(@Nullable IMMessage imMessage);

  @Nullable
  public IMMessage getImMessage() {
    return mImMessage;
  }

  public abstract void setDebug(@Nullable Boolean debug);

  @Nullable
  public Boolean getDebug() {
    return mDebug;
  }

  /**
   * Inflates the card with the default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static AdapterChatContentOtherOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentOtherOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentOtherOfferBinding>inflateInternal(inflater, R.layout.adapter_chat_content_other_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static AdapterChatContentOtherOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChatContentOtherOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterChatContentOtherOfferBinding>inflateInternal(inflater, R.layout.adapter_chat_content_other_offer, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_chat_content_other_offer instead of inflating a new
   * one.
   */
  public static AdapterChatContentOtherOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatContentOtherOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChatContentOtherOfferBinding)bind(component, view, R.layout.adapter_chat_content_other_offer);
  }
}
