/*
 * Binds a Feed to a card that shows the followed user's nickname, introduction and avatar, and
 * passes the same Feed to an included head-item binding. setFeed and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes the flags under the lock and writes
 * to the views only when the feed bit or the full-invalidate bit is set. Changes from the included
 * binding arrive through onFieldChange. Pending-work checks, the lifecycle owner and rebinds are
 * forwarded to it, so the two bindings stay in step.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFeedFollowUserBindingImpl extends AdapterFeedFollowUserBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the inner ConstraintLayout) holds one include, and its adapter_feed_head_item
        // binding is stored in slot 5 of the seven-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"adapter_feed_head_item"},
            new int[] {5},
            new int[] {com.zalnolix.android.app.R.layout.adapter_feed_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The follow-user card is found by id rather than through a bound expression, and it lands
        // in slot 6.
        sViewsWithIds.put(com.zalnolix.android.app.R.id.adapter_feed_user_follow_user, 6);
    }
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AdapterFeedFollowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the seven-entry array that the private constructor
        // casts from; the size must be the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFeedFollowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included head binding the one observed field, with
        // local id 0, which is what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            );
        this.adapterFeedFollowUserDescription.setTag(null);
        this.adapterFeedFollowUserNickname.setTag(null);
        // Registers the included binding as a child, so its changes and rebinds are tied to this
        // binding.
        setContainedBinding(this.adapterFeedHeadItem);
        this.adapterFeedUserPhoto.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with everything dirty, so the first pass shows the current mFeed even when it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. Assigning it instead of OR-ing drops the other
                // bits, and 0x4 alone still makes executeBindings refresh every view.
                mDirtyFlags = 0x4L;
        }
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
        if (adapterFeedHeadItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is handled. Any other id leaves the state unchanged and returns
        // false; a value of the wrong type throws ClassCastException on the cast.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x2 marks the feed as changed. notifyPropertyChanged then informs listeners of
            // property 34, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding uses the same lifecycle owner as this one.
        this.adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 counts as a change of the whole included binding and sets bit 0x1. Any other
     * field id returns false, so no rebind is asked for.
     */
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding AdapterFeedHeadItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setFeed that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedUserAvatar = null;
        java.lang.String feedUserIntroduction = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedUserNickname = null;

        // 0x6 covers the feed (0x2) and full invalidate (0x4). Example: if only the head item
        // changed, the flags are 0x1, and 0x1 & 0x6 = 0, so the text and image are left alone. A
        // null feed leaves all three strings null, which clears the views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (feed != null) {
                    // Index 0 is passed to each getter, so the card shows the entry at that
                    // position.
                    feedUserIntroduction = feed.getFollowUserIntroduction(0);
                    feedUserNickname = feed.getFollowNickName(0);
                    feedUserAvatar = feed.getFollowUserImageUrl(0);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedFollowUserDescription, feedUserIntroduction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedFollowUserNickname, feedUserNickname);
            // The included header receives the same feed object, null included.
            this.adapterFeedHeadItem.setFeed(feed);
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedUserPhoto, feedUserAvatar, true, (java.lang.Integer) null, (java.lang.Boolean) null);
        }
        // Runs on every pass, so changes flagged only inside the included binding are still
        // applied.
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
