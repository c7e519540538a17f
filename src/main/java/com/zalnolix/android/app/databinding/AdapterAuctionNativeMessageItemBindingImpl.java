/*
 * Concrete binding for the auction message row: it maps the four views once, tracks changes in a
 * two-bit mask (0x1 for setData, 0x2 for invalidateAll), and in executeBindings copies the
 * message's user photo and styled text into the views. Each pass reads and clears the mask under
 * the lock, so updates made during a pass wait for the next one.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterAuctionNativeMessageItemBindingImpl extends AdapterAuctionNativeMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The background photo is found by resource id into slot 3; it is never bound and is the
        // only view whose tag is not cleared below.
        sViewsWithIds.put(R.id.auction_join_user_head_photo_background, 3);
    }
    /**
     * All bits are set until the constructor narrows the mask to 0x2 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterAuctionNativeMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the indexes 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAuctionNativeMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.adapterAuctionNativeMessageLayout.setTag(null);
        this.auctionJoinUserHeadPhoto.setTag(null);
        this.auctionJoinUserMessage.setTag(null);
        // Registers this binding on the root, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 28 is the id setData announces; any other id is not consumed and reports false.
        if (28 == variableId) {
            setData((com.zalnolix.android.app.viewcontrol.auction.UIAuctionMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zalnolix.android.app.viewcontrol.auction.UIAuctionMessage Data) {
        // The field is written before bit 0x1 is set, so the next pass reads the new message.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.app.viewcontrol.auction.UIAuctionMessage data = mData;
        // Both values stay null when there is no message, so the photo gets a null URL and the
        // message text is cleared.
        java.lang.String userPhoto = null;
        android.text.SpannableString showMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    userPhoto = data.getUserPhoto();
                    showMessage = data.showMessage();
                }
        }
        // Either a new message or invalidateAll refreshes both views; the avatar passes true and
        // the common user photo drawable.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.auctionJoinUserHeadPhoto, userPhoto, true, com.zalnolix.android.app.R.drawable.common_user_photo, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auctionJoinUserMessage, showMessage);
        }
    }
}
