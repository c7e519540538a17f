/*
 * Binds one feed entry to a card whose inner layout holds three includes: a recommend-story head,
 * an image and a footer, which all receive the same feed. setFeed and invalidateAll set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits,
 * passes the feed down only when the feed or invalidate-all bit is set, and then flushes all three
 * children. The head and image bindings are observed as local fields 1 and 0, and their changes
 * set bits 0x2 and 0x1.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterFeedStoryPublishBindingImpl extends AdapterFeedStoryPublishBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 is the card root, 1 is the constraint layout, and 2 to 4
        // hold the head, image and footer includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"adapter_feed_head_recommend_story_item", "adapter_feed_image", "adapter_feed_footer_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.adapter_feed_head_recommend_story_item,
                R.layout.adapter_feed_image,
                R.layout.adapter_feed_footer_item});
        // No view here is located by id; every slot is filled from a tag or an include.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.zalnolix.android.app.databinding.AdapterFeedFooterItemBinding mboundView11;

    public AdapterFeedStoryPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFeedStoryPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: id 0 is the image binding and id 1 is the head
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadRecommendStoryItemBinding) bindings[2]
            , (com.zalnolix.android.app.databinding.AdapterFeedImageBinding) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalnolix.android.app.databinding.AdapterFeedFooterItemBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // This call runs only after all fields are assigned, because it touches mboundView11.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x8 is needed, since the 0xc mask in executeBindings
                // picks it up.
                mDirtyFlags = 0x8L;
        }
        adapterFeedHeadItem.invalidateAll();
        adapterFeedImage.invalidateAll();
        mboundView11.invalidateAll();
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
        if (adapterFeedImage.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 matches the id that setFeed notifies; any other id leaves the feed untouched and
        // returns false.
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
            // Bit 0x4 is the feed bit, and the 0xc mask in executeBindings picks it up.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to all three includes, including the footer.
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedImage.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedImage((com.zalnolix.android.app.databinding.AdapterFeedImageBinding) object, fieldId);
            case 1 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadRecommendStoryItemBinding) object, fieldId);
        }
        // Unknown local ids return false, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadRecommendStoryItemBinding AdapterFeedHeadItem, int fieldId) {
        // Only field id 0 marks the head as changed; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedImage(com.zalnolix.android.app.databinding.AdapterFeedImageBinding AdapterFeedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so changes made during the pass
        // schedule a new pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;
        // 0xc covers the feed bit (0x4) and invalidate-all (0x8); for example, an image-only
        // change (0x1) skips the setFeed calls.
        if ((dirtyFlags & 0xcL) != 0) {

            this.adapterFeedHeadItem.setFeed(feed);
            this.adapterFeedImage.setFeed(feed);
            this.mboundView11.setFeed(feed);
        }
        // Children are flushed on every pass, so their own dirty state is applied even when the
        // block above was skipped.
        executeBindingsOn(adapterFeedHeadItem);
        executeBindingsOn(adapterFeedImage);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterFeedImage
        flag 1 (0x2L): adapterFeedHeadItem
        flag 2 (0x4L): feed
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
