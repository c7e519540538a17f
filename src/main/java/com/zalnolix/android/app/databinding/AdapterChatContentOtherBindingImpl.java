/*
 * Implements the other-user chat row binding. It resolves the row's views and the included offer
 * card from an eight-slot binding array, tracks changed values as bits in mDirtyFlags, and copies
 * them into the views in executeBindings. The message drives the image and text bubbles and the
 * time text, the user supplies the avatar URL, and showTime toggles the time view. The offer,
 * debug, button visibility, shipping price and message are also forwarded to the nested
 * AdapterChatContentOtherOfferBinding, whose pending work then runs in the same pass.
 * Invalidation, pending checks and the lifecycle owner also reach that nested binding.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterChatContentOtherBindingImpl extends AdapterChatContentOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all. Slot 3, the content FrameLayout, holds the include of
        // adapter_chat_content_other_offer, and that include's binding lands in slot 6. The Space
        // is found by its id into slot 7 rather than by a binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, 
            new String[] {"adapter_chat_content_other_offer"},
            new int[] {6},
            new int[] {com.zalnolix.android.app.R.layout.adapter_chat_content_other_offer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.chat_other_content_space_layout, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterChatContentOtherOfferBinding mboundView3;

    /**
     * mapBindings fills the eight slots, and the private constructor then casts them.
     */
    public AdapterChatContentOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot map: 0 root ConstraintLayout, 1 time, 2 avatar, 3 content container, 4 text, 5 image, 6
     * nested offer binding, 7 spacer. Reordering these casts would bind the wrong views.
     */
    private AdapterChatContentOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.Space) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        // Tags are cleared once the views are resolved. The Space is left alone because it was
        // located by id, not by tag.
        this.chatOtherContentLayout.setTag(null);
        this.chatOtherImage.setTag(null);
        this.chatOtherText.setTag(null);
        this.chatOtherTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.zalnolix.android.app.databinding.AdapterChatContentOtherOfferBinding) bindings[6];
        // The nested binding must be cast before this call. It is flushed at the end of every
        // executeBindings pass.
        setContainedBinding(this.mboundView3);
        this.userOtherPhoto.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the views are set even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Replaces all flags with bit 7 (0x80). No setter uses that bit, but every mask in
     * executeBindings includes it, so the next pass rewrites every view. The nested binding is
     * invalidated as well, because forwarded values alone would mark only its changed bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the nested offer binding still has changes to
     * apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes variable ids to setters: 50 offer, 29 debug, 51 button visibility, 103 user, 89
     * showTime, 81 shipping price and 42 message. Any other id returns false, so the caller can
     * tell this layout has no such variable. A value of the wrong type fails its cast with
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
        else if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (89 == variableId) {
            setShowTime((java.lang.Boolean) variable);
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
     * Each setter stores the value, sets its bit under the lock, announces the change under the
     * same id setVariable uses, and requests a rebind. There is no equality check, so repeating a
     * value still rebinds. The bits here differ from the nested binding's: shipping price is 0x20
     * here but 0x8 there, so masks from one do not fit the other.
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
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    public void setShappingPrice(@Nullable java.lang.String ShappingPrice) {
        this.mShappingPrice = ShappingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * The nested binding gets the same owner, so both layouts follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable local fields are registered, so there is nothing to react to and this always
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared in one locked step. A setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Offer offer = mOffer;
        java.lang.Boolean debug = mDebug;
        java.lang.Boolean offerBtnVisible = mOfferBtnVisible;
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.Boolean showTime = mShowTime;
        java.lang.String shappingPrice = mShappingPrice;
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        java.lang.String userAvatar_image = null;
        boolean showTextMessage = false;
        java.lang.String imMessageText = null;
        java.lang.String imMessageTime = null;
        boolean showImageMessage = false;
        java.lang.String imMessageImage = null;

        // 0xc0 covers the message bit (0x40) and the full-pass bit (0x80). A null message leaves
        // the text, time and image null and both show flags false.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (imMessage != null) {
                    // read imMessage.text()
                    imMessageText = imMessage.text();
                    // read imMessage.showTextMessage()
                    showTextMessage = imMessage.showTextMessage();
                    // read imMessage.showImageMessage()
                    showImageMessage = imMessage.showImageMessage();
                    // read imMessage.time()
                    imMessageTime = imMessage.time();
                    // read imMessage.image()
                    imMessageImage = imMessage.image();
                }
        }
        // 0x88 covers the user bit and a full pass. A null user leaves the avatar URL null.
        if ((dirtyFlags & 0x88L) != 0) {



                if (user != null) {
                    // read user.avatar_image
                    userAvatar_image = user.getAvatar_image();
                }
        }

        // The message is forwarded to the nested card even when it is null. In that case the
        // card's showOfferMessage stays false and its root gets setVisible false.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatOtherImage, showImageMessage);
            // The image URL is passed to the loader even when showImageMessage is false.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.chatOtherImage, imMessageImage, 12, (java.lang.Integer) null, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatOtherText, imMessageText);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatOtherText, showTextMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatOtherTime, imMessageTime);
            this.mboundView3.setImMessage(imMessage);
        }
        // Example: a lone setShowTime call leaves dirtyFlags at 0x10, so only the 0x90 mask
        // matches. The time view's visibility changes, while its text, which is set under 0xc0, is
        // untouched.
        if ((dirtyFlags & 0x90L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatOtherTime, showTime);
        }
        // Each forwarded value sets the matching bit in the nested binding. Those bits are applied
        // when executeBindingsOn runs below.
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView3.setDebug(debug);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView3.setOffer(offer);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView3.setOfferBtnVisible(offerBtnVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView3.setShappingPrice(shappingPrice);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // A null avatar URL is passed through unchanged, together with true and
            // common_user_photo.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.userOtherPhoto, userAvatar_image, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
        // Runs the nested card's pending bindings at the end of this pass, after every forwarded
        // value has marked its bit there.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): debug
        flag 2 (0x4L): offerBtnVisible
        flag 3 (0x8L): user
        flag 4 (0x10L): showTime
        flag 5 (0x20L): shappingPrice
        flag 6 (0x40L): imMessage
        flag 7 (0x80L): null
    flag mapping end*/
}
