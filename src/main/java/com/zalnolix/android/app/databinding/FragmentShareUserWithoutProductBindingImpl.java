/*
 * Implements the share-user binding by tracking which variables changed in a bit mask, so that
 * executeBindings pushes only the affected values into the views. setUser and setProductEmpty each
 * store a value, set one dirty bit under the object's lock, notify the property id and request a
 * rebind. invalidateAll sets a bit that both update branches test, so the next pass refreshes
 * everything. The constructor resolves the inflated tree into a nine-slot array and hands the
 * slots to the superclass fields.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class FragmentShareUserWithoutProductBindingImpl extends FragmentShareUserWithoutProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views reached only by id get array slots 4 to 8; slots 0 to 3 hold the root and the
        // three views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_user_view, 4);
        sViewsWithIds.put(R.id.share_user_introduction_prefix, 5);
        sViewsWithIds.put(R.id.share_user_introduction_suffix, 6);
        sViewsWithIds.put(R.id.share_user_publish_product_qr_code_bitmap, 7);
        sViewsWithIds.put(R.id.share_application_qr_code_hit, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true from the outset; the constructor
     * then calls invalidateAll, which replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentShareUserWithoutProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShareUserWithoutProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable fields are tracked; each index must match the
        // slot numbers above, e.g. slot 8 becomes shareApplicationQrCodeHit and slot 4 becomes
        // shareUserView.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[5]
            , (com.zalnolix.android.widget.HSTextView) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and the three bound views; setRootTag then associates this
        // binding with the root view.
        this.mboundView0.setTag(null);
        this.shareUserIntroduction.setTag(null);
        this.shareUserNickname.setTag(null);
        this.shareUserPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is included in both the 0x5 and 0x6 masks in executeBindings, so this
                // single bit refreshes the text, the image and the visibility together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a binding pass still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103: user, 66: productEmpty
        if (103 == variableId) {
            setUser((com.zalnolix.android.data.UserBean) variable);
        }
        else if (66 == variableId) {
            setProductEmpty((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids leave both variables untouched and are reported by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.zalnolix.android.data.UserBean User) {
        // Example: after setUser alone the mask is 0x1, which matches 0x5 but not 0x6, so only the
        // nickname, introduction and photo are rebound.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setProductEmpty(@Nullable java.lang.Boolean ProductEmpty) {
        // Bit 1 (0x2) matches only the 0x6 mask, so changing productEmpty updates just the root's
        // visibility.
        this.mProductEmpty = ProductEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields there is nothing whose change could mark bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter that runs after this point sets fresh
            // bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.UserBean user = mUser;
        java.lang.String userNickname = null;
        java.lang.Boolean productEmpty = mProductEmpty;
        java.lang.String userIntroduction = null;
        java.lang.String userAvatarImage = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user the three strings stay null, and those nulls are still passed
                // to the views below.
                if (user != null) {
                    // read user.nickname
                    userNickname = user.getNickname();
                    // read user.avatar_image
                    userAvatarImage = user.getAvatar_image();
                    // read user.introduction
                    userIntroduction = user.getIntroduction();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when productEmpty changed or on full invalidation; the value passed may be
            // null.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.mboundView0, productEmpty);
        }
        // Same mask as the read block above, so these setters only run with values freshly read
        // from user in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserIntroduction, userIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUserNickname, userNickname);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.shareUserPhoto, userAvatarImage, true, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): productEmpty
        flag 2 (0x4L): null
    flag mapping end*/
}
