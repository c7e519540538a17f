/*
 * Binds one Feed to a card whose two inner containers hold four included layouts (head, inside
 * head, image, footer) and one price text view. setFeed stores the feed, sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object lock, hands
 * the same feed to all four included bindings, writes the first product's price, and then runs
 * each included binding's own pending work. The dirty-bit field is shared by setFeed,
 * invalidateAll and the change callbacks of three includes, so every read and write of it happens
 * inside synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterFeedProductFavorBindingImpl extends AdapterFeedProductFavorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots are mapped in total. Container slot 1 holds the head item at slot 4 and
        // the footer at slot 7, and container slot 2 holds the inside head at slot 5 and the image
        // at slot 6. These indexes must match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"adapter_feed_head_item", "adapter_feed_footer_item"},
            new int[] {4, 7},
            new int[] {com.zalnolix.android.app.R.layout.adapter_feed_head_item, com.zalnolix.android.app.R.layout.adapter_feed_footer_item});
        sIncludes.setIncludes(2, 
            new String[] {"adapter_feed_head_inside_item", "adapter_feed_image"},
            new int[] {5, 6},
            new int[] {com.zalnolix.android.app.R.layout.adapter_feed_head_inside_item, com.zalnolix.android.app.R.layout.adapter_feed_image});
        // The view with id adapter_feed_product_favor is located by its id rather than by a tag,
        // and is stored at slot 8, which the constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnolix.android.app.R.id.adapter_feed_product_favor, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container1;
    @Nullable
    private final com.zalnolix.android.app.databinding.AdapterFeedFooterItemBinding footerItem;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container2;

    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * unpacks; its length of 9 has to equal the count given to IncludedLayouts.
     */
    public AdapterFeedProductFavorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterFeedProductFavorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching the three cases handled in
        // onFieldChange; the footer binding is not passed up and is kept in this class instead.
        super(bindingComponent, root, 3
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemBinding) bindings[5]
            , (com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) bindings[4]
            , (com.zalnolix.android.app.databinding.AdapterFeedImageBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            );
        // Clears the tags used to locate views during mapBindings; the price text view is slot 3.
        this.adapterFeedProductPrice.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.container1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container1.setTag(null);
        this.footerItem = (com.zalnolix.android.app.databinding.AdapterFeedFooterItemBinding) bindings[7];
        // Registering the footer as a contained binding ties it to this binding, so its rebind
        // requests go through this parent.
        setContainedBinding(this.footerItem);
        this.container2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.container2.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 4 (0x10) rather than ORing it, so any pending flags 0 to 3 are
                // replaced; the full push still happens, because 0x10 lies inside the 0x18 mask
                // tested in executeBindings.
                mDirtyFlags = 0x10L;
        }
        adapterFeedHeadItem.invalidateAll();
        adapterFeedHeadInsideItem.invalidateAll();
        adapterFeedImage.invalidateAll();
        footerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock, then each included binding in
        // turn, so one child with pending work makes the whole row report pending even when this
        // binding's flags are zero.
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
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the feed variable id, the same id sent through notifyPropertyChanged. Any other id
        // is ignored and reported as false.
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
            // Flag 3 (0x8) is inside the 0x18 mask, so the next executeBindings pass pushes the
            // new feed, even a null one, to every include and to the price text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each of the four included bindings so that they all share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedHeadInsideItem.setLifecycleOwner(lifecycleOwner);
        adapterFeedImage.setLifecycleOwner(lifecycleOwner);
        footerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the image, inside-head and head bindings; the footer has
        // no case here, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdapterFeedImage((com.zalnolix.android.app.databinding.AdapterFeedImageBinding) object, fieldId);
            case 1 :
                return onChangeAdapterFeedHeadInsideItem((com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemBinding) object, fieldId);
            case 2 :
                return onChangeAdapterFeedHeadItem((com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapterFeedImage(com.zalnolix.android.app.databinding.AdapterFeedImageBinding AdapterFeedImage, int fieldId) {
        // Only field id 0 of the include counts. The bit set here, like 0x2 and 0x4 in the two
        // methods below, lies outside mask 0x18, so it makes hasPendingBindings true without
        // pushing the feed again in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadInsideItem(com.zalnolix.android.app.databinding.AdapterFeedHeadInsideItemBinding AdapterFeedHeadInsideItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdapterFeedHeadItem(com.zalnolix.android.app.databinding.AdapterFeedHeadItemBinding AdapterFeedHeadItem, int fieldId) {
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
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so a setFeed arriving
            // while bindings run sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Feed feed = mFeed;
        java.lang.String feedProductPrice = null;

        // Mask 0x18 covers flags 3 and 4. For example, dirty 0x8 after setFeed gives 0x8 & 0x18 =
        // 0x8, so values are pushed, while dirty 0x1 from an image change gives 0 and skips both
        // blocks.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null feed the price stays null, so the text view is set to null and each
                // include also receives null.
                if (feed != null) {
                    // read feed.getProductPrice(0)
                    feedProductPrice = feed.getProductPrice(0);
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.adapterFeedHeadInsideItem.setFeed(feed);
            this.adapterFeedHeadItem.setFeed(feed);
            this.adapterFeedImage.setFeed(feed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adapterFeedProductPrice, feedProductPrice);
            this.footerItem.setFeed(feed);
        }
        // Included bindings run their own pending work after they receive the feed, and these four
        // calls happen on every pass, whatever the mask test gave.
        executeBindingsOn(adapterFeedHeadItem);
        executeBindingsOn(adapterFeedHeadInsideItem);
        executeBindingsOn(adapterFeedImage);
        executeBindingsOn(footerItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterFeedImage
        flag 1 (0x2L): adapterFeedHeadInsideItem
        flag 2 (0x4L): adapterFeedHeadItem
        flag 3 (0x8L): feed
        flag 4 (0x10L): null
    flag mapping end*/
}
