/*
 * Implements the V3 story binding with the same dirty-bit scheme as the V2 binding but only two
 * variables, the feed and the photo string. Each setter records a bit and requests a rebind, and
 * changes in the observed head and image children arrive through onFieldChange and set their own
 * bits. executeBindings takes the flags, forwards the feed to the head, image and footer bindings
 * and the photo to the footer alone, then runs each child's bindings. The like-animator view is
 * only captured for the parent class and receives no values here.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;

public class AdapterFeedStoryPublishV3BindingImpl extends AdapterFeedStoryPublishV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 to 3 are the head, image and footer includes, and
        // 4 is the view with id story_feed_like_animator registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_feed_head_story_item_v3", "adapter_feed_image_v2", "adapter_feed_footer_item_v3"},
            new int[] {1, 2, 3},
            new int[] {R.layout.adapter_feed_head_story_item_v3,
                R.layout.adapter_feed_image_v2, R.layout.adapter_feed_footer_item_v3});
        // Maps the like-animator's view id to slot 4 so that mapBindings can place the view in the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.story_feed_like_animator, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The footer include is kept private, so outside code reaches it only through the values this
     * binding forwards.
     */
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterFeedFooterItemV3Binding mboundView01;

    public AdapterFeedStoryPublishV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 must cover the highest slot, 4, which holds the like animator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFeedStoryPublishV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field ids: 0 for the image binding and 1 for the head binding, as
        // onFieldChange decodes them.
        super(bindingComponent, root, 2
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV3Binding) bindings[1]
            , (com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            );
        setContainedBinding(this.adapterFeedHeadItem);
        setContainedBinding(this.adapterFeedImage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalnolix.android.app.databinding.AdapterFeedFooterItemV3Binding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the current values, including nulls,
        // into all children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x10 is the full-rebind bit; both masks in executeBindings, 0x18 and 0x14,
                // include it.
                mDirtyFlags = 0x10L;
        }
        adapterFeedHeadItem.invalidateAll();
        adapterFeedImage.invalidateAll();
        mboundView01.invalidateAll();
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 27 and 34 are accepted, since this layout has no personal-page variable; any
        // other id returns false and changes nothing.
        if (27 == variableId) {
            setCurrentUserPhoto((String) variable);
        }
        else if (34 == variableId) {
            setFeed((Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentUserPhoto(@Nullable String CurrentUserPhoto) {
        this.mCurrentUserPhoto = CurrentUserPhoto;
        synchronized(this) {
            // 0x4 lies only in mask 0x14, so a photo change reaches the footer and not the head or
            // image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // 0x8 lies in mask 0x18, so a feed change reaches all three includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so that they all share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedImage.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 return false, so the base class requests no rebind for them.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedImage((com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding) object, fieldId);
            case 1 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterFeedImage(com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding AdapterFeedImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests this bit; it keeps hasPendingBindings true
                    // until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV3Binding AdapterFeedHeadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // As with the image bit, 0x2 is tested by no mask and only marks the binding
                    // as pending.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock; a set that arrives mid-pass marks a
            // new bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentUserPhoto = mCurrentUserPhoto;
        com.zalnolix.android.data.Feed feed = mFeed;

        // Example: after setCurrentUserPhoto alone the flags are 0x4. 0x18 & 0x4 is 0 and 0x14 &
        // 0x4 is 0x4, so only the footer's photo is updated.
        if ((0x18L & dirtyFlags) != 0) {
            this.adapterFeedHeadItem.setFeed(feed);
            this.adapterFeedImage.setFeed(feed);
            this.mboundView01.setFeed(feed);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setCurrentUserPhoto(currentUserPhoto);
        }
        // The children run after receiving their values, so they bind the new data in this same
        // pass.
        executeBindingsOn(adapterFeedHeadItem);
        executeBindingsOn(adapterFeedImage);
        executeBindingsOn(mboundView01);
    }
    // dirty bits: 0x1 adapterFeedImage, 0x2 adapterFeedHeadItem, 0x4 currentUserPhoto,
    // 0x8 feed, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
