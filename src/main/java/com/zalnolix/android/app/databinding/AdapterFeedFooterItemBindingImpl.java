/*
 * Implements the feed footer as a thin wrapper around an included feed_operation_item binding.
 * mapBindings creates that child, and this class forwards the Feed, invalidation, pending-state
 * checks and lifecycle owner to it. setFeed and invalidateAll set dirty bits and request a rebind.
 * executeBindings then hands the Feed to the child and immediately flushes the child's own
 * bindings.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnolix.android.app.R;

public class AdapterFeedFooterItemBindingImpl extends AdapterFeedFooterItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The root at index 0 holds one include of feed_operation_item, and the include's binding
        // lands in slot 1 of the bindings array.
        sIncludes.setIncludes(0, new String[] {"feed_operation_item"}, new int[] {1}, new int[] {R.layout.feed_operation_item});
    }
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @Nullable
    private final com.zalnolix.android.app.databinding.FeedOperationItemBinding mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView01;

    public AdapterFeedFooterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterFeedFooterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zalnolix.android.app.databinding.FeedOperationItemBinding) bindings[1];
        // Registering the child makes its rebind requests go through this binding instead of being
        // scheduled on their own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.FrameLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Cascades so that the included bar also rebinds completely, not only the Feed it
        // receives.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, since it can have work pending while this binding's own
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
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
            // The OR keeps a pending 0x2 invalidation, so flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so every call returns false.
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
        com.zalnolix.android.data.Feed feed = mFeed;

        // Either bit, 0x1 for a new feed or 0x2 for a full invalidation, pushes the current Feed
        // (possibly null) into the child.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setFeed(feed);
        }
        // Runs every time so that the child's pending bindings, including the setFeed just above,
        // are applied in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
