/*
 * Binds a followed-seller tile to a FeedFollowerUser: it loads the user's avatar into the seller
 * photo and enables the background frame only when the user has unread items. setFeedFollowerUser
 * sets dirty bit 0x1 and invalidateAll sets bit 0x2, each under the object lock. executeBindings
 * clears the flags and, if either bit was set, reads the user and writes both views.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterAttentionSellerProductBindingImpl extends AdapterAttentionSellerProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_selected has no binding expression, so it is found by id and placed in slot 3,
        // after the root, frame and photo.
        sViewsWithIds.put(R.id.layout_selected, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterAttentionSellerProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 frame, 2 photo, 3 selection image; the constructor below casts
        // them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterAttentionSellerProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            );
        // The selection image, reached by id, is left out of these tag resets.
        this.followSellerPhoto.setTag(null);
        this.followSellerProductPhotoBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even before a user is set, which leaves the photo
        // URL null and the frame disabled.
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
        // Only id 36 is accepted; other ids return false.
        if (36 == variableId) {
            setFeedFollowerUser((com.zalnolix.android.data.FeedFollowerUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedFollowerUser(@Nullable com.zalnolix.android.data.FeedFollowerUser FeedFollowerUser) {
        this.mFeedFollowerUser = FeedFollowerUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.FeedFollowerUser feedFollowerUser = mFeedFollowerUser;
        java.lang.String feedFollowerUserUserAvatarImage = null;
        boolean feedFollowerUserHasUnread = false;
        com.zalnolix.android.data.UserBean feedFollowerUserUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null follower, has_unread stays false and the user stays null, so the
                // avatar URL is null too.
                if (feedFollowerUser != null) {
                    // read feedFollowerUser.user
                    feedFollowerUserUser = feedFollowerUser.getUser();
                    // read feedFollowerUser.has_unread
                    feedFollowerUserHasUnread = feedFollowerUser.getHas_unread();
                }


                // A follower whose user is null still sets the frame from has_unread, but passes a
                // null avatar URL.
                if (feedFollowerUserUser != null) {
                    // read feedFollowerUser.user.avatar_image
                    feedFollowerUserUserAvatarImage = feedFollowerUserUser.getAvatar_image();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The photo gets the avatar URL with true as the third argument and the
            // common_user_photo drawable as the fourth.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.followSellerPhoto, feedFollowerUserUserAvatarImage, true, R.drawable.common_user_photo, (java.lang.Boolean) null);
            // When has_unread is true the frame is enabled; when it is false, or the follower is
            // null, the frame is disabled.
            this.followSellerProductPhotoBackground.setEnabled(feedFollowerUserHasUnread);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedFollowerUser
        flag 1 (0x2L): null
    */
}
