/*
 * Fills the story tag follower item from a UserBean. setUser marks a dirty bit and requests a
 * rebind, and executeBindings then writes the display id text, nickname and follower text into
 * three text views and passes the avatar to the photo view. Dirty bits in a long, guarded by
 * synchronized(this), carry work from the setter to the bind pass. The constructor captures six
 * views through mapBindings and ends with invalidateAll, so the first pass runs even before any
 * user is set.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterStoryTagUserFollowerBindingImpl extends AdapterStoryTagUserFollowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the content image is found by resource id, in slot 5. Slots 0 to 4 hold the root
        // and the four views that receive data.
        sViewsWithIds.put(R.id.user_content_image, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterStoryTagUserFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterStoryTagUserFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            );
        // Tags on the captured views are cleared, then setRootTag links this binding to the root
        // view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchUserDisplayId.setTag(null);
        this.searchUserNickname.setTag(null);
        this.searchUserPhoto.setTag(null);
        this.searchUserSaleNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and overwrites any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the all-ones starting value until a bind pass clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the binding id of the "user" variable
        if (103 == variableId) {
            // Any other type under id 103 throws ClassCastException here.
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0 marks the user as changed. After the constructor's 0x2, the flags read 0x3
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing together under the lock means a setUser during the pass leaves a bit
        // set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userDisplayItemDisplayIdText = null;
        java.lang.String userFollowText = null;
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userAvatarImage = null;

        // 0x3 matches either bit, so both a user change and a full invalidation reread every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user all four values stay null and are still passed on below.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar_image
                    userAvatarImage = user.getAvatar_image();
                    // read user.showUserDisplayId()
                    userDisplayItemDisplayIdText = user.showUserDisplayId();
                    // read user.displayFollowerText()
                    userFollowText = user.displayFollowerText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserDisplayId, userDisplayItemDisplayIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserNickname, userNickname);
            // The avatar string goes to the app's image adapter with the fixed arguments true,
            // null and null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.searchUserPhoto, userAvatarImage, true, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserSaleNumber, userFollowText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
