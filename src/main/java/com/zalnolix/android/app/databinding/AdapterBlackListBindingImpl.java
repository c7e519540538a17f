/*
 * Binds a UserBean to a row layout that shows a nickname and an avatar image, keeping the views in
 * sync through a dirty-flag bitmask. setUser or invalidateAll raise a bit and ask for a rebind.
 * executeBindings then takes and clears the bits under the object lock, reads the user's nickname
 * and avatar_image, and pushes them into the text view and the image adapter. The constructor
 * passes the views that mapBindings found to the base class and schedules the first bind.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterBlackListBindingImpl extends AdapterBlackListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only blacklist_btn is mapped here by id, into slot 3 of the four-slot array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.blacklist_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterBlackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterBlackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        // Tags are cleared on the views that receive data; the button in slot 3 keeps its tag,
        // since executeBindings never touches it.
        this.blacklistNickname.setTag(null);
        this.blacklistPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending user bit is dropped; 0x2 alone still
                // passes the 0x3 mask in executeBindings and rebinds everything.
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
            // Bit 0x1 records that the user changed; 103 is the same variable id that setVariable
            // routes here.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setUser that arrives during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatarImage = null;
        com.zalnolix.android.data.UserBean user = mUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null, so the nickname text is cleared and
                // setImageUrl receives a null URL together with the common_user_photo drawable.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar_image
                    userAvatarImage = user.getAvatar_image();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blacklistNickname, userNickname);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.blacklistPhoto, userAvatarImage, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
