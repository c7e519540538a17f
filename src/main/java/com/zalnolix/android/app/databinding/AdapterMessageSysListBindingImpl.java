/*
 * Binds an IMMessage to a card row holding a title, a content text and a date. setImMessage stores
 * the message, sets bit 0x1 under the lock and schedules a rebind. executeBindings takes and
 * clears the bits, reads the three strings from the message once, and writes them into the text
 * views. The constructor marks everything dirty, so the first pass fills the views even without a
 * message.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterMessageSysListBindingImpl extends AdapterMessageSysListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id mapping; all four are located by their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterMessageSysListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 for the root card, 1 for the title, 2 for the content and 3 for the
        // date, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterMessageSysListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: slot 3 becomes messageDate, 2 becomes
        // messageSysContent and 1 becomes messageSysTitle.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageDate.setTag(null);
        this.messageSysContent.setTag(null);
        this.messageSysTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Mask 0x3 in executeBindings includes it, so a full
                // invalidate rebinds all three texts.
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
        // Only the message variable is accepted. Any other id returns false.
        if (42 == variableId) {
            setImMessage((com.zalnolix.android.app.conversation.IMMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which mask 0x3 picks up on the next pass.
     */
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
            // Taking and zeroing the bits together means a setter called during binding still
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        java.lang.String imMessageTime = null;
        java.lang.String imMessageSystemMessageTitle = null;
        java.lang.String imMessageSystemMessageContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves all three strings null, so each text view is set to null.
                if (imMessage != null) {
                    // read imMessage.getSystemMessageContent()
                    imMessageSystemMessageContent = imMessage.getSystemMessageContent();
                    // read imMessage.time()
                    imMessageTime = imMessage.time();
                    // read imMessage.getSystemMessageTitle()
                    imMessageSystemMessageTitle = imMessage.getSystemMessageTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three texts are written in the same block, so they always reflect the same
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, imMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSysContent, imMessageSystemMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageSysTitle, imMessageSystemMessageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
