/*
 * Implements the feed header's inside-user row: mapBindings locates the views, and a dirty-flag
 * bitmask decides when executeBindings copies the Feed's nickname and photo URL into them. setFeed
 * and invalidateAll set bits under this object's lock and request a rebind, and executeBindings
 * takes and clears them under the same lock. The expandable content view is only located and
 * exposed; no Feed value is written to it here.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedHeadInsideItemBindingImpl extends AdapterFeedHeadInsideItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content view is found by id into slot 3 because nothing is bound to it, so it
        // carries no binding tag.
        sViewsWithIds.put(R.id.adapter_feed_inside_user_content, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterFeedHeadInsideItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, photo 1, nickname 2, and content 3 located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterFeedHeadInsideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.ExpandableTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            );
        // Only the tagged views have their tags cleared; the content view was found by id and has
        // no tag to clear.
        this.adapterFeedInsideUserNickname.setTag(null);
        this.adapterFeedInsideUserPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds the nickname and photo even before any Feed is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops the all-ones starting value and leaves only bit 0x2.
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
        // 34 is the same id passed to notifyPropertyChanged in setFeed. Other ids return false.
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
            // The OR keeps a pending invalidation; for example, flags of 0x2 become 0x3, and both
            // lead to the same update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a concurrent setFeed set fresh bits
            // for another pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedInsideUserNickName = null;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedInsideUserImageUrl = null;

        // Mask 0x3 covers both bits; after setFeed, flags of 0x1 give 0x1 & 0x3 = 1, so the Feed
        // is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Feed both strings stay null, so the nickname and photo receive null
                // instead of keeping stale values.
                if (feed != null) {
                    // read feed.getInsideUserImageUrl()
                    feedInsideUserImageUrl = feed.getInsideUserImageUrl();
                    // read feed.getInsideUserNickName()
                    feedInsideUserNickName = feed.getInsideUserNickName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedInsideUserNickname, feedInsideUserNickName);
            // The avatar goes through setImageUrl with true and no placeholder drawable, the same
            // arguments the conversation row passes for its avatar.
            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.adapterFeedInsideUserPhoto, feedInsideUserImageUrl, (Boolean)true, (android.graphics.drawable.Drawable)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
