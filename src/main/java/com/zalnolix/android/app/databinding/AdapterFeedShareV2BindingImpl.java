/*
 * Implements the share row binding. It maps the inflated views into numbered slots, passes the
 * feed, the personal-page flag and the user photo down into four included bindings, and sets the
 * share text and its visibility. Each setter sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the parts
 * whose masks match. invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to
 * every included binding so the nested layouts stay in step with this one.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedShareV2BindingImpl extends AdapterFeedShareV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The seven slots match the seven entries of the bindings array: 0 is the root, 1 the
        // share text, 2 the share container, and 3 to 6 the included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // These layouts are included directly under the root (slot 0): the story header goes to
        // slot 3 and the footer to slot 6.
        sIncludes.setIncludes(0, 
            new String[] {"adapter_feed_head_story_item_v2", "adapter_feed_footer_item_v2"},
            new int[] {3, 6},
            new int[] {R.layout.adapter_feed_head_story_item_v2,
                R.layout.adapter_feed_footer_item_v2});
        // These layouts are included inside the slot 2 container: the inside header goes to slot 4
        // and the image block to slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"adapter_feed_head_inside_item_v2", "adapter_feed_image_v2"},
            new int[] {4, 5},
            new int[] {R.layout.adapter_feed_head_inside_item_v2,
                R.layout.adapter_feed_image_v2});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The footer binding is private, so callers of the abstract type cannot reach it. This class
     * forwards the feed and the photo to it.
     */
    @NonNull
    private final com.zalnolix.android.app.databinding.AdapterFeedFooterItemV2Binding mboundView01;

    public AdapterFeedShareV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array, which the private constructor then unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterFeedShareV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemV2Binding) bindings[4]
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2Binding) bindings[3]
            , (com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalnolix.android.widget.HSTextView) bindings[1]
            );
        // Registers each included binding as contained in this one. The footer is registered
        // further down, once it has been assigned.
        setContainedBinding(this.adapterFeedHeadInsideItemV2);
        setContainedBinding(this.adapterFeedHeadItemV2);
        setContainedBinding(this.adapterFeedImageV2);
        this.adapterFeedShare.setTag(null);
        this.feedShareContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zalnolix.android.app.databinding.AdapterFeedFooterItemV2Binding) bindings[6];
        setContainedBinding(this.mboundView01);
        // Tags the root with this binding so the binding can be found again from its root view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into each included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. 0x40 alone matches all three masks
                // in executeBindings (0x48, 0x50 and 0x60), so the next pass pushes every
                // variable.
                mDirtyFlags = 0x40L;
        }
        adapterFeedHeadItemV2.invalidateAll();
        adapterFeedHeadInsideItemV2.invalidateAll();
        adapterFeedImageV2.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each included binding. If any one of them is
            // pending, the whole row counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adapterFeedHeadItemV2.hasPendingBindings()) {
            return true;
        }
        if (adapterFeedHeadInsideItemV2.hasPendingBindings()) {
            return true;
        }
        if (adapterFeedImageV2.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout does not declare and leaves every field unchanged.
        // For example, 34 routes to setFeed, and 99 would return false.
        boolean variableSet = true;
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else if (60 == variableId) {
            setPersonalPage((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setCurrentUserPhoto((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // Stores the value first, then sets 0x8 under the lock, so any pass that runs after
        // requestRebind sees both the new value and the bit.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setPersonalPage(@Nullable java.lang.Boolean PersonalPage) {
        this.mPersonalPage = PersonalPage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setCurrentUserPhoto(@Nullable java.lang.String CurrentUserPhoto) {
        this.mCurrentUserPhoto = CurrentUserPhoto;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so their observers follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItemV2.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadInsideItemV2.setLifecycleOwner(lifecycleOwner);
        adapterFeedImageV2.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 to 2 are the included bindings, observed as fields. Any other slot is ignored and
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedHeadItemV2((com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2Binding) object, fieldId);
            case 1 :
                return onChangeAdapterFeedImageV2((com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding) object, fieldId);
            case 2 :
                return onChangeAdapterFeedHeadInsideItemV2((com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadItemV2(com.zalnolix.android.app.databinding.AdapterFeedHeadStoryItemV2Binding AdapterFeedHeadItemV2, int fieldId) {
        // Only field ID 0 marks this binding dirty. Any other field ID from the nested binding
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 makes hasPendingBindings report this row as pending until the
                    // next pass clears the bits.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedImageV2(com.zalnolix.android.app.databinding.AdapterFeedImageV2Binding AdapterFeedImageV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadInsideItemV2(com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemV2Binding AdapterFeedHeadInsideItemV2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A setter that runs during the pass then
        // sets fresh bits that lead to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.Boolean personalPage = mPersonalPage;
        java.lang.String currentUserPhoto = mCurrentUserPhoto;
        boolean feedContentEmpty = false;
        com.zalnolix.android.data.Feed feedShareFeed = null;
        java.lang.String feedContent = null;

        // 0x48 combines feed (0x8) and the full invalidate (0x40). After setFeed alone, dirtyFlags
        // is 0x8, so this block runs while the 0x50 and 0x60 blocks are skipped.
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null feed, shareFeed and content both stay null, and the nested bindings
                // receive null.
                if (feed != null) {
                    // read feed.shareFeed
                    feedShareFeed = feed.getShareFeed();
                    // read feed.content
                    feedContent = feed.getContent();
                }

                // read !TextUtils.isEmpty(feed.content)
                feedContentEmpty = !android.text.TextUtils.isEmpty(feedContent);
        }
        // This is the same mask again. feedContentEmpty is true when the content is non-empty, so
        // the share text is shown only when there is text; content "" gives false. The outer feed
        // goes to the story header and the footer, and its shareFeed goes to the inside header and
        // the image block.
        if ((dirtyFlags & 0x48L) != 0) {
            this.adapterFeedHeadInsideItemV2.setFeed(feedShareFeed);
            this.adapterFeedHeadItemV2.setFeed(feed);
            this.adapterFeedImageV2.setFeed(feedShareFeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedShareContent, feedContent);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.feedShareContent, feedContentEmpty);
            this.mboundView01.setFeed(feed);
        }
        // Only the story header receives the personal-page flag.
        if ((dirtyFlags & 0x50L) != 0) {
            this.adapterFeedHeadItemV2.setPersonalPage(personalPage);
        }
        // Only the footer receives the current user's photo.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView01.setCurrentUserPhoto(currentUserPhoto);
        }
        // The included bindings run after their variables are set above, so they bind the new
        // values in this same pass.
        executeBindingsOn(adapterFeedHeadItemV2);
        executeBindingsOn(adapterFeedHeadInsideItemV2);
        executeBindingsOn(adapterFeedImageV2);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterFeedHeadItemV2
        flag 1 (0x2L): adapterFeedImageV2
        flag 2 (0x4L): adapterFeedHeadInsideItemV2
        flag 3 (0x8L): feed
        flag 4 (0x10L): personalPage
        flag 5 (0x20L): currentUserPhoto
        flag 6 (0x40L): null
    flag mapping end*/
}
