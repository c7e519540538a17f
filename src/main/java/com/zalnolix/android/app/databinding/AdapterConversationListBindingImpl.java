/*
 * Implements the conversation row binding by mapping the layout's nine views into an array and
 * then copying values from the bound conversation onto them in executeBindings. The long bit mask
 * mDirtyFlags, read and written under synchronized(this), records pending work: setConversation
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears the mask,
 * reads the conversation and its user once, and writes the texts, the product image visibility and
 * both images. setVariable accepts only the conversation variable id.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterConversationListBindingImpl extends AdapterConversationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are located by id into array slots 7 and 8; slots 0 to 6 are filled by
        // mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_user_red_circle, 7);
        sViewsWithIds.put(R.id.message_title, 8);
    }

    public AdapterConversationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterConversationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[7]
            );
        // Only the seven views located without ids, slots 0 to 6, have their tags cleared;
        // messageTitle and messageUserRedCircle are not touched.
        this.commentSwipeClickLayout.setTag(null);
        this.messageContent.setTag(null);
        this.messageDate.setTag(null);
        this.messageProductImage.setTag(null);
        this.messageStatus.setTag(null);
        this.messageUserNickname.setTag(null);
        this.messageUserPhoto.setTag(null);
        // Links the root view to this binding so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Runs during construction so the first executeBindings writes every view even before any
        // conversation is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with just 0x2; that bit alone satisfies the
                // 0x3 test in executeBindings, so every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whatever it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for the conversation; any other id changes nothing and returns
        // false.
        if (20 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about id 20 before the rebind is requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setConversation arriving during the
        // writes below sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String conversationTime = null;
        java.lang.String conversationLastMsg = null;
        java.lang.String conversationStatus = null;
        int conversationIsChatC2CViewVISIBLEViewGONE = 0;
        boolean isChatC2C = false;
        java.lang.String userBeanGetNickname = null;
        // Read once so every value below comes from the same object even if mConversation is
        // replaced during the pass.
        com.zalnolix.android.data.HSConversation conversation = mConversation;
        com.zalnolix.android.data.UserBean userBean = null;
        java.lang.String userBeanGetAvatar_image = null;
        java.lang.String conversationProductImage = null;

        // 0x3 is true when the conversation changed (0x1) or after a full invalidation (0x2); both
        // cases lead to the same writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null conversation, the strings stay null and isChatC2C stays false, so
                // the product image is set to GONE.
                if (conversation != null) {
                    // read conversation.time
                    conversationTime = conversation.time();
                    // read conversation.lastMsg
                    conversationLastMsg = conversation.getLast_msg();
                    // read conversation.conversationStatus
                    conversationStatus = conversation.conversationStatus();
                    // read conversation.getUserBean(false)
                    userBean = conversation.getUserBean(false);
                    // read conversation.isChatC2C
                    isChatC2C = conversation.isChatC2C();
                    // read conversation.productImage
                    conversationProductImage = conversation.productImage();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(isChatC2C) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // getUserBean(false) may give null; the nickname and avatar then stay null and are
                // passed on as such.
                if (userBean != null) {
                    // read userBean.getNickname()
                    userBeanGetNickname = userBean.getNickname();
                    // read userBean.getAvatar_image()
                    userBeanGetAvatar_image = userBean.getAvatar_image();
                }


                // read isChatC2C ? View.VISIBLE : View.GONE
                conversationIsChatC2CViewVISIBLEViewGONE = ((isChatC2C) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageContent, conversationLastMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDate, conversationTime);
            // Visibility is set before the image load, and the load still runs when the view is
            // GONE; for example, with isChatC2C false the view is hidden but still receives
            // productImage().
            this.messageProductImage.setVisibility(conversationIsChatC2CViewVISIBLEViewGONE);
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.messageProductImage, conversationProductImage, 6, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageStatus, conversationStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageUserNickname, userBeanGetNickname);
            // The avatar URL is null when either the conversation or its user is missing;
            // R.drawable.common_user_photo is passed to the adapter as a drawable resource id.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.messageUserPhoto, userBeanGetAvatar_image, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): null
        flag 2 (0x4L): isChatC2C ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isChatC2C ? View.VISIBLE : View.GONE
      flag mapping end*/
}
