/*
 * Declares the typed handle for the offer block of an outgoing chat row. It holds ten text views
 * as public final fields, five bindable values with getters, and abstract setters that a concrete
 * subclass implements to record changes and update the views. Static inflate and bind factories
 * create or attach the binding for R.layout.adapter_chat_content_mine_offer. The overloads without
 * a component use DataBindingUtil's default component.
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

public abstract class AdapterChatContentMineOfferBinding extends ViewDataBinding {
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
     * Bindable values are protected so the subclass can assign them in its setters. The getters
     * below only read them back and never trigger a rebind.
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
     * Receives views already resolved from the layout by the subclass; _localFieldCount is passed
     * straight to ViewDataBinding.
     */
    protected AdapterChatContentMineOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, HSTextView offerId,
                                                 HSTextView offerIdLabel, HSTextView offerPrice, HSTextView offerPriceLabel,
                                                 HSTextView offerShippingPrice, HSTextView offerShippingPriceLabel, HSTextView offerStatus,
                                                 HSTextView offerStatusLabel, HSTextView offerTime, HSTextView otherOfferBtn) {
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

    /**
     * Inflates the layout into root, attaching only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static AdapterChatContentMineOfferBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChatContentMineOfferBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding that inflateInternal creates for this layout id is of this
        // type.
        return (AdapterChatContentMineOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_content_mine_offer, root, attachToRoot,
                component);
    }

    @NonNull
    public static AdapterChatContentMineOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is not attached and the caller must
        // add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChatContentMineOfferBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        return (AdapterChatContentMineOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_content_mine_offer, null, false,
                component);
    }

    /**
     * Attaches to a view tree already inflated from this layout instead of inflating a new one.
     */
    public static AdapterChatContentMineOfferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChatContentMineOfferBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        return (AdapterChatContentMineOfferBinding) bind(component, view, R.layout.adapter_chat_content_mine_offer);
    }

    /**
     * The subclass shown stores the value, marks it dirty and schedules a rebind; null is
     * accepted.
     */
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
}
