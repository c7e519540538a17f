/*
 * Pushes the current Feed into the description text, its visibility and the rounded image of the
 * fragment_forword_feed layout. setFeed stores the feed, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings later takes a copy of the bits, clears them under
 * the object lock and, if either bit was set, reads the product price and image URL and applies
 * them. mDirtyFlags is the state these calls share, and it is guarded by synchronized(this).
 */
package com.zalnolix.android.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnolix.android.app.R;

public class FragmentForwordFeedBindingImpl extends FragmentForwordFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array that mapBindings fills. Slots 0 to 2
        // hold the root, the image and the description, which are located by tag instead; the
        // constructor reads the same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.forward_feed_back_btn, 3);
        sViewsWithIds.put(R.id.forward_feed_btn, 4);
        sViewsWithIds.put(R.id.forward_feed_title, 5);
        sViewsWithIds.put(R.id.forward_feed_object_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentForwordFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6 used below. A view absent from the layout leaves its
        // slot null, and the cast passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForwordFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSTextView) bindings[3]
            , (com.zalnolix.android.widget.HSTextView) bindings[4]
            , (com.zalnolix.android.widget.HSTextView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[1]
            , (com.zalnolix.android.app.widget.MentionAtTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            );
        // The tags on the root, image and description only let mapBindings locate them, so they
        // are reset to null.
        this.forwardFeedObjectDescription.setTag(null);
        this.forwardFeedObjectImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the views show the null-feed state before setFeed is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x2 alone still passes the 0x3 mask in
                // executeBindings and forces every binding to run.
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
        // 34 is the generated id of the "feed" variable
        if (34 == variableId) {
            // A value that is not a Feed throws ClassCastException here. Any other id leaves state
            // untouched and returns false.
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        this.mFeed = Feed;
        synchronized(this) {
            // OR keeps a pending 0x2 bit if one is already set.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified now, but the views update later in executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setFeed that runs during this pass sets
            // a fresh bit and causes another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedProductImage = null;
        // mFeed is read once, after the copy. Example: a feed with no product gives feedProduct
        // null, so the description gets null text and setVisible receives false.
        com.zalnolix.android.data.Feed feed = mFeed;
        com.zalnolix.android.data.Product feedProduct = null;
        boolean feedProductNotNull = false;
        java.lang.String feedName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters are called with index 0. A null feed skips them, leaving the
                // product and the image URL null.
                if (feed != null) {
                    // read feed.product
                    feedProduct = feed.getProduct(0);
                    // read feed.feedImage.ImageUrl
                    feedProductImage = feed.getFeedImageImageUrl(0);
                }


                // read feed.product != null
                feedProductNotNull = (feedProduct) != (null);


                // read feed.product.showPrice()
                feedName1 = (feedProduct) != (null) ? feedProduct.showPrice() : null;
        }
        // Both blocks test the same mask, so any set bit updates all three views together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forwardFeedObjectDescription, feedName1);
            com.zalnolix.android.databinding.DataBindingAdapter.setVisible(this.forwardFeedObjectDescription, Boolean.valueOf(feedProductNotNull));
            // Radius and margin come from integer resources, read on every pass. A null URL is
            // still handed to the loader, together with a null placeholder.
            com.zalnolix.android.databinding.DataBindingAdapter.loadRoundRectangleImage(this.forwardFeedObjectImage, feedProductImage, this.forwardFeedObjectImage.getResources().getInteger(R.integer.common_image_conner_radius), this.forwardFeedObjectImage.getResources().getInteger(R.integer.common_image_conner_margin), (Drawable) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
