/*
 * Implements the story binding. setStory or invalidateAll raises a dirty bit and requests a
 * rebind. executeBindings then reads story.smallImage() and hands it to
 * DataBindingAdapter.setImageUrl for the HSImageView. The dirty mask is read and cleared under the
 * object's lock, so updates that arrive during a pass are kept for the next one.
 */
package com.zalnolix.android.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterUserStoryBindingImpl extends AdapterUserStoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view id mapping is needed because both views are found by their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.zalnolix.android.widget.HSImageView mboundView1;

    public AdapterUserStoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the HSImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterUserStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zalnolix.android.widget.HSImageView) bindings[1];
        // Both tags are cleared once the views are captured, so they do not remain on the views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces one initial pass so the image adapter is called even before a story is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 94 is the id that setStory also passes to notifyPropertyChanged; any other id returns
        // false.
        if (94 == variableId) {
            setStory((com.zalnolix.android.data.Story) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.zalnolix.android.data.Story Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnolix.android.data.Story story = mStory;
        java.lang.String storyImageUrlString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null story leaves the URL null, and setImageUrl is still called with it.
                // Example: invalidateAll sets 0x2, 0x2 & 0x3 is nonzero, so the first pass calls
                // the adapter.
                if (story != null) {
                    // read story.smallImage()
                    storyImageUrlString = story.smallImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalnolix.android.databinding.DataBindingAdapter.setImageUrl(this.mboundView1, storyImageUrlString, (java.lang.Boolean) null, (java.lang.Integer) null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): story
        flag 1 (0x2L): null
    flag mapping end*/
}
