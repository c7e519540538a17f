package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every view is tag-bound: root 0, photo 1, nickname 2, display id 3, follower text 4.
 */
public class AdapterSearchUserBindingImpl extends AdapterSearchUserBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private AdapterSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.zalnolix.android.app.BR.user == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
            return true;
        }
        return false;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalnolix.android.app.BR.user);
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
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userNickname = null;
        java.lang.String userDisplayId = null;
        java.lang.String userAvatarImage = null;
        java.lang.String userFollowerText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    userNickname = user.getNickname();
                    userAvatarImage = user.getAvatar_image();
                    userDisplayId = user.showUserDisplayId();
                    userFollowerText = user.displayFollowerText();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserDisplayId, userDisplayId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserNickname, userNickname);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.searchUserPhoto, userAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUserSaleNumber, userFollowerText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
