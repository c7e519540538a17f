/*
 * Binds a feed entry that wraps a shared feed into a card layout. The outer feed goes to the head
 * and footer includes, while the inner shared feed drives the inside-head and image includes and a
 * price text. Setting the feed or invalidating sets bits in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits, pushes values to the
 * children only when the feed or invalidate-all bit is set, and then flushes every child binding.
 * Change events from three of the included bindings arrive through onFieldChange and set their own
 * bits.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class AdapterFeedShareBindingImpl extends AdapterFeedShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has nine slots: 0 is the card root, 1 and 2 are the two constraint
        // layouts, 3 is the price text, 4 to 7 are included layouts, and 8 is the view found by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout in slot 1 hosts the head and footer includes, whose bindings are stored in
        // slots 4 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"adapter_feed_head_item", "adapter_feed_footer_item"},
            new int[] {4, 7},
            new int[] {R.layout.adapter_feed_head_item,
                R.layout.adapter_feed_footer_item});
        // The layout in slot 2 hosts the inside-head and image includes, whose bindings are stored
        // in slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"adapter_feed_head_inside_item", "adapter_feed_image"},
            new int[] {5, 6},
            new int[] {R.layout.adapter_feed_head_inside_item,
                R.layout.adapter_feed_image});
        sViewsWithIds = new android.util.SparseIntArray();
        // This view is located by its id and placed in slot 8, then passed to the base class as
        // the share card.
        sViewsWithIds.put(R.id.adapter_feed_share, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final com.zalnolix.android.app.databinding.AdapterFeedFooterItemBinding mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public AdapterFeedShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 9-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFeedShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed local fields; ids 0, 1 and 2 match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemBinding) bindings[5]
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) bindings[4]
            , (com.zalnolix.android.app.databinding.AdapterFeedImageBinding) bindings[6]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Tags serve only to map views into slots, so they are cleared once each view is held in a
        // field.
        this.adapterFeedProductPrice.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.zalnolix.android.app.databinding.AdapterFeedFooterItemBinding) bindings[7];
        // Registering the footer as contained makes its rebind requests run through this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This call comes last so that every field it touches, including mboundView11, is already
        // assigned; it marks all state dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x10 alone passes the 0x18 test in
                // executeBindings and re-pushes every value.
                mDirtyFlags = 0x10L;
        }
        adapterFeedHeadItem.invalidateAll();
        adapterFeedHeadInsideItem.invalidateAll();
        adapterFeedImage.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the same monitor that setters and change callbacks use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (adapterFeedHeadItem.hasPendingBindings()) {
            return true;
        }
        if (adapterFeedHeadInsideItem.hasPendingBindings()) {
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
        // 34 is the id of the feed variable. Any other id is left unset and returns false.
        if (34 == variableId) {
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // value.
        this.mFeed = Feed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of the feed property are notified by its id before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so anything lifecycle-aware inside them follows this
        // row's owner.
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadInsideItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedImage.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedHeadInsideItem((com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemBinding) object, fieldId);
            case 1 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) object, fieldId);
            case 2 :
                return onChangeAdapterFeedImage((com.zalnolix.android.app.databinding.AdapterFeedImageBinding) object, fieldId);
        }
        // Any other local id returns false, so no rebind is requested.
        return false;
    }
    private boolean onChangeAdapterFeedHeadInsideItem(com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemBinding AdapterFeedHeadInsideItem, int fieldId) {
        // Only field id 0 sets the bit; any other field id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding AdapterFeedHeadItem, int fieldId) {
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
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change arriving mid-pass sets new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;

        boolean feedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHB = false;
        com.zalnolix.android.data.Feed feedShareFeed = null;
        boolean feedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHBFeedFeedTypeEqualsAdapterFeedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHB = false;
        java.lang.String adapterFeedProductPriceValueFeedType = null;
        java.lang.String feedTypeGetSTORY_PUBLISH = null;
        java.lang.String feedProductPriceValue = null;

        // 0x18 covers the feed bit (0x8) and the invalidate-all bit (0x10); a change from an
        // included binding alone (0x1 to 0x4) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

                if (feed != null) {
                    // read feed.shareFeed
                    feedShareFeed = feed.getShareFeed();
                }
                // With a null feed, or a feed with no shared feed, the type and the price both
                // stay null.
                if (feedShareFeed != null) {
                    // read feed.shareFeed.type
                    adapterFeedProductPriceValueFeedType = feedShareFeed.getType();
                    // read feed.shareFeed.getProductPrice(0)
                    feedProductPriceValue = feedShareFeed.getProductPrice(0);
                }


                // read FeedType.STORY_PUBLISH
                feedTypeGetSTORY_PUBLISH = com.zalnolix.android.data.FeedType.getSTORY_PUBLISH();


                // read feed.shareFeed.type == FeedType.STORY_PUBLISH
                feedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHBFeedFeedTypeEqualsAdapterFeedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHB = (android.text.TextUtils.equals(adapterFeedProductPriceValueFeedType, feedTypeGetSTORY_PUBLISH));


                // read !(feed.shareFeed.type == FeedType.STORY_PUBLISH)
                feedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHB = !feedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHBFeedFeedTypeEqualsAdapterFeedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHB;
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The inside-head and image includes show the shared feed, while the head and footer
            // get the outer feed.
            this.adapterFeedHeadInsideItem.setFeed(feedShareFeed);
            this.adapterFeedHeadItem.setFeed(feed);
            this.adapterFeedImage.setFeed(feedShareFeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPrice, feedProductPriceValue);
            // The visibility flag is true when the shared type differs from
            // FeedType.STORY_PUBLISH; TextUtils.equals treats two nulls as equal, so a null type
            // with a non-null STORY_PUBLISH value gives true.
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.adapterFeedProductPrice, feedProductPriceValueJavaLangStringFeedTypeIsSTORY_PUBLISHB);
            this.mboundView11.setFeed(feed);
        }
        // Children are flushed on every pass, even when the block above was skipped, so their own
        // pending changes are still applied.
        executeBindingsOn(adapterFeedHeadItem);
        executeBindingsOn(adapterFeedHeadInsideItem);
        executeBindingsOn(adapterFeedImage);
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterFeedHeadInsideItem
        flag 1 (0x2L): adapterFeedHeadItem
        flag 2 (0x4L): adapterFeedImage
        flag 3 (0x8L): feed
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
