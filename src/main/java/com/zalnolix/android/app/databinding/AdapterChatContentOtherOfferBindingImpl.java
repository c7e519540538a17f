/*
 * Implements the offer card binding. It resolves the card's views from an eleven-slot binding
 * array, records each setter call as a bit in mDirtyFlags, and in executeBindings copies the
 * stored values into the views for the dirty bits only. The offer fills the id, price and status
 * texts, goes to setOfferBtnColor with the status view, and sets the action button's text and
 * enabled state. The message decides whether the whole card is visible and supplies its time.
 * debug toggles the id row, the visibility value toggles the button, and the shipping price fills
 * its text view. AdapterChatContentOtherBindingImpl forwards its values here and then flushes this
 * binding inside its own pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterChatContentOtherOfferBindingImpl extends AdapterChatContentOtherOfferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The three label views are located by their ids into slots
        // 8, 9 and 10, while the other slots come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.offer_price_label, 8);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.offer_shipping_price_label, 9);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.offer_status_label, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree and fills 11 slots, which the private constructor then
     * casts.
     */
    public AdapterChatContentOtherOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed: 2 offerId, 1 offerIdLabel, 3 offerPrice, 4 shipping price, 5
     * status, 6 time and 7 button, with the labels in 8 to 10. Reordering these casts would bind
     * the wrong views.
     */
    private AdapterChatContentOtherOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tags are cleared once the views are resolved. The three id-located labels keep theirs.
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
        // Queues the first full pass, so the card reflects its initial null values even if no
        // setter is called.
        invalidateAll();
    }

    /**
     * Sets only bit 5 (0x20). No setter uses that bit, but every mask in executeBindings includes
     * it, so the next pass rewrites all views. There is no nested binding to invalidate.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags count, since it contains no nested binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes 50 to offer, 29 to debug, 51 to button visibility, 81 to shipping price and 42 to
     * message. These are the same ids the parent uses for those values. Any other id, including
     * the parent's 103, returns false. A value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Each setter stores the value, sets its own bit under the lock, announces the change under
     * its setVariable id, and requests a rebind. There is no equality check, so repeating a value
     * still rebinds.
     */
    public void setOffer(@Nullable com.zalnolix.android.data.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setDebug(@Nullable java.lang.Boolean Debug) {
        this.mDebug = Debug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setOfferBtnVisible(@Nullable java.lang.Boolean OfferBtnVisible) {
        this.mOfferBtnVisible = OfferBtnVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setShappingPrice(@Nullable java.lang.String ShappingPrice) {
        this.mShappingPrice = ShappingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * No value is registered as an observable local field, so there is never a field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during this pass sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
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
        boolean offerOperationEnable = false;
        boolean showOfferMessage = false;
        java.lang.String imMessageOfferTime = null;
        java.lang.String offerIdString = null;
        java.lang.String offerStatusText = null;

        // 0x21 matches a changed offer or a full pass. With a null offer every derived value keeps
        // its default, so the texts become null and the button is disabled.
        if ((dirtyFlags & 0x21L) != 0) {



                if (offer != null) {
                    // read offer.operationText
                    offerOperationText = offer.getOperationText();
                    // read offer.offerPrice
                    offerOfferPrice = offer.getOfferPrice();
                    // read offer.operationEnable
                    offerOperationEnable = offer.getOperationEnable();
                    // read offer.idString
                    offerIdString = offer.getIdString();
                    // read offer.statusText
                    offerStatusText = offer.getStatusText();
                }
        }

        // 0x30 matches a changed message or a full pass. A null message leaves showOfferMessage
        // false and the time null, which hides the card root below.
        if ((dirtyFlags & 0x30L) != 0) {



                if (imMessage != null) {
                    // read imMessage.offerTime()
                    imMessageOfferTime = imMessage.offerTime();
                    // read imMessage.showOfferMessage()
                    showOfferMessage = imMessage.showOfferMessage();
                }
        }

        // Example: a lone setImMessage call leaves dirtyFlags at 0x10. Since 0x10 & 0x30 is
        // non-zero, only the message read and this block run, and the offer, debug, shipping and
        // button blocks are skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, showOfferMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTime, imMessageOfferTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerId, offerIdString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPrice, offerOfferPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerStatus, offerStatusText);
            com.zalnolix.android.databinding.DataBindingAdapter.setOfferBtnColor(this.offerStatus, offer);
            this.otherOfferBtn.setEnabled(offerOperationEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherOfferBtn, offerOperationText);
        }
        // debug may be null. It is handed unchanged as a Boolean to setVisible for both the id and
        // its label.
        if ((dirtyFlags & 0x22L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offerId, debug);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.offerIdLabel, debug);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerShippingPrice, shappingPrice);
        }
        // offerBtnVisible only toggles the button's visibility. Whether the button is enabled
        // still comes from the offer in the 0x21 block.
        if ((dirtyFlags & 0x24L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.otherOfferBtn, offerBtnVisible);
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
