/*
 * Concrete binding for the seller recommendation item. It gathers the layout's views into an
 * array, then records changes to its one input as bits in mDirtyFlags. setUser and invalidateAll
 * set bits and ask for a rebind. executeBindings then takes and clears the bits under a lock and
 * copies the user's nickname, avatar image and follower text into three views. No observable
 * fields are watched, so only a call to setUser or invalidateAll refreshes the views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterSellerPersonelRecommendBindingImpl extends AdapterSellerPersonelRecommendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The follow view has an ID but no binding expression, so it is given array slot 4 by ID.
        // The other slots are filled from the layout's binding tags.
        sViewsWithIds.put(R.id.recommend_user_follow, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdapterSellerPersonelRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4 that the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterSellerPersonelRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the tags that mapBindings used to find the views frees them for ordinary use.
        // The follow view is skipped because it was found by ID, not by tag.
        this.mboundView0.setTag(null);
        this.recommendUserAvatar.setTag(null);
        this.recommendUserId.setTag(null);
        this.recommendUserName.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled as soon as the binding is created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2 only. Because executeBindings
                // tests the mask 0x3, this still rewrites every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued, and executeBindings clearing the flags
            // makes this false again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this single variable id is accepted. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not handled here.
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
            // Bit 0x1 marks the user as changed. OR-ing it in means several setUser calls before
            // the next pass are merged into one executeBindings run.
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
            // The flags are copied and cleared inside one lock. A setUser that arrives during the
            // pass then sets fresh bits and causes another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String userAvatarImage = null;
        java.lang.String userNickname = null;
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userDisplayRecommendUserFollowerText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When user is null all three strings stay null, so the avatar URL and both texts
                // are cleared rather than left from an earlier user.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar_image
                    userAvatarImage = user.getAvatar_image();
                    // read user.displayRecommendUserFollowerText()
                    userDisplayRecommendUserFollowerText = user.displayRecommendUserFollowerText();
                }
        }
        // Bit 0x1 (from setUser) or 0x2 (from invalidateAll) is enough to rewrite all three views
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.recommendUserAvatar, userAvatarImage, true, (java.lang.Integer) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendUserId, userDisplayRecommendUserFollowerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recommendUserName, userNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
