/*
 * Binds one IMMessage to a system chat row with eight text views and picks one of two sets from
 * isAddressMessage: a plain set (content and action) or an address set (name, phone, detail and a
 * copy view). The setter and invalidateAll record dirty bits and request a rebind. executeBindings
 * then takes the bits, calls each getter once, and writes text and a visibility flag to the views.
 * Title and time get text in both cases.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterChatContentHsSystemBindingImpl extends AdapterChatContentHsSystemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places all nine views by their tags alone, which is why
        // each view, the root included, has its tag cleared below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterChatContentHsSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterChatContentHsSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the parent constructor's order, not in slot order: action 7,
        // address detail 6, address name 4, address phone 5, content 3, title 2, time 1, textCopy
        // 8. Slot 0 is the root LinearLayout that this class keeps.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            );
        this.chatHsSystemAction.setTag(null);
        this.chatHsSystemAddressDetail.setTag(null);
        this.chatHsSystemAddressName.setTag(null);
        this.chatHsSystemAddressPhone.setTag(null);
        this.chatHsSystemContent.setTag(null);
        this.chatHsSystemTitle.setTag(null);
        this.chatMineTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCopy.setTag(null);
        setRootTag(root);
        // Forces one full pass. If no message is set, every view gets null text, the content view
        // gets true, and the action, address and copy views get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single 0x2 bit, which is enough to
                // pass the 0x3 mask.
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
        // Only id 42 is recognised; passing an object that is not an IMMessage under that id makes
        // the cast throw ClassCastException.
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
        // A null message is accepted and leads to the same output as the first pass with no
        // message.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so nothing is observed and this always
        // returns false. Changes inside an IMMessage reach the views only through another
        // setImMessage or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a setImMessage that arrives
            // mid-pass set a fresh bit and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalnolix.android.app.conversation.IMMessage imMessage = mImMessage;
        java.lang.String imMessageSystemMessageAction = null;
        java.lang.String imMessageAddressName = null;
        boolean imMessageAddressMessage = false;
        boolean imMessageTextIsCopyMessage = false;
        java.lang.String imMessageAddressPhone = null;
        java.lang.String imMessageGetSystemMessageContent = null;
        java.lang.String imMessageTime = null;
        boolean imMessageSystemMessageActionEmptyBoolean = false;
        java.lang.String imMessageSystemMessageTitle = null;
        boolean imMessageTextIsCopyMessageSystemMessageActionEmptyBoolean = false;
        java.lang.String imMessageAddressDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every getter is skipped: the strings stay null and the
                // address flag stays false, which selects the plain set.
                if (imMessage != null) {
                    // read imMessage.getSystemMessageAction()
                    imMessageSystemMessageAction = imMessage.getSystemMessageAction();
                    // read imMessage.getAddressName()
                    imMessageAddressName = imMessage.getAddressName();
                    // read imMessage.getAddressPhone()
                    imMessageAddressPhone = imMessage.getAddressPhone();
                    // read imMessage.getSystemMessageContent()
                    imMessageGetSystemMessageContent = imMessage.getSystemMessageContent();
                    // read imMessage.time()
                    imMessageTime = imMessage.time();
                    // read imMessage.getSystemMessageTitle()
                    imMessageSystemMessageTitle = imMessage.getSystemMessageTitle();
                    // read imMessage.getAddressDetail()
                    imMessageAddressDetail = imMessage.getAddressDetail();
                    // read imMessage.isAddressMessage()
                    imMessageAddressMessage = imMessage.isAddressMessage();
                }


                // The inverse of the address flag; it alone drives the content view's visibility.
                imMessageTextIsCopyMessage = !imMessageAddressMessage;
                // read android.text.TextUtils.isEmpty(imMessage.getSystemMessageAction())
                imMessageSystemMessageActionEmptyBoolean = android.text.TextUtils.isEmpty(imMessageSystemMessageAction);
            if((dirtyFlags & 0x3L) != 0) {
                if(imMessageSystemMessageActionEmptyBoolean) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, a plain message with action "Open" gives true, while the same action on
            // an address message gives false; in the address case the action text shows up through
            // textCopy instead.
            if ((dirtyFlags & 0x3L) != 0) {
                // action shown only when it has text and the message is not an address message
                imMessageTextIsCopyMessageSystemMessageActionEmptyBoolean = ((imMessageSystemMessageActionEmptyBoolean) ? (false) : (imMessageTextIsCopyMessage));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The action string goes to both chatHsSystemAction and textCopy. textCopy's flag is
            // the address flag. chatHsSystemAction's flag also needs non-empty text, so at most
            // one of the two is passed true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemAction, imMessageSystemMessageAction);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatHsSystemAction, imMessageTextIsCopyMessageSystemMessageActionEmptyBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemAddressDetail, imMessageAddressDetail);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatHsSystemAddressDetail, imMessageAddressMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemAddressName, imMessageAddressName);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatHsSystemAddressName, imMessageAddressMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemAddressPhone, imMessageAddressPhone);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatHsSystemAddressPhone, imMessageAddressMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemContent, imMessageGetSystemMessageContent);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.chatHsSystemContent, imMessageTextIsCopyMessage);
            // Title and time get text only; this binding never passes them a visibility flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatHsSystemTitle, imMessageSystemMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMineTime, imMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCopy, imMessageSystemMessageAction);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.textCopy, imMessageAddressMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
