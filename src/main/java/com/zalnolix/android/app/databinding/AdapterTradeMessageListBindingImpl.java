/*
 * Implements the trade message row binding. Every bound view is found by its binding tag, so the
 * bindings array has seven slots and no id table. setUiMessage stores the message, sets a dirty
 * bit and requests a rebind. executeBindings then takes the bits, reads the message once and
 * writes its time, product name, title, extra info and image URL into the row. It shows the unread
 * marker only for an unread message. The same visibility value is also passed to
 * VdsAgent.onSetViewVisibility on each pass.
 */
package com.zalnolix.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AdapterTradeMessageListBindingImpl extends AdapterTradeMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: no view is looked up by id, and all seven come from tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public AdapterTradeMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the root ConstraintLayout and 1 to 6 are the row's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTradeMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base-class argument order: slot 6 is the date, 3 the image, 2
        // the unread marker, 1 the status, 5 the status description and 4 the title.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
        // Clears the binding tags now that the views have been found.
        this.tradeProductDate.setTag(null);
        this.tradeProductImage.setTag(null);
        this.tradeProductMessageUnread.setTag(null);
        this.tradeProductStatus.setTag(null);
        this.tradeProductStatusDesc.setTag(null);
        this.tradeProductTitle.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and replaces the initial all-ones value.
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
        // 102 is this layout's id for the UI message; any other id leaves the binding unchanged
        // and returns false.
        if (102 == variableId) {
            setUiMessage((com.zalnolix.android.app.conversation.TradeUIMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiMessage(@Nullable com.zalnolix.android.app.conversation.TradeUIMessage UiMessage) {
        this.mUiMessage = UiMessage;
        synchronized(this) {
            // Bit 0x1 marks a new message, and with the 0x2 from construction the flags become
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 102.
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a message set during the pass triggers
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // uiMessage.isUnRead()
        boolean uiMessageIsUnRead = false;
        // uiMessage
        com.zalnolix.android.app.conversation.TradeUIMessage uiMessage = mUiMessage;
        // uiMessage.getMessageExtraInfo()
        java.lang.String uiMessageGetMessageExtraInfo = null;
        // uiMessage.getMessageImageUrl()
        java.lang.String uiMessageGetMessageImageUrl = null;
        // uiMessage.getMessageTime()
        java.lang.String uiMessageGetMessageTime = null;
        // uiMessage.getMessageProductName()
        java.lang.String uiMessageGetMessageProductName = null;
        // uiMessage.getMessageTitle()
        java.lang.String uiMessageGetMessageTitle = null;

        // The message is read once, so every view in this pass shows the same one. A null message
        // leaves every string null and the unread flag false. Texts are then cleared, the image
        // gets a null URL and the marker is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (uiMessage != null) {
                // read uiMessage.getMessageImageUrl()
                uiMessageGetMessageImageUrl = uiMessage.getMessageImageUrl();
                // read uiMessage.isUnRead()
                uiMessageIsUnRead = uiMessage.isUnRead();
                // read uiMessage.getMessageExtraInfo()
                uiMessageGetMessageExtraInfo = uiMessage.getMessageExtraInfo();
                // read uiMessage.getMessageProductName()
                uiMessageGetMessageProductName = uiMessage.getMessageProductName();
                // read uiMessage.getMessageTime()
                uiMessageGetMessageTime = uiMessage.getMessageTime();
                // read uiMessage.getMessageTitle()
                uiMessageGetMessageTitle = uiMessage.getMessageTitle();
            }
            // Records which visibility branch applies in the local copy: 0x8 for unread and 0x4
            // for read. Example: flags 0x3 with an unread message become 0xB, yet the writes below
            // still test only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(uiMessageIsUnRead) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeProductDate, uiMessageGetMessageTime);
            // Loads the image URL with the fixed arguments 7 and 0 and a null Drawable.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.tradeProductImage, uiMessageGetMessageImageUrl, 7, 0, (Drawable) null);
            // VISIBLE for unread, GONE otherwise; GONE removes the marker from layout so it takes
            // no space.
            this.tradeProductMessageUnread.setVisibility((uiMessageIsUnRead) ? android.view.View.VISIBLE : android.view.View.GONE);
            // Receives the same visibility value just applied to the marker, so the two stay in
            // step.
            VdsAgent.onSetViewVisibility(this.tradeProductMessageUnread, (uiMessageIsUnRead) ? android.view.View.VISIBLE : android.view.View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeProductStatus, uiMessageGetMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeProductStatusDesc, uiMessageGetMessageExtraInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeProductTitle, uiMessageGetMessageProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
