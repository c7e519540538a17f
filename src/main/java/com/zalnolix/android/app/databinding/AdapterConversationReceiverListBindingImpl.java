/*
 * Fills the conversation receiver list item from an HSConversation. The constructor maps the
 * layout's views into a nine-slot array, passes them to the base class and marks everything dirty.
 * setConversation sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits and, if either is set, writes the conversation's texts and images into the views.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterConversationReceiverListBindingImpl extends AdapterConversationReceiverListBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry only an id, with no binding expression, go to array slots 7 and 8, after
     * slots 0 to 6, which hold the root and the bound views.
     */
    private static final  android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.comment_swipe_click_layout, 7);
        sViewsWithIds.put(R.id.message_user_red_circle, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterConversationReceiverListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the number of slots: the root, six bound views and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterConversationReceiverListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageContent.setTag(null);
        this.messageDate.setTag(null);
        this.messageProductImage.setTag(null);
        this.messageStatus.setTag(null);
        this.messageUserNickname.setTag(null);
        this.messageUserPhoto.setTag(null);
        setRootTag(root);
        // Starts with a full bind. Flags become 0x2, so the first executeBindings fills every view
        // even if no conversation is ever set, using null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the field starts at all ones, and this leaves only the
                // constant-bindings bit, which executeBindings treats the same as a conversation
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the conversation variable is known here; any other id returns false so callers can
        // tell the layout lacks it.
        if (13 == variableId) {
            setConversation((com.zalnolix.android.data.HSConversation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversation(@Nullable com.zalnolix.android.data.HSConversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told of the change at once, but the views update only when
        // the requested rebind runs executeBindings.
        notifyPropertyChanged(13);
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
            // Taking and zeroing the flags together under the lock means a setter that runs during
            // the bind sets a fresh bit, which is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.HSConversation conversation = mConversation;
        java.lang.String conversationTime = null;
        java.lang.String conversationLastMsg = null;
        java.lang.String conversationSenderName = null;
        java.lang.String conversationSenderPhoto = null;
        java.lang.String conversationProductImage = null;
        java.lang.String conversationConversationStatus = null;

        // Mask 0x3 covers both bits. For example, flags of 0x1 after setConversation or 0x2 after
        // invalidateAll both re-read every value; with a null conversation all six stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (conversation != null) {
                    // read conversation.time()
                    conversationTime = conversation.time();
                    // read conversation.last_msg
                    conversationLastMsg = conversation.getLast_msg();
                    // read conversation.senderName()
                    conversationSenderName = conversation.senderName();
                    // read conversation.senderPhoto()
                    conversationSenderPhoto = conversation.senderPhoto();
                    // read conversation.productImage()
                    conversationProductImage = conversation.productImage();
                    // read conversation.conversationStatus()
                    conversationConversationStatus = conversation.conversationStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, conversationLastMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, conversationTime);
            com.zalnolix.android.databinding.DataBindingAdapter.loadImage(this.messageProductImage, conversationProductImage, 10, 0, (Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageStatus, conversationConversationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUserNickname, conversationSenderName);
            com.zalnolix.android.databinding.DataBindingAdapter.loadCircleImage(this.messageUserPhoto, conversationSenderPhoto, true, (Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
    flag mapping end*/
}
