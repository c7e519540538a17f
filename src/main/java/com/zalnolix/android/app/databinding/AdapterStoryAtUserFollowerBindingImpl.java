/*
 * Copies four values from a UserBean into the row views: the nickname, the avatar URL, a display
 * id string and a follower text. Construction maps five views from the root: slot 0 is the
 * ConstraintLayout, and slots 1 to 4 are the photo, nickname, display id and count views. It then
 * clears their tags and marks everything stale. setUser, or setVariable with id 103, stores the
 * user and sets bit 0x1. executeBindings takes the mask under the object lock and, if either of
 * its two bits is set, reads the user's getters and writes the results to the views.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterStoryAtUserFollowerBindingImpl extends AdapterStoryAtUserFollowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-based lookups are declared, so every one of the five slots
        // is filled from the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterStoryAtUserFollowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterStoryAtUserFollowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed up differs from the array order. bindings[3] is the display id view,
        // bindings[2] the nickname, bindings[1] the photo and bindings[4] the count view.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            );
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
                // This replaces any pending user bit with 0x2. 0x2 still passes the 0x3 test, so
                // all four views are rewritten on the next pass.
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
        // 103 is the generated variable id of "user"
        if (103 == variableId) {
            // Id 103 accepts only a UserBean or null; any other type fails in this cast.
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else {
            // An unknown id returns false, and no state is touched.
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the user property are notified before the rebind is scheduled. The views
        // themselves change only in executeBindings.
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
            // The mask is copied and zeroed together under the lock, so a setUser arriving
            // mid-pass sets a fresh bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userNickname = null;
        java.lang.String userUserSearchUserDisplayId = null;
        java.lang.String userAvatarImage = null;
        java.lang.String userUserSaleNumber = null;

        // Example: setUser right after construction leaves 0x2 | 0x1 = 0x3, and a single pass
        // reads all four getters once.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves all four strings null, and those nulls are written to the
                // views.
                if (user != null) {
                    // read user.getNickname()
                    userNickname = user.getNickname();
                    // read user.getAvatar_image()
                    userAvatarImage = user.getAvatar_image();
                    // read user.showUserDisplayId()
                    userUserSearchUserDisplayId = user.showUserDisplayId();
                    // read user.displayFollowerText()
                    userUserSaleNumber = user.displayFollowerText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserDisplayId, userUserSearchUserDisplayId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserNickname, userNickname);
            // Unlike the topic card, the second option is true here; the last two options stay
            // null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.searchUserPhoto, userAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserSaleNumber, userUserSaleNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
