/*
 * Concrete binding that fills a follower row from a FollowersBean and a follower-type string. Each
 * setter stores its value, sets its own bit in mDirtyFlags under the instance lock (0x1 for the
 * follower, 0x2 for the type), announces the change and requests a rebind. invalidateAll sets 0x4
 * for a full refresh. executeBindings then takes the bits and refreshes only the views that depend
 * on them: the button on any bit, and the nickname, introduction and photo only when the follower
 * changed or on a full refresh.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.FollowersBean;
import com.zalnolix.android.databinding.DataBindingAdapter;
import com.zalnolix.android.widget.HSImageView;
import com.zalnolix.android.widget.HSTextView;

public class AdapterFollowerBindingImpl extends AdapterFollowerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // layoutUserInfo is found by its id at slot 5 of the six-slot array; it has no expression,
        // so its tag is not cleared below.
        sViewsWithIds.put(R.id.layout_user_info, 5);
    }

    public AdapterFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots: 4 is the button, 3 the introduction, 2 the nickname, 1 the photo, 5 the user-info
     * container and 0 the root ConstraintLayout.
     */
    private AdapterFollowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (HSTextView) bindings[4]
                , (HSTextView) bindings[3]
                , (HSTextView) bindings[2]
                , (HSImageView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        this.followerBtn.setTag(null);
        this.followerIntroduction.setTag(null);
        this.followerNickname.setTag(null);
        this.followerPhoto.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 alone passes both the 0x7 and 0x5 masks, so a full refresh rebinds every view.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 38 maps to the follower and id 39 to the follower type; other ids return false. A value
     * of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setFollower((FollowersBean) variable);
        } else if (39 == variableId) {
            setFollowerType((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only bit 0x1 is ORed in, so a type change already waiting in 0x2 is kept.
     */
    public void setFollower(@Nullable FollowersBean Follower) {
        this.mFollower = Follower;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * Bit 0x2 on its own rebinds only the button, because the other views depend on the follower
     * alone.
     */
    public void setFollowerType(@Nullable String FollowerType) {
        this.mFollowerType = FollowerType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll trigger rebinds.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags in one locked step, so a setter that runs during the pass is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowersBean follower = mFollower;
        String followerNicknameBindingValue = null;
        String followerUserFollowInfo = null;
        String followerAvatar_image = null;
        String followerTypeFollowerTextFollowerBtnBindingValue = null;
        String followerType = mFollowerType;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after only setFollowerType the flags are 0x2, so this block is skipped
                // and the nickname, introduction and photo keep their values. After setFollower
                // the flags are 0x1 and all three are read.
                if ((dirtyFlags & 0x5L) != 0 && follower != null) {
                    // read follower.nickname
                    followerNicknameBindingValue = follower.getNickname();
                    // read follower.userFollowInfo
                    followerUserFollowInfo = follower.getUserFollowInfo();
                    // read follower.avatar_image
                    followerAvatar_image = follower.getAvatar_image();
                }

                // read follower.followerText(followerType)
                followerTypeFollowerTextFollowerBtnBindingValue = follower != null ? follower.followerText(followerType) : null;
        }
        // followerText always gets the current type, even when only the follower changed. A null
        // follower leaves the button text null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.followerBtn, followerTypeFollowerTextFollowerBtnBindingValue);
        }
        // A null follower clears both texts and gives setImageUrl a null URL. The photo call
        // passes true and R.drawable.common_user_photo as its extra arguments.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.followerIntroduction, followerUserFollowInfo);
            TextViewBindingAdapter.setText(this.followerNickname, followerNicknameBindingValue);
            DataBindingAdapter.setImageUrl(this.followerPhoto, followerAvatar_image, true, R.drawable.common_user_photo, (Boolean) null);
        }
    }
}
