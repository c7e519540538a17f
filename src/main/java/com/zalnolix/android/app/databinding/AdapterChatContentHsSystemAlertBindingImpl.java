/*
 * Binds one IMMessage to a system-alert chat row by copying its content, title and time strings
 * into three text views. Setting the message or calling invalidateAll records a bit in mDirtyFlags
 * and requests a rebind. Later, executeBindings takes and clears those bits, reads the message
 * once and writes its strings to the views. The constructor sorts the inflated views into a
 * five-slot array, passes four of them to the parent and keeps the root LinearLayout.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterChatContentHsSystemAlertBindingImpl extends AdapterChatContentHsSystemAlertBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon is placed in slot 4 by its view id, so unlike the other views it gets no
        // setTag(null) below.
        sViewsWithIds.put(R.id.adapter_chat_content_hs_system_alert_icon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterChatContentHsSystemAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root, slots 1 to 3 hold the text views and slot 4 holds the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterChatContentHsSystemAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.chatHsSystemContent.setTag(null);
        this.chatHsSystemTitle.setTag(null);
        this.chatMineTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so the first pass writes all three views even if no
        // message has been set; in that case every view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones start value with the
                // single 0x2 bit; either this bit or the message bit passes the 0x3 mask in
                // executeBindings.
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
        // 42 is the only variable id accepted; any other id returns false and changes nothing.
        if (42 == variableId) {
            setImMessage((com.zalnolix.android.app.conversation.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Copying and clearing the bits under the lock means a setImMessage that arrives
            // during the view writes sets a fresh bit and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        java.lang.String imMessageGetSystemMessageContent = null;
        java.lang.String imMessageTime = null;
        java.lang.String imMessageGetSystemMessageTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (imMessage != null) {
                    // read imMessage.getSystemMessageContent()
                    imMessageGetSystemMessageContent = imMessage.getSystemMessageContent();
                    // read imMessage.time()
                    imMessageTime = imMessage.time();
                    // read imMessage.getSystemMessageTitle()
                    imMessageGetSystemMessageTitle = imMessage.getSystemMessageTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemContent, imMessageGetSystemMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemTitle, imMessageGetSystemMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMineTime, imMessageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
