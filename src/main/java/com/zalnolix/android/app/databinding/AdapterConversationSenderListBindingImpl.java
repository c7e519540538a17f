/*
 * Implements the conversation row binding: the constructor locates the views through mapBindings,
 * and a dirty-flag bitmask decides when executeBindings copies HSConversation values into them.
 * setConversation and invalidateAll set bits under this object's lock and request a rebind.
 * executeBindings takes and clears the bits under the same lock, then reads the conversation and
 * pushes text, images and visibility into the row. Bit 0x1 marks a new conversation and bit 0x2 a
 * full invalidation, and either one triggers the whole update.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterConversationSenderListBindingImpl extends AdapterConversationSenderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the swipe layout is found by its resource id instead of a binding tag, and it goes
        // into slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_swipe_click_layout, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterConversationSenderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root FrameLayout, 1 to 7 are the bound views, and 8 is the
        // swipe layout located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterConversationSenderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout's tags; for example, bindings[5] becomes the
        // message content text and bindings[1] the user photo. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the markers mapBindings used to find each bound view. The swipe layout has none
        // to clear because it was found by id.
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.messageDate.setTag(null);
        this.messageProductImage.setTag(null);
        this.messageStatus.setTag(null);
        this.messageUserNickname.setTag(null);
        this.messageUserPhoto.setTag(null);
        this.messageUserRedCircle.setTag(null);
        setRootTag(root);
        // Runs last so that the first binding pass fills every view even before any conversation
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value, so only bit 0x2 is left
                // set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13, the same id setConversation notifies, is accepted. Any other id returns
        // false, so a caller can tell the variable is not part of this layout, and a
        // non-HSConversation object sent with id 13 fails at the cast.
        if (13 == variableId) {
            setConversation((com.zalnolix.android.data.HSConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConversation(@Nullable com.zalnolix.android.data.HSConversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            // The OR keeps a pending 0x2 invalidation; for example, flags of 0x2 become 0x3, and
            // both bits lead to the same full update.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change here, but the views only change later, when
        // executeBindings runs.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits inside the lock means that a setter running at the same
            // time sets fresh bits for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.HSConversation conversation = mConversation;
        java.lang.String conversationTime = null;
        java.lang.String conversationLastMsg = null;
        java.lang.String conversationReceiverPhoto = null;
        java.lang.String conversationUnReadNumber = null;
        java.lang.String conversationReceiverName = null;
        java.lang.String conversationProductImage = null;
        boolean conversationShowReadNumber = false;
        java.lang.String conversationConversationStatus = null;

        // The mask 0x3 covers both bits. After setConversation, flags of 0x1 give 0x1 & 0x3 = 1,
        // so every conversation value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null conversation every string stays null and showReadNumber stays false,
                // so the views receive those values instead of keeping the previous row's data.
                if (conversation != null) {
                    // read conversation.time()
                    conversationTime = conversation.time();
                    // read conversation.getLast_msg()
                    conversationLastMsg = conversation.getLast_msg();
                    // read conversation.receiverPhoto()
                    conversationReceiverPhoto = conversation.receiverPhoto();
                    // read conversation.unReadNumber()
                    conversationUnReadNumber = conversation.unReadNumber();
                    // read conversation.receiverName()
                    conversationReceiverName = conversation.receiverName();
                    // read conversation.productImage()
                    conversationProductImage = conversation.productImage();
                    // read conversation.showReadNumber()
                    conversationShowReadNumber = conversation.showReadNumber();
                    // read conversation.conversationStatus()
                    conversationConversationStatus = conversation.conversationStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, conversationLastMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, conversationTime);
            // The product image goes through the rounded-rectangle loader with arguments 10 and 0
            // and no placeholder drawable. The avatar below uses setImageUrl with true.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.messageProductImage, conversationProductImage, (Integer)10, (Integer)0, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageStatus, conversationConversationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUserNickname, conversationReceiverName);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.messageUserPhoto, conversationReceiverPhoto, (Boolean)true, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUserRedCircle, conversationUnReadNumber);
            // Visibility comes from showReadNumber, separate from the count text set just above,
            // so the text can be filled while the flag passed is false.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible((View)this.messageUserRedCircle, (Boolean)conversationShowReadNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
