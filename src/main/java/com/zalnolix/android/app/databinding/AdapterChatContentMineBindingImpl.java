/*
 * Binds the outgoing chat-row layout to an IMMessage, a UserBean, an Offer and several flags. Each
 * setter stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * later copies and clears those bits and updates only the views whose bit group changed. The
 * offer-related values are not drawn here; they are forwarded to the included offer binding in
 * mboundView7, which is then executed in the same pass. Invalidation, pending-binding checks and
 * the lifecycle owner are also passed through to that included binding.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;
import com.zalnolix.android.databinding.DataBindingAdapter;

public class AdapterChatContentMineBindingImpl extends AdapterChatContentMineBinding  {

    /**
     * Describes the one included layout. The view at binding slot 7 hosts the offer layout, and
     * that layout's binding lands in slot 10. The 13 is the total slot count that mapBindings
     * fills, which matches the constructor's use of slots 0 to 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag. The content layout and the space go to slots 11 and
     * 12, and the constructor passes them to the superclass as its first two views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(7, 
            new String[] {"adapter_chat_content_mine_offer"},
            new int[] {10},
            new int[] {R.layout.adapter_chat_content_mine_offer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_mine_content_layout, 11);
        sViewsWithIds.put(R.id.chat_mine_content_space_layout, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included offer layout. Every offer-related variable is forwarded to it, and
     * it is executed at the end of each pass.
     */
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterChatContentMineOfferBinding mboundView7;

    /**
     * Maps the inflated view tree into a 13-slot array first, because the private constructor must
     * hand typed views from that array to the superclass constructor.
     */
    public AdapterChatContentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdapterChatContentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast list must follow the superclass constructor's parameter order, not slot order.
        // The 0 means no observable fields are tracked, which is why onFieldChange always answers
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Space) bindings[12]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.chatMineImage.setTag(null);
        this.chatMineLayoutStatus.setTag(null);
        this.chatMineMessageContent.setTag(null);
        this.chatMineMessageError.setTag(null);
        this.chatMineProgressbar.setTag(null);
        this.chatMineText.setTag(null);
        this.chatMineTime.setTag(null);
        this.chatMineTvStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included binding comes from slot 10, not slot 7; slot 7 is only the FrameLayout that
        // contains it. setContainedBinding links it to this binding.
        this.mboundView7 = (com.zalnolix.android.app.databinding.AdapterChatContentMineOfferBinding) bindings[10];
        setContainedBinding(this.mboundView7);
        this.userMinePhoto.setTag(null);
        // invalidateAll must run last, after every view field is assigned, so that the first pass
        // sees all views and rebinds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the bit that no variable owns, and every mask in executeBindings
                // includes it, so this forces every group to rebind once. The included binding
                // keeps its own flags, so it is invalidated separately.
                mDirtyFlags = 0x80L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included offer binding still has unapplied
        // changes.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter; the ids match the ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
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

    @Override
    public void setOffer(@Nullable com.zalnolix.android.data.Offer Offer) {
        // All seven setters follow the same steps: store the value, mark its bit under the lock so
        // executeBindings cannot miss it, notify listeners for the same id, then schedule a
        // rebind. Repeated calls before the rebind re-set the same bit, so only the last value is
        // applied.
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
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable java.lang.Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }
    @Override
    public void setShappingPrice(@Nullable java.lang.String ShappingPrice) {
        this.mShappingPrice = ShappingPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setImMessage(@Nullable com.zalnolix.android.app.conversation.IMMessage ImMessage) {
        this.mImMessage = ImMessage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the lifecycle owner so the included binding follows the same lifecycle as this
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh bit and triggers another pass instead of being lost.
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
        java.lang.String userAvatarImage = null;

        boolean imMessageShowMessageStatusLayout = false;
        boolean imMessageShowMessageSendingLayout = false;
        java.lang.String imMessageText = null;
        java.lang.String imMessageTime = null;
        java.lang.String imMessageImage = null;
        boolean imMessageShowTextMessage = false;
        boolean imMessageShowMessageErrorLayout = false;
        boolean imMessageShowMessageSentLayout = false;
        boolean imMessageShowImageMessage = false;

        // 0xc0 is the imMessage bit plus the invalidate bit. With a null message every flag stays
        // false and every string stays null, so all message parts are hidden and the texts are
        // cleared.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (imMessage != null) {
                imMessageText = imMessage.text();
                imMessageShowMessageSendingLayout = imMessage.showMessageSendingLayout();
                imMessageTime = imMessage.time();
                imMessageImage = imMessage.image();
                imMessageShowTextMessage = imMessage.showTextMessage();
                imMessageShowMessageErrorLayout = imMessage.showMessageErrorLayout();
                imMessageShowMessageStatusLayout = imMessage.showMessageStatusLayout();
                imMessageShowImageMessage = imMessage.showImageMessage();
                imMessageShowMessageSentLayout = imMessage.showMessageSentLayout();
            }


            DataBindingAdapter.setVisible(this.chatMineImage, imMessageShowImageMessage);
            DataBindingAdapter.loadRoundRectangleImage(this.chatMineImage, imMessageImage, 12, null, null);
            DataBindingAdapter.setVisible(this.chatMineLayoutStatus, imMessageShowMessageStatusLayout);
            DataBindingAdapter.setVisible(this.chatMineMessageError, imMessageShowMessageErrorLayout);
            DataBindingAdapter.setVisible(this.chatMineProgressbar, imMessageShowMessageSendingLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMineText, imMessageText);
            DataBindingAdapter.setVisible(this.chatMineText, imMessageShowTextMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatMineTime, imMessageTime);
            DataBindingAdapter.setVisible(this.chatMineTvStatus, imMessageShowMessageSentLayout);
            this.mboundView7.setImMessage(imMessage);
        }
        // Example: after only setShowTime, dirtyFlags is 0x10. The mask 0x90 matches it, while
        // 0xc0, 0x82, 0x81, 0x84, 0xa0 and 0x88 do not, so only the time's visibility changes. The
        // time text itself comes from the message block above.
        if ((dirtyFlags & 0x90L) != 0) {

                DataBindingAdapter.setVisible(this.chatMineTime, showTime);
        }
        // Each offer-related value is passed to the included binding when its own bit or the
        // invalidate bit is set.
        if ((dirtyFlags & 0x82L) != 0) {

                // read AdapterChatContentMineOfferBinding.setDebug(debug)
                this.mboundView7.setDebug(debug);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                // read AdapterChatContentMineOfferBinding.setOffer(offer)
                this.mboundView7.setOffer(offer);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // read AdapterChatContentMineOfferBinding.setOfferBtnVisible(offerBtnVisible)
                this.mboundView7.setOfferBtnVisible(offerBtnVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read AdapterChatContentMineOfferBinding.setShappingPrice(shappingPrice)
                this.mboundView7.setShappingPrice(shappingPrice);
        }
        // A null user leaves the URL null, and setImageUrl is still called with
        // R.drawable.common_user_photo.
        if ((dirtyFlags & 0x88L) != 0) {


            if (user != null) {
                // read user.avatar_image
                userAvatarImage = user.getAvatar_image();
            }


            DataBindingAdapter.setImageUrl(this.userMinePhoto, userAvatarImage, true, R.drawable.common_user_photo, null);
        }
        // Runs the included binding's pending work now, so the values just forwarded appear in the
        // same pass.
        executeBindingsOn(mboundView7);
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
