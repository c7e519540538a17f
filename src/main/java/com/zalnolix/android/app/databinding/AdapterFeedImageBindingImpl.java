/*
 * Connects the image-grid layout to its binding class. It finds all seventeen views by id and
 * stores the feed it is given, but it writes nothing to any view. As in the other bindings, a
 * dirty-bit word marks pending work: invalidateAll sets the 0x2 bit, and executeBindings only
 * takes the bits and clears them. As a result, hasPendingBindings is true only between an
 * invalidateAll and the next executeBindings.
 */
package com.zalnolix.android.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnolix.android.app.R;

public class AdapterFeedImageBindingImpl extends AdapterFeedImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view is located by its id and placed in a fixed slot from 1 to 17; slot 0
        // holds the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adapter_feed_image_card, 1);
        sViewsWithIds.put(R.id.adapter_feed_image_1, 2);
        sViewsWithIds.put(R.id.adapter_feed_image_2, 3);
        sViewsWithIds.put(R.id.adapter_feed_image_3, 4);
        sViewsWithIds.put(R.id.adapter_feed_image_4, 5);
        sViewsWithIds.put(R.id.adapter_feed_image_5, 6);
        sViewsWithIds.put(R.id.adapter_feed_image_6, 7);
        sViewsWithIds.put(R.id.adapter_feed_image_7, 8);
        sViewsWithIds.put(R.id.adapter_feed_image_8, 9);
        sViewsWithIds.put(R.id.adapter_feed_image_9, 10);
        sViewsWithIds.put(R.id.adapter_feed_image_special_layout, 11);
        sViewsWithIds.put(R.id.adapter_feed_image_special_space, 12);
        sViewsWithIds.put(R.id.adapter_feed_image_special_card, 13);
        sViewsWithIds.put(R.id.adapter_feed_image_special_1, 14);
        sViewsWithIds.put(R.id.adapter_feed_image_special_2, 15);
        sViewsWithIds.put(R.id.adapter_feed_image_special_3, 16);
        sViewsWithIds.put(R.id.adapter_feed_image_special_4, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * An array size of 18 covers slot 0, which is the root, and slots 1 to 17.
     */
    public AdapterFeedImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterFeedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters in declaration order: for example, slots 2 to 10 supply images 1
        // to 9, slot 1 is the regular card, and slot 13 is the special card.
        super(bindingComponent, root, 0
            , (com.zalnolix.android.widget.HSImageView) bindings[2]
            , (com.zalnolix.android.widget.HSImageView) bindings[3]
            , (com.zalnolix.android.widget.HSImageView) bindings[4]
            , (com.zalnolix.android.widget.HSImageView) bindings[5]
            , (com.zalnolix.android.widget.HSImageView) bindings[6]
            , (com.zalnolix.android.widget.HSImageView) bindings[7]
            , (com.zalnolix.android.widget.HSImageView) bindings[8]
            , (com.zalnolix.android.widget.HSImageView) bindings[9]
            , (com.zalnolix.android.widget.HSImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.zalnolix.android.widget.HSImageView) bindings[14]
            , (com.zalnolix.android.widget.HSImageView) bindings[15]
            , (com.zalnolix.android.widget.HSImageView) bindings[16]
            , (com.zalnolix.android.widget.HSImageView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[12]
            );
        // Only the root gets its tag cleared; the children are found by id, not by tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as belonging to this binding so that a later bind call can find it.
        setRootTag(root);
        // Raises the 0x2 bit, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; because setFeed sets no bit, only invalidateAll makes
            // this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the generated variable id of "feed"
        if (34 == variableId) {
            // Casting a value that is not a Feed throws ClassCastException; ids other than 34 are
            // reported as not set.
            setFeed((com.zalnolix.android.data.Feed) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeed(@Nullable com.zalnolix.android.data.Feed Feed) {
        // Only stores the reference for getFeed; it raises no dirty bit, sends no property
        // notification and requests no rebind.
        this.mFeed = Feed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bits under the lock; there is no view update after this, so the
        // grid's contents come from elsewhere.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feed
        flag 1 (0x2L): null
    flag mapping end*/
}
