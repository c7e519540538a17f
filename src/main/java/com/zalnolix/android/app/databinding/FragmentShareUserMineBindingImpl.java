/*
 * Fills the nickname, display id, introduction and avatar views of the "mine" share layout from
 * one UserBean. setUser stores the user, sets bit 0x1 and requests a rebind. executeBindings then
 * clears the flags and writes all four views in a single pass. There are no observable fields or
 * child bindings, so only this object's flags decide whether work is pending.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentShareUserMineBindingImpl extends FragmentShareUserMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id get slots 5 to 11. Slots 0 to 4 hold the bound views, which
        // mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.share_user_background, 5);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.layout_share_user_image, 6);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.share_user_open_edge_layout, 7);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.share_user_open_edge, 8);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.share_user_down, 9);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.share_user_publish_product_qr_code_bitmap, 10);
        sViewsWithIds.put(com.zalnolix.android.app.R.id.share_application_qr_code_hit, 11);
    }
    /**
     * 0x1 means the user changed and 0x2 means a full rebind. The field starts all-ones until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShareUserMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the highest index, 11, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShareUserMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is watched. The order of these casts must
        // match the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[11]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the binding tags on the five bound views once mapBindings has located them.
        // setRootTag then tags the root with this binding.
        this.shareUserId.setTag(null);
        this.shareUserIntroduction.setTag(null);
        this.shareUserNickname.setTag(null);
        this.shareUserPhoto.setTag(null);
        this.shareUserScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit alone is enough, since the only mask tested is 0x3.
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
        // Only id 103 is accepted, which routes to setUser. Every other id returns false.
        if (103 == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        java.lang.String userAvatarImage = null;
        java.lang.String userDisplayId = null;
        java.lang.String userIntroduction = null;
        com.zalnolix.android.data.UserBean user = mUser;

        // Either bit triggers the reads. With a null user all four strings stay null, so the views
        // are cleared rather than left showing old values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar_image
                    userAvatarImage = user.getAvatar_image();
                    // read user.display_id
                    userDisplayId = user.getDisplay_id();
                    // read user.introduction
                    userIntroduction = user.getIntroduction();
                }
        }
        // Example: setUser(u) sets 0x1, and 0x1 & 0x3 is nonzero, so all four views are rewritten
        // even if only one of the user's values changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserId, userDisplayId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserIntroduction, userIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserNickname, userNickname);
            // The avatar goes through the app's setImageUrl adapter with the fixed extra arguments
            // true, null and null.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.shareUserPhoto, userAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
    }
}
