/*
 * Implements MineFollowBinding by mapping the layout's views into an array, copying them into the
 * fields, and pushing user data into them in executeBindings. Two bits in mDirtyFlags record what
 * changed: 0x1 when setUser runs and 0x2 on invalidateAll. setUser and invalidateAll set bits
 * under the object lock and ask for a rebind; executeBindings later takes and clears the bits
 * under the same lock and, if either bit was set, writes the user's avatar and nickname into the
 * views.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class MineFollowBindingImpl extends MineFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps user_follower_btn to slot 3 of the bindings array; the follower button has no
        // expression bound to it and is found only through this id entry.
        sViewsWithIds.put(R.id.user_follower_btn, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root, 1 and 2 the photo and name, 3 the
        // id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange returning false: no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags on the root and the two expression views are cleared once they are mapped;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mineUserPhoto.setTag(null);
        this.mineUsername.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills the views even if setUser
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough here because 0x2 alone already passes the 0x3
            // mask checks in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 is the same id setUser passes to notifyPropertyChanged; any other id is ignored and
        // returns false, while a non-UserBean value for it throws ClassCastException.
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // The flag is set under the lock so a concurrent executeBindings either sees it now or
            // on the next pass, never losing the change.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with id 103 before scheduling the view refresh.
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setUser arriving after this block sets a
        // fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatarImage1 = null;
        com.zalnolix.android.data.UserBean user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves both strings null, so the image and the text are set from null
            // rather than skipped.
            if (user != null) {
                // read user.nickname
                userNickname = user.getNickname();
                // read user.avatar_image
                userAvatarImage1 = user.getAvatar_image();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Loads the avatar URL into the photo view with common_user_photo as the drawable
            // argument, then sets the nickname; both run whenever bit 0x1 or 0x2 was set.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mineUserPhoto, userAvatarImage1, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineUsername, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
