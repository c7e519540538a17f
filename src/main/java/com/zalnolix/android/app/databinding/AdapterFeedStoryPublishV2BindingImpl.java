/*
 * Implements the V2 story binding with a bit set of pending changes, and pushes values into three
 * included child bindings when the framework runs executeBindings. Each setter stores its value,
 * sets one dirty bit, notifies listeners and requests a rebind. Changes in the two observed
 * children set their own bits through onFieldChange. executeBindings takes the flags and clears
 * them under the lock. It forwards the feed to all three children, the personal-page flag to the
 * head only and the photo string to the footer only, then runs each child's bindings in turn.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;
import com.zalnolix.android.data.Feed;

public class AdapterFeedStoryPublishV2BindingImpl extends AdapterFeedStoryPublishV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots: index 0 is the root ConstraintLayout, and indexes 1 to 3 hold the
        // head, image and footer includes in that order, matching the casts of bindings[1] to
        // bindings[3] in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_feed_head_story_item_v2", "adapter_feed_image_v2", "adapter_feed_footer_item_v2"},
            new int[] {1, 2, 3},
            new int[] {R.layout.adapter_feed_head_story_item_v2,
                R.layout.adapter_feed_image_v2, R.layout.adapter_feed_footer_item_v2});
        // Apart from the includes, no views are looked up by id, so there is no id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The footer include stays private here, unlike the head and image bindings that the parent
     * class exposes.
     */
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterFeedFooterItemV2Binding mboundView01;

    public AdapterFeedStoryPublishV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-element array using sIncludes, and the
        // private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterFeedStoryPublishV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves local field ids 0 and 1, which onFieldChange maps to the image
        // binding and the head binding.
        super(bindingComponent, root, 2
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2Binding) bindings[1]
            , (com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding) bindings[2]
            );
        // Marks each child as contained by this binding, so the child's rebinds are driven from
        // this parent.
        setContainedBinding(this.adapterFeedHeadItem);
        setContainedBinding(this.adapterFeedImage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalnolix.android.app.databinding.AdapterFeedFooterItemV2Binding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Starts with everything dirty, so the first executeBindings pushes every value, nulls
        // included, into the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Each of the masks in executeBindings (0x28, 0x30
                // and 0x24) includes it, so every forwarding branch runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated as well, so their own bindings are recomputed when
        // executeBindingsOn runs them.
        adapterFeedHeadItem.invalidateAll();
        adapterFeedImage.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the three children still has work. The lock guards
     * only the read of this binding's own flags.
     */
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
        // 27, 34 and 60 are the only variable ids this binding accepts; any other id changes
        // nothing and returns false.
        if (27 == variableId) {
            // A value of the wrong type throws ClassCastException here, while null is accepted.
            setCurrentUserPhoto((String) variable);
        }
        else if (34 == variableId) {
            setFeed((Feed) variable);
        }
        else if (60 == variableId) {
            setPersonalPage((Boolean) variable);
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
            // Only the photo bit is set. The next pass re-sends the photo to the footer and skips
            // feed and personal-page forwarding unless their bits are also set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setFeed(@Nullable Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // Bit 0x8 falls inside mask 0x28, so a feed change reaches all three children on the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPersonalPage(@Nullable Boolean PersonalPage) {
        this.mPersonalPage = PersonalPage;
        synchronized(this) {
            // Bit 0x10 falls only inside mask 0x30, so this value reaches just the head binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down to every child so they all share the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedImage.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the image binding and 1 is the head binding. Returning true tells
        // the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedImage((com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding) object, fieldId);
            case 1 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterFeedImage(com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding AdapterFeedImage, int fieldId) {
        // fieldId 0 is the whole-object change id; changes to individual properties of the child
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests bit 0x1; it keeps hasPendingBindings true
                    // until the next pass clears the flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2Binding AdapterFeedHeadItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every branch forwards the value read at this
        // point.
        java.lang.String currentUserPhoto = mCurrentUserPhoto;
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.Boolean personalPage = mPersonalPage;

        // Example: after setFeed alone the flags are 0x8. 0x28 & 0x8 is nonzero while 0x30 & 0x8
        // and 0x24 & 0x8 are 0, so only the feed is forwarded.
        if ((0x28L & dirtyFlags) != 0) {
            this.adapterFeedHeadItem.setFeed(feed);
            this.adapterFeedImage.setFeed(feed);
            this.mboundView01.setFeed(feed);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.adapterFeedHeadItem.setPersonalPage(personalPage);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView01.setCurrentUserPhoto(currentUserPhoto);
        }
        // The children run after their values are pushed in, so they bind the new feed, flag and
        // photo in the same pass.
        executeBindingsOn(adapterFeedHeadItem);
        executeBindingsOn(adapterFeedImage);
        executeBindingsOn(mboundView01);
    }
    // dirty bits: 0x1 adapterFeedImage, 0x2 adapterFeedHeadItem, 0x4 currentUserPhoto,
    // 0x8 feed, 0x10 personalPage, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
