/*
 * Fills the offer block of an outgoing chat row from an Offer, an IMMessage, a shipping price
 * string and two Boolean flags. Setters store a value and set one dirty bit. executeBindings
 * copies and clears the bits, then, per bit group, writes the offer texts, the button's enabled
 * state and colour, and the visibility of the whole block, the id fields and the button. No fields
 * are observed for changes, so updates arrive only through the setters or invalidateAll.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class AdapterChatContentMineOfferBindingImpl extends AdapterChatContentMineOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no nested includes. Three label views are located by id and placed in slots 8
        // to 10 of the 11-slot array.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_price_label, 8);
        sViewsWithIds.put(R.id.offer_shipping_price_label, 9);
        sViewsWithIds.put(R.id.offer_status_label, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterChatContentMineOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 11-slot view array before delegating, since the private constructor casts
        // views out of it for the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterChatContentMineOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow the parameter order: offerId is slot 2 and offerIdLabel is slot 1,
        // and the three id-mapped labels sit at 8, 9 and 10. Any layout change must keep this list
        // and those slots aligned.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[10]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            );
        // Tags are cleared only on views addressed through binding tags; the three id-mapped
        // labels are skipped.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.offerId.setTag(null);
        this.offerIdLabel.setTag(null);
        this.offerPrice.setTag(null);
        this.offerShippingPrice.setTag(null);
        this.offerStatus.setTag(null);
        this.offerTime.setTag(null);
        this.otherOfferBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit, which every mask below includes, so the next pass
                // refreshes every view. There is no included binding here to invalidate as well.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it holds no included binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the same ids the row binding forwards; the user and showTime ids are not handled
        // and return false.
        boolean variableSet = true;
        if (50 == variableId) {
            setOffer((com.zalnolix.android.data.Offer) variable);
        }
        else if (29 == variableId) {
            setDebug((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setOfferBtnVisible((java.lang.Boolean) variable);
        }
        else if (81 == variableId) {
            setShappingPrice((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setImMessage((com.zalnolix.android.app.conversation.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.zalnolix.android.data.Offer Offer) {
        // Bit positions differ from the row binding's: here shappingPrice is 0x8 and imMessage is
        // 0x10, so masks cannot be copied between the two classes.
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDebug(@Nullable java.lang.Boolean Debug) {
        this.mDebug = Debug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setOfferBtnVisible(@Nullable java.lang.Boolean OfferBtnVisible) {
        this.mOfferBtnVisible = OfferBtnVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setShappingPrice(@Nullable java.lang.String ShappingPrice) {
        this.mShappingPrice = ShappingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter called mid-pass schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Offer offer = mOffer;
        java.lang.Boolean debug = mDebug;
        java.lang.Boolean offerBtnVisible = mOfferBtnVisible;
        java.lang.String shappingPrice = mShappingPrice;
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        java.lang.String offerOperationText = null;
        java.lang.String offerOfferPrice = null;
        java.lang.String offerIdString = null;
        boolean offerOperationEnable = false;
        java.lang.String offerStatusText = null;
        java.lang.String imMessageOfferTime = null;
        boolean imMessageShowOfferMessage = false;

        // Offer group (0x21). A null offer leaves all texts null and the button disabled, while
        // setOfferBtnColor still receives the null offer itself.
        if ((dirtyFlags & 0x21L) != 0) {
            if (offer != null) {
                offerOperationText = offer.getOperationText();
                offerOfferPrice = offer.getOfferPrice();
                offerOperationEnable = offer.getOperationEnable();
                offerIdString = offer.getIdString();
            offerStatusText = offer.getStatusText();
            }


            DataBindingAdapter.setOfferBtnColor(this.offerStatus, offer);
            // The button's enabled state follows the offer; its visibility is set separately from
            // offerBtnVisible further down.
            this.otherOfferBtn.setEnabled(offerOperationEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerId, offerIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPrice, offerOfferPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherOfferBtn, offerOperationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerStatus, offerStatusText);

        }
        // Example: after setImMessage alone, dirtyFlags is 0x10, and 0x30 & 0x10 = 0x10, so only
        // the block's visibility and the offer time update. A null message hides the whole root
        // layout, because the flag stays false.
        if ((dirtyFlags & 0x30L) != 0) {

                if (imMessage != null) {
                    imMessageOfferTime = imMessage.offerTime();
                    imMessageShowOfferMessage = imMessage.showOfferMessage();
                }


                DataBindingAdapter.setVisible(this.mboundView0, imMessageShowOfferMessage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTime, imMessageOfferTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // The offer id and its label are always shown or hidden together, from the same
                // debug value.
                DataBindingAdapter.setVisible(this.offerId, debug);
                DataBindingAdapter.setVisible(this.offerIdLabel, debug);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // The shipping price arrives as a ready string rather than from the offer, so it
                // updates independently of the offer group.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerShippingPrice, shappingPrice);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Button visibility depends only on offerBtnVisible, regardless of whether the
                // offer enables the button.
                DataBindingAdapter.setVisible(this.otherOfferBtn, offerBtnVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): debug
        flag 2 (0x4L): offerBtnVisible
        flag 3 (0x8L): shappingPrice
        flag 4 (0x10L): imMessage
        flag 5 (0x20L): null
    flag mapping end*/
}
