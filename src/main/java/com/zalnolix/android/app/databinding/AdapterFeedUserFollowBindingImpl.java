/*
 * Binds a Feed to a card that shows a followed user's nickname, introduction and photo, and passes
 * the same Feed to the included head-item binding. setFeed and the nested binding's change
 * callback set bits in mDirtyFlags and request a rebind. executeBindings copies and clears those
 * bits under the lock. When the feed bit or the full-refresh bit is set, it reads the three values
 * for index 0 from the Feed and writes them into the views. It then runs the nested binding's
 * pending work on every pass.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFeedUserFollowBindingImpl extends AdapterFeedUserFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the seven view slots given to mapBindings; slot 1, the
        // ConstraintLayout, hosts the included head-item layout, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"adapter_feed_head_item"},
            new int[] {5},
            new int[] {com.zalnolix.android.app.R.layout.adapter_feed_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The user card has an id but no binding expression, so it gets slot 6 and its tag is not
        // reset below.
        sViewsWithIds.put(com.zalnolix.android.app.R.id.adapter_feed_user_follow_user, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AdapterFeedUserFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 7-element array indexed by the slot numbers above;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFeedUserFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included head-item binding is the one observed field
        // and appears as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        // These tags only served mapBindings to locate the views, so they are cleared once the
        // views are held.
        this.adapterFeedFollowUserDescription.setTag(null);
        this.adapterFeedFollowUserNickname.setTag(null);
        this.adapterFeedUserPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the full-refresh bit so the first pass fills every view even if setFeed is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits; 0x4 alone still passes the 0x6 test in
                // executeBindings, so all feed-derived views refresh, with nulls if no feed is
                // set.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
        adapterFeedHeadItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (adapterFeedHeadItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the feed id returns false, so callers can tell that this layout does
        // not use that variable.
        boolean variableSet = true;
        // variable id of feed
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding AdapterFeedHeadItem, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; any other field id returns false
        // and schedules nothing.
        if (fieldId == com.zalnolix.android.app.BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so on its own it only lets
                    // executeBindingsOn run for the nested binding, without rereading the feed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // The field is written first and bit 0x2 is set afterwards; executeBindings reads mFeed
        // after taking its flag snapshot, so it sees this value.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 34 is the feed variable id, the same value checked in setVariable.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one synchronized block, so a setter that fires during
        // binding sets fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedGetFollowNickNameFeedFollowUser = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedGetFollowUserIntroductionFeedFollowUser = null;
        java.lang.String feedGetFollowUserImageUrlFeedFollowUser = null;

        // Mask 0x6 is the feed bit plus the refresh bit. For example, flags 0x1 give 0x1 & 0x6 =
        // 0, so the Feed getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null feed the three strings stay null, and the views receive null text
                // and a null image URL.
                if (feed != null) {
                    // read feed.getFollowNickName(0)
                    feedGetFollowNickNameFeedFollowUser = feed.getFollowNickName(0);
                    // read feed.getFollowUserImageUrl(0)
                    feedGetFollowUserImageUrlFeedFollowUser = feed.getFollowUserImageUrl(0);
                    // read feed.getFollowUserIntroduction(0)
                    feedGetFollowUserIntroductionFeedFollowUser = feed.getFollowUserIntroduction(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedFollowUserDescription, feedGetFollowUserIntroductionFeedFollowUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedFollowUserNickname, feedGetFollowNickNameFeedFollowUser);
            // The nested binding receives the same Feed, possibly null, and schedules its own
            // rebind.
            this.adapterFeedHeadItem.setFeed(feed);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedUserPhoto, feedGetFollowUserImageUrlFeedFollowUser, true, null);
        }
        // Runs on every pass, whichever bits were set, so the nested binding's own pending changes
        // are applied here.
        executeBindingsOn(adapterFeedHeadItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterFeedHeadItem
        flag 1 (0x2L): feed
        flag 2 (0x4L): null
    flag mapping end*/
}
